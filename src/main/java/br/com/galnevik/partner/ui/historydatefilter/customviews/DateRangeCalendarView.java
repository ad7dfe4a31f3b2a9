/*
 * Shows a paged month calendar and keeps the range picked on it. Each page is a DateRangeMonthView
 * that MonthPagerAdapter draws for the month at its offset from mFirstMonth. Taps on its days come
 * back through mDayClickListener, which updates mStartDate and mEndDate and has the adapter redraw
 * every page it holds. The navigation title and arrows follow the page shown, and callers read the
 * result through getStartDate and getEndDate, which return copies.
 */
package br.com.galnevik.partner.ui.historydatefilter.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.databinding.LayoutCalendarContainerBinding;
import br.com.galnevik.partner.databinding.LayoutCalendarMainBinding;
import br.com.galnevik.partner.databinding.LayoutCalendarNavBinding;
import br.com.galnevik.partner.databinding.LayoutCalendarWeekDaysBinding;
import br.com.galnevik.partner.databinding.LayoutPagerMonthBinding;
import br.com.galnevik.partner.util.Util;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Month calendar where two taps pick a date range: the first tap sets the start day, a later day
 * then sets the end day. A tap before the start moves the start; a tap once both are set starts a
 * new range. Months are paged sideways, from five years back to one year ahead, opening on the
 * current month.
 */
public class DateRangeCalendarView extends FrameLayout {

    /**
     * With MONTHS_AFTER these give 60 + 1 + 12 = 73 pages, where position 60 is the current month.
     */
    private static final int MONTHS_BEFORE = 60;
    private static final int MONTHS_AFTER = 12;
    /**
     * Six rows fit any month: a 31-day month that starts on the last day of the week spans six
     * weeks.
     */
    private static final int WEEKS_IN_MONTH = 6;

    private ViewPager mViewPager;
    private LayoutCalendarNavBinding mNav;
    private MonthPagerAdapter mAdapter;
    /**
     * First day, at midnight, of the month on page 0; every page's month is counted from it.
     */
    private Calendar mFirstMonth;
    /**
     * Holds the tapped day objects themselves; the getters hand out copies so callers cannot
     * change them.
     */
    private Calendar mStartDate;
    private Calendar mEndDate;
    private final SimpleDateFormat mTitleFormat = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());

    private final DateRangeMonthView.OnDayClickListener mDayClickListener = new DateRangeMonthView.OnDayClickListener() {
        @Override
        public void onDayClicked(Calendar day) {
            // Trace: with no start, tapping 10 Mar sets the start. Tapping 15 Mar is later, so the
            // end becomes 15. Tapping 20 Mar while an end exists makes 20 the new start and clears
            // the end. With start 20 and no end, tapping 5 Mar moves the start to 5. Tapping the
            // start day again changes nothing.
            if (mStartDate == null || mEndDate != null || dayKey(day) < dayKey(mStartDate)) {
                mStartDate = day;
                mEndDate = null;
            } else if (dayKey(day) > dayKey(mStartDate)) {
                mEndDate = day;
            }
            // Redraws only the pages the adapter holds; other pages get the range when they are
            // built.
            mAdapter.refresh();
        }
    };

    public DateRangeCalendarView(Context context) {
        super(context);
        init(context);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);

        // main > container: navigation, week days and the month pager, from top to bottom.
        LayoutCalendarMainBinding main = LayoutCalendarMainBinding.inflate(inflater, this, true);
        LayoutCalendarContainerBinding container = LayoutCalendarContainerBinding.inflate(inflater, main.getRoot(), true);
        LinearLayout column = container.getRoot();

        // Added at index 0 and 1 so the navigation and the week days sit above the pager already
        // in the container.
        mNav = LayoutCalendarNavBinding.inflate(inflater, column, false);
        column.addView(mNav.getRoot(), 0);

        LayoutCalendarWeekDaysBinding weekDays = LayoutCalendarWeekDaysBinding.inflate(inflater, column, false);
        column.addView(weekDays.getRoot(), 1);
        setWeekDays(weekDays);

        // The pager is as tall as a month of six weeks.
        mViewPager = container.vpCalendar;
        // E.g. at density 2.0 a day is 88 px and the pager 6 × 88 = 528 px; a ViewPager does not
        // size itself to its pages.
        int dayHeight = (int) (DateRangeMonthView.DAY_HEIGHT_DP * getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, WEEKS_IN_MONTH * dayHeight);
        mViewPager.setLayoutParams(pagerParams);

        // Today at midnight, moved to the 1st, then back 60 months: from March 2024 this is 1
        // March 2019.
        mFirstMonth = startOfDay(Calendar.getInstance());
        mFirstMonth.set(Calendar.DAY_OF_MONTH, 1);
        mFirstMonth.add(Calendar.MONTH, -MONTHS_BEFORE);

        mAdapter = new MonthPagerAdapter();
        // The adapter must be set before setNavigation, which reads its count.
        mViewPager.setAdapter(mAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setNavigation(position);
            }
        });

        setNavArrows(context);
        // Opens on the current month without animating; setNavigation is called directly to set
        // that page's title and arrows.
        mViewPager.setCurrentItem(MONTHS_BEFORE, false);
        setNavigation(MONTHS_BEFORE);
    }

    /**
     * First day of the range at midnight, or null while no day is picked.
     */
    public Calendar getStartDate() {
        // A clone, so the caller cannot move the stored day.
        return mStartDate == null ? null : (Calendar) mStartDate.clone();
    }

    /**
     * Last day of the range at midnight, or null while only the start is picked.
     */
    public Calendar getEndDate() {
        return mEndDate == null ? null : (Calendar) mEndDate.clone();
    }

    private void setWeekDays(LayoutCalendarWeekDaysBinding weekDays) {
        TextView[] labels = {weekDays.tvDayOfWeek1, weekDays.tvDayOfWeek2, weekDays.tvDayOfWeek3,
                weekDays.tvDayOfWeek4, weekDays.tvDayOfWeek5, weekDays.tvDayOfWeek6, weekDays.tvDayOfWeek7};

        // Short names indexed by Calendar.SUNDAY (1) to Calendar.SATURDAY (7).
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int firstDayOfWeek = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < labels.length; i++) {
            // Rotates from the locale's first day: with Monday first (2), i = 0 gives 2 and i = 6
            // gives (1 + 6) % 7 + 1 = 1, Sunday.
            int dayOfWeek = (firstDayOfWeek - 1 + i) % labels.length + 1;
            labels[i].setText(names[dayOfWeek]);
        }
    }

    private void setNavArrows(Context context) {
        int arrowColor = ContextCompat.getColor(context, R.color.gray_dark_100);
        mNav.imgVNavLeft.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        mNav.imgVNavLeft.setColorFilter(arrowColor);
        mNav.imgVNavRight.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        mNav.imgVNavRight.setColorFilter(arrowColor);
        // Both sides use the same back arrow; the right one is turned to point forward.
        mNav.imgVNavRight.setRotation(180f);

        mNav.imgVNavLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() - 1, true);
            }
        });
        mNav.imgVNavRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewPager.setCurrentItem(mViewPager.getCurrentItem() + 1, true);
            }
        });
    }

    /**
     * Title of the shown month, e.g. "Março 2024"; the arrows hide at the first and last month.
     */
    private void setNavigation(int position) {
        mNav.tvYearTitle.setText(Util.capitalizeString(mTitleFormat.format(getMonth(position).getTime())));
        // INVISIBLE rather than GONE keeps the arrows' space so the title does not shift; an
        // invisible arrow takes no clicks, so the pager is not asked for a page outside 0 to 72.
        mNav.imgVNavLeft.setVisibility(position > 0 ? View.VISIBLE : View.INVISIBLE);
        mNav.imgVNavRight.setVisibility(position < mAdapter.getCount() - 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * The clone keeps mFirstMonth fixed, and add carries into the year: position 60 is 60 months
     * after mFirstMonth.
     */
    private Calendar getMonth(int position) {
        Calendar month = (Calendar) mFirstMonth.clone();
        month.add(Calendar.MONTH, position);
        return month;
    }

    /**
     * A copy of the date at 00:00:00.000.
     */
    static Calendar startOfDay(Calendar date) {
        // The clone keeps the time zone; only the time fields are reset.
        Calendar day = (Calendar) date.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    /**
     * The date as yyyyMMdd, so days compare as numbers.
     */
    static int dayKey(Calendar date) {
        // MONTH is zero-based, hence the + 1; 5 March 2024 gives 2024 × 10000 + 3 × 100 + 5 =
        // 20240305. Month and day each fit in two digits, so numeric order is date order and the
        // time of day is ignored.
        return date.get(Calendar.YEAR) * 10000 + (date.get(Calendar.MONTH) + 1) * 100 + date.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * One page per month; the months on screen are redrawn when the range changes.
     */
    private class MonthPagerAdapter extends PagerAdapter {

        /**
         * Month views of the pages currently built, keyed by position; refresh walks these.
         */
        private final SparseArray<DateRangeMonthView> mMonthViews = new SparseArray<>();

        @Override
        public int getCount() {
            return MONTHS_BEFORE + 1 + MONTHS_AFTER;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            LayoutPagerMonthBinding page = LayoutPagerMonthBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
            // New pages draw the current range, so pages built after a tap are already up to date.
            page.cvEventCalendarView.drawCalendarForMonth(getMonth(position), mStartDate, mEndDate, mDayClickListener);
            container.addView(page.getRoot());
            mMonthViews.put(position, page.cvEventCalendarView);
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            // Dropped here so refresh does not redraw a page that has left the pager.
            mMonthViews.remove(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page root is the key object returned by instantiateItem.
            return view == object;
        }

        void refresh() {
            for (int i = 0; i < mMonthViews.size(); i++) {
                mMonthViews.valueAt(i).drawCalendarForMonth(getMonth(mMonthViews.keyAt(i)), mStartDate, mEndDate, mDayClickListener);
            }
        }
    }
}
