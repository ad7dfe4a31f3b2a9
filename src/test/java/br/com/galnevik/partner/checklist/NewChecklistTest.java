/*
 * The new-checklist form is tested from a fresh sign-in through to its stored result. The first
 * test uses a plate suggestion and picks "Vistoria completa". It answers its two header questions
 * and checks the stepper intent, the saved form, its 16 answer rows and the record created for the
 * car. The second submits repeatedly, each time missing or breaking one rule, and checks each
 * refusal until a good submit saves its header answers once. The third replaces the seeded
 * services with two that have time restrictions, one for today and one for tomorrow, and checks
 * that only today's opens.
 */
package br.com.galnevik.partner.checklist;

import static br.com.galnevik.partner.checklist.ChecklistSupport.db;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.ui.checklist.ChecklistStepperActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 1: a new checklist for a plate and a service, saved locally, opens its stepper. */
@RunWith(RobolectricTestRunner.class)
public class NewChecklistTest {

    @Test
    public void newChecklistForAPlateAndAServiceIsSavedAndOpensItsStepper() throws Exception {
        ChecklistSupport.signedIn(ChecklistSupport.seed());
        NovoPedidoActivity form = ChecklistSupport.openNewChecklist();

        // The plate field suggests the company's cars as the partner types.
        EditText plate = form.findViewById(R.id.etPlaca);
        // The plate field is focused before typing, as when the partner types in it.
        plate.requestFocus();
        plate.setText("abc");
        // The suggestions show in the latest popup window, whose content is a list of cars.
        PopupWindow popup = shadowOf(ClubApplication.getContext()).getLatestPopupWindow();
        RecyclerView suggestions = (RecyclerView) popup.getContentView();
        TestSupport.waitFor(() -> suggestions.getChildCount() > 0
                && "ABC1D23".equals(((android.widget.TextView) suggestions.getChildAt(0).findViewById(R.id.board)).getText().toString()));
        suggestions.getChildAt(0).performClick();
        assertEquals("ABC1D23", plate.getText().toString());

        // typePlate sets the plate again and waits until the service list has more than one entry.
        ChecklistSupport.typePlate(form, "ABC1D23");
        ChecklistSupport.pickService(form, "Vistoria completa");
        ViewGroup header = form.findViewById(R.id.ll_content_questions);
        // This service asks two header questions, a text field and a spinner, in that order.
        assertEquals(2, header.getChildCount());
        ((EditText) header.getChildAt(0)).setText("Maria Souza");
        ((android.widget.Spinner) ((ViewGroup) header.getChildAt(1)).getChildAt(0)).setSelection(1, false);
        ChecklistSupport.settle();

        Intent next = ChecklistSupport.submit(form);
        assertEquals(ChecklistStepperActivity.class.getName(), next.getComponent().getClassName());
        // A new checklist opens its stepper with content type 1.
        assertEquals(1, next.getIntExtra(ChecklistStepperActivity.STEP_CONTENT_TYPE, 0));
        int offlineId = next.getIntExtra(ChecklistStepperActivity.STEP_ENTITY_ID, 0);

        QuestionForm saved = db(database -> database.questionFormDao().getFormOff(offlineId));
        assertEquals("ABC1D23", saved.getNovoPedidoForm().getPlaca());
        // 101 is the id of the seeded "Vistoria completa" service.
        assertEquals(101, saved.getNovoPedidoForm().getIdServico());
        assertEquals("Maria Souza", saved.getNovoPedidoForm().getHeaderPedidoForms().get(0).getResposta());
        assertEquals("Frota", saved.getNovoPedidoForm().getHeaderPedidoForms().get(1).getResposta());
        // All 16 answer rows of the checklist are created when it is saved, before any step is
        // answered.
        assertEquals(16, (int) db(database -> database.questionAnswerDao().getListQuestionsAnswer(offlineId).size()));
        Record record = db(database -> database.recordDao().getRecordRawByIdOffline(offlineId));
        assertEquals("ABC1D23", record.getCar().getBoard());
        // The record for the car is created with status id 5.
        assertEquals(5, record.getStatusId());
    }

    @Test
    public void missingPlateServiceOrHeaderAnswerAndLockedCarsAreRefused() throws Exception {
        ChecklistSupport.signedIn(ChecklistSupport.seed());
        NovoPedidoActivity form = ChecklistSupport.openNewChecklist();
        EditText plate = form.findViewById(R.id.etPlaca);

        // An empty form opens nothing: the plate gets an error and a toast asks for a service.
        assertNull(ChecklistSupport.submit(form));
        // An empty plate also fails the length rule, whose message is set last.
        assertEquals(form.getString(R.string.placa_valid_msg), plate.getError().toString());
        assertEquals(form.getString(R.string.service_required_msg), ShadowToast.getTextOfLatestToast());

        ChecklistSupport.typePlate(form, "ABC1D23");
        ChecklistSupport.pickService(form, "Vistoria completa");
        // With plate and service set, an empty first header question still blocks the submit.
        assertNull(ChecklistSupport.submit(form));
        ViewGroup header = form.findViewById(R.id.ll_content_questions);
        assertEquals(form.getString(R.string.label_required), ((EditText) header.getChildAt(0)).getError().toString());

        // This plate is one the form refuses for a new checklist, with the block_new_cars error on
        // the plate field.
        ChecklistSupport.typePlate(form, "XYZ9K88");
        ChecklistSupport.pickService(form, "Vistoria completa");
        ((EditText) header.getChildAt(0)).setText("Maria Souza");
        ((android.widget.Spinner) ((ViewGroup) header.getChildAt(1)).getChildAt(0)).setSelection(2, false);
        ChecklistSupport.settle();
        assertNull(ChecklistSupport.submit(form));
        assertEquals(form.getString(R.string.block_new_cars), plate.getError().toString());
        // None of the refused submits saved a form.
        assertTrue(db(database -> database.questionFormDao().getAllFormsRaw()).isEmpty());

        // The next good submit sends each header answer once.
        ChecklistSupport.typePlate(form, "ABC1D23");
        ChecklistSupport.pickService(form, "Vistoria completa");
        ((EditText) header.getChildAt(0)).setText("Maria Souza");
        ((android.widget.Spinner) ((ViewGroup) header.getChildAt(1)).getChildAt(0)).setSelection(2, false);
        ChecklistSupport.settle();
        Intent next = ChecklistSupport.submit(form);
        int offlineId = next.getIntExtra(ChecklistStepperActivity.STEP_ENTITY_ID, 0);
        // Even after the refused submits, the saved form carries exactly the two header answers.
        assertEquals(2, db(database -> database.questionFormDao().getFormOff(offlineId)).getNovoPedidoForm().getHeaderPedidoForms().size());
    }

    @Test
    public void formWithTimeRestrictionOpensOnlyInsideTodaysSchedule() throws Exception {
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday).
        int today = java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK);
        com.google.gson.JsonObject seed = ChecklistSupport.seed();
        // today % 7 + 1 is tomorrow's weekday, so "Lavagem" is allowed only tomorrow and
        // "Polimento" only today: today 7 gives 1, today 3 gives 4.
        seed.add("services", TestSupport.json("{\"s\":["
                + service(301, "Lavagem", today % 7 + 1) + "," + service(302, "Polimento", today) + "]}").get("s"));
        ChecklistSupport.signedIn(seed);
        NovoPedidoActivity form = ChecklistSupport.openNewChecklist();
        ChecklistSupport.typePlate(form, "ABC1D23");

        ChecklistSupport.pickService(form, "Lavagem");
        assertNull(ChecklistSupport.submit(form));
        // The refusal is shown in a SweetAlert dialog, read from its content text.
        android.widget.TextView alert = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text);
        assertEquals(form.getString(R.string.label_time_not_allowed), alert.getText().toString());

        ChecklistSupport.pickService(form, "Polimento");
        // The service allowed today opens the stepper.
        assertEquals(ChecklistStepperActivity.class.getName(), ChecklistSupport.submit(form).getComponent().getClassName());
    }

    /** A service of one form allowed all day long on the given weekday only. */
    private static String service(int id, String title, int weekday) {
        // The service JSON has one questionnaire with id + 100 and one text question with id * 10,
        // so 301 gives questionnaire 401 and question 3010. Its restriction is enabled with a
        // single period for the weekday from 00:00 to 23:59.
        return "{\"IdPrestador\":10,\"Id\":" + id + ",\"IdEmpresa\":5,\"Titulo\":\"" + title + "\",\"TipoUso\":\"interno\","
                + "\"TiposDeVeiculo\":[0],\"Questionarios\":[{\"Id\":" + (id + 100) + ",\"Titulo\":\"" + title + "\","
                + "\"RestricaoHorario\":{\"Habilitado\":true,\"Periodos\":[{\"DiaSemana\":" + weekday
                + ",\"Horarios\":[{\"De\":\"00:00\",\"Ate\":\"23:59\"}]}]},"
                + "\"Questoes\":[{\"Id\":" + (id * 10) + ",\"Sequencia\":0,\"Tipo\":1,\"Resposta\":\"\",\"Pergunta\":\"Obs\"}]}]}";
    }
}
