/*
 * Translates location-library callbacks into calls on a LocationInteractor. A fix becomes "lat,
 * lng" text, a failure code becomes a crash-report message, and a process code becomes a progress
 * message. The presenter holds the interactor from construction until destroy(); after destroy()
 * every callback is a no-op, so hosts call destroy() when they are torn down.
 */
package br.com.galnevik.partner.ui.base;

import android.location.Location;

public class LocationPresenter {

    /**
     * Implemented by ActivityBase and FragmentBase; postLocationToService is part of the contract,
     * but the presenter never calls it.
     */
    public interface LocationInteractor {

        String getTextLocation();
        void setTextLocation(String strLocation);
        void setTextFail(String textError);
        void updateProgress(String progress);
        void dismissProgress();
        void postLocationToService(String identify);

    }

    /**
     * Null after destroy(); each public callback checks it before use.
     */
    private LocationInteractor mLocationInteractor;

    private String TAG = getClass().getSimpleName();

    public LocationPresenter(LocationInteractor interactor) {

        this.mLocationInteractor = interactor;
    }

    public void destroy() {
        mLocationInteractor = null;
    }

    public void onLocationChanged(Location location) {
        if (mLocationInteractor != null) {
            // Progress is dismissed before the text is set. A null location still dismisses
            // progress but leaves the stored text unchanged.
            mLocationInteractor.dismissProgress();
            setText(location);
        }
    }

    // Fail type codes as reported by the location manager library
    public void onLocationFailed(int failType) {

        if (mLocationInteractor != null) {
            mLocationInteractor.dismissProgress();
            // Each listed code sends a fixed message to setTextFail after progress is dismissed;
            // any other code, such as 5, only dismisses progress.
            switch (failType) {
                case 1: {
                    mLocationInteractor.setTextFail("Couldn't get location, and timeout!");
                    break;
                }
                case 2: {
                    mLocationInteractor.setTextFail("Couldn't get location, because user didn't give permission!");
                    break;
                }
                case 3: {
                    mLocationInteractor.setTextFail("Couldn't get location, because network is not accessible!");
                    break;
                }
                case 4: {
                    mLocationInteractor.setTextFail("Couldn't get location, because Google Play Services not available!");
                    break;
                }
                case 7: {
                    mLocationInteractor.setTextFail("Couldn't get location, because user didn't activate providers via settingsApi!");
                    break;
                }
                case 8: {
                    mLocationInteractor.setTextFail("Couldn't get location, because in the process view was detached!");
                    break;
                }
                case 9: {
                    mLocationInteractor.setTextFail("Couldn't get location, because view wasn't sufficient enough to fulfill given configuration!");
                    break;
                }
                case -1: {
                    mLocationInteractor.setTextFail("Ops! Something went wrong!");
                    break;
                }
                case 6: {
                    mLocationInteractor.setTextFail("Couldn't display settingsApi dialog!");
                    break;
                }
            }
        }
    }

    // Process type codes as reported by the location manager library
    public void onProcessTypeChanged(int processType) {
        if (mLocationInteractor != null) {
            // Codes 2, 3 and 4 each send a progress message, and every other code is ignored;
            // progress is never dismissed here.
            switch (processType) {
                case 2: {
                    mLocationInteractor.updateProgress("Getting Location from Google Play Services...");
                    break;
                }
                case 3: {
                    mLocationInteractor.updateProgress("Getting Location from GPS...");
                    break;
                }
                case 4: {
                    mLocationInteractor.updateProgress("Getting Location from Network...");
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    private void setText(Location location) {

        if (location != null) {
            // Called only after onLocationChanged has checked the interactor. Latitude -23.5 and
            // longitude -46.6 give "-23.5, -46.6", the form getTextLocation later returns.
            mLocationInteractor.setTextLocation(location.getLatitude() + ", " + location.getLongitude());
        }
    }
}
