// Stand-in for sufficientlysecure html-textview (not served by the Maven registry): only what this app calls.
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Html.ImageGetter that downloads http(s) images in the background. It returns an empty drawable
 * at once and, when the image arrives, fills it (scaled down to the TextView's width) and
 * re-lays the TextView out.
 */
public class HtmlHttpImageGetter implements Html.ImageGetter {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(2);

    private final TextView container;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public HtmlHttpImageGetter(TextView textView) {
        this.container = textView;
    }

    @Override
    public Drawable getDrawable(final String source) {
        final UrlDrawable urlDrawable = new UrlDrawable();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = download(source);
                if (bitmap == null) {
                    return;
                }
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        show(urlDrawable, bitmap);
                    }
                });
            }
        });
        return urlDrawable;
    }

    private void show(UrlDrawable urlDrawable, Bitmap bitmap) {
        BitmapDrawable drawable = new BitmapDrawable(container.getResources(), bitmap);
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        int available = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
        if (available > 0 && width > available) {
            height = height * available / width;
            width = available;
        }
        drawable.setBounds(0, 0, width, height);
        urlDrawable.drawable = drawable;
        urlDrawable.setBounds(0, 0, width, height);
        // Setting the same text again makes the TextView measure the new image size.
        container.setText(container.getText());
    }

    private static Bitmap download(String source) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(source).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Placeholder handed to Html; draws the downloaded image once it is set.
     */
    private static class UrlDrawable extends Drawable {

        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
