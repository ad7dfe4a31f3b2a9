package br.com.galnevik.partner.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;

import com.google.firebase.database.FirebaseDatabase;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;

/** The start command's demo data (server users, Firebase help.json) with its partner signed in. */
final class NotificationsSupport {

    static final String EMAIL = "parceiro@oficina.test";

    private NotificationsSupport() {
    }

    /**
     * Starts the replacement server with the users seed and signs its partner in, storing the
     * session as HelperLogin does, on a device whose GPS has a fix (screens ask for it).
     */
    static ReplacementServer signIn() throws Exception {
        TestSupport.giveLocation();

        ReplacementServer server = TestSupport.startServer(TestSupport.jsonFile("stubs/localserver/seed/users.json").toString());
        HelperSession session = TestSupport.keepSession(TestSupport.signIn(EMAIL, "parceiro123"), EMAIL);
        TestSupport.waitFor(() -> session.getProviderIdSP() == 10);
        return server;
    }

    /** Replaces the Firebase stand-in's whole tree with stubs/firebase/help.json. */
    static void seedFirebase() throws Exception {
        FirebaseDatabase.getInstance().getReference("").setValue(TestSupport.jsonFile("stubs/firebase/help.json"));
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The next activity the app started (from an activity or the application context). */
    static Intent started() {
        Intent next = shadowOf(ClubApplication.getContext()).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError("nothing was started");
        }
        return next;
    }

    /** Starts the screen the app asked for last, with the intent it built. */
    static Activity follow() {
        Intent next = started();
        try {
            return launch(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a shown text view under root has the text. */
    static boolean shows(View root, String text) {
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
