/*
 * Accepts auction 102, whose seed entry has no AvaliacaoChecklist. Accepting it starts no screen
 * and removes it from the open list. Running the started SyncService sends one answer for it. Once
 * the server's IdStatusLeilaoOS for it becomes 3, an update followed by the "lost" tab shows it as
 * unavailable with an "Excluir" button, and confirming that deletion empties the list.
 */
package br.com.galnevik.partner.auctions;

import static br.com.galnevik.partner.auctions.AuctionsFixture.confirm;
import static br.com.galnevik.partner.auctions.AuctionsFixture.row;
import static br.com.galnevik.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.orderService.OrderServiceActivity;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An auction without evaluation questions is accepted at once and sent; when the server reports it
 * lost, the status check moves it to the "lost" tab, from which it is removed.
 */
@RunWith(RobolectricTestRunner.class)
public class AuctionStatusTest {

    @Test
    public void acceptedAuctionFollowsTheServersStatusToLostAndIsRemoved() throws Exception {
        ReplacementServer server = AuctionsFixture.signedIn();
        RecyclerView list = AuctionsFixture.openAndUpdate(OrderServiceActivity.class, 2);
        // The list's context is the screen itself, which is needed for its menu and started
        // intents.
        Activity screen = (Activity) list.getContext();
        // The seed lists auction 101 first, yet auction 102's OS-5002 is at the top.
        assertEquals("OS-5002", text(row(list, 0), R.id.tv_auction_id));

        row(list, 0).findViewById(R.id.btn_accept).performClick();
        confirm();
        // Accepting this auction starts no other screen.
        assertNull(shadowOf(screen).getNextStartedActivity());
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        // runStartedSync throws unless a SyncService start was recorded, so this also proves that
        // accepting started the sync.
        AuctionsFixture.runStartedSync();
        TestSupport.waitFor(() -> server.collection("auctionAnswers").size() == 1);
        assertEquals(102, server.collection("auctionAnswers").get(0).getAsJsonObject().get("Id").getAsInt());

        // Another partner won it.
        server.find("auctions", "Id", 102).addProperty("IdStatusLeilaoOS", 3);
        shadowOf(screen).clickMenuItem(R.id.action_update);
        // The update fetches the new status before the "lost" tab is shown.
        shadowOf(screen).clickMenuItem(R.id.action_lost);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("OS-5002", text(row(list, 0), R.id.tv_auction_id));
        assertEquals("Serviço indisponível", text(row(list, 0), R.id.tv_status));
        assertEquals("Excluir", text(row(list, 0), R.id.btn_accept));

        // The same button, now labelled "Excluir", deletes the lost auction after confirmation.
        row(list, 0).findViewById(R.id.btn_accept).performClick();
        confirm();
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
    }
}
