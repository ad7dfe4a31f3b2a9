/*
 * Shows a single checklist question inside a RecyclerView and writes the user's answer back into
 * that question. The view type comes from the question's type, or is 100 when its format is 7.
 * onCreateViewHolder picks a layout and holder class for that type, and onBindViewHolder sends the
 * holder to a type-specific set-up method. Each set-up method wires widgets so that edits change
 * the shared Question, and most of them persist it through the FormQuestionsInteractor callbacks.
 * The QR-code and photo types also take over the header button passed to the constructor. Text
 * inputs are remembered so that saveData and saveInput can copy their text into the answer later.
 */
package br.com.galnevik.partner.ui.checklist;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ItemsInformation;
import br.com.galnevik.partner.data.PhotoRequestModel;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.QuestionItem;
import br.com.galnevik.partner.data.QuestionOptions;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionAnswerConverter;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionConverter;
import br.com.galnevik.partner.ui.asyncTasks.QuestionAnswerFetchListAsyncTaskLocal;
import br.com.galnevik.partner.ui.firebase.HelperFB;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.payment.ICheckoutCallBack;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DecimalDigitsInputFilter;
import br.com.galnevik.partner.util.ImageUtil;
import br.com.galnevik.partner.util.MaskUtil;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import im.delight.android.webview.AdvancedWebView;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Holds exactly one question: getItemCount returns 1 while mQuestion is set and 0 otherwise. So
 * position is always 0, and the view type alone decides which holder is created and which set-up
 * method runs. updateData swaps in a new question and forces a full rebind.
 */
public class ChecklistStepperAdapter extends RecyclerView.Adapter<ChecklistStepperAdapter.BaseViewHolder> {

    /**
     * Answer strings stored by the operation question. setOperation compares a stored answer with
     * _NEW_CHECKLIST to decide which button to check on rebind, so changing either value stops
     * earlier saved answers from being restored correctly.
     */
    public static final String _NEW_CHECKLIST = "Novo Checklist";
    public static final String _CHANGE_OPERATION = "Mudar Operação";
    /**
     * Answers stored by yes/no radio questions. When setRadio restores a selection, it treats any
     * non-empty answer other than _YES as a "no".
     */
    final String _NO = "Não";
    final String _YES = "Sim";

    private FormQuestionsInteractor mInteractor;
    private Context mContext;

    /**
     * The one question this adapter shows. Each bind copies it into holder.mItem, so at bind time
     * holder.mItem and mQuestion are the same object, and edits made through either one reach what
     * saveQuestionForm persists.
     */
    public Question mQuestion;
    /**
     * The form that owns the question. Only updateData sets it, and only with a non-null form. The
     * preview binder does nothing while it is null, and the payment binder then sends an empty
     * plate segment.
     */
    private QuestionForm mQuestionForm;
    private BaseViewHolder mHolder;
    private int mPosition;
    private static Gson mGson = new Gson();
    /**
     * The last string written by the labor-value currency watcher. Because it is static, every
     * adapter instance shares it, and the watcher ignores any text equal to it.
     */
    private static String mInputStrCurrent = "";

    DatePickerDialog datePicker;
    TimePickerDialog timePicker;
    /**
     * Shared between the date and time dialogs. The date callback fills dayFormatted and
     * monthFormatted, and the nested time callback reads these fields back, so the date step must
     * finish before the time step builds its text.
     */
    String dayFormatted;
    String monthFormatted;
    String yearFormatted;
    private SpinnerViewHolder mSpinnerViewHolder;
    private boolean mIsKeyBack;
    private String mOldNumber = "";
    /**
     * Created anew in every onCreateViewHolder with zero margins. setContentFragment later gives
     * it a 120 px bottom margin after a delay.
     */
    private ConstraintLayout.LayoutParams mLayoutParamsMargins;
    private String TAG = getClass().getSimpleName();


    /**
     * Callback through which showInputTextDialog passes the entered text back.
     */
    interface FormInputTextChange {
        void onTextChange(String s);
    }

    // region ICONE HEADER
    private LinearLayout mLLMainButtonStepper;
    /**
     * Header button views owned by the host. The QR and photo binders replace their icon, label
     * and click listener, so the button's action belongs to whichever of those question types was
     * bound last.
     */
    private TextView mTvMainButtonStepper;
    private ImageView mIvIconButtonStep;

    /**
     * Only stores references. No view work happens until RecyclerView creates and binds the single
     * holder.
     */
    public ChecklistStepperAdapter(Context context, FormQuestionsInteractor listener, Question question, int position, ChecklistStepperFragment stepperFragment, LinearLayout llMainButtonStepper, LinearLayout llMainContentStepper, TextView tvTextButtomStepper, ImageView ivIconButtonStep) {
        mContext = context;
        mInteractor = listener;
        mQuestion = question;
        mPosition = position;
        mStepperFragment = stepperFragment;
        mLLMainButtonStepper = llMainButtonStepper;
        mLLMainContentStepper = llMainContentStepper;
        mTvMainButtonStepper = tvTextButtomStepper;
        mIvIconButtonStep = ivIconButtonStep;
    }
    // endregion

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reset on every create. The delayed Runnable in setContentFragment mutates this same
        // object, so a newer create replaces the instance that an older pending Runnable would
        // change.
        mLayoutParamsMargins = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mLayoutParamsMargins.setMargins(0, 0, 0, 0);
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // Each listed type gets its own layout: type 3 gets the larger input layout and 100 the
        // e-mail layout. Any type not listed falls back to the plain input layout with an
        // EditTextViewHolder.
        switch (viewType) {
            case 13:
            case 14:
                return new IntroViewHolder(inflater.inflate(R.layout.step_item_question_introduction, parent, false));
            case 18:
                return new QrCodeViewHolder(inflater.inflate(R.layout.step_item_question_qrcode, parent, false));
            case 5:
                return new SpinnerViewHolder(inflater.inflate(R.layout.step_item_question_spinner_custom, parent, false));
            case 8:
                return new SignViewHolder(inflater.inflate(R.layout.step_item_question_signature, parent, false));
            case 4:
                return new PhotoViewHolder(inflater.inflate(R.layout.step_item_question_photo, parent, false));
            case 100:
                return new EmailTextViewHolder(inflater.inflate(R.layout.step_item_email_input, parent, false));
            case 7:
                return new CheckBoxViewHolder(inflater.inflate(R.layout.step_item_question_checkbox, parent, false));
            case 12:
                return new PaymentViewHolder(inflater.inflate(R.layout.step_item_question_payment, parent, false));
            case 3:
                return new EditTextViewHolder(inflater.inflate(R.layout.step_item_question_big_input, parent, false));
            case 23:
                return new ItensViewHolder(inflater.inflate(R.layout.step_item_iten, parent, false));
            case 17:
                return new QuestionsPreviewHolder(inflater.inflate(R.layout.step_item_question_preview, parent, false));
            case 6:
                return new NoticeViewHolder(inflater.inflate(R.layout.item_question_notice, parent, false));
            case 11:
                return new OperationViewHolder(inflater.inflate(R.layout.step_item_question_operation, parent, false));
            case 2:
                return new RadioViewHolder(inflater.inflate(R.layout.step_item_question_radio, parent, false));
            default:
                return new EditTextViewHolder(inflater.inflate(R.layout.step_item_question_input, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // The current question is attached before dispatch, because a recycled holder may still
        // carry an older question and every set-up method reads holder.mItem.
        holder.mItem = mQuestion;
        mHolder = holder;
        switch (holder.getItemViewType()) {
            case 11:
                setOperation((OperationViewHolder) holder);
                break;
            case 13:
            case 14:
                setIntro((IntroViewHolder) holder);
                break;
            case 8:
                setSignatureView((SignViewHolder) holder);
                break;
            case 5:
                setSpinner((SpinnerViewHolder) holder);
                break;
            case 18:
                setQrCode((QrCodeViewHolder) holder);
                break;
            case 7:
                setCheckBoxes((CheckBoxViewHolder) holder);
                break;
            case 12:
                setPayment((PaymentViewHolder) holder);
                break;
            case 2:
                setRadio((ChecklistStepperAdapter.RadioViewHolder) holder);
                break;
            case 17:
                setPreView((QuestionsPreviewHolder) holder);
                break;
            case 23:
                setItens((ItensViewHolder) holder);
                break;
            case 6:
                // A notice has no input. It only shows the question text, then a line break, then
                // the guidance, with null guidance shown as empty text.
                NoticeViewHolder mNoticeViewHolder = (NoticeViewHolder) holder;
                mNoticeViewHolder.mTvNotice.setText(
                        getQuestionText(holder) + "\n" + (Util.getNonNull(holder.mItem.getGuidance()))
                );
                break;
            case 4:
                setPhoto((PhotoViewHolder) holder);
                break;
            default:
                // Both references are cleared so that saveInput only ever copies the field bound
                // last. The branch below sets exactly one of them again.
                mInputHolder = null;
                mEmailInputHolder = null;
                // Format 7 produces view type 100, which also ends up in this default branch. The
                // check on format therefore matches the EmailTextViewHolder made in
                // onCreateViewHolder, and every other unlisted type gets an EditTextViewHolder.
                if (holder.mItem.getFormat() == 7) {
                    setupInputEmail((EmailTextViewHolder) holder);
                } else {
                    setInputText((EditTextViewHolder) holder);
                }
                break;
        }
    }

    /**
     * Posts a change to a 120 px bottom margin on the shared layout params. It runs half a second
     * later on the main thread, so the caller sees no change right away.
     */
    private void setContentFragment() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mLayoutParamsMargins.setMargins(0, 0, 0, 120);
            }
        }, 500);
    }

    private ChecklistStepperFragment mStepperFragment;
    private LinearLayout mLLMainContentStepper;

    // region QRCODE

    private void setQrCode(final QrCodeViewHolder holder) {
        // Turns the shared header button into a scan button for this question.
        mIvIconButtonStep.setImageResource(R.drawable.ic_qrcode_31x20);
        setContentFragment();
        mTvMainButtonStepper.setText(setLanguage(R.string.label_dashboard_read_tag));
        // Each tap asks the interactor for a code, shows it, and stores it as the answer, with a
        // null code stored as empty text. Nothing is persisted here; saveData covers that.
        mLLMainButtonStepper.setOnClickListener(v ->
                mInteractor.readQrCode(code -> {
                    holder.mTvQrCode.setText(code);
                    holder.mItem.setAnswer(Util.getNonNull(code));
                }));

        // Restores a previously read code on rebind; with no answer the label is empty.
        holder.mTvQrCode.setText(
                Util.getNonNull(holder.mItem.getAnswer())
        );
    }
    // endregion

    // region PHOTO (IMAGENS)

    private void setPhoto(final PhotoViewHolder holder) {
        mIvIconButtonStep.setImageResource(R.drawable.ic_camera_25x20);
        setContentFragment();
        mTvMainButtonStepper.setText(setLanguage(R.string.label_step_take_picture));
        // Hands the question to the thumbnail adapter so that it lists this question's files.
        holder.adapter.setValue(holder.mItem);

        // Filled once per bind with the order, provider, question and quiz ids. The selection
        // callback below reuses the same object and only sets the chosen image name.
        final PhotoRequestModel data = new PhotoRequestModel();
        data.setOrderId(mInteractor.getOrderOfflineId());
        data.setProviderId(ClubApplication.getContext().getUser_2().getProviderId());
        data.setQuestionId(holder.mItem.getId());
        data.setQuizId(mInteractor.getFormId());

        // Caso nenhum arquivo tenha caminho, removemos todos
        if (holder.mItem.getFiles() != null && holder.mItem.getFiles().size() > 0) {
            // allFilesComplete stays true only when every file has a null path. In that case the
            // file list is dropped and the grid emptied.
            Boolean allFilesComplete = true;
            for (QuestionFile file : holder.mItem.getFiles()) {
                if (file.getPath() != null) {
                    allFilesComplete = false;
                    break;
                }
            }
            if (allFilesComplete) {
                holder.mItem.setFiles(null);
                holder.mRvImages.removeAllViewsInLayout();
                holder.adapter.notifyDataSetChanged();
            }
        }

        // Picking an image appends a QuestionFile with the picked name and path, creating the list
        // if it is null. It then persists the question without a scroll update and rebinds so the
        // grid shows the new file. Any exception is only printed.
        View.OnClickListener clickListener = v -> mInteractor.selectImage(new QuestionFormDataSource.ImageSelectionCallback() {
            @Override
            public void onImageSelected(String imageName, String path) {
                try {
                    data.setName(imageName);
                    if (holder.mItem.getFiles() == null)
                        holder.mItem.setFiles(new ArrayList<>());
                    holder.mItem.getFiles().add(new QuestionFile(data.getName(), path));
                    mInteractor.saveQuestionForm(mQuestion, false);
                    notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int getId(int id) {
                // Returns this question's id whatever argument is passed.
                return holder.mItem.getId();
            }
        });

        mLLMainButtonStepper.setOnClickListener(clickListener);
    }
    // endregion

    // region CAMPOS TEXTO

    private void setupInputEmail(final EmailTextViewHolder holder) {
        // The suffix buttons show only when the question already had an answer at bind time.
        // Typing does not change their visibility here.
        holder.btnGmailInput.setVisibility(!TextUtils.isEmpty(holder.mItem.getAnswer()) ? View.VISIBLE : View.GONE);
        holder.btnHotmailInput.setVisibility(!TextUtils.isEmpty(holder.mItem.getAnswer()) ? View.VISIBLE : View.GONE);
        holder.btnOutBrInput.setVisibility(!TextUtils.isEmpty(holder.mItem.getAnswer()) ? View.VISIBLE : View.GONE);
        holder.btnOutInput.setVisibility(TextUtils.isEmpty(holder.mItem.getAnswer()) ? View.GONE : View.VISIBLE);

        // Clearing first keeps a recycled holder from showing the previous question's text when
        // the new answer is empty.
        holder.mEtInput.setText("");
        if (!TextUtils.isEmpty(holder.mItem.getAnswer()))
            holder.mEtInput.setText(Util.getNonNull(holder.mItem.getAnswer()));

        setTextWatcherInputEmail(holder);

        // The e-mail watcher is attached only while the field has focus, so text set during bind
        // does not go through it.
        holder.mEtInput.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                holder.mEtInput.addTextChangedListener(mTextWatcherEmail);
            } else {
                holder.mEtInput.removeTextChangedListener(mTextWatcherEmail);
            }
        });

        holder.btnGmailInput.setOnClickListener(v -> {
            String email = holder.mEtInput.getText().toString();
            if (!TextUtils.isEmpty(email)) {
                if (email.contains("@")) {
                    email = email.substring(0, email.indexOf("@"));
                    email = email + holder.btnGmailInput.getText().toString();
                    holder.mEtInput.setText(email);
                } else {
                    email = email + holder.btnGmailInput.getText().toString();
                    holder.mEtInput.setText(email);
                }
            }


        });

        holder.btnHotmailInput.setOnClickListener(v -> {
            String email = holder.mEtInput.getText().toString();
            if (!TextUtils.isEmpty(email)) {
                if (email.contains("@")) {
                    email = email.substring(0, email.indexOf("@"));
                    email = email + holder.btnHotmailInput.getText().toString();
                    holder.mEtInput.setText(email);
                } else {
                    email = email + holder.btnHotmailInput.getText().toString();
                    holder.mEtInput.setText(email);
                }
            }


        });

        holder.btnOutBrInput.setOnClickListener(v -> {
            String email = holder.mEtInput.getText().toString();
            if (!TextUtils.isEmpty(email)) {
                if (email.contains("@")) {
                    email = email.substring(0, email.indexOf("@"));
                    email = email + holder.btnOutBrInput.getText().toString();
                    holder.mEtInput.setText(email);
                } else {
                    email = email + holder.btnOutBrInput.getText().toString();
                    holder.mEtInput.setText(email);
                }
            }

        });

        holder.btnOutInput.setOnClickListener(v -> {

            String email = holder.mEtInput.getText().toString();
            if (!TextUtils.isEmpty(email)) {
                if (email.contains("@")) {
                    email = email.substring(0, email.indexOf("@"));
                    email = email + holder.btnOutInput.getText().toString();
                    holder.mEtInput.setText(email);
                } else {
                    email = email + holder.btnOutInput.getText().toString();
                    holder.mEtInput.setText(email);
                }
            }
        });

        // Remembered so that saveInput copies this field into the answer when the question's
        // format is 7.
        mEmailInputHolder = holder;
    }

    private void setTextWatcherInputDateTime(final EditTextViewHolder holder) {
        // Date-time mask with 16 positions, matching the LengthFilter(16) that format 3 applies.
        mTextWatcherDateTime = MaskUtil.mask(holder.mEtInput, "##/##/#### ##:##");
    }

    private void setTextWatcherInputDate(final EditTextViewHolder holder) {
        // Date mask with 10 positions, matching the LengthFilter(10) that format 2 applies.
        mTextWatcherDate = MaskUtil.mask(holder.mEtInput, "##/##/####");
    }

    private void setTextWatcherInputDefault(EditTextViewHolder holder) {
        // Plain-text watcher built by the helper class around this holder and the adapter's
        // question.
        mTextWatcherDefault = ChecklistStepperHerlperTextWatcher.setTextWatcherInputDefault(
                mContext,
                holder,
                mQuestion
        );
    }

    /**
     * A pt-BR currency format, read once when the class loads. The static block below takes its
     * decimal separator and currency symbol from it; for this locale the separator is a comma.
     */
    private static final Locale DEFAULT_LOCALE = new Locale("pt", "BR");
    private static DecimalFormat NUMBER_FORMAT = (DecimalFormat) DecimalFormat.getCurrencyInstance(DEFAULT_LOCALE);
    private static final String DECIMAL_SEPARATOR;
    private static final String CURRENCY_SIMBOL;
    private static final int FRACTION_DIGITS = 1;

    static {
        NUMBER_FORMAT.setMaximumFractionDigits(FRACTION_DIGITS);
        NUMBER_FORMAT.setMaximumFractionDigits(FRACTION_DIGITS);
        NUMBER_FORMAT.setParseBigDecimal(true);
        // Taken from the configured format rather than written as a constant, so it always matches
        // NUMBER_FORMAT's locale.
        DECIMAL_SEPARATOR = String.valueOf(NUMBER_FORMAT.getDecimalFormatSymbols().getDecimalSeparator());
        CURRENCY_SIMBOL = NUMBER_FORMAT.getCurrency().getSymbol(DEFAULT_LOCALE);
    }

    private void setTextWatcherInput(final EditTextViewHolder holder) {
        // The numeric-path watcher, given the locale's decimal separator so that it formats what
        // is typed.
        mTextWatcherDecimals = ChecklistStepperHerlperTextWatcher.setTextWatcherInput(holder, DECIMAL_SEPARATOR);
    }

    private void setTextWatcherItemInput(final ItensViewHolder holder) {
        // Replaces mTextWatcherDecimals with the labor-value watcher. After an items bind, the
        // shared field holds this watcher until a text bind rebuilds it.
        mTextWatcherDecimals = setTextWatcherItemInput(holder, DECIMAL_SEPARATOR);
    }

    private void setTextWatcherInputEmail(EmailTextViewHolder holder) {
        mTextWatcherEmail = ChecklistStepperHerlperTextWatcher.setTextWatcherInputEmail(holder);
    }


    private void setInputText(final EditTextViewHolder holder) {
        // All four watchers are built before the branch below, because the branch only decides
        // which one a focus change attaches. Each is rebuilt around the current holder on every
        // bind.
        setTextWatcherInput(holder);
        setTextWatcherInputDefault(holder);
        setTextWatcherInputDate(holder);
        setTextWatcherInputDateTime(holder);
        String label = Util.getNonNull(holder.mItem.getGuidance());

        // Resets the text, hint, click listener and filters left by a previous format, so a
        // recycled holder starts from a known state.
        holder.mEtInput.setText("");
        holder.mEtInput.setHint(label);
        holder.mEtInput.setOnClickListener(null);
        holder.mEtInput.setFilters(new InputFilter[0]);

        // The validation label and the counter start hidden; only limitMinMaxCharactersQuantity
        // turns them back on.
        if (holder.mTvLabelInstructionValidation != null) {
            holder.mTvLabelInstructionValidation.setText("");
            holder.mTvLabelInstructionValidation.setVisibility(View.GONE);
        }

        if (holder.mTextInputLayout != null) {
            holder.mTextInputLayout.setCounterEnabled(false);
        }

        // && binds tighter than ||, so a reference flag that is non-null and false still falls
        // through to the format check. Reference questions and formats 4, 5 and 6 take this
        // numeric path with the decimal watcher; all others go by format in the switch below.
        if (holder.mItem.getBitReferencia() != null && holder.mItem.getBitReferencia() || ArrayUtils.contains(new int[]{4, 5, 6}, holder.mItem.getFormat())) {
            holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (holder.mItem.getFormat() == 6) {
                // For format 6, a delete key event only sets mIsKeyBack. Returning false lets the
                // EditText still handle the key.
                holder.mEtInput.setOnKeyListener((v, keyCode, event) -> {
                    if (event != null)
                        if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                            mIsKeyBack = true;
                        }
                    return false;
                });
            }

            // The decimal watcher follows focus, so the setText below passes through it only if
            // the field already has focus.
            holder.mEtInput.setOnFocusChangeListener((view, focused) -> {
                if (focused) {
                    holder.mEtInput.addTextChangedListener(mTextWatcherDecimals);
                } else {
                    holder.mEtInput.removeTextChangedListener(mTextWatcherDecimals);
                }
            });

            holder.mEtInput.setHint(label);
            // The stored answer is shown after the wiring; null is shown as empty text.
            holder.mEtInput.setText(Util.getNonNull(holder.mItem.getAnswer()));
        } else {
            switch (holder.mItem.getFormat()) {
                case 1:
                    holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    holder.mEtInput.setOnFocusChangeListener((view, focused) -> {
                        if (focused) {
                            holder.mEtInput.addTextChangedListener(mTextWatcherDefault);
                        } else {
                            holder.mEtInput.removeTextChangedListener(mTextWatcherDefault);
                        }
                    });
                    limitMinMaxCharactersQuantity(holder);
                    break;
                default:
                    holder.mEtInput.setHint(label);
                    // For type 3, while a finger is on the field the parent is asked not to
                    // intercept touches, so the field can scroll its own text inside the list.
                    // ACTION_UP releases that request. Returning false keeps normal touch
                    // handling.
                    if (holder.mItem.getType() == 3) {
                        holder.mEtInput.setOnTouchListener((view, motionEvent) -> {
                            if (view.getId() == R.id.item_question_input) {
                                view.getParent().requestDisallowInterceptTouchEvent(true);
                                switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
                                    case MotionEvent.ACTION_UP:
                                        view.getParent().requestDisallowInterceptTouchEvent(false);
                                        break;
                                }
                            }
                            return false;
                        });
                    } else {

                        // Other text questions become wrapping fields of one to two lines with no
                        // Enter action, then get the plain watcher and the character limits.
                        holder.mEtInput.setElegantTextHeight(true);
                        holder.mEtInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                        holder.mEtInput.setSingleLine(false);
                        holder.mEtInput.setMinLines(1);
                        holder.mEtInput.setMaxLines(2);
                        holder.mEtInput.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);

                        holder.mEtInput.setOnFocusChangeListener((view, focused) -> {
                            if (focused) {
                                holder.mEtInput.addTextChangedListener(mTextWatcherDefault);
                            } else {
                                holder.mEtInput.removeTextChangedListener(mTextWatcherDefault);
                            }
                        });
                        limitMinMaxCharactersQuantity(holder);
                    }

                    break;
                case 3:
                    // Format 3 takes a date and a time as 16 characters; the mask watcher runs
                    // only while the field has focus.
                    holder.mEtInput.setHint("dd/mm/aaaa hh:mm");
                    holder.mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    holder.mEtInput.setOnFocusChangeListener((view, focused) -> {
                        if (focused) {
                            holder.mEtInput.addTextChangedListener(mTextWatcherDateTime);
                        } else {
                            holder.mEtInput.removeTextChangedListener(mTextWatcherDateTime);
                        }
                    });

                    holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // A tap opens a date dialog that starts on today. Choosing a date opens a
                    // 24-hour time dialog that starts at the current time, and the field then
                    // receives day/month/year hour:minute with two-digit parts.
                    holder.mEtInput.setOnClickListener(click -> {
                        final Calendar cldr = Calendar.getInstance();
                        int day = cldr.get(Calendar.DAY_OF_MONTH);
                        int month = cldr.get(Calendar.MONTH);
                        int year = cldr.get(Calendar.YEAR);
                        // date picker dialog
                        datePicker = new DatePickerDialog(mContext,
                                (view, year1, monthOfYear, dayOfMonth) -> {
                                    dayFormatted = String.format("%02d", dayOfMonth);
                                    // DatePicker months are zero-based, hence the +1. Choosing the
                                    // third month gives monthOfYear 2, written as "03".
                                    monthFormatted = String.format("%02d", (monthOfYear + 1));
                                    yearFormatted = String.valueOf(year1);

                                    final Calendar calendar = Calendar.getInstance();
                                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                                    int minutes = calendar.get(Calendar.MINUTE);

                                    // time picker dialog
                                    timePicker = new TimePickerDialog(mContext,
                                            (tp, sHour, sMinute) -> {
                                                String mHour = String.format("%02d", sHour);
                                                String mMinute = String.format("%02d", sMinute);
                                                // Uses the picked year1 directly and the day and
                                                // month fields set just before this dialog opened.
                                                holder.mEtInput.setText(dayFormatted + "/" + monthFormatted + "/" + year1 + " " + (mHour) + ":" + mMinute);
                                            }, hour, minutes, true);
                                    timePicker.show();
                                }, year, month, day);

                        // Limits apply only when the question's date restriction is switched on.
                        // Blocking earlier days sets the minimum to the current moment. The
                        // minimum is set before cldr is moved forward for the maximum, so the
                        // order of these two steps matters.
                        if (mQuestion.getRestricaoData() != null && mQuestion.getRestricaoData().isComRestricao() != null && mQuestion.getRestricaoData().isComRestricao()) {
                            if (mQuestion.getRestricaoData().getRestricoes().getBloquearDatasAnteriores() != null && mQuestion.getRestricaoData().getRestricoes().getBloquearDatasAnteriores())
                                datePicker.getDatePicker().setMinDate(cldr.getTimeInMillis());

                            if (mQuestion.getRestricaoData().getRestricoes().getDataLimite().getLimitado() != null && mQuestion.getRestricaoData().getRestricoes().getDataLimite().getLimitado() && mQuestion.getRestricaoData().getRestricoes().getDataLimite().getQuantidadeDias() >= 0) {
                                // Calendar is lenient, so an overflowing day rolls into the next
                                // month. From day 28 with a limit of 5 days, day 33 becomes the
                                // 2nd of the next month when the current month has 31 days. Only
                                // limits of zero or more are applied.
                                cldr.set(year, month, day + mQuestion.getRestricaoData().getRestricoes().getDataLimite().getQuantidadeDias());
                                datePicker.getDatePicker().setMaxDate(cldr.getTimeInMillis());
                            }
                        }

                        datePicker.show();
                    });
                    break;
                case 2:
                    // Format 2 takes a date only, 10 characters long, and the dialog has the same
                    // date limits as format 3 but no time step.
                    holder.mEtInput.setHint("dd/mm/aaaa");
                    holder.mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    holder.mEtInput.setOnFocusChangeListener((view, focused) -> {
                        if (focused) {
                            holder.mEtInput.addTextChangedListener(mTextWatcherDate);
                        } else {
                            holder.mEtInput.removeTextChangedListener(mTextWatcherDate);
                        }
                    });

                    holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    holder.mEtInput.setOnClickListener(click -> {
                        final Calendar cldr = Calendar.getInstance();
                        int day = cldr.get(Calendar.DAY_OF_MONTH);
                        int month = cldr.get(Calendar.MONTH);
                        int year = cldr.get(Calendar.YEAR);


                        // date picker dialog
                        datePicker = new DatePickerDialog(mContext,
                                (view, year1, monthOfYear, dayOfMonth) -> {
                                    dayFormatted = String.format("%02d", dayOfMonth);
                                    monthFormatted = String.format("%02d", (monthOfYear + 1));
                                    yearFormatted = String.valueOf(year1);
                                    // Written directly as dd/mm/yyyy. For example, picking the
                                    // ninth day of the twelfth month gives "09/12/" followed by
                                    // the year.
                                    holder.mEtInput.setText(dayFormatted + "/" + monthFormatted + "/" + yearFormatted);
                                }, year, month, day);

                        if (mQuestion.getRestricaoData() != null && mQuestion.getRestricaoData().isComRestricao() != null && mQuestion.getRestricaoData().isComRestricao()) {
                            if (mQuestion.getRestricaoData().getRestricoes().getBloquearDatasAnteriores() != null && mQuestion.getRestricaoData().getRestricoes().getBloquearDatasAnteriores())
                                datePicker.getDatePicker().setMinDate(cldr.getTimeInMillis());

                            if (mQuestion.getRestricaoData().getRestricoes().getDataLimite().getLimitado() != null && mQuestion.getRestricaoData().getRestricoes().getDataLimite().getLimitado() && mQuestion.getRestricaoData().getRestricoes().getDataLimite().getQuantidadeDias() >= 0) {
                                cldr.set(year, month, day + mQuestion.getRestricaoData().getRestricoes().getDataLimite().getQuantidadeDias());
                                datePicker.getDatePicker().setMaxDate(cldr.getTimeInMillis());
                            }
                        }

                        datePicker.show();
                    });
                    break;
                case 5:
                    holder.mEtInput.setHint("00.00");
                    holder.mEtInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
                    holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    break;
                case 7:
                    // e-mail is handled by setupInputEmail
                    break;
            }

            // Restores the answer with the cursor at the end. setText passes the text through the
            // filters set above, so an answer longer than a LengthFilter is cut, setSelection then
            // throws at the original length, and the exception is caught and logged.
            try {
                String answer = Util.getNonNull(holder.mItem.getAnswer());
                if (!StringUtils.isBlank(answer)) {
                    holder.mEtInput.setText(answer);
                    holder.mEtInput.setSelection(answer.length());
                }
            } catch (IndexOutOfBoundsException iex) {
                iex.printStackTrace();
                Log.e(TAG, "error: " + iex.getMessage());
            }
        }


        // Taking focus fires the focus listener set above, which attaches the chosen watcher to
        // the field.
        holder.mEtInput.requestFocusFromTouch();

        // On an Enter key event, questions other than type 3 copy the text into the answer in
        // memory only. Returning false keeps the EditText's default handling.
        holder.mEtInput.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                if (holder.mItem.getType() != 3) {
                    holder.mItem.setAnswer(Util.getNonNull(holder.mEtInput.getText().toString()));
                    holder.mEtInput.setText(Util.getNonNull(holder.mItem.getAnswer()));
                }

            }

            return false;
        });

        // Tapping the surrounding layout hides the keyboard. Any failure goes to
        // PartnerFB.reportCrash.
        if (holder.mCLTypeInput != null)
            holder.mCLTypeInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Activity activity = mStepperFragment.getActivity();
                        Util.hideKeyboard(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                        PartnerFB.reportCrash(e.getMessage());
                    }
                }
            });

        // Remembered so that saveInput copies this field into the answer when the question's
        // format is not 7.
        mInputHolder = holder;
    }

    /**
     * Acts only when the question has a limit object with at least one flag that is not null. Each
     * branch that sets a filter replaces the field's whole filter array.
     */
    void limitMinMaxCharactersQuantity(EditTextViewHolder holder) {
        if (mQuestion.getLimiteCaracteres() != null && (mQuestion.getLimiteCaracteres().getMinimo() != null || mQuestion.getLimiteCaracteres().getMaximo() != null)) {
            InputFilter[] filterArray = new InputFilter[1];
            // Both quantities are read up front even though a branch may use only one of them.
            int minValue = mQuestion.getLimiteCaracteres().getMinimoQuantidade();
            int maxValue = mQuestion.getLimiteCaracteres().getMaximoQuantidade();

            // With both flags true, the counter and the length filter use the maximum and the
            // label shows the minimum. With a minimum of 3 and a maximum of 50, the counter reads
            // n/50, input stops at 50 characters, and the label is formatted with 3.
            if (mQuestion.getLimiteCaracteres().getMinimo() != null && mQuestion.getLimiteCaracteres().getMinimo() && mQuestion.getLimiteCaracteres().getMaximo() != null && mQuestion.getLimiteCaracteres().getMaximo()) {
                holder.mTextInputLayout.setCounterEnabled(true);
                holder.mTextInputLayout.setCounterMaxLength(maxValue);
                filterArray[0] = new InputFilter.LengthFilter(maxValue);
                holder.mEtInput.setFilters(filterArray);
                holder.mTvLabelInstructionValidation.setText(
                        String.format(setLanguage(R.string.min_max_value_limit), minValue)
                );
                holder.mTvLabelInstructionValidation.setVisibility(View.VISIBLE);
            } else if (mQuestion.getLimiteCaracteres().getMinimo() != null && mQuestion.getLimiteCaracteres().getMinimo() && minValue > 0) {
                // With only a minimum above zero, just the instruction label is shown. No counter
                // or filter is set, so length is not limited here.
                holder.mTextInputLayout.setCounterEnabled(false);
                holder.mTvLabelInstructionValidation.setText(
                        String.format(setLanguage(R.string.min_max_value_limit), minValue)
                );
                holder.mTvLabelInstructionValidation.setVisibility(View.VISIBLE);
            } else if (mQuestion.getLimiteCaracteres().getMaximo() != null && mQuestion.getLimiteCaracteres().getMaximo() && maxValue > 0) {
                // With only a maximum above zero, the counter and the length filter are applied
                // without a label.
                holder.mTextInputLayout.setCounterMaxLength(maxValue);
                holder.mTextInputLayout.setCounterEnabled(true);
                filterArray[0] = new InputFilter.LengthFilter(maxValue);
                holder.mEtInput.setFilters(filterArray);
            }
        }
    }

    /**
     * Copies the remembered field's text into the answer and persists the question without a
     * scroll update, choosing the e-mail holder for format 7 and the text holder otherwise. The
     * text is written back so that field and answer match. With no remembered holder, nothing is
     * saved.
     */
    void saveInput() {
        if (mQuestion.getFormat() == 7) {
            if (mEmailInputHolder != null) {
                mEmailInputHolder.mItem.setAnswer(Util.getNonNull(mEmailInputHolder.mEtInput.getText().toString()));
                mEmailInputHolder.mEtInput.setText(Util.getNonNull(mEmailInputHolder.mItem.getAnswer()));
                mInteractor.saveQuestionForm(mQuestion, false);
            }
        } else {
            if (mInputHolder != null) {
                mInputHolder.mItem.setAnswer(Util.getNonNull(mInputHolder.mEtInput.getText().toString()));
                mInputHolder.mEtInput.setText(Util.getNonNull(mInputHolder.mItem.getAnswer()));
                mInteractor.saveQuestionForm(mQuestion, false);
            }
        }
    }

    /**
     * Rebuilt on every text bind and attached or detached as focus changes. mTextWatcherDecimals
     * is also attached to the labor-value field in the items view.
     */
    private TextWatcher mTextWatcherDefault;
    private TextWatcher mTextWatcherDecimals;
    private TextWatcher mTextWatcherEmail;
    private TextWatcher mTextWatcherDate;
    private TextWatcher mTextWatcherDateTime;
    private EditTextViewHolder mInputHolder;
    private EmailTextViewHolder mEmailInputHolder;

    private boolean keyboardShown(View rootView) {
        final Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        final DisplayMetrics metrics = rootView.getResources().getDisplayMetrics();
        final int diff = rootView.getBottom() - r.bottom;

        return diff > metrics.density * 100; //return true if keyboard is showing
    }


    private void setRadio(final ChecklistStepperAdapter.RadioViewHolder radioHolder) {
        // The listener is removed before the saved answer is checked, so restoring a selection on
        // rebind does not count as a new choice and trigger a save.
        radioHolder.rgAnswer.setOnCheckedChangeListener(null);
        if (Util.getNonNull(radioHolder.mItem.getAnswer()).equals("")) {
            radioHolder.rgAnswer.check(0);
        } else {
            if (radioHolder.mItem.getAnswer().equals(_YES))
                radioHolder.rgAnswer.check(R.id.item_question_radio_yes);
            else
                radioHolder.rgAnswer.check(R.id.item_question_radio_no);
        }
        radioHolder.mRbNo.setText(setLanguage(R.string.label_no));
        radioHolder.mRbYes.setText(setLanguage(R.string.label_yes));
        // A user choice stores _YES or _NO and saves with updateScroll true.
        radioHolder.rgAnswer.setOnCheckedChangeListener((radioGroup, i) -> {

            switch (i) {
                case R.id.item_question_radio_yes:
                    radioHolder.mItem.setAnswer(_YES);
                    break;
                case R.id.item_question_radio_no:
                    radioHolder.mItem.setAnswer(_NO);
                    break;
            }
            mInteractor.saveQuestionForm(mQuestion, true);
        });
    }

    private void setOperation(final OperationViewHolder operationHolder) {
        // The listener is removed before the saved answer is checked, so restoring a selection on
        // rebind does not count as a new choice.
        operationHolder.mRGAnswer.setOnCheckedChangeListener(null);
        if (Util.getNonNull(operationHolder.mItem.getAnswer()).equals("")) {
            operationHolder.mRGAnswer.check(0);
        } else {
            if (operationHolder.mItem.getAnswer().equals(_NEW_CHECKLIST))
                operationHolder.mRGAnswer.check(R.id.item_question_radio_new_checklist);
            else
                operationHolder.mRGAnswer.check(R.id.item_question_radio_change_operation);
        }
        // When there are exactly two options, their values label the two buttons; otherwise
        // localized default labels are used.
        if (operationHolder.mItem.getOptionsObject() != null && operationHolder.mItem.getOptionsObject().size() == 2) {
            operationHolder.mChangeOperation.setText(operationHolder.mItem.getOptionsObject().get(0).getValue());
            operationHolder.mNewChecklist.setText(operationHolder.mItem.getOptionsObject().get(1).getValue());
        } else {
            operationHolder.mChangeOperation.setText(setLanguage(R.string.label_change_operation));
            operationHolder.mNewChecklist.setText(setLanguage(R.string.label_novo_pedidos));
        }

        // A choice stores the matching constant and then asks the interactor to move to the next
        // step. No save call is made here.
        operationHolder.mRGAnswer.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i) {
                case R.id.item_question_radio_change_operation:
                    operationHolder.mItem.setAnswer(_CHANGE_OPERATION);
                    break;
                case R.id.item_question_radio_new_checklist:
                    operationHolder.mItem.setAnswer(_NEW_CHECKLIST);
                    break;
            }
            mInteractor.nextStepClick();
        });
    }

    private SpannableStringBuilder getQuestionText(BaseViewHolder holder) {
        String question = holder.mItem.getQuestion();
        // Returns the question text in a SpannableStringBuilder, a form that can be appended to
        // and styled.
        SpannableStringBuilder showTitle = new SpannableStringBuilder();
        showTitle.append(question);
        return showTitle;
    }

    private void setCheckBoxes(final CheckBoxViewHolder holder) {
        // Rebuilt from scratch on each bind. Old boxes are removed, then one CheckBox per option
        // is added in option order.
        holder.llChekboxContainer.removeAllViews();
        if (holder.mItem.getOptionsObject() != null) {
            List<QuestionOptions> questionOptions = getQuestionOptions(holder.mItem.getOptionsObject(), "");
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(15, 5, 15, 5);
            for (int i = 0; i < questionOptions.size(); i++) {
                CheckBox checkBox = new CheckBox(mContext);
                checkBox.setText(questionOptions.get(i).getValue());
                checkBox.setBackgroundResource(R.drawable.check_button_step_selector);
                checkBox.setPadding(15, 40, 15, 40);
                checkBox.setButtonDrawable(R.drawable.step_checkbox_button_state);
                checkBox.setLayoutParams(params);
                // getDimension returns pixels, so the size is applied as COMPLEX_UNIT_PX to avoid
                // scaling it a second time.
                checkBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.step_size_select_radiobutton));

                // The box is checked before its listener is attached, so restoring saved choices
                // does not change the answers.
                if (holder.mItem.getAnswers() != null && !holder.mItem.getAnswers().isEmpty() && holder.mItem.getAnswers().contains(questionOptions.get(i).getValue())) {
                    checkBox.setChecked(true);
                }
                holder.llChekboxContainer.addView(checkBox, params);

                // Checking a box adds its text to the question's own answer list when that list is
                // non-empty, or to a new list otherwise. Unchecking removes it. The list is joined
                // with commas into the answer: answers [A] plus B give "A,B". Nothing is persisted
                // here.
                checkBox.setOnCheckedChangeListener((compoundButton, b) -> {
                    List<String> answersList = new ArrayList<>();
                    if (b) {
                        if (holder.mItem.getAnswers() != null && holder.mItem.getAnswers().size() > 0) {
                            answersList = holder.mItem.getAnswers();
                            answersList.add(compoundButton.getText().toString());
                        } else {
                            answersList.add(compoundButton.getText().toString());
                        }

                        holder.mItem.setAnswer(String.join(",", answersList));
                        holder.mItem.setAnswers(answersList);

                    } else {
                        answersList = holder.mItem.getAnswers();
                        answersList.remove(compoundButton.getText().toString());
                        String nameString = answersList.size() > 0 ? String.join(",", answersList) : "";
                        holder.mItem.setAnswer(nameString);
                        holder.mItem.setAnswers(answersList);
                    }
                });
            }
        }

    }

    private ArrayList<String> trataList(String str) {
        String oldName = str.replace(", ", "|");
        ArrayList<String> nameList = new ArrayList<String>(Arrays.asList(oldName.split(",")));
        for (int c = 0; c < nameList.size(); c++) {
            nameList.set(c, nameList.get(c).replace("|", ", "));
        }
        return nameList;
    }

    /**
     * A signed question shows the preview with the sign-again control; an unsigned one shows only
     * the open button.
     */
    private void updateSignatureScreen(final SignViewHolder holder, Boolean signed) {
        if (signed) {
            holder.llOpenSign.setVisibility(View.GONE);
            holder.clSignAgain.setVisibility(View.VISIBLE);
        } else {
            holder.llOpenSign.setVisibility(View.VISIBLE);
            holder.clSignAgain.setVisibility(View.GONE);
        }
    }

    private void openSignatureScreen(final SignViewHolder holder) {
        // A returned bitmap is shown and stored as the answer through ImageUtil.convert. A null
        // result shows the open button again and leaves the stored answer unchanged.
        mInteractor.openSignScreen(new QuestionFormDataSource.SignedCallback() {
            @Override
            public void onSignedSelected(Bitmap signature) {
                if (signature != null) {
                    holder.mImgSignature.setImageBitmap(signature);
                    holder.mItem.setAnswer(ImageUtil.convert(signature));
                    updateSignatureScreen(holder, true);
                } else {
                    updateSignatureScreen(holder, false);
                }
            }
        });
    }

    private void setSignatureView(final SignViewHolder holder) {
        holder.btnOpenSign.setText(setLanguage(R.string.label_touch_sign));
        holder.txtSignAgain.setText(setLanguage(R.string.label_sign_again));

        // A stored answer is converted back to a bitmap. A conversion failure is only printed, and
        // the signed layout is still shown.
        if (holder.mItem.getAnswer() == null || holder.mItem.getAnswer().equals("")) {
            updateSignatureScreen(holder, false);
        } else {
            try {
                Bitmap image = ImageUtil.convert(holder.mItem.getAnswer());
                holder.mImgSignature.setImageBitmap(image);
            } catch (Exception e) {
                e.printStackTrace();
            }
            updateSignatureScreen(holder, true);
        }

        holder.btnOpenSign.setOnClickListener(view -> openSignatureScreen(holder));

        holder.btnSignAgain.setOnClickListener(v -> openSignatureScreen(holder));
    }

    private void setPayment(final PaymentViewHolder paymentViewHolder) {
        // The handler is created on the binding thread and later hides the error panel.
        paymentViewHolder.mhErrorLayoutHide = getErrorLayoutHideHandler(paymentViewHolder);

        paymentViewHolder.mWebPayment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After a retry, a page that finishes with no error flagged since then hides the
                // error panel and clears the retry flag.
                if (!paymentViewHolder.mbErrorOccured) {
                    if (paymentViewHolder.mbReloadPressed) {
                        hideErrorLayout(paymentViewHolder);
                        paymentViewHolder.mbReloadPressed = false;
                    }
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors on sub-resources are passed through unchanged. Only a main-frame failure
                // shows the error panel, stops loading and replaces the page with a blank one.
                if (!request.isForMainFrame()) {
                    super.onReceivedError(view, request, error);
                    return;
                }
                showErrorWeb(paymentViewHolder);
                try {
                    view.stopLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    HelperFB.getInstance(ClubApplication.getContext()).setReportCrash(e, TAG, "setPayment");
                }

                // The blank page stops the failed page from staying in the view behind the error
                // panel.
                view.loadUrl("about:blank");
                super.onReceivedError(view, request, error);
            }
        });

        // The page calls back through a JavaScript object named "android". A result marks the
        // payment status true on the question in memory only; an error is only logged.
        paymentViewHolder.mWebPayment.addJavascriptInterface(new ICheckoutCallBack(new ICheckoutCallBack.CheckoutInteractor() {
            @Override
            public void onResultCallBack(String code) {
                paymentViewHolder.mItem.setStatusPayment(true);
            }
            @Override
            public void onResultError() {
                Log.i(TAG, "onResultError");
            }
        }), "android");

        // The transaction id is created once and kept as the answer, then saved right away, so
        // rebinding and reloading send the same id again. A fresh id is generated on each bind but
        // discarded when an answer exists.
        String transactionId = Util.generateUniqueID();
        if (paymentViewHolder.mItem.getAnswer() == null || paymentViewHolder.mItem.getAnswer().equals("")) {
            paymentViewHolder.mItem.setAnswer(transactionId);
            mInteractor.saveQuestionForm(mQuestion, false);
        } else {
            transactionId = paymentViewHolder.mItem.getAnswer();
            paymentViewHolder.mItem.setAnswer(transactionId);
        }

        paymentViewHolder.mWebPayment.getSettings().setJavaScriptEnabled(true);
        paymentViewHolder.mWebPayment.setWebChromeClient(getChromeClient());
        String placa = "";

        // The plate comes from the form's order data; while the form or any part of that chain is
        // null, it stays empty.
        if (mQuestionForm != null && mQuestionForm.getNovoPedidoForm() != null && mQuestionForm.getNovoPedidoForm().getPlaca() != null) {
            placa = mQuestionForm.getNovoPedidoForm().getPlaca();
        }

        String profileId = String.valueOf(HelperSession.getInstance(ClubApplication.getContext()).getProviderIdSP());
        String urlPathMaster = "https://admin.payments.example/checkout/";
        // The path segments are the provider id, the transaction id, the question id, the device
        // model, and the plate. The model is encoded with the listed characters left unescaped,
        // and an empty plate leaves a trailing slash.
        String urlpath = urlPathMaster + profileId + "/" + transactionId + "/" + paymentViewHolder.mItem.getId() + "/" + Uri.encode(ActivityUtils.getModelDevice(), "@#&=*+-_.,:!?()/~'%")+ "/" + placa;

        paymentViewHolder.mWebPayment.loadUrl(urlpath);
        paymentViewHolder.mBtnRetry.setText(setLanguage(R.string.label_reload));

        // When offline, retry only shows the error panel. Otherwise it marks a retry, reloads, and
        // clears the error flag so that onPageFinished can hide the panel.
        paymentViewHolder.mBtnRetry.setOnClickListener(view -> {
            if (!ActivityUtils.isInterentConnection()) {
                showErrorWeb(paymentViewHolder);
            } else {
                paymentViewHolder.mbReloadPressed = true;
                paymentViewHolder.mWebPayment.reload();
                paymentViewHolder.mbErrorOccured = false;
            }
        });

        // When offline at bind time, the error panel shows at once; the page load was already
        // requested above.
        if (!ActivityUtils.isInterentConnection()) {
            showErrorWeb(paymentViewHolder);
        }
    }

    class PaymentViewHolder extends BaseViewHolder {

        final AdvancedWebView mWebPayment;
        final LinearLayout mLlRequestError;
        final Button mBtnRetry;
        /**
         * mbErrorOccured is set by showErrorWeb and cleared on retry. mbReloadPressed marks a
         * retry that onPageFinished has yet to handle.
         */
        private boolean mbErrorOccured = false;
        private boolean mbReloadPressed = false;
        /**
         * Built per bind by getErrorLayoutHideHandler and used only to hide the error panel after
         * a short delay.
         */
        private Handler mhErrorLayoutHide;


        public PaymentViewHolder(View view) {
            super(view);
            mWebPayment = view.findViewById(R.id.wv_payment);
            mLlRequestError = view.findViewById(R.id.ll_request_error);
            mBtnRetry = view.findViewById(R.id.btnRetry);
        }
    }

    private void showErrorWeb(final PaymentViewHolder paymentViewHolder) {
        // The flag is set before the panel is shown, so a page that finishes afterwards does not
        // hide it.
        paymentViewHolder.mbErrorOccured = true;
        showErrorLayout(paymentViewHolder);
    }

    private WebChromeClient getChromeClient() {
        ProgressDialog progressDialog = new ProgressDialog(ClubApplication.getContext());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);

        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
    }



    private void showErrorLayout(final PaymentViewHolder paymentViewHolder) {
        paymentViewHolder.mLlRequestError.setVisibility(View.VISIBLE);
    }

    private void hideErrorLayout(final PaymentViewHolder paymentViewHolder) {
        // The handler ignores the message code 10000 and hides the panel on any message, about 200
        // ms after this call.
        paymentViewHolder.mhErrorLayoutHide.sendEmptyMessageDelayed(10000, 200);
    }

    private Handler getErrorLayoutHideHandler(final PaymentViewHolder paymentViewHolder) {
        // A Handler without an explicit Looper runs on the thread that creates it, here the
        // binding thread.
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                paymentViewHolder.mLlRequestError.setVisibility(View.GONE);
                super.handleMessage(msg);
            }
        };
    }

    private void setSpinner(final SpinnerViewHolder spinnerHolder) {
        // The search field is opened, emptied and then unfocused, so each bind starts with an
        // unfiltered list.
        spinnerHolder.mSearchViewSpinner.setQueryHint(setLanguage(R.string.label_step_spinner_query));
        spinnerHolder.mSearchViewSpinner.setIconifiedByDefault(true);
        // ao abrir ja expandir o campo de busca
        spinnerHolder.mSearchViewSpinner.onActionViewExpanded();
        spinnerHolder.mSearchViewSpinner.setFocusable(false);
        spinnerHolder.mSearchViewSpinner.setIconified(false);
        spinnerHolder.mSearchViewSpinner.setQuery("", false);
        spinnerHolder.mSearchViewSpinner.clearFocus();
        spinnerHolder.mSearchViewSpinner.requestFocusFromTouch();

        // The link button shows only when the page title and the page URL are both non-null and
        // non-blank; the title is underlined as its label.
        if (spinnerHolder.mItem.getPageTitle() != null && spinnerHolder.mItem.getPageUrl() != null && !StringUtils.isBlank(spinnerHolder.mItem.getPageTitle()) && !StringUtils.isBlank(spinnerHolder.mItem.getPageUrl())) {
            spinnerHolder.mBtnHiperlink.setVisibility(View.VISIBLE);
            spinnerHolder.mBtnHiperlink.setText(spinnerHolder.mItem.getPageTitle());
            spinnerHolder.mBtnHiperlink.setPaintFlags(spinnerHolder.mBtnHiperlink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            spinnerHolder.mBtnHiperlink.setOnClickListener(v -> {
                // The button is disabled for two seconds after a tap, so repeated taps within that
                // time open the link only once.
                spinnerHolder.mBtnHiperlink.setEnabled(false);
                mInteractor.openHiperLink(spinnerHolder.mItem.getPageUrl());

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        spinnerHolder.mBtnHiperlink.setEnabled(true);
                    }
                }, 2000);
            });
        } else {
            spinnerHolder.mBtnHiperlink.setVisibility(View.GONE);
        }

        spinnerHolder.mSearchViewSpinner.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Each change in the query filters the options and rebuilds the whole radio list.
                List<QuestionOptions> questionOptions = getQuestionOptions(spinnerHolder.mItem.getOptionsObject(), query);
                populateListView(spinnerHolder, questionOptions);
                return false;
            }
        });

        // The first list shows every option, and only when the question has at least one.
        if (spinnerHolder.mItem.getOptionsObject() != null && spinnerHolder.mItem.getOptionsObject().size() > 0) {
            populateListView(spinnerHolder, getQuestionOptions(spinnerHolder.mItem.getOptionsObject(), ""));
        }
    }

    private List<QuestionOptions> getQuestionOptions(List<QuestionOptions> options, String q) {
        // With an empty query, the same list object passed in is returned, not a copy.
        List<QuestionOptions> filteredList = options;
        List<QuestionOptions> listWithItemsFiltered = new ArrayList<>();
        String query = q.toLowerCase();

        if (!query.isEmpty()) {

            for (QuestionOptions quest : options) {
                // Case-insensitive substring match: "ab" matches "Cab" and "ABC" but not "ba".
                if (quest.getValue().toLowerCase().indexOf(query) != -1) {
                    listWithItemsFiltered.add(quest);
                }
            }

            filteredList = listWithItemsFiltered;
        }
        return filteredList;
    }

    private void populateListView(final SpinnerViewHolder spinnerHolder, List<QuestionOptions> questionOptions) {

        spinnerHolder.mSpinner.removeAllViews();
        // Sorts in place. With an empty query this reorders the question's own option list.
        Collections.sort(questionOptions);
        final int sizeRadioButtons = questionOptions.size();
        final RadioGroup ll = new RadioGroup(ClubApplication.getContext());
        ll.setLayoutParams(new RadioGroup.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        ll.setOrientation(RadioGroup.VERTICAL);

        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(15, 5, 15, 5);

        for (int i = 0; i < sizeRadioButtons; i++) {
            RadioButton rdbtn = new RadioButton(ClubApplication.getContext());
            // Each button's id equals its index, which lets the check listener find the button
            // again with getChildAt(i).
            rdbtn.setId(i);
            rdbtn.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.step_size_select_radiobutton));
            rdbtn.setText(questionOptions.get(i).getValue());
            rdbtn.setTextColor(Color.BLACK);
            rdbtn.setGravity(Gravity.CENTER);
            rdbtn.setBackgroundResource(R.drawable.radio_button_step_selector);
            rdbtn.setButtonDrawable(android.R.color.transparent);
            rdbtn.setLayoutParams(params);

            // The option equal to the answer starts checked with white text. This runs before the
            // listener is attached, so restoring it does not save.
            if (Util.getNonNull(spinnerHolder.mItem.getAnswer()).equals(questionOptions.get(i).getValue())) {
                rdbtn.setChecked(true);
                rdbtn.setTextColor(Color.WHITE);
            } else {
                rdbtn.setChecked(false);
            }

            ll.addView(rdbtn);
        }

        spinnerHolder.mSpinner.addView(ll);
        // On a choice, every button is reset to black and the chosen one turns white. Its text
        // becomes the answer, which is saved with updateScroll true.
        ll.setOnCheckedChangeListener((radioGroup, i) -> {
            for (int index = 0; index < sizeRadioButtons; index++) {
                View child = ll.getChildAt(index);
                if (child instanceof RadioButton) {
                    ((RadioButton) child).setTextColor(Color.BLACK);
                }
            }

            RadioButton rdbtn = (RadioButton) ll.getChildAt(i);
            rdbtn.setTextColor(Color.WHITE);
            spinnerHolder.mItem.setAnswer(rdbtn.getText().toString());
            mSpinnerViewHolder = spinnerHolder;
            mInteractor.saveQuestionForm(mQuestion, true);

        });

        spinnerHolder.mSpinner.setOnClickListener(click -> {
            // requireActivity throws IllegalStateException when the fragment is not attached;
            // otherwise a tap hides the keyboard.
            Activity activity = mStepperFragment.requireActivity();
            Util.hideKeyboard(activity);
        });
    }

    private void setPreView(final QuestionsPreviewHolder holder) {
        // With a form whose question count is above zero, the stored answers for the offline order
        // are loaded in the background. Otherwise the form's own questions are used. Nothing
        // happens while the form is null.
        if (mQuestionForm != null) {
            if (mQuestionForm.getNumberQuestions() > 0)
                new QuestionAnswerFetchListAsyncTaskLocal((Activity) mContext, mQuestionForm.getIdPedidoOffline(), new QuestionAnswerFetchListAsyncTaskLocal.IQuestionAnswerAsyncInteractor() {
                    @Override
                    public void onResultSuccessAsync(List<QuestionAnswer> list) {
                        // Converts the loaded answers to Question objects by serializing them to a
                        // string and reading that string back as a list of questions.
                        List<Question> questions = ListQuestionConverter.toObject(ListQuestionAnswerConverter.toString(list));
                        prepareQuestionsToPreview(holder, questions);

                    }

                    @Override
                    public void onResultErrorAsync() {
                        Log.e(TAG, "adap onResultErrorAsync ==> ");
                    }
                }).execute();
            else
                prepareQuestionsToPreview(holder, new ArrayList<>());
        }
    }

    private void prepareQuestionsToPreview(QuestionsPreviewHolder holder, List<Question> questions) {
        // condition holds the 1-based position the last jump leads to. It starts at -1, so no
        // question is skipped before the first jump.
        int condition = -1;
        int sequence = holder.mItem.getSequence();

        List<Question> previewList = new ArrayList<>();

        // An empty loaded list falls back to the questions held by the form.
        if (questions.isEmpty())
            questions = mQuestionForm.getQuestions();

        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            int type = question.getType();
            boolean includeInList = false;

            // A question with its own condition above zero always stays and sets the jump target.
            // Otherwise, a type 2 or 5 question whose answer matches an option with a condition
            // above zero does the same.
            if (question.getCondition() != null && question.getCondition() > 0) {
                condition = question.getCondition();
                includeInList = true;
            } else {
                List<QuestionOptions> questionOptions = question.getOptionsObject();
                // yes/no and selection questions may jump through the condition of the chosen option
                if (questionOptions != null && (type == 2 || type == 5)) {
                    for (QuestionOptions options : questionOptions) {
                        if (question.getAnswer() != null && !question.getAnswer().toString().trim().isEmpty() && options.getValue().equals(question.getAnswer())) {
                            if (options.getCondition() > 0) {
                                condition = options.getCondition();
                                includeInList = true;
                                break;
                            }
                        }
                    }
                }

            }

            // A question is skipped when its 1-based position is below the target and it set no
            // jump itself. For example, if the second question jumps to 5, the third and fourth
            // are skipped, the fifth stays, and sequence drops by 2.
            if (!((i + 1) < condition) || includeInList) {
                previewList.add(question);
            } else {
                sequence--;
            }
        }

        // sequence reaches the preview already reduced by one for each skipped question.
        holder.adapter.setQuestions(mQuestionForm, previewList, sequence);
    }

    private void setIntro(final IntroViewHolder holder) {
    }

    private void setItens(final ItensViewHolder holder) {
        // At bind time holder.mItem is mQuestion, so question and mQuestion are the same object
        // throughout this method.
        Question question = holder.mItem;
        if (mQuestion.getItemsInformation() == null)
            mQuestion.setItemsInformation(new ItemsInformation());

        // The extra information block and its labor-value watcher are set up only when the
        // question enables item information.
        if (question.isEnableItemInformation()) {
            holder.mLlItemsInformations.setVisibility(View.VISIBLE);
            setTextWatcherItemInput(holder);
        } else {
            holder.mLlItemsInformations.setVisibility(View.GONE);
        }

        // Clears the item rows and reloads the item adapter with this question's items.
        holder.mRvItensView.removeAllViewsInLayout();
        holder.adapter.notifyDataSetChanged();
        holder.adapter.setQuestion(question);

        // Position 0 of the unit list is a placeholder: it is shown grey and cannot be picked.
        // Positions above 0 are stored as the unit index.
        List<String> originValuesRepairTime = Arrays.asList(ClubApplication.getContext().getResources().getStringArray(R.array.mood_array));
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ClubApplication.getContext(), android.R.layout.simple_spinner_item, originValuesRepairTime) {
            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextColor(position == 0 ? Color.GRAY : Color.BLACK);

                return view;
            }

            @Override
            public boolean isEnabled(int position) {
                return position != 0;
            }
        };

        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        holder.mSpRepairTimeUnidade.setAdapter(arrayAdapter);
        holder.mSpRepairTimeUnidade.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Picking the placeholder or any position 0 leaves the stored unit unchanged.
                if(position > 0)
                    mQuestion.getItemsInformation().setUnitOfTime(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                Log.e(TAG, "onNothingSelected");
            }
        });

        // A stored unit above zero is restored by its position in the same array.
        if (question.getItemsInformation() != null && question.getItemsInformation().getUnitOfTime() > 0) {
            holder.mSpRepairTimeUnidade.setSelection(question.getItemsInformation().getUnitOfTime());
        }

        // Adds one blank item when there are none. addQuestionItem saves and rebinds, and the list
        // is no longer empty on the next bind, so this does not repeat.
        if (question.getQuestionItems() == null || question.getQuestionItems().size() == 0) {
            addQuestionItem(holder);
        }

        holder.mBtnAddInfirmation.setOnClickListener(view -> {
            addQuestionItem(holder);
        });

        holder.mClBodyItem.setOnClickListener(click -> {
            // mContext must be an Activity for this cast to succeed. A tap on the body hides the
            // keyboard.
            Activity activity = (Activity) mContext;
            Util.hideKeyboard(activity);
        });

        // The start forecast uses the same day/month/year hour:minute form and 16-character limit
        // as format 3, but its date dialog sets no minimum or maximum.
        holder.mEtStartForecast.setHint("dd/mm/aaaa hh:mm");
        holder.mEtStartForecast.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        holder.mEtStartForecast.setInputType(InputType.TYPE_CLASS_NUMBER);
        holder.mEtStartForecast.setOnClickListener(click -> {
            final Calendar cldr = Calendar.getInstance();
            int day = cldr.get(Calendar.DAY_OF_MONTH);
            int month = cldr.get(Calendar.MONTH);
            int year = cldr.get(Calendar.YEAR);


            // date picker dialog
            mDatePickerItem = new DatePickerDialog(mContext,
                    (view, year1, monthOfYear, dayOfMonth) -> {
                        dayFormatted = String.format("%02d", dayOfMonth);
                        monthFormatted = String.format("%02d", (monthOfYear + 1));
                        yearFormatted = String.valueOf(year1);

                        final Calendar calendar = Calendar.getInstance();
                        int hour = calendar.get(Calendar.HOUR_OF_DAY);
                        int minutes = calendar.get(Calendar.MINUTE);

                        // time picker dialog
                        timePicker = new TimePickerDialog(mContext,
                                (tp, sHour, sMinute) -> {
                                    String mHour = String.format("%02d", sHour);
                                    String mMinute = String.format("%02d", sMinute);

                                    String dateTimeFull = dayFormatted + "/" + monthFormatted + "/" + year1 + " " + (mHour) + ":" + mMinute;
                                    holder.mEtStartForecast.setText(dateTimeFull);

                                    // The field shows the day-first text, while the stored value
                                    // is the result of convertDateBrToUs and is saved only when
                                    // that result is non-blank.
                                    String dateTimeConverted = ActivityUtils.convertDateBrToUs(dateTimeFull);

                                    if(mQuestion.getItemsInformation() == null){
                                        mQuestion.setItemsInformation(new ItemsInformation());
                                    }

                                    if(!StringUtils.isBlank(dateTimeConverted)){
                                        mQuestion.getItemsInformation().setStartForecast(dateTimeConverted);
                                        mQuestion.setItemsInformation(mQuestion.getItemsInformation());
                                    }

                                }, hour, minutes, true);
                        timePicker.show();
                    }, year, month, day);

            mDatePickerItem.show();
        });

        // The previous watcher is removed first. Holders are rebound, so without this step each
        // bind would stack another watcher on the same field.
        if (holder.mRepairTimeWatcher != null)
            holder.mEtRepairTimeNumber.removeTextChangedListener(holder.mRepairTimeWatcher);
        holder.mRepairTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each non-blank change stores the parsed whole number, and blank text keeps the
                // previous value. The setText calls later in this method also pass through here.
                if(!StringUtils.isBlank(holder.mEtRepairTimeNumber.getText())){
                    mQuestion.getItemsInformation().setRepairTime(Integer.parseInt(holder.mEtRepairTimeNumber.getText().toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        holder.mEtRepairTimeNumber.addTextChangedListener(holder.mRepairTimeWatcher);

        // The labor-value field reuses mTextWatcherDecimals while focused. That is the item
        // watcher only when item information is enabled.
        holder.mEtLaborValue.setInputType(InputType.TYPE_CLASS_NUMBER);
        holder.mEtLaborValue.setOnFocusChangeListener((view, focused) -> {
            if (focused) {
                holder.mEtLaborValue.addTextChangedListener(mTextWatcherDecimals);
            } else {
                holder.mEtLaborValue.removeTextChangedListener(mTextWatcherDecimals);
            }
        });

        if(question.getItemsInformation() != null){
            // A labor value above zero is shown as pt-BR currency; otherwise the field is emptied.
            if(question.getItemsInformation().getLaborValue() > 0){
                String priceFormatted = (NumberFormat.getCurrencyInstance(new Locale("pt", "BR"))).format(question.getItemsInformation().getLaborValue());
                System.out.println(priceFormatted);
                holder.mEtLaborValue.setText(priceFormatted);
            }else {
                holder.mEtLaborValue.setText("");
            }

            // The stored "yyyy-MM-dd HH:mm" text is shown as "dd/MM/yyyy HH:mm". If parsing fails,
            // the error is printed and the field is set to empty text.
            if(!StringUtils.isBlank(question.getItemsInformation().getStartForecast())){
                String dateStartFormatted = "";
                try{
                    dateStartFormatted =
                            ActivityUtils.formatDate(
                                    ActivityUtils.parseDate(
                                            Util.getNonNull(question.getItemsInformation().getStartForecast()),
                                            "yyyy-MM-dd HH:mm",
                                            null
                                    ),
                                    "dd/MM/yyyy HH:mm",
                                    null
                            );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                holder.mEtStartForecast.setText(dateStartFormatted);
            }else {
                holder.mEtStartForecast.setText("");
            }

            // A repair time above zero is shown as a number. This setText goes through the watcher
            // added above, which stores the same value again.
            if(question.getItemsInformation().getRepairTime() > 0){
                holder.mEtRepairTimeNumber.setText(String.valueOf(question.getItemsInformation().getRepairTime()));
            }else {
                holder.mEtRepairTimeNumber.setText("");
            }

        }

    }

    DatePickerDialog mDatePickerItem;

    /**
     * Builds the watcher for the labor-value field. It strips the typed text to digits, treats
     * them as cents, reformats the field, and stores the amount on the question's item
     * information.
     */
    public TextWatcher setTextWatcherItemInput(final ItensViewHolder holder, final String decimalSeparator) {
        TextWatcher mTextWatcherDecimals = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String str = s.toString();

                // Text equal to the last formatted string is skipped, so the watcher does not
                // reformat its own output.
                if (!str.equals(mInputStrCurrent)) {
                    String clean = MaskUtil.unmask(s.toString());
                    NumberFormat.getInstance();
                    double parsedDouble = Util.parseDouble(clean);
                    DecimalFormat decimalFormat = null;
                    String formatted = "";

                    // Caps the field at 20 characters on every change.
                    holder.mEtLaborValue.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});

                    // The watcher removes itself while writing the formatted text and adds itself
                    // back afterwards, so this setText does not call it again.
                    holder.mEtLaborValue.removeTextChangedListener(this);
                    // Format 5 gets a plain "0.00" pattern; other formats get pt-BR currency.
                    // Digits "1234" parse to 1234, and dividing by 100 gives 12.34, shown with a
                    // comma decimal and the currency symbol.
                    if (holder.mItem.getFormat() != 5) {
                        formatted = NumberFormat.getCurrencyInstance(new Locale("pt", "BR")).format(parsedDouble / 100);
                    } else {
                        decimalFormat = new DecimalFormat("0.00");
                        formatted = String.valueOf(decimalFormat.format(parsedDouble / 100));
                    }

                    mInputStrCurrent = formatted;

                    holder.mEtLaborValue.setText(formatted);
                    holder.mEtLaborValue.setSelection(formatted.length());
                    holder.mEtLaborValue.addTextChangedListener(this);

                    if(mQuestion.getItemsInformation() == null)
                        mQuestion.setItemsInformation(new ItemsInformation());

                    if (!StringUtils.isBlank(formatted)) {
                        // The saved amount always uses the "0.00" pattern, whatever is shown in
                        // the field.
                        if (decimalFormat == null) {
                            decimalFormat = new DecimalFormat("0.00");
                        }
                        String valueToSave = String.valueOf(decimalFormat.format(parsedDouble / 100));


                        // DecimalFormat uses the default locale, which may write "12,34".
                        // Replacing the comma gives "12.34" so that Double.valueOf accepts it.
                        mQuestion.getItemsInformation().setLaborValue(Double.valueOf(valueToSave.replace(',', '.')));
                        mQuestion.setItemsInformation(mQuestion.getItemsInformation());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        return mTextWatcherDecimals;
    }

    //region MaskEditText

    public TextWatcher mask(final EditText ediTxt, final String mask) {
        // Returns a watcher that fits typed digits into a mask where '#' takes the next digit and
        // any other character is copied as written. Each result is also stored as the start
        // forecast of the question's item information.
        TextWatcher maskTextWatcher = new TextWatcher() {
            // Per-watcher state: current is the last text written, isUpdating marks that a
            // reformat just happened, and old is written but never read here.
            boolean isUpdating;
            String old = "";
            String current = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only edits that change the text and do not shorten it get reformatted. Other
                // edits just update current, so deletions pass through unmasked.
                if (!s.toString().equals(current) && s.toString().length() >= current.length()) {

                    ediTxt.removeTextChangedListener(this);

                    // When the last character is not a digit, the text is kept as typed and stored
                    // as the start forecast.
                    if (s.toString().length() > 0 && !Character.isDigit(s.toString().charAt(s.toString().length() - 1))){
                        try{
                            ediTxt.setText(s.toString());
                            ediTxt.setSelection(ediTxt.getText().length());
                            mQuestion.getItemsInformation().setStartForecast(s.toString());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        ediTxt.addTextChangedListener(this);
                        return;
                    }


                    // The stripped digits are what the mask loop below consumes.
                    String clean = MaskUtil.unmask(s.toString());
                    String maskedDecimal = "";

                    // When the previous pass reformatted, this pass only records the digits in old
                    // and clears the flag, without reformatting.
                    if (isUpdating) {
                        old = clean;
                        isUpdating = false;
                        ediTxt.addTextChangedListener(this);
                        return;
                    }
                    int i = 0;
                    // Mask "##/##/#### ##:##" with digits "1203" builds "12/03/". When the digits
                    // run out, charAt throws and the loop stops there.
                    for (char m : mask.toCharArray()) {
                        if (m != '#' && clean.length() < mask.length()) {
                            maskedDecimal += m;
                            continue;
                        }
                        try {
                            maskedDecimal += clean.charAt(i);
                            i++;
                        } catch (Exception e) {
                            e.printStackTrace();
                            break;
                        }
                    }
                    // Sets isUpdating, remembers the result, writes it with the cursor at the end,
                    // and stores it when it is non-blank.
                    isUpdating = true;
                    try{
                        current = maskedDecimal;
                        ediTxt.setText(maskedDecimal);
                        ediTxt.setSelection(ediTxt.getText().length());

                        if(!StringUtils.isBlank(maskedDecimal))
                            mQuestion.getItemsInformation().setStartForecast(maskedDecimal);
                    }catch (Exception e) {
                        e.printStackTrace();
                    }

                    ediTxt.addTextChangedListener(this);
                    return;



                } else
                    current = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        return maskTextWatcher;
    }


        //endregion

        // region ITENS

    class ItensViewHolder extends BaseViewHolder {
        final RecyclerView mRvItensView;
        final ConstraintLayout mClBodyItem;
        final Button mBtnAddInfirmation;
        final Spinner mSpRepairTimeUnidade;
        final LinearLayout mLlItemsInformations;
        final EditText mEtStartForecast;
        final EditText mEtRepairTimeNumber;
        final EditText mEtLaborValue;
        /**
         * Kept on the holder so that setItens can remove it before adding a new one.
         */
        TextWatcher mRepairTimeWatcher;


        /**
         * Every change in the items list saves the whole question without a scroll update.
         */
        final ChecklistStepperItemAdapter adapter = new ChecklistStepperItemAdapter(mContext, new ChecklistStepperItemAdapter.IFormItensAdapter() {

            @Override
            public void onPlus() {
                mInteractor.saveQuestionForm(mQuestion, false);
            }

            @Override
            public void onMinus() {
                mInteractor.saveQuestionForm(mQuestion, false);
            }

            @Override
            public void onSaveIten(Question question) {
                mInteractor.saveQuestionForm(mQuestion, false);
            }
        }, mStepperFragment, false);

        ItensViewHolder(View view) {
            super(view);
            mClBodyItem = view.findViewById(R.id.cl_step_item_input);
            mRvItensView = view.findViewById(R.id.item_itens_list);

            mRvItensView.setHasFixedSize(false);
            // A grid with a single column, which shows the items as a vertical list.
            mRvItensView.setLayoutManager(new GridLayoutManager(mContext, 1));
            mRvItensView.setItemAnimator(new DefaultItemAnimator());
            mRvItensView.setAdapter(adapter);

            mBtnAddInfirmation = view.findViewById(R.id.btn_add_information);
            mSpRepairTimeUnidade = view.findViewById(R.id.sp_repair_time_unidade);
            mLlItemsInformations = view.findViewById(R.id.ll_items_informations);
            mEtStartForecast = view.findViewById(R.id.et_start_forecast);
            mEtRepairTimeNumber = view.findViewById(R.id.tv_repair_time_number);
            mEtLaborValue = view.findViewById(R.id.et_labor_value);

        }
    }

// endregion

    class QuestionsPreviewHolder extends BaseViewHolder {
        final RecyclerView mRvPreView;

        /**
         * Taps in the preview go to the interactor: opening a question, or going back to a
         * question, by its position.
         */
        final ChecklistStepperPreviewAdapter adapter = new ChecklistStepperPreviewAdapter(mContext, new ChecklistStepperPreviewAdapter.IFormQuestionsPreviewAdapter() {
            @Override
            public void onOpen(int position) {
                mInteractor.openQuestionPreview(position);
            }

            @Override
            public void onBackQuestion(int position) {
                mInteractor.backQuestionCondition(position);
            }
        });

        QuestionsPreviewHolder(View view) {
            super(view);
            mRvPreView = view.findViewById(R.id.rv_item_question_pre_view);

            mRvPreView.setHasFixedSize(false);
            mRvPreView.setLayoutManager(new GridLayoutManager(mContext, 1));
            mRvPreView.setItemAnimator(new DefaultItemAnimator());
            mRvPreView.setAdapter(adapter);
        }
    }

    class PhotoViewHolder extends BaseViewHolder {
        final RecyclerView mRvImages;
        /**
         * Removing a photo saves the question without a scroll update.
         */
        final ChecklistStepperImagesAdapter adapter = new ChecklistStepperImagesAdapter(mContext, new ChecklistStepperImagesAdapter.IFormImagesAdapter() {
            @Override
            public void onRemoved() {
                mInteractor.saveQuestionForm(mQuestion, false);
            }
        }, mStepperFragment, false);

        PhotoViewHolder(View view) {
            super(view);
            mRvImages = view.findViewById(R.id.item_question_rv_list);

            mRvImages.setHasFixedSize(false);
            // Thumbnails are laid out three to a row.
            mRvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRvImages.setItemAnimator(new DefaultItemAnimator());
            mRvImages.setAdapter(adapter);
        }
    }

    class NoticeViewHolder extends BaseViewHolder {
        final TextView mTvNotice;

        NoticeViewHolder(View view) {
            super(view);
            mTvNotice = view.findViewById(R.id.item_question_notice);
        }
    }

    class IntroViewHolder extends BaseViewHolder {
        public IntroViewHolder(View view) {
            super(view);
        }
    }

    class RadioViewHolder extends BaseViewHolder {
        final RadioGroup rgAnswer;
        final RadioButton mRbYes;
        final RadioButton mRbNo;

        RadioViewHolder(View view) {
            super(view);
            mRbYes = view.findViewById(R.id.item_question_radio_yes);
            mRbNo = view.findViewById(R.id.item_question_radio_no);
            rgAnswer = view.findViewById(R.id.rgAnswer);
        }
    }

    class OperationViewHolder extends BaseViewHolder {
        final RadioButton mChangeOperation;
        final RadioButton mNewChecklist;
        final RadioGroup mRGAnswer;

        public OperationViewHolder(View view) {
            super(view);
            mChangeOperation = view.findViewById(R.id.item_question_radio_change_operation);
            mNewChecklist = view.findViewById(R.id.item_question_radio_new_checklist);
            mRGAnswer = view.findViewById(R.id.rg_answer);
        }
    }

    class SpinnerViewHolder extends BaseViewHolder {
        /**
         * An empty container that populateListView fills with a generated RadioGroup on every
         * bind.
         */
        final RadioGroup mSpinner;
        final SearchView mSearchViewSpinner;
        final Button mBtnHiperlink;

        SpinnerViewHolder(View view) {
            super(view);
            mSpinner = view.findViewById(R.id.SPAnswer);
            mSearchViewSpinner = view.findViewById(R.id.SearchSPAnswer);
            mBtnHiperlink = view.findViewById(R.id.btn_hiperlink);
        }
    }

    class CheckBoxViewHolder extends BaseViewHolder {
        final LinearLayout llChekboxContainer;

        CheckBoxViewHolder(View view) {
            super(view);
            llChekboxContainer = view.findViewById(R.id.llChekboxContainer);
        }
    }

    class EmailTextViewHolder extends BaseViewHolder {
        final Button btnGmailInput;
        final Button btnHotmailInput;
        final Button btnOutBrInput;
        final Button btnOutInput;
        final EditText mEtInput;
        final ConstraintLayout mCLTypeInput;

        EmailTextViewHolder(View view) {
            super(view);
            mEtInput = view.findViewById(R.id.item_email_question_input);
            btnGmailInput = view.findViewById(R.id.gmail_input);
            btnHotmailInput = view.findViewById(R.id.hotmail_input);
            btnOutBrInput = view.findViewById(R.id.outlook_br_input);
            btnOutInput = view.findViewById(R.id.outlook_input);
            mCLTypeInput = view.findViewById(R.id.cl_type_input);

            // The suffix labels are fixed here. The click handlers append exactly these texts
            // after the local part of the address.
            btnGmailInput.setText("@gmail.com");
            btnHotmailInput.setText("@hotmail.com");
            btnOutBrInput.setText("@outlook.com.br");
            btnOutInput.setText("@outlook.com");

        }
    }

    class EditTextViewHolder extends BaseViewHolder {
        final EditText mEtInput;
        final TextInputLayout mTextInputLayout;
        final TextView mTvLabelInstructionValidation;
        final ConstraintLayout mCLTypeInput;

        EditTextViewHolder(View view) {
            super(view);
            mTextInputLayout = view.findViewById(R.id.input_layout_question);
            mTvLabelInstructionValidation = view.findViewById(R.id.label_instruction_validation);
            mEtInput = view.findViewById(R.id.item_question_input);
            // Set once when the holder is created. setInputText later changes the visible input
            // type for each format.
            mEtInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            mEtInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
            mCLTypeInput = view.findViewById(R.id.cl_type_input);
        }
    }

    class QrCodeViewHolder extends BaseViewHolder {
        final TextView mTvQrCode;

        QrCodeViewHolder(View view) {
            super(view);
            mTvQrCode = view.findViewById(R.id.tv_code);
        }
    }

    class SignViewHolder extends BaseViewHolder {
        final ImageView mImgSignature;
        final LinearLayout btnSignAgain;
        final Button btnOpenSign;
        final LinearLayout llOpenSign;
        final LinearLayout clSignAgain;
        final TextView txtSignAgain;

        SignViewHolder(View view) {
            super(view);
            mImgSignature = view.findViewById(R.id.img_signature);
            btnSignAgain = view.findViewById(R.id.btnSignAgain);
            btnOpenSign = view.findViewById(R.id.btnOpenSign);
            llOpenSign = view.findViewById(R.id.llOpenSign);
            clSignAgain = view.findViewById(R.id.clSignAgain);
            txtSignAgain = view.findViewById(R.id.txtSignAgain);
        }
    }

    abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set on every bind to the adapter's current question.
         */
        Question mItem;

        BaseViewHolder(View view) {
            super(view);
        }
    }

    void updateData(Question question, QuestionForm form) {
        // A null form keeps the previous form. The rebind is wrapped in try/catch, so any
        // exception thrown by notifyDataSetChanged is only printed.
        mQuestion = question;
        if (form != null)
            mQuestionForm = form;
        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void saveData(Question question) {
        // Types 1 and 3 copy their text field into the answer before saving. Any other type above
        // zero saves the question as it stands. A null question or a type of zero or less saves
        // nothing.
        if (question != null && question.getType() > 0) {
            switch (question.getType()) {
                case 1:
                case 3:
                    saveInput();
                    break;
                default:
                    mInteractor.saveQuestionForm(mQuestion, false);
                    break;
            }
        }
    }

    private void addQuestionItem(final ItensViewHolder holder) {
        // Appends a blank item, creating the list when it is null, then saves without a scroll
        // update and rebinds. Any exception is only printed.
        try {
            if (holder.mItem.getQuestionItems() == null) {
                holder.mItem.setQuestionItems(new ArrayList<>());
            }
            holder.mItem.getQuestionItems().add(new QuestionItem());
            mInteractor.saveQuestionForm(mQuestion, false);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // region HELPER

    private String setLanguage(int stringId) {
        // Uses the LocaleHelper resources for the host Activity. If mContext is not an Activity,
        // the cast throws, and this falls back to the context's own string.
        try {
            Resources languageResources = LocaleHelper.getResourceLanguage((Activity) mContext);
            return languageResources.getString(stringId);
        } catch (Exception e) {
            e.printStackTrace();
            return mContext.getString(stringId);
        }
    }

    @Override
    public int getItemCount() {
        // With no question there is nothing to show, so RecyclerView creates no holder.
        if (mQuestion == null) return 0;
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // e-mail inputs get their own view type
        if (mQuestion.getFormat() == 7) {
            return 100;
        } else {
            // Any other question uses its type as the view type, which onCreateViewHolder maps to
            // a layout.
            return mQuestion.getType();
        }
    }

    // endregion

    interface FormQuestionsInteractor {
        /**
         * The host callbacks used by the adapter. updateScroll is true only after radio and
         * search-list choices; every other save here passes false.
         */
        void saveQuestionForm(Question question, Boolean updateScroll);

        void selectImage(QuestionFormDataSource.ImageSelectionCallback imageSelectionCallback);

        void openSignScreen(QuestionFormDataSource.SignedCallback signedCallback);

        void readQrCode(QuestionFormDataSource.ReadQrCodeCallback readQrCodeCallback);

        void openQuestionPreview(int position);

        void backQuestionCondition(int position);

        void nextStepClick();

        void savePayment(Question question);

        void clearFocus();

        void helperType(int type);

        void openHiperLink(String url);

        /**
         * These two ids fill the photo request built in setPhoto.
         */
        int getFormId();

        int getOrderOfflineId();

        boolean isOrderOnline();

        void showInputTextDialog (
                SpannableStringBuilder title,
                String text,
                String tipHint,
                FormInputTextChange formInputTextChange
        );
    }

}
