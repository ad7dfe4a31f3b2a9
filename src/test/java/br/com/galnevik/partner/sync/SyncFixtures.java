package br.com.galnevik.partner.sync;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.IntentService;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;

/** What the sync tests share: a signed-in partner, checklists saved offline, running the services the app started. */
final class SyncFixtures {

    private SyncFixtures() {
    }

    /** The replacement server with the seed's user (plus the given collections), signed in as that user. */
    static ReplacementServer signedIn(String moreCollections) throws IOException {
        ReplacementServer server = TestSupport.startServer("{" + TestSupport.USERS + (moreCollections.isEmpty() ? "" : "," + moreCollections) + "}");
        TestSupport.signIn("parceiro@oficina.test", "parceiro123");
        return server;
    }

    /** A checklist filled offline for a new order of the plate: the form waiting to sync and its answer with a photo. */
    static File saveOfflineChecklist(int idPedidoOffline, String plate) throws IOException {
        return saveOfflineChecklist(idPedidoOffline, plate, null);
    }

    /** The same, with the plate reading (OCR) made when the checklist began. */
    static File saveOfflineChecklist(int idPedidoOffline, String plate, PlateOcrModel plateOcr) throws IOException {
        File photo = photo("checklist-" + idPedidoOffline + ".jpg");
        NovoPedidoForm order = new NovoPedidoForm();
        order.setPlaca(plate);
        QuestionForm form = new QuestionForm();
        form.setIdPedidoOffline(idPedidoOffline);
        form.setProviderId(10);
        form.setNovoPedidoForm(order);
        form.setNumberQuestions(1);
        form.setSubmitted(true);
        form.setPlateOcr(plateOcr);
        QuestionAnswer answer = new QuestionAnswer();
        answer.setSequence(1);
        answer.setOrderOfflineId(idPedidoOffline);
        answer.setAnswer("Sim");
        answer.setFiles(new ArrayList<>(Collections.singletonList(new QuestionFile("frente", photo.getPath()))));
        AppDatabase database = AppDatabase.getInstance(ClubApplication.getContext());
        TestSupport.offMain(() -> {
            database.questionFormDao().insert(form);
            database.questionAnswerDao().insertAll(Collections.singletonList(answer));
        });
        return photo;
    }

    /** A checklist of an order the server has, answered with a photo and waiting to sync. */
    static File saveOnlineChecklist(int orderId) throws IOException {
        File photo = photo("order-" + orderId + ".jpg");
        Question question = new Question();
        question.setAnswer("Não");
        question.setFiles(new ArrayList<>(Collections.singletonList(new QuestionFile("painel", photo.getPath()))));
        QuestionForm form = new QuestionForm();
        form.setOrderId(orderId);
        form.setProviderId(10);
        form.setQuestions(new ArrayList<>(Collections.singletonList(question)));
        form.setSubmitted(true);
        TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).questionFormDao().insert(form));
        return photo;
    }

    /** The forms stored in Room. */
    static List<QuestionForm> storedForms() {
        return TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).questionFormDao().getAllFormsRaw());
    }

    static File photo(String name) throws IOException {
        File file = new File(ClubApplication.getContext().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /**
     * Runs every service the app asked to start, as Android would, waits until each IntentService
     * has handled its intent, and gives their actions in order.
     */
    static List<String> runStartedServices() {
        Application app = ClubApplication.getContext();
        List<String> actions = new ArrayList<>();
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            actions.add(intent.getAction());
            Service service = Robolectric.buildService(serviceClass(intent), intent).create().startCommand(0, 1).get();
            if (service instanceof IntentService) {
                TestSupport.waitFor(() -> shadowOf(service).isStoppedBySelf());
            }
        }
        return actions;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Service> serviceClass(Intent intent) {
        try {
            return (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
