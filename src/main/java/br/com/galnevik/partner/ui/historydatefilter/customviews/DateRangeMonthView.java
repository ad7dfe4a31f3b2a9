package br.com.galnevik.partner.ui.historydatefilter.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.databinding.LayoutCalendarDayBinding;
import br.com.galnevik.partner.databinding.LayoutCalendarMonthBinding;
import br.com.galnevik.partner.databinding.LayoutCalendarWeekBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * One month of DateRangeCalendarView: six week rows of seven days, starting on the locale's first
 * day of the week. Days of the month are clickable; the chosen start and end days are filled with
 * the primary colour and the days between them with a lighter one. Days of the neighbouring months
 * are left blank.
 */
public class DateRangeMonthView extends LinearLayout {

    private static final int DAYS_IN_WEEK = 7;
    static final int DAY_HEIGHT_DP = 44;

    /**
     * Told about a click on a day of the month; the day comes at midnight.
     */
    interface OnDayClickListener {
        void onDayClicked(Calendar day);
    }

    private final List<LayoutCalendarDayBinding> mDays = new ArrayList<>();

    public DateRangeMonthView(Context context) {
        super(context);
        init(context);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateRangeMonthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater inflater = LayoutInflater.from(context);
        LayoutCalendarMonthBinding month = LayoutCalendarMonthBinding.inflate(inflater, this, true);

        LayoutCalendarWeekBinding[] weeks = {month.rlDayContainer1, month.rlDayContainer2,
                month.rlDayContainer3, month.rlDayContainer4, month.rlDayContainer5, month.rlDayContainer6};
        int dayHeight = (int) (DAY_HEIGHT_DP * getResources().getDisplayMetrics().density);

        // Each week row gets seven cells of equal width.
        for (LayoutCalendarWeekBinding week : weeks) {
            LinearLayout row = week.getRoot();
            for (int i = 0; i < DAYS_IN_WEEK; i++) {
                LayoutCalendarDayBinding day = LayoutCalendarDayBinding.inflate(inflater, row, false);
                row.addView(day.getRoot(), new LinearLayout.LayoutParams(0, dayHeight, 1f));
                mDays.add(day);
            }
        }
    }

    /**
     * Shows the month of the given date with the range from startDate to endDate marked; either
     * may be null.
     */
    void drawCalendarForMonth(Calendar month, Calendar startDate, Calendar endDate, final OnDayClickListener listener) {
        Calendar firstDay = DateRangeCalendarView.startOfDay(month);
        firstDay.set(Calendar.DAY_OF_MONTH, 1);
        int currentMonth = firstDay.get(Calendar.MONTH);

        // Back to the first day of the week that holds the 1st.
        Calendar day = (Calendar) firstDay.clone();
        int offset = (day.get(Calendar.DAY_OF_WEEK) - day.getFirstDayOfWeek() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        day.add(Calendar.DAY_OF_MONTH, -offset);

        int today = DateRangeCalendarView.dayKey(Calendar.getInstance());
        int start = startDate == null ? 0 : DateRangeCalendarView.dayKey(startDate);
        int end = endDate == null ? 0 : DateRangeCalendarView.dayKey(endDate);

        for (LayoutCalendarDayBinding cell : mDays) {
            final Calendar cellDate = (Calendar) day.clone();
            day.add(Calendar.DAY_OF_MONTH, 1);

            if (cellDate.get(Calendar.MONTH) != currentMonth) {
                cell.dayOfMonthText.setText("");
                cell.getRoot().setBackgroundColor(Color.TRANSPARENT);
                cell.getRoot().setOnClickListener(null);
                cell.getRoot().setClickable(false);
                continue;
            }

            int key = DateRangeCalendarView.dayKey(cellDate);
            cell.dayOfMonthText.setText(String.valueOf(cellDate.get(Calendar.DAY_OF_MONTH)));
            cell.dayOfMonthText.setTypeface(null, key == today ? Typeface.BOLD : Typeface.NORMAL);

            if (key == start || key == end) {
                cell.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.colorPrimary));
                cell.dayOfMonthText.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            } else if (start != 0 && end != 0 && key > start && key < end) {
                cell.getRoot().setBackgroundColor(ContextCompat.getColor(getContext(), R.color.calendar_range_background));
                cell.dayOfMonthText.setTextColor(ContextCompat.getColor(getContext(), R.color.blackDark));
            } else {
                cell.getRoot().setBackgroundColor(Color.TRANSPARENT);
                cell.dayOfMonthText.setTextColor(ContextCompat.getColor(getContext(), R.color.blackDark));
            }

            cell.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDayClicked(cellDate);
                    }
                }
            });
        }
    }
}
