package br.com.galnevik.partner.ui.checklistSchedule;

import androidx.recyclerview.widget.DiffUtil;

import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.util.RecordUtils;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two snapshots of the scheduled checklists for ChecklistScheduleAdapter. Records are the
 * same item when their ids match; their contents are the same when the fields a schedule row shows
 * (plate, services, date, month header, today mark and status) are equal.
 */
public class ChecklistListDiffCallback extends DiffUtil.Callback {

    private final List<Record> mOldList;
    private final List<Record> mNewList;

    /**
     * Both lists are kept by reference. They must not change while DiffUtil is reading them by
     * position.
     */
    public ChecklistListDiffCallback(List<Record> oldList, List<Record> newList) {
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

        return Objects.equals(RecordUtils.getCarBoard(oldRecord), RecordUtils.getCarBoard(newRecord))
                && Objects.equals(RecordUtils.getServiceName(oldRecord), RecordUtils.getServiceName(newRecord))
                && Objects.equals(oldRecord.getDateService(), newRecord.getDateService())
                && Objects.equals(oldRecord.getMonthYear(), newRecord.getMonthYear())
                && oldRecord.isFirstRow() == newRecord.isFirstRow()
                && oldRecord.isCurrentDay() == newRecord.isCurrentDay()
                && oldRecord.getStatusId() == newRecord.getStatusId();
    }
}
