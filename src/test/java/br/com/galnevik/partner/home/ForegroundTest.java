/*
 * Gives the shadow LocationManager an enabled GPS provider whose last known location is (-23.5,
 * -46.6), launches home, and collects the services it started, keyed by class name. The offline
 * notification service must be among them. The recorded LocationUpdateService intent is then run
 * by hand, and the single record the replacement server receives in its locations collection must
 * carry the provider's identity and the same coordinates.
 */
package br.com.galnevik.partner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.service.NotificationOfflineService;

import com.galnevik.carguruclub.service.LocationUpdateService;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Coming to the foreground sends the partner's location and starts the offline notification service. */
@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {

    @Test
    public void foregroundSendsTheLocationAndStartsTheOfflineService() throws Exception {
        ReplacementServer server = HomeSupport.signIn();
        LocationManager locations = (LocationManager) ClubApplication.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-23.5);
        here.setLongitude(-46.6);
        // The provider is enabled and given a last location before launch, so a location is
        // available when home comes to the foreground.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        HomeSupport.launch(null);

        Map<String, Intent> started = new HashMap<>();
        for (Intent service; (service = shadowOf(ClubApplication.getContext()).getNextStartedService()) != null; ) {
            // Keying by class name means a second start of the same service replaces the earlier
            // intent.
            started.put(service.getComponent().getClassName(), service);
        }
        // The map's text is the failure message, so a failure lists the services that did start.
        assertTrue(started.toString(), started.containsKey(NotificationOfflineService.class.getName()));

        // The location service posts what it was handed to the server.
        Robolectric.buildService(LocationUpdateService.class, started.get(LocationUpdateService.class.getName()))
                .create().startCommand(0, 1);
        // Waits for exactly one posted location, then reads that record as a JSON object.
        TestSupport.waitFor(() -> server.collection("locations").size() == 1);
        JsonObject sent = server.collection("locations").get(0).getAsJsonObject();
        assertEquals("prestador-10", sent.get("identifyId").getAsString());
        // A delta of 0 demands the exact coordinates that were set on the shadow provider.
        assertEquals(-23.5, sent.get("latitude").getAsDouble(), 0);
        assertEquals(-46.6, sent.get("longitude").getAsDouble(), 0);
        // providerId is compared as the number 10, while identifyId above is the text
        // "prestador-10".
        assertEquals(10, sent.get("providerId").getAsInt());
    }
}
