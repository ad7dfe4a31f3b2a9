package br.com.galnevik.partner.util;

import android.provider.Settings;

import br.com.galnevik.partner.app.ClubApplication;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Identifier of this device for the checklists and the debug node in Firebase.
 */
public class DeviceUUID {

    /**
     * A UUID derived from the device's ANDROID_ID, so it stays the same across app restarts and
     * reinstalls signed with the same key.
     */
    public static String getUniqueID() {
        String androidId = Settings.Secure.getString(ClubApplication.getContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        return UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
