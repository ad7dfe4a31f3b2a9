// Stand-in for yayandroid LocationManager 2.x (the registry serves only 1.0.4, another API): only
// what this app calls.
package com.yayandroid.locationmanager.listener;

import android.location.Location;
import android.os.Bundle;

/** Receives what com.yayandroid.locationmanager.LocationManager finds out. */
public interface LocationListener {

    /** The current location. */
    void onLocationChanged(Location location);

    /** No location; failType is one of the LocationManager.FAIL_* codes. */
    void onLocationFailed(int failType);

    /** Which source is being asked; one of the LocationManager.PROCESS_* codes. */
    void onProcessTypeChanged(int processType);

    void onPermissionGranted(boolean alreadyHadPermission);

    void onProviderEnabled(String provider);

    void onProviderDisabled(String provider);

    void onStatusChanged(String provider, int status, Bundle extras);
}
