package br.com.galnevik.partner.home;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.home.MainActivity;

import com.galnevik.partners.Injection;

import java.util.ArrayList;
import java.util.List;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** What the home tests share: a partner signed in the way the app's login stores it, and the home screen. */
final class HomeSupport {

    static final String EMAIL = "parceiro@oficina.test";
    static final String SEED = "{\"users\":[{\"userId\":1,\"providerId\":10,\"companyId\":5,"
            + "\"identifyId\":\"prestador-10\",\"companyIdentify\":\"empresa-5\",\"providerName\":\"Oficina Modelo\","
            + "\"userEmail\":\"" + EMAIL + "\",\"password\":\"parceiro123\"}]}";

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
        User[] signed = {null};
        Injection.provideAuthRepository(ClubApplication.getContext()).login(new AuthDataSource.AuthenticationCallback() {
            @Override
            public void onSuccess(User user) {
                signed[0] = user;
            }

            @Override
            public void onFailure(String message) {
                throw new AssertionError(message);
            }
        }, EMAIL, "parceiro123");
        TestSupport.waitFor(() -> signed[0] != null);
        HelperSession session = HelperSession.getInstance(ClubApplication.getContext());
        session.setUser(String.valueOf(signed[0].getUserId()));
        session.setUserEmail(EMAIL);
        ClubApplication.getContext().setUser(signed[0]);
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

    /** The texts the view shows, in layout order (visible views only). */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
