package br.com.galnevik.partner.reports;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.Map;
import java.util.function.Predicate;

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
        TestSupport.giveLocation();

        JsonObject seed = new JsonObject();
        for (String file : new String[]{"users.json", "reports.json"}) {
            for (Map.Entry<String, JsonElement> entry : TestSupport.jsonFile("stubs/localserver/seed/" + file).entrySet()) {
                seed.add(entry.getKey(), entry.getValue());
            }
        }
        ReplacementServer server = TestSupport.startServer(seed.toString());
        TestSupport.signIn("parceiro@oficina.test", "parceiro123");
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
        View view = find(root, shown -> shown.isShown() && shown instanceof TextView
                && text.contentEquals(((TextView) shown).getText()));
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        return view;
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

    /** The first view of the type under view (itself included), or null. */
    static <T> T find(View view, Class<T> type) {
        return type.cast(find(view, type::isInstance));
    }

    /** The first view under view (itself included) that matches, or null. */
    private static View find(View view, Predicate<View> matches) {
        if (matches.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), matches);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
