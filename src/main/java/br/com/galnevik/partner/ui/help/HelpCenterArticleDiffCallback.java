package br.com.galnevik.partner.ui.help;

import androidx.recyclerview.widget.DiffUtil;

import br.com.galnevik.partner.data.HelpCenterArticle;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two snapshots of a category's articles for HelpCenterArticleAdapter. Articles are the same
 * item when their ids match; their contents are the same when their names, the only field a row
 * shows, are equal.
 */
public class HelpCenterArticleDiffCallback extends DiffUtil.Callback {

    private final List<HelpCenterArticle> mOldList;
    private final List<HelpCenterArticle> mNewList;

    /**
     * Both lists are kept by reference. They must not change while DiffUtil is reading them by
     * position.
     */
    public HelpCenterArticleDiffCallback(List<HelpCenterArticle> oldList, List<HelpCenterArticle> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(mOldList.get(oldItemPosition).getId(), mNewList.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Objects.equals(mOldList.get(oldItemPosition).getName(), mNewList.get(newItemPosition).getName());
    }
}
