/*
 * Runs a question-by-question form inside a StepperLayout, with one step per question. onCreate
 * reads the entity id and content type from the intent, and init picks a loader by type. Types 1
 * and 2 fetch the record and a QuestionForm through FormViewModel and LocalQuestionFormAsyncTask,
 * type 3 loads a LeilaoOS order, and type 4 loads a service distribution. Each loader sets
 * mListSize and then calls buildStepper, which sets the toolbar header and attaches a
 * StepperAdapter. Most failure paths end in alertDialog, which closes the activity once the dialog
 * is confirmed. The OnProceedListener methods let callers move the stepper, toggle its buttons and
 * show or hide the progress overlay.
 */
package br.com.galnevik.partner.ui.stepperForm;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.asyncTasks.LeilaoOSAsyncTaskLocal;
import br.com.galnevik.partner.ui.asyncTasks.LocalQuestionFormAsyncTask;
import br.com.galnevik.partner.ui.asyncTasks.ServiceDistributionAsyncTaskLocal;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.checklistSchedule.PedidosLocalViewModel;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.PermissionUtils;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;

public class StepperActivity extends ActivityBase implements StepperLayout.StepperListener, OnProceedListener {

    /**
     * Keys for the intent extras and for the fragment argument bundles that StepperAdapter and
     * StepperAdapterAbs build; STEP_CONTENT_TYPE is stored as an int by the first adapter and as a
     * String by the second.
     */
    public static final String STEP_ENTITY_ID = "stepEntityID";
    public static final String STEP_QUESTION_ID = "stepQuestionId";
    public static final String STEP_CONTENT_TYPE = "stepContentType";
    public static final String STEP_QUESTIONS_SIZE = "stepQuestionsSize";

    public static final String STEP_CHECKLIST_ONLINE = "stepChecklistOnLine";
    public static final String STEP_CHECKLIST_OFFLINE = "stepChecklistOffLline";
    public static final String STEP_AUCTION_EVALUATION = "stepAuctionEvaluation";
    public static final String STEP_SERVICE_DISTRIBUTION_EVALUATION = "stepServiceDistributionEvaluation";

    private final String TAG = getClass().getSimpleName();
    private StepperLayout mStepperLayout;
    private ProgressBar progressBar;
    private PedidosLocalViewModel mPedidosLocalViewModel;
    private FormViewModel mFormViewModel;
    private Record mRecord;
    /**
     * Number of steps. Each loader sets it before calling buildStepper, which needs it above 0,
     * and onStepSelected shows it as the total.
     */
    private int mListSize = 0;
    private int mEntityID;
    private int mContentTypeEntity;
    private HelperSweetAlert mHelperSweetAlert;
    /**
     * Set by the first back press and cleared 2000 ms later; a second press inside that window
     * really leaves the screen.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Stays true until the checklist stepper has been built once, and getFormByAsync clears it
     * before building, so a later QuestionForm result doesn't build a second adapter.
     */
    private boolean isDirty = true;
    private TextView mTVInfo;
    private Toolbar mToolbar;
    private ServiceDistributionModel mServiceDistributionModel;


    @Override
    public void onProceed(int position) {
        // Jumps straight to the given 0-based step index, with no check against mListSize.
        mStepperLayout.setCurrentStepPosition(position);
    }


    @Override
    public void showProgressStepper(Boolean onStatus, String msg) {
        // msg is not shown; only the overlay is toggled, and hiding it waits one second (see
        // showProgress).
        showProgress(onStatus);
    }

    @Override
    public void nextButtonEnabled(Boolean isEnable) {
        mStepperLayout.setNextButtonEnabled(isEnable);
    }

    @Override
    public void completedButtonEnabled(Boolean isEnable) {
        mStepperLayout.setCompleteButtonEnabled(isEnable);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow goes through the same double-press back logic as the hardware
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stepper);
        setUpdateLocation(true);
        mToolbar = findViewById(R.id.detail_toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Extras are read on every creation, including after a restore. A missing content type
        // gives -1, which init() skips.
        mEntityID = getIntent().getIntExtra(STEP_ENTITY_ID, 0);
        mContentTypeEntity = getIntent().getIntExtra(STEP_CONTENT_TYPE, -1);

        PermissionUtils.checkPermissions(this);

        init();
    }


    @SuppressLint("RestrictedApi")
    private void init() {
        mTVInfo = findViewById(R.id.ms_custom_info);
        progressBar = findViewById(R.id.progress_bar);
        // Blocks touches until a loader builds the stepper or alertDialog hides the overlay; a
        // positive type outside 1–4 matches no case, so the overlay stays shown.
        showProgress(true);

        if (mContentTypeEntity > 0) {
            switch (mContentTypeEntity) {
                // Types 1 and 2 share the checklist loader, which branches on the type again, and
                // both log the same analytics event before loading.
                case 1:
                case 2:
                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_NEW_CHECKLIST_CREATE, 0);
                    initStepperChecklist();
                    break;

                case 3:
                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_AUCTIONS_ACCEPT2, 0);
                    initStepperLeilao();
                    break;

                // Type 4 logs no analytics event.
                case 4:
                    initStepperServiceDistribution();
                    break;
            }
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Clearing after super drops the state it just wrote, fragment state included, so a
        // recreated activity starts over from the intent extras and reloads the form.
        outState.clear();
    }


    @SuppressLint("StaticFieldLeak")
    private void initStepperServiceDistribution() {
        // Loads the service distribution for mEntityID. Its checklist's question count becomes the
        // step count, and the model is kept for the type 4 toolbar header.
        ServiceDistributionAsyncTaskLocal serviceDistributionAsyncTaskServer = new ServiceDistributionAsyncTaskLocal(this, mEntityID, new ServiceDistributionAsyncTaskLocal.IAsyncInteractor() {
            @Override
            public void onResultAsync(ServiceDistributionModel serviceDistributionModel) {
                mServiceDistributionModel = serviceDistributionModel;
                mListSize = mServiceDistributionModel.getChecklistEvaluation().getQuestions().size();

                buildStepper(mEntityID, null);
            }

            @Override
            public void onEmptyAsync() {
                // An empty body makes alertDialog show the generic submit error, then the activity
                // closes.
                alertDialog("");
            }
        });
        serviceDistributionAsyncTaskServer.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private void initStepperLeilao() {
        LeilaoOSAsyncTaskLocal leilaoOSAsyncTaskLocal = new LeilaoOSAsyncTaskLocal(this, mEntityID, new LeilaoOSAsyncTaskLocal.LeilaoOSInteractorLocal() {
            @Override
            public void onResultAsync(LeilaoOS leilaoOS) {
                // Only the count of question evaluations is kept, and buildStepper gets no form,
                // so setHeaderInformations leaves the type 3 toolbar title as it was.
                mListSize = leilaoOS.getQuestionEvaluations().size();

                buildStepper(mEntityID, null);
            }

            @Override
            public void onEmptyAsync() {
                alertDialog("");
            }
        });
        leilaoOSAsyncTaskLocal.execute();
    }

    @SuppressLint("StaticFieldLeak")
    private void initStepperChecklist() {
        // Kept in a field because getOrderRemoteByOrderId later uses it for the remote fetch.
        mFormViewModel = HelperModelsView.obtainViewModelForm(this);

        try {
            switch (mContentTypeEntity) {
                // Type 1 reads the record through the offline lookup. finishRecord reads mRecord
                // later and falls back to the API message while it is still null.
                case 1:
                    mFormViewModel.getRecordRawByIdOffline(mEntityID,
                            new PedidosDataSource.IRecordCallback() {
                                @Override
                                public void onSuccess(Record record) {
                                    mRecord = record;
                                }
                            });
                    break;

                case 2:
                    // Type 2 also observes the record and closes the activity if it becomes null.
                    mFormViewModel.getRecord(mEntityID).observe(this, new Observer<Record>() {
                        @Override
                        public void onChanged(Record record) {
                            if (record == null) {
                                finish();
                            }
                        }
                    });

                    mFormViewModel.getRecordRaw(mEntityID, new PedidosDataSource.IRecordCallback() {
                        @Override
                        public void onSuccess(Record record) {
                            mRecord = record;
                        }
                    });
                    break;
            }
        } catch (Exception r) {
            PartnerFB.reportCrash(r.getMessage());
            r.printStackTrace();
        }

        // Loads the QuestionForm for this type and entity. A null form is still passed on, and
        // getFormByAsync then tries the server.
        LocalQuestionFormAsyncTask localQuestionFormInteractor = new LocalQuestionFormAsyncTask(this, mContentTypeEntity, mEntityID, mFormViewModel, new LocalQuestionFormAsyncTask.LocalQuestionInteractorLocal() {
            @Override
            public void onResultAsync(QuestionForm questionForm) {
                getFormByAsync(questionForm);
            }

            @Override
            public void onEmptyAsync() {
                alertDialog("");
            }
        });
        localQuestionFormInteractor.execute();
    }


    /**
     * Decides what to do with a loaded form. For example, type 2 with isApiSuccess false and a
     * message equal to label_checklist_filled goes to finishRecord, and any other failed message
     * is shown before the activity closes. Otherwise a submitted form or one with no questions is
     * reported, and a form with questions sets mListSize and builds the stepper keyed by its
     * offline order id.
     */
    private void getFormByAsync(QuestionForm questionForm) {
        if (questionForm != null) {
            // The API check applies only to types 2 and 3; type 1 forms go straight to the
            // submitted and question checks.
            if (!questionForm.isApiSuccess() && (mContentTypeEntity == 2 || mContentTypeEntity == 3)) {
                // The message is compared with the default-locale string from getString, not the
                // setLanguage one.
                if (questionForm.getApiMessage() != null && questionForm.getApiMessage().equals(getString(R.string.label_checklist_filled))) {
                    finishRecord(questionForm);
                } else {
                    alertDialog(questionForm.getApiMessage());
                }
                return;
            }

            if (isDirty) {
                if (questionForm.isSubmitted()) {
                    alertDialog(setLanguage(R.string.label_checklist_filled));
                } else {
                    if (questionForm.getQuestions() != null && questionForm.getQuestions().size() > 0) {
                        isDirty = false;
                        mListSize = questionForm.getQuestions().size();
                        buildStepper(questionForm.getIdPedidoOffline(), questionForm);
                    } else {
                        alertDialog(setLanguage(R.string.label_checklist_empty));
                    }
                }
            }
        } else {
            // No local form: fetch it from the server, and on success start initStepperChecklist
            // again.
            getOrderRemoteByOrderId();
        }
    }


    /**
     * Showing is immediate and makes the whole window ignore touches; hiding waits 1000 ms before
     * removing the bar and restoring touch.
     */
    private void showProgress(boolean show) {
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            Handler handlerTimer = new Handler();
            handlerTimer.postDelayed(new Runnable() {
                @Override
                public void run() {
                    progressBar.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }, 1000);
        }
    }


    /**
     * Asks the local order view model to move mRecord to status 6. Success shows
     * label_news_checklists_success and failure shows the returned message, and either dialog
     * closes the activity. Without mRecord only the API message is shown.
     */
    private void finishRecord(QuestionForm questionForm) {
        if (mRecord != null) {
            // Created lazily; only this path uses it.
            if (mPedidosLocalViewModel == null) {
                mPedidosLocalViewModel = HelperModelsView.obtainViewModelPedidosLocal(this);
            }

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
            alertDialog(questionForm.getApiMessage());
        }
    }


    private void getOrderRemoteByOrderId() {
        // Without a network a toast is shown and the activity closes, with no dialog.
        boolean isNetwork = ActivityUtils.isNetworkAvailable(ClubApplication.getContext());

        if (isNetwork) {
            mFormViewModel.getQuestionFormRemote(new QuestionFormDataSource.QuestionFormCallback() {
                @Override
                public void onSuccess(QuestionForm questionForm) {
                    // A remote form with questions is not built directly: initStepperChecklist
                    // restarts the whole local load.
                    if (questionForm != null && questionForm.getQuestions() != null && questionForm.getQuestions().size() > 0) {
                        initStepperChecklist();
                    } else {
                        alertDialog("");
                    }
                }

                @Override
                public void onFailure(int serverStatus, String message) {
                    // A failure message of "OK" is blanked, so alertDialog shows the generic
                    // submit error instead.
                    alertDialog("OK".equals(message) ? "" : message);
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


    /**
     * Puts the car board in the toolbar title and the form title in the subtitle, but only when
     * both are non-blank. Types 1–3 need mRecord and a form. A missing board becomes "-------",
     * but a blank form title falls back to titleIn, which is still null, so the header is left
     * alone. Type 4 takes both values from mServiceDistributionModel.
     */
    private void setHeaderInformations(QuestionForm questionForm) {
        String titleHeader = null;
        String titleIn = null;

        if (mContentTypeEntity > 0) {
            switch (mContentTypeEntity) {
                case 1:
                case 2:
                case 3:
                    if (mRecord != null && questionForm != null) {
                        String board = (mRecord.getCar() != null && mRecord.getCar().getBoard() != null) ? mRecord.getCar().getBoard() : "-------";
                        String title = (!StringUtils.isBlank(questionForm.getTitle())) ? questionForm.getTitle() : titleIn;
                        titleHeader = board;
                        titleIn = title;
                    }
                    break;

                case 4:
                    if (mServiceDistributionModel != null && !StringUtils.isBlank(mServiceDistributionModel.getBoard()) && !StringUtils.isBlank(mServiceDistributionModel.getChecklistEvaluation().getTitle())) {
                        titleHeader = mServiceDistributionModel.getBoard();
                        titleIn = mServiceDistributionModel.getChecklistEvaluation().getTitle();
                    }
                    break;
            }
        }

        if (!StringUtils.isBlank(titleHeader) && !StringUtils.isBlank(titleIn)) {
            mToolbar.setTitle(titleHeader);
            mToolbar.setSubtitle(titleIn);
        }
    }

    /**
     * Hides the overlay and attaches a new adapter with one step per question. Types 1 and 2
     * reopen at the saved position, so getLastAnswer() of 3 opens the fourth step; those types
     * always reach here from getFormByAsync with a non-null form. A count of zero closes through
     * alertDialog.
     */
    private void buildStepper(int entityId, QuestionForm questionForm) {
        setHeaderInformations(questionForm);

        if (mListSize > 0) {
            showProgress(false);
            mStepperLayout = findViewById(R.id.stepperLayoutP);
            // A questionId of -1 makes the adapter label the last step with the finish text, not
            // save-and-callback.
            mStepperLayout.setAdapter(new StepperAdapter(getSupportFragmentManager(), this, mContentTypeEntity, entityId, mListSize, -1));
            mStepperLayout.setListener(this);

            if (mContentTypeEntity == 2 || mContentTypeEntity == 1) {
                if (questionForm.getLastAnswer() > 0) {
                    mStepperLayout.setCurrentStepPosition(questionForm.getLastAnswer());
                }
            }
        } else {
            alertDialog("");
        }
    }


    /**
     * Shows a one-button alert and closes the activity when it is confirmed or cancelled. A null
     * or empty body becomes error_form_submit, and the progress overlay is hidden after the usual
     * one-second delay.
     */
    private void alertDialog(String body) {
        boolean finalizeActivity = false;
        showProgress(false);

        if (mHelperSweetAlert == null) {
            mHelperSweetAlert = new HelperSweetAlert(this);
        }

        if (body == null || body.isEmpty()) {
            body = setLanguage(R.string.error_form_submit);
        }

        SweetAlertModel sweetAlertModel = new SweetAlertModel();
        sweetAlertModel.setTitle(setLanguage(R.string.alert_dialog_title));
        sweetAlertModel.setBody(body);

        // finalizeActivity is always false here, so both the cancel button and cancelability are
        // turned off.
        sweetAlertModel.setShowBtnCancel(finalizeActivity);
        sweetAlertModel.setCancelable(finalizeActivity);

        HelperSweetAlert errorAlert = new HelperSweetAlert(this);
        errorAlert.confirmAlert(sweetAlertModel, new HelperSweetAlert.ConfirmInteractor() {
            @Override
            public void onConfirmClick() {
                 finish();
            }

            @Override
            public void onCancelClick() {
                finish();
            }

            @Override
            public void onError(String errorMessage) {
                Log.e(TAG, errorMessage);
            }
        });

    }

    @Override
    public void onBackPressed() {
        // A second press within 2000 ms leaves, then logs the back event as checklist or as the
        // type 3 event, depending on the type.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();

            if (isEnvironmentChecklist()) {
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CHECKLIST_STEPPER_BTN_BACK, 1);
            } else {
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_AUCTIONS_ACCEPT_BTN_BACK2, 1);
            }
            return;
        }

        doubleBackToExitPressedOnce = true;
        Toast.makeText(getApplicationContext(), setLanguage(R.string.alert_back_pressed_checklist), Toast.LENGTH_SHORT).show();

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }


    @Override
    public void onCompleted(View completeButton) {
    }


    @Override
    public void onError(VerificationError verificationError) {
    }


    @Override
    public void onStepSelected(int newStepPosition) {
        // Shows a 1-based counter: position 2 with 10 questions reads 3, the localized label_of
        // text, then 10.
        mTVInfo.setText(String.format("%s %s %s", newStepPosition + 1, setLanguage(R.string.label_of), mListSize));
        Util.hideKeyboard(this);
    }

    @Override
    public void onReturn() {
    }


    private boolean isEnvironmentChecklist() {
        // True for every type except 3, including 0 and negative values.
        return mContentTypeEntity <= 0 || mContentTypeEntity != 3;
    }


    /**
     * Set values language
     */
    private String setLanguage(int label) {
        String strLabel;

        // Reads the label from the resources that LocaleHelper picks; if that lookup throws, the
        // default resources are used.
        try {
            strLabel = LocaleHelper.getResourceLanguage(this).getString(label);
        } catch (Exception e) {
            e.printStackTrace();
            strLabel = getString(label);
        }

        return strLabel;
    }

}
