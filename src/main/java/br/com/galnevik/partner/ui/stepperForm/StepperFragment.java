/*
 * Shows one question of a multi-step form inside a StepperLayout, checks the answer, saves it and
 * moves between steps. The arguments pick what is loaded: content types 1 and 2 load a
 * QuestionForm, 3 loads a LeilaoOS and 4 loads a ServiceDistributionModel. Each loader has two
 * modes: with the update flag off it shows the question at mStepPosition, and with it on it writes
 * the edited question back and saves with a typeFunction code. The matching update callback then
 * moves to the next step, jumps to a conditional step, finishes the submission or returns from a
 * preview. A conditional jump stores a "from → to" map entry in a StepperChecklistModel, which
 * onBackClicked reads to return to the question that jumped.
 */
package br.com.galnevik.partner.ui.stepperForm;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSQuestionEvaluation;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionFile;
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
import br.com.galnevik.partner.databinding.FragmentStepBinding;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ml.ui.camera.CameraActivity;
import br.com.galnevik.partner.service.SyncService;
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
import br.com.galnevik.partner.ui.questionPreview.QuestionPreviewActivity;
import br.com.galnevik.partner.ui.scanner.ScannerActivity;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionViewModel;
import br.com.galnevik.partner.ui.signaturePad.SignatureActivity;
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
import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stepper library calls the Step and BlockingStep methods to verify this page and to move
 * next, back or complete; the host calls onBackPressed to ask whether a hardware back may leave
 * the page.
 */
public class StepperFragment extends FragmentBase implements Step, BlockingStep, OnBackPressed {

    /**
     * Tag used by every Log call in this class.
     */
    private static String TAG = StepperFragment.class.getSimpleName();
    /**
     * Set in onCreateView and cleared to null in onDestroyView; views are read from its root
     * through mView.
     */
    private FragmentStepBinding _fragmentStepBinding;

    private View mView;
    private RecyclerView mRecyclerView;
    private FormAdapter mFormAdapter;
    private ScrollView mScrollContent;
    private ProgressBar progressBar;
    private Question mQuestion;
    private TextView mTitleQuestion,mSubTitleQuestion, mDescriptionQuestion, mTvMainButtonStepper;
    private RelativeLayout mContentChecklists;
    /**
     * Index of this page's question in the loaded entity's question list. It is used for every get
     * and set of the current question and as the key when reading the jump map.
     */
    private int mStepPosition;
    private LeilaoOS mLeilaoOS;
    /**
     * 1 and 2 load a QuestionForm, 3 a LeilaoOS and 4 a ServiceDistributionModel; the default of
     * -1 makes initViews load nothing.
     */
    private int mContentType;
    /**
     * Id handed to every loader and used as the owner key of the stored StepperChecklistModel.
     */
    private int mEntityId;
    /**
     * Number of steps; conditional jump targets must not exceed it, and it decides whether a
     * linear next step exists.
     */
    private int mQuestionsSize;
    private TextView mRequiredQuestion;
    private ImageView mIvIconButtonStep;
    /**
     * -1 means the normal stepper flow; 0 or more means preview mode, which changes
     * onCompleteClicked and is returned to the caller as "mQuestionID".
     */
    private int mQuestionId;
    private ImageView mIntroImageView;
    private LinearLayout mLLContentHeader, mLLHeader, mLLMainButtonStepper, mLLMainContentStepper;
    private ConstraintLayout mClStepperMain;

    private OrderServiceViewModel mAuctionViewModel;
    /**
     * These three callbacks are stored when the camera, QR reader or signature screen is launched,
     * and onActivityResult calls them with the result.
     */
    private QuestionFormDataSource.ImageSelectionCallback mImageCallback;
    private QuestionFormDataSource.ReadQrCodeCallback mReadQrCodeCallback;
    private QuestionFormDataSource.SignedCallback mSignedCallback;
    private FormViewModel mFormViewModel;
    private QuestionForm mQuestionForm;
    private ServiceDistributionViewModel mServiceDistributionViewModel;
    private ServiceDistributionModel mServiceDistributionModel;
    /**
     * Stored in onCompleteClicked before the confirmation dialog opens, because
     * finishStepperActivity calls complete() on it only after the asynchronous save finishes.
     */
    private StepperLayout.OnCompleteClickedCallback mCallbackComplete;
    private StepperChecklistViewModel mStepperChecklistViewModel;
    /**
     * Set in onAttach only when the host implements OnProceedListener; every jump, button enable
     * and disable, and back-to-origin step goes through it.
     */
    private OnProceedListener mOnProceedListener;
    /**
     * Returned to the adapter through isOrderOnline; it is false and nothing in this class changes
     * it.
     */
    private Boolean mIsOrderOnline = false;
    /**
     * Starts with the value of mIsOrderOnline, which is false. nextStepClick or the adapter's
     * saveQuestionForm sets it, and nextStepByClick auto-advances only while it is true.
     */
    private Boolean mCustomNext = mIsOrderOnline;
    /**
     * Message that showError returns; verificationIsRequired resets it to the empty-answer text
     * before each check.
     */
    private String mErrorMensagem = "";
    /**
     * Question types 13, 14 and 17 are treated as not required even when flagged required, in
     * updateAdapter, verificationIsRequired and canNextStep.
     */
    private final int[] mQuestionTypeNotRequired = {13, 14, 17};
    /**
     * Set by the adapter through helperType; stays -1 until then.
     */
    private int mHelperType = -1;

    /**
     * Reads the step arguments and gets the stepper view model once, so the jump-map helpers can
     * use it before any view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = this.getArguments();
        if (args != null) {
            // The step index comes from the arguments. A stepQuestionId of 0 or more replaces it, so
            // the fragment opens directly on that question, and switches onCompleteClicked to the
            // save-and-return path; -1 means not editing.
            mStepPosition = args.getInt("messageResourceId");
            // -1 when the key is absent, so initViews loads nothing.
            mContentType = args.getInt("stepContentType", -1);
            mEntityId = args.getInt("stepEntityID");
            mQuestionsSize = args.getInt("stepQuestionsSize");
            mQuestionId = args.getInt("stepQuestionId");
            mQuestionId = args.getInt("stepQuestionId", -1);
            if (mQuestionId > -1){
                mStepPosition = mQuestionId;
            }
        }

        // Kept across recreation of the view; used for the jump map and for removeByEntity when
        // the form finishes.
        if (mStepperChecklistViewModel == null){
            mStepperChecklistViewModel = HelperModelsView.obtainViewModelStepperChecklist(mActivity);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated unattached; the root is kept in mView because initViews looks up every child by
        // id on it.
        _fragmentStepBinding = FragmentStepBinding.inflate(inflater, container, false);
        mView = _fragmentStepBinding.getRoot();
        // Must run after mView is set, because it binds views and starts the first asynchronous
        // load.
        initViews();
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Empties the recycler, the checklist container and the main layout and removes the header
        // listener before the binding is dropped with the view.
        mRecyclerView.removeAllViewsInLayout();
        mContentChecklists.removeAllViews();
        mClStepperMain.removeAllViews();
        mClStepperMain.removeAllViewsInLayout();
        mFormAdapter.notifyDataSetChanged();
        mLLHeader.setOnClickListener(null);
        _fragmentStepBinding = null;
    }

    private void initViews() {
        // Default message for an empty required answer; verificationIsRequired sets it again at
        // the start of each check.
        mErrorMensagem = setLanguageBase(R.string.label_step_question_empty);
        mRecyclerView = mView.findViewById(R.id.srd_list);
        mRequiredQuestion = mView.findViewById(R.id.required_question);
        mRequiredQuestion.setText(setLanguageBase(R.string.label_required));
        // Hidden at first; only updateAdapter makes it visible, according to the rules on
        // required, reference and condition.
        mRequiredQuestion.setVisibility(View.GONE);
        progressBar = mView.findViewById(R.id.progress_bar);
        mScrollContent = mView.findViewById(R.id.scroll_content);
        mIntroImageView = mView.findViewById(R.id.intro_image_view);
        mTitleQuestion = mView.findViewById(R.id.title_question);
        mSubTitleQuestion = mView.findViewById(R.id.subtitle_question);
        mDescriptionQuestion = mView.findViewById(R.id.description_question);
        mTvMainButtonStepper = mView.findViewById(R.id.tv_main_button_stepper);
        mLLHeader = mView.findViewById(R.id.LLHeader);
        mLLContentHeader = mView.findViewById(R.id.ll_content_header);
        mContentChecklists = mView.findViewById(R.id.rl_content_checklists);
        // Tapping the header area closes the soft keyboard.
        mLLHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(mActivity);
            }
        });

        mClStepperMain = mView.findViewById(R.id.clStepperMain);

        mIvIconButtonStep = mView.findViewById(R.id.iv_button_step);
        mLLMainButtonStepper = mView.findViewById(R.id.ll_main_button_stepper);
        mLLMainContentStepper = mView.findViewById(R.id.ll_main_content_stepper);

        // Makes sure a session object exists before the jump, OCR and schema calls that use it.
        if (mHelperSession == null){
            mHelperSession = new HelperSession(ClubApplication.getContext());
        }

        // Not fixed size, because the row for a question changes height as answers, photos or
        // options are added.
        mRecyclerView.setHasFixedSize(false);
        // The adapter gets the interactor below, the step index and the stepper's main button
        // views so it can drive that button. The form is null here; updateAdapter supplies the
        // data after the load finishes.
        mFormAdapter = new FormAdapter(mActivity, mFormQuestionsInteractor, null, mStepPosition,
                this, mLLMainButtonStepper, mLLMainContentStepper, mTvMainButtonStepper, mIvIconButtonStep);
        mRecyclerView.setAdapter(mFormAdapter);
        // First load in display mode (update flag false). Each branch ends in set*Form, which
        // fills mQuestion and calls updateAdapter; any other content type shows nothing.
        switch (mContentType){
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

    }

    /**
     * Serves both display (updateQuestionForm false) and save (true, with the edited question);
     * the data source result is posted to the UI thread before any view is touched.
     */
    private void getServiceDistribution(final boolean updateQuestionForm, Question question) {
        if (mServiceDistributionViewModel == null){
            mServiceDistributionViewModel = HelperModelsView.obtainViewModelServiceDistribution(mActivity);
        }

        mServiceDistributionViewModel.getByIdCallback(mEntityId, new ServiceDistributionDataSource.IServiceDistributionCallBack() {
            @Override
            public void onSuccess(ServiceDistributionModel serviceDistributionModel) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setServiceDistributionAsync(serviceDistributionModel, updateQuestionForm, question);
                    }
                });
            }
        });
    }

    /**
     * Shows the scroll content once data arrives, then chooses between writing the edited question
     * back and only displaying it.
     */
    private void setServiceDistributionAsync(ServiceDistributionModel serviceDistributionModel, Boolean updateQuestionForm, Question question) {
        mScrollContent.setVisibility(View.VISIBLE);
        if (updateQuestionForm) {
            refreshServiceDistributionForm(serviceDistributionModel, question);
        } else {
            setServiceDistributionForm(serviceDistributionModel);
        }

    }

    private void setServiceDistributionForm(ServiceDistributionModel serviceDistributionModel) {
        if (serviceDistributionModel != null) {
            this.mServiceDistributionModel = serviceDistributionModel;
            // List.get throws when mStepPosition is outside the checklist's question list; nothing
            // is displayed in that case.
            mQuestion = serviceDistributionModel.getChecklistEvaluation().getQuestions().get(mStepPosition);
            mQuestionForm = serviceDistributionModel.getChecklistEvaluation();

            updateAdapter();
        }
    }

    /**
     * Writes the edited question into a freshly loaded copy, so the save does not overwrite
     * answers other steps saved meanwhile. TypeFunction 2 makes mIUpdateCallback refresh the
     * adapter and try an automatic advance.
     */
    private void refreshServiceDistributionForm(ServiceDistributionModel serviceDistributionModel, Question question) {
        if (serviceDistributionModel != null) {
            try {
                serviceDistributionModel.getChecklistEvaluation().getQuestions().set(mStepPosition, question);
                serviceDistributionModel.setInit(true);
                this.mQuestion = question;
                this.mQuestionForm = serviceDistributionModel.getChecklistEvaluation();
                this.mServiceDistributionModel = serviceDistributionModel;
                // The 0 is the next-step value; typeFunction 2 does not use it.
                mServiceDistributionViewModel.saveCallback(mIUpdateCallback, serviceDistributionModel, 0, 2);

            } catch (Exception ex) {
                ex.printStackTrace();
                PartnerFB.reportCrash(ex.getMessage());
            }
        }
    }

    /**
     * Final submit for content type 4. It attaches a new-order form, sets orderId to 0, the
     * offline flag, provider id, location, and device and end dates in "yyyy-MM-dd'T'HH:mm:ss",
     * then marks the model submitted.
     */
    private void updateServiceDistribution() {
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
        // TypeFunction 4 makes mIUpdateCallback show the success toast, start a sync and close the
        // stepper.
        mServiceDistributionViewModel.saveCallback(mIUpdateCallback, mServiceDistributionModel, 0, 4);
    }

    /**
     * Builds the order from the model's board and car service id, the provider id from the session
     * and the current time as the service date.
     */
    private NovoPedidoForm createNewOrder() {
        NovoPedidoForm novoPedidoForm = new NovoPedidoForm();
        novoPedidoForm.setPlaca(mServiceDistributionModel.getBoard());
        novoPedidoForm.setIdServico(mServiceDistributionModel.getCarService().getId());
        novoPedidoForm.setIdPrestador(HelperSession.getInstance(getContext()).getProviderIdSP());
        novoPedidoForm.setDataServico(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
        return novoPedidoForm;
    }

    /**
     * Routes the result of a service distribution save by typeFunction: 4 ends the submit, 2
     * follows a single answer save, 3 follows a conditional save and jumps to nextStep, and 1
     * returns from preview. This numbering matches mQuestionFormUpdateCallback; the LeilaoOS
     * callback uses its own codes.
     */
    ServiceDistributionDataSource.IUpdateCallback mIUpdateCallback = new ServiceDistributionDataSource.IUpdateCallback() {
        @Override
        public void onSuccess(long orderOffline, final int nextStep, final int typeFunction) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // For case 2 the adapter gets a null form, unlike the QuestionForm callback,
                    // which passes mQuestionForm.
                    switch (typeFunction) {
                        case 4:
                            finishServiceDistributionActivity();
                            break;
                        case 2:
                            mFormAdapter.updateData(mQuestion, null);
                            nextStep();
                            break;
                        case 3:
                            nextConditionStep(nextStep);
                            break;
                        case 1:
                            finishQuestionPreviewActivity();
                            break;
                    }
                }
            });
        }
    };

    /**
     * Shows the success toast, then starts a sync for this model's id only when the sync service
     * is not already running, so no second sync is started for the same data.
     */
    private void finishServiceDistributionActivity(){
        try {
            Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.label_auction_created_success), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            PartnerFB.reportCrash(ex.getMessage());
        }

        // When the service is already running no new action is queued; this path relies on the
        // running sync.
        if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
            SyncService.startActionSyncServiceDistribution(ClubApplication.getContext(), mServiceDistributionModel.getId());
        }
        finishStepperActivity();
    }

    /**
     * The adapter calls back into the fragment through this object for media capture, saves,
     * navigation and ids.
     */
    private FormAdapter.FormQuestionsInteractor mFormQuestionsInteractor = new FormAdapter.FormQuestionsInteractor() {
        @Override
        public void selectImage(QuestionFormDataSource.ImageSelectionCallback callback) {
            // takePicture is false only when a type-4 question with a positive quantity already
            // has that many files. Then the camera does not open and the maximum-photos alert is
            // shown.
            if (takePicture()){
                mImageCallback = callback;
                openCamera();
            }else{
                try {
                    // Reached only when takePicture was false, which needs a quantity above 0. The
                    // try reports any exception, for example from a null question.
                    if (mQuestion.getQuantity() > 0){
                        showAlert(setLanguageBase(R.string.label_cam_maximum_number));
                    }
                }catch (Exception ex){
                    PartnerFB.reportCrash(ex.getMessage());
                }

            }
        }

        @Override
        public void openQuestionPreview(int questionID) {
            openQuestionScreen(questionID);
        }

        @Override
        public void backQuestionCondition(int questionID) {
            // Jumps straight to the given question position through the host, without a save or
            // the jump map.
            mOnProceedListener.onProceed(questionID);
        }

        @Override
        public void showInputTextDialog(SpannableStringBuilder sp, String mOldText, String title, FormAdapter.FormInputTextChange formInputTextChange) {

        }

        // A null question is ignored. Otherwise the next button stays disabled until the save
        // finishes, and customNext decides whether the save callback auto-advances.
        @Override
        public void saveQuestionForm(Question question, Boolean customNext) {
            if (question != null) {
                mCustomNext = customNext;
                // Re-enabled by showError, onSelected or nextStep once the save callback runs.
                mOnProceedListener.nextButtonEnabled(false);
                saveQuestionAnswer(question);
            }
        }

        @Override
        public boolean isOrderOnline() {
            return mIsOrderOnline;
        }

        // Returns the id the adapter uses for the current entity: the QuestionForm's offline order
        // id for types 1 and 2, the LeilaoOS order id for 3, the model id for 4, or 0 for any
        // other type.
        @Override
        public int getOrderOfflineId() {
            switch (mContentType){
                case 2:
                case 1:
                    return mQuestionForm.getIdPedidoOffline();
                case 3:
                    return mLeilaoOS.getOrderId();
                case 4:
                    return mServiceDistributionModel.getId();
            }
            return 0;
        }

        // For content type 4 this returns the same model id as getOrderOfflineId.
        @Override
        public int getFormId() {
            switch (mContentType){
                case 2:
                case 1:
                    return mQuestionForm.getId();
                case 3:
                    return mLeilaoOS.getId();
                case 4:
                    return mServiceDistributionModel.getId();
            }
            return 0;
        }

        @Override
        public void clearFocus() {
            mView.clearFocus();
        }

        // Sets mCustomNext only when a later step exists, then pushes the adapter's current input
        // into mQuestion.
        @Override
        public void nextStepClick() {
            // With 5 questions, position 3 gives 4 < 5 and sets the flag; at position 4 the flag
            // is left as it was.
            if ((mStepPosition + 1) < mQuestionsSize) {
                mCustomNext = true;
            }
            saveDataAdapter();
        }

        @Override
        public void openSignScreen(QuestionFormDataSource.SignedCallback signedCallback) {
           // Stored so that onActivityResult can hand the drawn signature back to the right
           // question row.
           mSignedCallback = signedCallback;
            openSign();
        }

        @Override
        public void readQrCode(QuestionFormDataSource.ReadQrCodeCallback readQrCodeCallback) {
           // Stored before the scan starts; onActivityResult calls it only when the scan returned
           // content.
           mReadQrCodeCallback = readQrCodeCallback;
            openQrCode();
        }

        @Override
        public void helperType(int helperType) {
           // Only stored; no other method in this class reads it.
           mHelperType = helperType;

        }

        @Override
        public void openHiperLink(String questionHiperLink) {
          goToPage(questionHiperLink);
        }

        @Override
        public void savePayment(Question mQuestion) {

        }

    };

    /**
     * Serves both display and save for content type 3. A null LeilaoOS from the data source is
     * ignored, so nothing is shown or saved.
     */
    private void getLeilaoOS(final boolean updateQuestionForm, Question question) {
        if (mAuctionViewModel == null) {
            mAuctionViewModel = HelperModelsView.obtainViewModelAuction(mActivity);
        }

        // The id is passed after the callback, unlike in the other loaders.
        mAuctionViewModel.getLeilaoOSById(new LeilaoOSDataSource.LeilaoOSByIdCallback() {
            @Override
            public void onSuccess(LeilaoOS leilaoOS) {
                if (leilaoOS != null) {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setLeilaoOSAsync(leilaoOS, updateQuestionForm, question);
                        }
                    });
                }
            }

        }, mEntityId);


    }

    /**
     * Same split as the other *Async setters: show the content, then either write back or display.
     */
    private void setLeilaoOSAsync(LeilaoOS leilaoOS, Boolean updateQuestionForm, Question question) {
        mScrollContent.setVisibility(View.VISIBLE);
        if (updateQuestionForm) {
            refreshLeilaoOSForm(leilaoOS, question);
        } else {
            setLeilaoOSForm(leilaoOS);
        }
    }

    /**
     * LeilaoOS stores LeilaoOSQuestionEvaluation entries, so the edited Question is converted
     * before it replaces the entry at mStepPosition. TypeFunction 1 is this entity's code for a
     * single answer save.
     */
    private void refreshLeilaoOSForm(LeilaoOS leilaoOS, Question question) {
        if (leilaoOS != null) {
            try {
                leilaoOS.getQuestionEvaluations().set(mStepPosition, getAuctionByQuestion(question));
                leilaoOS.setInit(true);
                this.mQuestion = question;
                this.mLeilaoOS = leilaoOS;
                // mLeilaoOSUpdateCallback maps 1 to "refresh adapter and try next", which is
                // typeFunction 2 for the other content types.
                mAuctionViewModel.saveLeilaoOSCallback(mLeilaoOSUpdateCallback, leilaoOS, 0, 1);

            } catch (Exception ex) {
                ex.printStackTrace();
                PartnerFB.reportCrash(ex.getMessage());
            }
        }
    }

    /**
     * Builds a Question from the evaluation at mStepPosition; mQuestionForm stays null for this
     * content type.
     */
    private void setLeilaoOSForm(LeilaoOS leilaoOS) {
        if (leilaoOS != null) {
            this.mLeilaoOS = leilaoOS;
            mQuestion = getQuestionByAuction(leilaoOS);
            updateAdapter();
        }
    }

    /*Checklist*/
    private void getQuestionForm(boolean updateQuestionForm , Question question) {

        // Created lazily on first use, both for display and for saves.
        if (mFormViewModel == null) {
            mFormViewModel = HelperModelsView.obtainViewModelForm(mActivity);
        }
        // The persistence flag is always true here, so a non-null result is always applied.
        new QuestionAsyncTask(updateQuestionForm, question, true).execute();

    }

    /**
     * Loads the offline QuestionForm for mEntityId in the background and applies it on the UI
     * thread in onPostExecute; a null result is ignored.
     */
    private class QuestionAsyncTask extends AsyncTask<Void, Void, QuestionForm> {

        Boolean mRefresh;
        Question mQuestionAT;
        Boolean mPersistence;

        public QuestionAsyncTask(Boolean refresh, Question question, Boolean persistence) {
            this.mRefresh = refresh;
            this.mQuestionAT = question;
            this.mPersistence = persistence;
        }

        @Override
        protected QuestionForm doInBackground(Void... params) {
            // Runs off the UI thread; no view is touched until onPostExecute.
            return mFormViewModel.getQuestionFormOfflineById(mEntityId);
        }

        @Override
        protected void onPostExecute(QuestionForm model) {
            super.onPostExecute(model);
            // When the form is null or persistence is off, nothing happens and the screen keeps
            // its previous state.
            if (model != null && mPersistence) {
                setQuestionFormAsync(model, mRefresh, mQuestionAT);
            }
        }

    }

    /**
     * Same pattern as the other *Async setters, for content types 1 and 2.
     */
    private void setQuestionFormAsync(QuestionForm form, Boolean updateQuestionForm, Question question) {
        mScrollContent.setVisibility(View.VISIBLE);
        if (updateQuestionForm) {
            refreshQuestionForm(form, question);
        } else {
            setQuestionForm(form);
        }
    }

    /**
     * Writes the edited question into the freshly loaded form, along with location, device date
     * and the furthest answered position, then saves with typeFunction 2.
     */
    private void refreshQuestionForm(QuestionForm form, Question question) {
        if (form != null) {
            try {
                // With false, getGeolocation only trims the text to the part before ';' and does
                // not update the session date.
                String locationDate = getGeolocation(false);
                if (locationDate != null){
                    form.setGeolocalizacao(locationDate);
                }
                form.setDeviceDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
                form.getQuestions().set(mStepPosition, question);
                // lastAnswer only moves forward, and only when the question has answer text or
                // files: with lastAnswer 3, answering position 5 sets it to 5, while answering
                // position 2 leaves it at 3.
                if ((!StringUtils.isBlank(question.getAnswer()) || (question.getFiles() != null && question.getFiles().size() > 0))
                        && mStepPosition > form.getLastAnswer()
                ) {
                    form.setLastAnswer(mStepPosition);
                }
                this.mQuestionForm = form;
                // A negative condition becomes null, so later checks that test for a condition
                // above 0 see no jump; 0 and positive values are kept.
                question.setCondition(question.getCondition() != null && question.getCondition() >= 0 ? question.getCondition() : null);
                this.mQuestion = question;
                // mQuestionFormUpdateCallback receives typeFunction 2 and calls nextStep on the UI
                // thread.
                mFormViewModel.saveQuestionFormCallback(mQuestionFormUpdateCallback, form, 0, 2);

            } catch (Exception ex) {
                ex.printStackTrace();
                PartnerFB.reportCrash(ex.getMessage());
            }
        }
    }

    /**
     * Keeps the whole form, because jumps, geolocation and completion all need it, not only the
     * current question.
     */
    private void setQuestionForm(QuestionForm form) {
        if (form != null) {
            this.mQuestionForm = form;
            // Throws IndexOutOfBoundsException when the stored form has fewer questions than
            // mStepPosition + 1.
            mQuestion = form.getQuestions().get(mStepPosition);
            updateAdapter();
        }
    }


    /**
     * Sends the question and form to the adapter, then sets up the header: layout for type 12, the
     * required marker, title, description, photo-count subtitle and the intro image for types 13
     * and 14. Any exception is reported and the remaining header fields keep their previous state.
     */
    private void updateAdapter() {
        try {
            // Runs before the null check, so the adapter is updated even when no question was
            // found.
            mFormAdapter.updateData(mQuestion, mQuestionForm);
            if (mQuestion != null){
                // Type 12 gets a full-width container with zero margins and no header padding;
                // every other type makes the header visible.
                if (mQuestion.getType() == 12) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.setMargins(0,0,0,0);
                    mContentChecklists.setLayoutParams(params);
                    mContentChecklists.requestLayout();
                    mLLHeader.setPadding(0,0,0,0);
                }else {
                    mLLContentHeader.setVisibility(View.VISIBLE);
                }
                // && binds tighter than ||, so the marker shows when any one holds: required and
                // not type 13, 14 or 17; the reference flag is true; or the condition is above 0.
                if (mQuestion.isRequired() && !ArrayUtils.contains(mQuestionTypeNotRequired, mQuestion.getType()) ||
                        mQuestion.getBitReferencia() != null && mQuestion.getBitReferencia() ||
                        mQuestion.getCondition() != null && mQuestion.getCondition() > 0
                        ) {
                    mRequiredQuestion.setVisibility(View.VISIBLE);
                }
                mTitleQuestion.setText(mQuestion.getQuestion());
            }


            // Shows information first, then informationExtra if information is empty, and hides
            // the text when both are empty.
            if (mQuestion != null && mQuestion.getInformation() != null && !mQuestion.getInformation().isEmpty()) {
                mDescriptionQuestion.setText(mQuestion.getInformation());
                mDescriptionQuestion.setVisibility(View.VISIBLE);
            }else if (mQuestion != null && mQuestion.getInformationExtra() != null && !mQuestion.getInformationExtra().isEmpty()){
                mDescriptionQuestion.setText(mQuestion.getInformationExtra());
                mDescriptionQuestion.setVisibility(View.VISIBLE);
            }else {
                mDescriptionQuestion.setText("");
                mDescriptionQuestion.setVisibility(View.GONE);
            }

            // For type 4 with a positive quantity, e.g. 3, the subtitle is "3 " followed by the
            // plural resource chosen for 3.
            if (mQuestion.getType() == 4 && mQuestion.getQuantity() > 0) {
                String subTitle = mQuestion.getQuantity() + " " + mActivity.getResources().getQuantityString(R.plurals.pl_photo,mQuestion.getQuantity());
                mSubTitleQuestion.setText(subTitle);
                mSubTitleQuestion.setVisibility(View.VISIBLE);
            }else {
                mSubTitleQuestion.setText("");
                mSubTitleQuestion.setVisibility(View.GONE);
            }

            // Type 13 uses photoIntro and 14 uses photoFim. The download happens only when the
            // network is available; offline, with no URL or on failure the rounded placeholder is
            // shown.
            if (mQuestion.getType() == 13 || mQuestion.getType() == 14){
                mIntroImageView.setVisibility(View.VISIBLE);
                if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                    String photoUrl = null;
                    if (mQuestion.getType() == 13) {
                        photoUrl = mQuestion.getPhotoIntro();
                    }else {
                        photoUrl = mQuestion.getPhotoFim();
                    }

                    if (photoUrl != null) {
                        // The file name is the text after the last '/': "a/b/c.png" gives "c.png",
                        // and a URL without '/' is used whole.
                        String photoName = photoUrl.substring(photoUrl.lastIndexOf('/') + 1);
                        // The download reports through onSuccessFilesPath with a local path; the
                        // onSuccess(Bitmap) variant is left empty here.
                        Util.getImageFromUrl(photoUrl, photoName, "ChecklistIntro", new Util.DownloadCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {

                            }

                            @Override
                            public void onSuccessFilesPath(String pathImage) {
                                Bitmap bitmap = BitmapFactory.decodeFile(pathImage);
                                if (bitmap != null) {
                                    // Corner radius for the rounded image, passed to ImageUtil as
                                    // an int.
                                    float roundPx = 50;
                                    bitmap = ImageUtil.getRoundedCornerBitmap(bitmap, (int) roundPx);
                                    mIntroImageView.setImageBitmap(bitmap);
                                }else{
                                    mIntroImageView.setImageBitmap(getImageBitmap(mQuestion));
                                }
                            }

                            @Override
                            public void onFailure(String exceptionMessage) {
                                mIntroImageView.setImageBitmap(getImageBitmap(mQuestion));
                            }
                        });
                    }else{
                        mIntroImageView.setImageBitmap(getImageBitmap(mQuestion));
                    }
                }else {
                    mIntroImageView.setImageBitmap(getImageBitmap(mQuestion));
                }
            }
        }catch (Exception ex){
            ex.printStackTrace();
            PartnerFB.reportCrash(ex.getMessage());
        }
    }

    /**
     * Decodes the placeholder drawable and rounds its corners with the same radius of 50 as
     * downloaded images; the argument is not read.
     */
    private Bitmap getImageBitmap(Question question){
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.place_holder_checklist);
        float roundPx = 50;
        bitmap = ImageUtil.getRoundedCornerBitmap(bitmap, (int) roundPx);
        return bitmap;
    }

    private Boolean isIntroConclusionPreview(Question mQuestion) {
        return ArrayUtils.contains(mQuestionTypeNotRequired, this.mQuestion.getType());
    }

    /**
     * Routes QuestionForm save results: 4 ends the submit, 2 refreshes the adapter with the form
     * and tries nextStep, 3 jumps through nextConditionStep, and 1 returns from preview.
     */
    QuestionFormDataSource.QuestionFormUpdateCallback mQuestionFormUpdateCallback = new QuestionFormDataSource.QuestionFormUpdateCallback() {
        @Override
        public void onSuccess(long idPedidoOffline, final int nextStep, final int typeFunction) {
            // When the fragment has lost its activity the result is dropped and nothing is run.
            if (mActivity != null) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        switch (typeFunction) {
                            case 4:
                                finishQuestionFormActivity();
                                break;
                            case 2:
                                mFormAdapter.updateData(mQuestion, mQuestionForm);
                                nextStep();
                                break;
                            case 3:
                                nextConditionStep(nextStep);
                                break;
                            case 1:
                                finishQuestionPreviewActivity();
                                break;
                        }
                    }
                });
            }
        }
    };

    /**
     * Routes LeilaoOS save results with this entity's own codes: 3 ends the submit, 1 follows a
     * single answer save, and 2 follows a conditional save.
     */
    LeilaoOSDataSource.LeilaoOSUpdateCallback mLeilaoOSUpdateCallback = new LeilaoOSDataSource.LeilaoOSUpdateCallback() {
        @Override
        public void onSuccess(long idOrderOffline, final int nextStep, final int typeFunction) {

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // No code returns from preview here, because onCompleteClicked does not save
                    // content type 3 in preview mode.
                    switch (typeFunction) {
                        case 3:
                            finishLeilaoOSActivity();
                            break;
                        case 1:
                            mFormAdapter.updateData(mQuestion, null);
                            nextStep();
                            break;
                        case 2:
                            nextConditionStep(nextStep);
                            break;
                    }
                }
            });
        }
    };

    /**
     * Forces portrait each time the step resumes; a failure is only printed.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Applies to the whole host activity, not only this fragment.
            mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Opens the link in the in-app web view screen, with the fixed title extra "WebView".
     */
    private void goToPage(String link){
        Intent intent = new Intent(mActivity, HelpAcenterWebViewActivity.class);
        intent.putExtra("webview_title_url", "WebView");
        intent.putExtra("webview_url", link);
        startActivity(intent);
    }

    /**
     * The host activity becomes the proceed listener only if it implements OnProceedListener;
     * otherwise the field stays null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Every navigation path dereferences the listener, so the host has to implement it.
        if (context instanceof OnProceedListener) {
            mOnProceedListener = (OnProceedListener) context;
        }
    }



    /**
     * Decides whether another photo may be taken. It returns false only for a type-4 question with
     * quantity above 0 whose file count has reached that quantity: quantity 2 with 2 files gives
     * false, with 1 file true, and quantity 0 always true.
     */
    private Boolean takePicture() {
        if (mQuestion != null && mQuestion.getType() == 4 && mQuestion.getQuantity() > 0) {
          // ≥ rather than ==, so a list that already holds more files than allowed also blocks the
          // camera.
          if (mQuestion.getFiles() != null && mQuestion.getFiles().size() >= mQuestion.getQuantity()){
              return false;
          }
        }
        return true;
    }

    /**
     * The stepper calls this before moving forward; null lets it move, and an error is sent to
     * onError.
     */
    @Override
    public VerificationError verifyStep() {
        return verificationIsRequired();
    }

    /**
     * Checks run in order: payment for type 12, then the adapter's input is saved into mQuestion,
     * then email format, then the required rules (photo count, blank answer, date, hour-meter,
     * minimum length), or the optional rules (reference value, minimum length). The first failure
     * returns.
     */
    private VerificationError verificationIsRequired(){
        mErrorMensagem = setLanguageBase(R.string.label_step_question_empty);

        // A type-12 question blocks the step until its payment status is set, and the snackbar and
        // error happen before any data is saved.
        if (mQuestion != null && mQuestion.getType() == 12 && !mQuestion.isStatusPayment()) {
            SnackbarUtils.showSnackBar(setLanguageBase(R.string.label_unregistered_payment), Snackbar.LENGTH_LONG, getActivity());
            return showError(mErrorMensagem);
        }
        // Pulls the latest input from the adapter into mQuestion, so the checks below see what is
        // on screen.
        saveDataAdapter();

        // Format 7 takes an empty answer. Otherwise the answer needs an "@" that is not the first
        // character and has text after the last "@": "a@b" passes, while "ab", "a@" and "@b" fail.
        if (mQuestion != null && mQuestion.getFormat() == 7){
            if (mQuestion.getAnswer().length() == 0){

            }
            else if (mQuestion.getAnswer().length() > 0 && !mQuestion.getAnswer().contains("@")
                    ){
                return  showError(mErrorMensagem = setLanguageBase(R.string.label_invalid_email));
            } else if (mQuestion.getAnswer().length() > 0 && mQuestion.getAnswer().contains("@")
                    && mQuestion.getAnswer().substring(mQuestion.getAnswer().lastIndexOf("@") + 1).length() <= 0
                    ){
                return  showError(mErrorMensagem = setLanguageBase(R.string.label_invalid_email));
            }else if (mQuestion.getAnswer().length() > 0 && mQuestion.getAnswer().contains("@")
                    && mQuestion.getAnswer().indexOf("@") == 0){
                return  showError(mErrorMensagem = setLanguageBase(R.string.label_invalid_email));
            }
        }

        // This branch is taken for required questions not of types 13, 14 or 17, and for any
        // type-4 question with a positive quantity, whether required or not.
        if (mQuestion != null && mQuestion.isRequired() && !ArrayUtils.contains(mQuestionTypeNotRequired, mQuestion.getType()) ||
                (mQuestion != null && mQuestion.getType() == 4 && mQuestion.getQuantity() > 0)
        ) {

            // Verify photo
            if (mQuestion.getType() == 4
            ) {
                // Fails when there are no files, or when the quantity is above 0 and the file
                // count differs from it.
                if (mQuestion.getFiles() == null || mQuestion.getFiles().isEmpty() ||
                                (mQuestion.getFiles() != null
                                    && (mQuestion.getQuantity() > 0
                                        && (mQuestion.getFiles().size() != mQuestion.getQuantity())))){
                    try {
                        // Only a count mismatch changes the message; an empty or null list keeps
                        // the empty-answer text.
                        if (mQuestion.getFiles() != null && (mQuestion.getQuantity() > 0
                                && mQuestion.getFiles().size() != mQuestion.getQuantity())){

                            // More files than the quantity gives the maximum message; fewer, e.g.
                            // 1 of 3, gives the minimum text followed by "3" and the lower-case
                            // plural resource for 3.
                            if (mQuestion.getFiles().size() > mQuestion.getQuantity()){
                                mErrorMensagem = setLanguageBase(R.string.label_cam_maximum_number);
                            } else if(mQuestion.getFiles().size() < mQuestion.getQuantity()){
                                mErrorMensagem = setLanguageBase(R.string.label_cam_minimum_number) + " " + mQuestion.getQuantity() + " " + mActivity.getResources().getQuantityString(R.plurals.pl_photo,mQuestion.getQuantity()).toLowerCase();
                            }else{
                                mErrorMensagem = setLanguageBase(R.string.label_quantity_files_required);
                            }
                        }
                    }catch (Exception ex){
                        PartnerFB.reportCrash(ex.getMessage());
                    }

                    return showError(mErrorMensagem);
                }
            } else {
                // For every other required type a blank answer fails.
                if (StringUtils.isBlank(mQuestion.getAnswer())) {
                    return showError(mErrorMensagem);
                } else {
                    // Type 1 gets further checks by format: 2 is a date, 3 a date and time, 6 an
                    // hour-meter value, and anything else a minimum length.
                    if (mQuestion.getType() == 1) {

                        int questionFormat = mQuestion.getFormat();
                        boolean isDateValid = false;
                        String dateFormat = "";
                        // Cases 2 and 3 only set the pattern and message here; the strict parse
                        // runs after the switch.
                        switch (questionFormat) {
                            case 2:
                                mErrorMensagem = setLanguageBase(R.string.label_error_date);
                                dateFormat = "dd/MM/yyyy";
                                isDateValid = true;
                                break;
                            case 3:
                                mErrorMensagem = setLanguageBase(R.string.label_error_date_time);
                                isDateValid = true;
                                dateFormat = "dd/MM/yyyy HH:mm";
                                break;
                            case 6:
                                // For format 6 the last '.' must be followed by exactly one
                                // character: "123.4" passes, while "123" and "123.45" fail with
                                // the hour-meter message.
                                String answer = mQuestion.getAnswer();
                                int posicaoVirgula = answer.lastIndexOf('.');
                                if (posicaoVirgula == -1 || (answer.substring(posicaoVirgula + 1)).length() != 1) {
                                    return showError(setLanguageBase(R.string.label_error_hormeter));
                                }
                                break;
                            default:
                               // A minimum only applies when getMinimo() is non-null and the
                               // minimum count is above 0: with a minimum of 5, "abc" fails with
                               // the limit message formatted with 5.
                               if (mQuestion.getLimiteCaracteres() != null
                               && mQuestion.getLimiteCaracteres().getMinimoQuantidade() > 0){
                                   int minQuantity = mQuestion.getLimiteCaracteres().getMinimoQuantidade();

                                   if (mQuestion.getLimiteCaracteres().getMinimo() != null && minQuantity > 0
                                           && mQuestion.getAnswer().length() < minQuantity
                                   ){

                                       return showError(String.format(setLanguageBase(R.string.min_max_value_limit_alert), minQuantity));
                                   }
                               }
                                break;
                        }
                        // Non-lenient parsing rejects out-of-range day, month, hour or minute
                        // values instead of rolling them into the next period.
                        if (isDateValid){
                            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
                            try {
                                // The parsed Date is not used; only the parse outcome matters.
                                sdf.setLenient(false);
                                Date date = sdf.parse(mQuestion.getAnswer());

                            } catch (ParseException e) {
                                e.printStackTrace();
                                return showError(mErrorMensagem);
                            }
                        }
                    }
                }
            }
        }else{
            // Questions that are not required but have the reference flag still need an answer
            // whose number, after Util.formataDados, is above 0; "0" fails.
            if (mQuestion != null && mQuestion.getBitReferencia() != null && mQuestion.getBitReferencia()){
                if (mQuestion.getAnswer() == null || mQuestion.getAnswer().toString().trim().isEmpty()){
                    return showError(mErrorMensagem);
                }else{
                    // Float.parseFloat throws NumberFormatException on text that does not parse,
                    // and nothing here catches it.
                    Float value = Float.parseFloat(Util.formataDados(mQuestion.getAnswer()));
                    if (mQuestion.getAnswer() != null && value > 0){
                        return null;
                    }else{
                        return showError(mErrorMensagem);
                    }
                }
            }
            // Optional email answers were already checked above, so an optional format-7 question
            // ends validation here and skips the minimum-length check below.
            if (mQuestion != null && mQuestion.getFormat() == 7){
               String mEmail = mQuestion.getAnswer();
               return null;
            }

            // For optional questions the minimum length applies only once something was typed: an
            // empty answer passes, "ab" with a minimum of 4 fails.
            if (mQuestion != null && mQuestion.getLimiteCaracteres() != null
                    && mQuestion.getLimiteCaracteres().getMinimoQuantidade() > 0){
                int minQuantity = mQuestion.getLimiteCaracteres().getMinimoQuantidade();

                if (mQuestion.getLimiteCaracteres().getMinimo() != null && minQuantity > 0
                && mQuestion.getAnswer().length() > 0 && mQuestion.getAnswer().length() < minQuantity
                ){

                    return showError(String.format(setLanguageBase(R.string.min_max_value_limit_alert), minQuantity));
                }
            }
        }
        return null;
    }

    /**
     * Every failure re-enables the next button, which a save or onNextClicked may have disabled,
     * so the user can correct the answer and try again.
     */
    private VerificationError showError(String mMensagem) {
        mOnProceedListener.nextButtonEnabled(true);
        return new VerificationError(mMensagem);
    }



    /**
     * The stepper calls this with the error from verifyStep; the message is shown in a dialog.
     */
    @Override
    public void onError(@NonNull VerificationError error) {
        showAlert(error.getErrorMessage());
    }

    /**
     * One OK button with an empty handler; the dialog can also be cancelled, and the title is
     * empty.
     */
    private void showAlert(String mErrorMensagem) {
        DialogBuilder dialogBuilder = new DialogBuilder(
                "",
                mErrorMensagem,
                setLanguageBase(R.string.label_okay));

        // Lets the user dismiss the dialog by tapping outside it or pressing back.
        dialogBuilder.setCancellable(true);
        dialogBuilder.setOnPositiveCLick(new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

            }
        });

        ActivityUtils.showDialog(getContext(), dialogBuilder);
    }

    /**
     * The stepper calls this when the page becomes visible. It may reload the stored form, then
     * re-enables next and scrolls to the top; exceptions are reported.
     */
    @Override
    public void onSelected() {
        try {
            Boolean isVisibleCondition = false;
            // The reload check needs a loaded QuestionForm, so content types 3 and 4 never reload
            // here.
            if (mQuestion != null){
                if (mQuestionForm != null){
                    // The sequence value is used as a list index: sequence 4 looks at the question
                    // at index 5, and the bound check keeps the last question from reading past
                    // the end.
                    int sequencePosition = mQuestion.getSequence();
                    // With 10 questions, sequence 8 checks index 9 and sequence 9 checks nothing.
                    if (sequencePosition < mQuestionForm.getQuestions().size() - 1) {
                        isVisibleCondition = (mQuestionForm.getQuestions().get(sequencePosition + 1) != null && mQuestionForm.getQuestions().get(sequencePosition + 1).getType() == 17);
                    }
                }
                // If this question or the next one is type 17, the stored form is reloaded,
                // replacing mQuestionForm and mQuestion with what other steps saved.
                if (mQuestion.getType() == 17 || isVisibleCondition) {
                    getQuestionForm(false, null);
                }
            }
            // Runs even when no question is loaded.
            mOnProceedListener.nextButtonEnabled(true);
            mScrollContent.fullScroll(ScrollView.FOCUS_UP);

        } catch (Exception ex) {
            PartnerFB.reportCrash(ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * Handles the stepper's next button. With no question or an incomplete required answer it
     * returns and the stepper stays put. Otherwise it jumps to a conditional target, or goes to
     * the next step after removing any jump-map entry keyed by that next position.
     */
    @Override
    public void onNextClicked(final StepperLayout.OnNextClickedCallback callback) {
        // canNextStep is false only for required questions whose files or answer are still
        // missing.
        if (mQuestion == null || !canNextStep()) {
            return;
        }
        // The question's own condition wins; otherwise the chosen option's condition for types 2
        // and 5; otherwise 0, which means no jump.
        int stepResult = -1;
        // A condition of 0 or a null condition falls through to the option lookup.
        if (mQuestion.getCondition() != null && mQuestion.getCondition() > 0){
            stepResult = mQuestion.getCondition();
        }else{
            stepResult = getNextStepByQuestionType(mQuestion.getType());
        }

        // Counts the next click for analytics before the step changes.
        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_NEXT, 1);
        // Disabled until the jump or linear move finishes, or until a later showError, onSelected
        // or nextStep re-enables it.
        mOnProceedListener.nextButtonEnabled(false);

        final int step = stepResult;

        // A target is a jump only when it lies ahead and within the step count: at position 2 with
        // 10 steps, 6 jumps, while 2 or 11 fall back to the linear next step.
        if (step > mStepPosition && step <= mQuestionsSize){
            nextConditionStep(step);
        }else {
            // With nextStep = position + 1 this test always holds while mStepPosition <
            // mQuestionsSize.
            final int nextStep = mStepPosition + 1;
            if (nextStep <= mQuestionsSize){
                // Loads the stored jump map for this content type and entity off the UI thread.
                new StepperChecklistAsyncTaskLocal(mActivity, mContentType, mEntityId, new StepperChecklistAsyncTaskLocal.IAsyncInteractor() {
                    @Override
                    public void onResultAsync(StepperChecklistModel model) {
                        // With no model or an empty map the stepper moves on directly.
                        if (model != null && !StringUtils.isBlank(model.getMapCondition())) {
                            Map<Integer, Integer> mapResult = MapperToConverter.toObject(model.getMapCondition());
                            if (mapResult != null && mapResult.containsKey(nextStep)){
                                try{

                                    // A normal forward move into nextStep removes its "arrived by
                                    // jump" entry, so Back from there uses the normal previous
                                    // step.
                                    mapResult.remove(nextStep);
                                    model.setMapCondition(MapperToConverter.toString(mapResult));
                                    mStepperChecklistViewModel.saveCallback(model, nextStep, new StepperChecklistDataSource.IUpdateCallback() {
                                        @Override
                                        public void onSuccess(int questionID) {
                                            mActivity.runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    callback.goToNextStep();
                                                }
                                            });
                                        }
                                    });
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                    PartnerFB.reportCrash(ex.getMessage());
                                    // If the cleanup fails the step still advances, so the user is
                                    // not left stuck.
                                    callback.goToNextStep();
                                }
                            }else{
                                callback.goToNextStep();
                            }

                        }else {
                            callback.goToNextStep();
                        }
                    }
                }).execute();
            }
        }

    }

    /**
     * Jumps only when the current question has a non-blank answer or, for type 4, at least one
     * file; otherwise nothing happens.
     */
    private void nextConditionStep(final int step) {
        if (    (mQuestion.getAnswer() != null
                        && !StringUtils.isBlank(mQuestion.getAnswer()))
                || (mQuestion.getType() == 4
                        && mQuestion.getFiles() != null
                        && mQuestion.getFiles().size() > 0)
        ) {

            // The target is converted with step - 1: a condition of 6 leads to position 5.
            final int finalNextStep = step -1;
            // Content types 1, 2 and 4 record the jump so Back can return; type 3 moves without a
            // record.
            if (mContentType == 1
            ||  mContentType == 2
            ||  mContentType == 4) {

                new StepperChecklistAsyncTaskLocal(mActivity, mContentType, mEntityId, new StepperChecklistAsyncTaskLocal.IAsyncInteractor() {
                    @Override
                    public void onResultAsync(StepperChecklistModel model) {
                        // Starts empty when no map is stored yet; the put after this records
                        // target → current position.
                        Map<Integer, Integer> mapResult = new HashMap<>();
                        if (model != null && !StringUtils.isBlank(model.getMapCondition())) {
                            mapResult = MapperToConverter.toObject(model.getMapCondition());
                        }
                        //[From to]
                        mapResult.put(finalNextStep, mStepPosition);
                        // Creates the stored model the first time any jump is recorded for this
                        // entity.
                        if (model == null){
                            model = new StepperChecklistModel();
                            model.setContentType(String.valueOf(mContentType));
                            model.setEntityId(mEntityId);
                        }
                        model.setMapCondition(MapperToConverter.toString(mapResult));

                        // After the save, mIStepperUpdateCallback moves to finalNextStep on the UI
                        // thread.
                        mStepperChecklistViewModel.saveCallback(model, finalNextStep, mIStepperUpdateCallback);
                    }
                }).execute();
            }else{
                // Content type 3 jumps right away, so Back from the target uses the normal
                // previous step.
                proceedNextStep(finalNextStep);
            }
        }
    }

    /**
     * The host moves the stepper to the given position.
     */
    private void proceedNextStep(final int step){
        mOnProceedListener.onProceed(step);
    }

    /**
     * Logs each question and its answer for indices 0 to mQuestionsSize - 1; the form must hold at
     * least that many questions.
     */
    private void loopQuestions(){

        for (int x = 0; x < mQuestionsSize; x++){
            Question mQuestionLoop = mQuestionForm.getQuestions().get(x);
            Log.e(TAG,mQuestionLoop.getQuestion() + " - " + mQuestionLoop.getAnswer());
        }
    }

    /**
     * Clears the questions skipped by a jump, between the next position and the target, not
     * including the target: from position 2 to target 6 it clears 3, 4 and 5. For photo questions
     * it deletes the files and drops the list.
     */
    private void removeOutLoopAnswers(int step){
        int nextStep = mStepPosition + 1;
        int endStep = step;

        if (mQuestionForm != null){
            // A target at or before the next position gives an empty range and clears nothing.
            for (int x = nextStep; x < endStep; x++){
                Question mQuestionLoop = mQuestionForm.getQuestions().get(x);
                if (mQuestionLoop != null && mQuestionLoop.getType() == 4
                        && mQuestionLoop.getFiles() != null){

                    List<QuestionFile> files = new ArrayList<>();
                    // Each file is deleted from storage and its file and path are set to null
                    // before the whole list is removed from the question.
                    for (QuestionFile questionFile : mQuestionLoop.getFiles()){
                        ActivityUtils.deleteFile(questionFile.getPath());
                        questionFile.setFile(null);
                        questionFile.setPath(null);
                        files.add(questionFile);
                    }
                    if (files.size() > 0){
                        mQuestionLoop.setFiles(null);
                    }
                }
                // Only questions with a non-blank answer are reset and saved; photo questions
                // whose answer is blank lose their files without a save here.
                if (mQuestionLoop != null
                        && !StringUtils.isBlank(mQuestionLoop.getAnswer()) ){
                        mQuestionLoop.setAnswer("");
                    mQuestionForm.getQuestions().set(x, mQuestionLoop);

                    // Content types 1 and 2 save the whole form for each cleared question; type 4
                    // only puts the form back on the model without saving it.
                    if (mContentType == 1
                            ||  mContentType == 2) {
                        mFormViewModel.saveQuestionForm(mQuestionForm);
                    }else if (mContentType == 4){
                        mServiceDistributionModel.setChecklistEvaluation(mQuestionForm);
                    }
                }
            }
        }
    }

    /*Debug*/
    private void listQuestions(QuestionForm form, boolean startLoop){
        // Log prefix that marks output from before or after a loop, depending on startLoop.
        String key = "Before Question";
        if (!startLoop){
            key = "After Question";
        }
        // Content type 3 logs the LeilaoOS evaluations; every other type logs the given form.
        if (isEnvironmentChecklist()){
            if (form != null && form.getQuestions() != null){
                for (Question questionLoop : form.getQuestions()){
                    if (questionLoop != null
                            && questionLoop.getType() == 4){
                        if (questionLoop.getFiles() != null){
                            Log.e(TAG, key + " Qfile: " + questionLoop.getQuestion());
                            for (QuestionFile questionFile : questionLoop.getFiles()){

                                Log.e(TAG, key + " file: " + questionFile.getFile());
                            }
                        }
                    }else {
                        Log.e(TAG, key + " question: " + questionLoop.getQuestion() + " Answer:" + questionLoop.getAnswer());
                    }
                }
            }
        }else {
            if (mLeilaoOS != null && mLeilaoOS.getQuestionEvaluations() != null){
                for (LeilaoOSQuestionEvaluation leilaoQuestion : mLeilaoOS.getQuestionEvaluations()){
                    if (leilaoQuestion != null
                            && leilaoQuestion.getIdTipo() == 4){
                        if (leilaoQuestion.getFiles() != null){
                            Log.e(TAG, key + "auction Qfile: " + leilaoQuestion.getQuestion());
                            for (QuestionFile questionFile : leilaoQuestion.getFiles()){

                                Log.e(TAG, key + " auction getPath: " + questionFile.getPath());
                            }
                        }
                    }else {
                        Log.e(TAG, key + " auction question: " + leilaoQuestion.getQuestion() + " Answer:" + leilaoQuestion.getAnswer());
                    }
                }
            }
        }
    }


    /**
     * Returns the condition of the option whose value equals the answer for question types 2 and
     * 5, or 0 when none matches, the answer is blank or the type is different. With answer "B" and
     * options A (condition 0) and B (condition 7) it returns 7.
     */
    private int getNextStepByQuestionType(int type){
         int stepResult = 0;
        // Other types never look at options, so only the question's own condition can make them
        // jump.
        if (type == 2 || type == 5) {

            List<QuestionOptions> questionOptionsList = mQuestion.getOptionsObject();
            if (questionOptionsList != null) {
                for (QuestionOptions questionOption : questionOptionsList) {
                    // The first matching option with a positive condition wins; a match with
                    // condition 0 is skipped and the search continues.
                    if (mQuestion.getAnswer() != null && !mQuestion.getAnswer().toString().trim().isEmpty() &&
                            (questionOption.getValue().equals(mQuestion.getAnswer()))) {
                        if (questionOption.getCondition() > 0) {
                            stepResult = questionOption.getCondition();
                            break;
                        }
                    }
                }
            }
        }
        return stepResult;
    }

    /**
     * In question-preview mode (mQuestionId of 0 or more) this saves and returns to the caller with
     * type function 1, and no confirmation is shown. Otherwise it asks for confirmation before the
     * final submit.
     */
    @Override
    public void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback) {
        // Preview mode saves without marking the form submitted and returns straight to the
        // calling screen.
        if (mQuestionId > -1){
            // Stamps location and end and device dates on mQuestionForm and returns it, or null
            // when no form is loaded, as with content type 3.
            QuestionForm questionForm = saveQuestionForm(false);
            if (questionForm != null) {
                // Content type 3 saves nothing in preview mode.
                if (mContentType == 1
                        ||  mContentType == 2){
                    mFormViewModel.saveQuestionFormCallback(mQuestionFormUpdateCallback, questionForm, 0, 1);
                }else if (mContentType == 4){
                    mServiceDistributionViewModel.saveCallback(mIUpdateCallback, mServiceDistributionModel, 0, 1);
                }
            }
        }else{

            // A form marked online-only cannot be finished without a network; the warning replaces
            // the confirmation dialog.
            if (mQuestionForm != null && mQuestionForm.isOnlyOnline() &&
                    !ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){
                showSweetAlert(setLanguageBase(R.string.label_required_internet_connection_title), setLanguageBase(R.string.label_required_internet_connection));
                return;
            }
            // Kept for finishStepperActivity, which calls complete() after the save callback.
            this.mCallbackComplete = callback;

            // A type 11 answer containing this exact text clears the stored header questions. The
            // answer may be null, and is then skipped.
            if (mQuestion != null && mQuestion.getType() == 11 && mQuestion.getAnswer() != null &&
                    mQuestion.getAnswer().contains("Mudar Operação")) {
                mHelperSession.resetListHeaderQuestions();
            }

            // Checklists and LeilaoOS share the title and differ in body text and analytics
            // events.
            String title = setLanguageBase(R.string.label_finalize_checklist);
            String body = setLanguageBase(R.string.label_confirm_finalize);

            // Only content type 3 counts as the LeilaoOS case here.
            if (!isEnvironmentChecklist()){
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_AUCTION_ACCEPT_FINISH, 1);
                title = setLanguageBase(R.string.label_finalize_checklist);
                body = setLanguageBase(R.string.label_confirm_finalize_auction);
            }else{
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_FINISH, 1);
            }


            // The cancel button only records an analytics event; the stepper stays on this step.
            SweetAlertModel sweetAlertModel = new SweetAlertModel();
            sweetAlertModel.setTitle(title);
            sweetAlertModel.setBody(body);
            sweetAlertModel.setBtnConfirm(setLanguageBase(R.string.label_okay));
            sweetAlertModel.setBtnCancel(setLanguageBase(R.string.label_cancel_auction));
            sweetAlertModel.setShowBtnCancel(true);

            // Confirm runs confirmCompleted, which saves and then closes through the update
            // callbacks.
            new HelperSweetAlert(mActivity).confirmAlert(sweetAlertModel, new HelperSweetAlert.ConfirmInteractor() {
                @Override
                public void onConfirmClick() {
                    confirmCompleted();
                }

                @Override
                public void onCancelClick() {
                    if (isEnvironmentChecklist()){
                        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_FINISH_CANCEL, 1);
                    }else {
                        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_AUCTION_FINISH_CANCEL, 1);
                    }
                }

                @Override
                public void onError(String message) {
                    Log.e(TAG, message);
                }
            });
        }

    }

    /**
     * Shows a warning dialog with only an OK button; if building or showing it throws, the body is
     * shown as a short toast.
     */
    private void showSweetAlert(String title, String body) {
        try {
            SweetAlertDialog pDialog = new SweetAlertDialog(mActivity, SweetAlertDialog.WARNING_TYPE);

            // A dialog that was just created is not showing yet, so in practice only a finishing
            // activity skips it.
            if (!pDialog.isShowing() && !mActivity.isFinishing()) {
                pDialog.setTitleText((StringUtils.isBlank(title) ? "" : title));
                pDialog.setContentText(body)
                        .setConfirmText(setLanguageBase(R.string.alert_dialog_ok))
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                sweetAlertDialog.cancel();
                            }
                        })
                        .showCancelButton(false)
                        .show();
            }

        } catch (Exception e) {
            // Fallback text when the dialog cannot be shown.
            Toast.makeText(mActivity, body, Toast.LENGTH_SHORT)
                    .show();
            e.printStackTrace();
        }
    }

    /**
     * Starts the final save for the current content type; each path ends in its update callback's
     * finish code. Any other content type only shows the progress bar.
     */
    private void confirmCompleted(){
        showProgress(true);

        switch (mContentType){
            case 2:
            case 1:
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_FINISH_OK, 1);
                // Clears the stored OCR result for this entity before the form is marked
                // submitted.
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
     * Sends the OCR model as a string; the result with request code 1201 stores the confirmed
     * plate and runs confirmCompleted.
     */
    private void openConfirmLicencePlate(PlateOcrModel model){
        Intent intent = new Intent(getActivity(), ConfirmPlateActivity.class);
        intent.putExtra("confirmContentType", mContentType);
        intent.putExtra("confirmEntityID", mEntityId);
        // PlateOcrConverter turns the model into a string for the intent and turns it back in
        // onActivityResult.
        intent.putExtra("model_ocr", PlateOcrConverter.toString(model));
        startActivityForResult(intent, 1201);
    }

    /**
     * True for every content type except 3, including -1 and 4.
     */
    private Boolean isEnvironmentChecklist(){
        return mContentType != 3;
    }

    /**
     * Returns the location part of the stored location text. With the flag set it also stores the
     * part after ';' as the session date on mQuestionForm.
     */
    private String getGeolocation(boolean geolocationDateStart){
        String locationDateStart = getTextLocation();

        // For "A;B" it returns "A" and, when geolocationDateStart is true, stores "B"; text
        // without ';' is returned unchanged.
        if (locationDateStart != null && !locationDateStart.isEmpty() && locationDateStart.contains(";")){
            String[] geoSeparated = locationDateStart.split(";");
            locationDateStart = geoSeparated[0];

            // Only saveQuestionForm passes true, so only the final and preview saves update the
            // session date.
            if (geoSeparated[1] != null && !geoSeparated[1].isEmpty() && geolocationDateStart){
                mQuestionForm.setGeolocalizacaoDataSession(geoSeparated[1]);
            }

        }

        return locationDateStart;
    }

    /**
     * Final submit for content types 1 and 2: marks the form submitted, stamps it, and saves with
     * typeFunction 4 so the callback runs finishQuestionFormActivity.
     */
    private void updateQuestionForm() {
        showProgress(true);
        // Returns null when no form is loaded, and then nothing is saved.
        QuestionForm questionForm = saveQuestionForm(true);
        if (questionForm != null){
            this.mQuestionForm = questionForm;
            mFormViewModel.saveQuestionFormCallback(mQuestionFormUpdateCallback, questionForm, 0, 4);
        }
    }

    /**
     * Marks the record submitted, starts a checklist sync when a user is present, the network is
     * available and the service is idle, marks the schema finished, then closes the stepper.
     */
    private void finishQuestionFormActivity(){
        updateRecordAsSubmitted();

        // With no user, or offline, the sync is not started here.
        if (ClubApplication.getContext().getUser_2() != null) {
            if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {

                    // A form tied to an order syncs only that order; an offline-only form starts
                    // the general checklist sync.
                    if (mQuestionForm.getOrderId() > 0){
                        SyncService.startActionSyncCheckList(ClubApplication.getContext(), mQuestionForm.getOrderId());
                    }else {
                        SyncService.startActionSyncCheckList(ClubApplication.getContext());
                    }
                }
            }
        }
        // Runs before the activity finishes, so the session records that the schema is done.
        checkSchema();
        finishStepperActivity();
    }

    /**
     * Deletes the stored jump map for this content type and entity, so a later run of the same
     * form starts with no recorded jumps.
     */
    private void removeChecklistConditions(){
        if (mStepperChecklistViewModel != null){
            mStepperChecklistViewModel.removeByEntity(String.valueOf(mContentType), mEntityId);
        }
    }

    /**
     * Ends preview mode: clears the jump map and returns RESULT_OK with the question id to the
     * screen that opened the preview.
     */
    private void finishQuestionPreviewActivity(){
        try {
            removeChecklistConditions();
            if (mActivity != null) {
                Intent returnIntent = new Intent();
                // The caller reads "mQuestionID" to know which question was edited.
                returnIntent.putExtra("mQuestionID", mQuestionId);
                mActivity.setResult(Activity.RESULT_OK, returnIntent);
                mActivity.finish();
            }
        }catch (Exception ex){
            ex.printStackTrace();
            PartnerFB.reportCrash(ex.getMessage());
        }
    }

    /**
     * Final submit for content type 3: marks the LeilaoOS submitted with the provider id and saves
     * with typeFunction 3, which the callback routes to finishLeilaoOSActivity.
     */
    private void updateLeilaoOS() {
        showProgress(true);
        mLeilaoOS.setSubmitted(true);
        mLeilaoOS.setProviderId(HelperSession.getInstance(getContext()).getProviderIdSP());
        // The 0 is the next-step value, which the finish code does not use.
        mAuctionViewModel.saveLeilaoOSCallback(this.mLeilaoOSUpdateCallback, mLeilaoOS, 0, 3);
    }

    /**
     * Same order as the service distribution finish: toast, sync only when the service is idle,
     * then close.
     */
    private void finishLeilaoOSActivity(){
        try {
            Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.label_auction_created_success), Toast.LENGTH_LONG).show();
        } catch (Exception ex) {
            PartnerFB.reportCrash(ex.getMessage());
        }

        // The sync is asked to handle only this LeilaoOS id.
        if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
            SyncService.startActionSyncAuction(ClubApplication.getContext(), mLeilaoOS.getId());
        }
        finishStepperActivity();

    }

    /**
     * Tells the stepper the flow is complete, clears the jump map and finishes the host activity.
     */
    private void finishStepperActivity(){
        // Needs the callback stored by onCompleteClicked; it runs before the try, so an exception
        // here is not caught below.
        mCallbackComplete.complete();
        try {
            removeChecklistConditions();
            if (mActivity != null) {
                mActivity.finish();
            }
        }catch (Exception ex){
            ex.printStackTrace();
            PartnerFB.reportCrash(ex.getMessage());
        }
    }

    /**
     * Stamps location and end and device dates on mQuestionForm, and the submitted flag when
     * updateEndGeolocation is true, then returns that same instance. Returns null when no form is
     * loaded.
     */
    private QuestionForm saveQuestionForm(boolean updateEndGeolocation){

        QuestionForm form = null;
        if (mQuestionForm != null) {
            // Preview saves pass false, so the form is not submitted from the preview screen.
            if (updateEndGeolocation){
                mQuestionForm.setSubmitted(true);
            }
            // A null location keeps the form's earlier geolocation.
            String locationDate = getGeolocation(true);
            if (locationDate != null){
                mQuestionForm.setGeolocalizacao(locationDate);
            }
            mQuestionForm.setChecklistEndDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
            mQuestionForm.setDeviceDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
            form = mQuestionForm;
        }

        return form;
    }

    /**
     * Marks the session's schema as finished and writes it back; without a stored schema nothing
     * happens.
     */
    private void checkSchema() {
        SchemaModel mSchemaModel = mHelperSession.getSchemaModel();
        if (mSchemaModel != null){
            mSchemaModel.setFinish(true);
            mHelperSession.setSchemaModel(mSchemaModel);
        }
    }


    /**
     * A form tied to an order marks that order's record submitted; an offline form removes its
     * offline record and then marks it submitted, in that order. A success toast follows either
     * way.
     */
    private void updateRecordAsSubmitted() {
        if (mQuestionForm != null) {
                // An order id of 0 or less means the form exists only offline.
                if (mQuestionForm.getOrderId() > 0) {
                    mFormViewModel.updateRecordAsSubmitted(mQuestionForm.getOrderId());
                }else {
                    // Both calls use the offline order id.
                    mFormViewModel.removeRecordOffline(mQuestionForm.getIdPedidoOffline());
                    mFormViewModel.updateRecordOfflineAsSubmitted(mQuestionForm.getIdPedidoOffline());
                }
                try {
                    Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.label_checklist_created_success), Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    PartnerFB.reportCrash(ex.getMessage());
                }
        }
    }

    /**
     * If this position was reached by a recorded jump, Back returns to the stored origin;
     * otherwise the stepper goes to the previous step. After a jump from 2 to 5 that stored 5 → 2,
     * Back at 5 goes to 2.
     */
    @Override
    public void onBackClicked(final StepperLayout.OnBackClickedCallback callback) {

        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_BACK, 1);

        // The map is read off the UI thread before the step changes.
        new StepperChecklistAsyncTaskLocal(mActivity, mContentType, mEntityId, new StepperChecklistAsyncTaskLocal.IAsyncInteractor() {
            @Override
            public void onResultAsync(StepperChecklistModel model) {
                int step = -1;
                if (model != null && !StringUtils.isBlank(model.getMapCondition())) {
                    Map<Integer, Integer> mapResult = MapperToConverter.toObject(model.getMapCondition());
                    // Only positions reached by a jump are keys in the map.
                    if (mapResult != null && mapResult.containsKey(mStepPosition)){
                        try{
                            step = mapResult.get(mStepPosition);
                        }catch (NullPointerException ex){
                            ex.printStackTrace();
                        }
                    }
                }
                // -1 means no recorded origin, so the normal previous step is used.
                if (step > -1){
                    mOnProceedListener.onProceed(step);
                }else{
                    callback.goToPrevStep();
                }

            }
        }).execute();
    }

// Open Camera
private void openCamera() {
    // Opens the camera screen for a photo answer, with the question as title and a new output file
    // path. A mask id and orientation are added only when the question has a mask with an id above
    // 0. The result comes back with request code 1001.
    if (!already()) {
        return;
    }

    try {
        Activity activity = getActivity();
        Intent intent = new Intent(activity, CameraActivity.class);

        // The question text is shown as the camera screen's title.
        intent.putExtra("TITLE", mQuestion.getQuestion());
        intent.putExtra("outputFilePath", ActivityUtils.getSaveFile(mActivity).getAbsolutePath());
        intent.putExtra("nativeEnable", false);
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("contentType", "photoChecklist");

        // A mask with an id of 0 or less, or no mask, opens the camera without an overlay.
        if (mQuestion.getMask() != null && mQuestion.getMask().getId() > 0) {
            intent.putExtra("contentTypeMask", mQuestion.getMask().getId());
            intent.putExtra("photoMaskOrientation", mQuestion.getMask().getOrientation());
        }

        // Request code 1001 is handled in onActivityResult, which hands the file to
        // mImageCallback.
        startActivityForResult(intent, 1001);
    } catch (Exception ex) {
        ex.printStackTrace();
        PartnerFB.reportCrash(ex.getMessage());
    }
}

    /**
     * Opens the signature pad; the result comes back with request code 4001 and is decoded from
     * its file path.
     */
    private void openSign() {
        if (!already()) {
            return;
        }


        try {
            Activity activity = getActivity();
            Intent intent = new Intent(activity, SignatureActivity.class);
            // onActivityResult decodes FILE_PATH from the result and passes the bitmap to
            // mSignedCallback.
            startActivityForResult(intent, 4001);
        } catch (Exception ex) {
            ex.printStackTrace();
            PartnerFB.reportCrash(ex.getMessage());
        }
    }

    /**
     * Starts a scan with the custom scanner activity, no beep and free orientation; the torch
     * state in the session is reset first.
     */
    private void openQrCode(){
        if (!already()) {
            return;
        }


        try {
            // Each scan starts with the torch state stored as off.
            mHelperSession.setStatusFlash(false);
            // forSupportFragment delivers the result to this fragment's onActivityResult, where it
            // is parsed first.
            IntentIntegrator.forSupportFragment(this)
                    .setCaptureActivity(ScannerActivity.class)
                    .setBeepEnabled(false)
                    .setOrientationLocked(false)
                    .initiateScan();

        }catch (Exception ex){
            ex.printStackTrace();
            PartnerFB.reportCrash(ex.getMessage());
        }
    }

    /**
     * Opens a single question in preview mode, passing the current step, the content type, the
     * entity id and the question id. The result with request code 1301 reloads the entity so edits
     * made there show up.
     */
    private void openQuestionScreen(int questionID) {

        if (!already()) {
            return;
        }

        try {
            Activity activity = getActivity();
            Intent intent = new Intent(activity, QuestionPreviewActivity.class);
            // The preview screen receives the current step position under "stepPosition".
            intent.putExtra("stepPosition", mStepPosition);
            if (mContentType == 4){
                intent.putExtra("stepContentType", 4);
                intent.putExtra("stepEntityID", mEntityId);
            }else{
                // For question forms the preview gets type 2 with the order id when an order
                // exists, otherwise type 1 with the offline order id.
                intent.putExtra("stepContentType", mQuestionForm.getOrderId() > 0 ? 2 : 1);
                intent.putExtra("stepEntityID", mQuestionForm.getOrderId() > 0 ? mQuestionForm.getOrderId() : mQuestionForm.getIdPedidoOffline());
            }
            intent.putExtra("stepQuestionId", questionID);
            startActivityForResult(intent, 1301);

        } catch (Exception ex) {
            ex.printStackTrace();
            PartnerFB.reportCrash(ex.getMessage());
        }
    }

    /**
     * Runs after a jump entry is saved and moves to the target position on the UI thread.
     */
    StepperChecklistDataSource.IUpdateCallback mIStepperUpdateCallback = new StepperChecklistDataSource.IUpdateCallback() {
        @Override
        public void onSuccess(final int nextStep) {

            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    proceedNextStep(nextStep);
                }
            });
        }
    };

    /**
     * Routes results from the scanner, preview (1301), plate confirmation (1201), camera (1001)
     * and signature (4001) screens. Results other than a scan are handled only when data with
     * extras comes back.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns non-null only for the scanner's request code, so the other screens fall through
        // to the else branch.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            // A cancelled scan has null contents and is ignored.
            if(result.getContents() != null) {
                mReadQrCodeCallback.onCodeSelected(result.getContents());
            }
        }else if (data != null) {
            // A result without extras, such as a cancelled camera or signature screen, is ignored.
            Bundle extras = data.getExtras();
            if (extras != null) {
                switch (requestCode) {
                    // After a preview edit, the entity is reloaded so this step shows the saved
                    // answer; content type 3 is not reloaded.
                    case 1301:
                        switch (mContentType){
                            case 2:
                            case 1:
                                getQuestionForm(false, null);
                                break;
                            case 4:
                                getServiceDistribution(false, null);
                                break;
                        }
                        break;
                    // Stores the OCR model on the form and, when present, copies its confirmed
                    // plate into the new-order form.
                    case 1201:
                        // A missing or unreadable "model_ocr" string can produce a null model,
                        // which is still stored.
                        PlateOcrModel model = PlateOcrConverter.toObject(extras.getString("model_ocr"));
                        mQuestionForm.setPlateOcr(model);
                        if (model != null){
                            mQuestionForm.getNovoPedidoForm().setPlaca(model.getPlateConfirmed());
                        }

                        // The complete button is disabled before the record update and final
                        // submit start.
                        mOnProceedListener.completedButtonEnabled(false);
                        // Updates the local record's car board with the confirmed plate, then
                        // starts the final submit.
                        mFormViewModel.getRecordByIdOffline(mQuestionForm.getIdPedidoOffline(), new PedidosDataSource.IRecordCallback() {
                            @Override
                            public void onSuccess(final Record record) {
                                if (model != null){
                                    record.getCar().setBoard(model.getPlateConfirmed());
                                }
                                mFormViewModel.updateRecordLocal(record);
                                confirmCompleted();
                            }
                        });
                        break;
                    // Passes the file URI and file path from the camera to the callback stored by
                    // selectImage; with no callback the user sees a photo error toast.
                    case 1001:
                        String fileUri = extras.getString("FILE_URI");
                        String fileAnswer = extras.getString("FILE_PATH");

                        if (mImageCallback != null){
                            mImageCallback.onImageSelected(fileUri, fileAnswer);
                        }else{
                            Toast.makeText(ClubApplication.getContext(), setLanguageBase(R.string.error_take_photo), Toast.LENGTH_LONG).show();
                        }
                        break;
                    // Decodes the signature image from its file path and passes the bitmap to the
                    // stored callback.
                    case 4001:
                        String mFile = extras.getString("FILE_PATH");
                        Bitmap bitmap = BitmapFactory.decodeFile(mFile);
                        mSignedCallback.onSignedSelected(bitmap);
                        break;

                }
            }
        }
    }

    /**
     * The adapter copies the on-screen input into the given question; with no question nothing is
     * saved.
     */
    private void saveDataAdapter(){
        if (mQuestion != null) {
            mFormAdapter.saveData(mQuestion);
        }
    }

    /**
     * Runs the full step check, which also saves the adapter's input. Back is allowed only when
     * the check passes; otherwise the error is shown and back is blocked.
     */
    @Override
    public boolean onBackPressed() {
        // Also re-enables the next button when the check fails.
        VerificationError allowNext = verificationIsRequired();

        if (allowNext == null) {
            return true;
        } else {
            showAlert(allowNext.getErrorMessage());
        }
        return false;
    }

    /**
     * Stamps the answer with device time, location and app version, then reloads the entity with
     * the update flag on, so the answer replaces the question in the freshly loaded copy.
     */
    private void saveQuestionAnswer(Question question) {
        question.setDeviceDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
        question.setGeoLocation(getTextLocation());
        question.setVersionApp(ActivityUtils.getAppVersionNameAndrCode(ClubApplication.getContext()));
        // Content types other than 1 to 4 are not saved.
        switch (mContentType){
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

    /**
     * Posts the change to the UI thread, so background callbacks can call it safely; it does
     * nothing when detached.
     */
    private void showProgress(final boolean showProgress) {
        try {
            if (getActivity() != null) {
                // The runnable reads the progressBar field when it runs.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (showProgress) {
                            progressBar.setVisibility(View.VISIBLE);
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }
                    }
                });
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }

    }

    /**
     * Called after a single answer save: the next button comes back, and the step advances only if
     * the answer is complete.
     */
    private void nextStep(){
        mOnProceedListener.nextButtonEnabled(true);
        if (canNextStep()){
            nextStepByClick();
        }
    }

    /**
     * Decides whether the current answer allows leaving the step; it passes for questions that do
     * not need an answer.
     */
    private Boolean canNextStep(){
        if (mQuestion == null
                || (!mQuestion.isRequired() || ArrayUtils.contains(mQuestionTypeNotRequired, mQuestion.getType()))
                        && !(mQuestion != null && mQuestion.getType() == 4 && mQuestion.getQuantity() > 0)
        ) {
            return true;
        }

        // A photo question needs at least one file and, with a positive quantity, exactly that
        // many: quantity 3 passes with 3 files and fails with 2, and quantity 0 passes with 1.
        // Other types need a non-blank answer.
        return ((mQuestion.getType() == 4) ?
                (mQuestion.getFiles() != null && !mQuestion.getFiles().isEmpty() &&
                        (mQuestion.getFiles() == null || mQuestion.getQuantity() <= 0 ||
                                (mQuestion.getFiles().size() == mQuestion.getQuantity())))
                : (mQuestion.getAnswer() != null && !mQuestion.getAnswer().toString().trim().isEmpty()));
    }

    /**
     * Auto-advances after a save for question types 2 and 5 only: a conditional target jumps
     * through a save with the jump code, otherwise it moves linearly after the same jump-map
     * cleanup as onNextClicked.
     */
    private void nextStepByClick(){
        // Without mCustomNext a save stays on this step.
        if (mCustomNext){
            // Other question types stay on the current step after a save.
            if (mQuestion.getType() == 2 || mQuestion.getType() == 5) {
                int step = -1;
                if (mQuestion.getCondition() != null && mQuestion.getCondition() > 0){
                    step = mQuestion.getCondition();
                }else{
                    step = getNextStepByQuestionType(mQuestion.getType());
                }
                mQuestion.setDeviceDate(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
                // Same jump window as onNextClicked: ahead of this step and not beyond the step
                // count.
                if (step > mStepPosition && step <= mQuestionsSize) {
                    mOnProceedListener.nextButtonEnabled(false);
                    switch (mContentType) {
                        case 1:
                        case 2:
                            mQuestionForm.getQuestions().set(mStepPosition, mQuestion);
                            // The start location is set only when empty for question forms;
                            // content type 4 sets it on every conditional save.
                            if (mQuestionForm.getGeoLocationStart() == null ||
                                    (mQuestionForm.getGeoLocationStart() != null && mQuestionForm.getGeoLocationStart().isEmpty()
                                    )
                                ) {
                                mQuestionForm.setGeoLocationStart(getTextLocation());
                            }
                            // Code 3 makes the save callback call nextConditionStep with this
                            // step.
                            mFormViewModel.saveQuestionFormCallback(mQuestionFormUpdateCallback, mQuestionForm, step, 3);
                            break;
                        case 4:
                            // Content type 4 overwrites the start location on every conditional
                            // save.
                            mServiceDistributionModel.getChecklistEvaluation().setGeoLocationStart(getTextLocation());
                            mServiceDistributionModel.getChecklistEvaluation().getQuestions().set(mStepPosition, mQuestion);
                            mServiceDistributionViewModel.saveCallback(mIUpdateCallback, mServiceDistributionModel, step, 3);
                            break;
                        case 3:
                            // LeilaoOS has no condition code 3; its code for a conditional save is
                            // 2.
                            LeilaoOSQuestionEvaluation leilaoOSQuestionEvaluation = getAuctionByQuestion(mQuestion);
                            mLeilaoOS.getQuestionEvaluations().set(mStepPosition, leilaoOSQuestionEvaluation);
                            mAuctionViewModel.saveLeilaoOSCallback(mLeilaoOSUpdateCallback, mLeilaoOS, step, 2);
                            break;
                    }
                } else if (mStepPosition < (mQuestionsSize - 1)){
                    // The linear move runs only when a later step exists; on the last step nothing
                    // happens.
                    final int nextStepAfterClick = mStepPosition + 1;
                    new StepperChecklistAsyncTaskLocal(mActivity, mContentType, mEntityId, new StepperChecklistAsyncTaskLocal.IAsyncInteractor() {
                        @Override
                        public void onResultAsync(StepperChecklistModel model) {
                            if (model != null && !StringUtils.isBlank(model.getMapCondition())) {
                                Map<Integer, Integer> mapResult = MapperToConverter.toObject(model.getMapCondition());
                                // As in onNextClicked, arriving normally at the next step removes
                                // its "arrived by jump" entry before moving.
                                if (mapResult != null && mapResult.containsKey(nextStepAfterClick)){
                                    try{
                                        mapResult.remove(nextStepAfterClick);
                                        model.setMapCondition(MapperToConverter.toString(mapResult));
                                        mStepperChecklistViewModel.saveCallback(model, nextStepAfterClick, new StepperChecklistDataSource.IUpdateCallback() {
                                            @Override
                                            public void onSuccess(final int nextStep) {
                                                mActivity.runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        mOnProceedListener.onProceed(nextStep);
                                                    }
                                                });
                                            }
                                        });
                                    }catch (Exception ex){
                                        ex.printStackTrace();
                                        PartnerFB.reportCrash(ex.getMessage());
                                        mOnProceedListener.onProceed(nextStepAfterClick);
                                    }
                                }else{
                                    mOnProceedListener.onProceed(nextStepAfterClick);
                                }

                            }else {
                                mOnProceedListener.onProceed(nextStepAfterClick);
                            }
                        }
                    }).execute();

                }
            }
        }
    }

   /**
    * Copies seven Question fields into a new evaluation: id, type, text, answer, files, required
    * and the reference flag.
    */
   private LeilaoOSQuestionEvaluation getAuctionByQuestion(Question question){
        LeilaoOSQuestionEvaluation auctionAuctionQuestion = new LeilaoOSQuestionEvaluation();
        auctionAuctionQuestion.setId(question.getId());
        auctionAuctionQuestion.setIdTipo(question.getType());
        auctionAuctionQuestion.setQuestion(question.getQuestion());
        auctionAuctionQuestion.setAnswer(question.getAnswer());
        auctionAuctionQuestion.setFiles(question.getFiles());
        auctionAuctionQuestion.setRequired(question.isRequired());
        auctionAuctionQuestion.setBitReferencia(question.getBitReferencia());
        return auctionAuctionQuestion;
   }

    /**
     * Builds a new Question from the evaluation at mStepPosition with the same seven fields; every
     * other Question field keeps what the no-argument constructor sets.
     */
    private Question getQuestionByAuction(LeilaoOS auction){

        LeilaoOSQuestionEvaluation auctionQuestion = auction.getQuestionEvaluations().get(mStepPosition);

        Question question = new Question();
        question.setId(auctionQuestion.getId());
        question.setType(auctionQuestion.getIdTipo());
        question.setQuestion(auctionQuestion.getQuestion());
        question.setAnswer(auctionQuestion.getAnswer());
        question.setFiles(auctionQuestion.getFiles());
        question.setRequired(auctionQuestion.isRequired());
        question.setBitReferencia(auctionQuestion.getBitReferencia());
        return question;
    }

}
