// Stand-in for the analytics SDK renamed com.brasario.px.mobile (not served by any registry): only
// what this app calls. The analytics service is not rebuilt: nothing is sent over the network;
// what the app reports is kept in memory and written to the log.
package com.brasario.px.mobile;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The SDK entry point: one shared instance per process. */
public class BrasarioPX {

    private static final String TAG = "BrasarioPX";

    private static BrasarioPX sSingleton;

    private final String apiKey;
    private final boolean recordScreenViews;
    private final boolean trackTapEvents;
    private final LogLevel logLevel;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** The identified user's traits, or null before identify and after reset. */
    private User user;
    /** Every custom and screen event reported, oldest first: "custom"/"screen", name, properties. */
    private final List<Object[]> events = new ArrayList<>();

    private Activity currentActivity;
    private String editingSessionId;
    private NativeDomBuilder domBuilder;
    /** The last view-tree snapshot of the editing session. */
    private JSONObject lastDom;

    private BrasarioPX(Context context, String apiKey, boolean trackLifecycle, boolean recordScreenViews,
                       boolean trackTapEvents, LogLevel logLevel) {
        this.apiKey = apiKey;
        this.recordScreenViews = recordScreenViews;
        this.trackTapEvents = trackTapEvents;
        this.logLevel = logLevel;
        Context app = context.getApplicationContext();
        if ((trackLifecycle || recordScreenViews) && app instanceof Application) {
            ((Application) app).registerActivityLifecycleCallbacks(new LifecycleTracker(trackLifecycle));
        }
        log("started with api key " + apiKey + ", screen views " + recordScreenViews
                + ", tap events " + trackTapEvents);
    }

    /** The shared instance; a default one (no api key) is made if none was set. */
    public static synchronized BrasarioPX with(Context context) {
        if (sSingleton == null) {
            sSingleton = new Builder(context, null).build();
        }
        return sSingleton;
    }

    /** Makes instance the one with() returns, replacing any earlier one. */
    public static synchronized void setSingletonInstance(BrasarioPX instance) {
        sSingleton = instance;
    }

    /** Keeps an unmodifiable copy of the user's traits as the identified user. */
    public synchronized void identify(User user) {
        this.user = user.unmodifiableCopy();
        log("identify " + this.user);
    }

    public synchronized void custom(String eventName, Map<String, Object> properties) {
        record("custom", eventName, properties);
    }

    public synchronized void screen(String screenName, Map<String, Object> properties) {
        record("screen", screenName, properties);
    }

    /** Forgets the identified user. */
    public synchronized void reset() {
        user = null;
        log("reset");
    }

    /**
     * Starts an editing session named by the intent's data: the current activity's view tree is
     * snapshotted (NativeDomBuilder) and the snapshots logged, now or once an activity is resumed.
     */
    public synchronized void enterEditingMode(Intent intent) {
        editingSessionId = intent.getDataString();
        log("editing mode " + editingSessionId);
        if (currentActivity != null) {
            trackDom(currentActivity);
        }
    }

    private void trackDom(Activity activity) {
        if (domBuilder == null) {
            domBuilder = new NativeDomBuilder(mainHandler, new UIDelegate.Callback<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    synchronized (BrasarioPX.this) {
                        lastDom = response;
                    }
                    log("view tree " + response);
                }
            }, activity, editingSessionId);
        } else {
            domBuilder.a(activity);
        }
    }

    private void record(String type, String name, Map<String, Object> properties) {
        Map<String, Object> copy = properties == null ? null : new LinkedHashMap<>(properties);
        events.add(new Object[]{type, name, copy});
        log(type + " " + name + " " + copy);
    }

    private void log(String message) {
        if (logLevel == LogLevel.VERBOSE) {
            Log.v(TAG, message);
        }
    }

    /** Follows the resumed activity; records a screen view for it when screen views are on. */
    private class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

        private final boolean logLifecycle;

        LifecycleTracker(boolean logLifecycle) {
            this.logLifecycle = logLifecycle;
        }

        private void lifecycle(String event, Activity activity) {
            if (logLifecycle) {
                log(event + " " + activity.getClass().getSimpleName());
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            lifecycle("created", activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            lifecycle("started", activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            lifecycle("resumed", activity);
            synchronized (BrasarioPX.this) {
                currentActivity = activity;
                if (recordScreenViews) {
                    record("screen", activity.getClass().getSimpleName(), null);
                }
                if (editingSessionId != null) {
                    trackDom(activity);
                }
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            lifecycle("paused", activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            lifecycle("stopped", activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            lifecycle("destroyed", activity);
            synchronized (BrasarioPX.this) {
                if (currentActivity == activity) {
                    currentActivity = null;
                }
            }
        }
    }

    /** Settings for a new instance. */
    public static class Builder {

        private final Context context;
        private final String apiKey;
        private boolean trackLifecycle;
        private boolean recordScreenViews;
        private boolean trackTapEvents;
        private LogLevel logLevel = LogLevel.NONE;

        public Builder(Context context, String apiKey) {
            this.context = context;
            this.apiKey = apiKey;
        }

        /** Logs the activities' lifecycle events. */
        public Builder trackApplicationLifecycleEvents(boolean track) {
            this.trackLifecycle = track;
            return this;
        }

        /** Records a screen event each time an activity is resumed. */
        public Builder recordScreenViews(boolean record) {
            this.recordScreenViews = record;
            return this;
        }

        /** Kept as a setting only: the stand-in does not watch touches. */
        public Builder shouldTrackTapEvents(boolean track) {
            this.trackTapEvents = track;
            return this;
        }

        public Builder logLevel(LogLevel logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public BrasarioPX build() {
            return new BrasarioPX(context, apiKey, trackLifecycle, recordScreenViews, trackTapEvents, logLevel);
        }
    }
}
