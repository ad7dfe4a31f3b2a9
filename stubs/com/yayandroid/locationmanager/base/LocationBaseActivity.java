// Stand-in for yayandroid LocationManager 2.x (the registry serves only 1.0.4, another API): only
// what this app calls.
package com.yayandroid.locationmanager.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yayandroid.locationmanager.LocationManager;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.listener.LocationListener;

/** An activity that gets its location with getLocation() and hears the result as a LocationListener. */
public abstract class LocationBaseActivity extends AppCompatActivity implements LocationListener {

    private LocationManager locationManager;

    /** How the location is to be got; asked once, on first use. */
    public abstract LocationConfiguration getLocationConfiguration();

    protected LocationManager getLocationManager() {
        if (locationManager == null) {
            locationManager = new LocationManager(this, getLocationConfiguration(), this);
        }
        return locationManager;
    }

    protected void getLocation() {
        getLocationManager().get();
    }

    @Override
    public void onProcessTypeChanged(int processType) {
    }

    @Override
    public void onPermissionGranted(boolean alreadyHadPermission) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
