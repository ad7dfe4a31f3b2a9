// Stand-in for prolificinteractive material-calendarview 2.x (the registry serves only 1.4.x, another API): only what this app calls.
package com.prolificinteractive.materialcalendarview;

public interface OnDateSelectedListener {

    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
