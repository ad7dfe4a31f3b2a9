/*
 * Drives the checklist report screen under Robolectric against the local server that signIn
 * returns. It covers the month's list with its checklist and text filters, the e-mail export, the
 * new-price flow in services mode, and what is left open after the screen is recreated. Each test
 * signs in, launches the report and waits for the "2 checklists" count before acting, since the
 * list fills in asynchronously. Assertions read row text, the result label, toasts through
 * ShadowToast, and the records the server keeps in its collections.
 */
package br.com.galnevik.partner.reports;

import static br.com.galnevik.partner.TestSupport.row;
import static br.com.galnevik.partner.reports.ReportsTestSupport.dialog;
import static br.com.galnevik.partner.reports.ReportsTestSupport.find;
import static br.com.galnevik.partner.reports.ReportsTestSupport.launch;
import static br.com.galnevik.partner.reports.ReportsTestSupport.signIn;
import static br.com.galnevik.partner.reports.ReportsTestSupport.tap;
import static br.com.galnevik.partner.reports.ReportsTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.checklistReport.ChecklistReportActivity;
import br.com.galnevik.partner.util.Util;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import localserver.ReplacementServer;

/** The checklist report (dashboard tile "reports"): list, filters, export and new price. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistReportTest {

    @Test
    public void reportListsTheLastMonthAndFiltersByChecklistAndText() throws Exception {
        signIn();
        ChecklistReportActivity report = launch(ChecklistReportActivity.class);
        // The provider's orders of the last month: not the older one, nor another provider's.
        waitForText(report, R.id.tv_result, "2 checklists");
        RecyclerView list = report.findViewById(R.id.rv_list_shimmer);
        assertEquals("Placa: ABC1D23", board(list, 0));
        assertEquals("Placa: XYZ9K87", board(list, 1));

        // Opening the checklist filter shows a list dialog with the two checklists. Choosing
        // position 1 and confirming narrows the report to the order with plate XYZ9K87, so the
        // count drops to one.
        report.findViewById(R.id.cb_filter_checklist).performClick();
        Dialog checklists = dialog();
        ListView items = find(checklists.getWindow().getDecorView(), ListView.class);
        TestSupport.waitFor(() -> items.getCount() == 2);
        items.performItemClick(null, 1, items.getItemIdAtPosition(1));
        tap(checklists.getWindow().getDecorView(), "OK");
        waitForText(report, R.id.tv_result, "1 checklist");
        assertEquals("Placa: XYZ9K87", board(list, 0));

        // A second click on the same filter clears the choice. The count returning to two
        // checklists confirms this before the text search starts.
        report.findViewById(R.id.cb_filter_checklist).performClick();
        waitForText(report, R.id.tv_result, "2 checklists");
        // The search acts on the query text alone, with submit false. A query that matches nothing
        // swaps the count for the empty-result message, and a lower-case part of a plate still
        // finds ABC1D23.
        MenuItem search = shadowOf(report).getOptionsMenu().findItem(R.id.search_menu);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("zzz", false);
        waitForText(report, R.id.tv_result, "Nenhum serviço encontrado");
        ((SearchView) search.getActionView()).setQuery("abc1", false);
        waitForText(report, R.id.tv_result, "1 checklist");
        assertEquals("Placa: ABC1D23", board(list, 0));
    }

    @Test
    public void exportGoesToValidEmailsAndABadOneIsRefused() throws Exception {
        ReplacementServer server = signIn();
        ChecklistReportActivity report = launch(ChecklistReportActivity.class);
        waitForText(report, R.id.tv_result, "2 checklists");

        // Three cases run in order. An empty field is refused with its own message, and an address
        // without @ fails the whole send, so nothing reaches reportExports. Two valid addresses
        // joined by a semicolon are then accepted.
        assertEquals("Informe o e-mail", export(report, ""));
        assertEquals("Não foi possível enviar o relatório", export(report, "dono.oficina.test;"));
        assertEquals(0, server.collection("reportExports").size());
        assertEquals("Relatório enviado por e-mail", export(report, "dono@oficina.test;financeiro@empresa.test"));
        JsonObject sent = server.collection("reportExports").get(0).getAsJsonObject();
        // The address list goes to the server exactly as typed, and IdsPedidos carries the ids of
        // both orders the report shows.
        assertEquals("dono@oficina.test;financeiro@empresa.test", sent.get("ListEmails").getAsString());
        assertEquals("[101,102]", sent.get("IdsPedidos").toString());
    }

    @Test
    public void newPriceIsSavedForTheSelectedServices() throws Exception {
        ReplacementServer server = signIn();
        ChecklistReportActivity report = launch(ChecklistReportActivity.class);
        waitForText(report, R.id.tv_result, "2 checklists");
        // The conciliate action switches the list from checklists to services, which the result
        // label reports as 2 serviços.
        shadowOf(report).clickMenuItem(R.id.action_conciliate);
        waitForText(report, R.id.tv_result, "2 serviços");
        RecyclerView list = report.findViewById(R.id.rv_list_shimmer);

        report.findViewById(R.id.cb_select_all).performClick();
        // waitFor is given an always-true condition only to let the click's pending work settle
        // before the checks.
        TestSupport.waitFor(() -> true);
        assertTrue(((CheckBox) row(list, 0).findViewById(R.id.cb_select)).isChecked());
        // With both rows selected the total is 230.0. Order 102 keeps 80.0 below, so order 101
        // accounts for the other 150.0.
        assertEquals(Util.setCurrentMoney(report, 230.0), text(report.findViewById(R.id.tv_total)));
        report.findViewById(R.id.cb_select_all).performClick();
        TestSupport.waitFor(() -> true);
        // Unchecking all hides the edit-value button, so a price can only be set while at least
        // one service is selected.
        assertEquals(View.GONE, report.findViewById(R.id.ll_btn_edit_value).getVisibility());

        row(list, 0).findViewById(R.id.cb_select).performClick();
        report.findViewById(R.id.ll_btn_edit_value).performClick();
        Dialog price = dialog();
        // Confirming with an empty field shows a toast and leaves the dialog open for the digits
        // typed below.
        price.findViewById(R.id.btn_main_action).performClick();
        assertEquals("Informe o valor", ShadowToast.getTextOfLatestToast());
        EditText input = price.findViewById(R.id.et_input);
        // Digits are appended one at a time, as a user types them. The expected 25.0 shows they
        // are read as cents: 2, 5, 0, 0 gives 2500 cents, that is 25.00.
        for (String digit : new String[]{"2", "5", "0", "0"}) {
            input.append(digit);
        }
        price.findViewById(R.id.btn_main_action).performClick();
        // Only the selected service, order 101, takes the new price. The toast counts one service
        // and order 102 stays at 80.0.
        TestSupport.waitFor(() -> server.find("reportOrders", "Id", 101).get("ValorServico").getAsDouble() == 25.0);
        TestSupport.waitFor(() -> "Valor salvo para 1 serviço(s)".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(80.0, server.find("reportOrders", "Id", 102).get("ValorServico").getAsDouble(), 0);
        assertEquals("Valor do serviço: " + Util.setCurrentMoney(report, 25.0), text(row(list, 0).findViewById(R.id.tv_service_value)));
    }

    @Test
    public void exportAndPriceDialogsOpenWhenTheScreenIsRecreatedClose() throws Exception {
        signIn();
        // The activity is built through an ActivityController rather than launch, so the test can
        // call recreate on it.
        ActivityController<ChecklistReportActivity> report = Robolectric.buildActivity(ChecklistReportActivity.class,
                new Intent(ClubApplication.getContext(), ChecklistReportActivity.class)).setup();
        waitForText(report.get(), R.id.tv_result, "2 checklists");
        shadowOf(report.get()).clickMenuItem(R.id.action_export);
        dialog();
        // After recreation no DialogFragment remains, so an open export dialog does not come back
        // with the new activity.
        report.recreate();
        TestSupport.waitFor(() -> true);
        assertTrue(report.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));

        shadowOf(report.get()).clickMenuItem(R.id.action_conciliate);
        waitForText(report.get(), R.id.tv_result, "2 serviços");
        row(report.get().findViewById(R.id.rv_list_shimmer), 0).findViewById(R.id.cb_select).performClick();
        report.get().findViewById(R.id.ll_btn_edit_value).performClick();
        // The price dialog exists as a fragment only after pending work runs, so the test waits
        // for it before recreating.
        TestSupport.waitFor(() -> !report.get().getSupportFragmentManager().getFragments().isEmpty());
        report.recreate();
        TestSupport.waitFor(() -> true);
        assertTrue(report.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
    }

    /** Sends the e-mails through the export dialog; the toast the screen shows. */
    private static String export(ChecklistReportActivity report, String emails) {
        // Clearing the toast history means the toast read back belongs to this export alone, and
        // the wait below ends when it arrives.
        ShadowToast.reset();
        shadowOf(report).clickMenuItem(R.id.action_export);
        Dialog export = dialog();
        ((EditText) export.findViewById(R.id.et_email)).setText(emails);
        export.findViewById(R.id.btn_main_action).performClick();
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The dialog is dismissed so each call starts with no export dialog left over from the one
        // before.
        export.dismiss();
        return ShadowToast.getTextOfLatestToast();
    }

    private static String board(RecyclerView list, int position) {
        return text(row(list, position).findViewById(R.id.tv_board));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
