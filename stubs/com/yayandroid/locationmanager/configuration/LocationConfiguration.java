// Stand-in for yayandroid LocationManager 2.x (the registry serves only 1.0.4, another API): only
// what this app calls.
package com.yayandroid.locationmanager.configuration;

/** How to get a location: the texts shown when asking for the permission and for the GPS. */
public class LocationConfiguration {

    private final String rationalMessage;
    private final String gpsMessage;

    LocationConfiguration(String rationalMessage, String gpsMessage) {
        this.rationalMessage = rationalMessage;
        this.gpsMessage = gpsMessage;
    }

    /** Why the app needs the location permission. */
    public String rationalMessage() {
        return rationalMessage;
    }

    /** Asks the user to switch the location providers on. */
    public String gpsMessage() {
        return gpsMessage;
    }
}
