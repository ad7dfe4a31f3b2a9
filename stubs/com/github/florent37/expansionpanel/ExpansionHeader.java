// Stand-in for florent37 ExpansionPanel (not served by the Maven registry): only what this app calls.
package com.github.florent37.expansionpanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import br.com.galnevik.partner.R;

/**
 * Clickable header of an ExpansionLayout: a click toggles the first ExpansionLayout that follows
 * it in the same parent, and a child with id headerIndicator turns 180 degrees while that panel
 * is expanded.
 */
public class ExpansionHeader extends FrameLayout {

    private ExpansionLayout expansionLayout;

    public ExpansionHeader(Context context) {
        this(context, null);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expansionLayout != null) {
                    expansionLayout.toggle(true);
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (expansionLayout != null || !(getParent() instanceof ViewGroup)) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = parent.indexOfChild(this) + 1; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof ExpansionLayout) {
                expansionLayout = (ExpansionLayout) parent.getChildAt(i);
                break;
            }
        }
        if (expansionLayout == null) {
            return;
        }
        updateIndicator(expansionLayout.isExpanded());
        expansionLayout.addListener(new ExpansionLayout.Listener() {
            @Override
            public void onExpansionChanged(ExpansionLayout layout, boolean expanded) {
                updateIndicator(expanded);
            }
        });
    }

    private void updateIndicator(boolean expanded) {
        View indicator = findViewById(R.id.headerIndicator);
        if (indicator != null) {
            indicator.animate().rotation(expanded ? 180f : 0f).setDuration(300).start();
        }
    }
}
