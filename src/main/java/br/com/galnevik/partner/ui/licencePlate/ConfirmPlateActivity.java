/*
 * Shows a captured licence-plate image with the recognised plate spread over seven editable
 * character boxes, lets the user correct and confirm it, and returns the updated OCR model to the
 * caller. The model arrives as a string extra under MODEL_OCR and is decoded in initParams.
 * getPlateProcess then takes the plate text from the ALPR candidate, or else from the OCR
 * candidate with a letter correction. A FAIL status, or a plate that is not exactly seven
 * characters, closes the screen at once. On confirm, the boxes are joined, checked by
 * OcrClass.validatePlate, stamped with the current time and serialised back under MODEL_OCR.
 */
package br.com.galnevik.partner.ui.licencePlate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.PlateOcrConverter;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ml.ocr.OcrClass;
import br.com.galnevik.partner.ui.checklistSchedule.PedidosLocalViewModel;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ImageUtil;
import br.com.galnevik.partner.util.Plates.PlateUtils;
import br.com.galnevik.partner.util.SnackbarUtils;
import br.com.galnevik.partner.util.Util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ConfirmPlateActivity extends AppCompatActivity {


    private String TAG = getClass().getSimpleName();

    /**
     * Passed to setResult as the result code after a successful confirm, so callers compare
     * resultCode against this value.
     */
    public static final int CONFIRM_PLATE = 1201;
    public static final String CONFIRM_ENTITY_ID = "confirmEntityID";
    public static final String CONFIRM_CONTENT_TYPE = "confirmContentType";
    /**
     * Intent extra key for both the serialised PlateOcrModel that comes in and the updated one
     * sent back on confirm.
     */
    public static final String MODEL_OCR = "model_ocr";
    public static String PLATE_CONFIRMED = "PLATE_CONFIRMED";

    private HelperSession mHelperSession;

    private FormViewModel mFormViewModel;
    private PedidosLocalViewModel mPedidosLocalViewModel;

    private CoordinatorLayout mClContenteActivity;
    private ConstraintLayout mClPlateBody;
    private RelativeLayout mPlateResultContainer;

    // Instance Form
    private QuestionForm mQuestionForm;

    // Content
    private TextView
            mDigit1,
            mDigit2,
            mDigit3,
            mDigit4,
            mDigit5,
            mDigit6,
            mDigit7,
            mTVTitle;

    private LinearLayout mLLPlateDigits;
    private ImageView
            mDisplayPlateImage;

    private PlateOcrModel mPlateOcrModel;

    /**
     * Guards the manual-correction analytics event. While it is false, the next text change in any
     * digit box records CLICK_READ_BOARD_FIX once and sets it to true, so later edits record
     * nothing.
     */
    private boolean mIsBoardChanged = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_plate);

        initParams();
    }

    /**
     * Order matters here: the model must be decoded before getPlateProcess reads it, and every
     * digit view must be found and watched before getPlateProcess writes into it.
     */
    private void initParams() {
        mHelperSession = new HelperSession(ClubApplication.getContext());
        mFormViewModel = HelperModelsView.obtainViewModelForm(this);
        mPedidosLocalViewModel = HelperModelsView.obtainViewModelPedidosLocal(this);

        this.mClContenteActivity = findViewById(R.id.cl_content_activity_confirm_plate);

        this.mPlateOcrModel = PlateOcrConverter.toObject(getIntent().getStringExtra(MODEL_OCR));

        this.mClPlateBody = findViewById(R.id.cl_ocr_plate);
        this.mLLPlateDigits = findViewById(R.id.codeLayout);
        this.mDisplayPlateImage = findViewById(R.id.display_plate_image);
        this.mPlateResultContainer = findViewById(R.id.plate_container);

        /* Confirm and cancel buttons */
        mPlateResultContainer.findViewById(R.id.confirm_button).setOnClickListener(confirmOCRButtonOnClickListener);
        mPlateResultContainer.findViewById(R.id.cancel_button).setOnClickListener(confirmCancelOCRButtonOnClickListener);

        /* Content */
        this.mTVTitle = findViewById(R.id.id_title_plate);
        this.mDigit1 = findViewById(R.id.digit1);
        // Watchers are attached before getPlateProcess fills the digits, and setText also calls
        // onTextChanged, so getPlateProcess holds mIsBoardChanged while it fills the boxes.
        this.mDigit1.addTextChangedListener(addChangeListener());
        this.mDigit2 = findViewById(R.id.digit2);
        this.mDigit2.addTextChangedListener(addChangeListener());
        this.mDigit3 = findViewById(R.id.digit3);
        this.mDigit3.addTextChangedListener(addChangeListener());
        this.mDigit4 = findViewById(R.id.digit4);
        this.mDigit4.addTextChangedListener(addChangeListener());
        this.mDigit5 = findViewById(R.id.digit5);
        this.mDigit5.addTextChangedListener(addChangeListener());
        this.mDigit6 = findViewById(R.id.digit6);
        this.mDigit6.addTextChangedListener(addChangeListener());
        this.mDigit7 = findViewById(R.id.digit7);
        this.mDigit7.addTextChangedListener(addChangeListener());

        getPlateProcess();
    }

    /**
     * Builds a new watcher for each box, but all seven watchers share the one mIsBoardChanged
     * flag. The correction event is therefore recorded once per screen, not once per box.
     */
    private TextWatcher addChangeListener(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!mIsBoardChanged){
                    mIsBoardChanged = true;
                    BrasarioCustom.getInstance(ClubApplication.getContext())
                            .registerEvent(BrasarioCustom.CLICK_READ_BOARD_FIX, 1);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    /**
     * Picks the plate text and fills the boxes. FAIL closes the screen, while SUCCESS,
     * NEED_CONFIRM and every other status take the same path. The ALPR candidate's plate is used
     * when present; otherwise the OCR plate is used, patched from the ALPR first plate.
     */
    private void getPlateProcess() {
        this.mTVTitle.setText(setLanguage(R.string.label_check_plate));
        ImageUtil.showImageFromPath(mPlateOcrModel.getFile().getPath(), mDisplayPlateImage);
        String plate = "";
        switch (mPlateOcrModel.getStatus()) {
            case "FAIL":
                // detect fail
                closeActivity();
                break;
            case "SUCCESS":
            case "NEED_CONFIRM":
            default:
                if (mPlateOcrModel.getAlprCandidate() != null && mPlateOcrModel.getAlprCandidate().getPlate() != null) {
                    plate = mPlateOcrModel.getAlprCandidate().getPlate();
                } else {
                    // validation PLATE OCR LPR
                    plate = mPlateOcrModel.getOcrCandidate().getPlate();

                    // Only the first three positions are patched. Where the ALPR first plate has Q
                    // (in either case) and the OCR plate has an uppercase O at the same index, Q
                    // is taken; every other character comes from the OCR plate. For example, OCR
                    // OAB1234 with first plate qAB1234 gives QAB1234, while OCR 0AB1234 stays as
                    // it is.
                    if (mPlateOcrModel.getAlprCandidate() != null
                            && mPlateOcrModel.getAlprCandidate().getFirstPlate() != null
                            && !mPlateOcrModel.getAlprCandidate().getFirstPlate().isEmpty()) {

                        // The result has the length of the OCR plate, so the 7-character check
                        // below applies to that length.
                        String firstPlate = mPlateOcrModel.getAlprCandidate().getFirstPlate();
                        String plateTmp = "";
                        // first 3 digit
                        for (int i = 0; i < plate.length(); i++) {
                            // The bound on firstPlate's length means a first plate shorter than
                            // three characters leaves the leading positions it lacks exactly as
                            // OCR read them.
                            if ((i == 0 || i == 1 || i == 2) && i < firstPlate.length()) {
                                String tmp = String.valueOf(firstPlate.charAt(i)).toUpperCase();
                                switch (tmp) {
                                    case "Q":
                                        if (String.valueOf(plate.charAt(i)).equals("O")) {
                                            plateTmp = plateTmp + tmp;
                                        } else {
                                            plateTmp = plateTmp + plate.charAt(i);
                                        }
                                        break;
                                    default:
                                        plateTmp = plateTmp + plate.charAt(i);
                                        break;
                                }
                            } else {
                                plateTmp = plateTmp + plate.charAt(i);
                            }
                        }
                        plate = plateTmp;
                    }
                }

                // Each box holds exactly one character, so any other length, including an empty
                // string, ends the screen instead of filling the boxes.
                if (plate.length() == 7) {
                    // The flag is raised around the seven setText calls so the prefill does not
                    // count as a user correction. It is lowered afterwards so the first real edit
                    // does count.
                    mIsBoardChanged = true;
                    this.mDigit1.setText(String.valueOf(plate.charAt(0)));
                    this.mDigit2.setText(String.valueOf(plate.charAt(1)));
                    this.mDigit3.setText(String.valueOf(plate.charAt(2)));
                    this.mDigit4.setText(String.valueOf(plate.charAt(3)));
                    this.mDigit5.setText(String.valueOf(plate.charAt(4)));
                    this.mDigit6.setText(String.valueOf(plate.charAt(5)));
                    this.mDigit7.setText(String.valueOf(plate.charAt(6)));
                    mIsBoardChanged = false;

                    // initOcrML runs half a second after the boxes are filled, through a Handler
                    // on the current thread's looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            initOcrML();
                        }
                    }, 500);
                } else {
                    // detect fail
                    closeActivity();
                }
                break;
        }

    }

    /**
     * Makes a tap on the plate body hide the keyboard, then hands the row of digit boxes to
     * PlateUtils.initOcrML.
     */
    private void initOcrML() {
        mClPlateBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.hideKeyboard(ConfirmPlateActivity.this);
            }
        });

        new PlateUtils().initOcrML(this, mLLPlateDigits);
    }

    /**
     * Confirm button click listener
     */
    private View.OnClickListener confirmOCRButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String digit1 = String.valueOf(ConfirmPlateActivity.this.mDigit1.getText());
            String digit2 = String.valueOf(ConfirmPlateActivity.this.mDigit2.getText());
            String digit3 = String.valueOf(ConfirmPlateActivity.this.mDigit3.getText());
            String digit4 = String.valueOf(ConfirmPlateActivity.this.mDigit4.getText());
            String digit5 = String.valueOf(ConfirmPlateActivity.this.mDigit5.getText());
            String digit6 = String.valueOf(ConfirmPlateActivity.this.mDigit6.getText());
            String digit7 = String.valueOf(ConfirmPlateActivity.this.mDigit7.getText());

            // Empty boxes add empty strings, so the joined text can be shorter than seven
            // characters. Only a non-empty result from validatePlate counts as success.
            String text = digit1 + digit2 + digit3 + digit4 + digit5 + digit6 + digit7;
            String plate = OcrClass.validatePlate(text);

            /* Validation Plate Success */
            if (!plate.isEmpty()) {
                // Disabling the button stops a second tap from recording the confirm event again
                // or scheduling another finish during the 500 ms delay.
                v.setEnabled(false);
                BrasarioCustom.getInstance(ClubApplication.getContext())
                        .registerEvent(BrasarioCustom.CLICK_READ_BOARD_CONFIRM, 1);
                // Formats the time with the pattern yyyy-MM-dd'T'HH:mm:ss in the device's default
                // time zone, with no offset or milliseconds.
                String dateNow = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
                mPlateOcrModel.setRegisterDate(dateNow);
                mPlateOcrModel.setPlateConfirmed(plate);

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent returnIntent = new Intent();
                        // The whole model, now carrying the register date and the validated plate,
                        // is serialised back under the same key the caller used to send it.
                        returnIntent.putExtra(MODEL_OCR, PlateOcrConverter.toString(mPlateOcrModel));
                        setResult(CONFIRM_PLATE, returnIntent);
                        finish();
                    }
                }, 500);
            } else {
                // An invalid plate keeps the screen open so the user can correct the boxes.
                SnackbarUtils.showSnackBar(setLanguage(R.string.label_invalid_plate), 0, ConfirmPlateActivity.this);
            }
        }
    };

    private View.OnClickListener confirmCancelOCRButtonOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Cancel finishes without calling setResult, so the caller gets Android's default
            // RESULT_CANCELED and no model extra.
            finish();
        }
    };

    /**
     * Shared by the FAIL status and the wrong-length plate case; it shows a fixed message through
     * SnackbarUtils on this activity.
     */
    private void closeActivity() {
        finish();
        SnackbarUtils.showSnackBar("Placa do veiculo inválida, tente novamente.! ", 0, this);
    }

    /**
     * Returns the string from the locale-specific resources given by LocaleHelper. If that lookup
     * throws any exception, it logs the stack trace and falls back to the activity's own
     * resources.
     */
    private String setLanguage(int resId){
        try {
            return LocaleHelper.getResourceLanguage(this).getString(resId);
        } catch (Exception e){
            e.printStackTrace();
            return getString(resId);
        }
    }
}
