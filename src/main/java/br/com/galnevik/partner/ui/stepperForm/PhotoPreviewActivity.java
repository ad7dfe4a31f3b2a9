/*
 * Shows one image file full-screen, taking its path from the launching intent under PATH_IMAGE.
 * The path is kept across recreation through the saved instance state. The image is loaded with
 * Picasso in init and again on configuration changes, and the close icon finishes the activity.
 */
package br.com.galnevik.partner.ui.stepperForm;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.util.ImageUtil;

import com.squareup.picasso.Picasso;

public class PhotoPreviewActivity extends Activity {

    public static String PATH_IMAGE = "PATH_IMAGE";
    private String TAG = this.getClass().getSimpleName();
    private ImageView mDisplayImage, mCloseImage;
    private String mPathImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_preview);

        // On first creation the path comes from the intent; after recreation it comes from the
        // bundle that onSaveInstanceState wrote.
        if (savedInstanceState == null)
            mPathImage = getIntent().getStringExtra(PATH_IMAGE);
        else
            mPathImage = savedInstanceState.getString(PATH_IMAGE);

        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(PATH_IMAGE, mPathImage);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        setImagePreview();
    }

    private void init(){
        mDisplayImage = (ImageView) findViewById(R.id.display_image_view);
        mCloseImage = (ImageView) findViewById(R.id.iv_close);

        setImagePreview();

        mCloseImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setImagePreview(){
        // The file is decoded here only to check that it can be read; if that fails, the view is
        // left unchanged. Picasso then loads it from a file URI at a width 100 pixels below
        // ImageUtil's maximum, and the height of 0 keeps the aspect ratio.
        Bitmap myBitmap = BitmapFactory.decodeFile(mPathImage);
        if (myBitmap != null) {
            int dimension = ImageUtil.getSupportedMaxPictureSize();
            Picasso.get()
                    .load(Uri.parse("file://" + mPathImage))
                    .resize(dimension - 100,0)
                    .into(mDisplayImage);
        }
    }
}
