// Stand-in for prolificinteractive material-calendarview 2.x (the registry serves only 1.4.x, another API): only what this app calls.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {

    /**
     * date is the first day of the month now shown.
     */
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
