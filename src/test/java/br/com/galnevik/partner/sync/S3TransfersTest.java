/*
 * Checks that syncing an offline checklist that carries a plate OCR reading uploads the plate
 * photo to the local S3 replacement and writes the reading to Firebase. The reading points at a
 * JPEG in the files directory. Once the checklist sync service has run and the local photo is
 * gone, the test compares the stored object byte for byte with the photo. It also reads the first
 * entry under LicencePlatesFB.BUCKET and checks its image path and status.
 */
package br.com.galnevik.partner.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.EntityEvent;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.firebase.LicencePlatesFB;
import br.com.galnevik.partner.util.aws.TransferUtilityAWS;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;

import localserver.AwsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * TransferUtilityAWS with S3 (the AWS SDK against the replacement in stubs/localserver/AwsServer): the
 * plate photos it uploads. (The plates archive it downloads: home/EntitiesAndPlatesTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class S3TransfersTest {

    @Test
    public void thePlatePhotoOfASentChecklistGoesUpToS3AndItsReadingToFirebase() throws Exception {
        AwsServer aws = AwsServer.start(null);
        SyncFixtures.signedIn("");
        File picture = SyncFixtures.photo("plate-ocr.jpg");
        // The bytes are read before the sync because the file is removed after the upload, which
        // the wait below relies on.
        byte[] content = Files.readAllBytes(picture.toPath());
        PlateOcrModel reading = new PlateOcrModel();
        reading.setFile(new QuestionFile(picture.getName(), picture.getPath()));
        reading.setStatus("SUCCESS");
        SyncFixtures.saveOfflineChecklist(1, "ABC1D23", reading);

        SyncService.startActionSyncCheckList(ClubApplication.getContext());
        SyncFixtures.runStartedServices();
        // The local photo disappearing is what marks the end of the upload.
        TestSupport.waitFor(() -> !picture.exists());

        // The first key in the public bucket is taken as the upload, since only one photo is sent.
        String key = aws.keys(EntityEvent.BUCKET_PUBLIC_FILES).iterator().next();
        // The key follows the pattern plates/10-<digits>.jpg, for example plates/10-42.jpg.
        assertTrue(key.matches("plates/10-\\d+\\.jpg"));
        assertArrayEquals(content, aws.object(EntityEvent.BUCKET_PUBLIC_FILES, key));
        AtomicReference<DataSnapshot> sent = new AtomicReference<>();
        // A single-value listener reads the bucket once, and its first child is taken as the
        // reading the sync sent.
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
        // The image path joins the bucket name, a slash and the uploaded key, so it points at the
        // object checked above.
        assertEquals(EntityEvent.BUCKET_PUBLIC_FILES + "/" + key, model.getImagePath());
        assertEquals("SUCCESS", model.getStatus());
    }
}
