// Stand-in for florent37 ExpansionPanel (not served by the Maven registry): only what this app calls.
package com.github.florent37.expansionpanel;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Panel that shows its content only when expanded (collapsed at first). toggle animates its
 * height between 0 and the content's height and tells the listeners.
 */
public class ExpansionLayout extends FrameLayout {

    private final List<Listener> listeners = new ArrayList<>();
    private boolean expanded;
    private float fraction;
    private ValueAnimator animator;

    public ExpansionLayout(Context context) {
        super(context);
    }

    public ExpansionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Expands a collapsed panel or collapses an expanded one.
     */
    public void toggle(boolean animated) {
        expanded = !expanded;
        if (animator != null) {
            animator.cancel();
        }
        float target = expanded ? 1f : 0f;
        if (animated) {
            animator = ValueAnimator.ofFloat(fraction, target);
            animator.setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    fraction = (float) animation.getAnimatedValue();
                    requestLayout();
                }
            });
            animator.start();
        } else {
            fraction = target;
            requestLayout();
        }
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onExpansionChanged(this, expanded);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * fraction));
    }

    public interface Listener {
        void onExpansionChanged(ExpansionLayout expansionLayout, boolean expanded);
    }
}
