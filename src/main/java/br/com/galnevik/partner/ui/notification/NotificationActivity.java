/*
 * Shows the stored push notification list. onCreate sets up the toolbar with a back arrow and a
 * title obtained through setLanguageBase. init then shows a progress bar and asks
 * PushNotificationFB for the list. The accessContolInteractor callback hides the progress bar and
 * hands the result, or null when there is none, to NotificationAdapter. Opening the screen,
 * pressing back and tapping an item each record a BrasarioCustom event.
 */
package br.com.galnevik.partner.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.NotificationModel;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.firebase.PushNotificationFB;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

public class NotificationActivity extends ActivityBase {

    private String TAG = getClass().getSimpleName();
    private RecyclerView recyclerView;
    private NotificationAdapter mNotificationAdapter;
    private ProgressBar mProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setUpdateLocation(true);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        ActivityUtils.setCustomToolbar(this, setLanguageBase(R.string.title_notifications_list), R.drawable.ic_arrow_back_white_24dp,
                R.color.color_activity_title, false, actionBar, true);


        init();
        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_DASHBOARD_NOTIFICATIONS, 0);
    }

    private void init() {

        mProgressBar = findViewById(R.id.progress_bar);
        recyclerView = findViewById(R.id.notification_list);
        // The adapter starts with an empty mutable list that updateData clears and refills in
        // place, so the list passed here must support clear and addAll.
        mNotificationAdapter = new NotificationAdapter(this, new ArrayList<NotificationModel>());
        recyclerView.setAdapter(mNotificationAdapter);
        // The progress bar stays visible until one of the interactor callbacks hides it.
        showProgress(true);
        getDataFirebase();

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The event is recorded after super.onBackPressed has already started finishing the
        // activity.
        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_NOTIFICATIONS_BTN_BACK, 1);
    }

    /**
     * Created with the activity, before onCreate, but only handed to PushNotificationFB from init,
     * after mProgressBar and mNotificationAdapter exist, which both callbacks use.
     */
    PushNotificationFB.AccessContolInteractor accessContolInteractor = new PushNotificationFB.AccessContolInteractor() {
        @Override
        public void onResult(List<NotificationModel> list) {
            showProgress(false);
            mNotificationAdapter.updateData(list);

        }

        @Override
        public void onEmpty() {
            showProgress(false);
            // Passing null makes updateData clear the list without adding anything, leaving zero
            // rows.
            mNotificationAdapter.updateData(null);
        }
    };

    private void getDataFirebase() {

        PushNotificationFB pushNotificationFB = new PushNotificationFB(ClubApplication.getContext());
        pushNotificationFB.getListNotifications(accessContolInteractor);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up intent targets this same activity class rather than a parent screen.
            Intent upIntent = new Intent(this, NotificationActivity.class);
            NavUtils.navigateUpTo(this, upIntent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {


        super.onActivityResult(requestCode, resultCode, data);
    }

    private void showProgress(boolean b) {
        mProgressBar.setVisibility(b ? View.VISIBLE : View.GONE);
    }
}
