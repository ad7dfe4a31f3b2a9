package br.com.galnevik.partner.chat;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Crashlytics (a Google service) needs the Google services and Crashlytics Gradle plugins' setup,
 * which this build lacks, so FirebaseCrashlytics.getInstance() throws under Robolectric. The chat
 * screens' base class calls it on every start; this shadow gives them an instance that reports
 * nothing.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowCrashlytics {

    private static FirebaseCrashlytics instance;

    @Implementation
    protected static synchronized FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = Shadow.newInstance(FirebaseCrashlytics.class, new Class<?>[]{CrashlyticsCore.class}, new Object[]{null});
        }
        return instance;
    }

    @Implementation
    protected void setUserId(String id) {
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
