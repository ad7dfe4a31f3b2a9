/*
 * Marks days in a MaterialCalendarView with a coloured dot: the calendar asks shouldDecorate for
 * each day and applies decorate to those that match. The dates are copied into a HashSet, so each
 * check is a hash lookup and later changes to the caller's collection have no effect.
 */
package br.com.galnevik.partner.ui.checklistSchedule.decorators;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

public class EventDecorator implements DayViewDecorator {


    private int color;
    private HashSet<CalendarDay> dates;

    public EventDecorator(int color, Collection<CalendarDay> dates) {
        this.color = color;
        this.dates = new HashSet<>(dates);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // DotSpan takes the radius first, so each marked day gets a dot of radius 5 in the given
        // colour.
        view.addSpan(new DotSpan(5, color));
    }
}
