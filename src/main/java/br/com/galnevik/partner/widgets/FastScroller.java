package br.com.galnevik.partner.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.databinding.RecyclerviewFastscrollerBinding;

/**
 * Scroll handle for a RecyclerView, laid over the list's edge. The handle follows the list's
 * scroll position; dragging it scrolls the list to the same proportion of its items, while a
 * bubble beside the handle shows the number of the item reached.
 */
public class FastScroller extends LinearLayout {

    private static final int HANDLE_WIDTH_DP = 6;
    private static final int HANDLE_HEIGHT_DP = 48;
    private static final long BUBBLE_HIDE_DELAY = 1000;

    private TextView mBubble;
    private ImageView mHandle;
    private RecyclerView mRecyclerView;
    private int mHeight;
    private boolean mDragging = false;

    private final Runnable mHideBubble = new Runnable() {
        @Override
        public void run() {
            mBubble.setVisibility(INVISIBLE);
        }
    };

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            // While dragging, the handle follows the finger instead.
            if (mDragging) return;

            int offset = recyclerView.computeVerticalScrollOffset();
            int range = recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
            float proportion = range > 0 ? (float) offset / range : 0f;
            setHandlePosition(mHeight * proportion);
        }
    };

    public FastScroller(Context context) {
        super(context);
        init(context);
    }

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FastScroller(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setClipChildren(false);

        RecyclerviewFastscrollerBinding binding = RecyclerviewFastscrollerBinding.inflate(LayoutInflater.from(context), this);
        mBubble = binding.fastscrollerBubble;
        mHandle = binding.fastscrollerHandle;
        mBubble.setVisibility(INVISIBLE);

        // Without an image from the layout the handle is a rounded bar in the primary colour.
        if (mHandle.getDrawable() == null && mHandle.getBackground() == null) {
            float density = getResources().getDisplayMetrics().density;
            GradientDrawable bar = new GradientDrawable();
            bar.setColor(ContextCompat.getColor(context, R.color.colorPrimary));
            bar.setCornerRadius(HANDLE_WIDTH_DP * density / 2);
            bar.setSize((int) (HANDLE_WIDTH_DP * density), (int) (HANDLE_HEIGHT_DP * density));
            mHandle.setImageDrawable(bar);
        }
    }

    /**
     * The list this handle scrolls and follows.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mRecyclerView = recyclerView;
        mRecyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHeight = h;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the handle's column starts a drag.
                if (event.getX() < mHandle.getX() - mHandle.getPaddingLeft()) {
                    return false;
                }
                mDragging = true;
                mHandle.setSelected(true);
                removeCallbacks(mHideBubble);
                mBubble.setVisibility(VISIBLE);
                // A down also moves the list, like the moves after it.
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) return false;
                setHandlePosition(event.getY());
                setRecyclerViewPosition(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                mHandle.setSelected(false);
                postDelayed(mHideBubble, BUBBLE_HIDE_DELAY);
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mHideBubble);
        super.onDetachedFromWindow();
    }

    private void setRecyclerViewPosition(float y) {
        if (mRecyclerView == null || mRecyclerView.getAdapter() == null || mHeight == 0) return;

        int itemCount = mRecyclerView.getAdapter().getItemCount();
        if (itemCount == 0) return;

        // The top of the bar is the first item and the bottom the last one.
        float proportion = Math.max(0f, Math.min(1f, y / mHeight));
        int position = Math.min(itemCount - 1, (int) (proportion * itemCount));
        mRecyclerView.scrollToPosition(position);
        mBubble.setText(String.valueOf(position + 1));
    }

    private void setHandlePosition(float y) {
        int handleHeight = mHandle.getHeight();
        mHandle.setY(clamp(y - handleHeight / 2f, 0, mHeight - handleHeight));

        int bubbleHeight = mBubble.getHeight();
        mBubble.setY(clamp(y - bubbleHeight, 0, mHeight - bubbleHeight - handleHeight / 2f));
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(value, max));
    }
}
