/*
 * Checks the action the agenda offers for statuses 2, 3, 4 and 5, and what pressing it does. Four
 * of the provider's orders for today are synced. Status 2 does nothing, status 5 opens its
 * checklist without touching the server, and status 4 is started so that the server moves it to 5.
 * An order the server no longer holds shows the server's message and stays as it was. Without a
 * network nothing starts. The steps run in this order because each getNextStartedActivity call
 * consumes an intent, and the network is cut last.
 */
package br.com.galnevik.partner.agenda;

import static br.com.galnevik.partner.agenda.AgendaSupport.PROVIDER;
import static br.com.galnevik.partner.agenda.AgendaSupport.order;
import static br.com.galnevik.partner.agenda.AgendaSupport.row;
import static br.com.galnevik.partner.agenda.AgendaSupport.serverStatus;
import static br.com.galnevik.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.checklist.ChecklistStepperActivity;
import br.com.galnevik.partner.ui.checklistSchedule.ChecklistScheduleActivity;

import java.time.LocalDate;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Which action the agenda offers for which status, and what it does. The screen is tall enough
 * for every row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class StatusRulesTest {

    @Test
    public void eachStatusOffersItsAction() throws Exception {
        LocalDate today = LocalDate.now();
        // Each order has its own hour, so the rows keep a fixed order. The h800dp qualifier lets
        // all four rows be laid out, which matters because row searches only the rows on screen.
        ReplacementServer server = AgendaSupport.start(
                order(41, PROVIDER, 2, today.atTime(8, 0), "NEW2A22", "Ana"),
                order(42, PROVIDER, 4, today.atTime(9, 0), "RUN4B44", "Bia"),
                order(43, PROVIDER, 5, today.atTime(10, 0), "SIT5C55", "Caio"),
                order(44, PROVIDER, 3, today.atTime(11, 0), "GONE3D3", "Davi"));
        ChecklistScheduleActivity activity = AgendaSupport.openAgenda();
        AgendaSupport.sync(activity, 4);
        // Statuses 2 and 4 show the same "Iniciar" label as 3, while 5 shows "Continuar".
        assertEquals("Iniciar", text(row(activity, "NEW2A22"), R.id.tv_btn_label));
        assertEquals("Iniciar", text(row(activity, "RUN4B44"), R.id.tv_btn_label));
        assertEquals("Continuar", text(row(activity, "SIT5C55"), R.id.tv_btn_label));

        // 2 (not yet accepted): shown to start, but the agenda does nothing with it.
        row(activity, "NEW2A22").findViewById(R.id.btn_schedule_action).performClick();
        // Idling 250 ms gives any delayed start time to happen before the check.
        AgendaSupport.settle();
        // getNextStartedActivity also consumes the intent, so null means nothing was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(2, serverStatus(server, 41));

        // 5 (on site): continues its checklist, with nothing sent.
        row(activity, "SIT5C55").findViewById(R.id.cv_card).performClick();
        TestSupport.waitFor(() -> true);
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertEquals("Continuar", text(details, R.id.btn_main_action));
        details.findViewById(R.id.btn_main_action).performClick();
        assertStepperOpened(activity, 43);
        // Continuing leaves the server's status at 5.
        assertEquals(5, serverStatus(server, 43));

        // 4 (in progress): started like 3, the server puts it on site.
        row(activity, "RUN4B44").findViewById(R.id.btn_schedule_action).performClick();
        // Peeking waits without consuming the intent; assertStepperOpened then takes it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertStepperOpened(activity, 42);
        assertEquals(5, serverStatus(server, 42));
        AgendaSupport.waitForLabel(activity, "RUN4B44", "Continuar");

        // Refused by the server (it no longer holds the order): its message, and the order stays.
        server.collection("orders").remove(server.find("orders", "Id", 44));
        row(activity, "GONE3D3").findViewById(R.id.btn_schedule_action).performClick();
        // The server's refusal reaches the user as a toast with its message.
        TestSupport.waitFor(() -> "Not Found".equals(ShadowToast.getTextOfLatestToast()));
        AgendaSupport.settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The refused order keeps its status 3 action.
        assertEquals("Iniciar", text(row(activity, "GONE3D3"), R.id.tv_btn_label));

        // Without a network nothing is sent.
        ConnectivityManager connectivity = (ConnectivityManager) ClubApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The Robolectric shadow makes the app see no active network.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        row(activity, "SIT5C55").findViewById(R.id.btn_schedule_action).performClick();
        // The check runs right after the click with no wait. It uses the status 5 order, which
        // would otherwise open the stepper without sending anything.
        assertEquals("Sem conexão com a internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Consumes the next started intent and checks it targets the stepper with content type 2 for
     * the given order. If nothing was started, the call on the null intent fails the test.
     */
    private static void assertStepperOpened(ChecklistScheduleActivity activity, int orderId) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChecklistStepperActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, started.getIntExtra("stepContentType", 0));
        assertEquals(orderId, started.getIntExtra("stepEntityID", 0));
    }
}
