/*
 * Drives two screens from a signed-in, seeded state. The plate confirmation screen receives a
 * serialized PlateOcrModel and spreads a plate over seven digit fields. It stays open while a
 * field is empty, and otherwise finishes with the edited plate in its result. The photo preview
 * screen loads an image from a path and finishes when its close button is clicked. Both tests use
 * picture() to write a real JPEG to the cache directory first, because the model and the preview
 * intent carry only a path to it.
 */
package br.com.galnevik.partner.checklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.EditText;
import android.widget.ImageView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.source.local.converter.PlateOcrConverter;
import br.com.galnevik.partner.ml.alpr.ui.AlprCandidateCustom;
import br.com.galnevik.partner.ml.alpr.ui.OcrCandidate;
import br.com.galnevik.partner.ui.licencePlate.ConfirmPlateActivity;
import br.com.galnevik.partner.ui.stepperForm.PhotoPreviewActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 4: the screens a question opens: plate confirmation and the photo preview. */
@RunWith(RobolectricTestRunner.class)
public class QuestionScreensTest {

    @Test
    public void partnerCorrectsTheSevenCharactersOfAReadPlate() throws Exception {
        // Signing in with the seeded data comes before the activity is built, so the screen starts
        // with a session in place.
        ChecklistSupport.signedIn(ChecklistSupport.seed());
        // As the camera hands over a plate read as "OXY1234" whose ALPR reading starts with Q.
        PlateOcrModel read = new PlateOcrModel();
        read.setStatus("NEED_CONFIRM");
        // The file has to exist on disk: picture() writes an 80 by 40 JPEG at this path before the
        // model points at it.
        read.setFile(new QuestionFile("placa.jpg", picture("placa.jpg").getAbsolutePath()));
        read.setOcrCandidate(new OcrCandidate("OXY1234"));
        AlprCandidateCustom alpr = new AlprCandidateCustom();
        // The OCR candidate starts with O and the ALPR first plate starts with Q. The digits read
        // back below are "QXY1234", which shows the fields are filled from the ALPR reading.
        alpr.setFirstPlate("QXY1234");
        read.setAlprCandidate(alpr);
        // The model crosses into the activity as text made by PlateOcrConverter.toString. The
        // result comes back the same way and is read with toObject.
        Intent intent = new Intent(ClubApplication.getContext(), ConfirmPlateActivity.class)
                .putExtra(ConfirmPlateActivity.MODEL_OCR, PlateOcrConverter.toString(read));
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        ConfirmPlateActivity screen = Robolectric.buildActivity(ConfirmPlateActivity.class, intent).setup().get();

        // There is one field per character. Joining them in this order rebuilds the
        // seven-character plate.
        int[] digits = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6, R.id.digit7};
        StringBuilder shown = new StringBuilder();
        for (int digit : digits) {
            shown.append(((EditText) screen.findViewById(digit)).getText());
        }
        assertEquals("QXY1234", shown.toString());

        ((EditText) screen.findViewById(R.id.digit1)).setText("");
        screen.findViewById(R.id.confirm_button).performClick();
        // settle lets posted work run before isFinishing is checked, so a delayed finish would
        // still be caught.
        ChecklistSupport.settle();
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.digit1)).setText("Q");
        ((EditText) screen.findViewById(R.id.digit5)).setText("5");
        screen.findViewById(R.id.confirm_button).performClick();
        ChecklistSupport.settle();
        assertTrue(screen.isFinishing());
        // The result code is the screen's own CONFIRM_PLATE constant. The result intent carries
        // the whole model under MODEL_OCR.
        assertEquals(ConfirmPlateActivity.CONFIRM_PLATE, shadowOf(screen).getResultCode());
        PlateOcrModel confirmed = PlateOcrConverter.toObject(shadowOf(screen).getResultIntent().getStringExtra(ConfirmPlateActivity.MODEL_OCR));
        // getPlateConfirmed holds the seven edited fields joined in order.
        assertEquals("QXY1534", confirmed.getPlateConfirmed());
    }

    @Test
    public void photoPreviewShowsThePhotoAndCloses() throws Exception {
        ChecklistSupport.signedIn(ChecklistSupport.seed());
        Intent intent = new Intent(ClubApplication.getContext(), PhotoPreviewActivity.class)
                .putExtra(PhotoPreviewActivity.PATH_IMAGE, picture("foto.jpg").getAbsolutePath());
        PhotoPreviewActivity screen = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        ImageView image = screen.findViewById(R.id.display_image_view);
        ChecklistSupport.settle();
        // A non-null drawable after settling shows the file at the path was decoded into the view.
        assertNotNull(image.getDrawable());
        screen.findViewById(R.id.iv_close).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * Compresses a new 80 by 40 ARGB_8888 bitmap as JPEG at quality 90 into the cache directory
     * under the given name, replacing any earlier file of that name. The try-with-resources closes
     * the stream, so the file is complete before a screen reads it.
     */
    private static File picture(String name) throws Exception {
        File file = new File(ClubApplication.getContext().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }
}
