/*
 * Checks that the auction, service-distribution and chat-message sync actions send only pending
 * items and keep what could not be sent. The test seeds the database and stops the local server,
 * so that a first run fails. It then starts a ReplacementServer on the same port, whose routes
 * store each posted body in a named collection and answer with a Success envelope. After the
 * second run it reads those collections to see what was sent, and reads the database to see what
 * is still pending. runAllKinds starts all three actions and runs them together, and the small
 * builders make the seeded rows.
 */
package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSQuestionEvaluation;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.service.SyncService;

import com.google.gson.JsonObject;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SyncService's auction, service distribution and chat actions: which items they pick, that what
 * the server took is marked sent, and that what it refused stays for the next run. The server's
 * answers for these kinds belong to other areas; the test gives them here.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceQueuesTest {

    @Test
    public void submittedItemsAreSentWhenTheServerTakesThemAndKeptWhenItDoesNot() throws Exception {
        // signedIn gives the server the app already points at. It is stopped below and its port is
        // reused, so both runs talk to the same address.
        ReplacementServer offline = SyncFixtures.signedIn("");
        File photo = SyncFixtures.photo("auction.jpg");
        AppDatabase database = AppDatabase.getInstance(ClubApplication.getContext());
        TestSupport.offMain(() -> {
            // Only auction 1 is submitted. Both auctions carry the same photo file as their
            // checklist attachment.
            database.leilaoOSDao().insertAll(Arrays.asList(auction(1, true, photo), auction(2, false, photo)));
            database.serviceDistributionDao().insertAll(Collections.singletonList(distribution(7)));
            ChatModel chat = new ChatModel();
            chat.setId(3);
            database.chatDao()._insertAll(Collections.singletonList(chat));
            // Two pending messages in chat 3, from members 1 and 99. Only the first is expected to
            // be sent.
            database.chatMessageDao().insertAll(Arrays.asList(message(1, 1, "Chego em 10 minutos"), message(2, 99, "De outro membro")));
        });

        // With no server listening, the first run can send nothing. Every pending count stays as
        // seeded (one submitted auction, one distribution, two messages), and the photo remains.
        offline.stop();
        runAllKinds();
        assertEquals(1, (int) TestSupport.offMain(() -> database.leilaoOSDao().getAuctionsForSync().size()));
        assertEquals(1, (int) TestSupport.offMain(() -> database.serviceDistributionDao().getListForSync().size()));
        assertEquals(2, (int) TestSupport.offMain(() -> database.chatMessageDao().getListChatMessageByStatus(0).size()));
        assertTrue(photo.exists());

        // The same port as before lets the app's base URL still reach the server. The cast picks
        // the JsonObject overload of start for the null argument.
        ReplacementServer server = ReplacementServer.start(URI.create(offline.baseUrl()).getPort(), (JsonObject) null);
        // Auction and distribution posts are stored and answered through taken, with a status of
        // 2.
        server.route("POST", "post/accept/leilao/os", request -> taken(server, "auctionEvaluations", request.bodyObject(), 2));
        server.route("POST", "post/services/distribution/accept", request -> taken(server, "distributionAnswers", request.bodyObject(), 2));
        server.route("POST", "post/chat/message", request -> {
            JsonObject message = request.bodyObject();
            // The echoed message is marked Status 1, unlike the 0 that the pending messages are
            // looked up by.
            message.addProperty("Status", 1);
            server.add("chatMessages", message);
            return ReplacementServer.Reply.ok(result(message));
        });
        runAllKinds();
        // All pending lists together must drop to one. The auction and the distribution are sent,
        // and member 99's message stays, as the last assertion checks.
        TestSupport.waitFor(() -> TestSupport.offMain(() -> database.leilaoOSDao().getAuctionsForSync().size()
                + database.serviceDistributionDao().getListForSync().size()
                + database.chatMessageDao().getListChatMessageByStatus(0).size()) == 1);

        JsonObject auction = server.collection("auctionEvaluations").get(0).getAsJsonObject();
        assertEquals(1, server.collection("auctionEvaluations").size());
        assertEquals(1, auction.get("Id").getAsInt());
        // The checklist file goes out with a non-empty Arquivo, and the photo file is gone after
        // the send.
        assertFalse(auction.getAsJsonArray("AvaliacaoChecklist").get(0).getAsJsonObject()
                .getAsJsonArray("Arquivos").get(0).getAsJsonObject().get("Arquivo").getAsString().isEmpty());
        assertFalse(photo.exists());
        // The unsubmitted auction 2 is neither sent nor removed from the database.
        assertNotNull(TestSupport.offMain(() -> database.leilaoOSDao().getLeilaoOSById(2)));
        assertEquals(7, server.collection("distributionAnswers").get(0).getAsJsonObject().get("IdDistribuicaoServico").getAsInt());
        assertEquals(1, server.collection("chatMessages").size());
        assertEquals("Chego em 10 minutos", server.collection("chatMessages").get(0).getAsJsonObject().get("MensagemTexto").getAsString());
        assertEquals(99, TestSupport.offMain(() -> database.chatMessageDao().getListChatMessageByStatus(0).get(0)).getMemberId());
    }

    /**
     * Starts the three actions and then runs the started services in one go, so both runs cover
     * the same three kinds.
     */
    private static void runAllKinds() {
        Context context = ClubApplication.getContext();
        SyncService.startActionSyncAuctions(context);
        SyncService.startActionSyncServicesDistribution(context);
        SyncService.startActionSyncChatMessages(context);
        SyncFixtures.runStartedServices();
    }

    /**
     * Builds an auction with one approved evaluation that carries one file at the photo's path.
     * The lists are wrapped in ArrayList because Collections.singletonList is immutable.
     */
    private static LeilaoOS auction(int id, boolean submitted, File photo) {
        LeilaoOSQuestionEvaluation evaluation = new LeilaoOSQuestionEvaluation();
        evaluation.setAnswer("Aprovado");
        evaluation.setFiles(new ArrayList<>(Collections.singletonList(new QuestionFile("laudo", photo.getPath()))));
        LeilaoOS auction = new LeilaoOS();
        auction.setId(id);
        auction.setSubmitted(submitted);
        auction.setQuestionEvaluations(new ArrayList<>(Collections.singletonList(evaluation)));
        return auction;
    }

    private static ServiceDistributionModel distribution(int id) {
        ServiceDistributionModel distribution = new ServiceDistributionModel();
        distribution.setId(id);
        distribution.setSubmitted(true);
        return distribution;
    }

    private static ChatMessageModel message(int messageId, int memberId, String text) {
        ChatMessageModel message = new ChatMessageModel();
        message.setMessageId(messageId);
        message.setChatId(3);
        message.setMemberId(memberId);
        message.setMessageChat(text);
        return message;
    }

    /**
     * Stores the posted body in the named collection and answers with a Success envelope whose
     * Result holds only the given status.
     */
    private static ReplacementServer.Reply taken(ReplacementServer server, String collection, JsonObject body, int status) {
        server.add(collection, body);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", status);
        return ReplacementServer.Reply.ok(result(answer));
    }

    /**
     * Wraps a result in the envelope the routes answer with: Success set to true and the result
     * under Result.
     */
    private static JsonObject result(JsonObject result) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Success", true);
        answer.add("Result", result);
        return answer;
    }
}
