/*
 * Makes every child fill the whole group. Measuring gives each child the parent's spec sizes as
 * exact sizes, and layout then places each child at the origin with the group's full width and
 * height. parseAttrs reads no attributes.
 */
package br.com.galnevik.partner.ml.ui.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

public class OCRFrameLayout extends ViewGroup {

    public OCRFrameLayout(Context context) {
        super(context);
    }

    public OCRFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        parseAttrs(attrs);  //Leitura aos atributos do frame layout
    }

    public OCRFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(attrs);  //Leitura aos atributos do frame layout
    }

    //Leitura aos atributos do frame layout
    private void parseAttrs(AttributeSet attrs) {
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // r - l and b - t are the group's own width and height, so each child covers it from
            // its own top-left corner, whatever the group's position in its parent.
            getChildAt(i).layout(0, 0, r - l, b - t);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super here is replaced by setMeasuredDimension below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = getChildCount();

        // The spec sizes are used whatever their mode, so a child is forced to the full spec size
        // even when the parent only offers an upper bound.
        int squareEdgeSize = MeasureSpec.getSize(widthMeasureSpec);
        int squareEdgeSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < count; i++) {
            View v = getChildAt(i);
            measureChild(v, MeasureSpec.makeMeasureSpec(squareEdgeSize, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(squareEdgeSizeHeight, MeasureSpec.EXACTLY));
        }

        // resolveSize of a spec's own size gives that same size in every mode (for example AT_MOST
        // 1080 gives min(1080, 1080)), so the group reports exactly its spec sizes.
        int responseWidth = resolveSize(squareEdgeSize, widthMeasureSpec);
        int responseHeight = resolveSize(squareEdgeSizeHeight, heightMeasureSpec);

        setMeasuredDimension(responseWidth, responseHeight);
    }
}
