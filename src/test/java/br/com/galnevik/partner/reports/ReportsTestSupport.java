package br.com.galnevik.partner.reports;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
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
import br.com.galnevik.partner.data.source.local.AuthLocalDataSource.AUTH_PREFS;

import com.galnevik.partners.Injection;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Map;

import localserver.ReplacementServer;

/** The demo data of the start command (users and reports seeds) with its partner signed in. */
final class ReportsTestSupport {

    private ReportsTestSupport() {
    }

    /**
     * Starts the replacement server with the seeds and signs the seed's partner in, on a device
     * whose GPS has a fix (the screens ask for the location when they open).
     */
    static ReplacementServer signIn() throws IOException {
        Application app = ClubApplication.getContext();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(-23.55);
        fix.setLongitude(-46.63);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        JsonObject seed = new JsonObject();
        for (String file : new String[]{"users.json", "reports.json"}) {
            String text = new String(Files.readAllBytes(Paths.get("stubs/localserver/seed", file)), StandardCharsets.UTF_8);
            for (Map.Entry<String, JsonElement> entry : TestSupport.json(text).entrySet()) {
                seed.add(entry.getKey(), entry.getValue());
            }
        }
        ReplacementServer server = TestSupport.startServer(seed.toString());
        Injection.provideAuthRepository(app).login(new AuthDataSource.AuthenticationCallback() {
            @Override
            public void onSuccess(User user) {
            }

            @Override
            public void onFailure(String message) {
            }
        }, "parceiro@oficina.test", "parceiro123");
        TestSupport.waitFor(() -> !app.getSharedPreferences(AUTH_PREFS.AUTH_PREFS_NAME, Context.MODE_PRIVATE)
                .getString(AUTH_PREFS.TOKEN, "").isEmpty());
        return server;
    }

    /** Starts the screen as its callers do, with an explicit intent. */
    static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(ClubApplication.getContext(), screen));
    }

    static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Waits until the view with the id shows the text. */
    static void waitForText(Activity screen, int id, String text) {
        TestSupport.waitFor(() -> text.contentEquals(((TextView) screen.findViewById(id)).getText()));
    }

    /** The row view at the position of a list, scrolled into view. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // A changed list is laid out again on the next frame.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static Dialog dialog() {
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        return ShadowDialog.getLatestDialog();
    }

    /** Taps the shown view with the text (a button, a list row). */
    static void tap(View root, String text) {
        showing(root, text).performClick();
        TestSupport.waitFor(() -> true);
    }

    /** The shown text view with the text. */
    static View showing(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        return view;
    }

    private static View find(View view, String text) {
        if (view.isShown() && view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Lets the screens' delayed steps (progress hidden, screen closed after a second) run. */
    static void aSecondLater() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The result the activity started for, answered by the screen it started. */
    static void answer(Activity caller, Intent data) {
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivity(), Activity.RESULT_OK, data);
        TestSupport.waitFor(() -> true);
    }
}
