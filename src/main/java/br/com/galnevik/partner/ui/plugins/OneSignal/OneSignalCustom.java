/*
 * Links this device's OneSignal push subscription to the provider id stored in the session,
 * through one lazily created shared instance. `registerUser` reads OneSignal's device state. Only
 * when OneSignal has already assigned a player id does it set the external user id, save that
 * player id in the session and turn push back on.
 */
package br.com.galnevik.partner.ui.plugins.OneSignal;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.onesignal.OSDeviceState;
import com.onesignal.OneSignal;

public class OneSignalCustom {
    private static OneSignalCustom mOneSignal;
    private Context mContext;
    private String TAG = this.getClass().getSimpleName();
    private static HelperSession mHelperSession;

    public OneSignalCustom(Context context) {
        this.mContext = context;
        // The session helper is static and is reassigned on every construction, always from the
        // application context rather than the context passed in.
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    /**
     * The first call creates the instance and keeps its context, so contexts passed on later calls
     * are ignored.
     */
    public static OneSignalCustom getInstance(Context context) {
        if (mOneSignal != null) {
            return mOneSignal;
        }
        mOneSignal = new OneSignalCustom(context);
        return mOneSignal;
    }

    public void registerUser(String id) {
        try {
            OSDeviceState device = OneSignal.getDeviceState();
            String playerIdHash = null;

            if(device != null) {
                playerIdHash = device.getUserId();
            }

            // With no device state, or before OneSignal has issued a player id, nothing is
            // registered and nothing is stored.
            if (playerIdHash != null) {
                OneSignal.setExternalUserId(String.valueOf(mHelperSession.getProviderIdSP()));
                mHelperSession.setHashPlayer(playerIdHash);
                OneSignal.disablePush(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

}
