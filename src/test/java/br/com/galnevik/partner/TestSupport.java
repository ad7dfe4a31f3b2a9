package br.com.galnevik.partner;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;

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
     * Creates the manifest's content providers, as a device does when the process starts (Robolectric
     * doesn't): FirebaseInitProvider initialises FirebaseApp and Crashlytics, PicassoProvider gives
     * Picasso its context.
     */
    public static void startProviders() {
        Context app = ClubApplication.getContext();
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            for (ProviderInfo provider : info.providers) {
                ContentProviderClient started = app.getContentResolver().acquireContentProviderClient(provider.authority);
                if (started == null) {
                    Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
                } else {
                    started.close();
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the content providers and the replacement server with the seed, and points the app's custom API URL
     * at the server.
     */
    public static ReplacementServer startServer(String seedJson) throws IOException {
        startProviders();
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
