/*
 * Shows the gallery images saved in the session as a full-screen media slider. `onCreate` lays a
 * centred spinner over the window, then hands the stored image URLs to `Util.getBitmapFromURL`.
 * The slider is built from the local file paths that call returns. On failure, or when the session
 * holds no gallery list, the activity closes.
 */
package br.com.galnevik.partner.ui.plugins.Slider;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.util.Util;

import com.zeuskartik.mediaslider.MediaSliderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Classe que mostra o slider das Fotos da Gallery
 */
public class SliderImagensActivity extends MediaSliderActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // `addContentView` adds the spinner layout above the content the base activity set up. It
        // fills the whole window, so it must be hidden before the slider is usable.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        LinearLayout linearLayout = new LinearLayout(getApplicationContext());
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setGravity(Gravity.CENTER);
        final ProgressBar progressBar = new ProgressBar(this,null,android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        // The spinner's size is 200 by 200 in raw pixels, not dp.
        linearLayout.addView(progressBar, new LinearLayout.LayoutParams(200, 200));
        addContentView(linearLayout,params);

        HelperSession helperSession = HelperSession.getInstance(ClubApplication.getContext());
        final ArrayList<String> imagesList = helperSession.getGalleryList();

        if (imagesList != null) {
            Util.getBitmapFromURL(imagesList, new Util.BitmapFromUrlCallback() {
                @Override
                public void onSuccess(List<Bitmap> bitmapList) {
                }

                @Override
                public void onSuccessFilesPath(ArrayList<String> files) {
                    // Repeat is enabled only for more than one image. Three files give true, while
                    // a single file gives false so one image does not loop onto itself.
                    Boolean repeatActive = false;

                    if (files.size() > 1) {
                        repeatActive = true;
                    }

                    progressBar.setVisibility(View.GONE);
                    linearLayout.setVisibility(View.GONE);

                    // The list passed is the downloaded file paths, not the original URLs, with
                    // media type "image", title "Gallery" and a black colour value.
                    loadMediaSliderView(files, "image", false, true, repeatActive, "Gallery", "#000000", null, 0);
                }

                @Override
                public void onFailure(String message) {
                    // The toast uses the application context, checked for null first. The activity
                    // still closes afterwards so the user is not left on the spinner.
                    if (ClubApplication.getContext() != null) {
                        Toast.makeText(ClubApplication.getContext(), ClubApplication.getContext().getString(R.string.label_no_connectivity), Toast.LENGTH_SHORT).show();
                    }
                    finish();
                }
            });
        } else {
            // A null gallery list closes the screen at once, without a message.
            finish();
        }

    }

}
