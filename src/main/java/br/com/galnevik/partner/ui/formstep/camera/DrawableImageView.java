package br.com.galnevik.partner.ui.formstep.camera;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The picture view of bd_ocr_draw_result_bkp, a layout no screen inflates; a plain ImageView.
 */
public class DrawableImageView extends AppCompatImageView {

    public DrawableImageView(Context context) {
        super(context);
    }

    public DrawableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
