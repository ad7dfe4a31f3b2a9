/*
 * Checks the period filter screens that feed the reports: preset periods, the calendar for a
 * custom range, and the result that travels back to the checklist report. Tests read the start and
 * end extras of the result intents and compare them with midnight and 23:59 of the expected days
 * in the system zone. Intents are passed between activities by hand with Robolectric shadows. The
 * next started intent launches the following screen, and a result intent is answered back to the
 * screen that asked. tapDay swipes the calendar's month pager to a day and taps it; millis and
 * date convert between local times and epoch milliseconds.
 */
package br.com.galnevik.partner.reports;

import static br.com.galnevik.partner.TestSupport.row;
import static br.com.galnevik.partner.reports.ReportsTestSupport.find;
import static br.com.galnevik.partner.reports.ReportsTestSupport.launch;
import static br.com.galnevik.partner.reports.ReportsTestSupport.signIn;
import static br.com.galnevik.partner.reports.ReportsTestSupport.waitForText;
import static br.com.galnevik.partner.ui.historydatefilter.HistoryCalendarActivity.HISTORY_INTENT_EXTRA_END_DATE;
import static br.com.galnevik.partner.ui.historydatefilter.HistoryCalendarActivity.HISTORY_INTENT_EXTRA_START_DATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.checklistReport.ChecklistReportActivity;
import br.com.galnevik.partner.ui.historydatefilter.HistoryCalendarActivity;
import br.com.galnevik.partner.ui.historydatefilter.HistoryDateFilterActivity;
import br.com.galnevik.partner.ui.historydatefilter.customviews.DateRangeCalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;

/** The period filter: preset periods and a custom range from the calendar, back to the report. */
@RunWith(RobolectricTestRunner.class)
public class DateFilterTest {

    @Test
    public void customRangeFromTheCalendarFiltersTheReport() throws Exception {
        signIn();
        ChecklistReportActivity report = launch(ChecklistReportActivity.class);
        waitForText(report, R.id.tv_result, "2 checklists");

        report.findViewById(R.id.cb_filter_date).performClick();
        // peekNextStartedActivity leaves the intent queued, while getNextStartedActivity below
        // removes it. Here the intent the report started opens the filter screen.
        HistoryDateFilterActivity filter = launch(HistoryDateFilterActivity.class, shadowOf(report).peekNextStartedActivity());
        filter.findViewById(R.id.filter_custom).performClick();
        Intent toCalendar = shadowOf(filter).getNextStartedActivity();
        HistoryCalendarActivity calendar = launch(HistoryCalendarActivity.class, toCalendar);
        // A single day: the day of the guincho order, five days ago.
        LocalDate day = LocalDate.now().minusDays(5);
        tapDay(calendar, day);
        calendar.findViewById(R.id.filter_button).performClick();
        assertTrue(calendar.isFinishing());
        Intent range = shadowOf(calendar).getResultIntent();
        // The start is compared to the millisecond but the end only to the minute. Dividing both
        // by 60000 drops any seconds and milliseconds the end carries past 23:59.
        assertEquals(millis(day.atStartOfDay()), range.getLongExtra(HISTORY_INTENT_EXTRA_START_DATE, 0));
        assertEquals(millis(day.atTime(23, 59)) / 60000, range.getLongExtra(HISTORY_INTENT_EXTRA_END_DATE, 0) / 60000);

        // The calendar's result is handed back to the filter screen, which then finishes with its
        // own result for the report.
        shadowOf(filter).receiveResult(toCalendar, Activity.RESULT_OK, range);
        assertTrue(filter.isFinishing());
        ReportsTestSupport.answer(report, shadowOf(filter).getResultIntent());
        waitForText(report, R.id.tv_result, "1 checklist");
        assertEquals("Placa: XYZ9K87", ((TextView) row(report.findViewById(R.id.rv_list_shimmer), 0).findViewById(R.id.tv_board)).getText().toString());
    }

    @Test
    public void presetPeriodsStartAtMidnightAndEndTodayOrYesterday() throws Exception {
        signIn();
        // Each pair holds a button id and how many days back the period starts. Yesterday starts
        // one day back and also ends yesterday; the others start 7, 15 or 30 days back and end
        // today.
        int[][] presets = {{R.id.filter_yesterday, 1}, {R.id.filter_last_7_days, 7}, {R.id.filter_last_15_days, 15}, {R.id.filter_last_30_days, 30}};
        for (int[] preset : presets) {
            HistoryDateFilterActivity filter = launch(HistoryDateFilterActivity.class);
            filter.findViewById(preset[0]).performClick();
            assertEquals(Activity.RESULT_OK, shadowOf(filter).getResultCode());
            Intent period = shadowOf(filter).getResultIntent();
            // For the last 7 days, the start is midnight seven days ago and the end is today at
            // 23:59. Both are compared in whole minutes.
            LocalDate last = preset[0] == R.id.filter_yesterday ? LocalDate.now().minusDays(1) : LocalDate.now();
            assertEquals(millis(LocalDate.now().minusDays(preset[1]).atStartOfDay()) / 60000, period.getLongExtra(HISTORY_INTENT_EXTRA_START_DATE, 0) / 60000);
            assertEquals(millis(last.atTime(23, 59)) / 60000, period.getLongExtra(HISTORY_INTENT_EXTRA_END_DATE, 0) / 60000);
        }
    }

    @Test
    public void calendarNeedsAStartAndTapsBeforeTheStartMoveIt() throws Exception {
        signIn();
        HistoryCalendarActivity calendar = launch(HistoryCalendarActivity.class);
        DateRangeCalendarView range = calendar.findViewById(R.id.calendar);
        // With no start chosen, the filter button only shows a toast and keeps the calendar open.
        calendar.findViewById(R.id.filter_button).performClick();
        assertEquals("Selecione a data inicial", ShadowToast.getTextOfLatestToast());
        assertFalse(calendar.isFinishing());

        LocalDate today = LocalDate.now();
        tapDay(calendar, today.minusDays(3));
        // Tapping a day before the chosen start moves the start there and leaves no end, so nine
        // days back replaces three days back. A later day tapped after that becomes the end.
        tapDay(calendar, today.minusDays(9));
        assertEquals(today.minusDays(9), date(range.getStartDate().getTimeInMillis()));
        assertNull(range.getEndDate());
        tapDay(calendar, today.minusDays(2));
        assertEquals(today.minusDays(2), date(range.getEndDate().getTimeInMillis()));

        // Cancel ends the calendar with RESULT_CANCELED.
        calendar.findViewById(R.id.cancel_button).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(calendar).getResultCode());
    }

    /** Swipes to the day's month and taps the day. */
    private static void tapDay(HistoryCalendarActivity calendar, LocalDate day) {
        ViewPager months = find(calendar.findViewById(R.id.calendar), ViewPager.class);
        // It opens on the current month, the 61st page (five years back come first).
        LocalDate shown = LocalDate.now().plusMonths(months.getCurrentItem() - 60);
        // This counts the months between the shown page and the day. For example, a December day
        // seen from a January page has a year difference of -1: -12 plus 12 minus 1 gives a move
        // of -1 page.
        long move = (day.getYear() - shown.getYear()) * 12L + day.getMonthValue() - shown.getMonthValue();
        // Passing false jumps straight to the page, so no scroll animation has to finish before
        // the tap.
        months.setCurrentItem(months.getCurrentItem() + (int) move, false);
        TestSupport.waitFor(() -> true);
        for (int i = 0; i < months.getChildCount(); i++) {
            View page = months.getChildAt(i);
            // The pager also keeps neighbouring months as children. The child whose left edge
            // equals the scroll position is the page on screen.
            if (page.getLeft() == months.getScrollX()) {
                // The day's cell, around its number, takes the tap.
                ((View) ReportsTestSupport.showing(page, String.valueOf(day.getDayOfMonth())).getParent()).performClick();
                TestSupport.waitFor(() -> true);
                return;
            }
        }
    }

    private static long millis(LocalDateTime time) {
        return time.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    private static LocalDate date(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
