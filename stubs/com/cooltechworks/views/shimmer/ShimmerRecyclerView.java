// Stand-in for sharish ShimmerRecyclerView (not served by the Maven registry): only what this app calls.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that can show grey placeholder rows while its data loads: showShimmerAdapter puts
 * them in place of the adapter set with setAdapter, hideShimmerAdapter brings that adapter back.
 */
public class ShimmerRecyclerView extends RecyclerView {

    private static final int PLACEHOLDER_COUNT = 10;

    private final PlaceholderAdapter placeholderAdapter = new PlaceholderAdapter();
    private Adapter<?> actualAdapter;

    public ShimmerRecyclerView(Context context) {
        super(context);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs) {
        // The attributes only reach RecyclerView here, while the library also reads its own
        // placeholder settings from them.
        super(context, attrs);
    }

    public ShimmerRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (adapter != placeholderAdapter) {
            actualAdapter = adapter;
        }
        super.setAdapter(adapter);
    }

    public void showShimmerAdapter() {
        super.setAdapter(placeholderAdapter);
    }

    public void hideShimmerAdapter() {
        super.setAdapter(actualAdapter);
    }

    /**
     * The placeholder rows here are plain grey rounded boxes with no shine animation, unlike the
     * library, whose placeholder rows shimmer.
     */
    private static class PlaceholderAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            float density = parent.getResources().getDisplayMetrics().density;
            View row = new View(parent.getContext());
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#E0E0E0"));
            background.setCornerRadius(4 * density);
            row.setBackground(background);
            MarginLayoutParams params = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (72 * density));
            int margin = (int) (8 * density);
            params.setMargins(margin, margin, margin, margin);
            row.setLayoutParams(new LayoutParams(params));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            // The row count is fixed at ten here, whereas the library lets it be set.
            return PLACEHOLDER_COUNT;
        }
    }
}
