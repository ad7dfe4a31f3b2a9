/*
 * Shows schedule records as cards in a RecyclerView and adds a text search through Filterable.
 * updateData stores the full list in mListRecords and sends it to syncRows. syncRows diffs it
 * against mValuesFiltered, the list that onBindViewHolder and getItemCount read, and dispatches
 * fine-grained notifications. The filter parses its constraint as a JSON QueryFilter and snapshots
 * the full list under the same lock updateData uses. It then keeps the records whose car, client,
 * address, date, identification values or service name contain the query, reports the count to the
 * interactor and syncs the rows. Card and button clicks pass an action id and the record to the
 * interactor and log analytics events.
 */
package br.com.galnevik.partner.ui.checklistSchedule;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.RecordUtils;
import br.com.galnevik.partner.util.widgets.CircularTextView;

import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ChecklistScheduleAdapter extends RecyclerView.Adapter<ChecklistScheduleAdapter.ViewHolder> implements Filterable {

    private String TAG = getClass().getSimpleName();

    /**
     * The three lists are the full data set, the rows currently shown, and the latest filter
     * result. Only mValuesFiltered drives binding and the item count.
     */
    protected List<Record> mListRecords = new ArrayList<>();
    protected List<Record> mValuesFiltered = new ArrayList<>();
    protected List<Record> mFiltered = new ArrayList<>();

    private ChecklistScheduleActivity mChecklistScheduleActivity;

    private boolean isFirstRowDay = false;
    private String mMonthYear = "";
    /**
     * Holds the last query seen by isQueryContains, reset to empty when the parsed filter carries
     * no query.
     */
    private String mQuerySearch = "";

    private CalendarDay mToday;

    private ChecklistScheduleAdapterInteractor mChecklistScheduleAdapterInteractor;

    /**
     * The activity supplies resources, drawables and the context for analytics. The interactor
     * receives clicks and filter counts.
     */
    ChecklistScheduleAdapter(ChecklistScheduleActivity checklistScheduleActivity, ChecklistScheduleAdapterInteractor scheduleAdapterInteractor) {
        this.mChecklistScheduleActivity = checklistScheduleActivity;
        this.mToday = CalendarDay.today();
        this.mChecklistScheduleAdapterInteractor = scheduleAdapterInteractor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.schedule_content_adapter,parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        // Skips binding when the position lies past the current rows, which can happen while the
        // list is being replaced.
        if (mValuesFiltered != null && position < mValuesFiltered.size()) {

            final Record record = mValuesFiltered.get(holder.getAdapterPosition());
            final String recordDate = record.getDateService();
            // Today is formatted with the same pattern as the record dates so that compareTwoDates
            // further down compares like with like.
            final String today = ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null);
            final CalendarDay calendar = ActivityUtils.getCalendarDay(recordDate);

            holder.mTvPlate.setText(RecordUtils.getCarBoard(record));
            holder.mTvChecklist.setText(RecordUtils.getServiceName(mValuesFiltered.get(holder.getAdapterPosition())).trim());
            holder.mTvTime.setText(mValuesFiltered.get(holder.getAdapterPosition()).getFormattedTime());

            // The month/year header appears only on rows flagged as first. Other rows hide it, so
            // a recycled holder does not keep a stale header.
            if (record.isFirstRow()) {
                holder.mTvMonthYear.setText(record.getMonthYear());
                holder.mLlMonthYear.setVisibility(View.VISIBLE);
            } else {
                holder.mLlMonthYear.setVisibility(View.GONE);
            }
            holder.mTvDay.setText(ChecklistScheduleActivity.DAY_LABEL_FORMATTER.format(calendar.getDate()).toUpperCase());
            String day = String.valueOf(calendar.getDay());
            // Pads single-digit days, so day 7 shows as "07" while 15 stays "15".
            holder.mTvNumberDay.setText((day.length() == 1) ? "0" + day : day);
            // Resets to the plain white style before the current-day check so that a recycled
            // holder does not keep the dark highlight.
            holder.mTvNumberDay.setSolidColor("#ffffff");
            holder.mTvNumberDay.setTextColor(mChecklistScheduleActivity.getResources().getColor(R.color.blackDark));
            if (record.isCurrentDay()) {
                holder.mTvNumberDay.setSolidColor("#303030");
                holder.mTvNumberDay.setTextColor(Color.WHITE);
            }

            // These defaults are the "init" look. Status 7 is the only case that also changes the
            // label colour.
            String textBtn = setLanguage(R.string.label_init);
            Drawable drawableBtn = ContextCompat.getDrawable(mChecklistScheduleActivity, R.drawable.ic_icon_continuar_white_22x22);
            int bgBtn = R.drawable.checklist_round_button_init;
            int colorText = mChecklistScheduleActivity.getResources().getColor(R.color.color_2CD68F);

            // Status 5 shows "continue", status 7 shows "canceled", any other keeps "init"
            switch (record.getStatusId()) {
                case 5:
                    textBtn = setLanguage(R.string.label_continue);
                    drawableBtn = ContextCompat.getDrawable(mChecklistScheduleActivity, R.drawable.ic_icon_continuar_green_22x22);
                    bgBtn = R.drawable.checklist_round_button_continue;
                    break;
                case 7:
                    colorText = mChecklistScheduleActivity.getResources().getColor(R.color.color_FF7262);
                    textBtn = setLanguage(R.string.label_canceled);
                    drawableBtn = ContextCompat.getDrawable(mChecklistScheduleActivity, R.drawable.ic_icon_trash_white);
                    bgBtn = R.drawable.checklist_round_button_canceled;
                    break;
            }
            holder.mTvBtnScheduleLabel.setText(textBtn);
            holder.mTvBtnScheduleLabel.setTextColor(colorText);
            holder.mBtnScheduleAction.setCompoundDrawablesWithIntrinsicBounds(null, drawableBtn, null, null);
            holder.mBtnScheduleAction.setBackgroundResource(bgBtn);
            holder.mBtnScheduleAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Action ids passed to the interactor: 0 checklist, 1 open card, 2 remove
                    switch (record.getStatusId()) {
                        // Statuses 3, 4 and 5 all open the checklist with action 0 and differ only
                        // in the event they log. Status 7 sends action 2, and any other status
                        // does nothing on click. Both callbacks are left empty.
                        case 3:
                        case 4:
                        case 5:
                            if (record.getStatusId() == 5)
                                registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHECKLIST_CONTINUE_CARD);
                            else
                                registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHECKLIST_INIT_CARD);
                            mChecklistScheduleAdapterInteractor.onBtnClick(0, record, new RecordCallback() {
                                @Override
                                public void getId(int positionRecord) {
                                }
                            });
                            break;
                        case 7:
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHECKLIST_REMOVE_CARD);
                            mChecklistScheduleAdapterInteractor.onBtnClick(2, record, new RecordCallback() {
                                @Override
                                public void getId(int positionRecord) {
                                }
                            });
                            break;
                    }
                }
            });

            // Hidden first and shown only for pointer records, so recycled holders do not keep the
            // line.
            holder.mVPointerLine.setVisibility(View.GONE);
            if (record.isPointer()) {
                holder.mVPointerLine.setVisibility(View.VISIBLE);
            }

            // The border is white by default. It turns green when compareTwoDates does not return
            // -1 for the record date against today and the record is unread. It turns red when it
            // returns -1.
            Drawable foreground = ContextCompat.getDrawable(mChecklistScheduleActivity, R.drawable.bg_cv_border_white);
            if (ActivityUtils.compareTwoDates(recordDate, today) != -1) {
                if (!record.isWasRead())
                    foreground = ContextCompat.getDrawable(mChecklistScheduleActivity, R.drawable.bg_cv_border_green);
            } else {
                foreground = ContextCompat.getDrawable(mChecklistScheduleActivity, R.drawable.bg_cv_border_red);
            }
            holder.mCvCard.setForeground(foreground);

            holder.mCvCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The open-card event is logged only if the interactor invokes this callback.
                    mChecklistScheduleAdapterInteractor.onBtnClick(1, record, new RecordCallback() {
                        @Override
                        public void getId(int recordId) {
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_CHECKLIST_OPEN_CARD);
                        }
                    });

                }
            });

        }
    }

    private void registerBrasarioCustomEvent(String customEvent) {
        // Each event is registered with a count of 1.
        BrasarioCustom.getInstance(mChecklistScheduleActivity).registerEvent(customEvent, 1);
    }

    @Override
    public int getItemCount() {
        // Returns 0 when the list is null instead of throwing.
        return mValuesFiltered == null ? 0 : mValuesFiltered.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mTvPlate;
        final TextView mTvDay;
        final TextView mTvTime;
        final TextView mTvChecklist;
        final TextView mTvMonthYear;
        final TextView mTvBtnScheduleLabel;
        final CircularTextView mTvNumberDay;
        final Button mBtnScheduleAction;
        final CardView mCvCard;
        final View mVPointerLine;
        final LinearLayout mLlMonthYear;

        ViewHolder(View view) {
            super(view);
            mTvPlate = view.findViewById(R.id.tv_plate);
            mTvDay = view.findViewById(R.id.tv_day);
            mTvTime = view.findViewById(R.id.tv_time);
            mTvChecklist = view.findViewById(R.id.tv_checklist);
            mTvMonthYear = view.findViewById(R.id.tv_month_year);
            mTvBtnScheduleLabel = view.findViewById(R.id.tv_btn_label);
            mTvNumberDay = view.findViewById(R.id.tv_number_day);
            mBtnScheduleAction = view.findViewById(R.id.btn_schedule_action);
            mCvCard = view.findViewById(R.id.cv_card);
            mVPointerLine = view.findViewById(R.id.v_pointer_line);
            mLlMonthYear = view.findViewById(R.id.ll_month_year);
        }
    }

    /**
     * Replaces the full list under a lock on mListRecords, the same lock performFiltering takes
     * for its snapshot. It then shows the new records directly, so any filter result on screen is
     * replaced by the whole set.
     */
    void updateData(List<Record> recordsData) {
        synchronized (mListRecords) {
            if (mListRecords != null) {
                if (mListRecords.size() > 0) mListRecords.clear();
            }

            mListRecords.addAll(recordsData);
        }
        syncRows(recordsData);
    }

    private void syncRows(List<Record> records) {
        // The diff callback is built on mValuesFiltered itself, so the diff must finish before
        // that list is cleared and refilled. Otherwise the old side would already hold the new
        // rows. The updates are dispatched after the swap, so rebinds read the new contents.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ChecklistListDiffCallback(mValuesFiltered, records));
        if (!mValuesFiltered.isEmpty()) mValuesFiltered.clear();
        mValuesFiltered.addAll(records);

        // Each range from the diff is forwarded to the matching notify method of this adapter.
        diffResult.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override
            public void onInserted(int i, int i1) {
                ChecklistScheduleAdapter.this.notifyItemRangeInserted(i, i1);
            }

            @Override
            public void onRemoved(int i, int i1) {
                ChecklistScheduleAdapter.this.notifyItemRangeRemoved(i, i1);
            }

            @Override
            public void onMoved(int i, int i1) {
                ChecklistScheduleAdapter.this.notifyItemMoved(i, i1);
            }

            @Override
            public void onChanged(int i, int i1, Object o) {
                ChecklistScheduleAdapter.this.notifyItemRangeChanged(i, i1, o);
            }
        });
    }

    /**
     * A linear scan by record id that returns the first match, or -1 when no row has that id.
     */
    private int getRecordPositionById(int recordId) {
        int position = -1;
        for (int i = 0; i < mValuesFiltered.size(); i++) {
            if (mValuesFiltered.get(i).getId() == recordId) return i;
        }
        return position;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                try {
                    Gson gson = new Gson();
                    // The constraint must be JSON for QueryFilter. A null parse result shows the
                    // full list. Any exception, including a null constraint whose toString throws,
                    // also falls back to the full list through the outer catch.
                    QueryFilter queryFilter = gson.fromJson(charSequence.toString(), QueryFilter.class);

                    if (queryFilter == null) {
                        mFiltered = mListRecords;
                    } else {

                        ArrayList<Record> filtered = new ArrayList<>();
                        List<Record> snapshot;
                        // performFiltering runs on a worker thread, so it copies the list under
                        // the lock and then iterates that stable copy while updateData may change
                        // the original.
                        synchronized (mListRecords) {
                            snapshot = new ArrayList<>(mListRecords);
                        }

                        for (Record records : snapshot) {
                            // An exception while matching one record only drops that record. The
                            // rest are still checked.
                            try {
                                if (isQueryContains(records, queryFilter.getQuery())) {
                                    filtered.add(records);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        mFiltered = filtered;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    mFiltered = mListRecords;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = mFiltered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                try {
                    // publishResults runs on the UI thread. The interactor hears the count before
                    // the rows are synced.
                    mFiltered = (ArrayList<Record>) filterResults.values;
                    mChecklistScheduleAdapterInteractor.resultFilter(mFiltered.size());
                    syncRows(mFiltered);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private boolean isQueryContains(Record record, String query) {
                // A null query matches every record and clears mQuerySearch.
                if (query == null) {
                    mQuerySearch = "";
                    return true;
                } else {
                    mQuerySearch = query;
                }

                String dateFormatted = null;
                String timeFormatted = null;

                // If the service date fails to parse, both strings stay null and the date and time
                // terms simply never match.
                try {
                    dateFormatted = ActivityUtils.formatDate(ActivityUtils.parseDate(record.getDateService(), "yyyy-MM-dd'T'HH:mm:ss", null), "dd/MM/yyyy 'at' hh:mm a", null);
                    timeFormatted = ActivityUtils.formatDate(ActivityUtils.parseDate(record.getDateService(), "yyyy-MM-dd'T'HH:mm:ss", null), "hh:mm a", null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Every term is a case-insensitive substring test, so "abc" matches a board
                // "ABC1234". Car fields need a car and a non-empty value, and client names need
                // both user and client. The address test trims both sides. Time text uses "hh:mm
                // a", so a service at 14:30 formats as "02:30" plus the am/pm marker, and "2:30"
                // matches it.
                return (record.getCar() != null
                        && (!TextUtils.isEmpty(record.getCar().getModel()) && record.getCar().getModel().toLowerCase().contains(query.toLowerCase())
                        || (!TextUtils.isEmpty(record.getCar().getBoard()) && record.getCar().getBoard().toLowerCase().contains(query.toLowerCase()))
                        || (!TextUtils.isEmpty(record.getCar().getColor()) && record.getCar().getColor().toLowerCase().contains(query.toLowerCase()))))
                        || (record.getUser() != null && record.getUser().getClient() != null &&
                        ((!TextUtils.isEmpty(record.getUser().getClient().getName()) && record.getUser().getClient().getName().toLowerCase().contains(query.toLowerCase()))
                        || (!TextUtils.isEmpty(record.getUser().getClient().getSocialName()) && record.getUser().getClient().getSocialName().toLowerCase().contains(query.toLowerCase()))))
                        || (record.getAddress() != null && record.getAddress().getLocalisedAddress() != null && record.getAddress().getLocalisedAddress().trim().toLowerCase().contains(query.trim().toLowerCase()))
                        || dateFormatted != null && dateFormatted.toLowerCase().contains(query.toLowerCase())
                        || timeFormatted != null && timeFormatted.toLowerCase().contains(query.toLowerCase())
                        || record.getValorIdentificacao1() != null && record.getValorIdentificacao1().toLowerCase().contains(query.toLowerCase())
                        || record.getValorIdentificacao2() != null && record.getValorIdentificacao2().toLowerCase().contains(query.toLowerCase())
                        || (!RecordUtils.getServiceName(record).isEmpty() && RecordUtils.getServiceName(record).trim().toLowerCase().contains(query.toLowerCase()));
            }
        };
    }

    /**
     * The activity's side of the adapter. resultFilter gets the row count after each filter, and
     * onBtnClick gets action 0 for checklist, 1 for open card or 2 for remove, together with the
     * record and a callback.
     */
    interface ChecklistScheduleAdapterInteractor {
        void showHideLayout(Boolean isShow);

        void resultFilter(int resultSize);

        void onBtnClick(int id, Record record, RecordCallback recordCallback);
    }

    /**
     * Of the callbacks this adapter passes, only the open-card one does anything when invoked.
     */
    interface RecordCallback {
        void getId(int recordId);
    }

    /**
     * Reads the string from the resources LocaleHelper returns. On any exception it falls back to
     * the activity's own resources, so a label is still produced.
     */
    private String setLanguage(int id) {
        try {
            Resources resources = LocaleHelper.getResourceLanguage(mChecklistScheduleActivity);
            return resources.getString(id);
        } catch (Exception e) {
            e.printStackTrace();
            return mChecklistScheduleActivity.getString(id);
        }
    }
}
