/*
 * Finds a photo's rotation in degrees and decodes or rotates bitmaps. For raw JPEG bytes, it scans
 * the segments for the Exif block and its orientation entry, using readBytes for every multi-byte
 * field. For a content Uri, it copies the data to a temporary file and reads it with
 * ExifInterface. The sampled decoders run a bounds-only pass and then size the real decode with
 * calculateInSampleSize. Every method is static and keeps no state.
 */
package br.com.galnevik.partner.ml.ui.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import org.apache.commons.io.IOUtils;

public class ImageUtil {
    private static final String TAG = "CameraExif";

    /**
     * Returns 90, 180, 270 or 0; null input, a corrupt segment length, no Exif block or an
     * unmapped value all give 0.
     */
    public static int getOrientation(byte[] jpeg) {
        if (jpeg == null) {
            return 0;
        } else {
            int offset = 0;
            int length = 0;

            // walk the JPEG markers until the APP1 (Exif) segment is found
            while (offset + 3 < jpeg.length && (jpeg[offset++] & 255) == 255) {
                int jpeg_marker = jpeg[offset] & 255;
                // A further 255 is fill; continuing without advancing leaves offset on it, so the
                // next pass reads it as the prefix.
                if (jpeg_marker == 255) {
                    continue;
                }
                offset++;
                // Markers 216 and 1 carry no length field, so only the marker byte is consumed.
                if (jpeg_marker == 216 || jpeg_marker == 1) {
                    continue;
                }
                // Markers 217 and 218 end the scan with length still 0, which leads to the
                // not-found log below.
                if (jpeg_marker == 217 || jpeg_marker == 218) {
                    break;
                }

                // The big-endian length counts its own two bytes but not the marker, so offset +
                // length lands on the next prefix; below 2 or past the end means a corrupt file.
                length = readBytes(jpeg, offset, 2, false);
                if (length < 2 || offset + length > jpeg.length) {
                    return 0;
                }

                // The payload of the wanted segment starts with the four-byte constant and two
                // zero bytes. Skipping those 8 bytes (length field plus identifier) leaves offset
                // at the TIFF data and length as its size.
                if (jpeg_marker == 225 && length >= 8 && readBytes(jpeg, offset + 2, 4, false) == 1165519206 && readBytes(jpeg, offset + 6, 2, false) == 0) {
                    offset += 8;
                    length -= 8;
                    break;
                }

                offset += length;
                length = 0;
            }

            // length exceeds 8 only after the Exif branch broke out, because every skipped segment
            // resets it to 0.
            if (length > 8) {
                int tag = readBytes(jpeg, offset, 4, false);
                if (tag != 1229531648 && tag != 1296891946) {
                    return 0;
                }

                // The first of the two accepted tags selects little-endian, and every later read
                // uses that order.
                boolean littleEndian = tag == 1229531648;
                // The directory offset is relative to the TIFF start; the added 2 skips the entry
                // count, so after the shift offset points at the first entry and offset - 2 at the
                // count. Example: raw offset 8 gives count 10.
                int count = readBytes(jpeg, offset + 4, 4, littleEndian) + 2;
                if (count < 10 || count > length) {
                    return 0;
                }

                offset += count;
                length -= count;

                // Each entry is 12 bytes with its id first and its value at byte 8; the loop stops
                // when entries run out or fewer than 12 bytes remain.
                for(count = readBytes(jpeg, offset - 2, 2, littleEndian); count-- > 0 && length >= 12; length -= 12) {
                    // Only the entry with id 274 decides the result: value 1 gives 0, 3 gives 180,
                    // 6 gives 90, 8 gives 270, and anything else gives 0.
                    if (readBytes(jpeg, offset, 2, littleEndian) == 274) {
                        switch (readBytes(jpeg, offset + 8, 2, littleEndian)) {
                            case 1:
                                return 0;
                            case 3:
                                return 180;
                            case 6:
                                return 90;
                            case 8:
                                return 270;
                        }

                        return 0;
                    }

                    offset += 12;
                }
            }

            Log.i("CameraExif", "Orientation not found");
            return 0;
        }
    }

    /**
     * Builds an int from unsigned bytes, walking forward from offset for big-endian or back from
     * the last byte for little-endian. Example: bytes 1, 2 give 258 big-endian and 513
     * little-endian. There is no bounds check, so callers keep offset + bytes inside the buffer.
     */
    private static int readBytes(byte[] buffer, int offset, int bytes, boolean littleEndian) {
        int quit;
        int increment;
        if (littleEndian) {
            quit = offset + bytes - 1;
            increment = -1;
        } else {
            quit = offset;
            increment = 1;
        }

        int value;
        for(value = 0; bytes-- > 0; quit += increment) {
            value = value << 8 | buffer[quit] & 255;
        }

        return value;
    }

    /**
     * The camera's pictures are decoded at the largest power-of-two reduction that keeps both sides
     * at or above this.
     */
    private static final int PICTURE_MIN_SIDE = 1280;

    /** Decodes the JPEG bytes reduced by calculateInSampleSize to PICTURE_MIN_SIDE; null when unreadable. */
    public static Bitmap decodeSampled(byte[] data) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only fills outWidth and outHeight without allocating pixels, and the flag
        // must be cleared before the second pass to get a Bitmap; data must be non-null since its
        // length is read.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        options.inSampleSize = calculateInSampleSize(options, PICTURE_MIN_SIDE, PICTURE_MIN_SIDE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    /** Decodes the image file reduced as decodeSampled(byte[]) does; null when unreadable. */
    public static Bitmap decodeSampled(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options, PICTURE_MIN_SIDE, PICTURE_MIN_SIDE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Doubles the sample size while both half-sides divided by it still reach the request.
     * Example: 4000x3000 with 1280 passes at 1 (1500, 2000), then fails at 2 (750), so it returns
     * 2 and the image decodes at 2000x1500. Bounds no larger than the request, including zero or
     * negative, return 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            for(int halfHeight = height / 2; halfHeight / inSampleSize >= reqHeight && width / 2 / inSampleSize >= reqWidth; inSampleSize *= 2) {
            }
        }

        return inSampleSize;
    }

    /**
     * Returns 0 when the attribute is missing or unmapped or any step throws; the exception
     * message is only logged.
     */
    public static int getOrientation(Context context, Uri photoUri) {
        int rotate = 0;
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream reader = null;
        FileOutputStream writer = null;
        File photo = null;

        try {
            parcelFileDescriptor = context.getContentResolver().openFileDescriptor(photoUri, "r");
            FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
            reader = new FileInputStream(fileDescriptor);
            // The content is copied to a temporary file because this ExifInterface constructor
            // reads from a path.
            photo = File.createTempFile("exif", "tmp");
            writer = new FileOutputStream(photo.getPath());

            byte[] buffer = new byte[4096];
            int read;

            while((read = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, read);
            }

            // Closing here flushes the copy before ExifInterface opens it; the finally block
            // closes quietly again, which also covers the failure path.
            reader.close();
            writer.close();

            ExifInterface exif = new ExifInterface(photo.getAbsolutePath());
            // A missing attribute defaults to 1, which leaves rotate at 0, as does any value
            // besides 3, 6 and 8.
            int orientation = exif.getAttributeInt("Orientation", 1);
            switch (orientation) {
                case 3:
                    rotate = 180;
                    break;
                case 6:
                    rotate = 90;
                    break;
                case 8:
                    rotate = 270;
            }
        } catch (Exception e) {
            Log.i("CameraExif", String.valueOf(e.getLocalizedMessage()));
        } finally {
            IOUtils.closeQuietly(reader);
            IOUtils.closeQuietly(writer);
            IOUtils.closeQuietly(parcelFileDescriptor);
            if (photo != null) {
                photo.delete();
            }
        }

        return rotate;
    }

    /**
     * Decodes at full size without sampling and closes the descriptor before rotating; only a
     * positive orientation rotates, with filtering, and zero, negative or a failed (null) decode
     * are returned unrotated.
     */
    public static Bitmap rotateImage(Context context, Uri photoUri, int orientation) throws IOException {
        ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(photoUri, "r");
        FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
        Bitmap image;
        try {
            image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
        } finally {
            parcelFileDescriptor.close();
        }
        if (image != null && orientation > 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate((float)orientation);
            return Bitmap.createBitmap(image, 0, 0, image.getWidth(), image.getHeight(), matrix, true);
        } else {
            return image;
        }
    }

    /**
     * Same mapping as the Uri-based getOrientation: 6 gives 90, 3 gives 180, 8 gives 270, and
     * anything else gives 0.
     */
    public static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == 6) {
            return 90;
        } else if (exifOrientation == 3) {
            return 180;
        } else {
            return exifOrientation == 8 ? 270 : 0;
        }
    }
}
