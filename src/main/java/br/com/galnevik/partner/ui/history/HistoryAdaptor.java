/*
 * Shows history records in a RecyclerView and narrows them with a filter passed as a JSON string.
 * mValues holds the full list and mValuesFiltered holds the list on screen. Binding, item count
 * and row clicks all read mValuesFiltered. The Filter reads mValues and, when its results are
 * published, replaces mValuesFiltered. The constraint given to getFilter().filter(...) is expected
 * to be a Gson-serialised HistoryFilter, and tapping a row passes the shown record to
 * HistoryActivity.showInfoFragment.
 */
package br.com.galnevik.partner.ui.history;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.RecordUtils;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class HistoryAdaptor extends RecyclerView.Adapter<HistoryAdaptor.ViewHolder> implements Filterable {

    /**
     * Full list as last supplied; every branch of performFiltering starts from this list.
     */
    protected List<Record> mValues;
    /**
     * List actually displayed. It starts as the same list object as mValues and is replaced by
     * publishResults.
     */
    protected List<Record> mValuesFiltered;
    /**
     * Activity used both for locale-aware string lookup and to open the detail view when a row is
     * clicked.
     */
    private HistoryActivity parent;

    HistoryAdaptor(HistoryActivity parent, List<Record> items) {
        mValues = items;
        mValuesFiltered = items;
        this.parent = parent;
    }

    /**
     * clearData runs first and empties the previous lists in place; then both references point at
     * the new data and every row is redrawn.
     */
    void updateData(List<Record> data) {
        clearData();
        mValues = data;
        mValuesFiltered = data;
        notifyDataSetChanged();
    }

    void clearData() {
        if (mValues != null) mValues.clear();
        if (mValuesFiltered != null) mValuesFiltered.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.history_list_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each row shows the record id and the formatted service date. Service name and status are
        // left blank when there is no service status, and the car name is left blank when there is
        // no car.
        holder.mTvOrder.setText(String.valueOf(mValuesFiltered.get(position).getId()));
        holder.mTvDate.setText(mValuesFiltered.get(position).getFormattedServiceDate());
        if (mValuesFiltered.get(position).getServiceStatus() != null) {
            holder.mTvService.setText(RecordUtils.getServiceName(mValuesFiltered.get(position)));
            holder.mTvStatus.setText(RecordUtils.getStatusDetail(mValuesFiltered.get(position)));
        } else {
            holder.mTvService.setText("");
            holder.mTvStatus.setText("");
        }
        if (mValuesFiltered.get(position).getCar() != null)
            holder.mTvCarro.setText(RecordUtils.getCarName(mValuesFiltered.get(position), true));
        else
            holder.mTvCarro.setText("");
        // The row view is tagged with the record id boxed as an Integer.
        holder.itemView.setTag(Integer.valueOf(mValuesFiltered.get(position).getId()));
        // Labels are resolved through setLanguage on every bind, so they come from LocaleHelper's
        // resources.
        holder.mTvLblOrder.setText(setLanguage(R.string.item_label_order));
        holder.mTvLblDate.setText(setLanguage(R.string.item_label_date));
        holder.mTvLblService.setText(setLanguage(R.string.item_label_service));
        holder.mTvLblStatus.setText(setLanguage(R.string.item_label_status));
        holder.mTvLblCar.setText(setLanguage(R.string.label_car));
    }

    /**
     * Looks the string up in the resources LocaleHelper returns for the activity. If that throws,
     * it logs the trace and falls back to the activity's default resources.
     */
    private String setLanguage(int string) {
        String gen;
        try {
            gen = LocaleHelper.getResourceLanguage(parent).getString(string);
        } catch (Exception e) {
            e.printStackTrace();
            gen = parent.getString(string);
        }
        return gen;
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        if (mValuesFiltered == null) {
            return 0;
        }
        return mValuesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                List<Record> filtered;
                try {
                    // The constraint is parsed as a HistoryFilter. A result of null keeps the full
                    // list, and so does any exception, including a null constraint, because it
                    // lands in the outer catch.
                    HistoryFilter filter = new Gson().fromJson(constraint.toString(), HistoryFilter.class);
                    if (filter == null) {
                        filtered = mValues;
                    } else {
                        List<Record> auxValues = new ArrayList<>();
                        // A record is kept only when it passes all three tests. An exception while
                        // testing one record is swallowed and that record is left out, for example
                        // a record with no car or one with an empty service list when a service id
                        // is set.
                        for (Record record : mValues) {
                            try {
                                if (isQueryContains(record, filter.getQuery()) &&
                                        isServiceContains(record, filter.getServiceId()) &&
                                        isDateContains(record, filter.getStartDate(), filter.getEndDate())) {
                                    auxValues.add(record);
                                }
                            } catch (Exception e) {
                            }
                        }
                        filtered = auxValues;
                    }
                } catch (Exception e) {
                    filtered = mValues;
                }
                FilterResults results = new FilterResults();
                results.values = filtered;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Swaps in the new displayed list and redraws. When no filter applied, this is the
                // mValues object itself.
                mValuesFiltered = (ArrayList<Record>) results.values;
                notifyDataSetChanged();
            }

            private boolean isQueryContains(Record record, String query) {
                // A null query matches everything. Otherwise the query is matched
                // case-insensitively as a substring of the car model or board, or as a plain
                // substring of the decimal id; query "12" matches id 3120.
                if (query == null) return true;
                return record.getCar().getModel().toLowerCase().contains(query.toLowerCase()) ||
                        record.getCar().getBoard().toLowerCase().contains(query.toLowerCase()) ||
                        String.valueOf(record.getId()).contains(query.toLowerCase());
            }

            private boolean isServiceContains(Record record, int id) {
                // Service id 0 means no service restriction. Otherwise only the record's first
                // service id is compared.
                if (id == 0) return true;
                return record.getServices().get(0).getId() == id;
            }

            private boolean isDateContains(Record record, Date startDate, Date endDate) {
                // A date restriction applies only when both bounds are set, and only the signs of
                // the two comparisons matter. For a record date d between start and end, the signs
                // are negative and negative, so the product is positive; d equal to either bound
                // gives 0. Both outcomes keep the record. If d is after end, the signs are
                // negative and positive, so the product is negative and the record is dropped.
                return (startDate == null || endDate == null ||
                        (startDate.compareTo(HelperDateUtils.getDateFromString(record.getDateService())) * HelperDateUtils.getDateFromString(record.getDateService())
                                .compareTo(endDate)) >= 0);
            }
        };
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        final TextView mTvOrder;
        final TextView mTvDate;
        final TextView mTvService;
        final TextView mTvStatus;
        final TextView mTvCarro;
        final TextView mTvLblOrder;
        final TextView mTvLblDate;
        final TextView mTvLblService;
        final TextView mTvLblStatus;
        final TextView mTvLblCar;

        ViewHolder(View view) {
            super(view);
            mTvOrder = view.findViewById(R.id.item_history_tv_order);
            mTvDate = view.findViewById(R.id.item_history_tv_date);
            mTvService = view.findViewById(R.id.item_history_tv_service);
            mTvStatus = view.findViewById(R.id.item_history_tv_status);
            mTvCarro = view.findViewById(R.id.item_history_carro_status);
            mTvLblOrder = view.findViewById(R.id.item_history_tv_order_label);
            mTvLblDate = view.findViewById(R.id.item_history_tv_date_label);
            mTvLblService = view.findViewById(R.id.item_history_tv_service_label);
            mTvLblStatus = view.findViewById(R.id.item_history_tv_status_label);
            mTvLblCar = view.findViewById(R.id.item_history_carro_label);
            // The position is read when the click happens, so the record matches the current
            // mValuesFiltered even after a filter change. NO_POSITION is ignored, but the click
            // event has already been recorded by then.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    BrasarioCustom.getInstance(ClubApplication.getContext())
                            .registerEvent(BrasarioCustom.CLICK_REPORTS_SHOW_CHECKLIST, 1);
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) return;
                    parent.showInfoFragment(mValuesFiltered.get(position));
                }
            });
        }

    }

}
