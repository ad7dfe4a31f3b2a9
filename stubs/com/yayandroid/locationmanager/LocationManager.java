// Stand-in for yayandroid LocationManager 2.x (the registry serves only 1.0.4, another API): only
// what this app calls. It asks the framework android.location.LocationManager for the last known
// location; it shows no dialogs and does not use Google Play Services.
package com.yayandroid.locationmanager;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.listener.LocationListener;

/** Gets one location for a listener. */
public class LocationManager {

    public static final int FAIL_TIMEOUT = 1;
    public static final int FAIL_PERMISSION_DENIED = 2;
    public static final int PROCESS_GETTING_LOCATION_FROM_GPS_PROVIDER = 3;
    public static final int PROCESS_GETTING_LOCATION_FROM_NETWORK_PROVIDER = 4;

    private final Context context;
    private final LocationConfiguration configuration;
    private final LocationListener listener;
    private boolean waitingForLocation;

    public LocationManager(Context context, LocationConfiguration configuration, LocationListener listener) {
        this.context = context;
        this.configuration = configuration;
        this.listener = listener;
    }

    /**
     * Reports the last known location of the GPS provider, else of the network provider (only
     * enabled providers are asked). Fails with FAIL_PERMISSION_DENIED without a location
     * permission, and with FAIL_TIMEOUT when no enabled provider has a location.
     */
    public void get() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Log.w("LocationManager", configuration.rationalMessage());
            listener.onLocationFailed(FAIL_PERMISSION_DENIED);
            return;
        }
        waitingForLocation = true;
        android.location.LocationManager system =
                (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        boolean anyEnabled = false;
        if (system.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            anyEnabled = true;
            listener.onProcessTypeChanged(PROCESS_GETTING_LOCATION_FROM_GPS_PROVIDER);
            location = system.getLastKnownLocation(android.location.LocationManager.GPS_PROVIDER);
        }
        if (location == null && system.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            anyEnabled = true;
            listener.onProcessTypeChanged(PROCESS_GETTING_LOCATION_FROM_NETWORK_PROVIDER);
            location = system.getLastKnownLocation(android.location.LocationManager.NETWORK_PROVIDER);
        }
        waitingForLocation = false;
        if (location != null) {
            listener.onLocationChanged(location);
        } else {
            if (!anyEnabled) {
                Log.w("LocationManager", configuration.gpsMessage());
            }
            listener.onLocationFailed(FAIL_TIMEOUT);
        }
    }

    /** True while get() is asking the providers. */
    public boolean isWaitingForLocation() {
        return waitingForLocation;
    }

    /** The stand-in shows no dialogs. */
    public boolean isAnyDialogShowing() {
        return false;
    }
}
