// Stand-in for stepstone material-stepper (not served by the Maven registry): only what this app calls.
package com.stepstone.stepper.internal.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot per step; the dots up to the current step are filled with the accent colour.
 */
public class DottedProgressBar extends View {

    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint todoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private int dotCount;
    private int current;

    public DottedProgressBar(Context context) {
        this(context, null);
    }

    public DottedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotSize = 8 * getResources().getDisplayMetrics().density;
        // Both dot colours are fixed here. In material-stepper, the colours come from the
        // stepper's ms_activeStepColor and ms_inactiveStepColor attributes.
        donePaint.setColor(Color.parseColor("#3F51B5"));
        todoPaint.setColor(Color.LTGRAY);
    }

    public void setDotCount(int dotCount) {
        this.dotCount = dotCount;
        requestLayout();
        invalidate();
    }

    public void setCurrent(int current) {
        this.current = current;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (dotCount * dotSize * 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) (dotSize * 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (dotCount == 0) {
            return;
        }
        float step = Math.min(dotSize * 2, (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotCount);
        float start = (getWidth() - step * dotCount) / 2f + step / 2f;
        float cy = getHeight() / 2f;
        float radius = Math.min(dotSize, step) / 2f;
        for (int i = 0; i < dotCount; i++) {
            canvas.drawCircle(start + i * step, cy, radius, i <= current ? donePaint : todoPaint);
        }
    }
}
