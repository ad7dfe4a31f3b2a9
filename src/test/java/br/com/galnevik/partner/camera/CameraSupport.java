package br.com.galnevik.partner.camera;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.TestSupport;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.home.MainActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.CameraManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import localserver.ReplacementServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the camera tests share: the seed's partner signed in, the picture the camera stand-in "sees",
 * the device camera the QR scanner reads, the dashboard's tiles and what a screen shows.
 */
final class CameraSupport {

    private CameraSupport() {
    }

    /**
     * Starts the replacement server with the users and the given collections ("" for none), signs the
     * partner in through AuthRepository and stores the session as the login does. Camera and
     * location are granted, as a user would.
     */
    static ReplacementServer signIn(String collections) throws Exception {
        ReplacementServer server = TestSupport.startServer("{" + TestSupport.USERS + (collections.isEmpty() ? "" : "," + collections) + "}");
        shadowOf(ClubApplication.getContext()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HelperSession session = TestSupport.keepSession(TestSupport.signIn("parceiro@oficina.test", "parceiro123"),
                "parceiro@oficina.test");
        TestSupport.waitFor(() -> session.getCompanyIdSP() == 5);
        return server;
    }

    /**
     * Makes the camera stand-in see a new picture: a white plate with the text on a grey street, or
     * without text only the grey street with a round shape.
     */
    static File picture(String plate) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1200, 900, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        if (plate == null) {
            canvas.drawCircle(600, 450, 200, paint);
        } else {
            canvas.drawRect(200, 350, 1000, 560, paint);
            paint.setColor(Color.BLACK);
            paint.setTextSize(150);
            paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(plate, 600, 510, paint);
        }
        File file = File.createTempFile("camera", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("camera.picture", file.getAbsolutePath());
        return file;
    }

    /** The home screen, as the splash opens it. */
    static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class,
                new Intent(ClubApplication.getContext(), MainActivity.class)).setup().get();
        TestSupport.waitFor(() -> true);
        return home;
    }

    /** Taps the dashboard tile with this title and returns what it started for a result. */
    static ShadowActivity.IntentForResult tapTile(MainActivity home, String title) {
        TestSupport.clickTile(home, title);
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        while (shadowOf(home).getNextStartedActivity() != null) {
            // Only what the result starts is looked at next.
        }
        return started;
    }

    /** Launches the activity the intent names (one the app started). */
    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestSupport.waitFor(() -> true);
        return activity;
    }

    /** Runs the main looper for that long (the screens post delayed steps). */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** A back camera on the device, for the QR scanner (android.hardware.Camera). */
    static void backCamera() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        org.robolectric.shadows.ShadowCamera.addCameraInfo(0, info);
    }

    /**
     * Shows the QR code to the scanner's camera until the screen finishes: the device gives the
     * preview its surface once the camera is open, then delivers frames (NV21) with the code in the
     * middle.
     */
    static void showQrCode(Activity scanner, String text) throws Exception {
        BarcodeView barcodeView = scanner.findViewById(R.id.zxing_barcode_surface);
        CameraManager[] manager = {null};
        TestSupport.waitFor(() -> {
            manager[0] = ReflectionHelpers.callInstanceMethod(barcodeView.getCameraInstance(), "getCameraManager");
            return manager[0].getCamera() != null && manager[0].getPreviewSize() != null;
        });
        TestSupport.waitFor(() -> true);
        SurfaceView surface = (SurfaceView) barcodeView.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, 0, surface.getWidth(), surface.getHeight());
        }
        Camera camera = manager[0].getCamera();
        TestSupport.waitFor(() -> shadowOf(camera).isPreviewing());

        Size size = manager[0].getPreviewSize();
        int side = Math.min(size.width, size.height) / 2;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        int left = (size.width - code.getWidth()) / 2;
        int top = (size.height - code.getHeight()) / 2;
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                frame[(top + y) * size.width + left + x] = code.get(x, y) ? 0 : (byte) 255;
            }
        }
        long end = System.currentTimeMillis() + 10_000;
        while (!scanner.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(camera).invokePreviewCallback(frame);
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
