package br.com.galnevik.partner.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.home.MainActivity;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the home tests share: a partner signed in the way the app's login stores it, and the home screen. */
final class HomeSupport {

    static final String EMAIL = "parceiro@oficina.test";
    static final String SEED = "{" + TestSupport.USERS + "}";

    private HomeSupport() {
    }

    /**
     * Starts the replacement server and signs the seed's partner in through AuthRepository, then
     * stores the session as HelperLogin does after a login. Location is granted, as a user would.
     */
    static ReplacementServer signIn() throws Exception {
        ReplacementServer server = TestSupport.startServer(SEED);
        shadowOf(ClubApplication.getContext()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HelperSession session = TestSupport.keepSession(TestSupport.signIn(EMAIL, "parceiro123"), EMAIL);
        TestSupport.waitFor(() -> session.getCompanyIdentifySP() != null);
        return server;
    }

    /** The home screen started with the intent the splash builds, plus the given extras. */
    static ActivityController<MainActivity> launch(Intent extras) {
        Intent intent = new Intent(ClubApplication.getContext(), MainActivity.class);
        if (extras != null) {
            intent.putExtras(extras);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        TestSupport.waitFor(() -> true);
        return controller;
    }
}
