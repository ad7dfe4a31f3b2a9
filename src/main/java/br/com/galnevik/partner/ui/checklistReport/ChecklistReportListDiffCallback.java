package br.com.galnevik.partner.ui.checklistReport;

import androidx.recyclerview.widget.DiffUtil;

import br.com.galnevik.partner.data.Record;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two snapshots of the completed checklists for ChecklistReportAdapter. Records are the same
 * item when their ids match; their contents are the same when the fields a report row shows, and
 * its selection, are equal.
 */
public class ChecklistReportListDiffCallback extends DiffUtil.Callback {

    private final List<Record> mOldList;
    private final List<Record> mNewList;

    /**
     * Both lists are kept by reference. They must not change while DiffUtil is reading them by
     * position.
     */
    public ChecklistReportListDiffCallback(List<Record> oldList, List<Record> newList) {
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
        return mOldList.get(oldItemPosition).getId() == mNewList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Record oldRecord = mOldList.get(oldItemPosition);
        Record newRecord = mNewList.get(newItemPosition);

        return Objects.equals(oldRecord.getBoard(), newRecord.getBoard())
                && Objects.equals(oldRecord.getDateService(), newRecord.getDateService())
                && Objects.equals(oldRecord.getChecklist(), newRecord.getChecklist())
                && Objects.equals(oldRecord.getAddress(), newRecord.getAddress())
                && Objects.equals(oldRecord.getServiceValue(), newRecord.getServiceValue())
                && oldRecord.isSelected() == newRecord.isSelected();
    }
}
