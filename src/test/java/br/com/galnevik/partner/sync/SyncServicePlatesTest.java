/*
 * Runs SyncService's car-plate and plate-OCR actions under Robolectric against the local server
 * set up by SyncFixtures.signedIn, then checks what lands in the Room database, in HelperSession
 * and on the EventBus. Each action is started, then SyncFixtures.runStartedServices runs it, and
 * TestSupport.waitFor polls for results written on other threads. The helpers save a QuestionForm
 * whose PlateOcrModel points at a picture, read a form back by its offline order id, and copy a
 * test resource into the app's files folder.
 */
package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.EntityEvent;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ml.alpr.ui.OcrCandidate;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import com.galnevik.partners.Injection;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** SyncService's car plates and plate OCR actions. */
@RunWith(RobolectricTestRunner.class)
public class SyncServicePlatesTest {

    @Test
    public void carPlatesActionStoresTheCompanysCarsAndTheDateOfTheUpdate() throws Exception {
        // The server returns three cars, two with IdEmpresa 5 and one with 6. The count of 2
        // asserted below expects only two of them to be kept. The second car is sent without Cor.
        SyncFixtures.signedIn("\"cars\":["
                + "{\"Id\":1,\"IdEmpresa\":5,\"Placa\":\"ABC1D23\",\"Modelo\":\"Onix\",\"Cor\":\"Prata\",\"Ano\":\"2020\"},"
                + "{\"Id\":2,\"IdEmpresa\":5,\"Placa\":\"QRS4E56\",\"Modelo\":\"HB20\"},"
                + "{\"Id\":3,\"IdEmpresa\":6,\"Placa\":\"XYZ9K87\"}]");
        AppDatabase database = AppDatabase.getInstance(ClubApplication.getContext());

        SyncService.startActionSyncCarPlates(ClubApplication.getContext());
        SyncFixtures.runStartedServices();
        // The action finishes asynchronously, so the checks below first wait for the sticky
        // EntityEvent it posts.
        TestSupport.waitFor(() -> EventBus.getDefault().getStickyEvent(EntityEvent.class) != null);

        assertEquals(7, EventBus.getDefault().getStickyEvent(EntityEvent.class).getType());
        assertEquals(2, (int) TestSupport.offMain(() -> database.carDao().getNumCars()));
        // The car sent without Cor is stored with an empty colour, not null.
        TestSupport.offMain(() -> assertEquals("", database.carDao().getCarByPlate("QRS4E56").get(0).getCor()));
        assertNotNull(new HelperSession(ClubApplication.getContext()).getDateLastUpdatePlates());
    }

    @Test
    public void ocrPlateActionWritesTheReadPlateIntoTheFormAndTheOrder() throws Exception {
        SyncFixtures.signedIn("");
        // Form 4 gets a picture from the test resources, which the assertions expect to read as
        // ABC1D23. Form 5 gets a blank photo, which is expected to end with status FAIL.
        saveFormWithPlatePicture(4, copy("plate.png"));
        saveFormWithPlatePicture(5, SyncFixtures.photo("blank.jpg"));
        Record record = new Record();
        record.setId(9004);
        // The order is tied to form 4 through IdPedidoOffline. Its empty Car is where the read
        // plate should end up, as the board.
        record.setIdPedidoOffline(4);
        record.setCar(new Car());
        Injection.providePedidosRepository(ClubApplication.getContext()).addRecord(record);

        // Form 5 runs first and its FAIL status is awaited, so the failed read has finished before
        // form 4's run starts.
        SyncService.startActionSyncOcrPlate(ClubApplication.getContext(), 5);
        SyncFixtures.runStartedServices();
        TestSupport.waitFor(() -> "FAIL".equals(storedForm(5).getPlateOcr().getStatus()));
        SyncService.startActionSyncOcrPlate(ClubApplication.getContext(), 4);
        SyncFixtures.runStartedServices();

        // The session's result for form 4 is checked right after the run. The form's status and
        // plate are polled instead, because they are written later.
        assertEquals("SUCCESS", new HelperSession(ClubApplication.getContext()).getResultOCR(4).getStatus());
        TestSupport.waitFor(() -> "SUCCESS".equals(storedForm(4).getPlateOcr().getStatus()));
        assertEquals("ABC1D23", storedForm(4).getNovoPedidoForm().getPlaca());
        // The order is updated after the form, by a later task of the app's disk thread.
        TestSupport.waitFor(() -> {
            Record stored = TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).recordDao().getRecordRaw(9004));
            return "ABC1D23".equals(stored.getCar().getBoard());
        });
    }

    /**
     * Saves a form with an empty NovoPedidoForm, so any plate it ends up with comes from the OCR.
     * The form's PlateOcrModel points at the picture by name and path.
     */
    private static void saveFormWithPlatePicture(int idPedidoOffline, File picture) {
        PlateOcrModel ocr = new PlateOcrModel();
        ocr.setFile(new QuestionFile(picture.getName(), picture.getPath()));
        ocr.setOcrCandidate(new OcrCandidate(""));
        QuestionForm form = new QuestionForm();
        form.setIdPedidoOffline(idPedidoOffline);
        form.setNovoPedidoForm(new NovoPedidoForm());
        form.setPlateOcr(ocr);
        TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).questionFormDao().insert(form));
    }

    private static QuestionForm storedForm(int idPedidoOffline) {
        return TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext())
                .questionFormDao().getQuestionFormOffline(idPedidoOffline));
    }

    /**
     * Resolves the resource name against this class's package and copies it into the app's files
     * folder, replacing any earlier copy, then returns that file. A missing resource gives a null
     * stream, and the copy then fails.
     */
    private static File copy(String resource) throws Exception {
        File file = new File(ClubApplication.getContext().getFilesDir(), resource);
        try (InputStream in = SyncServicePlatesTest.class.getResourceAsStream(resource)) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }
}
