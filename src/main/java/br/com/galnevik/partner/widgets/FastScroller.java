package br.com.galnevik.partner.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import br.com.galnevik.partner.databinding.RecyclerviewFastscrollerBinding;

/**
 * The scroll handle beside the dashboard's list (fragment_main): the bubble and the handle of
 * recyclerview_fastscroller. No code attaches it to a list, so it only holds its views.
 */
public class FastScroller extends LinearLayout {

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
        RecyclerviewFastscrollerBinding.inflate(LayoutInflater.from(context), this);
    }
}
