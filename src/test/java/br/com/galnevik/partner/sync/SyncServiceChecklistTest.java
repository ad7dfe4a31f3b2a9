/*
 * Exercises SyncService's checklist actions and QuestionFormRepository's questionnaire fetch
 * against the replacement server. Checklists and photos are seeded through SyncFixtures and the
 * sync actions are requested. runStartedServices then runs each queued service until it stops
 * itself. Assertions read the server's collections, the Room tables, the photo files and the
 * sticky SyncEvent on the default EventBus. The fetch helper turns the repository's callback into
 * a return value: either the form or the failure code.
 */
package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.SyncEvent;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.data.source.QuestionFormRepository;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.service.SyncService;

import com.galnevik.partners.Injection;
import com.google.gson.JsonObject;

import java.io.File;
import java.net.URI;
import java.util.concurrent.atomic.AtomicReference;

import localserver.ReplacementServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** SyncService's checklist actions: what they send, what they mark sent, what they keep for the next run. */
@RunWith(RobolectricTestRunner.class)
public class SyncServiceChecklistTest {

    @Test
    public void checklistsAreSentWithTheirAnswersAndPhotosAndLeaveTheDevice() throws Exception {
        ReplacementServer server = SyncFixtures.signedIn("");
        // One offline checklist for a new order of plate ABC1D23, and one for the existing order
        // 501.
        File offlinePhoto = SyncFixtures.saveOfflineChecklist(1, "ABC1D23");
        File onlinePhoto = SyncFixtures.saveOnlineChecklist(501);

        SyncService.startActionSyncCheckList(ClubApplication.getContext());
        SyncFixtures.runStartedServices();
        // Sending removes the stored forms, so an empty table marks the end of both uploads.
        TestSupport.waitFor(() -> SyncFixtures.storedForms().isEmpty());

        JsonObject offline = server.collection("checklistsOffline").get(0).getAsJsonObject();
        JsonObject answer = offline.getAsJsonArray("Questoes").get(0).getAsJsonObject();
        assertEquals("Sim", answer.get("Resposta").getAsString());
        // Only that Arquivo is non-empty is checked, not what it holds.
        assertFalse(answer.getAsJsonArray("Arquivos").get(0).getAsJsonObject().get("Arquivo").getAsString().isEmpty());
        // The offline checklist's IdPedido is the id of the order the server created for it, and
        // that order carries the plate.
        JsonObject newOrder = server.find("orders", "Id", offline.get("IdPedido").getAsInt());
        assertEquals("ABC1D23", newOrder.getAsJsonObject("Carro").get("Placa").getAsString());
        JsonObject online = server.collection("checklists").get(0).getAsJsonObject();
        assertEquals(501, online.get("IdPedido").getAsInt());
        assertEquals("Não", online.getAsJsonArray("Questoes").get(0).getAsJsonObject().get("Resposta").getAsString());

        assertFalse(offlinePhoto.exists());
        assertFalse(onlinePhoto.exists());
        // Answers are looked up by the offline order id 1 and must also be gone.
        TestSupport.waitFor(() -> TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext())
                .questionAnswerDao().getListQuestionsAnswer(1)).isEmpty());
    }

    @Test
    public void aFailedSendIsKeptAndSentOnTheNextRun() throws Exception {
        ReplacementServer server = SyncFixtures.signedIn("");
        // The port is kept so the restarted server can listen at the same base URL.
        int port = URI.create(server.baseUrl()).getPort();
        File photo = SyncFixtures.saveOfflineChecklist(1, "ABC1D23");
        // Stopping the server makes the first run fail.
        server.stop();

        SyncService.startActionSyncCheckList(ClubApplication.getContext());
        SyncFixtures.runStartedServices();
        // A sticky SyncEvent of type 1 is what the test waits for before checking that the form
        // and photo were kept.
        TestSupport.waitFor(() -> {
            SyncEvent event = EventBus.getDefault().getStickyEvent(SyncEvent.class);
            return event != null && event.getType() == 1;
        });
        assertEquals(1, SyncFixtures.storedForms().size());
        assertTrue(photo.exists());

        // A new server on the same port, seeded with only the users, so the second run's upload is
        // the only entry in checklistsOffline.
        ReplacementServer again = ReplacementServer.start(port, TestSupport.json("{" + TestSupport.USERS + "}"));
        SyncService.startActionSyncCheckList(ClubApplication.getContext());
        SyncFixtures.runStartedServices();
        TestSupport.waitFor(() -> SyncFixtures.storedForms().isEmpty());
        assertEquals(1, again.collection("checklistsOffline").size());
        assertFalse(photo.exists());
    }

    @Test
    public void nothingToSendIsAQuietRun() throws Exception {
        ReplacementServer server = SyncFixtures.signedIn("");

        // Nothing is stored, yet three actions are started: the full checklist sync, and the
        // offline and single-form syncs for id 9, which no form has.
        SyncService.startActionSyncCheckList(ClubApplication.getContext());
        SyncService.startActionSyncCheckListOffline(ClubApplication.getContext(), 9);
        SyncService.startActionSyncCheckList(ClubApplication.getContext(), 9);
        SyncFixtures.runStartedServices();
        TestSupport.waitFor(() -> EventBus.getDefault().getStickyEvent(SyncEvent.class) != null);

        SyncEvent event = EventBus.getDefault().getStickyEvent(SyncEvent.class);
        // The last sticky event's type and subtype are checked, and the next assertion shows
        // neither collection received anything.
        assertEquals(5, event.getType());
        assertEquals(0, event.getSubType());
        assertEquals(0, server.collection("checklistsOffline").size() + server.collection("checklists").size());

        // This action is run on its own rather than through runStartedServices, and the test waits
        // for its service to leave the foreground.
        SyncService.startActionSyncTeste01(ClubApplication.getContext());
        SyncService test = Robolectric.buildService(SyncService.class,
                shadowOf(ClubApplication.getContext()).getNextStartedService()).create().startCommand(0, 1).get();
        TestSupport.waitFor(() -> shadowOf(test).isForegroundStopped());
    }

    @Test
    public void anOrdersQuestionnaireIsFetchedUntilItsChecklistIsSent() throws Exception {
        // The server is seeded with one questionnaire, id 701, for order 501.
        SyncFixtures.signedIn("\"questionForms\":[{\"Id\":701,\"IdPedido\":501,\"Titulo\":\"Vistoria cautelar\","
                + "\"Questoes\":[{\"Id\":7011,\"Tipo\":1,\"Pergunta\":\"Quilometragem\"}]}]");
        QuestionFormRepository forms = Injection.provideQuestionFormRepository(ClubApplication.getContext());

        assertEquals("Vistoria cautelar", ((QuestionForm) fetch(forms, 501)).getTitle());
        // Fetching order 501 also stores the form, which the wait for one stored form shows.
        TestSupport.waitFor(() -> SyncFixtures.storedForms().size() == 1);
        // Order 502 has no questionnaire, so the fetch fails with code 404.
        assertEquals(404, fetch(forms, 502));
        forms.uploadForm(501, SyncFixtures.storedForms().get(0));
        // After the checklist for 501 has been uploaded, fetching it again fails with code 204.
        assertEquals(204, fetch(forms, 501));
    }

    /** The questionnaire the server gives for the order, or the failure code. */
    private static Object fetch(QuestionFormRepository forms, int orderId) {
        // The callback may run on another thread, so an AtomicReference carries the outcome and
        // the wait polls it.
        AtomicReference<Object> outcome = new AtomicReference<>();
        forms.getQuestionFormRemote(new QuestionFormDataSource.QuestionFormCallback() {
            @Override
            public void onSuccess(QuestionForm questionForm) {
                outcome.set(questionForm);
            }

            @Override
            public void onFailure(int type, String erroMessage) {
                // On failure the type code is stored as an Integer, which is what the 404 and 204
                // assertions compare against.
                outcome.set(type);
            }

            @Override
            public int getOrderId() {
                return orderId;
            }
        }, orderId, null);
        TestSupport.waitFor(() -> outcome.get() != null);
        return outcome.get();
    }
}
