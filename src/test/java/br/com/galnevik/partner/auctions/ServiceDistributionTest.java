/*
 * Runs the same fixture flow for services distributed to the partner. The list is loaded and
 * searched by text, one service is accepted, and its three-step checklist is answered. The answers
 * uploaded by the sync are then checked in their nested payload. After acceptance the server marks
 * the service as taken, and the emptied search must show only the other service.
 */
package br.com.galnevik.partner.auctions;

import static br.com.galnevik.partner.auctions.AuctionsFixture.confirm;
import static br.com.galnevik.partner.auctions.AuctionsFixture.row;
import static br.com.galnevik.partner.auctions.AuctionsFixture.step;
import static br.com.galnevik.partner.TestSupport.text;
import static br.com.galnevik.partner.auctions.AuctionsFixture.waitForStep;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionActivity;
import br.com.galnevik.partner.ui.stepperForm.StepperActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Services distributed to the partner: listed, searched, one accepted, its checklist answered and sent. */
@RunWith(RobolectricTestRunner.class)
public class ServiceDistributionTest {

    @Test
    public void distributedServiceIsListedSearchedAcceptedAnsweredAndSent() throws Exception {
        ReplacementServer server = AuctionsFixture.signedIn();
        RecyclerView list = AuctionsFixture.openAndUpdate(ServiceDistributionActivity.class, 2);
        Activity screen = (Activity) list.getContext();

        // A text search on "vistoria" leaves one of the two services.
        AuctionsFixture.search(screen, "vistoria", list, 1);
        assertEquals("DS-201", text(row(list, 0), R.id.tv_auction_id));
        row(list, 0).findViewById(R.id.btn_accept).performClick();
        confirm();
        Intent form = shadowOf(screen).getNextStartedActivity();
        // Type 4 with entity 201 selects the distributed-service checklist rather than an
        // auction's evaluation.
        assertEquals(4, form.getIntExtra(StepperActivity.STEP_CONTENT_TYPE, 0));
        assertEquals(201, form.getIntExtra(StepperActivity.STEP_ENTITY_ID, 0));

        Activity stepper = AuctionsFixture.launch(StepperActivity.class, form);
        waitForStep(stepper, 1);
        ((EditText) step(stepper, 0).findViewById(R.id.item_question_input)).setText("10/06/2024");
        stepper.findViewById(R.id.ms_stepNextButton).performClick();
        waitForStep(stepper, 2);
        // Step 2 is optional, so pressing next with it empty moves on.
        stepper.findViewById(R.id.ms_stepNextButton).performClick();
        waitForStep(stepper, 3);
        // Step 3 is the last, so after choosing yes the complete button is pressed instead of
        // waiting for another step.
        step(stepper, 2).findViewById(R.id.item_question_radio_yes).performClick();
        stepper.findViewById(R.id.ms_stepCompleteButton).performClick();
        confirm();
        TestSupport.waitFor(stepper::isFinishing);

        AuctionsFixture.runStartedSync();
        TestSupport.waitFor(() -> server.collection("serviceDistributionAnswers").size() == 1);
        JsonObject sent = server.collection("serviceDistributionAnswers").get(0).getAsJsonObject();
        // The id field here is IdDistribuicaoServico, not Id as in the auction payload.
        assertEquals(201, sent.get("IdDistribuicaoServico").getAsInt());
        assertEquals(10, sent.get("IdPrestador").getAsInt());
        JsonObject checklist = sent.getAsJsonObject("PedidoChecklistOfflineVM");
        // The plate DEF4G56 is never typed in this test, so it comes from the server's seed data
        // for the service.
        assertEquals("DEF4G56", checklist.getAsJsonObject("Pedido").get("Placa").getAsString());
        JsonArray answers = checklist.getAsJsonObject("Questionario").getAsJsonArray("Questoes");
        // Questoes keeps question order: index 0 is the date, and index 2 is the third step's yes,
        // sent as "Sim".
        assertEquals("10/06/2024", answers.get(0).getAsJsonObject().get("Resposta").getAsString());
        assertEquals("Sim", answers.get(2).getAsJsonObject().get("Resposta").getAsString());

        // The first to accept gets the service (status 2), so the local copy goes away.
        assertEquals(2, server.find("serviceDistributions", "Id", 201).get("IdStatusPedidoOS").getAsInt());
        // An empty search restores the full list, which now holds one row because service 201 has
        // been taken.
        AuctionsFixture.search(screen, "", list, 1);
        TestSupport.waitFor(() -> "DS-202".equals(text(row(list, 0), R.id.tv_auction_id)));
    }
}
