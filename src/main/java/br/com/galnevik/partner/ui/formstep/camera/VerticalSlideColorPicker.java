/*
 * Draws a rounded vertical bar with a gradient through COLORS, plus a filled ring at the picked
 * spot. onSizeChanged lays out the bar and its shader. Each touch calls pick, which turns the
 * finger's y into position, derives selectedColor with colorAt and redraws; onDraw reads those two
 * fields to place and fill the ring. colorAt recomputes the colour from the evenly spaced stops
 * rather than reading pixels, and the listener hears only touches, not the starting colour.
 */
package br.com.galnevik.partner.ui.formstep.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import br.com.galnevik.partner.ml.ui.util.DimensionUtil;

/**
 * A vertical colour bar: touching or sliding along it picks the colour under the finger, marked by a
 * ring, and tells the OnColorChangeListener. The first colour (red, at the top) is picked at start.
 */
public class VerticalSlideColorPicker extends View {

    public interface OnColorChangeListener {
        void onColorChange(int selectedColor);
    }

    /**
     * LinearGradient gets no positions, so these eight stops are spread evenly over seven equal
     * segments; colorAt relies on that same spacing.
     */
    private static final int[] COLORS = {
            Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA, Color.BLACK, Color.WHITE
    };

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    /**
     * Also the inset at both ends of the bar, so the ring stays inside the view at position 0 and
     * 1.
     */
    private final float radius = DimensionUtil.dpToPx(10);

    /** Position of the pick along the bar, 0 at the top and 1 at the bottom. */
    private float position;
    private int selectedColor = COLORS[0];
    private OnColorChangeListener listener;

    public VerticalSlideColorPicker(Context context) {
        this(context, null);
    }

    public VerticalSlideColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(DimensionUtil.dpToPx(2));
        ringPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void setOnColorChangeListener(OnColorChangeListener listener) {
        this.listener = listener;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float barWidth = Math.max(w / 3f, 1);
        // The max keeps the bottom at or below the top when the view is shorter than two radii;
        // the bar then has zero height and pick ignores touches.
        bar.set((w - barWidth) / 2f, radius, (w + barWidth) / 2f, Math.max(h - radius, radius));
        barPaint.setShader(new LinearGradient(0, bar.top, 0, bar.bottom, COLORS, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(bar, bar.width() / 2f, bar.width() / 2f, barPaint);
        float y = bar.top + position * bar.height();
        fillPaint.setColor(selectedColor);
        canvas.drawCircle(bar.centerX(), y, radius, fillPaint);
        canvas.drawCircle(bar.centerX(), y, radius, ringPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over a drag that started here.
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                pick(event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                pick(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void pick(float y) {
        // Guards the division below, for example before layout.
        if (bar.height() <= 0) return;
        // Example: with bar top 30 and height 300, a finger at y 180 gives (180 − 30) / 300 = 0.5;
        // touches past either end clamp to 0 or 1.
        position = Math.max(0f, Math.min(1f, (y - bar.top) / bar.height()));
        selectedColor = colorAt(position);
        invalidate();
        if (listener != null) listener.onColorChange(selectedColor);
    }

    /** The gradient's colour at position: the mix of the two colours around it. */
    private static int colorAt(float position) {
        // Example: position 0.5 gives scaled 3.5, index 3 (cyan) and fraction 0.5 towards blue, so
        // green is 255 − 127.5, rounded to 128, giving rgb(0, 128, 255).
        float scaled = position * (COLORS.length - 1);
        // At position 1 scaled is 7; clamping index to 6 gives fraction 1 and exactly the last
        // colour, where index 7 would read past the array.
        int index = Math.min((int) scaled, COLORS.length - 2);
        float fraction = scaled - index;
        int from = COLORS[index];
        int to = COLORS[index + 1];
        return Color.rgb(
                Math.round(Color.red(from) + (Color.red(to) - Color.red(from)) * fraction),
                Math.round(Color.green(from) + (Color.green(to) - Color.green(from)) * fraction),
                Math.round(Color.blue(from) + (Color.blue(to) - Color.blue(from)) * fraction));
    }
}
