/*
 * Renders one form question inside a RecyclerView as one of several input widgets, chosen from the
 * question's type, with format 7 sent to an email input. The host supplies a
 * FormQuestionsInteractor that saves the question, advances steps, and opens the image, QR,
 * signature and hyperlink helpers. Widgets write answers directly onto the shared Question and
 * then call back into the host. updateData swaps the question and form and rebinds, while saveData
 * and saveInput copy the last bound text field into the answer before saving. Binding also drives
 * the fragment's bottom action bar, which onCreateViewHolder hides and the photo and QR binders
 * show again after a delay.
 */
package br.com.galnevik.partner.ui.stepperForm;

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
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.PhotoRequestModel;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.QuestionOptions;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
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
 * Adapter holding at most one item, the current question; its view type picks the holder class and
 * the bind method that wires that widget to the question's answer.
 */
public class FormAdapter extends RecyclerView.Adapter<FormAdapter.BaseViewHolder> {

    private static Gson mGson = new Gson();
    /**
     * Maximum number of fraction digits applied to NUMBER_FORMAT in the static block.
     */
    private static final int FRACTION_DIGITS = 1;
    private static final Locale DEFAULT_LOCALE = new Locale("pt", "BR");
    /**
     * Brazilian Portuguese currency format, cast to DecimalFormat so its symbols can be read; it
     * is configured once in the static block below.
     */
    private static DecimalFormat NUMBER_FORMAT = (DecimalFormat)DecimalFormat.getCurrencyInstance(DEFAULT_LOCALE);
    /**
     * Decimal separator of the pt-BR currency format, a comma; the format-6 numeric input inserts
     * it before the last digit.
     */
    private static final String DECIMAL_SEPARATOR;
    /**
     * Currency symbol of that format as written for the pt-BR locale.
     */
    private static final String CURRENCY_SIMBOL;
    private String TAG = this.getClass().getSimpleName();
    /**
     * The question currently shown; every bound holder's mItem points at this same object, so
     * answers written through a holder change it directly.
     */
    public Question mQuestion;
    private Context mContext;
    /**
     * Host callbacks used for saving, step navigation and launching the pickers and screens the
     * widgets need.
     */
    private FormQuestionsInteractor mInteractor;
    /**
     * Form that owns the question, set only by updateData with a non-null value; the payment URL
     * and the preview list read it and skip their form-dependent parts while it is still null.
     */
    private QuestionForm mQuestionForm;

    /**
     * Answer strings stored by the operation question, independent of the labels shown on its two
     * buttons.
     */
    public static final String _CHANGE_OPERATION = "Mudar Opera\u00e7\u00e3o";
    public static final String _NEW_CHECKLIST = "Novo Checklist";
    /**
     * Answer strings stored by the yes/no radio question; setRadio maps any other non-empty answer
     * to the No button.
     */
    final String _YES = "Sim";
    final String _NO = "N\u00e3o";

    /**
     * Views of the fragment's bottom action bar, passed in by the constructor and restyled per
     * question type during create and bind.
     */
    private TextView mTvMainButtonStepper;
    private ImageView mIvIconButtonStep;

    private LinearLayout mLLMainContentStepper;
    private LinearLayout mLLMainButtonStepper;
    /**
     * Last bound plain text holder; saveInput reads from it, and setupInputEmail clears it so that
     * the email holder is used instead.
     */
    private EditTextViewHolder mInputHolder;
    private EmailTextViewHolder mEmailInputHolder;
    /**
     * Set when a spinner option is picked.
     */
    private SpinnerViewHolder mSpinnerViewHolder;
    /**
     * Holder passed to the most recent onBindViewHolder call.
     */
    private BaseViewHolder mHolder;
    private StepperFragment mStepperFragment;
    private int mPosition;

    /**
     * Layout params shared by onCreateViewHolder, which zeroes the margins, and
     * setContentFragment, which later sets a 120 px bottom margin on this same object.
     */
    private ConstraintLayout.LayoutParams mLayoutParamsMargins;
    /**
     * Date and time pickers plus the zero-padded day, month and year strings from the last date
     * pick, kept in fields so the time picker callback can combine them with the chosen time.
     */
    DatePickerDialog datePicker;
    TimePickerDialog timePicker;
    String dayFormatted;
    String monthFormatted;
    String yearFormatted;
    /**
     * Last text written by the numeric formatter; its onTextChanged skips text equal to this
     * value, so the formatter's own setText does not reformat again.
     */
    private String mInputStrCurrent = "";

    static {
        // Limits the currency format to one fraction digit and makes it parse into BigDecimal,
        // then reads the separator and symbol from the configured format.
        NUMBER_FORMAT.setMaximumFractionDigits(FRACTION_DIGITS);
        NUMBER_FORMAT.setMaximumFractionDigits(FRACTION_DIGITS);
        NUMBER_FORMAT.setParseBigDecimal(true);
        DECIMAL_SEPARATOR = String.valueOf(NUMBER_FORMAT.getDecimalFormatSymbols().getDecimalSeparator());
        CURRENCY_SIMBOL = NUMBER_FORMAT.getCurrency().getSymbol(DEFAULT_LOCALE);
    }


    /**
     * Operations the adapter asks of its host; answers are already stored on the Question before
     * these calls, so saveQuestionForm receives the updated object.
     */
    interface FormQuestionsInteractor {
        boolean isOrderOnline();

        void clearFocus();

        void openQuestionPreview(int value);

        void backQuestionCondition(int value);

        /**
         * The boolean is passed as true by radio and spinner selections and as false by text,
         * photo and payment saves.
         */
        void saveQuestionForm(Question question, Boolean isUploadSpecialStatus);

        void nextStepClick();

        void savePayment(Question question);

        void selectImage(QuestionFormDataSource.ImageSelectionCallback callback);

        void openHiperLink(String pageUrl);

        void showInputTextDialog(SpannableStringBuilder question, String questionDescription, String currentAnswer, FormAdapter.FormInputTextChange listener);

        void helperType(int type);

        void readQrCode(QuestionFormDataSource.ReadQrCodeCallback callback);

        void openSignScreen(QuestionFormDataSource.SignedCallback callback);

        int getFormId();

        int getOrderOfflineId();
    }

    /**
     * Callback for text edits made through the host's text dialog.
     */
    interface FormInputTextChange {
        void onTextChange(String txt);
    }

    /**
     * Stores the single question and the host's action bar views; the adapter changes those views
     * later, during view creation and binding.
     */
    public FormAdapter(Context context, FormQuestionsInteractor interactor, Question question, int position,
                       StepperFragment fragment, LinearLayout mLLMainButtonStepper, LinearLayout mLLMainContentStepper, TextView mTvMainButtonStepper, ImageView mIvIconButtonStep) {
        mContext = context;
        mInteractor = interactor;
        mQuestion = question;
        mPosition = position;
        mStepperFragment = fragment;
        this.mLLMainButtonStepper = mLLMainButtonStepper;
        this.mLLMainContentStepper = mLLMainContentStepper;
        this.mTvMainButtonStepper = mTvMainButtonStepper;
        this.mIvIconButtonStep = mIvIconButtonStep;

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Each new holder starts with the content filling the fragment with no bottom margin and
        // the action bar hidden; only setPhoto and setQrCode bring the bar back through
        // setContentFragment.
        mLayoutParamsMargins = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mLayoutParamsMargins.setMargins(0, 0, 0, 0);
        mLLMainContentStepper.setLayoutParams(mLayoutParamsMargins);
        mLLMainButtonStepper.setVisibility(View.GONE);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View types are question types, except 100, which getItemViewType returns for format 7
        // (email).
        switch (viewType) {
            case 11:
                return new OperationViewHolder(inflater.inflate(R.layout.step_item_question_operation, parent, false));
            case 5:
                return new SpinnerViewHolder(inflater.inflate(R.layout.step_item_question_spinner_custom, parent, false));
            case 7:
                return new CheckBoxViewHolder(inflater.inflate(R.layout.step_item_question_checkbox, parent, false));
            case 6:
                return new NoticeViewHolder(inflater.inflate(R.layout.item_question_notice, parent, false));
            case 2:
                return new RadioViewHolder(inflater.inflate(R.layout.step_item_question_radio, parent, false));
            case 4:
                return new PhotoViewHolder(inflater.inflate(R.layout.step_item_question_photo, parent, false));
            case 13:
            // Types 13 and 14 share the introduction layout, whose binder sets nothing.
            case 14:
                return new IntroViewHolder(inflater.inflate(R.layout.step_item_question_introduction, parent, false));
            case 3:
                // Type 3 uses the larger input layout; type 1 and any unlisted type fall through
                // to the regular input layout below, and both are bound by setInputText.
                return new EditTextViewHolder(inflater.inflate(R.layout.step_item_question_big_input, parent, false));
            case 12:
                return new PaymentViewHolder(inflater.inflate(R.layout.step_item_question_payment, parent, false));
            case 8:
                return new SignViewHolder(inflater.inflate(R.layout.step_item_question_signature, parent, false));
            case 17:
                return new QuestionsPreviewHolder(inflater.inflate(R.layout.step_item_question_preview, parent, false));
            case 18:
                return new QrCodeViewHolder(inflater.inflate(R.layout.step_item_question_qrcode, parent, false));
            case 100:
                return new EmailTextViewHolder(inflater.inflate(R.layout.step_item_email_input, parent, false));
            default:
                break;
        }
        return new EditTextViewHolder(inflater.inflate(R.layout.step_item_question_input, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        // Every holder is bound to the single current question, whatever the position.
        holder.mItem = mQuestion;
        mHolder = holder;
        // The switch mirrors onCreateViewHolder, so each cast matches the holder class created for
        // that view type.
        switch (holder.getItemViewType()) {
            case 11:
                setOperation((OperationViewHolder) holder);
                break;
            case 6:
                ((NoticeViewHolder) holder).mTvNotice.setText(getQuestionText(holder) + "\n" + Util.getNonNull(holder.mItem.getGuidance()));
                break;
            case 2:
                setRadio((RadioViewHolder) holder);
                break;
            case 5:
                setSpinner((SpinnerViewHolder) holder);
                break;
            case 4:
                setPhoto((PhotoViewHolder) holder);
                break;
            case 13:
            case 14:
                setIntro((IntroViewHolder) holder);
                break;
            case 12:
                setPayment((PaymentViewHolder) holder);
                break;
            case 8:
                setSignatureView((SignViewHolder) holder);
                break;
            case 17:
                setPreView((QuestionsPreviewHolder) holder);
                break;
            case 7:
                setCheckBoxes((CheckBoxViewHolder) holder);
                break;
            case 18:
                setQrCode((QrCodeViewHolder) holder);
                break;
            default:
                // Format 7 has view type 100 and lands here, so it gets the email binder; any
                // other unlisted type gets the plain input binder.
                if (holder.mItem.getFormat() == 7) {
                    setupInputEmail((EmailTextViewHolder) holder);
                } else {
                    setInputText((EditTextViewHolder) holder);
                }
                break;
        }
    }

    /**
     * Restores a 120 px bottom margin on the content and shows the action bar after 500 ms, so the
     * bar reappears after onCreateViewHolder hid it for a new holder.
     */
    private void setContentFragment() {

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                mLayoutParamsMargins.setMargins(0, 0, 0, 120);
                mLLMainContentStepper.setLayoutParams(mLayoutParamsMargins);
                mLLMainButtonStepper.setVisibility(View.VISIBLE);
            }
        }, 500);
    }

    /**
     * Turns the action bar into a QR-read button; the scanned code is shown and stored as the
     * answer, and this callback does not call saveQuestionForm itself.
     */
    private void setQrCode(QrCodeViewHolder holder) {
        mIvIconButtonStep.setImageResource(R.drawable.ic_qrcode_31x20);
        setContentFragment();

        mTvMainButtonStepper.setText(setLanguage(R.string.label_dashboard_read_tag));
        mLLMainButtonStepper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mInteractor.readQrCode(new QuestionFormDataSource.ReadQrCodeCallback() {
                    @Override
                    public void onCodeSelected(String code) {
                        holder.mTvQrCode.setText(code);
                        holder.mItem.setAnswer(Util.getNonNull(code));
                    }
                });
            }
        });

        // Shows any previously stored code when the holder is bound.
        holder.mTvQrCode.setText(Util.getNonNull(holder.mItem.getAnswer()));
    }

    /**
     * Configures the action bar as a camera button and prepares a request model with the order,
     * provider, question and form ids; each selected image is appended to the question's files and
     * the whole question is saved.
     */
    private void setPhoto(PhotoViewHolder holder) {
        mIvIconButtonStep.setImageResource(R.drawable.ic_camera_25x20);
        setContentFragment();
        mTvMainButtonStepper.setText(setLanguage(R.string.label_step_take_picture));
        // The inner grid adapter gets the question so it can list the question's files.
        holder.adapter.setValue(holder.mItem);
        final PhotoRequestModel data = new PhotoRequestModel();
        data.setOrderId(mInteractor.getOrderOfflineId());
        data.setProviderId(ClubApplication.getContext().getUser_2().getProviderId());
        data.setQuestionId(holder.mItem.getId());
        data.setQuizId(mInteractor.getFormId());

        // A file list whose entries all lack a path is treated as empty: it is replaced by null
        // and the grid is cleared. For example, two files with null paths clear the list, while
        // one null path and one set path keep both entries.
        if (holder.mItem.getFiles() != null && holder.mItem.getFiles().size() > 0) {
            Boolean allNull = true;
            for (QuestionFile file : holder.mItem.getFiles()) {
                if (file.getPath() != null) {
                    allNull = false;
                    break;
                }
            }
            if (allNull) {
                holder.mItem.setFiles(null);
                holder.mRvImages.removeAllViewsInLayout();
                holder.adapter.notifyDataSetChanged();
            }
        }


        View.OnClickListener mListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mInteractor.selectImage(new QuestionFormDataSource.ImageSelectionCallback() {
                    @Override
                    public int getId(int id) {
                        // Always answers with this question's id, ignoring the argument.
                        return holder.mItem.getId();
                    }

                    @Override
                    public void onImageSelected(String name, String path) {
                        try {
                            // The name is stored on the shared request model and read back from it
                            // for the new QuestionFile.
                            data.setName(name);
                            if (holder.mItem.getFiles() == null) {
                                holder.mItem.setFiles(new ArrayList<>());
                            }
                            holder.mItem.getFiles().add(new QuestionFile(data.getName(), path));
                            // Saves the shared question, then rebinds the whole adapter so the
                            // grid shows the new file.
                            mInteractor.saveQuestionForm(mQuestion, false);
                            notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        };

        mLLMainButtonStepper.setOnClickListener(mListener);
    }

    /**
     * Wraps the question text in a SpannableStringBuilder without adding any spans.
     */
    private SpannableStringBuilder getQuestionText(BaseViewHolder holder) {
        final String questionText = holder.mItem.getQuestion();
        final SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append(questionText);
        return sb;
    }

    /**
     * Rebuilds one CheckBox per option on every bind, checking those whose value appears in the
     * answers list; each toggle rewrites both the answers list and the comma-joined answer string.
     */
    private void setCheckBoxes(final CheckBoxViewHolder holder) {
        // Cleared first so that rebinding does not stack duplicate boxes.
        holder.llChekboxContainer.removeAllViews();

        if (holder.mItem.getOptionsObject() != null) {
            List<QuestionOptions> options = getQuestionOptions(holder.mItem.getOptionsObject(), "");
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            lp.setMargins(15, 5, 15, 5);
            for (int i = 0; i < options.size(); i++) {
                CheckBox newCheckBox = new CheckBox(mContext);
                newCheckBox.setText(options.get(i).getValue());
                newCheckBox.setBackgroundResource(R.drawable.check_button_step_selector);
                newCheckBox.setPadding(15, 40, 15, 40);
                newCheckBox.setButtonDrawable(R.drawable.step_checkbox_button_state);
                newCheckBox.setLayoutParams(lp);
                newCheckBox.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.step_size_select_radiobutton));
                if (holder.mItem.getAnswers() != null) {
                    if (!holder.mItem.getAnswers().isEmpty()) {
                        // Membership is decided by exact value string.
                        Boolean checked = holder.mItem.getAnswers().contains(options.get(i).getValue());
                        if (checked) {
                            newCheckBox.setChecked(true);
                        }
                    }
                }
                // The listener is attached after setChecked, so restoring saved checks does not
                // fire it.
                holder.llChekboxContainer.addView(newCheckBox,lp);
                newCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Checking reuses the existing answers list when it has entries and
                        // appends to it; for example answers [A] and checking B gives [A, B] and
                        // the answer string "A,B".
                        List<String> selectedAnswers = new ArrayList<String>();
                            if (isChecked) {
                                if (holder.mItem.getAnswers() != null && holder.mItem.getAnswers().size() > 0) {
                                    selectedAnswers = holder.mItem.getAnswers();
                                    selectedAnswers.add(buttonView.getText().toString());
                                } else {
                                    selectedAnswers.add(buttonView.getText().toString());
                                }
                                holder.mItem.setAnswer(String.join(",", selectedAnswers));
                                holder.mItem.setAnswers(selectedAnswers);
                            } else {
                                // Unchecking removes one occurrence of the box text from the
                                // existing list; removing the last one leaves an empty list and an
                                // empty answer string.
                                List<String> currentAnswer = holder.mItem.getAnswers();
                                currentAnswer.remove(buttonView.getText().toString());
                                String answer = "";
                                if (currentAnswer.size() > 0)
                                    answer = String.join(",", currentAnswer);
                                holder.mItem.setAnswer(answer);
                                holder.mItem.setAnswers(currentAnswer);
                            }
                    }
                });
            }
        }
    }

    /**
     * Splits a comma-joined string while keeping ", " inside items: it hides ", " as "|", splits
     * on ",", then restores it. For example "A, B,C" becomes "A|B,C", splits to ["A|B", "C"] and
     * returns ["A, B", "C"].
     */
    private ArrayList<String> trataList(String aux){

        aux = aux.replace(", ","|");
        ArrayList<String> list = new ArrayList(Arrays.asList(aux.split(",")));
        for(int i = 0; i < list.size(); i++){
            list.set(i, list.get(i).replace("|", ", "));
        }

        return list;
    }

    /**
     * Switches between the open-sign prompt and the signed view with its sign-again control, so
     * exactly one of the two is visible.
     */
    private void updateSignatureScreen(SignViewHolder holder, Boolean haveSignature) {
        if (haveSignature) {
            holder.llOpenSign.setVisibility(View.GONE);
            holder.clSignAgain.setVisibility(View.VISIBLE);
        } else {
            holder.llOpenSign.setVisibility(View.VISIBLE);
            holder.clSignAgain.setVisibility(View.GONE);
        }
    }

    /**
     * Launches the host's signature screen; a returned bitmap is shown and stored encoded as the
     * answer, while null only resets the layout and keeps the old answer.
     */
    private void openSignatureScreen(final SignViewHolder holder) {
        mInteractor.openSignScreen(new QuestionFormDataSource.SignedCallback() {
            @Override
            public void onSignedSelected(Bitmap picture) {
                if (picture != null) {
                    holder.mImgSignature.setImageBitmap(picture);
                    holder.mItem.setAnswer(ImageUtil.convert(picture));
                    updateSignatureScreen(holder, true);
                } else {
                    updateSignatureScreen(holder, false);
                }
            }
        });
    }

    /**
     * A non-empty answer is decoded back into the preview image; a decode failure is printed and
     * the signed layout is still shown. Both buttons reopen the same signature screen.
     */
    private void setSignatureView(final SignViewHolder holder) {
        holder.btnOpenSign.setText(setLanguage(R.string.label_touch_sign));
        holder.txtSignAgain.setText(setLanguage(R.string.label_sign_again));

        if (holder.mItem.getAnswer() != null && !holder.mItem.getAnswer().equals("")) {
            try {
                holder.mImgSignature.setImageBitmap(ImageUtil.convert(holder.mItem.getAnswer()));
            } catch (Exception err) {
                err.printStackTrace();
            }
            updateSignatureScreen(holder, true);
        } else {
            updateSignatureScreen(holder, false);
        }

        holder.btnOpenSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSignatureScreen(holder);
            }
        });
        holder.btnSignAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSignatureScreen(holder);
            }
        });
    }

    /**
     * Hides the four domain suffix buttons until the field has text; tapping one replaces
     * everything from the first "@" onward with that button's suffix, so "ana@x" becomes "ana"
     * followed by the suffix. Binding also makes this holder the one saveInput reads.
     */
    private void setupInputEmail(final EmailTextViewHolder holder) {
        holder.btnGmailInput.setVisibility(View.GONE);
        holder.btnHotmailInput.setVisibility(View.GONE);
        holder.btnOutBrInput.setVisibility(View.GONE);
        holder.btnOutInput.setVisibility(View.GONE);

        holder.mEtInput.addTextChangedListener(new TextWatcher() {


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Both checks read the field rather than s and exclude each other, so the buttons
                // track whether the field is empty.
                if (holder.mEtInput.getText().toString().length() > 0) {
                    holder.btnGmailInput.setVisibility(View.VISIBLE);
                    holder.btnHotmailInput.setVisibility(View.VISIBLE);
                    holder.btnOutBrInput.setVisibility(View.VISIBLE);
                    holder.btnOutInput.setVisibility(View.VISIBLE);
                }

                if (holder.mEtInput.getText().toString().length() == 0) {
                    holder.btnGmailInput.setVisibility(View.GONE);
                    holder.btnHotmailInput.setVisibility(View.GONE);
                    holder.btnOutBrInput.setVisibility(View.GONE);
                    holder.btnOutInput.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        holder.btnGmailInput.setOnClickListener(view -> {
            String email = holder.mEtInput.getText().toString();
            // Nothing happens while the field is empty.
            if (email != null && !email.isEmpty()) {
                if (email.contains("@")) {
                    email = email.substring(0, email.indexOf("@"));
                    holder.mEtInput.setText(email + holder.btnGmailInput.getText().toString());
                } else {
                    holder.mEtInput.setText(email + holder.btnGmailInput.getText().toString());
                }
            }
        });

        holder.btnHotmailInput.setOnClickListener(view -> {
            String email = holder.mEtInput.getText().toString();
            if (email != null && !email.isEmpty()) {
                if (email.contains("@")) {
                    String emailSplitted = email.substring(0, email.indexOf("@"));
                    holder.mEtInput.setText(emailSplitted + holder.btnHotmailInput.getText().toString());
                } else {
                    holder.mEtInput.setText(email + holder.btnHotmailInput.getText().toString());
                }
            }
        });

        holder.btnOutBrInput.setOnClickListener(view -> {
            String email = holder.mEtInput.getText().toString();
            if (email != null && !email.isEmpty()) {
                if (email.contains("@")) {
                    email = email.substring(0, email.indexOf("@"));
                    holder.mEtInput.setText(email + holder.btnOutBrInput.getText().toString());
                } else {
                    holder.mEtInput.setText(email + holder.btnOutBrInput.getText().toString());
                }
            }
        });

        holder.btnOutInput.setOnClickListener(view -> {
            String email = holder.mEtInput.getText().toString();
            if (email != null && !email.isEmpty()) {
                if (email.contains("@")) {
                    email = email.substring(0, email.indexOf("@"));
                    holder.mEtInput.setText(email + holder.btnOutInput.getText().toString());
                } else {
                    holder.mEtInput.setText(email + holder.btnOutInput.getText().toString());
                }
            }
        });

        // Clearing mInputHolder makes saveInput fall through to this email holder.
        mEmailInputHolder = holder;
        mInputHolder = null;
    }

    /**
     * Configures the text field for the question's format and restores its answer. Numeric
     * questions (reference flag or formats 4, 5 and 6) get a reformatting watcher. Other formats
     * are chosen as follows: 1 is numeric with length limits, 2 a masked date with a picker, 3 a
     * masked date-time with pickers, and anything else multiline text with limits. The answer is
     * not written on each keystroke; it is copied from the field by saveInput or on an Enter key
     * event.
     */
    private void setInputText(final EditTextViewHolder holder) {
        final String hint = Util.getNonNull(holder.mItem.getGuidance());
        final Integer inputFormat = holder.mItem.getFormat();
        // Removing the recorded watchers before adding new ones keeps them from stacking when
        // RecyclerView reuses the holder; addWatcher records each one.
        for (TextWatcher watcher : holder.mWatchers) {
            holder.mEtInput.removeTextChangedListener(watcher);
        }
        holder.mWatchers.clear();
        // A null reference flag counts as false.
        if (((holder.mItem.getBitReferencia() != null && holder.mItem.getBitReferencia())
                || (ArrayUtils.contains(new int[]{4, 5, 6}, holder.mItem.getFormat())))) {

            holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);

            if (holder.mItem.getFormat() == 6) {


                // Format 6 only: a delete key press sets mIsKeyBack.
                holder.mEtInput.setOnKeyListener(new View.OnKeyListener() {
                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                            mIsKeyBack = true;
                        }
                        return false;
                    }
                });
            }

            addWatcher(holder, new TextWatcher() {



                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Keeps the text as it was before each change in mOldNumber.
                    mOldNumber = s.toString();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                    String str = s.toString();
                    // Skips the callback triggered by this watcher's own setText, which passes
                    // exactly the last formatted string.
                    if (!str.equals(mInputStrCurrent)) {
                        String cleanString = MaskUtil.unmask(str);
                        NumberFormat formatter = NumberFormat.getInstance();
                        double parsed = Util.parseDouble(cleanString);

                        // Each pass caps the field at 20 characters, replacing any earlier
                        // filters.
                        holder.mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
                        // The watcher detaches itself while writing the formatted text, so setText
                        // does not call it recursively, and reattaches afterwards; it stays in
                        // mWatchers, so it is still removed on rebind.
                        holder.mEtInput.removeTextChangedListener(this);
                        String formatted = "";
                        // If the cleaned text parses to 1234, format 5 shows 12.34 with two
                        // decimals in the default locale's symbols, while format 4 and reference
                        // fields show pt-BR currency for 12.34.
                        switch (holder.mItem.getFormat()) {
                            case 5: {
                                DecimalFormat df = new DecimalFormat("0.00");
                                formatted = String.valueOf(df.format(parsed / 100));
                            }
                            break;
                            case 6:
                                // Format 6 inserts the separator before the last digit and turns
                                // commas into dots: "123" becomes "12,3" and then "12.3".
                                formatted = formatNumber(str).replace(",", ".");
                                break;
                            default: {
                                NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "BR"));
                                formatted = nf.format(parsed / 100);
                            }

                        }
                        mInputStrCurrent = formatted;
                        holder.mEtInput.setText(formatted);
                        // The cursor goes to the end so that further typing keeps appending
                        // digits.
                        holder.mEtInput.setSelection(formatted.length());
                        holder.mEtInput.addTextChangedListener(this);
                    }
                }

                // Strips all non-digits, then puts DECIMAL_SEPARATOR before the last digit; zero
                // digits give "", and a single digit is returned unchanged. For example "7" stays
                // "7" and "1.23" gives "12,3".
                private String formatNumber(String str){
                    String formatted = "";
                    try {
                        formatted = str;
                        formatted = formatted.replaceAll("[^\\d]", "");
                        switch (formatted.length()) {
                            case 0:
                                formatted = "";
                                break;
                            case 1:
                                break;
                            default:
                                formatted = formatted.substring(0, formatted.length() - 1)
                                        + DECIMAL_SEPARATOR
                                        + formatted.substring(formatted.length() - 1);
                                break;
                        }
                    } catch (Exception err) {
                        err.printStackTrace();
                    }

                    return formatted;

                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            holder.mEtInput.setHint(hint);
            // Setting the stored answer runs the watcher, so the answer is shown reformatted.
            holder.mEtInput.setText(Util.getNonNull(holder.mItem.getAnswer()));

        } else {
            switch (inputFormat) {
                // Format 1: numeric keyboard, live minimum-length feedback and the configured
                // length limits.
                case 1: {
                    holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    addWatcher(holder, new TextWatcher() {

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (holder.mEtInput.getText().toString().length() > 0) {
                                // Reads the limits from mQuestion, which is the holder's item
                                // after onBindViewHolder. With a minimum of 5, "abc" shows the
                                // error outline and error colour, and "abcde" shows the normal
                                // shape and helper colour.
                                if (mQuestion.getLimiteCaracteres() != null && mQuestion.getLimiteCaracteres().getMinimo() != null && mQuestion.getLimiteCaracteres().getMinimo()) {
                                    int minQuantity = mQuestion.getLimiteCaracteres().getMinimoQuantidade();
                                    if (s != null && minQuantity > 0 && s.length() > 0) {
                                        holder.mEtInput.setBackgroundResource(s.length() < minQuantity ? R.drawable.outline_error : R.drawable.step_shape_input);
                                        holder.mTvLabelInstructionValidation.setTextColor(s.length() < minQuantity ? mContext.getResources().getColor(R.color.error_color) : mContext.getResources().getColor(R.color.color_helper));
                                    }
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    limitMinMaxCharactersQuantity(holder);
                }
                break;
                case 2: {
                    // The mask watcher shapes typed digits into dd/mm/yyyy within 10 characters;
                    // tapping the field opens a date picker that writes the same format.
                    holder.mEtInput.setHint("dd/mm/aaaa");
                    holder.mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
                    addWatcher(holder, MaskUtil.mask(holder.mEtInput, "##/##/####"));
                    holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    holder.mEtInput.setOnClickListener(view -> {
                        Calendar cldr = Calendar.getInstance();
                        int day = cldr.get(Calendar.DAY_OF_MONTH);
                        int month = cldr.get(Calendar.MONTH);
                        int year = cldr.get(Calendar.YEAR);

                        // date picker dialog
                        datePicker = new DatePickerDialog(mContext,
                                (view1, year1, monthOfYear, dayOfMonth) -> {
                                    // set day of month , month and year value in the edit text
                                    dayFormatted = String.format("%02d", dayOfMonth);
                                    // DatePicker months are zero-based, so 1 is added; for example
                                    // day 5 with monthOfYear 0 gives "05/01/" followed by the
                                    // year.
                                    monthFormatted = String.format("%02d", monthOfYear + 1);
                                    yearFormatted = String.valueOf(year1);
                                    holder.mEtInput.setText(dayFormatted + "/" + monthFormatted + "/" + yearFormatted);
                                }, year, month, day);
                        // Restrictions apply only when the question has date restriction switched
                        // on.
                        if (mQuestion.getRestricaoData() != null && mQuestion.getRestricaoData().isComRestricao() != null && mQuestion.getRestricaoData().isComRestricao()) {

                            if (mQuestion.getRestricaoData().getRestricoes().getBloquearDatasAnteriores() != null && mQuestion.getRestricaoData().getRestricoes().getBloquearDatasAnteriores()) {
                                // Blocking earlier dates sets the minimum to the current moment
                                // held by cldr, read before cldr is moved for the maximum.
                                datePicker.getDatePicker().setMinDate(cldr.getTimeInMillis());
                            }
                            if (mQuestion.getRestricaoData().getRestricoes().getDataLimite().getLimitado() != null && mQuestion.getRestricaoData().getRestricoes().getDataLimite().getLimitado() && mQuestion.getRestricaoData().getRestricoes().getDataLimite().getQuantidadeDias() > 0) {
                                // Calendar is lenient by default, so overflowing days roll into
                                // later months: day 28 plus 10 days in a 31-day month lands on day
                                // 7 of the next month.
                                cldr.set(year, month, day + mQuestion.getRestricaoData().getRestricoes().getDataLimite().getQuantidadeDias());
                                datePicker.getDatePicker().setMaxDate(cldr.getTimeInMillis());
                            }
                        }
                        datePicker.show();
                    });
                }
                break;
                case 3: {
                    // Same picker flow as format 2, but the chosen date opens a 24-hour time
                    // picker and the result is masked as dd/mm/yyyy hh:mm within 16 characters.
                    holder.mEtInput.setHint("dd/mm/aaaa hh:mm");
                    holder.mEtInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
                    addWatcher(holder, MaskUtil.mask(holder.mEtInput, "##/##/#### ##:##"));
                    holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                    holder.mEtInput.setOnClickListener(view -> {
                        Calendar cldr = Calendar.getInstance();
                        int day = cldr.get(Calendar.DAY_OF_MONTH);
                        int month = cldr.get(Calendar.MONTH);
                        int year = cldr.get(Calendar.YEAR);

                        datePicker = new DatePickerDialog(mContext,
                                (view1, year1, monthOfYear, dayOfMonth) -> {
                                    dayFormatted = String.format("%02d", dayOfMonth);
                                    monthFormatted = String.format("%02d", monthOfYear + 1);
                                    yearFormatted = String.valueOf(year1);

                                    Calendar cl = Calendar.getInstance();
                                    // The time picker opens at the current hour and minute.
                                    int hour = cl.get(Calendar.HOUR_OF_DAY);
                                    int minute = cl.get(Calendar.MINUTE);
                                    // time picker dialog
                                    timePicker = new TimePickerDialog(mContext,
                                            (view2, hourOfDay, minute1) -> {
                                                String horas = String.format("%02d", hourOfDay);
                                                String minutos = String.format("%02d", minute1);
                                                // Combines the day and month kept in fields from the
                                                // date step with the picked year and the zero-padded
                                                // time.
                                                holder.mEtInput.setText(dayFormatted + "/" + monthFormatted + "/" + year1 + " " + horas + ":" + minutos);
                                            }, hour, minute, true);
                                    timePicker.show();

                                }, year, month, day);

                        if (mQuestion.getRestricaoData() != null && mQuestion.getRestricaoData().isComRestricao() != null && mQuestion.getRestricaoData().isComRestricao()) {

                            if (mQuestion.getRestricaoData().getRestricoes().getBloquearDatasAnteriores() != null && mQuestion.getRestricaoData().getRestricoes().getBloquearDatasAnteriores()) {
                                datePicker.getDatePicker().setMinDate(cldr.getTimeInMillis());
                            }
                            if (mQuestion.getRestricaoData().getRestricoes().getDataLimite().getLimitado() != null && mQuestion.getRestricaoData().getRestricoes().getDataLimite().getLimitado() && mQuestion.getRestricaoData().getRestricoes().getDataLimite().getQuantidadeDias() > 0) {
                                cldr.set(year, month, day + mQuestion.getRestricaoData().getRestricoes().getDataLimite().getQuantidadeDias());
                                datePicker.getDatePicker().setMaxDate(cldr.getTimeInMillis());
                            }
                        }

                        datePicker.show();
                    });
                }
                break;
                case 5: {
                    holder.mEtInput.setHint("00.00");
                    holder.mEtInput.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(10, 2)});
                    holder.mEtInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                }
                break;
                case 7:
                    break;
                // Free text: multiline input with three lines for type 3 questions and two
                // otherwise, plus the same minimum-length feedback as format 1.
                default: {

                    holder.mEtInput.setHint(hint);
                    holder.mEtInput.setElegantTextHeight(true);
                    holder.mEtInput.setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    holder.mEtInput.setSingleLine(false);
                    holder.mEtInput.setMinLines(1);

                    if (holder.mItem.getType() == 3) {
                        holder.mEtInput.setMaxLines(3);
                    } else {
                        holder.mEtInput.setMaxLines(2);
                    }

                    // Asks the keyboard not to offer an enter action.
                    holder.mEtInput.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);

                    addWatcher(holder, new TextWatcher() {


                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (holder.mEtInput.getText().toString().length() > 0) {
                                if (mQuestion.getLimiteCaracteres() != null && mQuestion.getLimiteCaracteres().getMinimo() != null && mQuestion.getLimiteCaracteres().getMinimo()) {
                                    int minQuantity = mQuestion.getLimiteCaracteres().getMinimoQuantidade();
                                    if (s != null && minQuantity > 0 && s.length() > 0) {
                                        holder.mEtInput.setBackgroundResource(s.length() < minQuantity ? R.drawable.outline_error : R.drawable.step_shape_input);
                                        holder.mTvLabelInstructionValidation.setTextColor(s.length() < minQuantity ? mContext.getResources().getColor(R.color.error_color) : mContext.getResources().getColor(R.color.color_helper));
                                    }
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                        }
                    });
                    limitMinMaxCharactersQuantity(holder);

                }


                break;
            }

            // Non-numeric fields restore only a non-empty answer, placing the cursor at its end.
            String currentAnswer = Util.getNonNull(holder.mItem.getAnswer());
            if (!currentAnswer.isEmpty()) {
                holder.mEtInput.setText(currentAnswer);
                holder.mEtInput.setSelection(currentAnswer.length());
            }
        }
        holder.mEtInput.requestFocusFromTouch();

        // An Enter key event copies the text into the answer; returning false leaves the default
        // editor handling in place.
        holder.mEtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    holder.mItem.setAnswer(Util.getNonNull(holder.mEtInput.getText().toString()));
                    holder.mEtInput.setText(Util.getNonNull(holder.mItem.getAnswer()));
                }
                return false;
            }
        });


        // Tapping the surrounding layout hides the keyboard; a failure is printed and reported as
        // a crash message.
        if (holder.mCLTypeInput != null)
            holder.mCLTypeInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        Util.hideKeyboard(mStepperFragment.getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                        PartnerFB.reportCrash(e.getMessage());
                    }
                }
            });
        // Records this holder for saveInput; mEmailInputHolder is left as it is, but saveInput
        // checks this holder first.
        mInputHolder = holder;
    }

    /**
     * Attaches a watcher and records it so that the next bind of this holder can remove it.
     */
    private void addWatcher(EditTextViewHolder holder, TextWatcher watcher) {
        holder.mWatchers.add(watcher);
        holder.mEtInput.addTextChangedListener(watcher);
    }

    /**
     * Applies the question's character limits. With both minimum and maximum on, the field is
     * capped at the maximum, a counter shows it and the minimum is printed in the instruction
     * label. With only a minimum above 0, only the label is shown; with only a maximum above 0,
     * only the cap and counter. For example min 5 and max 50 caps typing at 50 and formats the
     * label with 5. Filters set here replace earlier ones.
     */
    void limitMinMaxCharactersQuantity(EditTextViewHolder holder) {
        if (mQuestion.getLimiteCaracteres() != null && (mQuestion.getLimiteCaracteres().getMinimo() != null || mQuestion.getLimiteCaracteres().getMaximo() != null)) {
            InputFilter[] filterArray;
            int min = mQuestion.getLimiteCaracteres().getMinimoQuantidade();
            int max = mQuestion.getLimiteCaracteres().getMaximoQuantidade();

            if (mQuestion.getLimiteCaracteres().getMinimo() != null && mQuestion.getLimiteCaracteres().getMinimo() && mQuestion.getLimiteCaracteres().getMaximo() != null && mQuestion.getLimiteCaracteres().getMaximo()) {

                holder.mTextInputLayout.setCounterEnabled(true);
                holder.mTextInputLayout.setCounterMaxLength(max);
                filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(max);
                holder.mEtInput.setFilters(filterArray);
                holder.mTvLabelInstructionValidation.setText(String.format(setLanguage(R.string.min_max_value_limit), min));
                holder.mTvLabelInstructionValidation.setVisibility(View.VISIBLE);

            } else if (mQuestion.getLimiteCaracteres().getMinimo() != null && mQuestion.getLimiteCaracteres().getMinimo() && min > 0) {
                holder.mTextInputLayout.setCounterEnabled(false);
                holder.mTvLabelInstructionValidation.setText(String.format(setLanguage(R.string.min_max_value_limit), min));
                holder.mTvLabelInstructionValidation.setVisibility(View.VISIBLE);

            } else if (mQuestion.getLimiteCaracteres().getMaximo() != null && mQuestion.getLimiteCaracteres().getMaximo() && max > 0) {
                holder.mTextInputLayout.setCounterMaxLength(max);
                holder.mTextInputLayout.setCounterEnabled(true);
                filterArray = new InputFilter[1];
                filterArray[0] = new InputFilter.LengthFilter(max);
                holder.mEtInput.setFilters(filterArray);
            }
        }
    }


    /**
     * Copies the last bound input field into the question's answer, writes it back to the field
     * and saves. The plain input holder takes precedence over the email holder, and nothing
     * happens if neither has been bound.
     */
    void saveInput() {
        if (mInputHolder != null) {
            mInputHolder.mItem.setAnswer(Util.getNonNull(mInputHolder.mEtInput.getText().toString()));
            mInputHolder.mEtInput.setText(Util.getNonNull(mInputHolder.mItem.getAnswer()));
            mInteractor.saveQuestionForm(mQuestion, false);
        } else {
            if (mEmailInputHolder != null) {
                mEmailInputHolder.mItem.setAnswer(Util.getNonNull(mEmailInputHolder.mEtInput.getText().toString()));

                mEmailInputHolder.mEtInput.setText(Util.getNonNull(mEmailInputHolder.mItem.getAnswer()));

                mInteractor.saveQuestionForm(mQuestion, false);
            }
        }


    }

    /**
     * Set by the format-6 delete key listener.
     */
    private boolean mIsKeyBack = false;
    /**
     * Text of a numeric field before its latest edit.
     */
    private String mOldNumber = "";

    /**
     * Treats the keyboard as shown when the view's bottom lies more than 100 dp below the visible
     * window frame; at density 3 that threshold is 300 px.
     */
    private boolean keyboardShown(View view) {
        Rect r = new Rect();
        view.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        int keypadHeight = view.getBottom() - r.bottom;
        return keypadHeight > dm.density * 100;
    }

    /**
     * The listener is removed before restoring the checked button, so the restore neither rewrites
     * the answer nor triggers a save. An empty answer checks id 0, "Sim" checks Yes, and any other
     * text checks No.
     */
    private void setRadio(final RadioViewHolder radioHolder) {
        radioHolder.rgAnswer.setOnCheckedChangeListener(null);
        if (Util.getNonNull(radioHolder.mItem.getAnswer()).equals("")) {
            radioHolder.rgAnswer.check(0);
        } else {
            if (radioHolder.mItem.getAnswer().equals(_YES)) {
                radioHolder.rgAnswer.check(R.id.item_question_radio_yes);
            } else {
                radioHolder.rgAnswer.check(R.id.item_question_radio_no);
            }
        }

        radioHolder.mRbNo.setText(setLanguage(R.string.label_no));
        radioHolder.mRbYes.setText(setLanguage(R.string.label_yes));

        // Each selection stores the fixed answer string and saves with the flag set to true.
        radioHolder.rgAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.item_question_radio_no:
                        radioHolder.mItem.setAnswer(_NO);
                        break;
                    case R.id.item_question_radio_yes:
                        radioHolder.mItem.setAnswer(_YES);
                        break;
                }
                mInteractor.saveQuestionForm(mQuestion, true);

            }
        });
    }

    /**
     * Restores the choice with the listener detached: an answer equal to _NEW_CHECKLIST checks
     * that button, and any other non-empty answer checks change-operation.
     */
    private void setOperation(final OperationViewHolder operationHolder) {
        operationHolder.mRGAnswer.setOnCheckedChangeListener(null);
        if (Util.getNonNull(operationHolder.mItem.getAnswer()).equals("")) {
            operationHolder.mRGAnswer.check(0);
        } else {
            if (operationHolder.mItem.getAnswer().equals(_NEW_CHECKLIST)) {
                operationHolder.mRGAnswer.check(R.id.item_question_radio_new_checklist);
            } else {
                operationHolder.mRGAnswer.check(R.id.item_question_radio_change_operation);
            }
        }

        // Labels come from the options only when there are exactly two: the first labels
        // change-operation and the second new-checklist, while the stored answer is still one of
        // the two constants.
        if (operationHolder.mItem.getOptionsObject() != null && operationHolder.mItem.getOptionsObject().size() == 2) {
            operationHolder.mChangeOperation.setText(operationHolder.mItem.getOptionsObject().get(0).getValue());
            operationHolder.mNewChecklist.setText(operationHolder.mItem.getOptionsObject().get(1).getValue());
        } else {
            operationHolder.mChangeOperation.setText(setLanguage(R.string.label_change_operation));
            operationHolder.mNewChecklist.setText(setLanguage(R.string.label_novo_pedidos));
        }
        operationHolder.mRGAnswer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.item_question_radio_change_operation:
                        operationHolder.mItem.setAnswer(_CHANGE_OPERATION);
                        break;
                    case R.id.item_question_radio_new_checklist:
                        operationHolder.mItem.setAnswer(_NEW_CHECKLIST);
                        break;
                }
                // A selection advances the stepper immediately instead of saving here.
                mInteractor.nextStepClick();
            }
        });
    }

    /**
     * Loads the checkout page in a WebView with JavaScript enabled and a bridge named "android";
     * the page reports success through the bridge, which marks the question's payment status.
     * Main-frame load errors and missing connectivity show an error layout with a retry button.
     */
    private void setPayment(final PaymentViewHolder paymentViewHolder) {

        // Handler tied to this holder, used later to hide the error layout after a delay.
        paymentViewHolder.mhErrorLayoutHide = getErrorLayoutHideHandler(paymentViewHolder);

        paymentViewHolder.mWebPayment.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // After a retry, the error layout is hidden only if no main-frame error was
                // recorded during the reload.
                if (!paymentViewHolder.mbErrorOccured && paymentViewHolder.mbReloadPressed) {
                    hideErrorLayout(paymentViewHolder);
                    paymentViewHolder.mbReloadPressed = false;
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Errors for sub-resources are passed to the default handling without showing the
                // error layout.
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

                // The failed page is replaced with a blank one.
                view.loadUrl("about:blank");
                super.onReceivedError(view, request, error);
            }

        });

        paymentViewHolder.mWebPayment.addJavascriptInterface(new ICheckoutCallBack(new ICheckoutCallBack.CheckoutInteractor() {
            @Override
            public void onResultCallBack(String status) {
                // Any status string counts as success.
                paymentViewHolder.mItem.setStatusPayment(true);
            }

            @Override
            public void onResultError() {
                Log.i(TAG, "onResultError");
            }

        }), "android");

        // A new unique id is used only when the question has no answer yet; it becomes the answer
        // and is saved, so later binds reuse the same id and load the same checkout path.
        String sLocalId = Util.generateUniqueID();
        if (paymentViewHolder.mItem.getAnswer() == null || paymentViewHolder.mItem.getAnswer().equals("")) {
            paymentViewHolder.mItem.setAnswer(sLocalId);
            mInteractor.saveQuestionForm(mQuestion, false);
        } else {
            sLocalId = paymentViewHolder.mItem.getAnswer();
            paymentViewHolder.mItem.setAnswer(sLocalId);
        }

        paymentViewHolder.mWebPayment.getSettings().setJavaScriptEnabled(true);
        paymentViewHolder.mWebPayment.setWebChromeClient(getChromeClient());
        String placa = "";

        if (mQuestionForm != null && mQuestionForm.getNovoPedidoForm() != null && mQuestionForm.getNovoPedidoForm().getPlaca() != null) {
            placa = mQuestionForm.getNovoPedidoForm().getPlaca();
        }

        // Path segments: provider id from the session, the local id, the question id, the
        // URL-encoded device model and the plate, which is empty when the form or its order data
        // has none.
        String sUrl = "https://admin.partner-web.example/checkout/"
                + HelperSession.getInstance(ClubApplication.getContext()).getProviderIdSP()
                + "/" + sLocalId + "/"
                + paymentViewHolder.mItem.getId() + "/"
                + Uri.encode(ActivityUtils.getModelDevice(), "@#&=*+-_.,:!?()/~'%") + "/" + placa;

        paymentViewHolder.mWebPayment.loadUrl(sUrl);
        paymentViewHolder.mBtnRetry.setText(setLanguage(R.string.label_reload));
        paymentViewHolder.mBtnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ActivityUtils.isInterentConnection()) {
                    showErrorWeb(paymentViewHolder);
                } else {
                    // The flag marks the reload for onPageFinished; the error flag is reset right
                    // after reload() is called, before the reload's callbacks arrive.
                    paymentViewHolder.mbReloadPressed = true;
                    paymentViewHolder.mWebPayment.reload();
                    paymentViewHolder.mbErrorOccured = false;
                }
            }
        });

        // Without connectivity the error layout is shown at once, although the load request above
        // has already been issued.
        if (!ActivityUtils.isInterentConnection()) {
            showErrorWeb(paymentViewHolder);
        }
    }

    /**
     * Records the error so that onPageFinished does not hide the layout, then shows it.
     */
    private void showErrorWeb(PaymentViewHolder paymentViewHolder) {
        paymentViewHolder.mbErrorOccured = true;
        showErrorLayout(paymentViewHolder);
    }

    /**
     * Returns a chrome client whose progress callback only calls the default implementation.
     */
    private WebChromeClient getChromeClient() {
        ProgressDialog mProgress = new ProgressDialog(ClubApplication.getContext());
        mProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mProgress.setCancelable(false);

        return new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);

            }
        };

    }

    private void showErrorLayout(PaymentViewHolder paymentViewHolder) {
        paymentViewHolder.mLlRequestError.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the error layout 200 ms later through the holder's handler; the handler does not read
     * the message code.
     */
    private void hideErrorLayout(PaymentViewHolder paymentViewHolder) {
        int timelApse = 200;
        paymentViewHolder.mhErrorLayoutHide.sendEmptyMessageDelayed(10000, timelApse);
    }

    /**
     * Handler that hides the holder's error layout for any message it receives.
     */
    private Handler getErrorLayoutHideHandler(PaymentViewHolder paymentViewHolder) {
        return new Handler() {
            @Override
            public void handleMessage(Message msg) {
                paymentViewHolder.mLlRequestError.setVisibility(View.GONE);
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Renders the options as a searchable, vertically stacked radio group: the search view filters
     * by substring and rebuilds the group on each query change. An optional underlined hyperlink
     * button opens the question's page through the host.
     */
    private void setSpinner(final SpinnerViewHolder spinnerHolder) {
        spinnerHolder.mSearchViewSpinner.setQueryHint(setLanguage(R.string.label_step_spinner_query));
        spinnerHolder.mSearchViewSpinner.setIconifiedByDefault(true);
        // The search view is expanded and un-iconified, then its focus is cleared.
        spinnerHolder.mSearchViewSpinner.onActionViewExpanded();
        spinnerHolder.mSearchViewSpinner.setFocusable(false);
        spinnerHolder.mSearchViewSpinner.setIconified(false);
        spinnerHolder.mSearchViewSpinner.clearFocus();
        spinnerHolder.mSearchViewSpinner.requestFocusFromTouch();


        // The link is shown only when both the title and the URL are non-blank.
        if (spinnerHolder.mItem.getPageTitle() != null && spinnerHolder.mItem.getPageUrl() != null
                && !StringUtils.isBlank(spinnerHolder.mItem.getPageTitle()) && !StringUtils.isBlank(spinnerHolder.mItem.getPageUrl())) {
            spinnerHolder.mBtnHiperlink.setVisibility(View.VISIBLE);
            spinnerHolder.mBtnHiperlink.setText(spinnerHolder.mItem.getPageTitle());
            spinnerHolder.mBtnHiperlink.setPaintFlags(spinnerHolder.mBtnHiperlink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            spinnerHolder.mBtnHiperlink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The button stays disabled for 2 seconds after a tap, so repeated taps do not
                    // open the page twice.
                    spinnerHolder.mBtnHiperlink.setEnabled(false);
                    mInteractor.openHiperLink(spinnerHolder.mItem.getPageUrl());
                    Handler hUnlockClick = new Handler();
                    hUnlockClick.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            spinnerHolder.mBtnHiperlink.setEnabled(true);
                        }
                    }, 2000);

                }
            });

        } else {
            Log.e(TAG, "ELSEEE 1191");
            spinnerHolder.mBtnHiperlink.setVisibility(View.GONE);

        }

        spinnerHolder.mSearchViewSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        spinnerHolder.mSearchViewSpinner.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Each change rebuilds the whole radio group from the filtered options; clearing
                // the query restores the full list.
                List<QuestionOptions> questionOptions = getQuestionOptions(spinnerHolder.mItem.getOptionsObject(), newText);
                populateListView(spinnerHolder, questionOptions);

                return false;
            }
        });


        // The initial list is drawn only when there are options.
        if (spinnerHolder.mItem.getOptionsObject() != null && spinnerHolder.mItem.getOptionsObject().size() > 0) {
            List<QuestionOptions> questionOptions = getQuestionOptions(spinnerHolder.mItem.getOptionsObject(), "");

            populateListView(spinnerHolder, questionOptions);
        }

    }

    /**
     * Case-insensitive substring filter over option values; for example "SA" keeps "Casa" and
     * "Sala". An empty search returns the given list itself rather than a copy, so callers that
     * sort the result sort the question's own options.
     */
    private List<QuestionOptions> getQuestionOptions(List<QuestionOptions> options, String strSearch) {
        List<QuestionOptions> filteredModelList = new ArrayList<>();
        final String filterPattern = strSearch.toLowerCase();
        if (filterPattern.isEmpty()) {
            filteredModelList = options;
        } else {
            for (QuestionOptions model : options) {
                final String text = model.getValue().toLowerCase();
                if (text.indexOf(filterPattern) != -1) {
                    filteredModelList.add(model);
                }
            }

        }
        return filteredModelList;
    }

    /**
     * Sorts the options in place by their natural order, so QuestionOptions must be Comparable. It
     * then adds one styled RadioButton per option inside a new RadioGroup, and the button matching
     * the current answer starts checked with white text.
     */
    private void populateListView(SpinnerViewHolder spinnerHolder, List<QuestionOptions> options) {
        spinnerHolder.mSpinner.removeAllViews();
        Collections.sort(options);
        RadioGroup radioGroup = new RadioGroup(ClubApplication.getContext());
        radioGroup.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
        radioGroup.setOrientation(RadioGroup.VERTICAL);
        RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(15, 5, 15, 5);
        RadioButton newRadioButton;
        final int sizeRadioButtons = options.size();
        for (int i = 0; i < sizeRadioButtons; i++) {
            newRadioButton = new RadioButton(ClubApplication.getContext());
            // Ids equal positions, so the change listener can find the checked button with
            // getChildAt(checkedId).
            newRadioButton.setId(i);
            newRadioButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.step_size_select_radiobutton));
            newRadioButton.setText(options.get(i).getValue());
            newRadioButton.setTextColor(Color.BLACK);
            newRadioButton.setGravity(Gravity.CENTER);
            newRadioButton.setBackgroundResource(R.drawable.radio_button_step_selector);
            newRadioButton.setButtonDrawable(android.R.color.transparent);
            newRadioButton.setLayoutParams(lp);
            if (Util.getNonNull(spinnerHolder.mItem.getAnswer()).equals(options.get(i).getValue())) {
                newRadioButton.setChecked(true);
                newRadioButton.setTextColor(Color.WHITE);
            } else {
                newRadioButton.setChecked(false);
            }
            radioGroup.addView(newRadioButton);
        }
        spinnerHolder.mSpinner.addView(radioGroup);


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Resets every button to black before whitening the new choice, so only the
                // checked one is highlighted.
                for (int i = 0; i < sizeRadioButtons; ++i) {
                    View v = radioGroup.getChildAt(i);
                    if (v instanceof RadioButton) {
                        ((RadioButton) v).setTextColor(Color.BLACK);
                    }

                }
                RadioButton r = ((RadioButton) radioGroup.getChildAt(checkedId));
                r.setTextColor(Color.WHITE);
                // The button text becomes the answer and is saved with the flag set to true.
                spinnerHolder.mItem.setAnswer(r.getText().toString());
                mSpinnerViewHolder = spinnerHolder;
                mInteractor.saveQuestionForm(mQuestion, true);

            }
        });

        spinnerHolder.mSpinner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the option area hides the keyboard.
                Util.hideKeyboard(mStepperFragment.getActivity());
            }
        });
    }


    /**
     * Builds the list of questions the preview shows and the current position within it, leaving
     * out questions jumped over by a condition. idxCondition holds the latest jump target and is
     * never reset; the target is a question's own condition, or the condition of the chosen option
     * for radio and spinner types. A question whose 1-based position is below that target is
     * dropped unless it carries a condition itself, and each drop moves currQuestion back by one.
     */
    private void setPreView(final QuestionsPreviewHolder previewHolder) {
        if (mQuestionForm != null) {
            int idxCondition = -1;
            int currQuestion = previewHolder.mItem.getSequence();

            List<Question> mListQuestions = new ArrayList<>();
            List<Question> mFormQuestions = mQuestionForm.getQuestions();

            // For example, with five questions where question 2 is a radio answered with an option
            // whose condition is 4, question 3 (idx 2, position 3 < 4) is dropped, question 4 is
            // kept, and currQuestion decreases by one.
            for (int idx = 0; idx < mFormQuestions.size(); idx++) {
                Question mQuest = mFormQuestions.get(idx);
                int qType = mQuest.getType();
                Boolean boHaveCondition = false;

                if ((mQuest.getCondition() != null) && (mQuest.getCondition() > 0)) {
                    idxCondition = mQuest.getCondition();
                    boHaveCondition = true;
                } else {
                    List<QuestionOptions> optsQuest = mQuest.getOptionsObject();
                    if (optsQuest != null) {
                        if (qType == 2 || qType == 5) { //spinner ou radio
                            for (QuestionOptions optQuest : optsQuest
                            ) {
                                // Only a non-blank answer that equals an option's value, where
                                // that option has a positive condition, counts.
                                if (mQuest.getAnswer() != null && !mQuest.getAnswer().toString().trim().isEmpty() && optQuest.getValue().equals(mQuest.getAnswer()) && optQuest.getCondition() > 0) {
                                    idxCondition = optQuest.getCondition();
                                    boHaveCondition = true;
                                    break;
                                }
                            }
                        }
                    }
                }
                // questions skipped by a condition are not counted in the sequence
                if (idx + 1 >= idxCondition || boHaveCondition) {
                    mListQuestions.add(mQuest);
                } else {
                    currQuestion = currQuestion - 1;
                }
            }

            // The preview adapter receives the whole form, the filtered list and the adjusted
            // position.
            previewHolder.adapter.setQuestions(mQuestionForm, mListQuestions, currQuestion);
        }

    }

    /**
     * Replaces the shown question and, when it is non-null, the form, then rebinds; a null form
     * keeps the previous one.
     */
    void updateData(Question question, QuestionForm quizForm) {
        mQuestion = question;
        if (quizForm != null) {
            mQuestionForm = quizForm;
        }

        try {
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Text question types 1 and 3 first pull the field into the answer through saveInput. Other
     * types have already written their answers on interaction and are saved directly. A null
     * question or a type of 0 or below saves nothing.
     */
    void saveData(Question question) {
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


    /**
     * The adapter shows one item, or none before a question is set.
     */
    @Override
    public int getItemCount() {
        return (mQuestion == null) ? 0 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Format 7 overrides the question type so that emails get their own layout.
        if (mQuestion.getFormat() == 7) return  100;
        else return mQuestion.getType();

    }

    /**
     * Common holder that keeps the question it was last bound to.
     */
    abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        Question mItem;

        BaseViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for option lists: the RadioGroup that populateListView fills, the search view and the
     * hyperlink button.
     */
    class SpinnerViewHolder extends BaseViewHolder {
        final RadioGroup mSpinner;
        final SearchView mSearchViewSpinner;
        final Button mBtnHiperlink;

        SpinnerViewHolder(View view) {
            super(view);
            mSpinner = (RadioGroup) view.findViewById(R.id.SPAnswer);
            mSearchViewSpinner = (SearchView) view.findViewById(R.id.SearchSPAnswer);
            mBtnHiperlink = (Button) view.findViewById(R.id.btn_hiperlink);
        }
    }

    /**
     * Holder for the yes/no question; setRadio restores and listens on rgAnswer.
     */
    class RadioViewHolder extends BaseViewHolder {
        final RadioButton mRbYes;
        final RadioButton mRbNo;
        final RadioGroup rgAnswer;

        RadioViewHolder(View view) {
            super(view);
            mRbYes = (RadioButton) view.findViewById(R.id.item_question_radio_yes);
            mRbNo = (RadioButton) view.findViewById(R.id.item_question_radio_no);
            rgAnswer = (RadioGroup) view.findViewById(R.id.rgAnswer);
        }
    }

    /**
     * Holder for the two-choice operation question bound by setOperation.
     */
    class OperationViewHolder extends BaseViewHolder {
        final RadioButton mChangeOperation;
        final RadioButton mNewChecklist;
        final RadioGroup mRGAnswer;

        public OperationViewHolder(View view) {
            super(view);
            mChangeOperation = (RadioButton) view.findViewById(R.id.item_question_radio_change_operation);
            mNewChecklist = (RadioButton) view.findViewById(R.id.item_question_radio_new_checklist);
            mRGAnswer = (RadioGroup) view.findViewById(R.id.rg_answer);
        }
    }

    /**
     * Keeps the web view, the error layout, the retry button and the flags that coordinate error
     * display across reloads.
     */
    class PaymentViewHolder extends BaseViewHolder {
        final AdvancedWebView mWebPayment;
        final LinearLayout mLlRequestError;
        final Button mBtnRetry;
        private boolean mbErrorOccured = false;
        private boolean mbReloadPressed = false;
        private Handler mhErrorLayoutHide;

        public PaymentViewHolder(View view) {
            super(view);
            mWebPayment = (AdvancedWebView) view.findViewById(R.id.wv_payment);
            mLlRequestError = (LinearLayout) view.findViewById(R.id.ll_request_error);
            mBtnRetry = (Button) view.findViewById(R.id.btnRetry);

        }
    }

    /**
     * Holder with no views of its own, used for introduction types.
     */
    class IntroViewHolder extends BaseViewHolder {

        public IntroViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Holder for the email field; the suffix buttons get their texts here, and setupInputEmail
     * appends them to the typed name.
     */
    class EmailTextViewHolder extends BaseViewHolder {
        final ConstraintLayout mCLTypeInput;
        final EditText mEtInput;
        final Button btnGmailInput;
        final Button btnHotmailInput;
        final Button btnOutBrInput;
        final Button btnOutInput;


        EmailTextViewHolder(View view) {
            super(view);
            mEtInput = (EditText) view.findViewById(R.id.item_email_question_input);
            btnGmailInput = (Button) view.findViewById(R.id.gmail_input);
            btnHotmailInput = (Button) view.findViewById(R.id.hotmail_input);
            btnOutBrInput = (Button) view.findViewById(R.id.outlook_br_input);
            btnOutInput = (Button) view.findViewById(R.id.outlook_input);

            mCLTypeInput = (ConstraintLayout) view.findViewById(R.id.cl_type_input);

            btnGmailInput.setText("@gmail.com");
            btnHotmailInput.setText("@hotmail.com");
            btnOutBrInput.setText("@outlook.com.br");
            btnOutInput.setText("@outlook.com");

        }
    }

    /**
     * mWatchers records every watcher added through addWatcher, so that rebinding can remove them.
     */
    class EditTextViewHolder extends BaseViewHolder {
        final EditText mEtInput;

        final TextView mTvLabelInstructionValidation;
        final TextInputLayout mTextInputLayout;
        final ConstraintLayout mCLTypeInput;
        final List<TextWatcher> mWatchers = new ArrayList<>();

        EditTextViewHolder(View view) {
            super(view);
            mTextInputLayout = (TextInputLayout) view.findViewById(R.id.input_layout_question);
            mTvLabelInstructionValidation = (TextView) view.findViewById(R.id.label_instruction_validation);

            mEtInput = (EditText) view.findViewById(R.id.item_question_input);
            // Input starts as raw text without full-screen extract mode; setInputText later sets
            // the type per format.
            mEtInput.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            mEtInput.setRawInputType(InputType.TYPE_CLASS_TEXT);
            mCLTypeInput = (ConstraintLayout) view.findViewById(R.id.cl_type_input);
        }
    }

    /**
     * Holder for notice questions, which only display text.
     */
    class NoticeViewHolder extends BaseViewHolder {
        final TextView mTvNotice;

        NoticeViewHolder(View view) {
            super(view);
            mTvNotice = (TextView) view.findViewById(R.id.item_question_notice);
        }
    }

    /**
     * Holder whose container setCheckBoxes refills with one box per option.
     */
    class CheckBoxViewHolder extends BaseViewHolder {
        final LinearLayout llChekboxContainer;

        CheckBoxViewHolder(View view) {
            super(view);
            llChekboxContainer = (LinearLayout) view.findViewById(R.id.llChekboxContainer);
        }
    }

    /**
     * Three-column image grid; removing an image saves the shared question.
     */
    class PhotoViewHolder extends BaseViewHolder {
        final RecyclerView mRvImages;

        /**
         * Created together with the holder, using the outer adapter's context and fragment.
         */
        final FormImagesAdapter adapter = new FormImagesAdapter(mContext,
                new FormImagesAdapter.IFormImagesAdapter() {
                    @Override
                    public void onRemoved() {
                        mInteractor.saveQuestionForm(mQuestion, false);
                    }
                }, mStepperFragment, false);

        PhotoViewHolder(View view) {
            super(view);
            mRvImages = (RecyclerView) view.findViewById(R.id.item_question_rv_list);
            mRvImages.setHasFixedSize(false);
            mRvImages.setLayoutManager(new GridLayoutManager(mContext, 3));
            mRvImages.setItemAnimator(new DefaultItemAnimator());
            mRvImages.setAdapter(adapter);
        }
    }

    /**
     * Single-column preview list whose open and back actions are forwarded to the host.
     */
    class QuestionsPreviewHolder extends BaseViewHolder {
        final RecyclerView mRvPreView;

        final FormQuestionsPreviewAdapter adapter = new FormQuestionsPreviewAdapter(mContext,
                new FormQuestionsPreviewAdapter.IFormQuestionsPreviewAdapter() {
                    @Override
                    public void onOpen(int position) {
                        mInteractor.openQuestionPreview(position);
                    }

                    @Override
                    public void onBackQuestion(int question) {
                        mInteractor.backQuestionCondition(question);
                    }
                });

        QuestionsPreviewHolder(View view) {
            super(view);
            mRvPreView = (RecyclerView) view.findViewById(R.id.rv_item_question_pre_view);
            mRvPreView.setHasFixedSize(false);
            mRvPreView.setLayoutManager(new GridLayoutManager(mContext, 1));
            mRvPreView.setItemAnimator(new DefaultItemAnimator());
            mRvPreView.setAdapter(adapter);
        }
    }

    /**
     * Holder showing the scanned or stored code.
     */
    class QrCodeViewHolder extends BaseViewHolder {

        final TextView mTvQrCode;

        QrCodeViewHolder(View view) {
            super(view);
            mTvQrCode = (TextView) view.findViewById(R.id.tv_code);
        }
    }

    /**
     * Holder switching between the open-sign prompt and the signed image with its sign-again
     * control.
     */
    class SignViewHolder extends BaseViewHolder {
        final ImageView mImgSignature;
        final LinearLayout btnSignAgain;
        final Button btnOpenSign;
        final LinearLayout llOpenSign;
        final LinearLayout clSignAgain;
        final TextView txtSignAgain;

        SignViewHolder(View view) {
            super(view);
            mImgSignature = (ImageView) view.findViewById(R.id.img_signature);
            btnSignAgain = (LinearLayout) view.findViewById(R.id.btnSignAgain);
            btnOpenSign = (Button) view.findViewById(R.id.btnOpenSign);
            llOpenSign = (LinearLayout) view.findViewById(R.id.llOpenSign);
            clSignAgain = (LinearLayout) view.findViewById(R.id.clSignAgain);
            txtSignAgain = (TextView) view.findViewById(R.id.txtSignAgain);
        }
    }

    /**
     * Introduction types need no binding beyond the inflated layout.
     */
    private void setIntro(final IntroViewHolder holder) {
    }

    /**
     * Reads a string through LocaleHelper's resources for the activity's chosen language. If
     * mContext is not an Activity or the lookup fails, the error is printed and the context's own
     * resources are used.
     */
    private String setLanguage(int dsc) {
        try {
            Resources resources = LocaleHelper.getResourceLanguage((Activity) mContext);
            return resources.getString(dsc);
        } catch (Exception ex) {
            ex.printStackTrace();
            return mContext.getString(dsc);
        }

    }
}
