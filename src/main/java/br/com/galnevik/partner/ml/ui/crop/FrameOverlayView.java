/*
 * Keeps a crop frame as a float rectangle in view coordinates and rebuilds it centred from
 * frameRatio whenever the ratio or the view size changes. Touches move or resize it. A touch down
 * picks a mode from where it lands. Each move then applies the change since the previous event
 * under that mode, with clamps, and up or cancel ends the gesture. Drawing reads the same
 * rectangle, and getFrameRect hands it out rounded to whole pixels.
 */
package br.com.galnevik.partner.ml.ui.crop;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import br.com.galnevik.partner.ml.ui.util.DimensionUtil;

/**
 * The crop frame over a CropView: the outside is darkened, the frame is outlined with corner handles.
 * Dragging a corner resizes the frame, dragging inside moves it; it always stays inside the view.
 */
public class FrameOverlayView extends View {

    /**
     * Which part of the frame the current gesture drags; it is set on touch down and cleared on up
     * or cancel.
     */
    private static final int NONE = 0, MOVE = 1, LEFT_TOP = 2, RIGHT_TOP = 3, LEFT_BOTTOM = 4, RIGHT_BOTTOM = 5;

    private final RectF frame = new RectF();
    private final Paint shadePaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Half the side of the square around each corner that grabs it; minSize is the smallest side a
     * corner drag may leave.
     */
    private final int touchArea = DimensionUtil.dpToPx(24);
    private final int cornerLength = DimensionUtil.dpToPx(18);
    private final int minSize = DimensionUtil.dpToPx(48);

    /** Width over height of the first frame; 0 gives a frame of 80% by 60% of the view. */
    private float frameRatio;
    private int touchMode = NONE;
    /**
     * Position of the previous event, so that each move applies only the change since then.
     */
    private float lastX, lastY;

    public FrameOverlayView(Context context) {
        this(context, null);
    }

    public FrameOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadePaint.setColor(Color.argb(160, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(DimensionUtil.dpToPx(1));
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setStrokeWidth(DimensionUtil.dpToPx(4));
    }

    /** Sets the shape of the frame (width over height) and puts it back in the middle. */
    public void setFrameRatio(float frameRatio) {
        this.frameRatio = frameRatio;
        // Before the first layout the size is 0 and the frame comes out empty, which onDraw skips;
        // onSizeChanged builds it again once the view has a size.
        resetFrame(getWidth(), getHeight());
        invalidate();
    }

    /** The frame in this view's coordinates. */
    public Rect getFrameRect() {
        Rect rect = new Rect();
        frame.round(rect);
        return rect;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A size change throws away any move or resize the user made.
        resetFrame(w, h);
    }

    /** A centred frame 80% of the view's width (less if the height does not allow it). */
    private void resetFrame(int width, int height) {
        float frameWidth = width * 0.8f;
        // With frameRatio 0 the cap below cannot trigger, since 60% is already under 80%. For
        // example, a 1000 x 800 view with ratio 0.5 first gets 800 x 1600, is capped to 640 high
        // and narrowed to 320 wide.
        float frameHeight = frameRatio > 0 ? frameWidth / frameRatio : height * 0.6f;
        if (frameHeight > height * 0.8f) {
            frameHeight = height * 0.8f;
            if (frameRatio > 0) frameWidth = frameHeight * frameRatio;
        }
        float left = (width - frameWidth) / 2f;
        float top = (height - frameHeight) / 2f;
        frame.set(left, top, left + frameWidth, top + frameHeight);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchMode = touchModeAt(x, y);
                lastX = x;
                lastY = y;
                // Not claiming a down outside the frame and its corners means the rest of that
                // gesture is not delivered here, so it reaches the views beneath.
                return touchMode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (touchMode == NONE) return false;
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                return true;
        }
        return false;
    }

    private int touchModeAt(float x, float y) {
        // Corners are tried before the inside and in this order, so a touch inside two corner
        // squares at once takes the first; a touch just outside the frame still grabs a nearby
        // corner.
        if (near(x, y, frame.left, frame.top)) return LEFT_TOP;
        if (near(x, y, frame.right, frame.top)) return RIGHT_TOP;
        if (near(x, y, frame.left, frame.bottom)) return LEFT_BOTTOM;
        if (near(x, y, frame.right, frame.bottom)) return RIGHT_BOTTOM;
        return frame.contains(x, y) ? MOVE : NONE;
    }

    private boolean near(float x, float y, float cornerX, float cornerY) {
        return Math.abs(x - cornerX) <= touchArea && Math.abs(y - cornerY) <= touchArea;
    }

    private void drag(float dx, float dy) {
        int width = getWidth();
        int height = getHeight();
        switch (touchMode) {
            case MOVE:
                // The move is shortened so that no edge passes the view's border: with left at 10
                // and dx of -30, dx becomes -10.
                dx = Math.max(-frame.left, Math.min(dx, width - frame.right));
                dy = Math.max(-frame.top, Math.min(dy, height - frame.bottom));
                frame.offset(dx, dy);
                break;
            case LEFT_TOP:
                // A corner stops minSize short of the opposite edge and at the view's border;
                // resizing does not keep frameRatio.
                frame.left = Math.max(0, Math.min(frame.left + dx, frame.right - minSize));
                frame.top = Math.max(0, Math.min(frame.top + dy, frame.bottom - minSize));
                break;
            case RIGHT_TOP:
                frame.right = Math.min(width, Math.max(frame.right + dx, frame.left + minSize));
                frame.top = Math.max(0, Math.min(frame.top + dy, frame.bottom - minSize));
                break;
            case LEFT_BOTTOM:
                frame.left = Math.max(0, Math.min(frame.left + dx, frame.right - minSize));
                frame.bottom = Math.min(height, Math.max(frame.bottom + dy, frame.top + minSize));
                break;
            case RIGHT_BOTTOM:
                frame.right = Math.min(width, Math.max(frame.right + dx, frame.left + minSize));
                frame.bottom = Math.min(height, Math.max(frame.bottom + dy, frame.top + minSize));
                break;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frame.isEmpty()) return;

        int width = getWidth();
        int height = getHeight();
        // The four shade bands do not overlap, so the translucent shade is equally dark all round.
        canvas.drawRect(0, 0, width, frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, width, height, shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, width, frame.bottom, shadePaint);
        canvas.drawRect(frame, borderPaint);

        drawCorner(canvas, frame.left, frame.top, 1, 1);
        drawCorner(canvas, frame.right, frame.top, -1, 1);
        drawCorner(canvas, frame.left, frame.bottom, 1, -1);
        drawCorner(canvas, frame.right, frame.bottom, -1, -1);
    }

    /** An L-shaped handle at a corner; dirX and dirY point into the frame. */
    private void drawCorner(Canvas canvas, float x, float y, int dirX, int dirY) {
        // Each handle is two strokes of cornerLength from the corner, one along each edge.
        canvas.drawLine(x, y, x + dirX * cornerLength, y, cornerPaint);
        canvas.drawLine(x, y, x, y + dirY * cornerLength, cornerPaint);
    }
}
