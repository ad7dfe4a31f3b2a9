/*
 * Two preview screens are driven under Robolectric, each test starting from a cleared session and
 * database with a seeded local server and a signed-in partner. The first test builds an oil-change
 * checklist through the new-checklist form (oilChange) and opens its first summary answer in
 * ChecklistStepperPreviewActivity. It edits that answer there, then checks the Room row and the
 * stepper's summary once the preview's result is handed back. The second test inserts a service
 * distribution into Room and opens QuestionPreviewActivity with the extras the stepper would pass.
 * It checks the toolbar and that saving finishes with RESULT_OK.
 */
package br.com.galnevik.partner.checklist;

import static br.com.galnevik.partner.checklist.ChecklistSupport.at;
import static br.com.galnevik.partner.checklist.ChecklistSupport.db;
import static br.com.galnevik.partner.checklist.ChecklistSupport.next;
import static br.com.galnevik.partner.checklist.ChecklistSupport.row;
import static br.com.galnevik.partner.checklist.ChecklistSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.ui.checklist.ChecklistStepperActivity;
import br.com.galnevik.partner.ui.checklist.ChecklistStepperPreviewActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;
import br.com.galnevik.partner.ui.questionPreview.QuestionPreviewActivity;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 3: the preview of a filled checklist, and of one of its questions. */
@RunWith(RobolectricTestRunner.class)
public class ChecklistPreviewTest {

    @Test
    public void summaryOpensAnAnswerInPreviewWhereItIsChanged() throws Exception {
        ChecklistStepperActivity stepper = oilChange();
        // Local id of the form this stepper edits, 0 if the extra were absent; used below to read
        // the stored answer at position 0.
        int offlineId = stepper.getIntent().getIntExtra(ChecklistStepperActivity.STEP_ENTITY_ID, 0);
        RecyclerView summary = row(stepper).findViewById(R.id.rv_item_question_pre_view);
        // Summary rows bind asynchronously; the two rows are the two questions oilChange answered,
        // the first holding the typed oil grade.
        TestSupport.waitFor(() -> summary.getChildCount() == 2);
        assertEquals("5W30", ((TextView) summary.getChildAt(0).findViewById(R.id.item_question_answer)).getText().toString());

        summary.getChildAt(0).performClick();
        // The shadow records the started intent instead of launching anything, so the preview is
        // built by hand from that same intent.
        Intent intent = shadowOf(stepper).getNextStartedActivityForResult().intent;
        assertEquals(ChecklistStepperPreviewActivity.class.getName(), intent.getComponent().getClassName());
        ChecklistStepperPreviewActivity preview = Robolectric.buildActivity(ChecklistStepperPreviewActivity.class, intent).setup().get();
        // The preview loads its question in the background; its input row exists only once that is
        // done.
        TestSupport.waitFor(() -> preview.findViewById(R.id.item_question_input) != null);
        assertEquals("Oleo usado", ((TextView) preview.findViewById(R.id.title_question)).getText().toString());
        EditText answer = preview.findViewById(R.id.item_question_input);
        assertEquals("5W30", answer.getText().toString());
        // In preview mode Next is hidden, so Complete is the only way forward.
        assertEquals(View.GONE, preview.findViewById(R.id.cs_stepNextButton).getVisibility());

        answer.setText("10W40");
        preview.findViewById(R.id.cs_stepCompleteButton).performClick();
        TestSupport.waitFor(preview::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        // Completing writes the edited value to Room before finishing; position 0 is the oil
        // question edited above.
        assertEquals("10W40", db(database -> database.questionAnswerDao().getQuestionAnswerByOrderOfflineIdPosition(offlineId, 0)).getAnswer());

        // Separately built activities do not pass results to each other here; receiveResult
        // delivers the preview's result intent to the stepper, which is what makes it refresh its
        // summary.
        shadowOf(stepper).receiveResult(intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        // row(stepper) and its list are looked up again on each poll, because the refreshed
        // summary may use new views and the earlier summary reference could be stale.
        TestSupport.waitFor(() -> row(stepper) != null && ((RecyclerView) row(stepper).findViewById(R.id.rv_item_question_pre_view)).getChildCount() == 2
                && "10W40".equals(((TextView) ((RecyclerView) row(stepper).findViewById(R.id.rv_item_question_pre_view)).getChildAt(0)
                .findViewById(R.id.item_question_answer)).getText().toString()));
    }

    @Test
    public void questionPreviewEditsOneQuestionOfAServiceDistributionAndGoesBack() throws Exception {
        ChecklistSupport.signedIn(ChecklistSupport.seed());
        // Distribution 77 with one questionnaire of two type 1 questions at sequences 0 and 1, so
        // the preview has a first question to open.
        ServiceDistributionModel distribution = new Gson().fromJson("{\"Id\":77,\"Placa\":\"BRA2E19\","
                + "\"ChecklistQuestionarioAvaliacao\":{\"Id\":601,\"Titulo\":\"Avaliacao do servico\",\"Questoes\":["
                + "{\"Id\":6001,\"Sequencia\":0,\"Tipo\":1,\"Resposta\":\"Bom\",\"Pergunta\":\"Nota do atendimento\"},"
                + "{\"Id\":6002,\"Sequencia\":1,\"Tipo\":1,\"Resposta\":\"Sim\",\"Pergunta\":\"Prazo cumprido\"}]}}",
                ServiceDistributionModel.class);
        // Written through db, which runs the DAO call off the main thread.
        db(database -> database.serviceDistributionDao().insertAll(java.util.Collections.singletonList(distribution)));

        // As the stepper of a service distribution opens it from its summary for its first question.
        Intent intent = new Intent(ClubApplication.getContext(), QuestionPreviewActivity.class)
                .putExtra("stepPosition", 0).putExtra("stepContentType", 4).putExtra("stepEntityID", 77)
                .putExtra("stepQuestionId", 0);
        // Content type 4 with entity id 77 points the preview at the distribution just inserted;
        // position 0 and question id 0 select its first question.
        QuestionPreviewActivity preview = Robolectric.buildActivity(QuestionPreviewActivity.class, intent).setup().get();
        // The step progress bar turning visible marks that the question has been loaded.
        TestSupport.waitFor(() -> preview.findViewById(R.id.ms_stepProgressBar).getVisibility() == View.VISIBLE);
        Toolbar toolbar = preview.findViewById(R.id.detail_toolbar);
        // The toolbar shows the distribution's plate as title and its questionnaire title as
        // subtitle.
        assertEquals("BRA2E19", toolbar.getTitle().toString());
        assertEquals("Avaliacao do servico", toolbar.getSubtitle().toString());

        // Saving the edited answer goes back to the summary instead of finishing the form.
        TextView complete = preview.findViewById(R.id.ms_stepCompleteButton);
        // The complete button's label shows the save-and-go-back mode of this screen.
        assertEquals("Salvar e voltar", complete.getText().toString());
        complete.performClick();
        TestSupport.waitFor(preview::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
    }

    /** An oil change for a client, its first answers given, at its summary. */
    private static ChecklistStepperActivity oilChange() throws Exception {
        // signedIn clears the session and all tables first, so the checklist built here is the
        // only one stored.
        ChecklistSupport.signedIn(ChecklistSupport.seed());
        NovoPedidoActivity form = ChecklistSupport.openNewChecklist();
        ChecklistSupport.typePlate(form, "ABC1D23");
        ChecklistSupport.pickService(form, "Troca de oleo");
        EditText name = form.findViewById(R.id.etName);
        assertEquals(View.VISIBLE, name.getVisibility());
        // The client name field is shown for this service and is required; the first submit
        // therefore opens nothing and submit returns null.
        assertNull(ChecklistSupport.submit(form));
        assertEquals(form.getString(R.string.name_required_msg), name.getError().toString());

        name.setText("Joao Lima");
        ((EditText) form.findViewById(R.id.etEmail)).setText("joao@exemplo.com");
        ((EditText) form.findViewById(R.id.etCelular)).setText("11999990000");
        // stepper builds the activity from the intent the form started and waits until its first
        // question row is shown.
        ChecklistStepperActivity stepper = ChecklistSupport.stepper(ChecklistSupport.submit(form));
        int offlineId = stepper.getIntent().getIntExtra(ChecklistStepperActivity.STEP_ENTITY_ID, 0);
        // The client data typed on the form is kept with the saved form under the same offline id.
        NovoPedidoForm order = db(database -> database.questionFormDao().getFormOff(offlineId)).getNovoPedidoForm();
        assertEquals("Joao Lima", order.getNome());
        assertEquals("joao@exemplo.com", order.getEmail());

        at(stepper, "Oleo usado");
        type(stepper, R.id.item_question_input, "5W30");
        next(stepper);
        // No next() after this: checking a yes/no option moves the stepper on by itself, straight
        // to the summary here.
        at(stepper, "Filtro trocado?");
        ((RadioButton) row(stepper).findViewById(R.id.item_question_radio_yes)).setChecked(true);
        at(stepper, "Resumo");
        // The summary step still offers Next, which the preview test relies on being visible at
        // this point.
        assertTrue(stepper.findViewById(R.id.cs_stepNextButton).isShown());
        return stepper;
    }
}
