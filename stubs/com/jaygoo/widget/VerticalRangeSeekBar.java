// Stand-in for Jay-Goo RangeSeekBar (not served by the Maven registry): only what this app calls.
package com.jaygoo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical seek bar: a track with a thumb that follows the finger (bottom = 0, top = 100). The app
 * only names it as a field of BdOcrTakePictureBinding.
 */
public class VerticalRangeSeekBar extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float thumbRadius;
    /**
     * One value from 0 to 100. The library's bar can hold a two-thumb range and reports changes to
     * a listener, but this stub has one thumb and notifies nobody.
     */
    private float progress;

    public VerticalRangeSeekBar(Context context) {
        this(context, null);
    }

    public VerticalRangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attrs are only handed to View, while the library reads its own XML attributes for
        // colours and range.
        float density = getResources().getDisplayMetrics().density;
        thumbRadius = 10 * density;
        trackPaint.setColor(Color.LTGRAY);
        trackPaint.setStrokeWidth(3 * density);
        progressPaint.setColor(Color.WHITE);
        progressPaint.setStrokeWidth(3 * density);
        thumbPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (thumbRadius * 2) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec),
                resolveSize((int) (thumbRadius * 20), heightMeasureSpec));
    }

    private float top() {
        return getPaddingTop() + thumbRadius;
    }

    private float bottom() {
        return getHeight() - getPaddingBottom() - thumbRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = getWidth() / 2f;
        float thumbY = bottom() - (bottom() - top()) * progress / 100f;
        canvas.drawLine(x, top(), x, thumbY, trackPaint);
        canvas.drawLine(x, thumbY, x, bottom(), progressPaint);
        canvas.drawCircle(x, thumbY, thumbRadius, thumbPaint);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                getParent().requestDisallowInterceptTouchEvent(true);
                float span = bottom() - top();
                if (span > 0) {
                    progress = Math.max(0f, Math.min(100f, (bottom() - event.getY()) * 100f / span));
                    invalidate();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
