package br.com.galnevik.partner.checklist;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * Crashlytics as on a device whose build carries its Firebase config (the Gradle plugins this
 * build lacks): getInstance answers, and reports are dropped. Needs the package instrumented:
 * {@code @Config(shadows = ShadowCrashlytics.class, instrumentedPackages = "com.google.firebase.crashlytics")}.
 */
@Implements(FirebaseCrashlytics.class)
public class ShadowCrashlytics {

    private static FirebaseCrashlytics instance;

    @Implementation
    protected static FirebaseCrashlytics getInstance() {
        if (instance == null) {
            instance = ReflectionHelpers.callConstructor(FirebaseCrashlytics.class,
                    ClassParameter.from(CrashlyticsCore.class, null));
        }
        return instance;
    }

    @Implementation
    protected void recordException(Throwable throwable) {
    }

    @Implementation
    protected void log(String message) {
    }

    @Implementation
    protected void setUserId(String id) {
    }

    @Implementation
    protected void setCustomKey(String key, String value) {
    }
}
