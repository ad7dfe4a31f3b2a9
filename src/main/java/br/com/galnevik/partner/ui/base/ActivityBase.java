/*
 * Base activity that starts a location request when it is created and sends the library's location
 * callbacks through a LocationPresenter. The presenter calls back into this class, which keeps the
 * latest "lat, lng" text both in memory and in HelperSession. While resumed, the activity is
 * registered on the default EventBus and turns sticky local, sync and entity events into toasts,
 * removing each event once it is handled. While started, it keeps a ConnectionChangeReceiver
 * registered for connectivity broadcasts. It also tags Crashlytics with the stored user id, offers
 * a shared result launcher, posts the current position to LocationUpdateService, and resolves
 * strings through LocaleHelper, falling back to the activity's own resources.
 */
package br.com.galnevik.partner.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AlertDialog;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.EntityEvent;
import br.com.galnevik.partner.data.LocalEvent;
import br.com.galnevik.partner.data.SyncEvent;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.receiver.ConnectionChangeReceiver;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import com.galnevik.carguruclub.service.LocationUpdateService;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.yayandroid.locationmanager.base.LocationBaseActivity;
import com.yayandroid.locationmanager.configuration.Configurations;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class ActivityBase extends LocationBaseActivity implements LocationPresenter.LocationInteractor {

    private final static int LOCATION_UPDATE_INTERVAL = 120000;  //Two Minutes in milliseconds
    private String TAG = getClass().getSimpleName();
    private AlertDialog alertDialog;
    private ProgressDialog mProgressDialog;
    private boolean updateLocation;
    private ConnectionChangeReceiver myReceiver;
    private LocationPresenter mLocationPresenter;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity reaches STARTED as the Activity Result API requires; subclasses launch intents
     * through it and receive ActivityResult callbacks.
     */
    protected final BaseActivityResult<Intent, ActivityResult> mActivityLauncher = BaseActivityResult.registerActivityForResult(this);

    /**
     * Static, so every subclass and instance shares one Gson instance.
     */
    public static Gson mGson = new Gson();

    //handler declaration
    private final Handler handler = new Handler();
    /**
     * Empty means no fix has arrived in this instance; getTextLocation then falls back to the
     * value kept in HelperSession.
     */
    private String mStrLocation = "";

    private HelperSession mHelperSession;

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(LocalEvent localEvent) {

        // Runs on the main thread, and because the event is sticky it is also delivered at once
        // when the activity registers in onResume. Type 1 shows the event's message with its
        // sub-type id, or nothing when the message is null. Type 2 shows the localized success
        // label. In both cases the event is removed so it is not shown again on the next register;
        // other types stay sticky.
        if (localEvent.getType() == 1) {

            if (localEvent.getMessage() != null)
                Toast.makeText(this, localEvent.getMessage() + " Id: " + localEvent.getSubType(), Toast.LENGTH_SHORT).show();

            EventBus.getDefault().removeStickyEvent(localEvent);
        } else if (localEvent.getType() == 2) {

            Toast.makeText(this, setLanguageBase(R.string.label_sync_success) + ". Id: " + localEvent.getSubType(), Toast.LENGTH_SHORT).show();

            EventBus.getDefault().removeStickyEvent(localEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SyncEvent syncEvent) {

        // Handled the same way as LocalEvent: types 1 and 2 produce a toast and are removed, and
        // other types stay sticky.
        if (syncEvent.getType() == 1) {

            if (syncEvent.getMessage() != null)
                Toast.makeText(this, syncEvent.getMessage() + " Id: " + syncEvent.getSubType(), Toast.LENGTH_SHORT).show();

            EventBus.getDefault().removeStickyEvent(syncEvent);
        } else if (syncEvent.getType() == 2) {

            Toast.makeText(this, setLanguageBase(R.string.label_sync_success) + ". Id: " + syncEvent.getSubType(), Toast.LENGTH_SHORT).show();

            EventBus.getDefault().removeStickyEvent(syncEvent);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EntityEvent entityEvent) {

        // Types 1, 2, 6 and 7 are consumed only by removing the sticky event, with no UI; any
        // other type stays sticky and is redelivered whenever a subscriber registers.
        switch (entityEvent.getType()) {
            case 1: case 2: case 6: case 7: {

                EventBus.getDefault().removeStickyEvent(entityEvent);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mHelperSession = new HelperSession(ClubApplication.getContext());
        // The presenter must exist before getLocation(), since the location callbacks below
        // forward to it.
        mLocationPresenter = new LocationPresenter(this);

        getLocation();

        initServices();

    }

    private void initServices() {

        SharedPreferences mSharedPreferences = ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE);
        // Returns null when no id has been stored, and that null is passed to Crashlytics as is.
        String identify_id = mSharedPreferences.getString("identifyId", null);

        FirebaseCrashlytics mFirebaseAnalytics;
        mFirebaseAnalytics = FirebaseCrashlytics.getInstance();

        // Any exception is printed and swallowed, so a Crashlytics failure does not stop onCreate.
        try {
            mFirebaseAnalytics.setUserId(identify_id);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Paired with the unregister in onPause, so events are handled only while the activity is
        // in the foreground.
        EventBus.getDefault().register(this);

        if (getLocationManager().isWaitingForLocation()) {
            getLocationManager().isAnyDialogShowing();
        }

    }

    @Override
    protected void onStart() {

        super.onStart();

        // Paired with onStop, which unregisters this same instance; myReceiver is replaced on
        // every start.
        registerBroadcastReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the presenter's interactor, so location callbacks that arrive after destruction
        // do nothing.
        mLocationPresenter.destroy();
    }

    @Override
    protected void onStop() {

        // Unregistered before super.onStop(), undoing the registration made in onStart.
        unregisterReceiver(myReceiver);

        super.onStop();

    }

    private void registerBroadcastReceiver() {

        IntentFilter intentFilter = new IntentFilter();

        // CONNECTIVITY_ACTION broadcasts reach the ConnectionChangeReceiver only while the
        // activity is started.
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        myReceiver = new ConnectionChangeReceiver();
        registerReceiver(myReceiver, intentFilter);
    }

    @Override
    public void onPause() {
        // Unregistered before super.onPause(), matching onResume; sticky events posted while
        // paused wait until the next resume.
        EventBus.getDefault().unregister(this);

        super.onPause();

        // Closes any visible progress dialog when the activity leaves the foreground.
        dismissProgress();
    }

    protected void setUpdateLocation(boolean booUpdateLocation) {
        this.updateLocation = booUpdateLocation;
    }

    @Override
    public LocationConfiguration getLocationConfiguration() {
        // Uses the library's default configuration, with two localized messages resolved through
        // setLanguageBase.
        return Configurations.defaultConfiguration(setLanguageBase(R.string.gps_network_not_enabled),
                setLanguageBase(R.string.open_location_settings));
    }

    @Override
    public void onLocationChanged(Location location) {
        // These three callbacks only delegate; the presenter decides what to show or store.
        mLocationPresenter.onLocationChanged(location);
    }

    @Override
    public void onLocationFailed(int type) {
        mLocationPresenter.onLocationFailed(type);
    }

    @Override
    public void onProcessTypeChanged(int processType) {
        mLocationPresenter.onProcessTypeChanged(processType);
    }

    public String getTextLocation() {
        // Prefers the in-memory fix. Otherwise it returns the session value, which setTextLocation
        // stores with a ";" and timestamp suffix, and it returns "" when neither exists.
        if (!mStrLocation.isEmpty()) {
            return mStrLocation;
        } else {
            if (HelperSession.getInstance(getBaseContext()).getLocationGPS() != null) {
                return HelperSession.getInstance(getBaseContext()).getLocationGPS();
            } else {
                return mStrLocation;
            }
        }
    }

    public void setTextLocation(String strLocation) {

        // The session is rewritten when nothing is stored or the stored string differs from
        // strLocation. The stored form is strLocation plus ";" and the current time in
        // yyyy-MM-dd'T'HH:mm:ss, e.g. "-23.5, -46.6;" followed by that time. The in-memory copy is
        // updated in every case.
        if (mHelperSession.getLocationGPS() == null || (mHelperSession.getLocationGPS() != null && !mHelperSession.getLocationGPS().equals(strLocation))) {
            String strDateNow = ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss",null);

            mHelperSession.setLocationGPS(strLocation + ";" + strDateNow);
        }

        mStrLocation = strLocation;
    }

    public void setTextFail(String textError) {

        // Location failures are only sent to crash reporting; nothing is shown to the user.
        PartnerFB.reportCrash(textError);
    }

    @SuppressWarnings("ConstantConditions")
    public void dismissProgress() {

        // Does nothing when no dialog exists or it is already hidden, so onPause and the presenter
        // can both call it repeatedly.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Left empty, so progress messages from the presenter are dropped unless a subclass overrides
     * this.
     */
    public void updateProgress(String progress) {
    }

    public void postLocationToService(String identify) {

        // Nothing is posted when the helper returns null or an empty string. Otherwise the result
        // is split on commas and the first two pieces are trimmed and parsed, e.g. "-23.5, -46.6"
        // gives -23.5 and -46.6. A piece that is not a number throws NumberFormatException, and
        // fewer than two pieces throws ArrayIndexOutOfBoundsException.
        String strDataLocation = Util.getDataLocation(getTextLocation());
        if (strDataLocation != null && !strDataLocation.isEmpty()) {

            String[] arrLatLgn = strDataLocation.split(",");

            // Sends the caller's identify value with the parsed position and the current time
            // formatted as yyyy-MM-dd HH:mm:ss.
            LocationUpdateService.startActionUpdateLocation(
                getApplicationContext(),
                identify,
                Double.valueOf(arrLatLgn[0].trim()),
                Double.valueOf(arrLatLgn[1].trim()),
                ActivityUtils.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss",null)
            );
        }
    }

    public String setLanguageBase(int codeLanguage) {

        try {
            // Looks up the string in the resources LocaleHelper returns for this activity. On any
            // exception it prints the error, reports it together with the activity's own text for
            // that id, and returns that text instead.
            return LocaleHelper.getResourceLanguage(this).getString(codeLanguage);
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage() + " - " + getResources().getString(codeLanguage));
            return getResources().getString(codeLanguage);
        }
    }

    public String setLanguageBase(int codeLanguage, String format) {

        try {
            // Same lookup and fallback, with format passed as the single format argument.
            return LocaleHelper.getResourceLanguage(this).getString(codeLanguage, format);
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage() + " - " + getResources().getString(codeLanguage));
            return getResources().getString(codeLanguage, format);
        }
    }

}
