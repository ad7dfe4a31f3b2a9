/*
 * Drives an accepted order's details dialog and what happens across a recreated agenda. The first
 * test seeds one status 3 order with an identification label and value, plus the question forms.
 * It opens the order's card, checks each field in the dialog, and presses "Iniciar". That must
 * start the checklist stepper for order 501, move the server's order to status 5, relabel the row
 * "Continuar", and show the stepper's first question. The second test opens the same dialog,
 * recreates the agenda, and expects no ModalInfoFragment to survive.
 */
package br.com.galnevik.partner.agenda;

import static br.com.galnevik.partner.agenda.AgendaSupport.PROVIDER;
import static br.com.galnevik.partner.agenda.AgendaSupport.order;
import static br.com.galnevik.partner.agenda.AgendaSupport.row;
import static br.com.galnevik.partner.agenda.AgendaSupport.serverStatus;
import static br.com.galnevik.partner.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.checklist.ChecklistStepperActivity;
import br.com.galnevik.partner.ui.checklistSchedule.ChecklistScheduleActivity;
import br.com.galnevik.partner.ui.checklistSchedule.ModalInfoFragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: an order's details, and starting it from there. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailsTest {

    @Test
    public void detailsShowTheOrderAndStartOpensItsChecklist() throws Exception {
        // The plate is stored with a hyphen, while the row lookup and the details expect
        // "ABC1D23", so the plate is shown without it.
        JsonObject accepted = order(501, PROVIDER, 3, LocalDate.now().atTime(14, 30), "ABC-1D23", "Maria Souza");
        // CampoIdentificacao1 is the label and ValorIdentificacao1 its value; they appear in
        // label_campo_01 and tv_valor_01.
        accepted.addProperty("CampoIdentificacao1", "Sinistro");
        accepted.addProperty("ValorIdentificacao1", "SIN-42");
        ReplacementServer server = AgendaSupport.start(accepted);
        // The start command's questionnaire of that order.
        for (JsonElement form : TestSupport.jsonFile("stubs/localserver/seed/forms.json").getAsJsonArray("questionForms")) {
            server.add("questionForms", form.getAsJsonObject());
        }
        ChecklistScheduleActivity activity = AgendaSupport.openAgenda();
        AgendaSupport.sync(activity, 1);

        row(activity, "ABC1D23").findViewById(R.id.cv_card).performClick();
        TestSupport.waitFor(() -> true);
        // The card click shows the details as a dialog, so the latest dialog is the one to
        // inspect.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View details = dialog.getWindow().getDecorView();
        assertEquals("ABC1D23", text(details, R.id.tv_plate));
        assertEquals("Vistoria cautelar", text(details, R.id.tv_service));
        assertEquals("Rua das Flores, 100", text(details, R.id.tv_address));
        assertEquals("Maria Souza", text(details, R.id.tv_conductor));
        assertEquals("Sinistro", text(details, R.id.label_campo_01));
        assertEquals("SIN-42", text(details, R.id.tv_valor_01));
        assertEquals("Iniciar", text(details, R.id.btn_main_action));

        // Start: the server puts the order on site (5), the list shows it to continue, and its
        // checklist opens on its first question.
        details.findViewById(R.id.btn_main_action).performClick();
        // Peeking waits without consuming the intent; the next line then takes it.
        TestSupport.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChecklistStepperActivity.class.getName(), started.getComponent().getClassName());
        // These are the same two extras StatusRulesTest's assertStepperOpened checks.
        assertEquals(2, started.getIntExtra("stepContentType", 0));
        assertEquals(501, started.getIntExtra("stepEntityID", 0));
        assertEquals(5, serverStatus(server, 501));
        // The row's label only changes after the agenda's delays, which waitForLabel runs past by
        // idling 250 ms on each check.
        AgendaSupport.waitForLabel(activity, "ABC1D23", "Continuar");
        // Robolectric only records a started activity, so the stepper is built from the captured
        // intent to check its first screen.
        ChecklistStepperActivity stepper = Robolectric.buildActivity(ChecklistStepperActivity.class, started).setup().get();
        TestSupport.waitFor(() -> {
            // The title view can be null until the stepper has laid out its step.
            TextView title = stepper.findViewById(R.id.title_question);
            return title != null && title.getText().toString().equals("Quilometragem");
        });
    }

    @Test
    public void detailsOpenWhenTheAgendaIsRecreatedCloseInsteadOfServingTheOldScreen() throws Exception {
        // The server is not kept, since this test checks nothing on it.
        AgendaSupport.start(order(501, PROVIDER, 3, LocalDate.now().atTime(14, 30), "ABC-1D23", "Maria Souza"));
        // A controller is built directly instead of using openAgenda, because recreate needs the
        // ActivityController.
        ActivityController<ChecklistScheduleActivity> agenda = Robolectric.buildActivity(ChecklistScheduleActivity.class,
                new Intent(ClubApplication.getContext(), ChecklistScheduleActivity.class)).setup();
        AgendaSupport.sync(agenda.get(), 1);
        row(agenda.get(), "ABC1D23").findViewById(R.id.cv_card).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null);

        // After recreate, agenda.get() returns the new activity instance, which the check below
        // inspects.
        agenda.recreate();
        TestSupport.waitFor(() -> true);
        // The details fragment is not restored into the new activity.
        assertTrue(agenda.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ModalInfoFragment));
    }
}
