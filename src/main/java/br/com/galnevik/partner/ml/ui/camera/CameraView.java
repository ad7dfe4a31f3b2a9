package br.com.galnevik.partner.ml.ui.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import br.com.galnevik.partner.ml.ui.util.ImageUtil;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.PermissionUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The camera of the capture screen: the camera preview with a MaskView guide over it. A pinch on the
 * preview, or setZoom, zooms it; a picture keeps only the zoomed centre, turned upright, and is saved
 * as JPEG before it is handed back.
 */
public class CameraView extends FrameLayout {

    /** Gets the saved picture on the main thread; null when it could not be decoded or saved. */
    public interface OnTakePictureCallback {
        void onPictureTaken(Bitmap bitmap);
    }

    /** Told of every zoom change, by pinch or by setZoom. */
    public interface OnZoomListener {
        void onZoom(float zoom);
    }

    /** Pictures are decoded at the largest power-of-two reduction that keeps both sides at or above this. */
    private static final int PICTURE_MIN_SIDE = 1280;
    private static final int JPEG_QUALITY = 90;

    private final com.google.android.cameraview.CameraView camera;
    private final MaskView maskView;

    private PermissionCallback permissionCallback;
    private OnZoomListener zoomListener;

    private File outputFile;
    private OnTakePictureCallback pictureCallback;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        camera = new com.google.android.cameraview.CameraView(context);
        addView(camera, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskView = new MaskView(context);
        addView(maskView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        camera.addCallback(new com.google.android.cameraview.CameraView.Callback() {
            @Override
            public void onPictureTaken(com.google.android.cameraview.CameraView cameraView, byte[] data) {
                savePicture(data);
            }
        });

        // The guide on top does not take touches, so pinches reach the preview, which the gesture scales.
        camera.setOnTouchListener(new ScaleGesture(context, new ScaleGesture.ZoomCallBack() {
            @Override
            public void onBegin(float scale) {
            }

            @Override
            public void onEnd(float scale) {
                if (zoomListener != null) zoomListener.onZoom(scale);
            }
        }));
    }

    /** Asked to request the camera permission when start() finds it missing. */
    public void setPermissionCallback(PermissionCallback permissionCallback) {
        this.permissionCallback = permissionCallback;
    }

    public void setOnZoomListener(OnZoomListener zoomListener) {
        this.zoomListener = zoomListener;
    }

    /** See MaskView.setMaskType. */
    public void setMaskType(int maskType, int orientation) {
        maskView.setMaskType(maskType, orientation);
    }

    /** Opens the camera, or asks the PermissionCallback for the camera permission when it is missing. */
    public void start() {
        if (!PermissionUtils.isCameraGranted(getContext())) {
            if (permissionCallback != null) permissionCallback.onRequestPermission();
            return;
        }
        camera.start();
    }

    public void stop() {
        camera.stop();
    }

    /** Switches between the back and the front camera. */
    public void switchCamera() {
        camera.setFacing(camera.getFacing() == com.google.android.cameraview.CameraView.FACING_BACK
                ? com.google.android.cameraview.CameraView.FACING_FRONT
                : com.google.android.cameraview.CameraView.FACING_BACK);
    }

    /** Turns the torch on or off; returns true when it is now on. */
    public boolean toggleFlash() {
        boolean on = camera.getFlash() != com.google.android.cameraview.CameraView.FLASH_TORCH;
        camera.setFlash(on ? com.google.android.cameraview.CameraView.FLASH_TORCH
                : com.google.android.cameraview.CameraView.FLASH_OFF);
        return on;
    }

    /**
     * Zooms the preview; 1 shows the whole picture. A pinch goes on from the gesture's own last
     * scale, not from a zoom set here.
     */
    public void setZoom(float zoom) {
        zoom = Math.max(1f, zoom);
        camera.setScaleX(zoom);
        camera.setScaleY(zoom);
        if (zoomListener != null) zoomListener.onZoom(zoom);
    }

    public float getZoom() {
        return camera.getScaleX();
    }

    /**
     * Takes a picture, saves it to outputFile and hands it to callback. Returns false, doing nothing,
     * while the camera is not open.
     */
    public boolean takePicture(File outputFile, OnTakePictureCallback callback) {
        if (!camera.isCameraOpened()) return false;
        this.outputFile = outputFile;
        this.pictureCallback = callback;
        camera.takePicture();
        return true;
    }

    private void savePicture(final byte[] data) {
        final File file = outputFile;
        final OnTakePictureCallback callback = pictureCallback;
        final float zoom = getZoom();
        new Thread(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = decodePicture(data, zoom);
                if (bitmap != null) {
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
                bitmap = null;
            }
            final Bitmap picture = bitmap;
            post(() -> {
                if (callback != null) callback.onPictureTaken(picture);
            });
        }, "CameraView-save").start();
    }

    /** Decodes the JPEG reduced, turned by its Exif orientation and cut to the zoomed centre. */
    private static Bitmap decodePicture(byte[] data, float zoom) {
        Bitmap bitmap = ImageUtil.decodeSampled(data);
        if (bitmap == null) return null;

        Matrix matrix = new Matrix();
        matrix.postRotate(ImageUtil.getOrientation(data));
        int width = (int) (bitmap.getWidth() / zoom);
        int height = (int) (bitmap.getHeight() / zoom);
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                width, height, matrix, true);
    }
}
