package br.com.galnevik.partner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;

import com.google.firebase.FirebaseApp;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;

/** What the tests share: the replacement server the app is pointed at, and waiting on the app. */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Creates the manifest's FirebaseInitProvider, as a device does at the process start (Robolectric
     * doesn't start content providers), so FirebaseApp and Crashlytics are initialised.
     */
    public static void startFirebase() {
        if (FirebaseApp.getApps(ClubApplication.getContext()).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider.class, "br.com.galnevik.partner.firebaseinitprovider");
        }
    }

    /**
     * Starts Firebase and the replacement server with the seed, and points the app's custom API URL
     * at the server.
     */
    public static ReplacementServer startServer(String seedJson) throws IOException {
        startFirebase();
        ReplacementServer server = ReplacementServer.start(0, json(seedJson));
        HelperSession.getInstance(ClubApplication.getContext()).setCustomApiUrl(server.baseUrl());
        return server;
    }

    public static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** Runs the main looper until the condition holds, failing after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("condition not met in time");
    }
}
