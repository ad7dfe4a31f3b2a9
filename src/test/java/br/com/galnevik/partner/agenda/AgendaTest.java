package br.com.galnevik.partner.agenda;

import static br.com.galnevik.partner.agenda.AgendaSupport.PROVIDER;
import static br.com.galnevik.partner.agenda.AgendaSupport.order;
import static br.com.galnevik.partner.agenda.AgendaSupport.plates;
import static br.com.galnevik.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.text.Spanned;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.checklistSchedule.ChecklistScheduleActivity;

import com.google.gson.JsonObject;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job 1: the agenda of the provider's orders, its calendar and its search. */
@RunWith(RobolectricTestRunner.class)
public class AgendaTest {

    @Test
    public void serverOrdersShowOnTheirDaysAndTheSearchFindsThem() throws Exception {
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        LocalDateTime dayA = month.withDayOfMonth(10).atTime(8, 0);
        LocalDateTime dayB = month.withDayOfMonth(20).atTime(9, 0);
        ReplacementServer server = AgendaSupport.start(
                order(11, PROVIDER, 3, dayA, "AAA1A11", "Ana"),
                order(12, PROVIDER, 3, dayA.plusHours(1), "AAA2A22", "Bia"),
                order(13, PROVIDER, 4, dayA.plusHours(2), "AAA3A33", "Caio"),
                order(14, PROVIDER, 5, dayB, "BBB1B11", "Davi"),
                order(15, PROVIDER, 7, dayB, "CCC1C11", "Eva"),
                order(16, PROVIDER + 1, 3, dayB, "ZZZ9Z99", "Fabio"));
        ChecklistScheduleActivity activity = AgendaSupport.openAgenda();
        assertEquals("Nenhum serviço encontrado", text(activity.getWindow().getDecorView(), R.id.tv_schedule_result));

        // The provider's orders not canceled, in Room and in the list (the first ones on screen).
        AgendaSupport.sync(activity, 4);
        assertEquals("AAA1A11", plates(activity).get(0));
        assertEquals("4 checklists", text(activity.getWindow().getDecorView(), R.id.tv_schedule_result));

        // The calendar opens from the month label, with a dot on the two days with orders.
        activity.findViewById(R.id.tv_month_year).performClick();
        View calendar = activity.findViewById(R.id.mcv_checklist);
        assertEquals(View.VISIBLE, calendar.getVisibility());
        List<TextView> days = new ArrayList<>();
        collectDays(calendar, days);
        List<String> dotted = new ArrayList<>();
        TextView dayBView = null;
        for (TextView day : days) {
            Spanned label = (Spanned) day.getText();
            if (label.getSpans(0, label.length(), DotSpan.class).length > 0) {
                dotted.add(label.toString());
                dayBView = day;
            }
        }
        assertEquals(Arrays.asList("10", "20"), dotted);
        assertFalse(plates(activity).contains("BBB1B11"));

        // Choosing a day brings its orders to the top of the list.
        dayBView.performClick();
        TestSupport.waitFor(() -> true);
        assertEquals("BBB1B11", plates(activity).get(0));

        // A later sync sends the kept hash and date and brings only the order registered since.
        JsonObject added = order(17, PROVIDER, 3, dayB.plusHours(2), "DDD1D11", "Gil");
        added.addProperty("DataCadastro", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")));
        server.add("orders", added);
        activity.findViewById(R.id.tv_month_year).performClick();
        AgendaSupport.sync(activity, 5);

        // The search of the menu filters by plate, client, service, address or date.
        MenuItem search = Shadows.shadowOf(activity).getOptionsMenu().findItem(R.id.search_menu);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("davi", false);
        TestSupport.waitFor(() -> plates(activity).equals(Arrays.asList("BBB1B11")));
        assertEquals("1 resultado encontrado", text(activity.getWindow().getDecorView(), R.id.tv_schedule_result));
    }

    /** The calendar's day cells of the month shown. */
    private static void collectDays(View view, List<TextView> days) {
        if (view instanceof TextView && ((TextView) view).getText() instanceof Spanned && view.getAlpha() == 1f) {
            days.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDays(((ViewGroup) view).getChildAt(i), days);
            }
        }
    }
}
