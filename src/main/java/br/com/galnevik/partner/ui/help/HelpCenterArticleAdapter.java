/*
 * Shows help articles as a list of title rows in a RecyclerView and opens the article detail
 * screen when a row is tapped. updateData is the entry point: it stores the new list and calls
 * syncRows. syncRows diffs the new list against the displayed rows, replaces them and forwards the
 * computed inserts, removals, moves and changes to the adapter's notify methods. Binding and the
 * item count both read the displayed list, and a tap passes the bound article's id and name to the
 * detail activity as intent extras.
 */
package br.com.galnevik.partner.ui.help;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.ui.chat.ChatFragment;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterArticleAdapter extends RecyclerView.Adapter<HelpCenterArticleAdapter.ViewHolder> {

    public static final String TAG = ChatFragment.class.getSimpleName();

    private Context mContext;

    private HelpCenterArticleInteractor mHelpCenterArticleInteractor;

    private List<HelpCenterArticle> mHelpCenterArticleList = new ArrayList<>();
    /**
     * Rows actually displayed. getItemCount and onBindViewHolder read only this list, and syncRows
     * is the only place that rewrites it.
     */
    private List<HelpCenterArticle> mValuesFiltered = new ArrayList<>();

    private String mCategoryTitle;

    public HelpCenterArticleAdapter(Context context, HelpCenterArticleInteractor helpCenterArticleInteractor) {
        mContext = context;
        mHelpCenterArticleInteractor = helpCenterArticleInteractor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.help_center_article_adapter, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The emptiness check keeps get from throwing. With an empty list getItemCount is 0, so
        // binding is not expected then.
        if (mValuesFiltered != null && !mValuesFiltered.isEmpty()) {

            final HelpCenterArticle helpCenterArticle = mValuesFiltered.get(holder.getAdapterPosition());

            holder.mTvArticleTitle.setText(helpCenterArticle.getName());

            // A new listener is attached on every bind, replacing the one from the row's previous
            // article, so a recycled row opens the article it currently shows.
            holder.mRlSelectArticle.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {

                    goToArticleDetail(helpCenterArticle);

                }
            });

        }
    }

    /**
     * Starts the detail screen from the adapter's context, using the detail activity's own extra
     * keys. That activity finishes itself when the id extra is not positive.
     */
    private void goToArticleDetail(HelpCenterArticle helpCenterArticle) {
        Intent intent = new Intent(mContext, HelpCenterArticleDetailActivity.class);
        intent.putExtra(HelpCenterArticleDetailActivity.ARTICLE_ID, helpCenterArticle.getId());
        intent.putExtra(HelpCenterArticleDetailActivity.ARTICLE_TITLE, helpCenterArticle.getName());

        mContext.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return mValuesFiltered.size();
    }

    /**
     * helpCenterArticleList must be non-null, because ArrayList.addAll throws on null. Its
     * elements are copied, so later changes to the caller's list do not reach the adapter without
     * another call.
     */
    public void updateData(List<HelpCenterArticle> helpCenterArticleList, String categoryTitle) {

        this.mCategoryTitle = categoryTitle;

        if (mHelpCenterArticleList != null && !mHelpCenterArticleList.isEmpty())
            mHelpCenterArticleList.clear();

        mHelpCenterArticleList.addAll(helpCenterArticleList);

        syncRows(helpCenterArticleList);
    }

    /**
     * Holds the title view and the clickable row container, looked up once per inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvArticleTitle;
        final RelativeLayout mRlSelectArticle;

        public ViewHolder(View itemView) {
            super(itemView);

            mTvArticleTitle = itemView.findViewById(R.id.tv_article_title);
            mRlSelectArticle = itemView.findViewById(R.id.rl_select_article);
        }
    }

    private void syncRows(List<HelpCenterArticle> currentList) {

        // The diff must be computed before mValuesFiltered is cleared. The callback receives this
        // same list object as the old rows, and clearing it first would make every new row look
        // like an insertion.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                new HelpCenterArticleDiffCallback(mValuesFiltered,
                        currentList));

        if (!mValuesFiltered.isEmpty())
            mValuesFiltered.clear();

        // The data is replaced before dispatching, so the adapter already reports the new size
        // when RecyclerView reacts to the notify calls. For example, going from three rows to two
        // dispatches a removal of one row while getItemCount already returns 2.
        mValuesFiltered.addAll(currentList);

        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(final int position, final int count) {
                notifyItemRangeInserted(position, count);
            }

            @Override
            public void onRemoved(final int position, final int count) {
                notifyItemRangeRemoved(position, count);
            }

            @Override
            public void onMoved(final int fromPosition, final int toPosition) {
                notifyItemMoved(fromPosition, toPosition);
            }

            @Override
            public void onChanged(final int position, final int count,
                                  final Object payload) {
                notifyItemRangeChanged(position, count, payload);
            }
        });
    }

    interface HelpCenterArticleInteractor {
        public void onClick();
    }

}
