package br.com.galnevik.partner.ml.ui.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

/**
 * FrameLayout that positions the camera content and its overlay controls by hand in onLayout. It
 * picks a portrait or horizontal arrangement from its own bounds and paints a black rectangle
 * behind the children.
 */
public class OCRCameraLayout extends FrameLayout {
    private String TAG = this.getClass().getSimpleName();

    public static int ORIENTATION_PORTRAIT = 0;
    public static int ORIENTATION_HORIZONTAL = 1;

    private int orientation = ORIENTATION_PORTRAIT;

    private View contentView;   //Conteúdo do dialogo, Exemplo imagem da camera

    private View centerView;    //Frame central
    private View leftDownView; //Frame inferior esquerdo
    private View rightUpView;   //Frame superior direito

    private View upRightView;   //Queda
    private View zoomInView;    //Zoom In
    private View zoomLabelView; //Label do zoom
    private View zoomOutView;   //Zoom Out
    private View seekBarView;
    private int contentViewId;  //Id resource do conteúdo

    private int centerViewId;   //Id resource da view central
    private int leftDownViewId; //Id resource da view frame inferior esquerda
    private int rightUpViewId;  //Id resource da view frame superior direita

    private int upRightViewId;  //Id resource da view queda
    private int zoomInViewId;   //Id resource da view para o zoom in
    private int zoomLabelViewId; //Id resource da view para o zoom label
    private int zoomOutViewId;   //Id resource da view para o zoom out
    private int seekBarViewId;


    private Rect backgroundRect;
    private Paint paint;

    public OCRCameraLayout(Context context) {
        super(context);
        // FrameLayout skips onDraw by default, so without this the black background rectangle
        // would never be painted.
        setWillNotDraw(false);
        backgroundRect = new Rect();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.black));
    }

    //Constructor
    public OCRCameraLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        setWillNotDraw(false);
        backgroundRect = new Rect();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.black));

        parseAttrs(attrs);  //Leitura aos atributos do frame layout
    }

    //Constructor
    public OCRCameraLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setWillNotDraw(false);
        backgroundRect = new Rect();

        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(getResources().getColor(R.color.black));

        parseAttrs(attrs);
    }

    //Altera a orientação do frame layout
    public void setOrientation(int orientation) {
        // Returns early for the same value so that no extra layout pass is requested.
        if (this.orientation == orientation)
            return;

        this.orientation = orientation;
        requestLayout();
    }

    //Leitura aos atributos do frame layout
    private void parseAttrs(AttributeSet attrs) {
        TypedArray a;
        // The indexes are positions in the R.styleable.OCRCameraLayout array, so reordering the
        // attributes there changes which view each field receives. A value of -1 means the
        // attribute is absent.
        a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.OCRCameraLayout, 0, 0);
        try {
            contentViewId = a.getResourceId(1, -1);
            centerViewId = a.getResourceId(0, -1);
            leftDownViewId = a.getResourceId(2, -1);
            rightUpViewId = a.getResourceId(3, -1);

            upRightViewId = a.getResourceId(5, -1);
            zoomInViewId = a.getResourceId(6, -1);
            zoomLabelViewId = a.getResourceId(7, -1);
            zoomOutViewId = a.getResourceId(8, -1);

            seekBarViewId = a.getResourceId(4, -1);
        } finally {
            // Recycled in finally so the TypedArray goes back to the pool even if a read throws.
            a.recycle();
        }
    }

    /**
     * Views are looked up here, when the inflated children exist. The content, lower-left and
     * upper-right views are looked up without a -1 check, because onLayout uses them
     * unconditionally. Optional views stay null when their attribute is absent.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        //Conteúdo, exemplo, imagem da camera
        contentView = this.findViewById(contentViewId);

        //Frame central
        if (centerViewId != -1) centerView = this.findViewById(centerViewId);
        //Frame inferior esquerdo
        leftDownView = this.findViewById(leftDownViewId);
        //Frame superior direito
        rightUpView = this.findViewById(rightUpViewId);

        //Queda
        if (upRightViewId != -1) upRightView = this.findViewById(upRightViewId);
        //Zoom In
        if (zoomInViewId != -1) zoomInView = this.findViewById(zoomInViewId);
        //Zoom Label
        if (zoomLabelViewId != -1) zoomLabelView = this.findViewById(zoomLabelViewId);
        //Zoom Out
        if (zoomOutViewId != -1) zoomOutView = this.findViewById(zoomOutViewId);

        //Zoom Seekbar
        if (seekBarViewId != -1) seekBarView = this.findViewById(seekBarViewId);
    }

    /**
     * All offsets below (30, 15, 400, 280, 50) are raw pixels, not dp. The layout params must be
     * MarginLayoutParams, otherwise the casts throw and the catch at the end takes over.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int layoutWidth = this.getWidth();
        int layoutHeight = this.getHeight();

        try {
            MarginLayoutParams mpLeftDown = (MarginLayoutParams) leftDownView.getLayoutParams();
            MarginLayoutParams mpRightUp = (MarginLayoutParams) rightUpView.getLayoutParams();

            MarginLayoutParams mpUp = null;
            MarginLayoutParams mpIn = null;
            MarginLayoutParams mpZoom = null;
            MarginLayoutParams mpOut = null;
            MarginLayoutParams mpSeekbar = null;
            if (upRightView != null) mpUp = (MarginLayoutParams) upRightView.getLayoutParams();

            if (zoomInView != null) mpIn = (MarginLayoutParams) zoomInView.getLayoutParams();

            if (zoomLabelView != null) mpZoom = (MarginLayoutParams) zoomLabelView.getLayoutParams();

            if (zoomOutView != null) mpOut = (MarginLayoutParams) zoomOutView.getLayoutParams();

            if (seekBarView != null) mpSeekbar = (MarginLayoutParams) seekBarView.getLayoutParams();

            contentView.setBackgroundColor(getResources().getColor(R.color.black));

            // Compares the layout's own width and height. A square bounds falls to the
            // horizontal branch.
            if (layoutWidth < layoutHeight) {
                //Modo Portrate

                //Conteúdo
                contentView.layout(0, 0, layoutWidth, layoutHeight);
                backgroundRect.left = 0;
                backgroundRect.top = 0;
                backgroundRect.right = layoutWidth;
                backgroundRect.bottom = layoutHeight;

                //Frame central
                if (centerView != null) {
                    int cl = (layoutWidth - centerView.getMeasuredWidth()) / 2;
                    // The bottom of the centre view sits 15 px above the bottom edge. Example:
                    // height 1920 and measured height 200 give a top of 1920 - 200 - 15 = 1705.
                    int ct = (layoutHeight - centerView.getMeasuredHeight()) - 30 + 15;
                    centerView.layout(cl, ct, cl + centerView.getMeasuredWidth(), ct + centerView.getMeasuredHeight());
                }

                //Frame inferior esquerdo
                int ldl = mpLeftDown.leftMargin;
                // In portrait, the lower-left and upper-right views share the same row, with their
                // bottoms 30 px above the layout's bottom edge.
                int ldt = (layoutHeight - leftDownView.getMeasuredHeight()) - 30;
                leftDownView.layout(ldl, ldt, ldl + leftDownView.getMeasuredWidth(), ldt + leftDownView.getMeasuredHeight());

                //Frame superior direito
                int rul = (layoutWidth - rightUpView.getMeasuredWidth()) - mpRightUp.rightMargin;
                int rut = (layoutHeight - rightUpView.getMeasuredHeight()) - 30;
                rightUpView.layout(rul, rut, rul + rightUpView.getMeasuredWidth(), rut + rightUpView.getMeasuredHeight());

                //Queda
                if ((upRightView != null) && (mpUp != null)) {
                    // rul is reused. From here on it holds the x of upRightView, which the zoom
                    // views below share. If upRightView is null, rul keeps the x of rightUpView.
                    rul = (layoutWidth - upRightView.getMeasuredWidth()) - mpUp.rightMargin;
                    upRightView.layout(rul, 0, rul + upRightView.getMeasuredWidth(), upRightView.getMeasuredHeight());
                }


                //Zoom Label
                if ((zoomLabelView != null) && (mpZoom != null)) {
                    // The zoom views stack in rows, using the height of rightUpView as the row
                    // unit: label 4 rows up (+15), in 3 rows up (-15), out 2 rows up (-15).
                    // Example with row height 100 and layout height 1920: label top 1505, in 1575,
                    // out 1675. Their width comes from upRightView, or from rightUpView when it is absent.
                    ldt = (layoutHeight - (rightUpView.getMeasuredHeight() * 4)) - 30 + 15;
                    zoomLabelView.layout(rul, ldt, rul + (upRightView != null ? upRightView : rightUpView).getMeasuredWidth(), ldt + rightUpView.getMeasuredHeight());
                }

                //Zoom In
                if ((zoomInView != null) && (mpIn != null)) {
                    ldt = (layoutHeight - (rightUpView.getMeasuredHeight() * 3)) - 30 - 15;
                    zoomInView.layout(rul, ldt, rul + (upRightView != null ? upRightView : rightUpView).getMeasuredWidth(), ldt + rightUpView.getMeasuredHeight());
                }

                //Zoom Out
                if ((zoomOutView != null) && (mpOut != null)) {
                    ldt = (layoutHeight - (rightUpView.getMeasuredHeight() * 2)) - 30 - 15;
                    zoomOutView.layout(rul, ldt, rul + (upRightView != null ? upRightView : rightUpView).getMeasuredWidth(), ldt + rightUpView.getMeasuredHeight());
                }


                //Seekbar
                if ((seekBarView != null) && (mpSeekbar != null)) {
                    // The seekbar is a fixed 400 px tall, and its top is at height - 600, so it
                    // ends 200 px above the bottom. It uses the right margin of rightUpView.
                    ldt = (layoutHeight - 400) - 200;
                    rul = (layoutWidth - seekBarView.getMeasuredWidth()) - mpRightUp.rightMargin;
                    seekBarView.layout(rul, ldt, rul + seekBarView.getMeasuredWidth(), ldt + 400);
                }
            } else {
                //Modo Horizontal

                //Conteúdo
                contentView.layout(0, 0, layoutWidth, layoutHeight);
                backgroundRect.left = 0;
                backgroundRect.top = 0;
                backgroundRect.right = layoutWidth;
                backgroundRect.bottom = layoutHeight;

                //Frame central
                if (centerView != null) {
                    // In horizontal mode the centre view sits 30 px from the right edge and is
                    // centred vertically.
                    int cl = (layoutWidth - centerView.getMeasuredWidth()) - 30;
                    int ct = (layoutHeight - centerView.getMeasuredHeight()) / 2;
                    centerView.layout(cl, ct, cl + centerView.getMeasuredWidth(), ct + centerView.getMeasuredHeight());
                }

                //Frame inferior direito
                int ldl = (layoutWidth - leftDownView.getMeasuredWidth()) - 30;
                int ldt = (layoutHeight - leftDownView.getMeasuredHeight()) - mpLeftDown.bottomMargin;
                leftDownView.layout(ldl, ldt, ldl + leftDownView.getMeasuredWidth(), ldt + leftDownView.getMeasuredHeight());

                //Frame superior direito
                int rul = (layoutWidth - rightUpView.getMeasuredWidth()) - 30;
                int rut = mpRightUp.topMargin;
                rightUpView.layout(rul, rut, rul + rightUpView.getMeasuredWidth(), rut + rightUpView.getMeasuredHeight());

                //Queda
                if ((upRightView != null) && (mpUp != null)) {
                    rut = mpUp.topMargin;
                    // Placed at the left edge, with its width extended by 30 px and its height
                    // taken from rightUpView.
                    upRightView.layout(0, rut, upRightView.getMeasuredWidth() + 30, rut + rightUpView.getMeasuredHeight());
                }


                //Zoom In
                if ((zoomInView != null) && (mpIn != null)) {
                    // The second zoomInView block further down lays this view out again, and that
                    // later position is the one kept.
                    rut = (layoutHeight - leftDownView.getMeasuredHeight()) - mpLeftDown.bottomMargin;
                    zoomInView.layout(0, rut, zoomInView.getMeasuredWidth() + 30, rut + leftDownView.getMeasuredHeight());
                }

                //Zoom Label
                if ((zoomLabelView != null) && (mpZoom != null)) {
                    // Three rows up from the bottom margin, shifted down 35 px. The right edge
                    // uses zoomInView's width, or the label's own width when zoomInView is absent.
                    rut = (layoutHeight - (3 * leftDownView.getMeasuredHeight())) - mpLeftDown.bottomMargin + 35;
                    zoomLabelView.layout(15, rut, (zoomInView != null ? zoomInView : zoomLabelView).getMeasuredWidth() + 30, rut + leftDownView.getMeasuredHeight());
                }

                //Zoom In
                if ((zoomInView != null) && (mpIn != null)) {
                    rut = (layoutHeight - (2 * leftDownView.getMeasuredHeight())) - mpLeftDown.bottomMargin;
                    zoomInView.layout(0, rut, zoomInView.getMeasuredWidth() + 30, rut + leftDownView.getMeasuredHeight());
                }

                //Zoom Out
                if ((zoomOutView != null) && (mpOut != null)) {
                    rut = (layoutHeight - leftDownView.getMeasuredHeight()) - mpLeftDown.bottomMargin;
                    zoomOutView.layout(0, rut, (zoomInView != null ? zoomInView : zoomOutView).getMeasuredWidth() + 30, rut + leftDownView.getMeasuredHeight());
                }


                //Seekbar
                if ((seekBarView != null) && (mpSeekbar != null)) {
                    // 280 px tall and ending at the bottom margin. Spanning x from 50 to
                    // measuredWidth - 50 makes its laid-out width the measured width minus 100.
                    rut = (layoutHeight - 280) - mpLeftDown.bottomMargin;
                    seekBarView.layout(50, rut, seekBarView.getMeasuredWidth() - 50, rut + 280);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            PartnerFB.reportCrash(ex.getMessage());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // backgroundRect starts empty and is only set in onLayout, so nothing is filled before the
        // first layout.
        canvas.drawRect(backgroundRect, paint);
    }
}
