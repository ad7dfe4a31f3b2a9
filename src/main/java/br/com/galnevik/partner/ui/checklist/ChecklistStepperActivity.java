/*
 * Hosts a stepper that walks the user through a question form for one entity, chosen by the entity
 * id and content type passed as intent extras. onCreate reads the extras and calls init, which for
 * content types 1 and 2 loads the Record into mRecord and runs LocalQuestionFormAsyncTask. Its
 * result reaches getFormByAsync, which closes an already filled record, shows an alert, or calls
 * buildStepper to set the toolbar and load ChecklistStepperFragment. A missing local form for type
 * 2 triggers a remote fetch that, on success, restarts the local load. Alerts end the activity
 * when dismissed, and leaving by back needs two presses within two seconds.
 */
package br.com.galnevik.partner.ui.checklist;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.databinding.ActivityChecklistStepperBinding;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.asyncTasks.LocalQuestionFormAsyncTask;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.checklistSchedule.PedidosLocalViewModel;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.stepperForm.OnProceedListener;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.PermissionUtils;

import com.amazonaws.util.StringUtils;

public class ChecklistStepperActivity extends ActivityBase implements OnProceedListener {

    /**
     * Bundle key for the step the fragment opens at, filled from the form's last answer in
     * loadFragment; its string value does not match its name, so readers must use this constant.
     */
    public static final String CURRENT_STEP_POSITION_KEY = "messageResourceId";
    public static final String STEP_QUESTION_ID = "stepQuestionId";
    public static final String STEP_QUESTIONS_SIZE = "stepQuestionsSize";
    public static final String STEP_POSITION = "stepPosition";
    public static final String STEP_SEQUENCE_ID = "stepSequenceId";
    public static final String STEP_CONTENT_TYPE = "stepContentType";
    /**
     * Read from the intent as the entity id in onCreate, but loadFragment reuses the same key to
     * pass the form's offline order id to the fragment.
     */
    public static final String STEP_ENTITY_ID = "stepEntityID";
    public static final String STEP_CHECKLIST_OFFLINE = "stepChecklistOffLline";
    public static final String STEP_CHECKLIST_ONLINE = "stepChecklistOnLine";
    public static final String STEP_SERVICE_DISTRIBUTION_EVALUATION = "stepServiceDistributionEvaluation";
    public static final String STEP_AUCTION_EVALUATION = "stepAuctionEvaluation";
    /**
     * loadFragment always sends this as false, so the fragment is never opened in preview mode
     * from this activity.
     */
    public static final String STEP_QUESTION_PREVIEW = "stepQuestionPreview";

    private final String TAG = this.getClass().getSimpleName();
    private Context mContext;
    private Activity mActivity;
    private Toolbar mToolbar;
    private ChecklistStepperFragment mChecklistStepperFragment;
    private ActivityChecklistStepperBinding _activityChecklistStepperBinding;
    private PedidosLocalViewModel mPedidosLocalViewModel;
    private FormViewModel mFormViewModel;
    private ProgressBar mProgressBar;
    /**
     * Starts true and is cleared once a not yet submitted form reaches getFormByAsync; after that
     * a later result only acts if it is an API failure for type 2 or 3.
     */
    private boolean isDirty = true;
    private HelperSweetAlert mHelperSweetAlert;

    /**
     * Filled asynchronously by the record callbacks in initStepperChecklist; setHeaderInformations
     * and finishRecord read it and fall back when it is still null.
     */
    private Record mRecord;
    private int mEntityID;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Question count for the stepper; 0 until getFormByAsync takes it from the form, then passed
     * to the fragment as STEP_QUESTIONS_SIZE.
     */
    private int mListSize = 0;
    /**
     * Content type from the intent: 1 and 2 load a checklist, 3 only logs an auction event in
     * init, 4 does nothing there, and 0, the default when the extra is absent, skips the switch.
     */
    private int mContentTypeEntity;
    private ServiceDistributionModel mServiceDistributionModel;
    private QuestionAnswer mQuestionAnswer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        _activityChecklistStepperBinding = ActivityChecklistStepperBinding.inflate(getLayoutInflater());
        setContentView(_activityChecklistStepperBinding.getRoot());

        mContext = this;
        setUpdateLocation(true);

        mToolbar = findViewById(R.id.detail_toolbar);
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) actionBar.setDisplayHomeAsUpEnabled(true);

        PermissionUtils.checkPermissions(this);

        // Extras are read and loading starts on every creation, including after a restore.
        mEntityID = getIntent().getIntExtra(STEP_ENTITY_ID, 0);
        mContentTypeEntity = getIntent().getIntExtra(STEP_CONTENT_TYPE, 0);
        init();

    }

    private void init() {
        mProgressBar = findViewById(R.id.progress_bar);
        showProgress(true);

        // For types other than 1 and 2 no loading starts, so the spinner shown above stays visible
        // and touches stay blocked, because only alertDialog and buildStepper hide it.
        if (mContentTypeEntity > 0) {
            switch (mContentTypeEntity) {
                case 1:
                case 2:
                    BrasarioCustom.getInstance(mContext).registerEvent(BrasarioCustom.CLICK_NEW_CHECKLIST_CREATE, 0);
                    initStepperChecklist();
                    break;
                case 3:
                    BrasarioCustom.getInstance(mContext).registerEvent(BrasarioCustom.CLICK_AUCTIONS_ACCEPT2, 0);
                    break;
                case 4:
                    break;
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // mContext is assigned only in onCreate, so after a stop it stays null unless the activity
        // is created again.
        mContext = null;
        _activityChecklistStepperBinding = null;

        // Detach the alert helper from this activity and drop it; alertDialog builds a new one on
        // its next call.
        if (mHelperSweetAlert != null) {
            mHelperSweetAlert.removeActivity();
            mHelperSweetAlert = null;
        }
    }

    /**
     * The persistable variant is overridden with an empty body and no super call, so this overload
     * writes nothing to either bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The toolbar up arrow goes through onBackPressed, so it also needs a second press within
        // two seconds to leave.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private boolean doubleBackToExitPressedOnce;

    @Override
    public void onBackPressed() {

        // Second press while the flag is still set: leave normally, then log a back event chosen
        // by content type.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();

            if (isEnvironmentChecklist()) {
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_BTN_BACK, 1);
            } else {
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_AUCTIONS_ACCEPT_BTN_BACK2, 1);
            }
            return;
        }

        // First press arms the flag, shows a hint and disarms it after 2000 ms; e.g. presses at 0
        // s and 1.5 s leave, while presses at 0 s and 2.5 s each only show the hint.
        this.doubleBackToExitPressedOnce = true;
        Toast.makeText(getApplicationContext(), setLanguage(R.string.alert_back_pressed_checklist), Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    private boolean isEnvironmentChecklist() {
        // True for every content type except 3, including 0, 1, 2 and 4; only type 3 logs the
        // auction back event.
        return mContentTypeEntity <= 0 || mContentTypeEntity != 3;
    }

    private void loadFragment(QuestionForm data) {
        // The same fragment instance is reused, and its arguments are replaced on each call.
        if (mChecklistStepperFragment == null) {
            mChecklistStepperFragment = new ChecklistStepperFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putInt(CURRENT_STEP_POSITION_KEY, data.getLastAnswer());
        bundle.putInt(STEP_CONTENT_TYPE, mContentTypeEntity);
        // The entity id passed on is the form's offline order id, not mEntityID from the intent.
        bundle.putInt(STEP_ENTITY_ID, data.getIdPedidoOffline());
        bundle.putInt(STEP_QUESTIONS_SIZE, mListSize);
        bundle.putBoolean(STEP_QUESTION_PREVIEW, false);

        mChecklistStepperFragment.setArguments(bundle);

        FragmentManager fm = getSupportFragmentManager();

        // Skip the transaction once the fragment manager is destroyed, e.g. when the form result
        // arrives after the activity is gone.
        if (!fm.isDestroyed())
            fm.beginTransaction().replace(R.id.fragmentFrameStepper, mChecklistStepperFragment, ChecklistStepperFragment.TAG).commit();
    }

    private void getFormByAsync(QuestionForm questionForm) {
        // A null form means nothing was loaded: type 2 tries the remote source, other types show
        // the default error text, because an empty message falls back to error_form_submit.
        if (questionForm != null) {
            // API failures are handled only for types 2 and 3; a failed type 1 form falls through
            // to the isDirty branch below.
            if (!questionForm.isApiSuccess() && (mContentTypeEntity == 2 || mContentTypeEntity == 3)) {
                // A failure whose message equals the filled label means the checklist was already
                // answered, so the record is closed instead of showing an error; the match uses
                // getString, not setLanguage.
                if (questionForm.getApiMessage() != null && questionForm.getApiMessage().equals(getString(R.string.label_checklist_filled))) {
                    finishRecord(questionForm);
                } else {
                    alertDialog(questionForm.getApiMessage());
                }
            } else if (isDirty) {
                // A submitted form is not stepped through again; the filled message is shown and
                // the activity ends when it is dismissed.
                if (questionForm.isSubmitted()) {
                    alertDialog(setLanguage(R.string.label_checklist_filled));
                } else {
                    // Cleared before the count checks, so even an empty form blocks a later
                    // rebuild.
                    isDirty = false;
                    // The declared count wins over the list size; e.g. numberQuestions 0 with 5
                    // questions gives mListSize 5, and 0 with no questions gives the empty alert.
                    if (questionForm.getNumberQuestions() > 0) {
                        mListSize = questionForm.getNumberQuestions();
                        Log.e(TAG, "mListSize: " + mListSize);
                        buildStepper(questionForm);
                    } else if (questionForm.getQuestions() != null && questionForm.getQuestions().size() > 0) {
                        mListSize = questionForm.getQuestions().size();
                        Log.e(TAG, "Passou 247");
                        buildStepper(questionForm);
                    } else {
                        alertDialog(setLanguage(R.string.label_checklist_empty));
                    }
                }
            }
        } else if (mContentTypeEntity == 2) {
            getOrderRemoteByOrderId();
        } else {
            alertDialog("");
        }
    }

    private void finishRecord(QuestionForm questionForm) {
        if (mRecord != null) {
            if (mPedidosLocalViewModel == null)
                mPedidosLocalViewModel = HelperModelsView.obtainViewModelPedidosLocal(this);
            // Requests status 6 for the record; success shows the success label and failure shows
            // the returned message, both through alerts that end the activity.
            mPedidosLocalViewModel.updateStatus(mRecord, new PedidosDataSource.StatusCallback() {
                @Override
                public void onSuccess(Record record) {
                    alertDialog(getString(R.string.label_news_checklists_success));
                }

                @Override
                public void onFailure(String message) {
                    alertDialog(message);
                }

                @Override
                public int getRequestedStatus() {
                    return 6;
                }
            });
        } else {
            // Without a loaded record nothing can be updated, so the API message is shown as is.
            alertDialog(questionForm.getApiMessage());
        }
    }

    private void buildStepper(QuestionForm questionForm) {
        setHeaderInformations(questionForm);
        showProgress(false);
        // Both callers in getFormByAsync set mListSize above zero first, so on those paths the
        // fragment is always loaded.
        if (mListSize > 0) {
            loadFragment(questionForm);
        } else {
            alertDialog("oi");
        }
    }

    private void setHeaderInformations(QuestionForm questionForm) {
        String boardName = null;
        String title = null;

        if (mContentTypeEntity > 0) {
            switch (mContentTypeEntity) {
                case 1:
                case 2:
                case 3:
                    if (mRecord != null && questionForm != null) {
                        // A missing car or plate gives a dashed placeholder, while a blank form
                        // title leaves title null.
                        boardName = mRecord.getCar() != null && mRecord.getCar().getBoard() != null ? mRecord.getCar().getBoard() : "-------";
                        title = !StringUtils.isBlank(questionForm.getTitle()) ? questionForm.getTitle() : null;
                    }
                    break;
                case 4:
                    // Type 4 takes both values from mServiceDistributionModel, and only when the
                    // plate and the evaluation title are both non-blank.
                    if (mServiceDistributionModel != null &&
                            !StringUtils.isBlank(mServiceDistributionModel.getBoard()) &&
                            !StringUtils.isBlank(mServiceDistributionModel.getChecklistEvaluation().getTitle())) {
                        boardName = mServiceDistributionModel.getBoard();
                        title = mServiceDistributionModel.getChecklistEvaluation().getTitle();
                    }
                    break;
            }
        }

        // The toolbar changes only when plate and title are both present; e.g. a null mRecord
        // leaves both null and keeps the existing title.
        if (!StringUtils.isBlank(boardName) && !StringUtils.isBlank(title)) {
            mToolbar.setTitle(boardName);
            mToolbar.setSubtitle(title);
        }
    }

    private void showProgress(final boolean show) {
        if (show) {
            // Showing is immediate and makes the whole window ignore touches while loading.
            mProgressBar.setVisibility(View.VISIBLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            // Hiding waits 1000 ms; a showProgress(true) made within that second is undone when
            // this delayed hide runs.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.GONE);
                    getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }, 1000);
        }
    }

    private void initStepperChecklist() {
        mFormViewModel = HelperModelsView.obtainViewModelForm(this);
        try {
            switch (mContentTypeEntity) {
                case 1:
                    // Type 1 reads the offline record by id and keeps it for the header and for
                    // finishRecord.
                    mFormViewModel.getRecordRawByIdOffline(mEntityID, new PedidosDataSource.IRecordCallback() {
                        @Override
                        public void onSuccess(Record record) {
                            mRecord = record;
                        }
                    });
                    break;
                case 2:
                    // Type 2 watches the stored record for this activity's lifecycle and closes
                    // the screen whenever it becomes null.
                    mFormViewModel.getRecord(mEntityID).observe(this, new Observer<Record>() {
                        @Override
                        public void onChanged(Record record) {
                            if (record == null) {
                                finish();
                            }
                        }
                    });
                    // The observer above only reacts to null, so mRecord comes from this separate
                    // raw read.
                    mFormViewModel.getRecordRaw(mEntityID, new PedidosDataSource.IRecordCallback() {
                        @Override
                        public void onSuccess(Record record) {
                            mRecord = record;
                        }
                    });
                    break;
            }
        } catch (Exception e) {
            PartnerFB.reportCrash(e.getMessage());
            e.printStackTrace();
        }

        // Loads the form for this type and id; a found form goes to getFormByAsync and an empty
        // result shows the default error text.
        new LocalQuestionFormAsyncTask(this, mContentTypeEntity, mEntityID, mFormViewModel, new LocalQuestionFormAsyncTask.LocalQuestionInteractorLocal() {
            @Override
            public void onResultAsync(QuestionForm questionForm) {
                getFormByAsync(questionForm);
            }

            @Override
            public void onEmptyAsync() {
                alertDialog("");
            }
        }).execute();

    }

    private void getOrderRemoteByOrderId() {
        // Without a network the screen closes with a toast instead of an alert.
        if (ActivityUtils.isNetworkAvailable(this)) {
            mFormViewModel.getQuestionFormRemote(new QuestionFormDataSource.QuestionFormCallback() {
                @Override
                public void onSuccess(QuestionForm questionForm) {
                    if (questionForm != null && questionForm.getQuestions() != null && questionForm.getQuestions().size() > 0) {
                        // A remote form with questions restarts the local load; isDirty is still
                        // true here because the null-form path never clears it.
                        initStepperChecklist();
                    } else {
                        alertDialog("");
                    }
                }

                @Override
                public void onFailure(int responseCode, String responseMessage) {
                    // A response message of "OK" is mapped to empty so the default error text is
                    // shown instead.
                    alertDialog("OK".equals(responseMessage) ? "" : responseMessage);
                }

                @Override
                public int getOrderId() {
                    return mEntityID;
                }
            }, mEntityID, null);
        } else {
            Toast.makeText(this, setLanguage(R.string.label_no_connectivity), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    private void alertDialog(String apiMessage) {
        // Hides the spinner first, so the window takes touches again once the delayed hide runs
        // and the alert can be answered.
        showProgress(false);

        // Created lazily and reused; onStop drops it, so a new helper is made after a stop.
        if (mHelperSweetAlert == null)
            mHelperSweetAlert = new HelperSweetAlert(this);

        // A null or empty message falls back to the localized error_form_submit text.
        String bodyMessage = apiMessage == null || apiMessage.isEmpty() ? setLanguage(R.string.error_form_submit) : apiMessage;
        SweetAlertModel sweetAlertModel = new SweetAlertModel();
        sweetAlertModel.setTitle(setLanguage(R.string.alert_dialog_title));
        sweetAlertModel.setBody(bodyMessage);
        sweetAlertModel.setShowBtnCancel(false);
        sweetAlertModel.setCancelable(false);
        // The alert cannot be cancelled and has no cancel button, and both button callbacks call
        // finish, so dismissing it always ends the activity.
        mHelperSweetAlert.confirmAlert(sweetAlertModel, new HelperSweetAlert.ConfirmInteractor() {
            @Override
            public void onConfirmClick() {
                finish();
            }

            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onError(String message) {
                Log.e(TAG, message);
            }
        });
    }

    private String setLanguage(int resourceId) {
        /* Verifica se existe alguma string traduzida para o idioma selecionado */
        try {
            // Tries the resources of the language chosen through LocaleHelper; any exception
            // there, such as a missing string, drops to the default resources below.
            Resources resources = LocaleHelper.getResourceLanguage(this);
            return resources.getString(resourceId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return getString(resourceId);
    }

    /**
     *  Métodos implementados da interface
     * {@link OnProceedListener}**/
    @Override
    public void onProceed(int stepNumber) {
        // These listener callbacks only log or do nothing; none changes the toolbar, spinner or
        // stepper state here.
        Log.e(TAG, "onProceed: " + stepNumber);
    }

    @Override
    public void showProgressStepper(Boolean state, String message) {
        Log.e(TAG, "showProgressStepper: " + state + " - " + message);
    }

    @Override
    public void completedButtonEnabled(Boolean enabled) {
        Log.e(TAG, "completedButtonEnabled: " + enabled);
    }

    @Override
    public void nextButtonEnabled(Boolean enabled) {

    }
}
