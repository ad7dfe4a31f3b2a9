package br.com.galnevik.partner.ml.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import br.com.galnevik.partner.ml.ui.util.DimensionUtil;

/**
 * Guide drawn over the camera: it darkens everything outside a centred frame and outlines the frame.
 * The frame has the shape of a licence plate (MASK_TYPE_PLATE) or of a photo in portrait or
 * horizontal orientation (MASK_TYPE_PHOTO). MASK_TYPE_NONE draws nothing.
 */
public class MaskView extends View {

    public static final int MASK_TYPE_NONE = 0;
    public static final int MASK_TYPE_PLATE = 1;
    public static final int MASK_TYPE_PHOTO = 2;

    /** Width over height of a Brazilian plate (400 x 130 mm). */
    public static final float PLATE_RATIO = 400f / 130f;
    private static final float PHOTO_RATIO = 4f / 3f;

    private int maskType = MASK_TYPE_NONE;
    private int orientation = OCRCameraLayout.ORIENTATION_PORTRAIT;

    private final Rect frame = new Rect();
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(Color.argb(160, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DimensionUtil.dpToPx(2));
    }

    /**
     * orientation is OCRCameraLayout.ORIENTATION_PORTRAIT or ORIENTATION_HORIZONTAL; only photo
     * masks use it.
     */
    public void setMaskType(int maskType, int orientation) {
        this.maskType = maskType;
        this.orientation = orientation;
        updateFrame(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateFrame(w, h);
    }

    /** The frame fills 90% of the view's width or height, whichever limits it first, and is centred. */
    private void updateFrame(int width, int height) {
        float ratio;
        if (maskType == MASK_TYPE_PLATE) {
            ratio = PLATE_RATIO;
        } else if (orientation == OCRCameraLayout.ORIENTATION_HORIZONTAL) {
            ratio = PHOTO_RATIO;
        } else {
            ratio = 1f / PHOTO_RATIO;
        }
        int frameWidth = (int) (width * 0.9f);
        int frameHeight = (int) (frameWidth / ratio);
        if (frameHeight > height * 0.9f) {
            frameHeight = (int) (height * 0.9f);
            frameWidth = (int) (frameHeight * ratio);
        }
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        frame.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (maskType == MASK_TYPE_NONE || frame.isEmpty()) return;

        int width = getWidth();
        int height = getHeight();
        canvas.drawRect(0, 0, width, frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, width, height, shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, shadePaint);
        canvas.drawRect(frame, borderPaint);
    }
}
