/*
 * RecyclerView adapter that lists help-center categories, each row holding its own nested list of
 * articles. updateData stores the new categories and diffs them against the displayed list to send
 * fine-grained change notifications. On bind, each row observes LiveData of that category's
 * articles from a view model obtained through the activity. The row feeds every emission into its
 * nested HelpCenterArticleAdapter. A rebound row drops its previous observer first, so a recycled
 * row shows only its current category's articles. Both the view-model lookup and the observation
 * cast the given Activity to AppCompatActivity, so the host must be one.
 */
package br.com.galnevik.partner.ui.help;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.data.HelpCenterCategory;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.chat.ChatFragment;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends RecyclerView.Adapter<HelpCenterAdapter.ViewHolder>
    implements Filterable {
    public static final String TAG = ChatFragment.class.getSimpleName();
    private final HelpCenterArticleViewModel mHelpCenterArticleViewModel;
    /**
     * mHelpCenterCategories keeps the last supplied categories; mValuesFiltered is the displayed
     * list that getItemCount and onBindViewHolder read.
     */
    private List<HelpCenterCategory> mHelpCenterCategories = new ArrayList<>();
    private List<HelpCenterCategory> mValuesFiltered = new ArrayList<>();
    private HelpCenterInteractor mHelpCenterInteractor;
    private Activity mActivity;
    private Context mContext;
    private static Gson mGson = new Gson();

    public HelpCenterAdapter(Context context, Activity activity,
        HelpCenterInteractor helpCenterInteractor) {
        mContext = context;
        mActivity = activity;
        // The cast throws ClassCastException unless the activity is an AppCompatActivity.
        mHelpCenterArticleViewModel =
            HelperModelsView.obtainViewModelHelpCenterArticle((AppCompatActivity) activity);
        mHelpCenterInteractor = helpCenterInteractor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
            .inflate(R.layout.help_center_adapter, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mValuesFiltered != null && !mValuesFiltered.isEmpty()) {
            // getAdapterPosition gives the holder's current position instead of the position
            // captured when binding was requested.
            final HelpCenterCategory helpCenterCategory =
                mValuesFiltered.get(holder.getAdapterPosition());
            holder.mTvCategoryTitle.setText(helpCenterCategory.getName());

            // A recycled holder still has the observer of the category it showed before; without
            // removing it, that category's updates would overwrite this row's article list.
            if (holder.mArticlesLiveData != null && holder.mArticlesObserver != null) {
                holder.mArticlesLiveData.removeObserver(holder.mArticlesObserver);
            }

            holder.mArticlesObserver = new Observer<List<HelpCenterArticle>>() {
                @Override
                public void onChanged(List<HelpCenterArticle> helpCenterArticles) {
                    // A null or empty emission clears the nested list rather than leaving the
                    // previous articles on screen.
                    if (helpCenterArticles != null && !helpCenterArticles.isEmpty()) {
                        holder.mHelpCenterArticleAdapter.updateData(helpCenterArticles,
                            helpCenterCategory.getName());
                    } else {
                        holder.mHelpCenterArticleAdapter.updateData(
                            new ArrayList<HelpCenterArticle>(), helpCenterCategory.getName());
                    }
                }
            };
            // The category's article references select which articles the LiveData emits.
            holder.mArticlesLiveData =
                mHelpCenterArticleViewModel.getArticlesByCategory(helpCenterCategory.getArticles());
            // The observer follows the activity's lifecycle, so it stays registered while the row
            // is off screen; it is removed only on rebind or when the activity is destroyed.
            holder.mArticlesLiveData.observe((AppCompatActivity) mActivity, holder.mArticlesObserver);
        }
    }

    public void updateData(final List<HelpCenterCategory> helpCenterCategories) {
        // The supplied list's elements are copied into the adapter's own list, so later changes to
        // that list object do not alter this one.
        if (mHelpCenterCategories != null && !mHelpCenterCategories.isEmpty()) {
            mHelpCenterCategories.clear();
        }

        mHelpCenterCategories.addAll(helpCenterCategories);

        syncRows(helpCenterCategories);
    }

    private void syncRows(List<HelpCenterCategory> helpCenterCategories) {
        // The diff must be computed before mValuesFiltered is cleared, because it compares the old
        // displayed list with the new one; after the clear it would see an empty old list.
        final DiffUtil.DiffResult diffResult =
            DiffUtil.calculateDiff(new HelpCenterDiffCallback(mValuesFiltered, helpCenterCategories));

        if (!mValuesFiltered.isEmpty()) {
            mValuesFiltered.clear();
        }

        mValuesFiltered.addAll(helpCenterCategories);

        // Dispatch happens after the displayed list is replaced, so the sizes RecyclerView reads
        // match the notifications. For example, if items match one to one, old [A, B] and new [A,
        // C, B] give a single insertion at position 1, count 1.
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int position, int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(int position, int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(int fromPosition, int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(int position, int count, Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mValuesFiltered == null) {
            return 0;
        }
        return mValuesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return null;
    }

    /**
     * Each holder owns one nested article adapter for its whole life; that adapter's click
     * callback and the holder's own onClick do nothing.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LiveData<List<HelpCenterArticle>> mArticlesLiveData;
        Observer<List<HelpCenterArticle>> mArticlesObserver;
        final ExpansionLayout mExpansionLayout;
        final TextView mTvCategoryTitle;
        final RecyclerView mRvArticles;
        final HelpCenterArticleAdapter mHelpCenterArticleAdapter =
            new HelpCenterArticleAdapter(mContext, new HelpCenterArticleAdapter.HelpCenterArticleInteractor() {
                @Override
                public void onClick() {

                }
            });
        final LinearLayout mLLContentExpansion;

        public ViewHolder(View v) {
            super(v);
            mLLContentExpansion = v.findViewById(R.id.ll_container_expansion);
            mExpansionLayout = v.findViewById(R.id.expansion_layout);

            mTvCategoryTitle = v.findViewById(R.id.tv_category_title);

            mRvArticles = v.findViewById(R.id.rv_articles);
            // setHasFixedSize(false) because the nested list's height changes with each category's
            // article count.
            mRvArticles.setHasFixedSize(false);
            mRvArticles.setLayoutManager(new LinearLayoutManager(mContext));
            mRvArticles.setItemAnimator(new DefaultItemAnimator());
            mRvArticles.setAdapter(mHelpCenterArticleAdapter);
        }

        @Override
        public void onClick(View v) {

        }
    }

    interface HelpCenterInteractor {
        void onClick();
    }
}
