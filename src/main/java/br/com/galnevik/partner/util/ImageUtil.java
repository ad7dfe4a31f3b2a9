package br.com.galnevik.partner.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Bitmap and image file helpers for photos and signatures. The Exif and sample-size arithmetic is
 * in ml.ui.util.ImageUtil, which this class uses.
 */
public class ImageUtil {

    /**
     * Width used when no camera can be asked for its picture sizes.
     */
    private static final int DEFAULT_MAX_PICTURE_SIZE = 2048;

    /**
     * A bitmap as Base64 PNG text, the form signature answers are stored and sent in.
     */
    public static String convert(Bitmap bitmap) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 image text made by convert(Bitmap). Text that is not an image gives null.
     */
    public static Bitmap convert(String base64Str) {
        byte[] decodedBytes = Base64.decode(base64Str, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
    }

    /**
     * A new, empty JPEG file with a time-stamped name in the app's pictures folder on external
     * storage, for a camera app to write into.
     */
    public static File createImageFile(Context context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir);
    }

    /**
     * A copy of the bitmap with its corners rounded by the given radius in pixels; the corners are
     * transparent.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int pixels) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        final RectF rectF = new RectF(rect);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(Color.BLACK);
        canvas.drawRoundRect(rectF, pixels, pixels, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * The largest picture width the back camera supports. When no camera can be opened (none, or
     * in use) it gives 2048.
     */
    public static int getSupportedMaxPictureSize() {
        int maxWidth = 0;
        Camera camera = null;
        try {
            camera = Camera.open();
            List<Camera.Size> sizes = camera.getParameters().getSupportedPictureSizes();
            for (Camera.Size size : sizes) {
                if (size.width > maxWidth) {
                    maxWidth = size.width;
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
        return maxWidth > 0 ? maxWidth : DEFAULT_MAX_PICTURE_SIZE;
    }

    /**
     * Decodes the image file scaled down by a power of two so that it is not much larger than the
     * screen of the context.
     */
    public static Bitmap resizeImage(Context context, File file) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), options);

        options.inSampleSize = br.com.galnevik.partner.ml.ui.util.ImageUtil.calculateInSampleSize(
                options, metrics.widthPixels, metrics.heightPixels);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(file.getAbsolutePath(), options);
    }

    /**
     * Rotates the bitmap upright by the Exif orientation of the file it came from. A file without
     * rotation, or whose Exif cannot be read, leaves the bitmap as it is.
     */
    public static Bitmap resetBitmapOrientation(String path, Bitmap bitmap) {
        int degrees;
        try {
            ExifInterface exif = new ExifInterface(path);
            degrees = br.com.galnevik.partner.ml.ui.util.ImageUtil.exifToDegrees(
                    exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL));
        } catch (IOException e) {
            e.printStackTrace();
            return bitmap;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Shows the image file in the view, upright by its Exif orientation.
     */
    public static void showImageFromPath(String path, ImageView imageView) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) {
            imageView.setImageBitmap(resetBitmapOrientation(path, bitmap));
        }
    }
}
