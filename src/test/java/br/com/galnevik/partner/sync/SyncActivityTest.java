/*
 * Checks the sync screen from start to finish. With two offline checklists stored, it first shows
 * 2 pending and 0 sent. The submit row opens a dialog, and confirming it queues exactly the
 * checklist sync. Once that service has run, the counts read 2 sent and 0 pending, and the server
 * holds two offline checklists.
 */
package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.sync.SyncActivity;

import java.time.Duration;
import java.util.Collections;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The sync screen: counts of forms to send and sent; confirming the dialog sends the checklists. */
@RunWith(RobolectricTestRunner.class)
public class SyncActivityTest {

    @Test
    public void confirmingSendsThePendingChecklists() throws Exception {
        ReplacementServer server = SyncFixtures.signedIn("");
        SyncFixtures.saveOfflineChecklist(1, "ABC1D23");
        SyncFixtures.saveOfflineChecklist(2, "XYZ9K87");

        SyncActivity activity = Robolectric.buildActivity(SyncActivity.class).setup().get();
        TextView pending = activity.findViewById(R.id.tvPending);
        TextView uploaded = activity.findViewById(R.id.tvUploaded);
        // The pending count fills in asynchronously, so the test waits for it before checking the
        // sent count.
        TestSupport.waitFor(() -> pending.getText().toString().equals("2 pendentes"));
        assertEquals("0 enviados", uploaded.getText().toString());

        activity.findViewById(R.id.llSubmit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Tapping tvDelete in the dialog confirms the send.
        dialog.findViewById(R.id.tvDelete).performClick();
        // Half a second of main-looper time lets posted work run before the started services are
        // taken off the queue and run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(Collections.singletonList("br.com.galnevik.partner.service.action.SYNC_CHECKLIST_ALL"),
                SyncFixtures.runStartedServices());

        // The counts change only after the service has sent the checklists, so the test waits for
        // the sent count and then checks pending.
        TestSupport.waitFor(() -> uploaded.getText().toString().equals("2 enviados"));
        assertEquals("0 pendentes", pending.getText().toString());
        assertEquals(2, server.collection("checklistsOffline").size());
    }
}
