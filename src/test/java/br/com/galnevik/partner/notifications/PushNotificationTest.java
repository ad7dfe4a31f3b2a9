/*
 * Drives OneSignal's notification worker directly with FCM-style payloads. It checks what the app
 * stores in Firebase for the signed-in partner, what is posted to the status bar, and what a tap
 * on the posted notification opens. arrive builds the payload and runs the worker to completion on
 * its own thread. shown and push read the posted notifications back through the
 * NotificationManager shadow.
 */
package br.com.galnevik.partner.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.converter.NotificationActionConverter;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.notification.Models.NotificationAction;

import com.google.firebase.database.FirebaseDatabase;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A push as OneSignal hands it to the app: its NotificationWorker (what WorkManager runs for an FCM
 * message) builds the notification and calls the handler the manifest declares (NotificationService).
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {

    /**
     * With no trailing slash, the whole list node is read back as one map keyed by entry.
     */
    private static final String LIST = "notifications/company/5/provider/10/list";

    /** The Firebase stand-in lives as long as the JVM: each test starts from an empty tree. */
    @Before
    public void emptyFirebase() {
        // Writing null at the root clears every node, so the assertNull check only sees what this
        // test writes.
        FirebaseDatabase.getInstance().getReference("").setValue(null);
    }

    @Test
    public void aPushIsStoredForTheSignedInPartnerAndShown() throws Exception {
        // Before anyone signs in there is no provider to store it for; it is still shown.
        arrive("os-0", "Aviso", "Bem-vindo", "5", null);
        // With no provider signed in, nothing is stored under the partner's list, yet one
        // notification is still posted.
        assertNull(TestSupport.firebase(LIST));
        assertEquals(1, shown().size());

        NotificationsSupport.signIn();
        arrive("os-1", "Novo checklist", "Vistoria do ABC1D23", "1", new JSONObject().put("Placa", "ABC1D23").put("IdServico", "7"));

        // TestSupport.firebase returns the node as a Map with one entry per stored notification.
        Map<?, ?> list = (Map<?, ?>) TestSupport.firebase(LIST);
        assertEquals(1, list.size());
        Map.Entry<?, ?> entry = list.entrySet().iterator().next();
        Map<?, ?> stored = (Map<?, ?>) entry.getValue();
        // Each entry is stored under its own strDateMills value, so the key and that field agree.
        assertEquals(entry.getKey(), stored.get("strDateMills"));
        assertEquals("os-1", stored.get("notificationID"));
        assertEquals("Novo checklist", stored.get("title"));
        assertEquals("Vistoria do ABC1D23", stored.get("body"));
        assertEquals("1", stored.get("groupKey"));
        // data is stored as a JSON string of the payload's a object, so it is parsed before its
        // fields are read.
        assertEquals("ABC1D23", new JSONObject((String) stored.get("data")).getString("Placa"));
        // true marks the entry unread, the flag NotificationListTest sees turn false once an entry
        // is opened.
        assertEquals(true, stored.get("status"));

        // NotificationService's extender restyles what OneSignal shows.
        Notification push = push("Novo checklist");
        assertEquals("Vistoria do ABC1D23", push.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The extender sets the notification's colour to this ARGB value and its small icon to
        // ic_stat_logo.
        assertEquals(0xFF00FF00, push.color);
        assertEquals(R.drawable.ic_stat_logo, push.getSmallIcon().getResId());
    }

    @Test
    public void openingAPushOpensHomeWithItsAction() throws Exception {
        NotificationsSupport.signIn();
        arrive("os-2", "Novo checklist", "Vistoria do XYZ9K87", "1", new JSONObject().put("Placa", "XYZ9K87").put("IdServico", "9"));

        // The tap fires the push's intent: OneSignal's NotificationOpenedReceiver hands it to
        // ClubApplication's opened handler.
        push("Novo checklist").contentIntent.send();
        // follow launches the activity the tap started. started then takes the home intent
        // produced by the opened handler.
        NotificationsSupport.follow();
        Intent home = NotificationsSupport.started();

        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // Exactly these two flags are set, so home opens as a new task that clears any existing
        // one.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
        // The action arrives as a serialized string extra and is decoded with
        // NotificationActionConverter.
        NotificationAction action = NotificationActionConverter.toObject(home.getStringExtra(MainActivity.NOTIFICATION_ACTION));
        assertEquals("os-2", action.getNotificationId());
        assertEquals("1", action.getGroup());
        assertEquals("XYZ9K87", action.getPlaca());
        assertEquals("9", action.getIdServico());
        assertEquals("Novo checklist", action.getTitle());
    }

    /** Runs OneSignal's worker for an FCM payload on a background thread, as WorkManager does. */
    private static void arrive(String id, String title, String body, String group, JSONObject data) throws Exception {
        // custom is added to the payload as a string, not an object. i carries the id, and a, when
        // given, carries the data that ends up stored and in the action.
        JSONObject custom = new JSONObject().put("i", id);
        if (data != null) {
            custom.put("a", data);
        }
        // title, alert and grp carry the values that appear stored as title, body and groupKey.
        JSONObject payload = new JSONObject().put("custom", custom.toString()).put("title", title).put("alert", body).put("grp", group);
        // timestamp is in seconds, hence the division by 1000.
        Data input = new Data.Builder().putString("json_payload", payload.toString()).putInt("android_notif_id", 0)
                .putLong("timestamp", System.currentTimeMillis() / 1000).putBoolean("is_restoring", false).build();
        // Runnable::run as the task executor runs any work the worker schedules inline on the
        // calling thread.
        WorkerParameters parameters = new WorkerParameters(UUID.randomUUID(), input, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, Runnable::run, null, null, null, null);
        // The worker is created by class name through the default factory with the app context and
        // these parameters.
        Worker worker = (Worker) WorkerFactory.getDefaultWorkerFactory().createWorkerWithDefaultFallback(
                ClubApplication.getContext(), "com.onesignal.OSNotificationWorkManager$NotificationWorker", parameters);
        Thread thread = new Thread(worker::doWork);
        thread.start();
        // join blocks until doWork returns, so the worker has finished before the caller's
        // assertions run.
        thread.join();
    }

    /** The notifications on the status bar, group summaries left out. */
    private static List<Notification> shown() {
        NotificationManager manager = (NotificationManager) ClubApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = new java.util.ArrayList<>();
        for (Notification notification : shadowOf(manager).getAllNotifications()) {
            // Group summaries carry FLAG_GROUP_SUMMARY, and leaving them out keeps one entry per
            // push.
            if ((notification.flags & Notification.FLAG_GROUP_SUMMARY) == 0) {
                shown.add(notification);
            }
        }
        return shown;
    }

    private static Notification push(String title) {
        for (Notification notification : shown()) {
            // Matches on the title extra and returns the first posted notification with that
            // title.
            if (title.equals(notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())) {
                return notification;
            }
        }
        // Reaching here means no posted notification had the title, which fails the test.
        throw new AssertionError("no notification " + title);
    }
}
