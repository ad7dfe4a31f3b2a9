/*
 * Follows a cancellation from the repository call to the agenda. Three of the provider's orders
 * for today are synced into the list, and two are cancelled through the repository with a reason
 * each. The server then holds one cancellation record per order and status 7 for each. The next
 * menu sync labels both rows "Cancelado", and the third keeps "Iniciar". One cancelled row is
 * removed from its details dialog and the other through the menu's confirmed "remove all", which
 * leaves only the untouched order.
 */
package br.com.galnevik.partner.agenda;

import static br.com.galnevik.partner.agenda.AgendaSupport.PROVIDER;
import static br.com.galnevik.partner.agenda.AgendaSupport.order;
import static br.com.galnevik.partner.agenda.AgendaSupport.plates;
import static br.com.galnevik.partner.agenda.AgendaSupport.row;
import static br.com.galnevik.partner.agenda.AgendaSupport.serverStatus;
import static br.com.galnevik.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.checklistSchedule.ChecklistScheduleActivity;

import com.galnevik.partners.Injection;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Arrays;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Job 3: an order cancelled with its reason reaches the agenda, which then removes it. */
@RunWith(RobolectricTestRunner.class)
public class OrderCancelTest {

    @Test
    public void cancelledOrderIsMarkedOnTheNextSyncAndRemovedFromTheAgenda() throws Exception {
        // All three orders fall on today, while AgendaSupport.order gives each a registration date
        // in 2000.
        LocalDate today = LocalDate.now();
        ReplacementServer server = AgendaSupport.start(
                order(31, PROVIDER, 3, today.atTime(8, 0), "CAN1C11", "Ana"),
                order(32, PROVIDER, 4, today.atTime(9, 0), "CAN2C22", "Bia"),
                order(33, PROVIDER, 3, today.atTime(10, 0), "KEE1K11", "Caio"));
        ChecklistScheduleActivity activity = AgendaSupport.openAgenda();
        // All three rows count, because each belongs to PROVIDER and none has status 7, which
        // AgendaTest's seed shows are the two kinds of order left out.
        AgendaSupport.sync(activity, 3);

        // PedidosRepository.cancelOrder is the code's only way to cancel (no screen calls it).
        Injection.providePedidosRepository(ClubApplication.getContext()).cancelOrder(31, 2);
        // The second argument is the reason id: order 31 gets 2, which is checked against the sent
        // record below, and order 32 gets 4.
        Injection.providePedidosRepository(ClubApplication.getContext()).cancelOrder(32, 4);
        TestSupport.waitFor(() -> server.collection("orderCancellations").size() == 2);
        // Both are sent at once, in either order.
        JsonObject sent = server.find("orderCancellations", "IdPedido", 31);
        assertEquals(2, sent.get("IdMotivoCancelamento").getAsInt());
        assertEquals(PROVIDER, sent.get("IdPrestador").getAsInt());
        // The server turns the cancelled order's IdStatus to 7, the same status AgendaTest's seed
        // uses for an order kept out of the agenda.
        assertEquals(7, serverStatus(server, 31));

        // The next sync marks both as canceled.
        shadowOf(activity).clickMenuItem(R.id.action_update);
        // AgendaSupport.sync is not used here: its row count of 3 already holds, so it could
        // return before the labels change. Waiting on both labels avoids that.
        TestSupport.waitFor(() -> "Cancelado".equals(text(row(activity, "CAN1C11"), R.id.tv_btn_label))
                && "Cancelado".equals(text(row(activity, "CAN2C22"), R.id.tv_btn_label)));
        // The order that was not cancelled keeps its status 3 action, so only the cancelled rows
        // changed.
        assertEquals("Iniciar", text(row(activity, "KEE1K11"), R.id.tv_btn_label));

        // One is removed from its details, the other with the menu's "remove canceled".
        row(activity, "CAN1C11").findViewById(R.id.cv_card).performClick();
        TestSupport.waitFor(() -> true);
        View details = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // For a cancelled order, the details dialog offers only removal.
        assertEquals("Remover", text(details, R.id.btn_main_action));
        assertEquals(View.GONE, details.findViewById(R.id.btn_second_action).getVisibility());
        details.findViewById(R.id.btn_main_action).performClick();
        // The remaining rows stay in time order, 9:00 before 10:00.
        TestSupport.waitFor(() -> plates(activity).equals(Arrays.asList("CAN2C22", "KEE1K11")));

        shadowOf(activity).clickMenuItem(R.id.action_remove_all);
        TestSupport.waitFor(() -> true);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm button's id comes from the SweetAlert library's resources, not the app's.
        confirm.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        TestSupport.waitFor(() -> plates(activity).equals(Arrays.asList("KEE1K11")));
        // Removing the row from the agenda leaves the server's status for order 32 at 7.
        assertEquals(7, serverStatus(server, 32));
    }
}
