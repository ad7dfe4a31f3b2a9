package br.com.galnevik.partner.notifications;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;

import com.galnevik.partners.Injection;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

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
        Application app = ClubApplication.getContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.55);
        fix.setLongitude(-46.63);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        ReplacementServer server = TestSupport.startServer(read("stubs/localserver/seed/users.json"));
        User[] signed = {null};
        Injection.provideAuthRepository(app).login(new AuthDataSource.AuthenticationCallback() {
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
        HelperSession session = HelperSession.getInstance(app);
        session.setUser(String.valueOf(signed[0].getUserId()));
        session.setUserEmail(EMAIL);
        ClubApplication.getContext().setUser(signed[0]);
        TestSupport.waitFor(() -> session.getProviderIdSP() == 10);
        return server;
    }

    /** Replaces the Firebase stand-in's whole tree with stubs/firebase/help.json. */
    static void seedFirebase() throws Exception {
        FirebaseDatabase.getInstance().getReference("").setValue(TestSupport.json(read("stubs/firebase/help.json")));
    }

    /** The value at the path (maps, lists and leaves, as Firebase gives them), null when absent. */
    static Object firebaseValue(String path) {
        Object[] value = {null};
        boolean[] read = {false};
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                read[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        TestSupport.waitFor(() -> read[0]);
        return value[0];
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

    /** The row view at the position of a list, laid out. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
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

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String read(String file) throws Exception {
        return new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8);
    }
}
