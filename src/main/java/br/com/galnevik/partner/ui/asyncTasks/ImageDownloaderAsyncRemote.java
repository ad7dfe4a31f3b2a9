/*
 * Downloads an image with Picasso on a background thread and scales it to twice the screen width,
 * capped at 2000 pixels, keeping its aspect ratio. It then writes the image as a JPEG into a
 * folder resolved by ActivityUtils. The callback gets the saved file's absolute path on success,
 * and onFailure with an empty message when the URL is empty, the download fails or the write
 * fails. Saving happens in onPostExecute, so the disk write runs on the main thread.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.SocketTimeoutException;

public class ImageDownloaderAsyncRemote extends AsyncTask<Void, Integer, Bitmap> {

    private String TAG = getClass().getSimpleName();
    private String mUrl;
    private String mFolder;
    private String mFileName;
    private File mOutputFile;
    /**
     * Upper bound for the scaled width, in pixels.
     */
    private int WIDTH_PICTURE = 2000;
    private Util.DownloadCallback mDownloadCallback;

    public ImageDownloaderAsyncRemote(String url, String fileName, String folder, Util.DownloadCallback downloadCallback) {
        this.mUrl = url;
        this.mFolder = folder;
        this.mFileName = fileName;
        this.mDownloadCallback = downloadCallback;
    }

    @Override
    protected Bitmap doInBackground(Void... voids) {
        Bitmap bitmap = null;
        try {
            // An empty URL skips Picasso and leaves the bitmap null, which onPostExecute reports
            // as a failure.
            if (!mUrl.isEmpty())
                bitmap = Picasso.get().load(mUrl).transform(transformation).get();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            try {
                if (e instanceof SocketTimeoutException) {
                    throw new SocketTimeoutException();
                }
            } catch (SocketTimeoutException ex) {
            }
            e.printStackTrace();
        }

        return bitmap;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (bitmap != null) {
            File file = saveFile(bitmap);
            if (file != null)
                mDownloadCallback.onSuccessFilesPath(file.getAbsolutePath());
            else
                mDownloadCallback.onFailure("");
        } else
            mDownloadCallback.onFailure("");
    }

    private File saveFile(Bitmap bitmap) {
        File file = ActivityUtils.getPathFileByFolder(ClubApplication.getContext(), mFileName, mFolder);

        // If a file already exists at the target path, it is kept as is, and its path is still
        // reported as success.
        if (!file.exists()) {
            try {
                FileOutputStream fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // The bitmap is recycled right after compression, so it must not be used once it
                // has been saved.
                bitmap.recycle();
                fos.close();
            } catch (IOException e) {
                // A null file makes onPostExecute report a failure.
                file = null;
                e.printStackTrace();
            }
        }

        return file;

    }

    public Transformation transformation = new Transformation() {

        @Override
        public Bitmap transform(Bitmap source) {
            // Example: a 1080-pixel-wide screen gives 2160, which is capped to 2000; a 720-pixel
            // screen gives 1440.
            int targetWidth = Util.getScreenWidth() * 2;

            if(targetWidth>WIDTH_PICTURE)
                targetWidth = WIDTH_PICTURE;

            // Height follows the source ratio: a 4000x3000 source scaled to width 2000 has ratio
            // 0.75 and gets height 1500, truncated by the int cast.
            double aspectRatio = (double) source.getHeight() / (double) source.getWidth();
            int targetHeight = (int) (targetWidth * aspectRatio);
            Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false);
            if (result != source) {
                // Same bitmap is returned if sizes are the same
                source.recycle();
            }
            return result;
        }

        @Override
        public String key() {
            // Picasso uses this key to tell transformed results apart in its cache, so it should
            // change whenever the scaling rule changes.
            return "transformation desiredWidth";
        }
    };
}
