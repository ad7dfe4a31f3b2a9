/*
 * Shows a read-only preview of one checklist form inside a stepper screen. onCreate reads the step
 * extras. When the content type is positive, the screen asks the form view model for the order
 * record and starts a background task that loads the question form. A found form sets the toolbar
 * header and passes a bundle of step arguments to a ChecklistStepperFragment placed in the stepper
 * frame. An empty result shows a blocking alert that closes the screen. Back and Up only leave the
 * screen when the visible fragment agrees.
 */
package br.com.galnevik.partner.ui.checklist;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.asyncTasks.LocalQuestionFormAsyncTask;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.base.OnBackPressed;
import br.com.galnevik.partner.ui.checklistSchedule.PedidosLocalViewModel;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.stepperForm.OnProceedListener;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.PermissionUtils;

import com.stepstone.stepper.StepperLayout;

import java.util.List;

public class ChecklistStepperPreviewActivity extends ActivityBase
        implements
        OnProceedListener {

    private String TAG = getClass().getSimpleName();

    public static final int PREVIEW_CAPTURE = 1301;

    private ConstraintLayout mClContenteActivity;

    private FormViewModel mFormViewModel;
    private PedidosLocalViewModel mPedidosLocalViewModel;
    private StepperLayout mStepperLayout;
    private Toolbar mToolbar;
    private Context mContext;

    private Record mRecord;
    private List<Question> mQuestions;
    private QuestionForm mQuestionForm;

    private ChecklistStepperFragment mChecklistStepperFragment;

    private int mStepPosition;
    private int mEntityID;
    private int mContentTypeEntity;
    private int mStepSequence;
    private int mQuestionID;
    private int mListSize = 0;

    private ProgressBar progressBar;

    private boolean doubleBackToExitPressedOnce = false;
    private boolean isDirty = true;

    private HelperSession mHelperSession;
    private HelperSweetAlert mHelperSweetAlert;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist_stepper);

        mContext = this;

        setUpdateLocation(true);

        mToolbar = findViewById(R.id.detail_toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Extras are read on every creation, including after a restore.
        // A value of -1 marks a missing position, content type or sequence. A missing entity
        // ID becomes 0.
        mStepPosition = getIntent().getIntExtra("stepPosition", -1);
        mEntityID = getIntent().getIntExtra("stepEntityID", 0);
        mContentTypeEntity = getIntent().getIntExtra("stepContentType", -1);
        mStepSequence = getIntent().getIntExtra("stepSequenceId", -1);

        PermissionUtils.checkPermissions(this);

        init();
    }

    private void init() {

        progressBar = findViewById(R.id.progress_bar);

        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());

        mClContenteActivity = findViewById(R.id.cl_content_activity_stepper);

        // A content type of zero or less, including the -1 used for a missing extra, skips all
        // loading. The stepper frame then stays empty and neither view model is created.
        if (mContentTypeEntity > 0) {

            initStepperChecklist();
            mPedidosLocalViewModel = HelperModelsView.obtainViewModelPedidosLocal(this);

        }
    }

    private void initStepperChecklist() {

        mFormViewModel = HelperModelsView.obtainViewModelForm(this);

        try {

            // Type 1 reads the record from the offline store by entity ID, and type 2 reads it
            // through getRecordRaw. Any other positive type requests no record, so mRecord stays
            // null and setHeaderInformations leaves the toolbar title unchanged.
            switch (mContentTypeEntity) {

                case 1:
                    mFormViewModel.getRecordRawByIdOffline(mEntityID, new PedidosDataSource.IRecordCallback() {
                        @Override
                        public void onSuccess(Record record) {
                            mRecord = record;
                        }
                    });
                    break;

                case 2:
                    mFormViewModel.getRecordRaw(mEntityID, new PedidosDataSource.IRecordCallback() {
                        @Override
                        public void onSuccess(Record record) {
                            mRecord = record;
                        }
                    });
                    break;

                default:
                    break;
            }

        } catch (Exception ex) {
            PartnerFB.reportCrash(ex.getMessage());
            ex.printStackTrace();
        }

        // The question form loads separately from the record request, and its result alone drives
        // the screen. If the record callback has not set mRecord by then, the header is skipped.
        new LocalQuestionFormAsyncTask(ChecklistStepperPreviewActivity.this, mContentTypeEntity,
                mEntityID, mFormViewModel, new LocalQuestionFormAsyncTask.LocalQuestionInteractorLocal() {
            @Override
            public void onResultAsync(QuestionForm questionForm) {

                getFormByAsync(questionForm);

            }

            @Override
            public void onEmptyAsync() {

                // Passing an empty string makes alertDialog fall back to the generic form error
                // text.
                alertDialog("");
            }
        }).execute();

    }

    @Override
    public void onBackPressed() {

        // Back only proceeds when canBack approves; otherwise the press is ignored and the screen
        // stays open.
        if (canBack()) {
            super.onBackPressed();
            finish();
        }

    }

    private boolean canBack() {

        Fragment currentFragment = ActivityUtils.getVisibleFragment(getSupportFragmentManager());

        // Returns true only when the visible fragment implements OnBackPressed and its handler
        // returns true. With no visible fragment, or one without that interface, leaving is
        // blocked.
        return currentFragment instanceof OnBackPressed && ((OnBackPressed) currentFragment).onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:

                // Up follows the same rule as Back, but it returns true in both cases so the menu
                // event counts as handled.
                if (canBack()) {
                    finish();
                }

                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void getFormByAsync(QuestionForm questionForm) {
        // The preview shows the whole form as a single step, so the question count sent to the
        // fragment is fixed at 1 before building.
        mListSize = 1;
        buildStepper(questionForm);
    }


    private void setHeaderInformations(QuestionForm questionForm) {
        // Both known content types set the toolbar title to the record's car board and the
        // subtitle to the form title. This needs mRecord, which the record callback may not have
        // set yet.
        if (mContentTypeEntity > 0 && mRecord != null) {
            switch (mContentTypeEntity) {
                case 1:
                case 2:
                    mToolbar.setTitle(mRecord.getCar().getBoard());
                    mToolbar.setSubtitle(questionForm.getTitle());
                    break;
            }
        }
    }

    private void buildStepper(QuestionForm questionForm) {

        if (questionForm != null) {
            setHeaderInformations(questionForm);
        }

        loadFragment(questionForm);
    }

    private void loadFragment(QuestionForm form) {
        FragmentManager fm = getSupportFragmentManager();

        // One fragment instance is created lazily and reused, and its arguments are replaced
        // before each transaction.
        if (mChecklistStepperFragment == null) {
            mChecklistStepperFragment = new ChecklistStepperFragment();
        }

        Bundle bundle = new Bundle();
        // A step sequence of -1 or less, meaning the extra was missing, falls back to the step
        // position. For example, sequence -1 with position 3 sends 3, while sequence 5 sends 5
        // whatever the position.
        int position = (mStepSequence <= -1 ? mStepPosition : mStepSequence);
        bundle.putInt("messageResourceId", position);
        bundle.putInt("stepEntityID", form.getIdPedidoOffline());
        bundle.putInt("stepContentType", mContentTypeEntity);
        bundle.putInt("stepQuestionsSize", mListSize);
        bundle.putBoolean("stepQuestionPreview", true);

        mChecklistStepperFragment.setArguments(bundle);

        // replace swaps out any fragment already in the stepper frame and tags the new one; the
        // transaction is not added to the back stack.
        fm.beginTransaction().replace(R.id.fragmentFrameStepper,
                mChecklistStepperFragment, ChecklistStepperFragment.TAG).commit();
    }

    private void alertDialog(@Nullable String msg) {

        if (mHelperSweetAlert == null) {
            mHelperSweetAlert = new HelperSweetAlert(this);
        }

        // A null or empty message is replaced with the localized form-submit error text.
        String message = (msg == null || msg.isEmpty() ? setLanguageBase(R.string.error_form_submit) : msg);

        SweetAlertModel model = new SweetAlertModel();
        model.setTitle(setLanguageBase(R.string.alert_dialog_title));
        model.setBody(message);
        model.setShowBtnCancel(false);
        model.setCancelable(false);

        // The alert has no cancel button and cannot be dismissed. Confirming or cancelling
        // finishes the activity, and an error from the helper is only logged.
        new HelperSweetAlert(this).confirmAlert(model, new HelperSweetAlert.ConfirmInteractor() {
            @Override
            public void onConfirmClick() {
                finish();
            }

            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onError(String msg) {
                Log.e(TAG, msg);
            }
        });
    }


    @Override
    public void onProceed(int currentStepPosition) {

    }

    @Override
    public void nextButtonEnabled(Boolean enabled) {

    }

    @Override
    public void completedButtonEnabled(Boolean enabled) {

    }

    @Override
    public void showProgressStepper(Boolean show, String msgStep) {

    }
}
