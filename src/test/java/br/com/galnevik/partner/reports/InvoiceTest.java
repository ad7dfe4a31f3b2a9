/*
 * Follows an invoice from the checklist report to the invoice list. All services are selected in
 * services mode, the new invoice is sent, a PDF is attached, viewed and removed, and the invoice
 * is deleted. The server already holds one invoice, so the new one is stored second, with Id 2,
 * and appears as number 502 in row 1 of the list. Screens are linked by hand through started and
 * result intents, and server state is read back from the invoices and reportOrders collections.
 * Other tests cover the new invoice form's e-mail checks and the list's search and period filter.
 */
package br.com.galnevik.partner.reports;

import static br.com.galnevik.partner.TestSupport.text;
import static br.com.galnevik.partner.TestSupport.row;
import static br.com.galnevik.partner.reports.ReportsTestSupport.aSecondLater;
import static br.com.galnevik.partner.reports.ReportsTestSupport.answer;
import static br.com.galnevik.partner.reports.ReportsTestSupport.dialog;
import static br.com.galnevik.partner.reports.ReportsTestSupport.launch;
import static br.com.galnevik.partner.reports.ReportsTestSupport.signIn;
import static br.com.galnevik.partner.reports.ReportsTestSupport.tap;
import static br.com.galnevik.partner.reports.ReportsTestSupport.waitForText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.checklistReport.ChecklistReportActivity;
import br.com.galnevik.partner.ui.invoice.InvoiceActivity;
import br.com.galnevik.partner.ui.invoice.NewInvoiceActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import localserver.ReplacementServer;

/** Invoices: made from the report's selected services, a PDF attached, seen and removed, deleted. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    @Test
    public void invoiceMadeFromTheReportGetsAPdfAndIsDeleted() throws Exception {
        ReplacementServer server = signIn();
        ChecklistReportActivity report = launch(ChecklistReportActivity.class);
        waitForText(report, R.id.tv_result, "2 checklists");
        shadowOf(report).clickMenuItem(R.id.action_conciliate);
        waitForText(report, R.id.tv_result, "2 serviços");
        report.findViewById(R.id.cb_select_all).performClick();
        report.findViewById(R.id.btn_new_invoice).performClick();
        TestSupport.waitFor(() -> shadowOf(report).peekNextStartedActivity() != null);

        NewInvoiceActivity newInvoice = launch(NewInvoiceActivity.class, shadowOf(report).peekNextStartedActivity());
        // Both selected services reach the form, which shows their count.
        assertEquals("Total de serviços: 2", ((TextView) newInvoice.findViewById(R.id.tv_total_services)).getText().toString());
        ((EditText) newInvoice.findViewById(R.id.et_email)).setText("financeiro@empresa.test");
        newInvoice.findViewById(R.id.btn_send).performClick();
        // Two invoices on the server means the new one was stored next to the existing one.
        TestSupport.waitFor(() -> server.collection("invoices").size() == 2);
        // The server holds it before the app has its answer.
        TestSupport.waitFor(() -> {
            // The form finishes only once it has the server's answer, so this check is repeated
            // until it does.
            aSecondLater();
            return newInvoice.isFinishing();
        });
        JsonObject made = server.find("invoices", "Id", 2);
        // The invoice carries both order ids and the same 230.0 total the report showed for the
        // two services.
        assertEquals("[101,102]", made.get("IdPedidos").toString());
        assertEquals(230.0, made.get("ValorTotal").getAsDouble(), 0);

        // The report hands over to the invoice list.
        answer(report, shadowOf(newInvoice).getResultIntent());
        // Given the form's result, the report finishes and starts the invoice list.
        assertTrue(report.isFinishing());
        InvoiceActivity invoices = launch(InvoiceActivity.class, shadowOf(report).getNextStartedActivity());
        waitForText(invoices, R.id.tv_result, "2 notas fiscais");
        RecyclerView list = invoices.findViewById(R.id.rv_list_shimmer);
        assertEquals("Nº da nota: 502", text(row(list, 1), R.id.tv_number_invoice));

        row(list, 1).findViewById(R.id.btn_attach).performClick();
        File pdf = new File(invoices.getCacheDir(), "nota.pdf");
        Files.write(pdf.toPath(), "%PDF-1.4 nota".getBytes(StandardCharsets.UTF_8));
        // The picked file comes back to the list as a file Uri, in the result for the attach
        // request.
        answer(invoices, new Intent().setData(Uri.fromFile(pdf)));
        TestSupport.waitFor(() -> made.has("NotaFiscal"));
        // The stored attachment must begin with a PDF data URI that holds the fixed base64 text
        // given here.
        assertTrue(made.get("NotaFiscal").getAsString().startsWith("data:application/pdf;base64,JVBERi0xLjQgbm90YQ=="));
        TestSupport.waitFor(() -> {
            aSecondLater();
            // The row shows the file button only after the app has the server's answer, so this is
            // polled as well.
            return row(list, 1).findViewById(R.id.ll_button_file).getVisibility() == View.VISIBLE;
        });
        row(list, 1).findViewById(R.id.ll_button_file).performClick();
        Intent seen = shadowOf(invoices).getNextStartedActivity();
        // Opening the file starts a view intent whose data is the stored data URI itself.
        assertEquals(Intent.ACTION_VIEW, seen.getAction());
        assertEquals(made.get("NotaFiscal").getAsString(), seen.getDataString());

        // Removing the file and then saying no keeps it.
        row(list, 1).findViewById(R.id.iv_button_remove_file).performClick();
        tap(dialog().getWindow().getDecorView(), "Não");
        row(list, 1).findViewById(R.id.ll_button_file).performClick();
        assertEquals(made.get("NotaFiscal").getAsString(), shadowOf(invoices).getNextStartedActivity().getDataString());

        row(list, 1).findViewById(R.id.iv_button_remove_file).performClick();
        // Confirming removes the attachment on the server, and the row goes back to offering the
        // attach button.
        tap(dialog().getWindow().getDecorView(), "Sim");
        TestSupport.waitFor(() -> !made.has("NotaFiscal"));
        TestSupport.waitFor(() -> {
            aSecondLater();
            return row(list, 1).findViewById(R.id.btn_attach).getVisibility() == View.VISIBLE;
        });

        row(list, 1).findViewById(R.id.btn_remove).performClick();
        tap(dialog().getWindow().getDecorView(), "Sim");
        waitForText(invoices, R.id.tv_result, "1 nota fiscal");
        assertEquals(1, server.collection("invoices").size());
        // Deleting the invoice leaves one invoice on the server and marks order 101 as no longer
        // conciliated.
        assertFalse(server.find("reportOrders", "Id", 101).get("Conciliado").getAsBoolean());
    }

    @Test
    public void newInvoiceNeedsAValidEmail() throws Exception {
        ReplacementServer server = signIn();
        // The form's data arrives as JSON under INFO: the period's two ISO date-times, the order
        // ids, the checklist name, the service count and the formatted total.
        Intent intent = new Intent().putExtra(NewInvoiceActivity.INFO, "{\"DataPeriodoInicial\":\"2024-03-01T10:00:00\","
                + "\"DataPeriodoFinal\":\"2024-03-05T10:00:00\",\"IdPedidos\":[102],\"Checklists\":\"Guincho\","
                + "\"TotalServicos\":1,\"ValorTotal\":\"R$ 80,00\"}");
        NewInvoiceActivity newInvoice = launch(NewInvoiceActivity.class, intent.setClass(br.com.galnevik.partner.app.ClubApplication.getContext(), NewInvoiceActivity.class));
        // The period is shown as its two days in day/month/year form, with the times dropped.
        assertEquals("Período: 01/03/2024 - 05/03/2024", ((TextView) newInvoice.findViewById(R.id.tv_period)).getText().toString());
        EditText email = newInvoice.findViewById(R.id.et_email);
        newInvoice.findViewById(R.id.btn_send).performClick();
        // An empty e-mail sets an error on the field instead of sending.
        assertEquals("Campo obrigatório", String.valueOf(email.getError()));

        email.setText("financeiro.empresa.test");
        newInvoice.findViewById(R.id.btn_send).performClick();
        // A text without @ is refused with a toast that names it. The screen stays open and the
        // server still holds one invoice.
        TestSupport.waitFor(() -> "E-mail inválido: financeiro.empresa.test".equals(ShadowToast.getTextOfLatestToast()));
        aSecondLater();
        assertFalse(newInvoice.isFinishing());
        assertEquals(1, server.collection("invoices").size());
    }

    @Test
    public void invoiceListFollowsThePeriodAndTheSearch() throws Exception {
        signIn();
        InvoiceActivity invoices = launch(InvoiceActivity.class);
        // Only one invoice exists at first, and it is the one that the query 501 matches.
        waitForText(invoices, R.id.tv_result, "1 nota fiscal");

        MenuItem search = shadowOf(invoices).getOptionsMenu().findItem(R.id.search_menu);
        search.expandActionView();
        ((SearchView) search.getActionView()).setQuery("999", false);
        waitForText(invoices, R.id.tv_result, "Nenhuma nota fiscal encontrada");
        ((SearchView) search.getActionView()).setQuery("501", false);
        waitForText(invoices, R.id.tv_result, "1 nota fiscal");
        search.collapseActionView();

        // Yesterday only: the invoice was made twelve days ago.
        invoices.findViewById(R.id.cb_filter_date).performClick();
        // The window is the hour ending exactly 24 hours ago, which leaves out the invoice made
        // twelve days back.
        long yesterday = System.currentTimeMillis() - 24 * 3600 * 1000L;
        answer(invoices, new Intent().putExtra("HISTORY_INTENT_EXTRA_START_DATE", yesterday - 3600 * 1000L)
                .putExtra("HISTORY_INTENT_EXTRA_END_DATE", yesterday));
        waitForText(invoices, R.id.tv_result, "Nenhuma nota fiscal encontrada");
    }
}
