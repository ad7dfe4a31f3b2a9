// Stand-in for Google cameraview (com.google.android.cameraview, not served by the Maven registry): only
// what this app calls. The camera is a device, so this view takes its pictures from an image file: the
// path comes from the Java system property camera.picture (for example -Dcamera.picture=/tmp/plate.jpg).
// start() shows that image as the preview; takePicture() reads the file and hands its bytes to every
// Callback.onPictureTaken(CameraView, byte[]) on the main thread. Without a readable file the picture is a
// black 640x480 JPEG, as from a covered lens.
package com.google.android.cameraview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public class CameraView extends FrameLayout {

    /** Java system property that names the image file the camera "sees". */
    private static final String PICTURE_PROPERTY = "camera.picture";

    public static final int FACING_BACK = 0;
    public static final int FACING_FRONT = 1;

    public static final int FLASH_OFF = 0;
    public static final int FLASH_TORCH = 2;

    private static final String TAG = "CameraView";
    private static final int PREVIEW_MAX_EDGE = 1024;

    /** Receives the camera's events. */
    public abstract static class Callback {
        public void onCameraOpened(CameraView cameraView) {
        }

        public void onCameraClosed(CameraView cameraView) {
        }

        public void onPictureTaken(CameraView cameraView, byte[] data) {
        }
    }

    private final ImageView mPreview;
    private final List<Callback> mCallbacks = new ArrayList<>();
    private boolean mOpened;
    private int mFacing = FACING_BACK;
    private int mFlash = FLASH_OFF;
    private boolean mAutoFocus = true;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mPreview = new ImageView(context);
        mPreview.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mPreview, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Opens the camera: the preview shows the picture file. */
    public void start() {
        if (mOpened) return;
        mOpened = true;
        mPreview.setImageBitmap(decodePreview());
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onCameraOpened(this);
        }
    }

    public void stop() {
        if (!mOpened) return;
        mOpened = false;
        mPreview.setImageDrawable(null);
        for (Callback callback : new ArrayList<>(mCallbacks)) {
            callback.onCameraClosed(this);
        }
    }

    public boolean isCameraOpened() {
        return mOpened;
    }

    public void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    public void setFacing(int facing) {
        mFacing = facing;
    }

    public int getFacing() {
        return mFacing;
    }

    public void setFlash(int flash) {
        mFlash = flash;
    }

    public int getFlash() {
        return mFlash;
    }

    public void setAutoFocus(boolean autoFocus) {
        mAutoFocus = autoFocus;
    }

    /** Reads the picture on a worker thread; the callbacks get it on the main thread. Ignored while closed. */
    public void takePicture() {
        if (!mOpened) return;
        new Thread(() -> {
            final byte[] data = readPicture();
            post(() -> {
                for (Callback callback : new ArrayList<>(mCallbacks)) {
                    callback.onPictureTaken(CameraView.this, data);
                }
            });
        }, "CameraView-picture").start();
    }

    private static File pictureFile() {
        String path = System.getProperty(PICTURE_PROPERTY);
        return path == null || path.isEmpty() ? null : new File(path);
    }

    private byte[] readPicture() {
        File file = pictureFile();
        if (file != null && file.canRead()) {
            try {
                return Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                Log.w(TAG, "cannot read " + file, e);
            }
        }
        Bitmap black = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        black.eraseColor(Color.BLACK);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        black.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    private Bitmap decodePreview() {
        File file = pictureFile();
        if (file == null || !file.canRead()) return null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), options);
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > PREVIEW_MAX_EDGE) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getPath(), options);
    }
}
