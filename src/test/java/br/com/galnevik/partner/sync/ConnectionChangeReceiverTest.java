/*
 * Checks that the network coming back makes the app start the upload services for work stored on
 * the device. The test stores one offline checklist and one submitted service distribution in
 * Room, then opens SyncActivity so that a started screen has the receiver registered. It then
 * switches the shadowed ConnectivityManager's active network from disconnected to connected,
 * sending CONNECTIVITY_ACTION after each switch, and collects the actions of the services started
 * as a result.
 */
package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.ui.sync.SyncActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

/** ConnectionChangeReceiver, which every screen (ActivityBase) registers while started. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionChangeReceiverTest {

    @Test
    public void theNetworkComingBackStartsTheUploadsOfWhatIsWaiting() throws Exception {
        // An empty string means the server gets only the seed's users, with no extra collections.
        SyncFixtures.signedIn("");
        SyncFixtures.saveOfflineChecklist(1, "ABC1D23");
        ServiceDistributionModel distribution = new ServiceDistributionModel();
        distribution.setId(7);
        distribution.setSubmitted(true);
        TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).serviceDistributionDao()
                .insertAll(Collections.singletonList(distribution)));
        // A screen has to be started for the receiver to be registered, so without this line no
        // broadcast would reach it.
        Robolectric.buildActivity(SyncActivity.class).setup();
        ClubApplication context = ClubApplication.getContext();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The disconnected state is broadcast and the looper idled first, so the connected
        // broadcast below is a change back, not the first state seen.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        List<String> started = new ArrayList<>();
        // Each poll takes at most one started service off the queue, and the wait ends once two
        // actions have been collected.
        TestSupport.waitFor(() -> {
            Intent intent = shadowOf(context).getNextStartedService();
            if (intent != null) {
                started.add(intent.getAction());
            }
            return started.size() == 2;
        });
        // The list is sorted so the assertion does not depend on which upload started first.
        Collections.sort(started);
        assertEquals(Arrays.asList("br.com.galnevik.partner.service.action.SYNC_CHECKLIST_ALL",
                "br.com.galnevik.partner.service.action.SYNC_SERVICE_DISTRIBUTION_ALL"), started);
    }
}
