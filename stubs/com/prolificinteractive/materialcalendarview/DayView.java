// Stand-in for prolificinteractive material-calendarview 2.x (the registry serves only 1.4.x, another API): only what this app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One day cell: the day number with the decorators' spans, their background drawn behind it and
 * a circle when the day is selected.
 */
class DayView extends AppCompatTextView {

    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CalendarDay day;
    private Drawable customBackground;
    private boolean selectedDay;

    DayView(Context context, int selectionColor) {
        super(context);
        setGravity(Gravity.CENTER);
        setClickable(true);
        selectionPaint.setColor(selectionColor);
        selectionPaint.setAlpha(0x66);
    }

    CalendarDay getDay() {
        return day;
    }

    /**
     * Shows day with what the decorators put in facade.
     */
    void bind(CalendarDay day, DayViewFacade facade, boolean inMonth, boolean showOtherDates) {
        this.day = day;
        SpannableString label = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.spans) {
            label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(label);
        Drawable background = facade.backgroundDrawable;
        if (background != null && background.getConstantState() != null) {
            background = background.getConstantState().newDrawable(getResources()).mutate();
        }
        customBackground = background;
        setAlpha(inMonth ? 1f : 0.4f);
        setVisibility(inMonth || showOtherDates ? VISIBLE : INVISIBLE);
        invalidate();
    }

    void setSelectedDay(boolean selectedDay) {
        this.selectedDay = selectedDay;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = Math.min(getWidth(), getHeight());
        int left = (getWidth() - size) / 2;
        int top = (getHeight() - size) / 2;
        if (customBackground != null) {
            customBackground.setBounds(left, top, left + size, top + size);
            customBackground.draw(canvas);
        }
        if (selectedDay) {
            canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2f, selectionPaint);
        }
        super.onDraw(canvas);
    }
}
