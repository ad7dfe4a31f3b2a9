// Stand-in for prolificinteractive material-calendarview 2.x (the registry serves only 1.4.x, another API): only what this app calls.
package com.prolificinteractive.materialcalendarview;

/**
 * Changes how some days look: decorate is applied to every shown day for which shouldDecorate
 * is true.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
