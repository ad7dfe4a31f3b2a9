package br.com.galnevik.partner.checklist;

import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.checklist.ChecklistStepperActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.plugins.Searchable.SearchableSpinner;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the checklist tests share: a device as the app finds it after login, and the user's steps. */
final class ChecklistSupport {

    private ChecklistSupport() {
    }

    /** The start command's seed: its user, the provider's services and the company's cars. */
    static JsonObject seed() throws IOException {
        JsonObject seed = new JsonObject();
        for (String name : new String[]{"users", "services", "cars"}) {
            seed.add(name, TestSupport.jsonFile("stubs/localserver/seed/" + name + ".json").get(name));
        }
        return seed;
    }

    /**
     * Starts the server with the seed and signs its user in, on a freshly installed device with the location
     * granted and known (the app asks for it at its start) and Picasso's provider attached (as
     * its manifest entry does on a device).
     */
    static ReplacementServer signedIn(JsonObject seed) throws IOException {
        Context context = ClubApplication.getContext();
        // The app keeps its session and database in statics: a test of this class starts as a
        // fresh install whatever ran before it.
        HelperSession.getInstance(context).clearSession();
        db(database -> {
            database.clearAllTables();
            return null;
        });
        shadowOf(ClubApplication.getContext()).grantPermissions(Manifest.permission.CAMERA);
        TestSupport.giveLocation();
        ReplacementServer server = TestSupport.startServer(seed.toString());
        TestSupport.signIn("parceiro@oficina.test", "parceiro123");
        return server;
    }

    /** Runs the main looper and the app's background work for a while. */
    static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The new checklist screen as the dashboard tile opens it. */
    static NovoPedidoActivity openNewChecklist() {
        Intent intent = new Intent(ClubApplication.getContext(), NovoPedidoActivity.class)
                .putExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START, NovoPedidoActivity.ORIGIN_START_NEW_CHECKLIST);
        NovoPedidoActivity activity = Robolectric.buildActivity(NovoPedidoActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    /** Types the plate and waits for the services it may take. */
    static void typePlate(NovoPedidoActivity activity, String plate) {
        ((EditText) activity.findViewById(R.id.etPlaca)).setText(plate);
        SearchableSpinner services = activity.findViewById(R.id.spService);
        TestSupport.waitFor(() -> services.getAdapter() != null && services.getAdapter().getCount() > 1);
    }

    /** Picks the service in the searchable list the service field opens. */
    static void pickService(NovoPedidoActivity activity, String title) {
        activity.findViewById(R.id.spService).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.listItems);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i).toString().equals(title)) {
                list.performItemClick(null, i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no service " + title);
    }

    /** Submits the form and returns the screen it opened, or null. */
    static Intent submit(NovoPedidoActivity activity) {
        activity.findViewById(R.id.btnSubmit).performClick();
        for (int i = 0; i < 20 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            settle();
        }
        return shadowOf(activity).getNextStartedActivity();
    }

    /** A new checklist of "Vistoria completa" for the plate, its header answered, in its stepper. */
    static ChecklistStepperActivity newInspection(String plate) {
        NovoPedidoActivity form = openNewChecklist();
        typePlate(form, plate);
        pickService(form, "Vistoria completa");
        ViewGroup header = form.findViewById(R.id.ll_content_questions);
        ((EditText) header.getChildAt(0)).setText("Maria Souza");
        ((android.widget.Spinner) ((ViewGroup) header.getChildAt(1)).getChildAt(0)).setSelection(1, false);
        settle();
        return stepper(submit(form));
    }

    static ChecklistStepperActivity stepper(Intent intent) {
        ChecklistStepperActivity activity = Robolectric.buildActivity(ChecklistStepperActivity.class, intent).setup().get();
        TestSupport.waitFor(() -> title(activity).length() > 0 && row(activity) != null);
        return activity;
    }

    static String title(ChecklistStepperActivity activity) {
        TextView title = activity.findViewById(R.id.title_question);
        return title != null ? title.getText().toString() : "";
    }

    /** The row of the current question. */
    static View row(ChecklistStepperActivity activity) {
        RecyclerView list = activity.findViewById(R.id.srd_list);
        return list != null && list.getChildCount() > 0 ? list.getChildAt(0) : null;
    }

    /** Clicks Next and lets the step settle. */
    static void next(ChecklistStepperActivity activity) {
        activity.findViewById(R.id.cs_stepNextButton).performClick();
        settle();
    }

    /** Waits until the stepper shows the question. */
    static void at(ChecklistStepperActivity activity, String question) {
        TestSupport.waitFor(() -> title(activity).equals(question) && row(activity) != null);
    }

    static void type(ChecklistStepperActivity activity, int field, String text) {
        ((EditText) row(activity).findViewById(field)).setText(text);
    }

    /** Answers the inspection's questions up to (not including) the given one. */
    static void answerUntil(ChecklistStepperActivity activity, String question) {
        while (!title(activity).equals(question)) {
            String current = title(activity);
            switch (current) {
                case "Quilometragem":
                    type(activity, R.id.item_question_input, "12345");
                    break;
                case "E-mail do cliente":
                    type(activity, R.id.item_email_question_input, "cliente@exemplo.com");
                    break;
                case "Itens presentes":
                    ((android.widget.CheckBox) ((ViewGroup) row(activity).findViewById(R.id.llChekboxContainer)).getChildAt(0)).setChecked(true);
                    break;
                default:
                    break;
            }
            next(activity);
            assertNotEquals(current, title(activity));
        }
    }

    /** Reads the app's database off the main thread, as Room requires. */
    static <T> T db(java.util.function.Function<AppDatabase, T> query) {
        return TestSupport.offMain(() -> query.apply(AppDatabase.getInstance(ClubApplication.getContext())));
    }

    /** The message of the alert dialog the screen shows, or null. */
    static String alertMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        TextView message = dialog.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : null;
    }
}
