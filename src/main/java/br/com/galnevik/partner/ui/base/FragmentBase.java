/*
 * Fragment counterpart of ActivityBase: it requests a location when created and forwards location
 * callbacks to a LocationPresenter. The presenter writes the latest "lat, lng" text back through
 * this class into memory and HelperSession. The fragment keeps the host activity reference between
 * onAttach and onDetach and uses it to resolve localized strings through LocaleHelper. Unlike the
 * activity, it has no EventBus subscription, no connectivity receiver and no location posting.
 */
package br.com.galnevik.partner.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.StrictMode;

import androidx.fragment.app.FragmentActivity;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.gson.Gson;
import com.yayandroid.locationmanager.base.LocationBaseFragment;
import com.yayandroid.locationmanager.configuration.Configurations;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;

import java.util.Date;

public class FragmentBase extends LocationBaseFragment implements LocationPresenter.LocationInteractor {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    protected FragmentActivity mActivity;

    protected static Gson mGson = new Gson();

    protected HelperSession mHelperSession;

    private String TAG = getClass().getSimpleName();

    private LocationPresenter mLocationPresenter;

    private String mStrLocation = "";
    private ProgressDialog mProgressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast throws ClassCastException if the host context is not a FragmentActivity.
        this.mActivity = (FragmentActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        mActivity = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The builder has no detections enabled, so this replaces the process-wide VM policy with
        // one that checks nothing.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        super.onCreate(savedInstanceState);

        // Lets the fragment contribute items to the host's options menu.
        setHasOptionsMenu(true);

        mHelperSession = new HelperSession(ClubApplication.getContext());

        // Created before getLocation() so that callbacks it triggers reach a presenter.
        mLocationPresenter = new LocationPresenter(this);

        getLocation();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getLocationManager().isWaitingForLocation()) {
            getLocationManager().isAnyDialogShowing();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Closes any showing progress dialog when the fragment pauses.
        dismissProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is released in onDestroy, matching its creation in onCreate. After this,
        // location callbacks are ignored.
        if (mLocationPresenter != null) {
            mLocationPresenter.destroy();
        }
    }

    @Override
    public LocationConfiguration getLocationConfiguration() {
        return Configurations.defaultConfiguration(setLanguageBase(R.string.gps_network_not_enabled),
                setLanguageBase(R.string.open_location_settings));
    }

    @Override
    public void onLocationChanged(Location location) {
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

    public boolean already() {

        // True only while the fragment is added and still has a host activity; callers can check
        // it before touching the UI from asynchronous work.
        return isAdded() && getActivity() != null;
    }

    public String getTextLocation() {
        // Same fallback order as ActivityBase: the in-memory fix, then the session value with its
        // ";" timestamp suffix, then "".
        if (!mStrLocation.isEmpty()) {
            return mStrLocation;
        } else {
            if (HelperSession.getInstance(getContext()).getLocationGPS() != null) {
                return HelperSession.getInstance(getContext()).getLocationGPS();
            } else {
                return mStrLocation;
            }
        }
    }

    public void setTextLocation(String strLocation) {

        // Writes strLocation plus ";" and the current yyyy-MM-dd'T'HH:mm:ss time when the session
        // holds nothing or a different string; mStrLocation is updated in every case.
        if (mHelperSession.getLocationGPS() == null || (mHelperSession.getLocationGPS() != null && !mHelperSession.getLocationGPS().equals(strLocation))) {
            String strDateNow = ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null);

            mHelperSession.setLocationGPS(strLocation + ";" + strDateNow);
        }

        mStrLocation = strLocation;
    }

    public void setTextFail(String textError) {

        // Failures go only to crash reporting.
        PartnerFB.reportCrash(textError);
    }

    @SuppressWarnings("ConstantConditions")
    public void dismissProgress() {

        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Empty, so progress texts from the presenter are dropped unless a subclass overrides this.
     */
    public void updateProgress(String progress) {
    }

    public String setLanguageBase(int codeLanguage) {

        try {
            // Uses the host activity, so the lookup needs the fragment to be attached. The
            // fallback also needs it attached, since getResources() and requireContext() throw
            // IllegalStateException when detached.
            return LocaleHelper.getResourceLanguage(mActivity).getString(codeLanguage);
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage() + " - " + getResources().getString(codeLanguage));
            return requireContext().getString(codeLanguage);
        }
    }

    public String setLanguageBase(int codeLanguage, String format) {

        try {
            // Same lookup and fallback, with format passed as the single format argument.
            return LocaleHelper.getResourceLanguage(mActivity).getString(codeLanguage, format);
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage() + " - " + getResources().getString(codeLanguage));
            return requireContext().getString(codeLanguage, format);
        }
    }

    /**
     * Does nothing; fragments meet the interactor contract without posting locations.
     */
    @Override
    public void postLocationToService(String identify) {}
}
