/*
 * Drives CameraActivity with the intent a checklist question builds, through two paths that share
 * one output file from ActivityUtils.getSaveFile. In the first, the in-app camera takes the
 * picture; a text is written on it and confirmed. The same file then comes back as both path and
 * URI, rewritten and still decodable. In the second, a JPEG is already at the output path as the
 * system camera would leave it. The activity opens straight on the drawing view, saving returns
 * the file byte for byte, and closing cancels with no result intent.
 */
package br.com.galnevik.partner.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ml.ui.camera.CameraActivity;
import br.com.galnevik.partner.ml.ui.camera.OCRCameraLayout;
import br.com.galnevik.partner.util.ActivityUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A question's photo taken, written on, kept and handed back to the stepper. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuestionPhotoTest {

    @Before
    public void setUp() {
        // Runs before each test, so every launch finds the providers started and the camera
        // permission already granted.
        TestSupport.startProviders();
        shadowOf(ClubApplication.getContext()).grantPermissions(Manifest.permission.CAMERA);
    }

    @Test
    public void photoTakenWrittenOnAndKept() throws Exception {
        CameraSupport.picture(null);
        File output = ActivityUtils.getSaveFile(ClubApplication.getContext());
        // The intent ChecklistStepperFragment.openCamera builds for a question with a horizontal mask.
        Intent intent = question(output, false);
        // The mask extras are what the landscape assertion depends on.
        intent.putExtra("contentTypeMask", 3);
        intent.putExtra("photoMaskOrientation", OCRCameraLayout.ORIENTATION_HORIZONTAL);
        CameraActivity camera = CameraSupport.launch(CameraActivity.class, intent);
        assertEquals("Foto do painel", camera.getSupportActionBar().getTitle());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, camera.getRequestedOrientation());

        camera.findViewById(R.id.take_photo_button).performClick();
        // Capture is asynchronous; the drawing container becoming visible marks the photo as taken
        // and saved.
        TestSupport.waitFor(() -> camera.findViewById(R.id.draw_result_container).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, camera.findViewById(R.id.take_picture_container).getVisibility());
        // The bytes as captured, compared at the end to show the confirm step wrote the edited
        // image over them.
        byte[] taken = Files.readAllBytes(output.toPath());

        // The pen shows the colour bar; a text is written in the colour picked.
        camera.findViewById(R.id.init_draw_icon).performClick();
        // The pen icon toggles the colour bar: the first click shows it, the second hides it.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.color_picker_container).getVisibility());
        camera.findViewById(R.id.init_draw_icon).performClick();
        assertEquals(View.GONE, camera.findViewById(R.id.color_picker_container).getVisibility());
        camera.findViewById(R.id.init_letter_icon).performClick();
        // The letter icon's text-entry dialog is the latest one shown.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_text_edit_text)).setText("Risco na porta");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the text placement run before confirming.
        CameraSupport.idle(100);

        // The confirm button is looked up inside the drawing container.
        camera.findViewById(R.id.draw_result_container).findViewById(R.id.confirm_button).performClick();
        TestSupport.waitFor(camera::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        // Path and URI both point at the same output file the intent named.
        assertEquals(output.getAbsolutePath(), result.getStringExtra("FILE_PATH"));
        assertEquals(Uri.fromFile(output).toString(), result.getStringExtra("FILE_URI"));
        // The written photo replaced the one taken.
        assertTrue(!java.util.Arrays.equals(taken, Files.readAllBytes(output.toPath())));
        assertTrue(BitmapFactory.decodeFile(output.getAbsolutePath()) != null);
    }

    @Test
    public void photoOfTheSystemCameraOpensOnTheDrawingAndCancelLeavesIt() throws Exception {
        // Writes a 640x480 solid blue JPEG at quality 90 at the output path, where the system
        // camera would have saved its photo.
        File output = ActivityUtils.getSaveFile(ClubApplication.getContext());
        output.getParentFile().mkdirs();
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(output)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Snapshot used to show that saving with nothing drawn leaves the file unchanged.
        byte[] taken = Files.readAllBytes(output.toPath());

        // ChecklistStepperFragment.goToPreview: the system camera app took the picture.
        CameraActivity camera = CameraSupport.launch(CameraActivity.class, question(output, true));
        // With nativeCamera true the capture screen is skipped and the drawing view opens at once.
        assertEquals(View.VISIBLE, camera.findViewById(R.id.draw_result_container).getVisibility());
        assertEquals(View.GONE, camera.findViewById(R.id.take_picture_container).getVisibility());

        // Saved untouched, the photo comes back as it is.
        camera.findViewById(R.id.save_stillshot).performClick();
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        assertTrue(java.util.Arrays.equals(taken, Files.readAllBytes(output.toPath())));

        // Reopens on the same unchanged file to try the close button.
        CameraActivity again = CameraSupport.launch(CameraActivity.class, question(output, true));
        again.findViewById(R.id.close_stillshot_view).performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
        // Cancelling sets no result intent at all, not an empty one.
        assertNull(shadowOf(again).getResultIntent());
    }

    /**
     * Builds the extras shared by both tests; nativeCamera true says the photo already exists at
     * outputFilePath, false that this activity must take it.
     */
    private static Intent question(File output, boolean nativeCamera) {
        Intent intent = new Intent(ClubApplication.getContext(), CameraActivity.class);
        intent.putExtra("TITLE", "Foto do painel");
        intent.putExtra("outputFilePath", output.getAbsolutePath());
        intent.putExtra("nativeEnable", false);
        intent.putExtra("nativeEnableManual", true);
        intent.putExtra("nativeCamera", nativeCamera);
        intent.putExtra("contentType", "photoChecklist");
        return intent;
    }
}
