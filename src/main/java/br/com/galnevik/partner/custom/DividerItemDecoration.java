/*
 * Draws a divider drawable between the rows of a RecyclerView. getItemOffsets reserves the
 * drawable's intrinsic height above every row except adapter position 0, and onDraw paints the
 * drawable into the gap below each laid-out child except the last. Both methods must keep using
 * the same height, or the painted divider and the reserved space drift apart.
 */
package br.com.galnevik.partner.custom;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Supplies both the gap height and the painted image. It must not be null, because both
     * methods call it without a check.
     */
    private Drawable mDivider;

    public DividerItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Only adapter position 0 is skipped. Any other value, including RecyclerView.NO_POSITION,
        // gets the gap.
        int itemPosition = parent.getChildAdapterPosition(view);
        // hide the divider for the first child
        if (itemPosition == 0) {
            return;
        }

        outRect.top = mDivider.getIntrinsicHeight();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // With zero or one child on screen, the loop runs no times and nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {// desenha o divider em todos menos no último
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Starts at the bottom edge of the child's margin. For example, a 2px drawable under a
            // child ending at 100 with a bottom margin of 4 fills 104 to 106.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(canvas);
        }
    }
}
