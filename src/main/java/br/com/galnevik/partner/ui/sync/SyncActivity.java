/*
 * Screen that shows how many stored forms are pending and how many were uploaded, and lets the
 * user start the sync service. onCreate calls init, which wires the views and the confirmation
 * dialog and then starts AgentAsyncTask; the task loads the forms off the main thread and passes
 * them to onLoadList, which sets the counters. The submit button opens the dialog only while forms
 * are pending and the service is idle. The dialog's tvDelete clears the session's sync state,
 * disables the button and starts SyncService after 500 ms. SyncEvents delivered on the main thread
 * then move the shared counters and re-enable the button.
 */
package br.com.galnevik.partner.ui.sync;

import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.SyncEvent;
import br.com.galnevik.partner.data.source.QuestionFormRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.ServiceTools;

import com.galnevik.partners.Injection;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SyncActivity extends ActivityBase {

    private HelperSession mHelperSession;

    private View mProgressView;

    private TextView tvPending;
    private TextView tvUploaded;

    private ImageView mCloudPend;
    private ImageView mCloudSync;

    private TextView tvButton;

    private LinearLayout btnSubmit;

    /**
     * Gates the submit button: it stays 0 until the background load returns a non-empty list, so a
     * tap before that shows the label_sync_empty toast.
     */
    private int pendingCount = 0;

    private int uploadCount = 0;

    /**
     * Size of the loaded list; onEvent stops incrementing uploadCount once it reaches this value.
     */
    private int totalCount = 0;

    private CustomSyncDialog customSyncDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sync);


        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        init();

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityUtils.setCustomToolbar(this,
                setLanguage(R.string.label_syncronizar),
                R.drawable.ic_arrow_back_white_24dp,
                R.color.color_activity_title,
                false,
                actionBar, true);

        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_DASHBOARD_SYNC, 0);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_SYNC_BTN_BACK, 1);
    }

    private void init() {
        tvPending = findViewById(R.id.tvPending);
        tvUploaded = findViewById(R.id.tvUploaded);
        tvButton = findViewById(R.id.btnSubmit);
        tvButton.setText(setLanguage(R.string.label_syncronizar));

        customSyncDialog = new CustomSyncDialog(this);

        btnSubmit = findViewById(R.id.llSubmit);

        mProgressView = findViewById(R.id.login_progress);

        mCloudPend = findViewById(R.id.cloud_pend);
        mCloudPend.setColorFilter(ClubApplication.getContext().getResources().getColor(R.color.sync_color_icon));

        mCloudSync = findViewById(R.id.cloud_sync);
        mCloudSync.setColorFilter(ClubApplication.getContext().getResources().getColor(R.color.sync_color_icon));

        // These lookups succeed because the dialog's constructor has already set its content view.
        TextView tvCancel = customSyncDialog.findViewById(R.id.tvCancel);
        TextView tvDelete = customSyncDialog.findViewById(R.id.tvDelete);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customSyncDialog.closeDialog();
            }
        });

        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before the network check, so it also closes when the sync is
                // not started.
                customSyncDialog.closeDialog();

                if(ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_SYNC_BTN, 1);

                    // Replaces the HelperSession created at the end of init with a new instance
                    // before its sync state is cleared.
                    mHelperSession = new HelperSession(ClubApplication.getContext());
                    mHelperSession.clearSynchronize();
                    // The button stays disabled until onEvent sees the last upload, a type 5 event
                    // with subtype 0, or an exception.
                    enableBtnSubmit(false);
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        public void run() {

                            // The service check runs again after the 500 ms delay because the
                            // service may have started in the meantime.
                            if(!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
                                SyncService.startActionSyncCheckList(getApplicationContext());
                                Toast.makeText(getBaseContext(), getString(R.string.label_sync_started), Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(getBaseContext(), getString(R.string.label_service_process), Toast.LENGTH_SHORT).show();
                            }

                        }
                    }, 500);
                }
                else {
                    Toast.makeText(getBaseContext(), getString(R.string.label_no_connectivity), Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (pendingCount>0) {
                    if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
                        customSyncDialog.showDalog();
                    } else {
                        Toast.makeText(getBaseContext(), getString(R.string.label_service_process), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getBaseContext(), setLanguage(R.string.label_sync_empty), Toast.LENGTH_SHORT).show();
                }
            }
        });

        mHelperSession = new HelperSession(ClubApplication.getContext());

        new AgentAsyncTask(this).execute();
    }

    private void enableBtnSubmit(Boolean status) {
        btnSubmit.setEnabled(status);
        // Example: passing false gives alpha 0.5, so a disabled button appears half transparent.
        float alpha = (!status ? 0.5f : 1.0f);
        btnSubmit.setAlpha(alpha);
    }

    public void onLoadList(List<QuestionForm> data) {
        // A null or empty result leaves the counters as they were, which is 0 on first load, so
        // the labels read "0".
        if (data!=null && !data.isEmpty()) {
            totalCount = data.size();
            pendingCount = data.size();
        }

        tvPending.setText(pendingCount+" "+setLanguage(R.string.label_pendings));
        tvUploaded.setText(uploadCount+" "+setLanguage(R.string.label_uploaded));

    }

    private void updateData() {
        tvPending.setText(pendingCount+" "+setLanguage(R.string.label_pendings));
        tvUploaded.setText(uploadCount+" "+setLanguage(R.string.label_uploaded));
    }


    /**
     * Sticky delivery means the most recently posted SyncEvent also reaches this method when the
     * activity subscribes, not only the events posted afterwards.
     */
    @Override
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SyncEvent event) {
        if (event.getType()==3) {
        } else if (event.getType()==4) {
            try {
                // Worked example: with totalCount 3, three qualifying type 4 events take the
                // counts from 3/0 to 0/3. The third event makes uploadCount equal totalCount,
                // which re-enables the button and shows label_sync_done. Both counters are
                // clamped, so extra events cannot push pending below 0 or uploaded above the
                // total.
                if (event.getSubType()>-1 && totalCount>0) {
                    if (pendingCount > 0) {
                        pendingCount--;
                    }
                    if (uploadCount < totalCount) {
                        uploadCount++;
                    }

                    updateData();

                    if (uploadCount == totalCount) {
                        enableBtnSubmit(true);
                        Toast.makeText(this, getString(R.string.label_sync_done), Toast.LENGTH_SHORT).show();
                    }
                }
                // Marks the event as consumed, so if the same sticky instance is delivered again,
                // the subType check above prevents it from being counted twice.
                event.setSubType(-1);
            } catch (Throwable e) {
                // A failure while handling the event still gives the user back a usable button.
                enableBtnSubmit(true);
                e.printStackTrace();
            }
        } else if (event.getType()==5) {
            // Clears only the pending count; uploadCount keeps its value.
            if (event.getSubType()==0) {
                pendingCount = 0;
                updateData();
                enableBtnSubmit(true);
            }
        }
    }


    /**
     * Shows or hides the progress indicator and toggles the submit button.
     */
    private void showProgress(final boolean show) {
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        btnSubmit.setEnabled(!show);
    }

    private boolean isEmailValid(String email) {
        return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }


    /**
     * Looks up the label in the resources returned by LocaleHelper, so that locale's language is
     * used. If that lookup throws, it falls back to the activity's own getString.
     */
    private String setLanguage(int label){
        Resources resources;
        try {
            resources = LocaleHelper.getResourceLanguage(this);
            return resources.getString(label);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return getString(label);
    }

    /**
     * The task is static and holds the activity only through a WeakReference, so it does not keep
     * a finished activity alive. The repository is obtained in the constructor, on the calling
     * thread.
     */
    private static class AgentAsyncTask extends AsyncTask<Void, Void, List<QuestionForm>> {
        private WeakReference<SyncActivity> weakActivity;
        private QuestionFormRepository questionFormRepository;

        public AgentAsyncTask(SyncActivity activity) {
            this.weakActivity = new WeakReference<>(activity);
            this.questionFormRepository = Injection.provideQuestionFormRepository(activity);
        }

        @Override
        protected List<QuestionForm> doInBackground(final Void... params) {

            // Runs on a background thread; the result is handed to onPostExecute on the main
            // thread.
            return questionFormRepository.getFormsRawForSync();
        }

        @Override
        protected void onPostExecute(final List<QuestionForm> qForms) {
            SyncActivity activity = weakActivity.get();
            // If the activity has already been collected, the loaded list is dropped and no views
            // are touched.
            if (activity == null) {

                return;
            } else {
                activity.onLoadList(qForms);
            }
        }
    }

}
