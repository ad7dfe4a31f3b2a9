// Stand-in for prolificinteractive material-calendarview 2.x (the registry serves only 1.4.x, another API): only what this app calls.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Month calendar: a top bar (previous, month title, next), a row of week day names and a grid of
 * 6 weeks. Tapping a day selects it and calls the OnDateSelectedListener (a day of another month
 * also moves to that month). The arrows, or a horizontal swipe over the grid, change the month
 * and call the OnMonthChangedListener with its first day. Every shown day goes through the
 * decorators.
 */
public class MaterialCalendarView extends LinearLayout {

    /**
     * Also show the days of the previous and next month that fill the first and last week.
     */
    public static final int SHOW_ALL = 7;

    private static final int WEEKS = 6;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private LinearLayout topbar;
    private TextView title;
    private MonthGrid grid;
    private LocalDate currentMonth;
    private CalendarDay selectedDate;
    private int showOtherDates;
    private int tileHeight;
    private OnDateSelectedListener dateSelectedListener;
    private OnMonthChangedListener monthChangedListener;

    public MaterialCalendarView(Context context) {
        super(context);
        init(context);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        tileHeight = dp(44);
        currentMonth = LocalDate.now().withDayOfMonth(1);

        topbar = new LinearLayout(context);
        topbar.setGravity(Gravity.CENTER_VERTICAL);
        TextView previous = arrow(context, "\u2039");
        previous.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMonth(currentMonth.minusMonths(1));
            }
        });
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        TextView next = arrow(context, "\u203A");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMonth(currentMonth.plusMonths(1));
            }
        });
        topbar.addView(previous, new LayoutParams(dp(44), dp(44)));
        topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(next, new LayoutParams(dp(44), dp(44)));
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        LinearLayout weekDays = new LinearLayout(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setText(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        TypedValue accent = new TypedValue();
        int selectionColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, accent, true)
                ? accent.data : 0xFF3F51B5;
        grid = new MonthGrid(context);
        for (int i = 0; i < WEEKS * 7; i++) {
            final DayView dayView = new DayView(context, selectionColor);
            dayView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDayClicked(dayView.getDay());
                }
            });
            grid.addView(dayView);
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        showMonth();
    }

    private TextView arrow(Context context, String text) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        arrow.setClickable(true);
        return arrow;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.dateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        this.monthChangedListener = listener;
    }

    public void setTopbarVisible(boolean visible) {
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        showMonth();
    }

    public void setTileHeightDp(int tileHeightDp) {
        this.tileHeight = dp(tileHeightDp);
        grid.requestLayout();
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        showMonth();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        showMonth();
    }

    private void onDayClicked(CalendarDay day) {
        selectedDate = day;
        LocalDate month = day.getDate().withDayOfMonth(1);
        if (!month.equals(currentMonth)) {
            goToMonth(month);
        } else {
            showMonth();
        }
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(this, day, true);
        }
    }

    private void goToMonth(LocalDate month) {
        currentMonth = month;
        showMonth();
        if (monthChangedListener != null) {
            monthChangedListener.onMonthChanged(this, CalendarDay.from(currentMonth));
        }
    }

    /**
     * Fills the grid from the week holding the 1st of currentMonth, applying the decorators.
     */
    private void showMonth() {
        title.setText(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()).format(currentMonth));
        int offset = (currentMonth.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7;
        LocalDate date = currentMonth.minusDays(offset);
        for (int i = 0; i < grid.getChildCount(); i++, date = date.plusDays(1)) {
            CalendarDay day = CalendarDay.from(date);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            DayView dayView = (DayView) grid.getChildAt(i);
            // Any non-zero showOtherDates shows the other months' days in this stub, while the
            // library reads the value as bit flags and shows them only when the SHOW_OTHER_MONTHS
            // bit is set; the field also starts at 0 here, unlike the library, whose default is
            // SHOW_DEFAULTS.
            dayView.bind(day, facade, date.getMonthValue() == currentMonth.getMonthValue(), showOtherDates != 0);
            dayView.setSelectedDay(day.equals(selectedDate));
        }
    }

    /**
     * 7 columns of equal width, 6 rows of tileHeight. A horizontal swipe changes the month.
     */
    private class MonthGrid extends ViewGroup {

        private final int touchSlop;
        private float downX;
        private float downY;

        MonthGrid(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int cellWidth = width / 7;
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(tileHeight, MeasureSpec.EXACTLY));
            }
            setMeasuredDimension(width, tileHeight * WEEKS);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int cellWidth = (r - l) / 7;
            for (int i = 0; i < getChildCount(); i++) {
                int left = (i % 7) * cellWidth;
                int top = (i / 7) * tileHeight;
                getChildAt(i).layout(left, top, left + cellWidth, top + tileHeight);
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    return Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getY() - downY);
                default:
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = ev.getX();
                downY = ev.getY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                float dx = ev.getX() - downX;
                if (Math.abs(dx) > touchSlop) {
                    goToMonth(dx > 0 ? currentMonth.minusMonths(1) : currentMonth.plusMonths(1));
                }
            }
            return true;
        }
    }
}
