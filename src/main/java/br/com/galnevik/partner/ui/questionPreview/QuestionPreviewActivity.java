/*
 * Previews a checklist or service-distribution form in a `StepperLayout`, chosen by the content
 * type passed in the launching intent. `onCreate` reads the extras and `init` dispatches. Types 1
 * and 2 fetch a record (offline or online) and load the question form in a background task, while
 * type 4 loads a service-distribution model. Each loader ends in `buildStepper`, which fills the
 * toolbar header and installs a single-page `StepperAdapter`. An empty load shows a
 * non-cancellable alert that closes the activity. Back and up navigation leave only when the
 * visible fragment's `OnBackPressed` handler agrees.
 */
package br.com.galnevik.partner.ui.questionPreview;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.asyncTasks.LocalQuestionFormAsyncTask;
import br.com.galnevik.partner.ui.asyncTasks.ServiceDistributionAsyncTaskLocal;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.base.OnBackPressed;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.stepperForm.OnProceedListener;
import br.com.galnevik.partner.ui.stepperForm.StepperAdapter;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.PermissionUtils;

import com.amazonaws.util.StringUtils;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.stepstone.stepper.internal.widget.ColorableProgressBar;

import java.util.List;

public class QuestionPreviewActivity extends ActivityBase implements StepperLayout.StepperListener, OnProceedListener {

    private Context mContext;
    private FormViewModel mFormViewModel;
    private String TAG = this.getClass().getSimpleName();
    private Toolbar mToolbar;
    private StepperLayout mStepperLayout;
    private RelativeLayout mRlProgressBar;
    private ConstraintLayout mClContenteActivity;
    /**
     * Page count passed to the adapter; both loaders set it to 1 before the stepper is built.
     */
    private List<Question> mQuestions;
    /**
     * Selects the flow: 1 and 2 are checklists, 4 is service distribution, and any other value
     * loads nothing.
     */
    private int mContentTypeEntity;
    private int mStepPosition;
    private int mListSize = 0;
    private int mQuestionID;
    private int mEntityID;

    /**
     * Filled by the type-4 loader before `buildStepper` runs, because the header code reads it.
     */
    private ServiceDistributionModel mServiceDistributionModel;
    private boolean doubleBackToExitPressedOnce = false;
    private boolean isDirty = true;

    private QuestionForm mQuestionForm;
    /**
     * Set from the record callback for types 1 and 2 and read by the header code. While it is
     * null, the checklist header is skipped.
     */
    private Record mRecord;

    private TextView mTVInfo;
    private ProgressBar progressBar;
    private ColorableProgressBar mStepProgressBar;
    private HelperSession mHelperSession;
    private HelperSweetAlert mHelperSweetAlert;

    public static final int PREVIEW_CAPTURE = 1301;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_question_preview);
        mContext = this;

        setUpdateLocation(true);

        // toolbar
        mToolbar = findViewById(R.id.detail_toolbar);
        // Enables the up arrow, whose `android.R.id.home` click goes through the same `canBack`
        // gate as the back key.
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // pega os parametros
        // Read on every creation, including after a restore. A default of -1 marks a missing
        // extra; init() acts only on content types above 0.
        mStepPosition = getIntent().getIntExtra("stepPosition", -1);
        // The entity id defaults to 0 when absent and is passed unchanged to the record fetch and
        // the loaders.
        mEntityID = getIntent().getIntExtra("stepEntityID", 0);
        mContentTypeEntity = getIntent().getIntExtra("stepContentType", -1);
        // The question id (-1 when missing) is passed on only to the `StepperAdapter`.
        mQuestionID = getIntent().getIntExtra("stepQuestionId",-1);

        // Permissions are checked before `init` starts any loading.
        PermissionUtils.checkPermissions(QuestionPreviewActivity.this);

        init();

    }

    private void init() {
        mTVInfo = findViewById(R.id.ms_custom_info);
        mRlProgressBar = findViewById(R.id.ms_progress);
        mStepProgressBar = findViewById(R.id.ms_stepProgressBar);
        progressBar = findViewById(R.id.progress_bar);
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
        mClContenteActivity = findViewById(R.id.cl_content_activity_stepper);

        // Views are bound for every type, but content types other than 1, 2 and 4 stop here with
        // an empty screen.
        if (mContentTypeEntity > 0) {
            switch (mContentTypeEntity) {
                case 1:
                case 2: {
                    // Both checklist types record the same analytics event before the form is
                    // loaded.
                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_NEW_CHECKLIST_CREATE, 0);

                    initStepperChecklist();
                    break;
                }
                case 4: {

                    initStepperServiceDistribution();

                    break;
                }
            }
        }

    }


    private void initStepperChecklist() {
        mFormViewModel = HelperModelsView.obtainViewModelForm(this);

        try {
            // Type 1 reads the record from offline storage and type 2 through `getRecordRaw`. Case
            // 2 is last, so it needs no break.
            switch (mContentTypeEntity) {
                case 1: {
                    mFormViewModel.getRecordRawByIdOffline(mEntityID, new PedidosDataSource.IRecordCallback() {
                        @Override
                        public void onSuccess(Record record) {
                            mRecord = record;
                        }
                    });
                    break;
                }

                case 2: {
                    mFormViewModel.getRecordRaw(mEntityID, new PedidosDataSource.IRecordCallback() {
                        @Override
                        public void onSuccess(Record record) {
                            mRecord = record;
                        }
                    });
                }
            }
        } catch (Exception e) {
            PartnerFB.reportCrash(e.getMessage());
            e.printStackTrace();
        }

        // The form task runs whether or not the record callback has fired yet. The header shows
        // the record's plate only if `mRecord` is assigned by the time the form arrives.
        new LocalQuestionFormAsyncTask(QuestionPreviewActivity.this, mContentTypeEntity, mEntityID, mFormViewModel, new LocalQuestionFormAsyncTask.LocalQuestionInteractorLocal() {
            @Override
            public void onResultAsync(QuestionForm questionForm) {
                getFormByAsync(questionForm);
            }

            @Override
            public void onEmptyAsync() {
                // An empty string makes `alertDialog` fall back to the generic form-error text.
                alertDialog("");
            }
        }).execute();
    }

    private void initStepperServiceDistribution() {
        // Loads the service-distribution model for `mEntityID`. The stepper is built with a null
        // form, and the header for type 4 comes from the model stored just before.
        new ServiceDistributionAsyncTaskLocal(QuestionPreviewActivity.this, mEntityID, new ServiceDistributionAsyncTaskLocal.IAsyncInteractor() {
            @Override
            public void onResultAsync(ServiceDistributionModel list) {

                mServiceDistributionModel = list;

                mListSize = 1;
                buildStepper(mEntityID, null);
            }

            @Override
            public void onEmptyAsync() {
                alertDialog("");
            }
        }).execute();
    }

    @Override
    public void onBackPressed() {

            // Back goes through only when `canBack` is true; `finish` follows the default
            // handling.
            if (canBack()) {
                super.onBackPressed();
               finish();
            }
    }

    /**
     * Returns false when no fragment is visible or the visible one does not implement
     * `OnBackPressed`, so in those cases back is ignored. Otherwise the fragment's own answer
     * decides.
     */
    private boolean canBack() {

            final Fragment fragment = ActivityUtils.getVisibleFragment(getSupportFragmentManager());

            return (fragment instanceof OnBackPressed && ((OnBackPressed) fragment).onBackPressed());

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                    if (canBack()) {
                        finish();
                    }

                // The home click is consumed even when the fragment refuses, so the up arrow then
                // does nothing.
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * The stepper and proceed callbacks below have empty bodies, so step changes, completion and
     * progress requests cause no change in this activity.
     */
    @Override
    public void onStepSelected(int newStepPosition) {

    }

    @Override
    public void onReturn() {

    }

    @Override
    public void onCompleted(View completeButton) {


    }

    @Override
    public void showProgressStepper(Boolean p, String message) {

    }

    @Override
    public void nextButtonEnabled(Boolean enabled) {

    }

    @Override
    public void completedButtonEnabled(Boolean enabled) {

    }


    /**
     * The stepper is keyed by the form's offline order id, not by the entity id from the intent.
     */
    private void getFormByAsync(QuestionForm questionForm) {
        mListSize = 1;

        buildStepper(questionForm.getIdPedidoOffline(), questionForm);
    }

    /**
     * Types 1 and 2 take the title from the record's car plate and the subtitle from the form
     * title, so both need a non-null `mRecord`. Type 4 bypasses that check because its data comes
     * from the service-distribution model.
     */
    private void setHeaderInformations(QuestionForm questionForm) {

        if (mContentTypeEntity > 0) {
            if (mRecord != null || mContentTypeEntity == 4) {
                switch (mContentTypeEntity) {
                    case 1: {
                        mToolbar.setTitle(mRecord.getCar().getBoard());
                        mToolbar.setSubtitle(questionForm.getTitle());
                        break;
                    }

                    case 2: {
                        mToolbar.setTitle(mRecord.getCar().getBoard());
                        mToolbar.setSubtitle(questionForm.getTitle());
                        break;
                    }

                    case 4: {

                        // The type-4 header changes only when the model is loaded and both its
                        // plate and its checklist evaluation title are non-blank. Otherwise the
                        // toolbar keeps its default text.
                        if (mServiceDistributionModel != null) {
                            if (!StringUtils.isBlank(mServiceDistributionModel.getBoard())) {
                                if (!StringUtils.isBlank(mServiceDistributionModel.getChecklistEvaluation().getTitle())) {
                                    mToolbar.setTitle(mServiceDistributionModel.getBoard());
                                    mToolbar.setSubtitle(mServiceDistributionModel.getChecklistEvaluation().getTitle());
                                }
                            }
                        }
                        break;
                    }
                }
            }
        }

    }

    private void buildStepper(int itemEntityID, QuestionForm form) {

        // The header is set only when a form exists or the type is 4, so a null form for the
        // checklist types never reaches `questionForm.getTitle()`.
        if (form != null || mContentTypeEntity == 4) {
            setHeaderInformations(form);
        }
        mStepperLayout = (StepperLayout) findViewById(R.id.stepperLayoutP);
        // The adapter receives the fragment manager, this activity as listener, the content type,
        // entity id, page count and question id. `mListSize` must be set before this call.
        mStepperLayout.setAdapter(new StepperAdapter(getSupportFragmentManager(), this, mContentTypeEntity, itemEntityID, mListSize,mQuestionID));
        mStepperLayout.setListener(this);
        mRlProgressBar.setVisibility(View.VISIBLE);
        mStepProgressBar.setVisibility(View.VISIBLE);
        // The step progress bar is set to 100, the full value.
        mStepProgressBar.setProgress(100);

    }


    private void alertDialog(String message) {
        if (mHelperSweetAlert == null) {
            mHelperSweetAlert = new HelperSweetAlert(QuestionPreviewActivity.this);
        }
        // A null or empty message becomes the generic form-submit error string.
        if (message == null || message.isEmpty()) {
            message = setLanguageBase(R.string.error_form_submit);
        }
        SweetAlertModel sModel = new SweetAlertModel();
        sModel.setTitle(setLanguageBase(R.string.alert_dialog_title));
        sModel.setBody(message);
        // With no cancel button and no cancel-on-outside-touch, the only exit is confirming, which
        // closes the activity. The cancel branch closes it too.
        sModel.setShowBtnCancel(false);
        sModel.setCancelable(false);

        new HelperSweetAlert(QuestionPreviewActivity.this).confirmAlert(sModel, new HelperSweetAlert.ConfirmInteractor() {
            @Override
            public void onConfirmClick() {
                finish();
            }

            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onError(String erro) {
                // If the dialog itself fails, the error is only logged and the activity stays
                // open.
                Log.e(TAG, erro);
            }
        });

    }


    @Override
    public void onError(VerificationError verificationError) {

    }

    @Override
    public void onProceed(int action) {

    }
}
