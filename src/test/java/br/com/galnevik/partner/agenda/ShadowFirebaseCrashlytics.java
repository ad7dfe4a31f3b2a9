package br.com.galnevik.partner.agenda;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Crash reports go nowhere in these tests. Every ActivityBase screen asks FirebaseCrashlytics for
 * its instance, and the real one needs a FirebaseApp set up by the Google services and
 * Crashlytics Gradle plugins, which this build does not have.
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
