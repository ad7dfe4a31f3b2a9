// Stand-in for yayandroid LocationManager 2.x (the registry serves only 1.0.4, another API): only
// what this app calls.
package com.yayandroid.locationmanager.configuration;

/** Ready-made configurations. */
public final class Configurations {

    private Configurations() {
    }

    public static LocationConfiguration defaultConfiguration(String rationalMessage, String gpsMessage) {
        return new LocationConfiguration(rationalMessage, gpsMessage);
    }
}
