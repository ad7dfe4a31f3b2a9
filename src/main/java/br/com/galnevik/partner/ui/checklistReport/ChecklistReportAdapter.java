/*
 * Shows service records as RecyclerView rows with plate, date, checklist, address and money value,
 * and lets the user tick records. updateData replaces the full list mList. syncRows then diffs the
 * shown list mValuesFiltered against the new items and sends exact insert, remove, move and change
 * notices. getFilter parses the query as JSON into a QueryFilter and builds the result on the
 * Filter's worker thread. On publish it reports the count to the interactor and syncs the rows to
 * it. mEnvironmentOS, set through setEnvironmentOS, decides whether the value and selection
 * controls appear.
 */
package br.com.galnevik.partner.ui.checklistReport;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.plugins.Slider.SliderImagensActivity;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ChecklistReportAdapter extends RecyclerView.Adapter<ChecklistReportAdapter.ViewHolder> implements Filterable {

    private String TAG = this.getClass().getSimpleName();
    /**
     * Holds the last query seen by the filter's test, or "" when that query was null.
     */
    private String mQuerySearch = "";

    private ChecklistReportActivity mActivity;
    private IAdapterInteractor mIAdapterInteractor;

    /**
     * mList is the full data set and is read or refilled only under this adapter's lock.
     * mValuesFiltered is what the rows show. mFiltered is the latest filter output.
     */
    protected List<Record> mList = new ArrayList<>();
    protected List<Record> mValuesFiltered = new ArrayList<>();
    protected List<Record> mFiltered = new ArrayList<>();

    /**
     * Selects the row mode in mountInfo. With 0 the value and selection area are hidden. With 1
     * the checkbox shows. With 2 the conciliation label shows instead of the checkbox. Any other
     * value leaves visibility as the recycled view had it.
     */
    private int mEnvironmentOS = 0;

    ChecklistReportAdapter(ChecklistReportActivity activity, IAdapterInteractor mIAdapterInteractor) {
        this.mActivity = activity;
        this.mIAdapterInteractor = mIAdapterInteractor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.checklist_report_adapter, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The bounds check uses the position passed in, but the record is read at the holder's
        // adapter position.
        if (mValuesFiltered != null && position < mValuesFiltered.size()) {
            final Record record = mValuesFiltered.get(holder.getAdapterPosition());
            mountInfo(record, holder);
        }
    }

    private void mountInfo(final Record record, final ViewHolder holder) {

        holder.mTvBoard.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_record_plate), record.getBoard()));

        String dateFormat = "";
        // Parses the service date with the "yyyy-MM-dd'T'HH:mm:ss" pattern and shows it as
        // day/month/year with a 12-hour clock and an AM/PM marker. If parsing or formatting
        // throws, the label gets an empty date.
        try {
            dateFormat = ActivityUtils.formatDate(ActivityUtils.parseDate(record.getDateService(), "yyyy-MM-dd'T'HH:mm:ss", null), "dd/MM/yyyy hh:mm a", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        holder.mTvDateTime.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_record_date), dateFormat));

        holder.mTvService.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.item_label_order), record.getChecklist()));

        // Falls back to " - " when the record has no address or its localised text is blank.
        String mAddress = " - ";
        if (record.getAddress() != null && !StringUtils.isBlank(record.getAddress().getLocalisedAddress())) {
            mAddress = record.getAddress().getLocalisedAddress();
        }

        holder.mTvAddress.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_local), mAddress));

        String mRecordValue = "";
        // A null service value is shown as zero money instead of failing.
        Double recordDouble = 0.0;
        if (record.getServiceValue() != null) {
            recordDouble = record.getServiceValue().doubleValue();
        }
        mRecordValue = Util.setCurrentMoney(mActivity, recordDouble);

        holder.mTvServiceValue.setText(Util.getBuildTitleDescriptionText(setLanguage(R.string.label_service_value), mRecordValue));

        // Visibility is set on every bind because holders are recycled. Case 0 leaves the checkbox
        // and conciliation label untouched, since their parent area is hidden.
        switch (mEnvironmentOS) {
            case 0:
                holder.mTvServiceValue.setVisibility(View.GONE);
                holder.mLlSelect.setVisibility(View.GONE);
                break;
            case 1:
                holder.mTvServiceValue.setVisibility(View.VISIBLE);
                holder.mLlSelect.setVisibility(View.VISIBLE);
                holder.mCheckbox.setVisibility(View.VISIBLE);
                holder.mTvConciliate.setVisibility(View.GONE);
                break;
            case 2:
                holder.mTvServiceValue.setVisibility(View.VISIBLE);
                holder.mLlSelect.setVisibility(View.VISIBLE);
                holder.mCheckbox.setVisibility(View.GONE);
                holder.mTvConciliate.setVisibility(View.VISIBLE);
                break;
        }

        // Restores the checked state from this record before replacing the listener, so a recycled
        // row never shows another record's tick.
        holder.mCheckbox.setChecked(record.isSelected());
        holder.mCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is stored on the Record, so it survives scrolling and filtering.
                // The interactor is only notified and must read the records to count what is
                // ticked.
                record.setSelected(holder.mCheckbox.isChecked());
                mIAdapterInteractor.selectCheckbox();
            }
        });

    }

    private void registerBrasarioCustomEvent(String eventName) {
        BrasarioCustom.getInstance(mActivity).registerEvent(eventName, 1);
    }

    /**
     * Rebinds every row. This is needed after setEnvironmentOS, because diffing alone does not
     * redraw records that did not change.
     */
    public void refreshList() {
        notifyDataSetChanged();
    }

    private void showGallery(ArrayList<String> images) {
        HelperSession.getInstance(ClubApplication.getContext()).setGalleryList(images);
        Intent intent = new Intent(mActivity, SliderImagensActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list.
        if (mValuesFiltered == null) {
            return 0;
        }
        return mValuesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                try {
                    // A null query throws here. Malformed JSON also throws. Both reach the outer
                    // catch, which returns the whole list.
                    String queryString = query.toString();
                    QueryFilter queryFilter = new Gson().fromJson(queryString, QueryFilter.class);
                    if (queryFilter == null) {
                        // A JSON null gives no QueryFilter, and the result is mList itself, not a
                        // copy.
                        mFiltered = mList;
                    } else {
                        List<Record> mFilteredList = new ArrayList<>();
                        List<Record> snapshot;
                        // Copies mList under the lock that updateData uses, so the worker thread
                        // never walks a list while it is being cleared and refilled.
                        synchronized (ChecklistReportAdapter.this) {
                            snapshot = new ArrayList<>(mList);
                        }
                        for (Record item : snapshot) {
                            try {
                                // With the test as written, an item is kept only when the filter's
                                // query is null, so a non-null query yields an empty result. If
                                // the test throws for one item, only that item is skipped.
                                if (isQueryContains(item, queryFilter.getQuery())) {
                                    mFilteredList.add(item);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        mFiltered = mFilteredList;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mFiltered = mList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = mFiltered;
                return filterResults;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                try {
                    // The cast holds because each path in performFiltering stores an ArrayList.
                    // The count goes to the interactor before the rows change.
                    mFiltered = (ArrayList<Record>) filterResults.values;
                    mIAdapterInteractor.resultFilter(mFiltered.size());
                    syncRows(mFiltered);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Also records the query in mQuerySearch as a side effect. This runs on the filtering
            // thread.
            private boolean isQueryContains(Record item, String query) {
                if (query == null) {
                    mQuerySearch = "";
                    return true;
                }
                mQuerySearch = query;
                return false;
            }

        };
    }

    void setEnvironmentOS(int mEnvironmentOS) {
        this.mEnvironmentOS = mEnvironmentOS;
    }

    /**
     * Returns the live shown list, not a copy, so callers see later syncs.
     */
    public List<Record> getListAdapter() {
        return mValuesFiltered;
    }

    /**
     * Refills mList in place instead of replacing it, so a filter result that is mList itself
     * follows along. The rows then show all the items, whatever filter was applied before.
     */
    void updateData(List<Record> items) {
        synchronized (this) {
            if (mList != null && mList.size() > 0) {
                mList.clear();
            }
            mList.addAll(items);
        }
        syncRows(items);
    }

    /**
     * The diff is computed against the old contents before mValuesFiltered is cleared and
     * refilled. Dispatching it afterwards lets RecyclerView move rows from their old positions to
     * the new ones.
     */
    private void syncRows(List<Record> items) {
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ChecklistReportListDiffCallback(
                mValuesFiltered, items));
        if (!mValuesFiltered.isEmpty()) {
            mValuesFiltered.clear();
        }
        mValuesFiltered.addAll(items);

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

    /**
     * Reads the string from LocaleHelper's resources. If that throws, it falls back to the
     * activity's own resources.
     */
    private String setLanguage(int resourceId) {
        String titleLanguage;
        try {
            titleLanguage = LocaleHelper.getResourceLanguage(mActivity).getString(resourceId);
        } catch (Exception e) {
            e.printStackTrace();
            titleLanguage = mActivity.getString(resourceId);
        }
        return titleLanguage;
    }

    /**
     * Uses the same fallback, with complement passed as the format argument.
     */
    private String setLanguage(int resourceId, String complement) {
        String titleLanguage;
        try {
            titleLanguage = LocaleHelper.getResourceLanguage(mActivity).getString(resourceId, complement);
        } catch (Exception e) {
            e.printStackTrace();
            titleLanguage = mActivity.getString(resourceId, complement);
        }
        return titleLanguage;
    }

    /**
     * Finds each row view once when the holder is created, so mountInfo only sets text, state and
     * visibility.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mTvBoard;
        final TextView mTvDateTime;
        final TextView mTvService;
        final TextView mTvAddress;
        final TextView mTvServiceValue;
        final TextView mTvConciliate;
        final LinearLayout mLlSelect;
        final CheckBox mCheckbox;

        ViewHolder(View view) {
            super(view);

            mLlSelect = (LinearLayout) view.findViewById(R.id.ll_select);
            mTvConciliate = (TextView) view.findViewById(R.id.tv_conciliate);
            mTvBoard = (TextView) view.findViewById(R.id.tv_board);
            mTvDateTime = (TextView) view.findViewById(R.id.tv_datetime);
            mTvService = (TextView) view.findViewById(R.id.tv_service);
            mTvAddress = (TextView) view.findViewById(R.id.tv_address);
            mTvServiceValue = (TextView) view.findViewById(R.id.tv_service_value);
            mCheckbox = (CheckBox) view.findViewById(R.id.cb_select);
        }
    }

    /**
     * Implemented by the screen. selectCheckbox is called after each tick, and resultFilter with
     * the filtered count before the rows are synced.
     */
    interface IAdapterInteractor {
        void selectCheckbox();

        void resultFilter(int size);
    }

}
