package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.EntityEvent;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.firebase.LicencePlatesFB;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.util.aws.EntityService;
import br.com.galnevik.partner.util.aws.TransferUtilityAWS;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import localserver.AwsServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * TransferUtilityAWS with S3 (the AWS SDK against the replacement in stubs/localserver/AwsServer): the
 * car plates file it downloads, whose cars EntityService imports into Room, and the plate photos it uploads.
 */
@RunWith(RobolectricTestRunner.class)
public class S3TransfersTest {

    @Test
    public void theEntityFileIsDownloadedAndItsCarsStored() throws Exception {
        AwsServer aws = AwsServer.start(null);
        aws.put(EntityEvent.BUCKET_PUBLIC_FILES, "cars-5.zip", zip("cars-5.txt",
                "11;ABC1D23;Onix;Prata;2020;QR-11;1;5\n12;QRS4E56;HB20;Branco;2019;;2;\n13;XYZ9K87;Gol;Azul;2015;QR-13;1\nlinha curta\n"));
        SyncFixtures.signedIn("");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> progress = new ArrayList<>();
        LocalBroadcastManager.getInstance(ClubApplication.getContext()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                progress.add(intent.getStringExtra(EntityService.EXTRA_PARAM_MESSAGE));
            }
        }, new IntentFilter(MainActivity.EVENT_MESSAGE));

        AtomicReference<String> processed = new AtomicReference<>();
        new TransferUtilityAWS(activity, ClubApplication.getContext(), new Downloads(processed),
                EntityEvent.BUCKET_PUBLIC_FILES, TransferUtilityAWS.ACTION_NEW_CARS).initDownload("cars-5.zip", "2026-12-17T08:00:00");
        TestSupport.waitFor(() -> processed.get() != null);
        assertEquals(true, processed.get().endsWith("cars-5.txt"));
        SyncFixtures.runStartedServices();
        TestSupport.waitFor(() -> EventBus.getDefault().getStickyEvent(EntityEvent.class) != null);

        assertEquals(2, EventBus.getDefault().getStickyEvent(EntityEvent.class).getType());
        List<Object[]> cars = new ArrayList<>();
        TestSupport.offMain(() -> AppDatabase.getInstance(ClubApplication.getContext()).carDao().getCarsModelList()
                .forEach(car -> cars.add(new Object[]{car.getId(), car.getPlaca(), car.getIdEmpresa()})));
        assertEquals(3, cars.size());
        assertEquals("QRS4E56", cars.get(1)[1]);
        assertEquals(-10, cars.get(1)[2]);
        assertEquals(5, cars.get(2)[2]);
        assertEquals("2026-12-17T08:00:00", HelperSession.getInstance(ClubApplication.getContext()).getDateLastUpdatePlates());
        TestSupport.waitFor(() -> !progress.isEmpty());
    }

    @Test
    public void thePlatePhotoOfASentChecklistGoesUpToS3AndItsReadingToFirebase() throws Exception {
        AwsServer aws = AwsServer.start(null);
        SyncFixtures.signedIn("");
        File picture = SyncFixtures.photo("plate-ocr.jpg");
        byte[] content = Files.readAllBytes(picture.toPath());
        PlateOcrModel reading = new PlateOcrModel();
        reading.setFile(new QuestionFile(picture.getName(), picture.getPath()));
        reading.setStatus("SUCCESS");
        SyncFixtures.saveOfflineChecklist(1, "ABC1D23", reading);

        SyncService.startActionSyncCheckList(ClubApplication.getContext());
        SyncFixtures.runStartedServices();
        TestSupport.waitFor(() -> !picture.exists());

        String key = aws.keys(EntityEvent.BUCKET_PUBLIC_FILES).iterator().next();
        assertTrue(key.matches("plates/10-\\d+\\.jpg"));
        assertArrayEquals(content, aws.object(EntityEvent.BUCKET_PUBLIC_FILES, key));
        AtomicReference<DataSnapshot> sent = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(LicencePlatesFB.BUCKET).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                sent.set(snapshot.getChildren().iterator().next());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        TestSupport.waitFor(() -> sent.get() != null);
        PlateOcrModel model = sent.get().getValue(PlateOcrModel.class);
        assertEquals(EntityEvent.BUCKET_PUBLIC_FILES + "/" + key, model.getImagePath());
        assertEquals("SUCCESS", model.getStatus());
    }

    private static byte[] zip(String name, String text) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry(name));
            zip.write(text.getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }

    private static final class Downloads implements TransferUtilityAWS.TransferEntityAWSInterator {
        private final AtomicReference<String> processed;

        Downloads(AtomicReference<String> processed) {
            this.processed = processed;
        }

        @Override
        public void onInitTransfer() {
        }

        @Override
        public void onProgressChanged(int progress) {
        }

        @Override
        public void onProcessData(String filename) {
            processed.set(filename);
        }

        @Override
        public void onFinishTransfer() {
        }

        @Override
        public void onCancelProcessData(TransferUtilityAWS.ProcessDataCallback processDataCallback) {
        }

        @Override
        public void onCancelTransfer(String msgError) {
            processed.set("cancelled: " + msgError);
        }
    }
}
