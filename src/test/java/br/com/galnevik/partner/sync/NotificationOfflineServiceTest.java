/*
 * Checks NotificationOfflineService's ticks against data seeded in Room and tick counters written
 * into HelperSession. In the first test a checklist and a submitted auction are waiting and the
 * auctions counter is at 3. The first tick must start only the auction sync, and destroying the
 * service must queue it again. In the second test the reminder counter is set to 719: four waiting
 * checklists post no reminder, while five post one whose text counts them and whose tap opens
 * MainActivity. counters() rewrites the session before each start.
 */
package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.SyncServicesModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.service.NotificationOfflineService;
import br.com.galnevik.partner.ui.home.MainActivity;

import com.galnevik.partners.Injection;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/**
 * The offline service: each tick starts at most one kind of sync, past the limit of checklists
 * waiting it posts the reminder, and when destroyed with work left RestartService starts it again.
 * The tick counters live in the session, so a test sets them as an earlier run left them.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationOfflineServiceTest {

    /**
     * The notification id under which the test looks for the reminder.
     */
    private static final int REMINDER_ID = 1111;

    @Test
    public void aTickStartsOneKindOfSyncAndADestroyedServiceIsStartedAgain() throws Exception {
        SyncFixtures.signedIn("");
        SyncFixtures.saveOfflineChecklist(1, "ABC1D23");
        LeilaoOS auction = new LeilaoOS();
        auction.setId(3);
        auction.setSubmitted(true);
        TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).leilaoOSDao()
                .insertAll(Collections.singletonList(auction)));
        // With the auctions counter at 3 and the other counters at 0, the tick chooses the auction
        // sync even though a checklist is also waiting.
        counters(3, 0);

        ServiceController<NotificationOfflineService> service = start();
        Intent sync = waitForStartedService();
        assertEquals("br.com.galnevik.partner.service.action.SYNC_AUCTION_ALL", sync.getAction());
        // A null here shows no second service was queued, so the tick started only one kind of
        // sync.
        assertNull(shadowOf(ClubApplication.getContext()).getNextStartedService());

        // The checklist and auction are still stored when the service is destroyed, so work is
        // left and the service is expected to be queued again.
        service.destroy();
        TestSupport.waitFor(() -> shadowOf(ClubApplication.getContext()).peekNextStartedService() != null);
        assertEquals(NotificationOfflineService.class.getName(),
                shadowOf(ClubApplication.getContext()).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theReminderIsPostedOnlyFromTheLimitOfChecklistsWaiting() throws Exception {
        SyncFixtures.signedIn("");
        for (int id = 1; id <= 4; id++) {
            SyncFixtures.saveOfflineChecklist(id, "ABC1D2" + id);
        }
        NotificationManager notifications = (NotificationManager) ClubApplication.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        counters(0, 719);
        ServiceController<NotificationOfflineService> service = start();
        // Waiting for the reminder counter to read 0 shows that the tick which uses that counter
        // has run.
        TestSupport.waitFor(() -> new HelperSession(ClubApplication.getContext()).getSyncServices().getChecklistsNotification() == 0);
        AtomicBoolean counted = new AtomicBoolean();
        // Counting the stored forms through the repository and waiting for its callback gives
        // queued database work time to finish. That way a missing reminder is not just a late one.
        Injection.provideQuestionFormRepository(ClubApplication.getContext()).getQuestionsForSync(count -> counted.set(true));
        TestSupport.waitFor(counted::get);
        // With four checklists waiting, no reminder is posted.
        assertNull(shadowOf(notifications).getNotification(REMINDER_ID));
        service.destroy();

        // A fifth checklist is added and the counter is set back to 719, because the first run
        // left it at 0. The next started service then reaches the same tick with five checklists
        // waiting.
        SyncFixtures.saveOfflineChecklist(5, "ABC1D25");
        counters(0, 719);
        start();
        TestSupport.waitFor(() -> shadowOf(notifications).getNotification(REMINDER_ID) != null);
        Notification reminder = shadowOf(notifications).getNotification(REMINDER_ID);
        // The reminder text counts all five waiting forms.
        assertEquals("Há 5 formulários aguardando sincronização.", shadowOf(reminder).getContentText().toString());
        // The reminder's content intent opens MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The service as MainActivity starts it. */
    private static ServiceController<NotificationOfflineService> start() {
        // startCommand(0, 1) passes no flags and start id 1.
        return Robolectric.buildService(NotificationOfflineService.class,
                new Intent(ClubApplication.getContext(), NotificationOfflineService.class)).create().startCommand(0, 1);
    }

    /** The session's tick counters as a run left them: auctions and reminder ticks, the others at 0. */
    private static void counters(int auctions, int reminder) {
        // A fresh model replaces the stored one, so any counter not set here holds the model's
        // default.
        SyncServicesModel model = new SyncServicesModel();
        model.setAuctions(auctions);
        model.setChecklistsNotification(reminder);
        new HelperSession(ClubApplication.getContext()).setSyncServices(model);
    }

    private static Intent waitForStartedService() {
        // Peeking leaves the intent on the queue during the wait. The get call then removes it, so
        // the next getNextStartedService call sees only what was queued after it.
        TestSupport.waitFor(() -> shadowOf(ClubApplication.getContext()).peekNextStartedService() != null);
        return shadowOf(ClubApplication.getContext()).getNextStartedService();
    }
}
