// Stand-in for supertoasts 2.x (the registry serves only 1.3.4, another API): only what this app
// calls.
package com.github.johnpersano.supertoasts.library;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A toast drawn inside an activity: a TextView added on top of the activity's decor view, removed
 * after the duration or, with touch-to-dismiss, when touched.
 */
public class SuperActivityToast {

    /** Frame styles: standard (slightly rounded), kitkat (fully rounded), lollipop (square). */
    public static final int FRAME_STANDARD = 1;
    public static final int FRAME_KITKAT = 2;
    public static final int FRAME_LOLLIPOP = 3;

    private final Activity activity;
    private CharSequence text;
    private int duration = 2000;
    private int frame = FRAME_STANDARD;
    private int gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    private int color = Color.DKGRAY;
    private int textColor = Color.WHITE;
    private boolean touchToDismiss;
    private TextView view;

    /** context must be an Activity. */
    public SuperActivityToast(Context context) {
        this.activity = (Activity) context;
    }

    public SuperActivityToast setText(String text) {
        this.text = text;
        return this;
    }

    /** How long the toast stays, in milliseconds. */
    public SuperActivityToast setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /** One of FRAME_STANDARD, FRAME_KITKAT, FRAME_LOLLIPOP. */
    public SuperActivityToast setFrame(int frame) {
        this.frame = frame;
        return this;
    }

    /** Where the toast sits in the window, as Gravity flags. */
    public SuperActivityToast setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** The background colour. */
    public SuperActivityToast setColor(int color) {
        this.color = color;
        return this;
    }

    public SuperActivityToast setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    /** Whether a touch removes the toast. */
    public SuperActivityToast setTouchToDismiss(boolean touchToDismiss) {
        this.touchToDismiss = touchToDismiss;
        return this;
    }

    @SuppressLint("ClickableViewAccessibility")
    public void show() {
        final ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        float dp = activity.getResources().getDisplayMetrics().density;
        view = new TextView(activity);
        view.setText(text);
        view.setTextColor(textColor);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        int padding = Math.round(12 * dp);
        view.setPadding(2 * padding, padding, 2 * padding, padding);

        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(frame == FRAME_KITKAT ? 24 * dp : frame == FRAME_LOLLIPOP ? 0 : 4 * dp);
        view.setBackground(background);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                frame == FRAME_LOLLIPOP ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
        int margin = frame == FRAME_LOLLIPOP ? 0 : Math.round(24 * dp);
        params.setMargins(margin, margin, margin, margin);

        final Runnable dismiss = new Runnable() {
            @Override
            public void run() {
                decor.removeView(view);
            }
        };
        if (touchToDismiss) {
            view.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    v.removeCallbacks(dismiss);
                    dismiss.run();
                    return true;
                }
            });
        }
        decor.addView(view, params);
        view.postDelayed(dismiss, duration);
    }
}
