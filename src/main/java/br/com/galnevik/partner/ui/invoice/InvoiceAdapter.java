/*
 * Shows a list of invoices in a RecyclerView and lets it be filtered. updateData copies the loaded
 * invoices into the master list mList, and syncRows diffs them against the displayed list
 * mValuesFiltered before replacing its contents, so only the rows that differ are notified. The
 * filter parses its query as JSON into a QueryFilter and matches a snapshot of mList on the
 * filter's worker thread. publishResults then reports the count to the interactor and passes the
 * result through syncRows. Each bound row wires its buttons to IAdapterInteractor callbacks that
 * carry the invoice of that row.
 */
package br.com.galnevik.partner.ui.invoice;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.InvoiceModel;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ml.ui.util.DimensionUtil;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.plugins.Slider.SliderImagensActivity;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"WeakerAccess", "unused"})
public class InvoiceAdapter extends RecyclerView.Adapter<InvoiceAdapter.ViewHolder> implements Filterable {
    private String TAG = getClass().getSimpleName();
    // Master list of the invoices given to updateData; it is also the lock that guards its own
    // contents between updateData and the filter's snapshot.
    protected List<InvoiceModel> mList = new ArrayList<>();
    // Rows currently shown, read by getItemCount and onBindViewHolder; syncRows replaces its
    // contents in place, so the same list object stays in use.
    protected List<InvoiceModel> mValuesFiltered = new ArrayList<>();
    // Latest filter result; it points at mList itself when the query is absent or fails to parse.
    protected List<InvoiceModel> mFiltered = new ArrayList<>();
    private InvoiceActivity mActivity;
    private InvoiceAdapter.IAdapterInteractor mIAdapterInteractor;
    // Last query text seen by isQueryContains, reset to empty when the query is null.
    private String mQuerySearch = "";

    // The activity supplies strings and contexts; the interactor receives the row actions and the
    // filter count.
    InvoiceAdapter(InvoiceActivity context, IAdapterInteractor iAdapterInteractor) {
        mActivity = context;
        mIAdapterInteractor = iAdapterInteractor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.invoice_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only positions inside the displayed list are bound; the item itself is read at the
        // holder's current adapter position.
        if (mValuesFiltered != null && position < mValuesFiltered.size())
            mountInfo(mValuesFiltered.get(holder.getAdapterPosition()), holder);
    }

    // Fills every text of a row from one invoice and picks which buttons show. Every field is set
    // on each bind because holders are recycled, so a skipped setter would leave the previous
    // invoice's value on screen.
    private void mountInfo(final InvoiceModel invoice, ViewHolder holder) {
        String date = "";
        String period = "";
        int status = invoice.getInvoiceStatus();
        // Status 2 reads as paid; any other value, including an unknown one, shows pending.
        holder.mTvStatus.setText(setLanguage(status == 2 ? R.string.label_pay : R.string.label_pending));
        holder.mTvNumberInvoice.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_number_invoice), String.valueOf(invoice.getIdentification())));
        // If parsing or formatting throws, date stays empty and the row shows its label with a
        // blank value; the output uses a 12-hour hh with an am/pm marker.
        try {
            date = ActivityUtils.formatDate(ActivityUtils.parseDate(invoice.getCreationDate(), "yyyy-MM-dd'T'HH:mm:ss", null), "dd/MM/yyyy hh:mm a", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mTvCriationDate.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_criation_date), date));
        try {
            // Both ends of the period must convert; if either throws, period stays empty rather
            // than showing half a range.
            String init = ActivityUtils.formatDate(ActivityUtils.parseDate(invoice.getInitPeriodDate(), "yyyy-MM-dd'T'HH:mm:ss", null), "dd/MM/yyyy", null);
            String with = ActivityUtils.formatDate(ActivityUtils.parseDate(invoice.getFinalPeriodDate(), "yyyy-MM-dd'T'HH:mm:ss", null), "dd/MM/yyyy", null);
            period = init + " - " + with;
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mTvPeriod.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_period_sub), period));
        holder.mTvService.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_services), invoice.getServicesName()));
        holder.mTvSentTo.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_sent_to), invoice.getSendTo()));
        holder.mTvTotalServices.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_total_services), String.valueOf(invoice.getTotalServices())));
        holder.mTvInvoiceValue.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_invoice_value), invoice.getTotalValueFormated()));
        // Exactly one of view-file and attach-file is visible, chosen by whether the invoice link
        // is blank. Status 2 hides remove and aligns the visible button to the right edge.
        // Otherwise remove stays visible and the button goes to the left edge; the other edge's
        // rule is cleared with 0.
        if (status == 2) {
            holder.mBtnRemove.setVisibility(View.GONE);
            if (StringUtils.isBlank(invoice.getInvoiceLink())) {
                holder.mLlButtonViewFile.setVisibility(View.GONE);
                holder.mBtnAttachFile.setVisibility(View.VISIBLE);
                // The cast throws ClassCastException unless the button's parent is a
                // RelativeLayout; the params object is edited in place, with no new
                // setLayoutParams call.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mBtnAttachFile.getLayoutParams();
                // A recycled holder can still carry the left rule from an unpaid invoice, and with
                // both edge rules set the view would span between the two edges.
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            } else {
                holder.mLlButtonViewFile.setVisibility(View.VISIBLE);
                holder.mBtnAttachFile.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mLlButtonViewFile.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            }
        } else {
            holder.mBtnRemove.setVisibility(View.VISIBLE);
            if (StringUtils.isBlank(invoice.getInvoiceLink())) {
                holder.mLlButtonViewFile.setVisibility(View.GONE);
                holder.mBtnAttachFile.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mBtnAttachFile.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            } else {
                holder.mLlButtonViewFile.setVisibility(View.VISIBLE);
                holder.mBtnAttachFile.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.mLlButtonViewFile.getLayoutParams();
                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
            }
        }

        // Listeners are replaced on every bind and capture this invoice, so a recycled row reports
        // the item it now shows.
        holder.mLlButtonViewFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIAdapterInteractor.onViewFile(invoice);
            }
        });
        holder.mBtnAttachFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIAdapterInteractor.onAttachFile(invoice);
            }
        });
        // The remove-file icon gets its listener whatever the buttons' visibility; its own
        // visibility is not set here.
        holder.mIvButtonRemoveFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIAdapterInteractor.onRemoveFile(invoice);
            }
        });
        holder.mBtnRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIAdapterInteractor.onRemoveInvoice(invoice);
            }
        });

    }

    // Records one occurrence of the named event through the BrasarioCustom instance obtained for
    // the activity.
    private void registerBrasarioCustomEvent(String name) {
        BrasarioCustom brasarioCustom = BrasarioCustom.getInstance(mActivity);
        brasarioCustom.registerEvent(name, 1);
    }


    // Rebinds every row without diffing, for items changed in place while the list stays the same.
    public void refreshList() {
        notifyDataSetChanged();
    }

    @SuppressWarnings({"ConstantConditions", "unused"})
    private TextView setTextView(LinearLayout parent, Context context, String text, Boolean bold) {
        TextView mTextView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mTextView.setLayoutParams(params);
        if (bold) {
            params.setMargins(0, DimensionUtil.dpToPx(3), 0, 0);
            mTextView.setTypeface(null, Typeface.BOLD);
            mTextView.setTextColor(mActivity.getResources().getColor(R.color.gray_dark_100));
        } else {
            params.setMargins(0, 0, 0, 0);
            if (text == null || text.isEmpty()) {
                text = setLanguage(R.string.label_step_preview_unanswered);
                mTextView.setTextColor(mActivity.getResources().getColor(R.color.red));
            }
        }
        mTextView.setTextSize(12);
        mTextView.setText(text);
        parent.addView(mTextView);
        return mTextView;
    }

    // The gallery list goes through the HelperSession singleton rather than the Intent, so it is
    // stored before the slider activity starts.
    private void showGallery(ArrayList<String> gallery) {
        HelperSession helperSession = HelperSession.getInstance(ClubApplication.getContext());
        helperSession.setGalleryList(gallery);

        mActivity.startActivity(new Intent(mActivity, SliderImagensActivity.class));
    }

    @Override
    public int getItemCount() {
        // A null displayed list counts as empty.
        return mValuesFiltered == null ? 0 : mValuesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        // A new Filter is built on each call; its methods read and overwrite the adapter's fields
        // rather than keeping state of their own.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                try {
                    // The query is JSON for QueryFilter, not plain text. Gson returns null for
                    // empty input, which keeps every invoice; malformed JSON, or a null query
                    // whose toString throws, reaches the outer catch with the same result.
                    QueryFilter queryFilter = new Gson().fromJson(query.toString(), QueryFilter.class);
                    if (queryFilter == null) {
                        mFiltered = mList;
                    } else {
                        List<InvoiceModel> auctionsFiltered = new ArrayList<>();
                        List<InvoiceModel> snapshot;
                        // Copying mList under its lock lets updateData change the master list
                        // while this loop runs on the worker thread.
                        synchronized (mList) {
                            snapshot = new ArrayList<>(mList);
                        }
                        for (InvoiceModel auction : snapshot) {
                            // A match that throws drops only that invoice; the rest are still
                            // checked.
                            try {
                                if (isQueryContains(auction, queryFilter.getQuery())) {
                                    auctionsFiltered.add(auction);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        mFiltered = auctionsFiltered;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mFiltered = mList;
                }
                FilterResults results = new FilterResults();
                results.values = mFiltered;
                return results;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                try {
                    // publishResults runs on the UI thread, so the displayed list only changes
                    // there; any error, such as values that are not an ArrayList, is logged and
                    // leaves the rows as they were.
                    mFiltered = (ArrayList<InvoiceModel>) filterResults.values;
                    // The interactor gets the count before the rows change.
                    mIAdapterInteractor.resultFilter(mFiltered.size());
                    syncRows(mFiltered);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // A null query matches every invoice and clears mQuerySearch; otherwise the query text
            // is kept in mQuerySearch.
            private boolean isQueryContains(InvoiceModel auction, String query) {
                if (query == null) {
                    mQuerySearch = "";
                    return true;
                }
                mQuerySearch = query;

                return false;
            }
        };
    }

    // Returns the live displayed list, not a copy; changing it skips the diff and the item
    // notifications.
    public List<InvoiceModel> getListAdapter() {
        return mValuesFiltered;
    }

    // Replaces the master list under its lock and shows list directly, so a filter applied earlier
    // is not re-run and the rows show every invoice until the next filter call. A null list throws
    // from addAll after mList has already been cleared.
    void updateData(List<InvoiceModel> list) {
        synchronized (mList) {
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            mList.addAll(list);
        }
        syncRows(list);
    }

    // The diff has to be computed before mValuesFiltered is cleared, because it compares the old
    // contents with listInvoices. The contents are then swapped in place, and the inserts,
    // removals, moves and changes are sent to the RecyclerView as item notifications.
    private void syncRows(List<InvoiceModel> listInvoices) {

        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new InvoiceListDiffCallback(mValuesFiltered, listInvoices));
        if (!mValuesFiltered.isEmpty()) {
            mValuesFiltered.clear();
        }
        mValuesFiltered.addAll(listInvoices);

        result.dispatchUpdatesTo(new ListUpdateCallback() {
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

    // Looks up the string in the resources LocaleHelper returns for the activity; if that throws,
    // the activity's own resources are used.
    private String setLanguage(int id) {
        try {
            return LocaleHelper.getResourceLanguage(mActivity).getString(id);
        } catch (Exception e) {
            e.printStackTrace();
            return mActivity.getString(id);
        }
    }

    // Same fallback, with text passed as the format argument of the string.
    private String setLanguage(int id, String text) {
        try {
            return LocaleHelper.getResourceLanguage(mActivity).getString(id, text);
        } catch (Exception e) {
            e.printStackTrace();
            return mActivity.getString(id, text);
        }
    }

    private void initAuction(ViewHolder holder) {
    }

    // Row actions call back with the invoice shown in that row; resultFilter gets the number of
    // invoices left after filtering.
    interface IAdapterInteractor {

        void selectCheckbox();

        void resultFilter(int count);

        void onRemoveInvoice(InvoiceModel invoice);

        void onViewFile(InvoiceModel invoice);

        void onAttachFile(InvoiceModel invoice);

        void onRemoveFile(InvoiceModel model);
    }

    // Looks up the row's views once, when the row is inflated, so binding only sets values.
    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvStatus;
        final TextView mTvNumberInvoice;
        final TextView mTvCriationDate;
        final TextView mTvPeriod;
        final TextView mTvService;
        final TextView mTvSentTo;
        final TextView mTvTotalServices;
        final TextView mTvInvoiceValue;
        final Button mBtnAttachFile;
        final Button mBtnRemove;
        final LinearLayout mLlButtonViewFile;
        final ImageView mIvButtonRemoveFile;

        ViewHolder(View view) {
            super(view);
            mTvStatus = view.findViewById(R.id.tv_status);
            mTvNumberInvoice = view.findViewById(R.id.tv_number_invoice);
            mTvCriationDate = view.findViewById(R.id.tv_criation_date);
            mTvPeriod = view.findViewById(R.id.tv_period);
            mTvService = view.findViewById(R.id.tv_service);
            mTvSentTo = view.findViewById(R.id.tv_sent_to);
            mTvTotalServices = view.findViewById(R.id.tv_total_services);
            mTvInvoiceValue = view.findViewById(R.id.tv_invoice_value);
            mBtnAttachFile = view.findViewById(R.id.btn_attach);
            mBtnRemove = view.findViewById(R.id.btn_remove);
            mLlButtonViewFile = view.findViewById(R.id.ll_button_file);
            mIvButtonRemoveFile = view.findViewById(R.id.iv_button_remove_file);
        }
    }
}
