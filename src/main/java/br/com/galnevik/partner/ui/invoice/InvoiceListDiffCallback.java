/*
 * Tells DiffUtil how two invoice lists differ, so the invoice list can update only the rows that
 * changed. Rows are matched by id, and a matched pair is then compared field by field on what the
 * row shows. Both lists are held by reference and only read.
 */
package br.com.galnevik.partner.ui.invoice;

import androidx.recyclerview.widget.DiffUtil;

import br.com.galnevik.partner.data.InvoiceModel;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two snapshots of the invoice list for InvoiceAdapter. Invoices are the same item when their
 * ids match; their contents are the same when every field an invoice row shows is equal.
 */
public class InvoiceListDiffCallback extends DiffUtil.Callback {

    /**
     * DiffUtil passes old positions that index into this list and new positions that index into
     * mNewList.
     */
    private final List<InvoiceModel> mOldList;
    private final List<InvoiceModel> mNewList;

    public InvoiceListDiffCallback(List<InvoiceModel> oldList, List<InvoiceModel> newList) {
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
        // An invoice whose id is equal in both lists counts as the same row, moved or changed,
        // instead of being removed and added again.
        return mOldList.get(oldItemPosition).getId() == mNewList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        InvoiceModel oldInvoice = mOldList.get(oldItemPosition);
        InvoiceModel newInvoice = mNewList.get(newItemPosition);

        // DiffUtil calls this only for pairs that areItemsTheSame matched, and a false result
        // rebinds that row. Nullable fields go through Objects.equals, so two nulls count as
        // equal. Status, identification and service total are compared with ==.
        return oldInvoice.getInvoiceStatus() == newInvoice.getInvoiceStatus()
                && oldInvoice.getIdentification() == newInvoice.getIdentification()
                && Objects.equals(oldInvoice.getCreationDate(), newInvoice.getCreationDate())
                && Objects.equals(oldInvoice.getInitPeriodDate(), newInvoice.getInitPeriodDate())
                && Objects.equals(oldInvoice.getFinalPeriodDate(), newInvoice.getFinalPeriodDate())
                && Objects.equals(oldInvoice.getServicesName(), newInvoice.getServicesName())
                && Objects.equals(oldInvoice.getSendTo(), newInvoice.getSendTo())
                && oldInvoice.getTotalServices() == newInvoice.getTotalServices()
                && Objects.equals(oldInvoice.getTotalValueFormated(), newInvoice.getTotalValueFormated())
                && Objects.equals(oldInvoice.getInvoiceLink(), newInvoice.getInvoiceLink());
    }
}
