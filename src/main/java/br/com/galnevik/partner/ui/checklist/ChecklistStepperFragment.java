/*
 * Runs a checklist that shows one question per page and moves between pages with Prev, Next and
 * Complete. It loads one of three entity kinds: a QuestionForm for content types 1 and 2, a
 * LeilaoOS for 3 and a ServiceDistributionModel for 4. The question at mStepPosition is shown
 * through ChecklistStepperAdapter. When the adapter reports an answer, saveQuestionAnswer stamps
 * it, reloads the entity, writes the question back and saves it, and the matching update callback
 * uses an integer code to refresh and advance, take a conditional jump or finish. Conditional
 * jumps are stored in a StepperChecklistModel map from target index to origin index, which the
 * Back button reads to return to the page that jumped. Camera, signature, QR scan, plate
 * confirmation and preview screens are started for result, their callbacks wait in fields until
 * onActivityResult hands the data back, and completion validates, confirms, marks the entity
 * submitted, saves it and closes the host activity.
 */
package br.com.galnevik.partner.ui.checklist;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSQuestionEvaluation;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.QuestionOptions;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.SchemaModel;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.StepperChecklistModel;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.LeilaoOSDataSource;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.data.source.ServiceDistributionDataSource;
import br.com.galnevik.partner.data.source.StepperChecklistDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.MapperToConverter;
import br.com.galnevik.partner.data.source.local.converter.PlateOcrConverter;
import br.com.galnevik.partner.data.source.local.converter.QuestionAnswerConverter;
import br.com.galnevik.partner.data.source.local.converter.QuestionConverter;
import br.com.galnevik.partner.databinding.FragmentChecklistStepperBinding;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ml.ui.camera.CameraActivity;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.asyncTasks.QuestionAnswerBuildAsyncTaskLocal;
import br.com.galnevik.partner.ui.asyncTasks.QuestionAnswerFetchAsyncTaskLocal;
import br.com.galnevik.partner.ui.asyncTasks.StepperChecklistAsyncTaskLocal;
import br.com.galnevik.partner.ui.base.FragmentBase;
import br.com.galnevik.partner.ui.base.OnBackPressed;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.help.HelpAcenterWebViewActivity;
import br.com.galnevik.partner.ui.licencePlate.ConfirmPlateActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;
import br.com.galnevik.partner.ui.orderService.OrderServiceViewModel;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.scanner.ScannerActivity;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionViewModel;
import br.com.galnevik.partner.ui.signaturePad.SignatureActivity;
import br.com.galnevik.partner.ui.stepperForm.OnProceedListener;
import br.com.galnevik.partner.ui.stepperForm.StepperChecklistViewModel;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DialogBuilder;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.ImageUtil;
import br.com.galnevik.partner.util.ServiceTools;
import br.com.galnevik.partner.util.SnackbarUtils;
import br.com.galnevik.partner.util.Util;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.amazonaws.util.StringUtils;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host activity is expected to implement OnProceedListener, because validation and saving call
 * mOnProceedListener directly. onBackPressed lets the host block leaving while the current
 * question fails validation.
 */
public class ChecklistStepperFragment extends FragmentBase implements OnBackPressed {

    public static final String TAG = ChecklistStepperFragment.class.getSimpleName();

    /**
     * Request code for the system camera capture started by initNativeCamera. onActivityResult
     * handles it only when the result carries no data and is RESULT_OK.
     */
    public static final int RESULT_CAPTURE_CAMERA = 1122;

    private View mView;
    /**
     * Zero-based index of the question on screen. It indexes the question list of every entity
     * kind and is rewritten by goToNextStep and goToPrevStep.
     */
    private int mStepPosition;
    /**
     * Key used to load the entity, its stored answers and the StepperChecklistModel that holds its
     * condition map.
     */
    private int mEntityId;
    /**
     * Selects the entity kind: 1 and 2 load a QuestionForm, 3 a LeilaoOS and 4 a
     * ServiceDistributionModel. It is -1 when the argument is absent, and then no loader starts.
     */
    private int mContentType;
    private int mQuestionId;
    /**
     * Total number of pages. It sets the progress bar maximum and bounds every forward move and
     * conditional jump.
     */
    private int mQuestionsSize;

    /**
     * Question currently shown. The adapter copies user input into this object through saveData,
     * and validation and the step logic read it afterwards.
     */
    private Question mQuestion;
    /**
     * Only the entity field that matches mContentType is set. Content type 4 also points
     * mQuestionForm at its checklist evaluation, so the form-based stepping code serves it too.
     */
    private QuestionForm mQuestionForm;
    private ServiceDistributionModel mServiceDistributionModel;
    private LeilaoOS mLeilaoOS;
    private QuestionAnswer mQuestionAnswer;

    private TextView mTitleQuestion;
    private TextView mSubTitleQuestion;
    private TextView mDescriptionQuestion;
    private TextView mRequiredQuestion;

    private RecyclerView mRecyclerView;
    private ImageView mIntroImageView;
    /**
     * Target file for the system camera capture; initNativeCamera does nothing while it is null.
     */
    private File mOutputFile;
    private ScrollView mScrollContent;
    private ProgressBar progressBar;
    private LinearLayout mLLHeader;
    private LinearLayout mLLContentHeader;
    private RelativeLayout mContentChecklists;
    private ConstraintLayout mClStepperMain;

    /**
     * True when the fragment edits a single question opened from a preview. Prev and Next are
     * hidden, and Complete saves and returns to the caller instead of submitting.
     */
    private boolean mIsPreviewForm = false;

    private Boolean mIsOrderOnline = false;

    private Uri mPhotoURI;
    /**
     * When true, a successful save continues into the automatic advance in nextStepByClick. The
     * adapter sets it through saveQuestionForm and nextStepClick; it starts with the value
     * mIsOrderOnline has when the fragment is constructed.
     */
    private Boolean mCustomNext = mIsOrderOnline;

    /**
     * Message for the last failed validation. verificationIsRequired resets it to the generic
     * empty-answer text on each run, then replaces it for specific failures.
     */
    private String mErrorMensagem = "";
    /**
     * Question types that skip the required checks and show no required label. Types 13 and 14
     * also show the intro image in updateAdapter.
     */
    private final int[] mQuestionTypeNotRequired = new int[]{13, 14, 17};

    private ChecklistStepperAdapter mFormAdapter;
    private FormViewModel mFormViewModel;
    private ServiceDistributionViewModel mServiceDistributionViewModel;
    private OrderServiceViewModel mAuctionViewModel;
    private StepperChecklistViewModel mStepperChecklistViewModel;
    private HelperSweetAlert mHelperSweetAlert;

    /**
     * Callbacks held while a camera, signature or QR screen is open, so onActivityResult can hand
     * the result back to the adapter item that asked for it.
     */
    private QuestionFormDataSource.ImageSelectionCallback mImageCallback;
    private QuestionFormDataSource.SignedCallback mSignedCallback;
    private QuestionFormDataSource.ReadQrCodeCallback mReadQrCodeCallback;

    private int mHelperType = -1;

    private LinearLayout mLLMainButtonStepper;
    private LinearLayout mLLMainContentStepper;
    private TextView mTvMainButtonStepper;
    private ImageView mIvIconButtonStep;

    /**
     * Set in onAttach only when the host implements OnProceedListener. It is used to enable or
     * disable the host's next and complete buttons.
     */
    private OnProceedListener mOnProceedListener;

    /**
     * Direction of the last page move, true for forward. updateAdapter passes it to the slide
     * animations.
     */
    private boolean isNextStepper = false;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    public static ChecklistStepperFragment newInstance(String param1, String param2) {
        ChecklistStepperFragment fragment = new ChecklistStepperFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public ChecklistStepperFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing keys leave position, entity and size at 0 and content type at -1. With -1 no
        // loader runs in initViews and the page stays empty.
        Bundle args = getArguments();
        if (args != null) {
            mStepPosition = args.getInt("messageResourceId");
            mContentType = args.getInt("stepContentType", -1);
            mEntityId = args.getInt("stepEntityID");
            mQuestionsSize = args.getInt("stepQuestionsSize");
            mIsPreviewForm = args.getBoolean("stepQuestionPreview");
        }

        // Obtained once here because Back, Next and the completion path all read or write the
        // condition map through this view model.
        if (mStepperChecklistViewModel == null) {
            mStepperChecklistViewModel = HelperModelsView.obtainViewModelStepperChecklist(mActivity);
        }

    }

    @Override
    public View onCreateView(
            LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup,
            Bundle paramBundle) {

        // The binding is only used for its root; initViews finds every view by id on that root.
        _fragmentChecklistStepperBinding = FragmentChecklistStepperBinding.inflate(
                paramLayoutInflater, paramViewGroup, false);

        mView = _fragmentChecklistStepperBinding.getRoot();

        // initViews needs mView and also starts the entity load, so all views exist before any
        // load callback touches them.
        initViews();

        return mView;
    }

    private FragmentChecklistStepperBinding _fragmentChecklistStepperBinding;

    private Button mBtnCsStepPrev;
    private Button mBtnCsStepNext;
    private Button mBtnCsStepComplete;

    private TextView mTVInfo;
    private ProgressBar mStepPagerProgressBar;

    /**
     * Binds the views, builds the adapter with mFormQuestionsInteractor as its link back to this
     * fragment, starts the load for the content type and wires the three step buttons. The load is
     * asynchronous, so the header text is filled in later by updateAdapter.
     */
    private void initViews() {

        // Gives the error field readable text before the first validation runs.
        mErrorMensagem = setLanguageBase(R.string.label_step_question_empty);

        mRecyclerView = mView.findViewById(R.id.srd_list);

        mRequiredQuestion = mView.findViewById(R.id.required_question);
        mRequiredQuestion.setText(setLanguageBase(R.string.label_required));
        mRequiredQuestion.setVisibility(View.GONE);

        progressBar = mView.findViewById(R.id.progress_bar);
        mScrollContent = mView.findViewById(R.id.scroll_content);

        mIntroImageView = mView.findViewById(R.id.intro_image_view);
        mTitleQuestion = mView.findViewById(R.id.title_question);
        mSubTitleQuestion = mView.findViewById(R.id.subtitle_question);

        mDescriptionQuestion = mView.findViewById(R.id.description_question);

        mTvMainButtonStepper = mView.findViewById(R.id.tv_main_button_stepper);

        mLLHeader = mView.findViewById(R.id.LLHeader);
        mLLHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(mActivity);
            }
        });

        mClStepperMain = mView.findViewById(R.id.clStepperMain);

        mLLContentHeader = mView.findViewById(R.id.ll_content_header);
        mContentChecklists = mView.findViewById(R.id.rl_content_checklists);

        mIvIconButtonStep = mView.findViewById(R.id.iv_button_step);
        mLLMainButtonStepper = mView.findViewById(R.id.ll_main_button_stepper);

        mLLMainContentStepper = mView.findViewById(R.id.ll_main_content_stepper);

        mStepPagerProgressBar = mView.findViewById(R.id.cs_stepPagerProgressBar);

        // Progress is one-based: index 0 of 8 pages shows 1 of 8.
        mStepPagerProgressBar.setMax(mQuestionsSize);
        mStepPagerProgressBar.setProgress(mStepPosition + 1);


        // mHelperSession comes from FragmentBase and is created here only when it is still null.
        // The OCR, flash, schema and header-list calls below need it.
        if (mHelperSession == null){
            mHelperSession = new HelperSession(ClubApplication.getContext());
        }
        mRecyclerView.setHasFixedSize(false);

        // The adapter gets the step position and the main button views so it can drive the in-page
        // action button that updateAdapter shows for types 4 and 18.
        mFormAdapter = new ChecklistStepperAdapter(mActivity, mFormQuestionsInteractor, null, mStepPosition, this, mLLMainButtonStepper, mLLMainContentStepper, mTvMainButtonStepper, mIvIconButtonStep);
        mRecyclerView.setAdapter(mFormAdapter);

        // Each loader ends in a set*Form method that picks the question at mStepPosition and calls
        // updateAdapter; an unknown content type loads nothing.
        switch (mContentType) {
            case 1:
            case 2:
                getQuestionForm(false, null);
                break;
            case 3:
                getLeilaoOS(false, null);
                break;
            case 4:
                getServiceDistribution(false, null);
                break;
        }

        mTVInfo = mView.findViewById(R.id.cs_custom_info);

        mBtnCsStepPrev = mView.findViewById(R.id.cs_stepPrevButton);
        mBtnCsStepNext = mView.findViewById(R.id.cs_stepNextButton);
        mBtnCsStepComplete = mView.findViewById(R.id.cs_stepCompleteButton);

        mBtnCsStepPrev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is disabled for 450 ms, so repeated taps cannot start a second lookup
                // of the condition map while the first is still running.
                mBtnCsStepPrev.setEnabled(false);
                animateLayoutChangesLeftIn(mLLHeader);
                onClickBackButton();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBtnCsStepPrev.setEnabled(true);
                    }
                }, 450);
            }
        });

        mBtnCsStepNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnCsStepNext.setEnabled(false);
                // The slide animation runs only when the current question could advance.
                // Validation and the move itself happen in onClickNextButton.
                if(canNextStep()) {
                    animateLayoutChangesRightIn(mLLHeader);
                }
                onClickNextButton();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBtnCsStepNext.setEnabled(true);
                    }
                }, 450);
            }
        });

        mBtnCsStepComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Complete validates first and, on failure, shows the error without disabling the
                // button. On success the button is locked for 2000 ms so the confirmation or save
                // is not started twice.
                ChecklistStepperException e = verificationIsRequired();
                if (e == null) {
                    mBtnCsStepComplete.setEnabled(false);
                    onCompleteClicked();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mBtnCsStepComplete.setEnabled(true);
                        }
                    }, 2000);
                } else {
                    showAlert(e.getErrorMessage());
                }
            }
        });

        // Update the buttons state (enabled/disabled) and progress bar text.
        if (mIsPreviewForm) {
            // In preview mode only the save-and-return button is shown, and the percentage text is
            // cleared.
            mBtnCsStepPrev.setVisibility(View.GONE);
            mBtnCsStepNext.setVisibility(View.GONE);
            mBtnCsStepComplete.setVisibility(View.VISIBLE);
            mBtnCsStepComplete.setText(setLanguageBase(R.string.label_save_and_callback));
            mTVInfo.setText("");
        } else {
            refreshControlsPagination();
        }
    }

    /**
     * Clears the question header texts and hides the intro image, the main button text and the
     * required label.
     */
    private void resetAllInitInputs() {

        mTitleQuestion.setText("");
        mSubTitleQuestion.setText("");
        mDescriptionQuestion.setText("");

        mIntroImageView.setVisibility(View.GONE);
        mTvMainButtonStepper.setVisibility(View.GONE);
        mRequiredQuestion.setVisibility(View.GONE);

    }


    /**
     * Installs a 300 ms LayoutTransition with CHANGE_APPEARING enabled, which animates how sibling
     * views move when a child becomes visible.
     */
    public static void animateLayoutChanges(ViewGroup viewTree) {
        LayoutTransition itemTransitio = new LayoutTransition();
        itemTransitio.setDuration(300);
        itemTransitio.enableTransitionType(LayoutTransition.CHANGE_APPEARING);
        viewTree.setLayoutTransition(itemTransitio);
    }

    /**
     * Either shows the validation error or runs onNextClicked. Validation also copies the
     * adapter's input into mQuestion before the move reads it.
     */
    private void onClickNextButton() {
        ChecklistStepperException e = verificationIsRequired();
        if (e == null) {
            onNextClicked();
        } else {
            showAlert(e.getErrorMessage());
        }
    }

    //Service Distribution
    private void getServiceDistribution(boolean updateQuestionForm, Question questionAT) {

        // Loads the service distribution by mEntityId and continues on the UI thread. With
        // updateQuestionForm true, questionAT is a just-answered question to write back; with
        // false the model is only shown.
        if (mServiceDistributionViewModel == null) {
            mServiceDistributionViewModel = HelperModelsView.obtainViewModelServiceDistribution(mActivity);
        }

        mServiceDistributionViewModel.getByIdCallback(mEntityId, new ServiceDistributionDataSource.IServiceDistributionCallBack() {
            @Override
            public void onSuccess(final ServiceDistributionModel serviceDistributionModel) {

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setServiceDistributionAsync(serviceDistributionModel, updateQuestionForm, questionAT);
                    }
                });
            }
        });
    }

    private void setServiceDistributionAsync(ServiceDistributionModel serviceDistributionModel, Boolean updateQuestionForm, Question questionAT) {

        mScrollContent.setVisibility(View.VISIBLE);

        if (updateQuestionForm) {
            refreshServiceDistributionForm(serviceDistributionModel, questionAT);
        } else {
            setServiceDistributionForm(serviceDistributionModel);
        }
    }

    /**
     * Uses the checklist evaluation as mQuestionForm, so goToNextStep, fetchRecordQuestion and the
     * form-based save logic also work for content type 4.
     */
    private void setServiceDistributionForm(ServiceDistributionModel serviceDistributionModel) {

        if (serviceDistributionModel != null) {

            mServiceDistributionModel = serviceDistributionModel;
            // mStepPosition must be a valid index into the evaluation's question list at this
            // point.
            mQuestion = mServiceDistributionModel.getChecklistEvaluation().getQuestions().get(mStepPosition);
            mQuestionForm = mServiceDistributionModel.getChecklistEvaluation();

            updateAdapter();
        }
    }

    /**
     * Replaces the question at mStepPosition with the answered copy, marks the model initialised
     * and saves with code 2, which mIUpdateCallback turns into an adapter refresh and nextStep.
     * Any failure is reported and the page stays where it is.
     */
    private void refreshServiceDistributionForm(ServiceDistributionModel serviceDistributionModel, Question questionAT) {

        if (serviceDistributionModel != null) {
            try {

                serviceDistributionModel.getChecklistEvaluation().getQuestions().set(mStepPosition, questionAT);
                serviceDistributionModel.setInit(true);
                mQuestion = questionAT;
                mQuestionForm = serviceDistributionModel.getChecklistEvaluation();
                mServiceDistributionModel = serviceDistributionModel;

                mServiceDistributionViewModel.saveCallback(mIUpdateCallback, mServiceDistributionModel, 0, 2);

            } catch (Exception ex) {
                ex.printStackTrace();
                PartnerFB.reportCrash(ex.getMessage());
            }
        }
    }
    //FINALIZAR AGORA
    private void updateServiceDistribution() {

        // Final submit for content type 4. It attaches an order built by createNewOrder, sets the
        // order id to 0, flags the evaluation offline and stamps provider, location and the device
        // and end times in the yyyy-MM-dd'T'HH:mm:ss pattern. It then marks the model submitted
        // and saves with code 4, so mIUpdateCallback runs finishServiceDistributionActivity.
        showProgress(true);

        mServiceDistributionModel.getChecklistEvaluation().setNovoPedidoForm(createNewOrder());
        mServiceDistributionModel.getChecklistEvaluation().setOrderId(0);
        mServiceDistributionModel.getChecklistEvaluation().setOffline(true);
        mServiceDistributionModel.getChecklistEvaluation().setProviderId(HelperSession.getInstance(getContext()).getProviderIdSP());
        mServiceDistributionModel.getChecklistEvaluation().setGeolocalizacao(getTextLocation());
        mServiceDistributionModel.getChecklistEvaluation().setDeviceDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
        mServiceDistributionModel.getChecklistEvaluation().setChecklistEndDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));

        mQuestionForm = mServiceDistributionModel.getChecklistEvaluation();
        mServiceDistributionModel.setSubmitted(true);
        mServiceDistributionModel.setProviderId(HelperSession.getInstance(getContext()).getProviderIdSP());
        mServiceDistributionViewModel.saveCallback(mIUpdateCallback, mServiceDistributionModel, 0, 4);
    }

    /**
     * Builds the order from the distribution's plate and car service, with the session provider
     * and the current time as service date.
     */
    private NovoPedidoForm createNewOrder(){
        NovoPedidoForm newPedidoForm = new NovoPedidoForm();
        newPedidoForm.setPlaca(mServiceDistributionModel.getBoard());
        newPedidoForm.setIdServico(mServiceDistributionModel.getCarService().getId());
        newPedidoForm.setIdPrestador(HelperSession.getInstance(getContext()).getProviderIdSP());
        newPedidoForm.setDataServico(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
        return newPedidoForm;
    }

    /**
     * A failing toast is only reported, so the sync start and the finish below still run. The
     * distribution sync is skipped while SyncService is already running.
     */
    private void finishServiceDistributionActivity() {
        try {
            Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.label_auction_created_success), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            PartnerFB.reportCrash(e.getMessage());
        }

        if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
            SyncService.startActionSyncServiceDistribution(ClubApplication.getContext(), mServiceDistributionModel.getId());
        }

        finishStepperActivity();
    }

    /**
     * A null LeilaoOS is dropped before switching to the UI thread, so the page stays unchanged.
     */
    private void getLeilaoOS(boolean updateQuestionForm, Question questionAT) {

        if (mAuctionViewModel == null) {
            mAuctionViewModel = HelperModelsView.obtainViewModelAuction(mActivity);
        }

        mAuctionViewModel.getLeilaoOSById(new LeilaoOSDataSource.LeilaoOSByIdCallback() {
            @Override
            public void onSuccess(final LeilaoOS leilaoOS) {

                if (leilaoOS != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLeilaoOSAsync(leilaoOS, updateQuestionForm, questionAT);
                        }
                    });
                }
            }
        }, mEntityId);
    }

    private void setLeilaoOSAsync(LeilaoOS leilaoOS, Boolean updateQuestionForm, Question questionAT) {

        mScrollContent.setVisibility(View.VISIBLE);

        if (updateQuestionForm) {
            refreshLeilaoOSForm(leilaoOS, questionAT);
        } else {
            setLeilaoOSForm(leilaoOS);
        }
    }

    /**
     * Writes the answered Question back as a LeilaoOSQuestionEvaluation at mStepPosition and saves
     * with code 1, which mLeilaoOSUpdateCallback treats as refresh and advance. mQuestionForm is
     * not touched for this content type.
     */
    private void refreshLeilaoOSForm(LeilaoOS leilaoOS, Question questionAT) {

        if (leilaoOS != null) {
            try {

                leilaoOS.getQuestionEvaluations().set(mStepPosition, getAuctionByQuestion(questionAT));
                leilaoOS.setInit(true);
                mQuestion = questionAT;
                mLeilaoOS = leilaoOS;

                mAuctionViewModel.saveLeilaoOSCallback(mLeilaoOSUpdateCallback, mLeilaoOS, 0, 1);

            } catch (Exception ex) {
                ex.printStackTrace();
                PartnerFB.reportCrash(ex.getMessage());
            }
        }
    }

    /**
     * Builds the shown Question from the evaluation at mStepPosition. mQuestionForm stays unset
     * for content type 3, which is why the stepping code checks for type 3 before reading the
     * form.
     */
    private void setLeilaoOSForm(LeilaoOS leilaoOS) {

        if (leilaoOS != null) {
            mLeilaoOS = leilaoOS;
            mQuestion = getQuestionByAuction(leilaoOS);
            updateAdapter();
        }
    }

    /**
     * The form is read on a background AsyncTask. This call always passes true for persistence, so
     * every non-null result reaches setQuestionFormAsync.
     */
    private void getQuestionForm(boolean updateQuestionForm, Question questionAT) {

        if (mFormViewModel == null) {
            mFormViewModel = HelperModelsView.obtainViewModelForm(mActivity);
        }
        new QuestionAsyncTask(updateQuestionForm, questionAT, true).execute();
    }

    /**
     * Locks the host activity to portrait each time the fragment resumes; a failure is only
     * logged.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the help web view activity on the given URL; the adapter uses it through
     * openHiperLink.
     */
    private void goToPage(String url) {

        Intent intentWebView = new Intent(mActivity, HelpAcenterWebViewActivity.class);
        intentWebView.putExtra("webview_title_url", "WebView");
        intentWebView.putExtra("webview_url", url);
        startActivity(intentWebView);
    }

    /**
     * Keeps the host as the proceed listener only when it implements OnProceedListener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnProceedListener) {
            mOnProceedListener = (OnProceedListener) context;
        }
    }

    // Interface reference.
    private ChecklistStepperAdapter.FormQuestionsInteractor mFormQuestionsInteractor = new ChecklistStepperAdapter.FormQuestionsInteractor() {
        // Link the adapter uses to reach fragment state and screens. selectImage keeps the
        // callback and opens the camera while the photo count is below the limit; once the limit
        // is reached it shows the maximum-number alert instead.
        @Override
        public void selectImage(QuestionFormDataSource.ImageSelectionCallback imageCallback) {
            if (takePicture()) {
                mImageCallback = imageCallback;
                openCamera();
            } else {
                try {
                    if(mQuestion.getQuantity() > 0)
                        showAlert(setLanguageBase(R.string.label_cam_maximum_number));
                } catch (Exception e) {
                    PartnerFB.reportCrash(e.getMessage());
                }
            }
        }

        @Override
        public void savePayment(Question question) {
        }

        // Entry point for a finished answer. It records whether this save should auto-advance,
        // then saveQuestionAnswer stamps and saves the question. A null question is ignored.
        @Override
        public void saveQuestionForm(Question question, Boolean customNext) {

            if (question != null) {
                mCustomNext = customNext;
                saveQuestionAnswer(question);
            }
        }

        @Override
        public boolean isOrderOnline() {
            return mIsOrderOnline;
        }

        @Override
        public void showInputTextDialog(SpannableStringBuilder title, String info, String input, ChecklistStepperAdapter.FormInputTextChange listener) {
        }

        // Returns the order-related id of the entity loaded for the current content type: the
        // offline order id for forms, the order id for auctions and the model id for
        // distributions. The matching entity must already be loaded; an unknown type gives 0.
        @Override
        public int getOrderOfflineId() {

            switch (mContentType) {
                case 1:
                case 2:
                    return mQuestionForm.getIdPedidoOffline();

                case 3:
                    return mLeilaoOS.getOrderId();

                case 4:
                    return mServiceDistributionModel.getId();

                default:
                    return 0;
            }
        }

        // Same dispatch as getOrderOfflineId, but returns each entity's own id; for content type 4
        // both methods return the model id.
        @Override
        public int getFormId() {

            switch (mContentType) {
                case 1:
                case 2:
                    return mQuestionForm.getId();

                case 3:
                    return mLeilaoOS.getId();

                case 4:
                    return mServiceDistributionModel.getId();

                default:
                    return 0;
            }
        }

        @Override
        public void clearFocus() {
            mView.clearFocus();
        }

        // Asks for auto-advance unless on the last page, then copies the adapter's input into
        // mQuestion. The flag is read when the next save reaches nextStepByClick.
        @Override
        public void nextStepClick() {
            if (mStepPosition + 1 < mQuestionsSize) {
                mCustomNext = true;
            }

            saveDataAdapter();
        }

        @Override
        public void openSignScreen(QuestionFormDataSource.SignedCallback signedCallback) {
            mSignedCallback = signedCallback;
            openSign();
        }

        @Override
        public void openQuestionPreview(int sequenceId) {
            openQuestionScreen(sequenceId);
        }

        // Lets the adapter jump straight to an index through goToPrevStep, which neither reads nor
        // changes the condition map.
        @Override
        public void backQuestionCondition(int stepPosition) {
            goToPrevStep(stepPosition);
        }

        @Override
        public void readQrCode(QuestionFormDataSource.ReadQrCodeCallback readQrCodeCallback) {
            mReadQrCodeCallback = readQrCodeCallback;
            openQrCode();
        }

        @Override
        public void helperType(int type) {
            mHelperType = type;
        }

        @Override
        public void openHiperLink(String hiperLink) {
            goToPage(hiperLink);
        }
    };

    /**
     * Returns false only for a type 4 question with a positive quantity whose files already reach
     * it. For example, quantity 3 with 3 files refuses, and quantity 0 never limits.
     */
    private Boolean takePicture() {

        if (mQuestion != null && mQuestion.getType() == 4) {
            if (mQuestion.getQuantity() > 0) {
                if (mQuestion.getFiles().size() >= mQuestion.getQuantity())
                    return false;
            }
        }
        return true;
    }

    /**
     * Re-enables the host's next button, which moves and saves disable, so a failed check leaves
     * it usable; then wraps the message for the caller.
     */
    private ChecklistStepperException showError(String message) {
        mOnProceedListener.nextButtonEnabled(true);
        return new ChecklistStepperException(message);
    }

    /**
     * Returns null when the current question may be left, otherwise an exception carrying the
     * message to show. Order matters: the type 12 payment check runs before saveDataAdapter, and
     * every later check reads mQuestion only after the adapter's input has been copied into it.
     */
    private ChecklistStepperException verificationIsRequired() {

        mErrorMensagem = setLanguageBase(R.string.label_step_question_empty);

        if (mQuestion != null && mQuestion.getType() == 12) {
            if (!mQuestion.isStatusPayment()) {
                SnackbarUtils.showSnackBar(setLanguageBase(R.string.label_unregistered_payment), 0, getActivity());
                return showError(mErrorMensagem);
            }
        }

        // Copies what is on screen into mQuestion; without this the checks below would see the
        // previously saved answer.
        saveDataAdapter();

        //Validate valid Email.
        if (mQuestion != null && mQuestion.getFormat() == 7) {
            if (mQuestion.getAnswer().length() == 0) {

            } else {
                // A non-empty answer fails when it has no @, ends with @ or starts with @. For
                // example 'ab', 'a@' and '@b' fail, while 'a@b' passes; an empty answer skips this
                // check.
                if (mQuestion.getAnswer().length() > 0 && !mQuestion.getAnswer().contains("@")
                        || (mQuestion.getAnswer().length() > 0 && mQuestion.getAnswer().contains("@")) &&
                        mQuestion.getAnswer().substring(mQuestion.getAnswer().lastIndexOf("@") + 1).length() <= 0
                        || (mQuestion.getAnswer().length() > 0 && mQuestion.getAnswer().contains("@") &&
                        mQuestion.getAnswer().indexOf("@") == 0)) {
                    mErrorMensagem = setLanguageBase(R.string.label_invalid_email);
                    return showError(mErrorMensagem);
                }
            }
        }

        // Enters the strict checks when the question is required and not an exempt type, or when
        // it is type 4 with a positive photo quantity even if not marked required.
        if (mQuestion != null && mQuestion.isRequired() && !ArrayUtils.contains(mQuestionTypeNotRequired, mQuestion.getType())
                || (mQuestion != null && mQuestion.getType() == 4 && mQuestion.getQuantity() > 0)) {

            if (mQuestion.getType() == 4) {
                // Fails with no files, or with a positive quantity that is not matched exactly.
                // With quantity 3, two files give the minimum text followed by 3 and the
                // lower-cased pl_photo plural, and four files give the maximum message. With no
                // files and quantity 0, the generic empty message stays.
                if (mQuestion.getFiles() == null || mQuestion.getFiles().isEmpty() || (mQuestion.getFiles() != null && mQuestion.getQuantity() > 0 && mQuestion.getFiles().size() != mQuestion.getQuantity())) {
                    try {
                        if (mQuestion.getFiles() != null && mQuestion.getQuantity() > 0 && mQuestion.getFiles().size() != mQuestion.getQuantity()) {
                            if(mQuestion.getFiles().size() > mQuestion.getQuantity())
                                mErrorMensagem = setLanguageBase(R.string.label_cam_maximum_number);
                            else if(mQuestion.getFiles().size() <  mQuestion.getQuantity())
                                mErrorMensagem = setLanguageBase(R.string.label_cam_minimum_number) + " " + mQuestion.getQuantity() + " " + mActivity.getResources().getQuantityString(R.plurals.pl_photo, mQuestion.getQuantity()).toLowerCase();
                            else
                                mErrorMensagem = setLanguageBase(R.string.label_quantity_files_required);

                        }
                    } catch (Exception e) {
                        PartnerFB.reportCrash(e.getMessage());
                    }

                    return showError(mErrorMensagem);
                }
            } else if (mQuestion.getType() == 23) {

                // Type 23 needs a first item with a description. With item information enabled, it
                // also needs the information object, a non-empty item list, a non-zero labor
                // value, repair time and unit of time, and a non-blank start forecast.
                if (mQuestion.isEnableItemInformation()) {
                    if (mQuestion.getItemsInformation() == null || mQuestion.getQuestionItems().isEmpty() || mQuestion.getItemsInformation().getLaborValue() == 0 ||
                            StringUtils.isBlank(mQuestion.getItemsInformation().getStartForecast()) || mQuestion.getItemsInformation().getRepairTime() == 0 ||
                            mQuestion.getItemsInformation().getUnitOfTime() == 0) {
                        return showError(mErrorMensagem);
                    }

                    if (StringUtils.isBlank(mQuestion.getQuestionItems().get(0).getDescription())) {
                        return showError(mErrorMensagem);
                    }
                } else {
                    if (StringUtils.isBlank(mQuestion.getQuestionItems().get(0).getDescription())) {
                        return showError(mErrorMensagem);
                    }
                }
            }
            else {
                // Every other strict type needs a non-blank answer before the format checks below.
                if (StringUtils.isBlank(mQuestion.getAnswer())) {
                    return showError(mErrorMensagem);
                }

                //Section - Answer Date Valid
                if (mQuestion.getType() == 1) {
                    String dateFormat = "";
                    boolean isDate = false;
                    switch (mQuestion.getFormat()) {
                        case 2:
                            isDate = true;
                            dateFormat = "dd/MM/yyyy";
                            mErrorMensagem = setLanguageBase(R.string.label_error_date);
                            break;

                        case 3:
                            isDate = true;
                            dateFormat = "dd/MM/yyyy HH:mm";
                            mErrorMensagem = setLanguageBase(R.string.label_error_date_time);
                            break;

                        case 6:
                            // '123.4' passes, while '123.45' and '123' fail, because the text
                            // after the last dot must be exactly one character long and a dot must
                            // be present.
                            String answerHourmeter = mQuestion.getAnswer();
                            int findLastIndex = answerHourmeter.lastIndexOf('.');
                            if (findLastIndex != -1) {
                                if (answerHourmeter.substring(findLastIndex + 1).length() != 1) {
                                    return showError(setLanguageBase(R.string.label_error_hormeter));
                                }
                            } else {
                                return showError(setLanguageBase(R.string.label_error_hormeter));
                            }
                            break;

                        default:
                            // validate min and max size
                            int minimoQuantidade = 0;

                            // minimoQuantidade stays 0 when the question has no limits, which
                            // turns the length check off.
                            if (mQuestion.getLimiteCaracteres() != null) {
                                minimoQuantidade = mQuestion.getLimiteCaracteres().getMinimoQuantidade();
                            }

                            if (minimoQuantidade > 0) {
                                if (mQuestion.getLimiteCaracteres().getMinimo() != null) {
                                    // Only non-empty answers shorter than the minimum fail. With a
                                    // minimum of 5, 'abc' fails and an empty answer does not.
                                    if (minimoQuantidade > 0 && mQuestion.getAnswer().length() > 0 && mQuestion.getAnswer().length() < minimoQuantidade) {
                                        return showError(String.format(setLanguageBase(R.string.min_max_value_limit_alert), minimoQuantidade));
                                    }
                                }
                            }
                            break;
                    }
                    if (isDate) {
                        // Non-lenient parsing rejects impossible values such as month 13 or minute
                        // 61 instead of rolling them over into the next unit.
                        SimpleDateFormat dateFormat_ = new SimpleDateFormat(dateFormat);
                        try {
                            dateFormat_.setLenient(false);
                            dateFormat_.parse(mQuestion.getAnswer());
                        } catch (ParseException pe) {
                            pe.printStackTrace();
                            return showError(mErrorMensagem);
                        }
                    }
                }
                //End Section
            }
        } else if (mQuestion != null && mQuestion.getBitReferencia() != null && mQuestion.getBitReferencia()) {
            // Questions that are not strictly checked but have bitReferencia set need an answer
            // that Util.formataDados turns into a number above zero. A blank answer, or one that
            // gives 0, fails.
            if (mQuestion.getAnswer() != null && !mQuestion.getAnswer().toString().trim().isEmpty()) {
                Float floatA = Float.parseFloat(Util.formataDados(mQuestion.getAnswer()));
                if (mQuestion.getAnswer() != null && floatA > 0) {
                    return null;
                }
                return showError(mErrorMensagem);
            } else {
                return showError(mErrorMensagem);
            }
        } else if (mQuestion != null && mQuestion.getFormat() == 7) { // valid email
            String answerEmail = mQuestion.getAnswer();
        }
        // validate min and max size
        else if (mQuestion != null && mQuestion.getLimiteCaracteres() != null && mQuestion.getLimiteCaracteres().getMinimoQuantidade() > 0) {

            // Reached only for questions that are not strictly checked and have a positive
            // minimum. As above, an empty answer passes and a shorter non-empty one fails.
            int minimoQuantidade = mQuestion.getLimiteCaracteres().getMinimoQuantidade();

            if (mQuestion.getLimiteCaracteres().getMinimo() != null) {
                if (minimoQuantidade > 0 && mQuestion.getAnswer().length() > 0 && mQuestion.getAnswer().length() < minimoQuantidade) {
                    return showError(String.format(setLanguageBase(R.string.min_max_value_limit_alert), minimoQuantidade));
                }
            }
        }

        // null means the page may be left.
        return null;
    }

    /**
     * Shows a cancellable dialog with an empty title, the message and an OK button that only
     * closes it.
     */
    private void showAlert(String mensagem) {

        DialogBuilder dialogBuilder = new DialogBuilder("", mensagem, setLanguageBase(R.string.label_okay));

        dialogBuilder.setCancellable(true);
        dialogBuilder.setOnPositiveCLick(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        ActivityUtils.showDialog(getContext(), dialogBuilder);
    }

    //STEP
    private void onNextClicked() {

        // Moving forward: a positive question condition is used first, otherwise an option
        // condition for types 2 and 5. A condition after the current index and not beyond the page
        // count is a jump; on index 2 of 10, condition 6 lands on index 5. Otherwise the move goes
        // to the next index, after removing any back-jump entry stored for it so Back then goes to
        // index - 1.
        if (mQuestion != null && canNextStep()) {

            int condition = -1;

            if (mQuestion.getCondition() != null && mQuestion.getCondition() > 0) {
                condition = mQuestion.getCondition();
            } else {
                condition = getNextStepByQuestionType(mQuestion.getType());
            }

            BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_NEXT, 1);

            // The host's next button stays disabled while the move is in flight.
            mOnProceedListener.nextButtonEnabled(false);

            if (condition > mStepPosition && condition <= mQuestionsSize) {

                nextConditionStep(condition);

            } else {

                final int step = (mStepPosition + 1);

                if (step <= mQuestionsSize) {

                    // Reads the stored condition map on a background task; the result arrives in
                    // onResultAsync.
                    new StepperChecklistAsyncTaskLocal(mActivity, mContentType, mEntityId, new StepperChecklistAsyncTaskLocal.IAsyncInteractor() {
                        @Override
                        public void onResultAsync(StepperChecklistModel stepperChecklistModel) {

                            if (stepperChecklistModel != null && !StringUtils.isBlank(stepperChecklistModel.getMapCondition())) {
                                Map<Integer, Integer> objectsMapTo = MapperToConverter.toObject(stepperChecklistModel.getMapCondition());
                                if (objectsMapTo != null && objectsMapTo.containsKey(step)) {
                                    try {
                                        // Removing the entry and saving before the move keeps the
                                        // stored map in line with the path actually taken. The
                                        // move waits for the save callback and then runs on the UI
                                        // thread.
                                        objectsMapTo.remove(step);
                                        stepperChecklistModel.setMapCondition(MapperToConverter.toString(objectsMapTo));
                                        mStepperChecklistViewModel.saveCallback(stepperChecklistModel, step, new StepperChecklistDataSource.IUpdateCallback() {
                                            @Override
                                            public void onSuccess(final int step) {
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        goToNextStep(step);
                                                    }
                                                });
                                            }
                                        });
                                    } catch (Exception e) {
                                        // If the map cannot be rewritten the move still happens,
                                        // so a bad map does not block Next.
                                        e.printStackTrace();
                                        PartnerFB.reportCrash(e.getMessage());
                                        goToNextStep(step);
                                    }
                                } else {
                                    goToNextStep(step);
                                }
                            } else {
                                goToNextStep(step);
                            }
                        }
                    }).execute();
                }
            }
        }
    }

    /**
     * Sets the new index, refreshes pagination and then loads the question. It comes from
     * mLeilaoOS for content type 3, from the separate answer store when getNumberQuestions() is
     * above 0, and otherwise from the form's in-memory list.
     */
    private void goToNextStep(int step) {

        this.isNextStepper = true;
        mStepPosition = step;
        refreshControlsPagination();

        if (mContentType == 3) {
            mQuestion = getQuestionByAuction(mLeilaoOS);
            updateAdapter();
        } else if (mQuestionForm.getNumberQuestions() > 0) {
            // Asynchronous; updateAdapter runs once the stored answer arrives.
            questionAnswerFetch();
        } else {
            mQuestion = mQuestionForm.getQuestions().get(mStepPosition);
            updateAdapter();
        }
    }

    /**
     * Conditions are one-based: condition 6 targets index 5. A blank answer stops the jump unless
     * the question is type 4 with files. For content types 1, 2 and 4 the entry target to current
     * index is saved first (on index 2, condition 6 stores 5 to 2) and mIStepperUpdateCallback
     * moves once the save is done; content type 3 moves at once without recording, so Back from
     * there goes to the previous index.
     */
    private void nextConditionStep(int condition) {

        if (mQuestion.getAnswer() == null || StringUtils.isBlank(mQuestion.getAnswer())) {
            if (mQuestion.getType() == 4 && (mQuestion.getFiles() != null && mQuestion.getFiles().size() > 0)) {
            } else {
                return;
            }
        }

        final int finalNextStep = (condition - 1);

        if (mContentType == 1
                || mContentType == 2
                || mContentType == 4) {

            new StepperChecklistAsyncTaskLocal(mActivity, mContentType, mEntityId, new StepperChecklistAsyncTaskLocal.IAsyncInteractor() {
                @Override
                public void onResultAsync(StepperChecklistModel stepperChecklistModel) {

                    // Starts empty when nothing is stored, so the first jump creates the map and,
                    // below, a StepperChecklistModel keyed by content type and entity.
                    Map<Integer, Integer> objectsMapTo = new HashMap<>();
                    if (stepperChecklistModel != null && !StringUtils.isBlank(stepperChecklistModel.getMapCondition())) {
                        objectsMapTo = MapperToConverter.toObject(stepperChecklistModel.getMapCondition());
                    }

                    // A later jump to the same target replaces the earlier origin, because
                    // HashMap.put overwrites the key.
                    objectsMapTo.put(finalNextStep, mStepPosition);

                    if (stepperChecklistModel == null) {
                        stepperChecklistModel = new StepperChecklistModel();
                        stepperChecklistModel.setContentType(String.valueOf(mContentType));
                        stepperChecklistModel.setEntityId(mEntityId);
                    }

                    stepperChecklistModel.setMapCondition(MapperToConverter.toString(objectsMapTo));

                    mStepperChecklistViewModel.saveCallback(stepperChecklistModel, finalNextStep, mIStepperUpdateCallback);
                }
            }).execute();

        } else {
            proceedNextStep(finalNextStep);
        }
    }

    private void proceedNextStep(int step) {
        goToNextStep(step);
    }

    /**
     * Moves to the saved target on the UI thread once the condition map has been stored.
     */
    StepperChecklistDataSource.IUpdateCallback mIStepperUpdateCallback = new StepperChecklistDataSource.IUpdateCallback() {
        @Override
        public void onSuccess(final int step) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    proceedNextStep(step);
                }
            });
        }
    };

    /**
     * Only types 2 and 5 can jump by option. The first option whose value equals the answer and
     * whose condition is positive supplies that condition; for example, answer 'B' matching an
     * option with condition 7 gives 7. Anything else returns 0, which callers treat as no jump.
     */
    private int getNextStepByQuestionType(int type) {
        int nextStep = 0;

        switch (type) {
            case 2:
            case 5:
                List<QuestionOptions> lOptions = mQuestion.getOptionsObject();

                if (lOptions != null) {
                    for (QuestionOptions options : lOptions) {

                        if (mQuestion.getAnswer() != null && !mQuestion.getAnswer().toString().trim().isEmpty()) {

                            if (options.getValue().equals(mQuestion.getAnswer()) && options.getCondition() > 0) {
                                nextStep = options.getCondition();
                                break;
                            }
                        }
                    }
                }
                break;
        }
        return nextStep;
    }

    /**
     * Drops the sweet-alert helper, so a new one bound to the current activity is created at the
     * next completion.
     */
    @Override
    public void onStop() {
        super.onStop();

        if (mHelperSweetAlert != null) {
            mHelperSweetAlert.removeActivity();
            mHelperSweetAlert = null;
        }
    }

    //STEP - COMPLETED
    private void onCompleteClicked() {

        // In preview mode the form is stamped and saved with code 1, which returns to the caller
        // without a confirmation. Otherwise a form marked online-only needs a network, and the
        // user must confirm before confirmCompleted submits.
        if (mIsPreviewForm) {
            QuestionForm mQuestionFormTemp = saveQuestionForm(false);
            if (mQuestionFormTemp != null) {
                saveRecordQuestionForm(mQuestionFormTemp, 0, 1);
            }

        } else {

            if (mQuestionForm != null && mQuestionForm.isOnlyOnline()) {
                if (!ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                    showSweetAlert(setLanguageBase(R.string.label_required_internet_connection_title), setLanguageBase(R.string.label_required_internet_connection));
                    return;
                }
            }

            // A type 11 answer containing 'Mudar Operação' clears the session's stored header
            // questions before finishing.
            if (mQuestion != null && mQuestion.getType() == 11 && mQuestion.getAnswer().contains("Mudar Operação")) {
                mHelperSession.resetListHeaderQuestions();
            }

            String title = setLanguageBase(R.string.label_finalize_checklist);
            String message = setLanguageBase(R.string.label_confirm_finalize);

            // Content type 3 gets the auction wording and events; every other type gets the
            // checklist ones.
            if (!isEnvironmentChecklist()) {
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_AUCTION_ACCEPT_FINISH, 1);
                title = setLanguageBase(R.string.label_finalize_checklist);
                message = setLanguageBase(R.string.label_confirm_finalize_auction);
            } else {
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_FINISH, 1);
            }

            SweetAlertModel model = new SweetAlertModel();
            model.setTitle(title);
            model.setBody(message);
            model.setBtnConfirm(setLanguageBase(R.string.label_okay));
            model.setBtnCancel(setLanguageBase(R.string.label_cancel_auction));
            model.setShowBtnCancel(true);

            if (mHelperSweetAlert == null) {
                mHelperSweetAlert = new HelperSweetAlert(getActivity());
            }
            mHelperSweetAlert.confirmAlert(model, new HelperSweetAlert.ConfirmInteractor() {
                @Override
                public void onConfirmClick() {
                    confirmCompleted();
                }

                @Override
                public void onCancelClick() {
                    if (isEnvironmentChecklist()) {
                        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_FINISH_CANCEL, 1);
                    } else {
                        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_AUCTION_FINISH_CANCEL, 1);
                    }
                }

                @Override
                public void onError(String error) {
                    Log.e(TAG, error);
                }
            });
        }
    }


    /**
     * Shows a warning dialog only while the activity is not finishing. A blank title becomes
     * empty, and any exception falls back to a short toast of the message.
     */
    private void showSweetAlert(String title, String message) {

        try {
            SweetAlertDialog pDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);
            if (!pDialog.isShowing() && !mActivity.isFinishing()) {

                title = StringUtils.isBlank(title) ? "" : title;
                pDialog.setTitleText(title)
                        .setContentText(message)
                        .setConfirmText(setLanguageBase(R.string.alert_dialog_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.cancel();

                            }
                        })
                        .showCancelButton(false)
                        .show();
            }
        } catch (Exception e) {
            Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * Submits by content type after showing progress. Forms drop any stored OCR result for the
     * entity and go through updateQuestionForm, auctions go through updateLeilaoOS and
     * distributions through updateServiceDistribution. It also runs after plate confirmation
     * returns under 1201.
     */
    private void confirmCompleted() {

        showProgress(true);

        switch (mContentType) {
            case 2:
            case 1:

                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_FINISH_OK, 1);

                //remove ocr (pop-up) do sharedPrefeences se houver
                mHelperSession.removeResultOCR(mEntityId);

                updateQuestionForm();

                break;
            case 3:

                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_AUCTION_FINISH_OK, 1);
                updateLeilaoOS();
                break;
            case 4:
                updateServiceDistribution();
                break;
        }
    }

    /**
     * Starts plate confirmation with the content type, entity id and serialised OCR model; the
     * confirmed plate returns under request code 1201 in onActivityResult.
     */
    private void openConfirmLicencePlate(PlateOcrModel plateOcrModel) {

        Intent taskConfirmPlateActivity = new Intent(getActivity(), ConfirmPlateActivity.class);
        taskConfirmPlateActivity.putExtra("confirmContentType", mContentType);
        taskConfirmPlateActivity.putExtra("confirmEntityID", mEntityId);
        taskConfirmPlateActivity.putExtra("model_ocr", PlateOcrConverter.toString(plateOcrModel));
        startActivityForResult(taskConfirmPlateActivity, 1201);
    }

    private Boolean isEnvironmentChecklist() {
        return mContentType != 3;
    }

    /**
     * Splits the text location at ';' and returns the part before it; with isDateNow the part
     * after it is stored as the form's session geolocation. For 'A;B' it returns 'A' and stores
     * 'B'; text without ';' is returned unchanged.
     */
    private String getGeolocation(boolean isDateNow) {

        String geoLatLong = getTextLocation();

        if (geoLatLong != null && !geoLatLong.isEmpty() && geoLatLong.contains(";")) {
            String[] latsGeo = geoLatLong.split(";");
            geoLatLong = latsGeo[0];

            if (latsGeo[1] != null && !latsGeo[1].isEmpty()) {
                if (isDateNow) {
                    mQuestionForm.setGeolocalizacaoDataSession(latsGeo[1]);
                }
            }
        }
        return geoLatLong;
    }

    /**
     * Stamps the form as submitted with location and times, then saves with code 4, so
     * mQuestionFormUpdateCallback runs finishQuestionFormActivity.
     */
    private void updateQuestionForm() {

        showProgress(true);

        QuestionForm mQuestionFormTemp = saveQuestionForm(true);
        if (mQuestionFormTemp != null) {
            mQuestionForm = mQuestionFormTemp;
            saveRecordQuestionForm(mQuestionFormTemp, 0, 4);
        }
    }


    /**
     * Marks the record submitted, then starts a checklist sync when a user is set, a network is
     * available and SyncService is not running; the sync targets one order when the form has an
     * order id. It then flags the session schema finished and closes the activity.
     */
    private void finishQuestionFormActivity() {

        updateRecordAsSubmitted();

        if (ClubApplication.getContext().getUser_2() != null) {

            if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())
                    && !ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {

                if (mQuestionForm.getOrderId() > 0) {
                    SyncService.startActionSyncCheckList(ClubApplication.getContext(), mQuestionForm.getOrderId());
                } else {
                    SyncService.startActionSyncCheckList(ClubApplication.getContext());
                }
            }
        }

        checkSchema();

        finishStepperActivity();
    }

    /**
     * Deletes the stored condition map for this content type and entity, so a later session starts
     * with no back-jumps.
     */
    private void removeChecklistConditions() {
        if (mStepperChecklistViewModel != null) {
            mStepperChecklistViewModel.removeByEntity(String.valueOf(mContentType), mEntityId);
        }
    }

    /**
     * Returns RESULT_OK with the mQuestionID extra to the activity that opened the preview, after
     * removing the condition map.
     */
    private void finishQuestionPreviewActivity() {
        try {
            removeChecklistConditions();

            if (mActivity != null) {
                Intent intent = new Intent();
                intent.putExtra("mQuestionID", mQuestionId);
                mActivity.setResult(Activity.RESULT_OK, intent);
                mActivity.finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    //updateLeilaoOS
    private void updateLeilaoOS() {

        // Marks the auction submitted with the session provider and saves with code 3, which
        // mLeilaoOSUpdateCallback turns into finishLeilaoOSActivity.
        showProgress(true);

        mLeilaoOS.setSubmitted(true);
        mLeilaoOS.setProviderId(HelperSession.getInstance(getContext()).getProviderIdSP());
        mAuctionViewModel.saveLeilaoOSCallback(mLeilaoOSUpdateCallback, mLeilaoOS, 0, 3);
    }

    /**
     * Shows a toast, then starts an auction sync unless SyncService is already running, then runs
     * the common finish.
     */
    private void finishLeilaoOSActivity() {
        try {
            Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.label_auction_created_success), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            PartnerFB.reportCrash(e.getMessage());
        }

        if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
            SyncService.startActionSyncAuction(ClubApplication.getContext(), mLeilaoOS.getId());
        }
        finishStepperActivity();
    }

    /**
     * In preview mode the condition map is left in place; otherwise it is removed before the
     * activity closes. Errors are reported instead of thrown.
     */
    private void finishStepperActivity() {
        try {

            if(!mIsPreviewForm)
                removeChecklistConditions();

            if(mActivity != null) {
                mActivity.finish();
            }

        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Stamps the loaded form in place with geolocation (also storing the session part) and the end
     * and device times; with isDateNow it is also marked submitted. It returns mQuestionForm
     * itself, or null when no form is loaded.
     */
    private QuestionForm saveQuestionForm(boolean isDateNow) {

        QuestionForm mQuestionFormTemp = null;

        if (mQuestionForm != null) {

            if (isDateNow) {
                mQuestionFormTemp = mQuestionForm;
                mQuestionFormTemp.setSubmitted(true);
            }

            String geoLatLong = getGeolocation(true);
            if (geoLatLong != null) {
                mQuestionForm.setGeolocalizacao(geoLatLong);
            }

            mQuestionForm.setChecklistEndDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
            mQuestionForm.setDeviceDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));

            mQuestionFormTemp = mQuestionForm;
        }

        return mQuestionFormTemp;
    }

    /**
     * Marks the session's schema model finished and writes it back; does nothing when there is
     * none.
     */
    private void checkSchema() {
        SchemaModel schemaModel = mHelperSession.getSchemaModel();
        if (schemaModel != null) {
            schemaModel.setFinish(true);
            mHelperSession.setSchemaModel(schemaModel);
        }
    }

    /**
     * Forms with an order id mark that record submitted. Forms without one remove the offline
     * record and mark the offline order submitted. A success toast follows.
     */
    private void updateRecordAsSubmitted() {

        if (mQuestionForm != null) {

            if (mQuestionForm.getOrderId() > 0) {
                mFormViewModel.updateRecordAsSubmitted(mQuestionForm.getOrderId());
            } else {
                mFormViewModel.removeRecordOffline(mQuestionForm.getIdPedidoOffline());
                mFormViewModel.updateRecordOfflineAsSubmitted(mQuestionForm.getIdPedidoOffline());
            }

            try {
                Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.label_checklist_created_success), Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                PartnerFB.reportCrash(e.getMessage());
            }
        }
    }

    //PREV
    private void onClickBackButton() {

        // Back reads the condition map. If the current index was reached by a jump, it returns to
        // the stored origin; otherwise it goes to index - 1, never below 0. For example, with 5 to
        // 2 stored, Back on index 5 goes to index 2.
        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_BACK, 1);

        new StepperChecklistAsyncTaskLocal(mActivity, mContentType, mEntityId, new StepperChecklistAsyncTaskLocal.IAsyncInteractor() {
            @Override
            public void onResultAsync(StepperChecklistModel stepperChecklistModel) {

                int gotoQuestionPosition = -1;

                if (stepperChecklistModel != null && !StringUtils.isBlank(stepperChecklistModel.getMapCondition())) {
                    Map<Integer, Integer> objectsMapTo = MapperToConverter.toObject(stepperChecklistModel.getMapCondition());
                    if (objectsMapTo != null && objectsMapTo.containsKey(mStepPosition)) {

                        try {
                            // A stored null value would throw on unboxing; the catch turns that
                            // into the linear fallback.
                            gotoQuestionPosition = objectsMapTo.get(mStepPosition);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                            gotoQuestionPosition = -1;
                        }
                    }
                }

                if (gotoQuestionPosition > -1) {
                    goToPrevStep(gotoQuestionPosition);
                } else {
                    goToPrevStep(mStepPosition > 0 ? (mStepPosition - 1) : 0);
                }
            }
        }).execute();
    }

    /**
     * Sets the index, marks the move as backward for the animations, refreshes pagination and
     * reloads the question. It does not touch the condition map, and it is also used for the
     * forward move in nextStepByClick and by the adapter.
     */
    private void goToPrevStep(int position) {
        this.isNextStepper = false;
        mStepPosition = position;
        refreshControlsPagination();

        fetchRecordQuestion();
    }

    /**
     * Uses the same three question sources as goToNextStep. If the answer fetch fails, mQuestion
     * and the adapter keep their previous content.
     */
    private void fetchRecordQuestion() {

        if (mContentType == 3) {
            mQuestion = getQuestionByAuction(mLeilaoOS);
            updateAdapter();
        } else if (mQuestionForm.getNumberQuestions() > 0) {

            new QuestionAnswerFetchAsyncTaskLocal(mActivity, mEntityId, mStepPosition, new QuestionAnswerFetchAsyncTaskLocal.IQuestionAnswerAsyncInteractor() {
                @Override
                public void onResultSuccessAsync(QuestionAnswer questionAnswer) {

                    // The stored QuestionAnswer becomes the shown Question through a string round
                    // trip between the two converters.
                    String objectsConverter = QuestionAnswerConverter.toString(questionAnswer);
                    mQuestion = QuestionConverter.toObject(objectsConverter);
                    updateAdapter();
                }

                @Override
                public void onResultErrorAsync() {

                }
            }).execute();

        } else {
            mQuestion = mQuestionForm.getQuestions().get(mStepPosition);
            updateAdapter();
        }
    }

    /**
     * The percentage uses integer division on the one-based page: index 2 of 8 shows '37 %' and
     * the last index shows '100 %'. With one page only Complete shows; on the last index Complete
     * replaces Next; index 0 hides Prev.
     */
    private void refreshControlsPagination() {

        String countPercentage = (((mStepPosition + 1) * 100) / mQuestionsSize) + " %";

        mTVInfo.setText(countPercentage);
        mStepPagerProgressBar.setProgress(mStepPosition + 1);

        if (mQuestionsSize == 1) {
            mBtnCsStepPrev.setVisibility(View.GONE);
            mBtnCsStepNext.setVisibility(View.GONE);
            mBtnCsStepComplete.setVisibility(View.VISIBLE);
        } else {

            if (mStepPosition == (mQuestionsSize - 1)) {
                mBtnCsStepNext.setVisibility(View.GONE);
                mBtnCsStepComplete.setVisibility(View.VISIBLE);
            } else if (mStepPosition < mQuestionsSize) {
                mBtnCsStepNext.setVisibility(View.VISIBLE);
                mBtnCsStepComplete.setVisibility(View.GONE);
            }

            if (mStepPosition == 0) {
                mBtnCsStepPrev.setVisibility(View.GONE);
            } else if (mStepPosition > 0 && mStepPosition <= mQuestionsSize) {
                mBtnCsStepPrev.setVisibility(View.VISIBLE);
            }
        }
    }


    //CAMERA
    private void openCamera() {

        // Opens the in-app camera with the question text as title and a new save path. When the
        // question has a mask with a positive id, the mask id and orientation are passed too; the
        // photo returns under request code 1001.
        if (!already()) return;
        try {
            FragmentActivity activity = getActivity();
            Intent intent = new Intent(activity, CameraActivity.class);
            intent.putExtra("TITLE", mQuestion.getQuestion());
            intent.putExtra("outputFilePath", ActivityUtils.getSaveFile(mActivity).getAbsolutePath());
            intent.putExtra("nativeEnable", false);
            intent.putExtra("nativeEnableManual", true);
            intent.putExtra("nativeCamera", false);
            intent.putExtra("contentType", "photoChecklist");

            if (mQuestion.getMask() != null) {
                if (mQuestion.getMask().getId() > 0) {
                    intent.putExtra("contentTypeMask", mQuestion.getMask().getId());
                    intent.putExtra("photoMaskOrientation", mQuestion.getMask().getOrientation());
                }
            }

            startActivityForResult(intent, 1001);

        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Starts the system camera writing into mOutputFile through the app's FileProvider authority;
     * nothing starts when no output file is set. The result returns under RESULT_CAPTURE_CAMERA.
     */
    private void initNativeCamera() {

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (mOutputFile != null) {
            mPhotoURI = FileProvider.getUriForFile(requireContext(), "br.com.galnevik.partner.raboot.fileprovider", mOutputFile);
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, mPhotoURI);

            startActivityForResult(cameraIntent, RESULT_CAPTURE_CAMERA);
        }
    }
    //END CAMERA

    //SIGN
    private void openSign() {

        // Opens the signature screen; the signature file path returns under request code 4001.
        if (!already()) return;
        try {
            FragmentActivity activity = getActivity();
            Intent intentCamera = new Intent(activity, SignatureActivity.class);
            startActivityForResult(intentCamera, 4001);

        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    //QRCODE
    private void openQrCode() {

        // Resets the stored flash state, then starts a ZXing scan in ScannerActivity from this
        // fragment with the beep off and orientation unlocked. onActivityResult parses the result
        // first.
        if (!already()) return;
        try {
            mHelperSession.setStatusFlash(false);
            IntentIntegrator intentIntegrator = IntentIntegrator.forSupportFragment(this);
            intentIntegrator.setCaptureActivity(ScannerActivity.class);
            intentIntegrator.setBeepEnabled(false);
            intentIntegrator.setOrientationLocked(false);
            intentIntegrator.initiateScan();
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Opens the preview activity at the current index. Forms with an order id are passed as
     * content type 2 with that id, others as type 1 with the offline order id; the return under
     * 1301 reloads the form.
     */
    private void openQuestionScreen(int sequenceId) {

        if (!already()) return;
        try {
            FragmentActivity activity = getActivity();
            Intent intent = new Intent(activity, ChecklistStepperPreviewActivity.class);
            intent.putExtra("stepPosition", mStepPosition);
            intent.putExtra("stepContentType", mQuestionForm.getOrderId() > 0 ? 2 : 1);
            intent.putExtra("stepEntityID", mQuestionForm.getOrderId() > 0 ? mQuestionForm.getOrderId() : mQuestionForm.getIdPedidoOffline());
            intent.putExtra("stepSequenceId", sequenceId);
            startActivityForResult(intent, 1301);
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Routes results in a fixed order: first a ZXing scan result, then any result with extras by
     * request code, and only when there is no data at all the system camera capture. Screens that
     * return no extras change nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // parseActivityResult returns null for request codes other than the scanner's, so results
        // from other screens fall through to the branches below.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (result != null) {
            // A cancelled scan has null contents and is ignored.
            if (result.getContents() != null) {
                mReadQrCodeCallback.onCodeSelected(result.getContents());
            }
        } else if (data != null) {
            final Bundle extras = data.getExtras();
            if (extras != null) {
                switch (requestCode) {
                    case 1001:

                        try {
                            // Both the URI and the path are passed on; a missing callback or extra
                            // ends in the photo error toast.
                            String imageUri = extras.getString("FILE_URI");
                            String imagePath = extras.getString("FILE_PATH");

                            if (mImageCallback != null) {
                                mImageCallback.onImageSelected(imageUri, imagePath);
                            } else {
                                Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.error_take_photo), Toast.LENGTH_LONG).show();
                            }
                        } catch (NullPointerException nu) {
                            nu.printStackTrace();
                            Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.error_take_photo), Toast.LENGTH_LONG).show();
                        }

                        break;

                    case 4001:
                        // The signature is decoded from the returned file; a missing file or
                        // callback shows the signature error toast.
                        Bitmap bitmap = BitmapFactory.decodeFile(extras.getString("FILE_PATH"));

                        if (mSignedCallback != null && bitmap != null) {
                            mSignedCallback.onSignedSelected(bitmap);
                        } else {
                            Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.error_take_sign), Toast.LENGTH_LONG).show();
                        }

                        break;

                    case 1201:

                        // Stores the confirmed plate on the form, its order and the local record,
                        // then submits through confirmCompleted. The complete button stays
                        // disabled in the meantime.
                        PlateOcrModel plateOcrModel = PlateOcrConverter.toObject(extras.getString("model_ocr"));

                        mQuestionForm.setPlateOcr(plateOcrModel);

                        if (plateOcrModel != null) {
                            mQuestionForm.getNovoPedidoForm().setPlaca(plateOcrModel.getPlateConfirmed());
                        }

                        mOnProceedListener.completedButtonEnabled(false);

                        mFormViewModel.getRecordByIdOffline(mQuestionForm.getIdPedidoOffline(), new PedidosDataSource.IRecordCallback() {
                            @Override
                            public void onSuccess(final Record record) {
                                if (plateOcrModel != null) {
                                    record.getCar().setBoard(plateOcrModel.getPlateConfirmed());
                                }

                                mFormViewModel.updateRecordLocal(record);

                                confirmCompleted();
                            }
                        });

                        break;
                    //volta da pre-visualização
                    case 1301:
                        // Coming back from the preview reloads the form from storage, so the page
                        // shows any changes made there.
                        getQuestionForm(false, null);
                        break;
                }
            }
        } else if (resultCode == Activity.RESULT_OK) {

            // Transferir imagem do IntentCamera pra imagem tratada
            if (requestCode == RESULT_CAPTURE_CAMERA) {
                // The captured file is resized, rotated upright and written back over itself as
                // JPEG at quality 100. It is then opened in the in-app preview, whose result
                // returns as 1001.
                if (mOutputFile != null && mOutputFile.exists()) {
                    Bitmap bitmap = ImageUtil.resizeImage(mActivity, mOutputFile);
                    bitmap = ImageUtil.resetBitmapOrientation(mOutputFile.getAbsolutePath(), bitmap);
                    try {
                        FileOutputStream out = new FileOutputStream(mOutputFile);
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        bitmap.recycle();
                        out.close();
                        goToPreview();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Uses the same extras as openCamera, but points at the existing file and sets nativeCamera to
     * true.
     */
    private void goToPreview() {
        //Abre a preview
        Intent intent = new Intent(getActivity(), CameraActivity.class);
        intent.putExtra("TITLE", mQuestion.getQuestion());
        intent.putExtra("outputFilePath", mOutputFile.getAbsolutePath());
        intent.putExtra("nativeEnable", false);
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("nativeCamera", true);
        intent.putExtra("contentType", "photoChecklist");
        startActivityForResult(intent, 1001);
    }

    /**
     * Lets the adapter copy the on-screen input into mQuestion; does nothing before a question is
     * loaded.
     */
    private void saveDataAdapter() {

        if (mQuestion != null) {
            mFormAdapter.saveData(mQuestion);
        }
    }

    /**
     * Returns true, letting the host leave, only when the current question passes validation,
     * which also saves the adapter's input into mQuestion. Otherwise it shows the error and
     * returns false.
     */
    @Override
    public boolean onBackPressed() {

        ChecklistStepperException e = verificationIsRequired();
        if (e == null) {
            return true;
        } else {
            showAlert(e.getErrorMessage());
            return false;
        }
    }

    /**
     * Stamps the answered question with device time, location and app version. It then reloads the
     * entity for its content type with the update flag set, so the refresh path writes this
     * question back and saves it.
     */
    private void saveQuestionAnswer(Question question) {

        question.setDeviceDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
        question.setGeoLocation(getTextLocation());
        question.setVersionApp(ActivityUtils.getAppVersionNameAndrCode(ClubApplication.getContext()));

        switch (mContentType) {

            case 1:
            case 2:
                getQuestionForm(true, question);
                break;
            case 3:
                getLeilaoOS(true, question);
                break;
            case 4:
                getServiceDistribution(true, question);
                break;
        }
    }

    //LEILão
    private Question getQuestionByAuction(LeilaoOS leilaoOS) {
        // Builds a Question from the evaluation at mStepPosition. Only id, type, text, answer,
        // files, required and bitReferencia are copied; conditions, options and quantity are not
        // set from the auction.
        Question question = new Question();
        LeilaoOSQuestionEvaluation auctionQuestion = leilaoOS.getQuestionEvaluations().get(mStepPosition);
        question.setId(auctionQuestion.getId());
        question.setType(auctionQuestion.getIdTipo());
        question.setQuestion(auctionQuestion.getQuestion());
        question.setAnswer(auctionQuestion.getAnswer());
        question.setFiles(auctionQuestion.getFiles());
        question.setRequired(auctionQuestion.isRequired());
        question.setBitReferencia(auctionQuestion.getBitReferencia());
        return question;
    }

    /**
     * Reverse copy of the same seven fields; anything else on the Question is not carried into the
     * auction when it is saved.
     */
    private LeilaoOSQuestionEvaluation getAuctionByQuestion(Question question) {
        LeilaoOSQuestionEvaluation auctionQuestion = new LeilaoOSQuestionEvaluation();
        auctionQuestion.setId(question.getId());
        auctionQuestion.setIdTipo(question.getType());
        auctionQuestion.setQuestion(question.getQuestion());
        auctionQuestion.setAnswer(question.getAnswer());
        auctionQuestion.setFiles(question.getFiles());
        auctionQuestion.setRequired(question.isRequired());
        auctionQuestion.setBitReferencia(question.getBitReferencia());
        return auctionQuestion;
    }

    /**
     * Keeps the loaded form and shows its question at mStepPosition: from the answer store when
     * getNumberQuestions() is above 0, otherwise from the list.
     */
    private void setQuestionForm(QuestionForm questionForm) {

        if (questionForm != null) {
            {

                mQuestionForm = questionForm;

                if (mQuestionForm.getNumberQuestions() > 0) {
                    questionAnswerFetch();
                } else {
                    mQuestion = mQuestionForm.getQuestions().get(mStepPosition);
                    updateAdapter();
                }
            }
        }
    }

    /**
     * Fetches the stored answer for this entity and index in the background and shows it; on error
     * nothing changes.
     */
    private void questionAnswerFetch() {

        new QuestionAnswerFetchAsyncTaskLocal(mActivity, mEntityId, mStepPosition, new QuestionAnswerFetchAsyncTaskLocal.IQuestionAnswerAsyncInteractor() {
            @Override
            public void onResultSuccessAsync(QuestionAnswer questionAnswer) {

                String objectsConverter = QuestionAnswerConverter.toString(questionAnswer);
                mQuestion = QuestionConverter.toObject(objectsConverter);
                updateAdapter();
            }

            @Override
            public void onResultErrorAsync() {

            }
        }).execute();
    }

    private Boolean isIntroConclusionPreview(Question question) {
        return ArrayUtils.contains(mQuestionTypeNotRequired, mQuestion.getType());
    }

    /**
     * Sends mQuestion and the form to the adapter and rebuilds the header. Types 4 and 18 show the
     * main step button with a slide that follows isNextStepper, and type 12 removes the content
     * margins and header padding. The required label shows for required non-exempt questions, for
     * bitReferencia questions and for questions with a positive condition. Errors are reported
     * instead of thrown.
     */
    private void updateAdapter() {
        try {
            Util.hideKeyboard(mActivity);

            mFormAdapter.updateData(mQuestion, mQuestionForm);

            int type = mQuestion.getType();
            if (type == 4
                    || type == 18) {
                if (isNextStepper) {
                    animateLayoutChangesRightIn(mLLMainButtonStepper);
                } else {
                    animateLayoutChangesLeftIn(mLLMainButtonStepper);
                }
                mLLMainButtonStepper.setVisibility(View.VISIBLE);
            } else {
                mLLMainButtonStepper.setVisibility(View.GONE);
            }

            if (mQuestion != null) {

                if (mQuestion.getType() == 12) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );
                    params.setMargins(0, 0, 0, 0);
                    mContentChecklists.setLayoutParams(params);
                    mContentChecklists.requestLayout();
                    mLLHeader.setPadding(0, 0, 0, 0);
                } else {
                    mLLContentHeader.setVisibility(View.VISIBLE);
                }

                if (mQuestion.isRequired() && !ArrayUtils.contains(mQuestionTypeNotRequired, mQuestion.getType()) ||
                        (mQuestion.getBitReferencia() != null && mQuestion.getBitReferencia()) ||
                        (mQuestion.getCondition() != null && mQuestion.getCondition() > 0)) {
                    mRequiredQuestion.setVisibility(View.VISIBLE);
                } else {
                    mRequiredQuestion.setVisibility(View.GONE);
                }

                mTitleQuestion.setText(mQuestion.getQuestion());
            }

            // The description uses information first, then informationExtra, and is hidden when
            // both are empty.
            if (mQuestion != null && mQuestion.getInformation() != null && !mQuestion.getInformation().isEmpty()) {
                mDescriptionQuestion.setText(mQuestion.getInformation());
                mDescriptionQuestion.setVisibility(View.VISIBLE);
            } else {
                if (mQuestion != null && mQuestion.getInformationExtra() != null && !mQuestion.getInformationExtra().isEmpty()) {
                    mDescriptionQuestion.setText(mQuestion.getInformationExtra());
                    mDescriptionQuestion.setVisibility(View.VISIBLE);
                } else {
                    mDescriptionQuestion.setText("");
                    mDescriptionQuestion.setVisibility(View.GONE);
                }
            }

            // For type 4 with a quantity, the subtitle shows the count followed by the pl_photo
            // plural chosen for that count.
            if (mQuestion.getType() == 4 && mQuestion.getQuantity() > 0) {
                String TXT = "" + mQuestion.getQuantity() + " " + (mActivity.getResources().getQuantityString(R.plurals.pl_photo, mQuestion.getQuantity()));
                mSubTitleQuestion.setText(TXT);
                mSubTitleQuestion.setVisibility(View.VISIBLE);
            } else {
                mSubTitleQuestion.setText("");
                mSubTitleQuestion.setVisibility(View.GONE);
            }

            mIntroImageView.setVisibility(View.GONE);
            // Types 13 and 14 show an image: getPhotoIntro for 13 and getPhotoFim for 14, fetched
            // through Util.getImageFromUrl when online. Offline, with a null URL or after a failed
            // download, the rounded placeholder is shown.
            if (mQuestion.getType() == 13 || mQuestion.getType() == 14) {
                mIntroImageView.setVisibility(View.VISIBLE);
                if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                    String image = "";
                    if (mQuestion.getType() == 13)
                        image = mQuestion.getPhotoIntro();
                    else
                        image = mQuestion.getPhotoFim();

                    if (image != null) {
                        // The file name is the text after the last '/': 'a/b/intro.png' gives
                        // 'intro.png'.
                        String fileName = image.substring(image.lastIndexOf('/') + 1);
                        Util.getImageFromUrl(image, fileName, "ChecklistIntro", new Util.DownloadCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmapImage) {
                            }

                            @Override
                            public void onFailure(String message) {
                                mIntroImageView.setImageBitmap(getImageBitmap(mQuestion));
                            }

                            @Override
                            public void onSuccessFilesPath(String path) {

                                // Only the file-path callback sets the image. The decoded file is
                                // rounded with radius 50, and the placeholder is used when the
                                // file cannot be decoded.
                                Bitmap bitmapPicker = BitmapFactory.decodeFile(path);
                                if (bitmapPicker != null) {
                                    bitmapPicker = ImageUtil.getRoundedCornerBitmap(bitmapPicker, 50);
                                    mIntroImageView.setImageBitmap(bitmapPicker);
                                } else {
                                    mIntroImageView.setImageBitmap(getImageBitmap(mQuestion));
                                }
                            }
                        });
                    } else {
                        mIntroImageView.setImageBitmap(getImageBitmap(mQuestion));
                    }
                } else {
                    mIntroImageView.setImageBitmap(getImageBitmap(mQuestion));
                }
            } else {
                mIntroImageView.setImageDrawable(null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Returns the checklist placeholder drawable with its corners rounded at radius 50.
     */
    private Bitmap getImageBitmap(Question question) {

        Bitmap original = BitmapFactory.decodeResource(getResources(), R.drawable.place_holder_checklist);
        return ImageUtil.getRoundedCornerBitmap(original, 50);
    }

    /**
     * Loads the offline form by mEntityId off the UI thread. In onPostExecute, on the UI thread, a
     * non-null form is passed on with the refresh flag and question the task was created with.
     */
    private class QuestionAsyncTask extends AsyncTask<Void, Void, QuestionForm> {

        final Question mQuestionAT;
        Boolean mRefresh;
        Boolean mPersistence;

        public QuestionAsyncTask(Boolean isRefresh,Question questionAT ,Boolean persistence) {
            mRefresh = isRefresh;
            mQuestionAT = questionAT;
            mPersistence = persistence;
        }

        @Override
        protected QuestionForm doInBackground(Void... voids) {
            return mFormViewModel.getQuestionFormOfflineById(mEntityId);
        }

        @Override
        protected void onPostExecute(QuestionForm questionForm) {
            super.onPostExecute(questionForm);

            if (questionForm != null && mPersistence) {
                setQuestionFormAsync(questionForm, mRefresh, mQuestionAT);
            }
        }
    }

    /**
     * Shows the content area, then writes back an answered question when updateQuestionForm is
     * set, or just shows the form otherwise.
     */
    private void setQuestionFormAsync(QuestionForm questionForm, Boolean updateQuestionForm, Question questionAT) {
        mScrollContent.setVisibility(View.VISIBLE);

        if (updateQuestionForm) {
            refreshQuestionForm(questionForm, questionAT);
        } else {
            setQuestionForm(questionForm);
        }
    }

    /**
     * Stamps the fresh copy with location (without storing the session part) and device time. When
     * the form keeps its questions in its list, the answered question replaces index mStepPosition
     * there; otherwise saveRecordQuestionForm stores it separately.
     */
    private void refreshQuestionForm(QuestionForm questionForm, Question questionAT) {

        if (questionForm != null) {
            try {

                String geoLatLong = getGeolocation(false);

                if (geoLatLong != null) {
                    questionForm.setGeolocalizacao(geoLatLong);
                }

                questionForm.setDeviceDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));

                if (questionForm.getNumberQuestions() <= 0) {
                    questionForm.getQuestions().set(mStepPosition, questionAT);
                }

                continueRefreshQuestionForm(questionForm, questionAT);

            } catch (Exception ex) {
                ex.printStackTrace();
                PartnerFB.reportCrash(ex.getMessage());
            }
        }
    }

    /**
     * Moves lastAnswer up to this index only when the question has an answer or files and the
     * index is past the stored value; stored 3 and index 5 gives 5. A negative condition is
     * cleared to null, while 0 and above are kept. The form is then saved with code 2.
     */
    private void continueRefreshQuestionForm(QuestionForm questionForm, Question questionAT) {

        if (!StringUtils.isBlank(questionAT.getAnswer()) || (questionAT.getFiles() != null && questionAT.getFiles().size() > 0)) {
            if (mStepPosition > questionForm.getLastAnswer()) {
                questionForm.setLastAnswer(mStepPosition);
            }
        }


        mQuestionForm = questionForm;
        Integer questionCondition = questionAT.getCondition() != null && questionAT.getCondition() >= 0 ? questionAT.getCondition() : null;
        questionAT.setCondition(questionCondition);
        mQuestion = questionAT;

        saveRecordQuestionForm(questionForm, 0, 2);
    }

    /**
     * Continues on the UI thread according to the code the save was started with: 1 ends a
     * preview, 2 refreshes the adapter and tries to advance, 3 jumps to the saved condition and 4
     * finishes the submission. Nothing runs once the activity reference is gone.
     */
    QuestionFormDataSource.QuestionFormUpdateCallback mQuestionFormUpdateCallback = new QuestionFormDataSource.QuestionFormUpdateCallback() {

        @Override
        public void onSuccess(long l, final int step, final int type) {
            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        switch (type) {

                            case 1:
                                finishQuestionPreviewActivity();
                                break;

                            case 2:

                                mFormAdapter.updateData(mQuestion, mQuestionForm);
                                nextStep();
                                break;

                            case 3:

                                nextConditionStep(step);
                                break;

                            case 4:

                                finishQuestionFormActivity();
                                break;
                        }
                    }
                });
            }
        }
    };

    /**
     * Re-enables the host's next button and auto-advances only when canNextStep accepts the
     * current question.
     */
    private void nextStep() {

        mOnProceedListener.nextButtonEnabled(true);

        if (canNextStep()) {
            nextStepByClick();
        }
    }

    /**
     * Repeats the presence checks of validation without format checks or messages. Required
     * non-exempt questions need an answer, type 4 with a quantity needs exactly that many files (2
     * of 2 passes, 1 of 2 fails), and type 23 needs its item data. Questions outside these rules
     * can always advance.
     */
    private Boolean canNextStep() {

        Boolean condition = false;

        if (mQuestion != null && mQuestion.isRequired() && !ArrayUtils.contains(mQuestionTypeNotRequired, mQuestion.getType()) ||
                (mQuestion != null && mQuestion.getType() == 4 && mQuestion.getQuantity() > 0) ||
                (mQuestion != null && mQuestion.isRequired() && mQuestion.getType() == 23)) {

            if (mQuestion.getType() == 4) {
                // Files must be present and, with a positive quantity, match it exactly.
                if (mQuestion.getFiles() != null && !mQuestion.getFiles().isEmpty() && (mQuestion.getFiles() == null || mQuestion.getQuantity() <= 0 || mQuestion.getFiles().size() == mQuestion.getQuantity())) {
                    condition = true;
                }
            } else if (mQuestion.getType() == 23) {
                if (mQuestion.isEnableItemInformation()) {
                    if (mQuestion.getItemsInformation() == null || mQuestion.getQuestionItems().isEmpty() || mQuestion.getItemsInformation().getLaborValue() == 0 ||
                            StringUtils.isBlank(mQuestion.getItemsInformation().getStartForecast()) || mQuestion.getItemsInformation().getRepairTime() == 0 ||
                            mQuestion.getItemsInformation().getUnitOfTime() == 0) {
                        return condition;
                    }
                    if (StringUtils.isBlank(mQuestion.getQuestionItems().get(0).getDescription())) {
                        return condition;
                    }
                } else {
                    if (StringUtils.isBlank(mQuestion.getQuestionItems().get(0).getDescription())) {
                        return condition;
                    }
                }

                condition = true;
            } else if (mQuestion.getAnswer() != null && !mQuestion.getAnswer().toString().trim().isEmpty()) {
                condition = true;
            }
        } else {
            condition = true;
        }

        return condition;
    }

    /**
     * Auto-advance after a save runs only when mCustomNext is set and only for types 2 and 5. A
     * jumping condition writes the question into the entity and saves with the conditional code,
     * whose callback calls nextConditionStep. Otherwise, before the last index, it clears the
     * back-jump entry for the next index and moves there.
     */
    private void nextStepByClick() {

        if (mCustomNext) {

            int condition = -1;
            int type = mQuestion.getType();

            if (type == 2 || type == 5) {

                if (mQuestion.getCondition() != null && mQuestion.getCondition() > 0) {
                    condition = mQuestion.getCondition();
                } else {
                    condition = getNextStepByQuestionType(mQuestion.getType());
                }

                mQuestion.setDeviceDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));

                if (condition > mStepPosition && condition <= mQuestionsSize) {

                    mOnProceedListener.nextButtonEnabled(false);

                    switch (mContentType) {
                        case 2:
                        case 1:

                            // The question is written into the list only when the form does not
                            // store answers separately.
                            if (mQuestionForm.getNumberQuestions() <= 0) {
                                mQuestionForm.getQuestions().set(mStepPosition, mQuestion);
                            }

                            // The start geolocation is set once, on the first save that finds it
                            // empty.
                            if (mQuestionForm.getGeoLocationStart() == null || (mQuestionForm.getGeoLocationStart() != null && mQuestionForm.getGeoLocationStart().isEmpty())) {
                                mQuestionForm.setGeoLocationStart(getTextLocation());
                            }

                            saveRecordQuestionForm(mQuestionForm, condition, 3);
                            break;

                        case 3:
                            LeilaoOSQuestionEvaluation auctionQuestion = getAuctionByQuestion(mQuestion);
                            mLeilaoOS.getQuestionEvaluations().set(mStepPosition, auctionQuestion);
                            mAuctionViewModel.saveLeilaoOSCallback(mLeilaoOSUpdateCallback, mLeilaoOS, condition, 2);
                            break;
                        case 4:
                            mServiceDistributionModel.getChecklistEvaluation().setGeoLocationStart(getTextLocation());

                            mServiceDistributionModel.getChecklistEvaluation().getQuestions().set(mStepPosition, mQuestion);
                            mServiceDistributionViewModel.saveCallback(mIUpdateCallback, mServiceDistributionModel, condition, 3);
                            break;
                    }

                } else {

                    if (mStepPosition < mQuestionsSize - 1) {

                        final int step = (mStepPosition + 1);

                        new StepperChecklistAsyncTaskLocal(mActivity, mContentType, mEntityId, new StepperChecklistAsyncTaskLocal.IAsyncInteractor() {
                            @Override
                            public void onResultAsync(StepperChecklistModel stepperChecklistModel) {

                                if (stepperChecklistModel != null && !StringUtils.isBlank(stepperChecklistModel.getMapCondition())) {
                                    Map<Integer, Integer> objectsMapTo = MapperToConverter.toObject(stepperChecklistModel.getMapCondition());
                                    if (objectsMapTo != null && objectsMapTo.containsKey(step)) {
                                        try {
                                            objectsMapTo.remove(step);
                                            stepperChecklistModel.setMapCondition(MapperToConverter.toString(objectsMapTo));
                                            mStepperChecklistViewModel.saveCallback(stepperChecklistModel, step, new StepperChecklistDataSource.IUpdateCallback() {
                                                @Override
                                                public void onSuccess(final int step) {
                                                    mActivity.runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // This forward move goes through goToPrevStep, so
                                                            // isNextStepper becomes false and the question is
                                                            // reloaded through fetchRecordQuestion.
                                                            goToPrevStep(step);
                                                        }
                                                    });
                                                }
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            PartnerFB.reportCrash(e.getMessage());
                                            goToPrevStep(step);
                                        }
                                    } else {
                                        goToPrevStep(step);
                                    }
                                } else {
                                    goToPrevStep(step);
                                }
                            }
                        }).execute();
                    }
                }
            }
        }
    }

    /**
     * Saves the form and reports to mQuestionFormUpdateCallback with the step and code. When the
     * form stores answers separately, mQuestion is first converted and saved as a QuestionAnswer,
     * and the form save waits for that. If that fails, progress is hidden and the next button
     * re-enabled without saving the form.
     */
    private void saveRecordQuestionForm(QuestionForm questionForm, int step, int type) {

        if (questionForm.getNumberQuestions() > 0) {

            QuestionAnswer questionAnswer = QuestionAnswerConverter.toObject(QuestionConverter.toString(mQuestion));
            new QuestionAnswerBuildAsyncTaskLocal(mActivity, questionAnswer, new QuestionAnswerBuildAsyncTaskLocal.IQuestionAnswerAsyncInteractor() {
                @Override
                public void onResultSuccessAsync(QuestionAnswer questionAnswer) {
                    mFormViewModel.saveQuestionFormCallback(mQuestionFormUpdateCallback, questionForm, step, type);
                }

                @Override
                public void onResultErrorAsync() {
                    showProgress(false);
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            mOnProceedListener.nextButtonEnabled(true);
                        }
                    });
                }
            }).execute();

        } else {
            mFormViewModel.saveQuestionFormCallback(mQuestionFormUpdateCallback, questionForm, step, type);
        }
    }

    /**
     * Auction saves use their own codes: 3 finishes, 1 refreshes the adapter without a form and
     * tries to advance, and 2 takes the conditional jump.
     */
    LeilaoOSDataSource.LeilaoOSUpdateCallback mLeilaoOSUpdateCallback = new LeilaoOSDataSource.LeilaoOSUpdateCallback() {
        @Override
        public void onSuccess(long l, final int step, final int type) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    switch (type) {
                        case 3:
                            finishLeilaoOSActivity();
                            break;

                        case 1:

                            mFormAdapter.updateData(mQuestion, null);
                            nextStep();
                            break;

                        case 2:

                            nextConditionStep(step);
                            break;
                    }
                }
            });
        }
    };


    //Service
    ServiceDistributionDataSource.IUpdateCallback mIUpdateCallback = new ServiceDistributionDataSource.IUpdateCallback() {
        // Distribution saves use these codes: 4 finishes, 2 refreshes the adapter without a form
        // and tries to advance, and 3 takes the conditional jump.
        @Override
        public void onSuccess(long l, final int step, final int type) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    switch (type) {
                        case 4:
                            finishServiceDistributionActivity();
                            break;

                        case 2:

                            mFormAdapter.updateData(mQuestion, null);
                            nextStep();
                            break;

                        case 3:

                            nextConditionStep(step);
                            break;
                    }
                }
            });
        }
    };

    /**
     * Shows or hides the progress bar on the UI thread; does nothing while detached from an
     * activity.
     */
    private void showProgress(final boolean show) {
        try {

            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (show) {
                            progressBar.setVisibility(View.VISIBLE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void animateLayoutChangesLeftIn(ViewGroup viewTree) {
    }

    public static void animateLayoutChangesRightIn(ViewGroup viewTree) {
    }
}
