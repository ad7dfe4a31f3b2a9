package br.com.galnevik.partner.ui.help;

import androidx.recyclerview.widget.DiffUtil;

import br.com.galnevik.partner.data.HelpCenterCategory;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two snapshots of the help center categories for HelpCenterAdapter. Categories are the same
 * item when their ids match; their contents are the same when the name and the ids of the listed
 * articles, in order, are equal.
 */
public class HelpCenterDiffCallback extends DiffUtil.Callback {

    private final List<HelpCenterCategory> mOldList;
    private final List<HelpCenterCategory> mNewList;

    /**
     * Both lists are kept by reference. They must not change while DiffUtil is reading them by
     * position.
     */
    public HelpCenterDiffCallback(List<HelpCenterCategory> oldList, List<HelpCenterCategory> newList) {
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
        HelpCenterCategory oldCategory = mOldList.get(oldItemPosition);
        HelpCenterCategory newCategory = mNewList.get(newItemPosition);

        return Objects.equals(oldCategory.getName(), newCategory.getName())
                && Objects.equals(oldCategory.getArticles(), newCategory.getArticles());
    }
}
