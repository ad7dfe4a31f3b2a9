/*
 * Captures the current window's view tree as JSON and sends it to a callback, refreshing it
 * whenever the tree scrolls or lays out. The constructor and a(Activity) attach a scroll listener
 * and a global-layout listener to the activity's decor view and post an immediate snapshot. Each
 * listener event re-posts the single trackingTask on the handler with a 300 ms delay, so a burst
 * of events yields one snapshot. trackingTask walks the tree recursively through buildChildren,
 * producing class names, bounds, resource ids and list positions. release() detaches the listeners
 * and drops the handler, callback and root view.
 */
package com.brasario.px.mobile;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements k0.c through a(Activity), which the constructor also calls to attach to the first
 * window.
 */
class NativeDomBuilder implements k0.c {

    /**
     * Set to null by release(), after which trackingTask builds nothing.
     */
    private UIDelegate.Callback<JSONObject> callback;
    private Handler handler;
    private ViewGroup rootView;
    private final float density;
    /**
     * Screen offset, in pixels, of the engagement container from the last snapshot that found it.
     * All child coordinates are measured from here, and it stays at 0 (plain screen coordinates)
     * until the container appears.
     */
    private float viewTop = 0.0f, viewLeft = 0.0f;

    /**
     * Echoed back as the "id" field of every response.
     */
    private String id;

    /**
     * Both listeners are held in fields so the same instances can later be removed from the
     * ViewTreeObserver.
     */
    private final ViewTreeObserver.OnScrollChangedListener scrollListener;
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    /**
     * A single shared instance, so removeCallbacks in scheduleTrack and release can cancel a
     * pending post.
     */
    private final Runnable trackingTask = new i0.a(null) {

        @Override
        protected String b() {
            return "NativeDomBuilder - Dom Builder tracking";
        }

        @Override
        public void c() {
            if (callback != null) {
                try {
                    // If the container is missing, the previous offsets are reused rather than
                    // reset.
                    View internalEngagementView = rootView.findViewById(R.id.gpx_web_view_container);
                    if (internalEngagementView != null) {
                        Rect globalRect = new Rect();
                        internalEngagementView.getGlobalVisibleRect(globalRect);
                        viewTop = globalRect.top;
                        viewLeft = globalRect.left;
                    }
                    // Response shape: {"componentTree":[{"className":..., "children":[...]}],
                    // "id":...}, a one-element array holding the root.
                    JSONObject response = new JSONObject();
                    JSONObject rootNode = new JSONObject();
                    rootNode.put("className", rootView.getClass().getSimpleName());
                    rootNode.put("children", buildChildren(rootView));
                    response.put("componentTree", new JSONArray().put(rootNode));
                    response.put("id", id);
                    callback.onResponse(response);
                } catch (JSONException ignore) {
                }
            }
        }
    };

    /**
     * The listeners are created before a(currentActivity) runs, because a() registers them at
     * once.
     */
    NativeDomBuilder(Handler handler, UIDelegate.Callback<JSONObject> callback, Activity currentActivity, String sessionId) {
        this.callback = callback;
        this.id = sessionId;
        this.handler = handler;
        this.density = currentActivity.getResources().getDisplayMetrics().density;
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // A 300 ms delay that restarts on every event.
                scheduleTrack(300);
            }
        };

        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                scheduleTrack(300);
            }
        };
        a(currentActivity);
    }

    /**
     * Returns one JSON node per direct child and recurses into child groups. Null children are
     * skipped, as are views whose class name starts with this package's prefix.
     */
    private JSONArray buildChildren(ViewGroup rootViewGroup) {
        JSONArray children = new JSONArray();
        Resources resources = rootViewGroup.getResources();
        int childCount = rootViewGroup.getChildCount();
        for (int ii = 0; ii < childCount; ii++) {
            View child = rootViewGroup.getChildAt(ii);
            if (child == null || child.getClass().getName().startsWith("com.brasario.px.mobile.")) {
                continue;
            }
            try {
                JSONObject object = new JSONObject();
                object.put("className", child.getClass().getSimpleName());

                JSONObject rect = new JSONObject();
                int[] loc = new int[2];
                child.getLocationOnScreen(loc);
                child.getLocationOnScreen(loc);
                // Bounds use the measured size rather than the laid-out size.
                Rect absRect = new Rect(loc[0], loc[1], loc[0] + child.getMeasuredWidth(), loc[1] + child.getMeasuredHeight());

                // Example: container top 200 px, child top 500 px, density 2.0 gives y = (500 -
                // 200) / 2 = 150 dp.
                rect.put("y", (absRect.top - viewTop) / density);
                rect.put("x", (absRect.left - viewLeft) / density);
                rect.put("h", absRect.height() / density);
                rect.put("w", absRect.width() / density);
                object.put("rect", rect);

                // -1 means no list position, and the key is then omitted.
                int itemIndex = -1;
                if (child.getId() != View.NO_ID) {
                    try {
                        // getResourceName can throw for ids with no resource entry; the throwable
                        // is swallowed, so the node simply has no "id".
                        object.put("id", resources.getResourceName(child.getId()));
                    } catch (Throwable ignore) {
                    }
                }

                // Position of the child inside a list-like parent
                if (com.brasario.px.mobile.internal.b.c != null && com.brasario.px.mobile.internal.b.a_2.isInstance(rootViewGroup)) {
                    try {
                        // Reflective call with (parent, child). Only an Integer result counts; any
                        // exception leaves the index at -1.
                        Object result = com.brasario.px.mobile.internal.b.c.invoke(rootViewGroup, child);
                        if (result instanceof Integer) {
                            itemIndex = (Integer) result;
                        }
                    } catch (Exception ignore) {
                    }
                } else if (rootViewGroup instanceof AdapterView) {
                    // AdapterView returns INVALID_POSITION (-1) when the child is not one of its
                    // item views.
                    itemIndex = ((AdapterView) rootViewGroup).getPositionForView(child);
                }
                if (itemIndex >= 0) {
                    // Stored 1-based: adapter position 0 becomes itemIndex 1.
                    object.put("itemIndex", itemIndex + 1);
                }

                if (child instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) child;
                    // Empty groups get no "children" key.
                    if (group.getChildCount() > 0) {
                        object.put("children", buildChildren(group));
                    }
                }
                children.put(object);
            } catch (JSONException e) {
                // Only this child's node is lost; its siblings are still processed.
                e.printStackTrace();
            }
        }
        return children;
    }

    /**
     * Removing the task before posting restarts the timer. Events at 0, 100 and 200 ms give one
     * run at 500 ms.
     */
    private void scheduleTrack(int delayMillis) {
        if (handler != null && trackingTask != null) {
            handler.removeCallbacks(trackingTask);
            handler.postDelayed(trackingTask, delayMillis);
        }
    }

    private void registerListeners() {
        if (rootView != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            rootView.getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        }
    }

    private void unregisterListeners() {
        // removeOnGlobalLayoutListener exists only from API 16, so below that neither listener is
        // removed.
        if (rootView != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            rootView.getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        }
    }

    void release() {
        // Must run before rootView is cleared, because unregisterListeners needs the root to reach
        // its observer.
        unregisterListeners();
        if (handler != null && trackingTask != null) {
            handler.removeCallbacks(trackingTask);
            handler = null;
            callback = null;
        }
        rootView = null;
    }

    @Override
    public void a(Activity activity) {
        unregisterListeners();
        rootView = (ViewGroup) activity.getWindow().getDecorView();
        registerListeners();
        scheduleTrack(0);
    }
}
