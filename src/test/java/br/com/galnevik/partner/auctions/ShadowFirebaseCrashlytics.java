package br.com.galnevik.partner.auctions;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Crashlytics as the screens meet it on a device, where Firebase is started by the providers the
 * Gradle build merges into the manifest (this build's manifest has none, so getInstance() throws
 * there): an instance that takes the user id, keys, log lines and exceptions and sends nothing.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowFirebaseCrashlytics {

    private static FirebaseCrashlytics instance;

    @Implementation
    protected static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ClassParameter.from(CrashlyticsCore.class, null));
        }
        return instance;
    }

    @Implementation
    protected void setUserId(String identifier) {
    }

    @Implementation
    protected void setCustomKey(String key, String value) {
    }

    @Implementation
    protected void log(String message) {
    }

    @Implementation
    protected void recordException(Throwable throwable) {
    }
}
