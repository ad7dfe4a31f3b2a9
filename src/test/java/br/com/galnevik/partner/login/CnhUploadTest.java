/*
 * Drives the licence-photo branch of the login. The seeded user has FazerUploadCNH set to true, so
 * after the e-mail login the screen swaps the login form for the upload layout. A fake camera
 * activity is registered so the capture intent resolves. The test writes a small JPEG into the
 * file the screen prepared, then delivers RESULT_OK. It then checks the success dialog, the
 * document stored on the replacement server, the cleared flag on the user record, and that
 * confirming the dialog starts the home screen. Native graphics mode lets Bitmap.compress write
 * real JPEG bytes.
 */
package br.com.galnevik.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.login.LoginActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;

import localserver.ReplacementServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** A user whose record asks for the driving licence photo sends it before reaching home. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CnhUploadTest {

    @Test
    public void licencePhotoIsTakenAndSentBeforeHome() throws Exception {
        ReplacementServer server = TestSupport.startServer("{\"users\":[{\"userId\":5,\"providerId\":50,"
                + "\"companyId\":5,\"identifyId\":\"p-50\",\"providerName\":\"Guincho Cinco\",\"userEmail\":\"cinco@parceiro.test\","
                + "\"password\":\"cinco123\",\"FazerUploadCNH\":true}]}");
        LoginSupport.grantPermissions();
        // A camera app on the device.
        ComponentName camera = new ComponentName("camera.app", "camera.app.Capture");
        // The package manager needs an activity that accepts ACTION_IMAGE_CAPTURE in the default
        // category. Otherwise no camera resolves for the intent the upload button sends.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(camera);
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(camera, filter);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EmailLoginTest.signIn(login, "cinco@parceiro.test", "cinco123");
        LoginSupport.runUntil(() -> login.findViewById(R.id.upload_layout).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, login.findViewById(R.id.login_layout).getVisibility());

        // The camera writes its picture to the file the screen handed it.
        login.findViewById(R.id.button_upload).performClick();
        Intent capture = shadowOf(login).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The screen creates its target file in the app's pictures directory before starting the
        // camera, so pictures[0] is that file. The test fills it where a camera app would.
        File[] pictures = login.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles();
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(pictures[0])) {
            // A 40 by 30 grey bitmap at quality 90 is enough to give a non-empty file for the
            // upload to send.
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result data is null, as when a camera writes to the output file it was handed
        // instead of returning an image in the intent.
        shadowOf(login).receiveResult(capture, Activity.RESULT_OK, null);

        LoginSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog sent = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(login.getString(R.string.upload_sucess),
                ((TextView) sent.findViewById(android.R.id.message)).getText().toString());
        // The first userDocuments entry must belong to user 5 and carry a non-empty Arquivo, and
        // the user's record on the server must now have FazerUploadCNH false.
        JsonObject document = server.collection("userDocuments").get(0).getAsJsonObject();
        assertEquals(5, document.get("IdUsuario").getAsInt());
        assertFalse(document.get("Arquivo").getAsString().isEmpty());
        assertFalse(server.find("users", "userId", 5).get("FazerUploadCNH").getAsBoolean());

        sent.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(MainActivity.class.getName(), LoginSupport.nextStarted(login).getComponent().getClassName());
        assertTrue(login.findViewById(R.id.login_layout).getVisibility() == View.VISIBLE);
    }
}
