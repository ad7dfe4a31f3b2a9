package br.com.galnevik.partner.ui.formstep.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

/**
 * The TextureView of the OCR result screens' layouts (bd_ocr_draw_result); the camera screens keep it
 * hidden, so it is a plain TextureView.
 */
public class ScalingTextureView extends TextureView {

    public ScalingTextureView(Context context) {
        super(context);
    }

    public ScalingTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
