// Stand-in for zeuskartik MediaSliderView (not served by the Maven registry): only what this app calls.
package com.zeuskartik.mediaslider;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Full-screen image slider. Subclasses call loadMediaSliderView once they have the images: a
 * swipeable pager of the images (urls or local file paths), an optional title bar, an optional
 * "n/total" counter and optional previous/next arrows that wrap around.
 */
public class MediaSliderActivity extends AppCompatActivity {

    private FrameLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        setContentView(root);
    }

    /**
     * @param mediaUrlList         image urls or file paths
     * @param mediaType            "image" (only images are shown)
     * @param isTitleVisible       show the title bar
     * @param isMediaCountVisible  show "n/total"
     * @param isNavigationVisible  show previous/next arrows (they wrap from last to first)
     * @param title                title text
     * @param titleBackgroundColor title bar colour, e.g. "#000000" (null: black)
     * @param titleTextColor       title text colour (null: white)
     * @param startPosition        index shown first
     */
    public void loadMediaSliderView(List<String> mediaUrlList, String mediaType, boolean isTitleVisible,
                                    boolean isMediaCountVisible, boolean isNavigationVisible, String title,
                                    String titleBackgroundColor, String titleTextColor, int startPosition) {
        final List<String> media = new ArrayList<>(mediaUrlList);
        root.removeAllViews();

        final ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new ImagesAdapter(media));
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setPadding(dp(16), dp(12), dp(16), dp(12));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(titleTextColor != null ? Color.parseColor(titleTextColor) : Color.WHITE);
        titleView.setBackgroundColor(titleBackgroundColor != null ? Color.parseColor(titleBackgroundColor) : Color.BLACK);
        titleView.setVisibility(isTitleVisible ? View.VISIBLE : View.GONE);
        root.addView(titleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));

        final TextView countView = new TextView(this);
        countView.setTextColor(Color.WHITE);
        countView.setPadding(dp(12), dp(12), dp(12), dp(12));
        countView.setVisibility(isMediaCountVisible ? View.VISIBLE : View.GONE);
        root.addView(countView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));

        if (isNavigationVisible) {
            TextView previous = arrow("\u2039", Gravity.START | Gravity.CENTER_VERTICAL);
            previous.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem((pager.getCurrentItem() - 1 + media.size()) % media.size());
                }
            });
            TextView next = arrow("\u203A", Gravity.END | Gravity.CENTER_VERTICAL);
            next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pager.setCurrentItem((pager.getCurrentItem() + 1) % media.size());
                }
            });
        }

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                countView.setText(String.format(Locale.getDefault(), "%d/%d", position + 1, media.size()));
            }
        });
        pager.setCurrentItem(startPosition, false);
        countView.setText(String.format(Locale.getDefault(), "%d/%d", pager.getCurrentItem() + 1, media.size()));
    }

    private TextView arrow(String text, int gravity) {
        TextView arrow = new TextView(this);
        arrow.setText(text);
        arrow.setTextColor(Color.WHITE);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        arrow.setGravity(Gravity.CENTER);
        arrow.setClickable(true);
        root.addView(arrow, new FrameLayout.LayoutParams(dp(56), dp(56), gravity));
        return arrow;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    private static class ImagesAdapter extends PagerAdapter {

        private final List<String> media;

        ImagesAdapter(List<String> media) {
            this.media = media;
        }

        @Override
        public int getCount() {
            return media.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String source = media.get(position);
            if (source.startsWith("/")) {
                Picasso.get().load(new File(source)).into(image);
            } else {
                Picasso.get().load(source).into(image);
            }
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
