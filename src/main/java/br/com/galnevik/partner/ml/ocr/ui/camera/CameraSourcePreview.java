package br.com.galnevik.partner.ml.ocr.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.cameraview.CameraView;

/**
 * The live camera preview of the OCR capture screen. It starts and stops the camera and takes still
 * pictures from it.
 */
public class CameraSourcePreview extends FrameLayout {

    /** Gets the picture's JPEG bytes on the main thread. */
    public interface PictureCallback {
        void onPictureTaken(byte[] data);
    }

    private final CameraView camera;
    private PictureCallback pictureCallback;

    public CameraSourcePreview(Context context) {
        this(context, null);
    }

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        camera = new CameraView(context);
        addView(camera, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        camera.addCallback(new CameraView.Callback() {
            @Override
            public void onPictureTaken(CameraView cameraView, byte[] data) {
                if (pictureCallback != null) pictureCallback.onPictureTaken(data);
            }
        });
    }

    /** Opens the camera; the caller must hold the camera permission. */
    public void start(boolean autoFocus, boolean useFlash) {
        camera.setAutoFocus(autoFocus);
        camera.setFlash(useFlash ? CameraView.FLASH_TORCH : CameraView.FLASH_OFF);
        camera.start();
    }

    public void stop() {
        camera.stop();
    }

    /** Takes a picture for callback; returns false, doing nothing, while the camera is not open. */
    public boolean takePicture(PictureCallback callback) {
        if (!camera.isCameraOpened()) return false;
        pictureCallback = callback;
        camera.takePicture();
        return true;
    }
}
