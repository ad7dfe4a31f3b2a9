/*
 * Exercises the service history screen: the count for a chosen period, the text search within that
 * period, a record's info dialog, and the e-mail report of the period. The period is set by
 * answering the date filter with start and end extras directly, without opening the filter
 * screens. Searches and exports read the count label and toasts. The export test also checks what
 * the server stored in historyReports.
 */
package br.com.galnevik.partner.reports;

import static br.com.galnevik.partner.TestSupport.row;
import static br.com.galnevik.partner.reports.ReportsTestSupport.answer;
import static br.com.galnevik.partner.reports.ReportsTestSupport.dialog;
import static br.com.galnevik.partner.reports.ReportsTestSupport.launch;
import static br.com.galnevik.partner.reports.ReportsTestSupport.signIn;
import static br.com.galnevik.partner.reports.ReportsTestSupport.tap;
import static br.com.galnevik.partner.reports.ReportsTestSupport.waitForText;
import static br.com.galnevik.partner.ui.historydatefilter.HistoryCalendarActivity.HISTORY_INTENT_EXTRA_END_DATE;
import static br.com.galnevik.partner.ui.historydatefilter.HistoryCalendarActivity.HISTORY_INTENT_EXTRA_START_DATE;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.history.HistoryActivity;
import br.com.galnevik.partner.util.HelperDateUtils;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;

import localserver.ReplacementServer;

/** The history of services: the records of a period, searched by text, and its report by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    private static final int ITEMS = R.id.history_items_text_view;

    @Test
    public void historyListsThePeriodAndFiltersByText() throws Exception {
        signIn();
        HistoryActivity history = launch(HistoryActivity.class);
        // Before any period is chosen, three records are listed. The period from six days back to
        // yesterday keeps two of them, with 101 first.
        waitForText(history, ITEMS, "3 resultados encontrados");

        choosePeriod(history, 6, 1);
        waitForText(history, ITEMS, "2 resultados encontrados");
        RecyclerView list = history.findViewById(R.id.record_list);
        assertEquals("101", text(row(list, 0), R.id.item_history_tv_order));

        // Model, plate or number, whatever the case.
        search(history, "GOL", "1 resultado encontrado");
        assertEquals("Gol - XYZ9K87", text(row(list, 0), R.id.item_history_carro_status));
        search(history, "uno", "0 resultados encontrados");
        search(history, "abc1", "1 resultado encontrado");
        // An empty query brings back the two records of the period, not the three shown at the
        // start, so the period still applies under the search.
        search(history, "", "2 resultados encontrados");
        // The order number is searched too, and the one record left is then opened by tapping its
        // row.
        search(history, "102", "1 resultado encontrado");

        row(list, 0).performClick();
        Dialog info = dialog();
        assertEquals("102", ((TextView) info.findViewById(R.id.txt_order)).getText().toString());
        assertEquals("Av. Brasil, 500 - Jardim", ((TextView) info.findViewById(R.id.txt_address)).getText().toString());
    }

    @Test
    public void historicalReportOfThePeriodGoesToTheEmails() throws Exception {
        ReplacementServer server = signIn();
        HistoryActivity history = launch(HistoryActivity.class);
        waitForText(history, ITEMS, "3 resultados encontrados");
        choosePeriod(history, 6, 1);
        waitForText(history, ITEMS, "2 resultados encontrados");

        // An address with no dot after the @ is refused and nothing is stored. A single valid
        // address with a trailing semicolon is accepted.
        assertEquals("Não foi possível enviar o relatório", export(history, "dono@oficina"));
        assertEquals(0, server.collection("historyReports").size());
        assertEquals("Relatório enviado por e-mail", export(history, "dono@oficina.test;"));
        JsonObject sent = server.collection("historyReports").get(0).getAsJsonObject();
        // The report covers the chosen period. Its start is sent as the SQL date text of midnight
        // six days back, and the ids of both listed records follow.
        assertEquals(HelperDateUtils.getStringDateToSQL(date(6, 0, 0)), sent.get("startDate").getAsString());
        assertEquals("[101,102]", sent.get("IdsPedidos").toString());
    }

    /** The period from days back at 00:00 to days back at 23:59, as the date filter answers it. */
    private static void choosePeriod(HistoryActivity history, int fromDaysBack, int toDaysBack) {
        // Clicking the filter and then answering with the two extras takes the place of going
        // through the filter screens.
        history.findViewById(R.id.CB_filter_date).performClick();
        answer(history, new Intent()
                .putExtra(HISTORY_INTENT_EXTRA_START_DATE, date(fromDaysBack, 0, 0).getTime())
                .putExtra(HISTORY_INTENT_EXTRA_END_DATE, date(toDaysBack, 23, 59).getTime()));
    }

    private static Date date(int daysBack, int hour, int minute) {
        // For example, date(6, 0, 0) is midnight six days ago and date(1, 23, 59) is 23:59
        // yesterday, both in the system time zone.
        return Date.from(LocalDate.now().minusDays(daysBack).atTime(hour, minute).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** Types the text in the search and waits for the count the list shows. */
    private static void search(HistoryActivity history, String text, String count) {
        // The action view is expanded before the query is set, and the query is not submitted, so
        // the list follows the text alone.
        MenuItem search = shadowOf(history).getOptionsMenu().findItem(R.id.search_menu);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery(text, false);
        waitForText(history, ITEMS, count);
    }

    private static String export(HistoryActivity history, String emails) {
        // The toast history is cleared first, so the wait below ends on this export's toast.
        ShadowToast.reset();
        history.findViewById(R.id.llExport).performClick();
        Dialog export = dialog();
        ((EditText) export.findViewById(R.id.item_question_input)).setText(emails);
        tap(export.getWindow().getDecorView(), "Enviar");
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
