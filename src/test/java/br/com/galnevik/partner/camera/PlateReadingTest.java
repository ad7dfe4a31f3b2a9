/*
 * Tests plate reading under native graphics, so the pictures drawn by CameraSupport are real
 * pixels that can be read. The first test taps the "Ler placa" tile, takes and crops a picture,
 * confirms the read plate and hands each result back by hand, until the dashboard starts a new
 * checklist. The second test uses a picture with no plate: it must give a FAIL status and a
 * message, and the camera must return to taking pictures. The third test drives the live reader,
 * where a tap reads the plate and a later tap returns it.
 */
package br.com.galnevik.partner.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.source.local.converter.PlateOcrConverter;
import br.com.galnevik.partner.ml.ocr.OcrCaptureActivity;
import br.com.galnevik.partner.ml.ui.camera.CameraActivity;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.licencePlate.ConfirmPlateActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A plate read from a picture (OpenALPR stand-in on tesseract), confirmed, opens a new checklist. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlateReadingTest {

    @Test
    public void plateReadAndConfirmedOpensNewChecklist() throws Exception {
        CameraSupport.signIn("");
        // picture() points the camera.picture property at the drawn JPEG, and this must happen
        // before the camera opens.
        CameraSupport.picture("BRA2E19");
        MainActivity home = CameraSupport.home();
        ShadowActivity.IntentForResult request = CameraSupport.tapTile(home, "Ler placa");
        // Robolectric does not start activities, so the camera is launched by hand from the intent
        // the tile requested.
        CameraActivity camera = CameraSupport.launch(CameraActivity.class, request.intent);

        Intent confirm = takeAndCrop(camera);
        // The OCR result travels as a string extra that PlateOcrConverter turns back into a
        // PlateOcrModel.
        PlateOcrModel read = PlateOcrConverter.toObject(confirm.getStringExtra(ConfirmPlateActivity.MODEL_OCR));
        assertEquals("BRA2E19", read.getAlprCandidate().getPlate());
        assertEquals(PlateOcrModel.status.SUCCESS, read.getStatus());

        ConfirmPlateActivity plate = CameraSupport.launch(ConfirmPlateActivity.class, confirm);
        // digits() reads the seven boxes, giving "[B, R, A, 2, E, 1, 9]" for BRA2E19.
        assertEquals("[B, R, A, 2, E, 1, 9]", digits(plate));
        plate.findViewById(R.id.confirm_button).performClick();
        CameraSupport.idle(600);
        // The confirmation's result is handed to the camera by hand, with the confirm intent
        // reused as the request.
        shadowOf(camera).receiveResult(confirm, shadowOf(plate).getResultCode(), shadowOf(plate).getResultIntent());

        // The camera hands the confirmed plate and the picture to the dashboard.
        assertTrue(camera.isFinishing());
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertEquals("BRA2E19", result.getStringExtra(ConfirmPlateActivity.PLATE_CONFIRMED));
        // outputFilePath is chosen by the dashboard in its request, and the camera must return
        // that same path with a non-empty file behind it.
        String picture = request.intent.getStringExtra("outputFilePath");
        assertEquals(picture, result.getStringExtra(CameraActivity.FILE_PATH));
        assertTrue(new File(picture).length() > 0);

        // The dashboard receives the camera's result by hand, which starts the new checklist.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, result);
        Intent checklist = shadowOf(home).getNextStartedActivity();
        assertEquals(NovoPedidoActivity.class.getName(), checklist.getComponent().getClassName());
        assertEquals("BRA2E19", checklist.getStringExtra(NovoPedidoActivity.EXTRA_PLACA));
        assertEquals(NovoPedidoActivity.ORIGIN_START_OCR, checklist.getStringExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START));
        assertEquals("BRA2E19", PlateOcrConverter.toObject(
                checklist.getStringExtra(NovoPedidoActivity.CONTENT_OCR_MODEL_RESULT)).getPlateConfirmed());
    }

    @Test
    public void pictureWithoutPlateGetsTheMessageAndTheCameraAgain() throws Exception {
        CameraSupport.signIn("");
        // With null, the picture holds only a circle on grey, so no plate can be read.
        CameraSupport.picture(null);
        MainActivity home = CameraSupport.home();
        CameraActivity camera = CameraSupport.launch(CameraActivity.class, CameraSupport.tapTile(home, "Ler placa").intent);

        Intent confirm = takeAndCrop(camera);
        assertEquals(PlateOcrModel.status.FAIL,
                PlateOcrConverter.toObject(confirm.getStringExtra(ConfirmPlateActivity.MODEL_OCR)).getStatus());
        ConfirmPlateActivity plate = CameraSupport.launch(ConfirmPlateActivity.class, confirm);
        // After 100 ms the confirmation screen has shown its message and finished itself.
        CameraSupport.idle(100);
        assertTrue(plate.isFinishing());
        assertTrue(TestSupport.texts(plate.getWindow().getDecorView()).contains("Placa do veiculo inválida, tente novamente.! "));

        shadowOf(camera).receiveResult(confirm, shadowOf(plate).getResultCode(), shadowOf(plate).getResultIntent());
        // Back on the camera, the take-picture container shows again and the crop container hides,
        // while the camera stays open.
        TestSupport.waitFor(() -> camera.findViewById(R.id.take_picture_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, camera.findViewById(R.id.crop_container).getVisibility());
        assertTrue(!camera.isFinishing());
    }

    @Test
    public void liveReadingReturnsThePlateOnTheSecondTap() throws Exception {
        // Only the providers and the camera permission are set up here: live reading needs no
        // sign-in.
        TestSupport.startProviders();
        shadowOf(ClubApplication.getContext()).grantPermissions(android.Manifest.permission.CAMERA);
        CameraSupport.picture(null);
        // The intent of the dashboard's live reading (MenuDashboardAdapter.openScannerBoard_).
        Intent intent = new Intent(ClubApplication.getContext(), OcrCaptureActivity.class);
        // These extras match the ones the dashboard's live reading sends, and they make the title
        // "Ler placa".
        intent.putExtra("AutoFocus", true);
        intent.putExtra("contentType", "boardCar");
        OcrCaptureActivity ocr = CameraSupport.launch(OcrCaptureActivity.class, intent);
        assertEquals("Ler placa", ((android.widget.TextView) ocr.findViewById(R.id.tv_title)).getText().toString());

        View screen = ocr.findViewById(R.id.top_layout);
        // A tap on the circle picture reads no plate and shows the "Placa inválida" toast.
        screen.performClick();
        TestSupport.waitFor(() -> "Placa inválida".equals(ShadowToast.getTextOfLatestToast()));

        CameraSupport.picture("ABC1234");
        // Clearing the toasts lets the final check prove that the valid plate raised no toast.
        ShadowToast.reset();
        screen.performClick();
        // The first tap reads (on a worker thread); until the plate is shown a tap does nothing.
        TestSupport.waitFor(() -> {
            // Tapping on every poll covers both taps: the one that reads and the one that returns
            // the shown plate.
            screen.performClick();
            return ocr.isFinishing();
        });
        assertEquals(Activity.RESULT_OK, shadowOf(ocr).getResultCode());
        assertEquals("ABC1234", shadowOf(ocr).getResultIntent().getStringExtra(ConfirmPlateActivity.PLATE_CONFIRMED));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    /** Takes the picture, keeps the crop frame as it is and returns the plate confirmation the camera starts. */
    private static Intent takeAndCrop(CameraActivity camera) {
        // The helper does not touch the crop frame, so the default crop is confirmed as it is.
        camera.findViewById(R.id.take_photo_button).performClick();
        TestSupport.waitFor(() -> camera.findViewById(R.id.crop_container).getVisibility() == View.VISIBLE);
        camera.findViewById(R.id.crop_container).findViewById(R.id.confirm_button).performClick();
        // Peeking does not consume the started intent, so it can be waited on before
        // getNextStartedActivityForResult takes it.
        TestSupport.waitFor(() -> shadowOf(camera).peekNextStartedActivityForResult() != null);
        Intent confirm = shadowOf(camera).getNextStartedActivityForResult().intent;
        assertEquals(ConfirmPlateActivity.class.getName(), confirm.getComponent().getClassName());
        return confirm;
    }

    private static String digits(ConfirmPlateActivity plate) {
        // Seven ids cover the seven characters of a plate such as BRA2E19.
        int[] ids = {R.id.digit1, R.id.digit2, R.id.digit3, R.id.digit4, R.id.digit5, R.id.digit6, R.id.digit7};
        StringBuilder text = new StringBuilder("[");
        for (int id : ids) {
            // A separator is added only once the builder holds more than the opening "[", so the
            // first character has no comma before it.
            text.append(text.length() > 1 ? ", " : "").append(((android.widget.TextView) plate.findViewById(id)).getText());
        }
        return text.append("]").toString();
    }
}
