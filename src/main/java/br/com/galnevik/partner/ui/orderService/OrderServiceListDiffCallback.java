package br.com.galnevik.partner.ui.orderService;

import androidx.recyclerview.widget.DiffUtil;

import br.com.galnevik.partner.data.LeilaoOS;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two snapshots of the auctions for OrderServiceAdapter. Auctions are the same item when
 * their ids match; their contents are the same when the fields that decide how a card looks
 * (status, submitted, started, read, type, date, deadline and plate) are equal.
 */
public class OrderServiceListDiffCallback extends DiffUtil.Callback {

    private final List<LeilaoOS> mOldList;
    private final List<LeilaoOS> mNewList;

    /**
     * Both lists are kept by reference. They must not change while DiffUtil is reading them by
     * position.
     */
    public OrderServiceListDiffCallback(List<LeilaoOS> oldList, List<LeilaoOS> newList) {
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
        LeilaoOS oldItem = mOldList.get(oldItemPosition);
        LeilaoOS newItem = mNewList.get(newItemPosition);

        return oldItem.getStatusLeilaoOSId() == newItem.getStatusLeilaoOSId()
                && oldItem.isSubmitted() == newItem.isSubmitted()
                && oldItem.isInit() == newItem.isInit()
                && oldItem.isWasRead() == newItem.isWasRead()
                && oldItem.getType() == newItem.getType()
                && oldItem.getOrderId() == newItem.getOrderId()
                && oldItem.getPeriod() == newItem.getPeriod()
                && Objects.equals(oldItem.getMeasure(), newItem.getMeasure())
                && Objects.equals(oldItem.getDateRegister(), newItem.getDateRegister())
                && Objects.equals(getBoard(oldItem), getBoard(newItem));
    }

    private static String getBoard(LeilaoOS item) {
        return item.getCar() == null ? null : item.getCar().getBoard();
    }
}
