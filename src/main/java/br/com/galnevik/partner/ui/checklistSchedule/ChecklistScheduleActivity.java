/*
 * Shows the partner's local agenda of records as a list grouped under month/year headers, with a
 * collapsible month calendar that marks the days holding records and scrolls the list to a picked
 * day. onCreate wires the views and ends with getChecklists, whose LiveData observer reshapes each
 * emission through checkChecklistsBalls into mRecords, refreshes the adapter and the calendar
 * marks, and on the first emission scrolls to today. Button taps from the adapter or the info
 * modal go through setActionClick, initUpdateStatus or removeRecord, which change status via the
 * view model, open ChecklistStepperActivity, or delete records and then, through
 * QuestionAsyncTask, their stored forms and photos. The search view filters the adapter with a
 * JSON-encoded QueryFilter, while mListSize keeps the last unfiltered count used to restore the
 * result label.
 */
package br.com.galnevik.partner.ui.checklistSchedule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.checklist.ChecklistStepperActivity;
import br.com.galnevik.partner.ui.checklistSchedule.decorators.EventDecorator;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.MenuUtils;
import br.com.galnevik.partner.util.QuestionFormUtil;
import br.com.galnevik.partner.util.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

public class ChecklistScheduleActivity extends ActivityBase implements OnDateSelectedListener, OnMonthChangedListener {

    /**
     * Tag for the log line written when the remove-canceled dialog reports an error.
     */
    private String TAG = getClass().getSimpleName();
    private Activity mActivity;
    private Toolbar mToolbar;
    private Menu mMenuToolbar;
    private MenuItem mSearchMenuItem, mManageItem;
    private SearchView mSearchView;
    /**
     * Source of the agenda LiveData and the target of every status change, read mark and removal
     * done from this screen.
     */
    private PedidosLocalViewModel mRecordViewModel;
    private FormViewModel mFormViewModel;

    private ProgressBar progressBar;
    private LinearLayoutManager mLinearLayoutManager, mShimmerLayoutManager;
    private ChecklistScheduleAdapter mChecklistScheduleAdapter;
    /**
     * List last built by checkChecklistsBalls; scrollToPositionByDate counts positions in it, so
     * its order decides where the list scrolls.
     */
    private List<Record> mRecords = new ArrayList<>();
    /**
     * True until the first emission has scrolled to today; later emissions leave the user's scroll
     * position alone.
     */
    private boolean isFirstAccess = true;
    @BindView(R.id.rv_schedule_list)
    RecyclerView mRecyclerList;
    @BindView(R.id.rv_shimmer_schedule)
    ShimmerRecyclerView mShimmerRecycler;
    @BindView(R.id.tv_schedule_result)
    TextView mTvScheduleResult;
    @BindView(R.id.mcv_checklist)
    MaterialCalendarView mCalendarView;
    @BindView(R.id.tv_month_year)
    TextView mTvMonthYear;


    /**
     * Callback handed over with the most recent adapter button click; removeRecord reports each
     * removed id to it. It stays stored, so later removals, including the bulk one, report to the
     * last callback received. Null until the first click.
     */
    @Nullable
    private ChecklistScheduleAdapter.RecordCallback mRecordCallback;
    /**
     * Results of ActivityUtils.compareTwoDates that count as a match when checkChecklistsBalls
     * picks the pointer record; tested with ArrayUtils.contains.
     */
    private int[] COMPARE_DATES_RESULT = {0, 1};
    /**
     * Captured once in onCreate; checkChecklistsBalls and the first scroll compare record days
     * against this value.
     */
    private CalendarDay mToday;
    /**
     * Held so each new emission can remove the previous marks before adding fresh ones; otherwise
     * every emission would stack another decorator on the calendar.
     */
    private EventDecorator mEventDecorator;

    public static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    public static final DateTimeFormatter DAY_LABEL_FORMATTER = DateTimeFormatter.ofPattern("E");
    /**
     * Month and year pattern for the section headers in the list; checkChecklistsBalls upper-cases
     * its output before comparing.
     */
    public static final DateTimeFormatter MONTH_YEAR_LABEL_FORMATTER = DateTimeFormatter.ofPattern("MMMM/yyyy");
    /**
     * Month-only pattern for mTvMonthYear, so the label shows no year.
     */
    private static final DateTimeFormatter MONTH_LABEL_FORMATTER = DateTimeFormatter.ofPattern("MMMM");
    /**
     * Current search text, set on each keystroke and reset to null when the search view collapses.
     */
    private String mQueryFilter;
    /**
     * Record count of the last emission, zero when it was empty; used to restore the label after
     * search and to pick the scroll target in fetchScheduleRemote.
     */
    private int mListSize;
    /**
     * Set only when the first-access scroll finds a record dated today.
     */
    private int mTodayPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist_schedule);
        ButterKnife.bind(this);
        mActivity = this;

        // Both view models must exist before getChecklists registers its observer and before any
        // click handler runs.
        mRecordViewModel = HelperModelsView.obtainViewModelPedidosLocal(this);
        mFormViewModel = HelperModelsView.obtainViewModelForm(this);

        progressBar = findViewById(R.id.progress_bar);
        // The calendar's own top bar is hidden because mTvMonthYear takes its place:
        // onMonthChanged keeps its text current and tapping it toggles the calendar.
        mCalendarView.setOnDateChangedListener(this);
        mCalendarView.setOnMonthChangedListener(this);
        mCalendarView.setTopbarVisible(false);
        mCalendarView.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        // Today's circle is added here once; the gray event marks are swapped on each emission in
        // checkChecklistsBalls.
        mCalendarView.addDecorator(new TodayDecorator());
        mCalendarView.setTileHeightDp(32);
        mToday = CalendarDay.today();
        mTvMonthYear.setText(Util.capitalizeString(MONTH_LABEL_FORMATTER.format(mToday.getDate())));

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitle(getTitle());
        final ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
        ActivityUtils.setCustomToolbar(this, setLanguageBase(R.string.checklist_schedule_title), R.drawable.ic_arrow_back_white_24dp, R.color.color_activity_title, false, ab, false);
        // One adapter instance serves both the real list and the shimmer list below.
        mChecklistScheduleAdapter = new ChecklistScheduleAdapter(this, mChecklistScheduleAdapterInteractor);
        mLinearLayoutManager = new LinearLayoutManager(this);
        // Each RecyclerView needs its own LayoutManager, since one cannot be attached to two
        // views; hence mShimmerLayoutManager.
        mRecyclerList.setHasFixedSize(false);
        mRecyclerList.setLayoutManager(mLinearLayoutManager);
        mRecyclerList.setItemAnimator(new DefaultItemAnimator());
        mRecyclerList.setAdapter(mChecklistScheduleAdapter);

        mShimmerRecycler = findViewById(R.id.rv_shimmer_schedule);
        mShimmerLayoutManager = new LinearLayoutManager(this);
        mShimmerRecycler.setHasFixedSize(false);
        mShimmerRecycler.setLayoutManager(mShimmerLayoutManager);
        mShimmerRecycler.setItemAnimator(new DefaultItemAnimator());
        mShimmerRecycler.setAdapter(mChecklistScheduleAdapter);
        // Placeholder rows stay visible until the first emission, whose observer hides and removes
        // the shimmer view.
        mShimmerRecycler.showShimmerAdapter();
        // Called last because the observer uses the adapter, the layout manager and the calendar
        // set up above.
        getChecklists();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open calendar and only leaves the screen when the calendar is
        // already hidden.
        if (mCalendarView.getVisibility() == View.VISIBLE) {
            closeCalendar();
        } else {
            super.onBackPressed();
        }
    }

    private void closeCalendar() {
        mCalendarView.setVisibility(View.GONE);
        mTvMonthYear.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_down_black_24dp, 0);

    }

    private void openCalendar() {
        // An expanded search is collapsed and the keyboard hidden so the calendar does not open
        // under an active query.
        if (!mSearchView.isIconified()) {
            mSearchView.setIconified(true);
            mToolbar.collapseActionView();
            Util.hideKeyboard(this);
        }
        // Counts one calendar-open event in the analytics helper.
        BrasarioCustom.getInstance(mActivity).registerEvent(BrasarioCustom.CLICK_CHECKLIST_OPEN_CALENDAR, 1);
        mCalendarView.setVisibility(View.VISIBLE);
        mTvMonthYear.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_drop_up_black_24dp, 0);

    }

    private void getChecklists() {
        // Bound to this activity's lifecycle; every later emission from the local store reruns the
        // whole block.
        mRecordViewModel.getMyAgendaLocal().observe(this, new Observer<List<Record>>() {
            @Override
            public void onChanged(@Nullable List<Record> records) {
                try {
                    // Only true on the first emission, so the shimmer is torn down once.
                    if (mShimmerRecycler.isShown()) {
                        mShimmerRecycler.hideShimmerAdapter();
                        mShimmerRecycler.setVisibility(View.GONE);
                    }

                    String mCurrentDynamicLabel = setLanguageBase(R.string.string_dont_have_services);
                    // Reset first so an empty emission leaves mListSize at zero and the
                    // no-services label in place.
                    mListSize = 0;
                    // A null list throws here inside the try, so the emission is only logged and
                    // the list is left unchanged.
                    if (records.size() > 0) {
                        mListSize = records.size();
                        // The count is passed both as the plural quantity and as the format
                        // argument, so the label reads the number with the matching plural form.
                        mCurrentDynamicLabel = mActivity.getResources().getQuantityString(R.plurals.pl_schedule, mListSize, mListSize);
                    }
                    mTvScheduleResult.setText(mCurrentDynamicLabel);

                    updateListRecords(records);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Writes the result label for a filtered count; zero falls back to the no-match string.
     */
    private void resultFilters(int size) {
        String mCurrentDynamicLabel = setLanguageBase(R.string.string_dont_have_schedule_query);
        if (size > 0) {
            mCurrentDynamicLabel = mActivity.getResources().getQuantityString(R.plurals.pl_schedule_query, size, size);
        }
        mTvScheduleResult.setText(mCurrentDynamicLabel);
    }

    private void setActionClick(Record record) {
        // A record with an offline id always reopens its offline flow, with or without network.
        // Otherwise network is required: status 2 requests 3, status 5 opens the receipt step, and
        // 3 or 4 are set locally to 4 and then request 5. Any other status does nothing.
        if (record.getIdPedidoOffline() > 0) {
            continueOrderOffline(record.getIdPedidoOffline());
        } else if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            switch (record.getStatusId()) {
                case 2:
                    initUpdateStatus(3, record);
                    break;
                case 5:
                    onReceiptSaved(record.getId());
                    break;
                case 4:
                case 3:
                    // The local status is set before the request so the record sent to
                    // updateStatus already carries 4.
                    record.setStatusId(4);
                    initUpdateStatus(5, record);
                    break;
            }
        } else {
            showAlert(setLanguageBase(R.string.label_no_connectivity), Toast.LENGTH_LONG);
        }
    }

    public void initUpdateStatus(final int status, final Record item) {
        // For status 7 the record is removed from the local list before the request; onFailure
        // puts it back with addRecord, so the list shows the removal at once and reverts only on
        // error.
        if (status == 7) {
            mRecordViewModel.removeRecord(item.getId());
        }
        showProgress(true);
        mRecordViewModel.updateStatus(item, new PedidosDataSource.StatusCallback() {
            @Override
            public void onSuccess(final Record record) {
                showProgress(false);
                // Chosen by the requested status, not by the returned one: 3 drops the record from
                // the in-auction list held in mRecords, 5 opens the receipt step, and any other
                // request shows a success toast only when the server returns status 6.
                switch (status) {
                    case 3:
                        mRecordViewModel.removeFromInAuction(record, mRecords);
                        break;
                    case 5:
                        onReceiptSaved(item.getId());
                        break;
                    default:
                        if (record.getStatusId() == 6)
                            showAlert(setLanguageBase(R.string.label_status_update_success), Toast.LENGTH_SHORT);
                        break;
                }

                // Every success except status 7 writes the returned record back into the local
                // store, which triggers a new emission and rebuilds the list.
                if (status != 7) {
                    mRecordViewModel.addRecord(record);
                } else {
                    mRecordViewModel.removeRecord(item.getId());
                }
            }

            @Override
            public void onFailure(String msg) {
                try {
                    showProgress(false);
                    if (status == 7) {
                        mRecordViewModel.addRecord(item);
                    }
                    showAlert(msg, Toast.LENGTH_SHORT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public int getRequestedStatus() {
                return status;
            }
        });
    }

    private void showAlert(String msg, int time) {
        // A null or empty message falls back to the generic submit error so the toast never shows
        // blank.
        if (msg == null || msg.isEmpty()) {
            msg = setLanguageBase(R.string.error_form_submit);
        }
        Toast.makeText(mActivity, msg, time).show();
    }

    private void onReceiptSaved(int id) {
        try {
            Intent intent = new Intent(this, ChecklistStepperActivity.class);
            // Content type 2 opens the stepper for an existing record by its server id;
            // continueOrderOffline uses type 1 with an offline id.
            intent.putExtra("stepContentType", 2);
            intent.putExtra("stepEntityID", id);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void continueOrderOffline(int id) {
        try {
            Intent intent = new Intent(this, ChecklistStepperActivity.class);
            intent.putExtra("stepContentType", 1);
            intent.putExtra("stepEntityID", id);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_remove_all:
                removeAllRecordsCanceled();
                return true;
            case R.id.action_update:
                fetchScheduleRemote();
                return true;
            case R.id.search_menu:
                // Only remembers the item; expanding and collapsing are handled by the listeners
                // set in setMenuSearch.
                mSearchMenuItem = item;
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.tv_month_year)
    void onTogglePageClicked() {
        if (mCalendarView.getVisibility() == View.VISIBLE) {
            closeCalendar();
        } else {
            openCalendar();
        }
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // Scrolls to the first record on the picked day; with isToday false a day without records
        // leaves the list where it is.
        scrollToPositionByDate(date, false);
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        // Fires when the calendar is paged to another month, keeping the month label in step.
        mTvMonthYear.setText(Util.capitalizeString(MONTH_LABEL_FORMATTER.format(date.getDate())));
    }

    private void updateListRecords(List<Record> records) {
        // Records are reshaped before updateData so the adapter receives the pointer, today and
        // header flags already set.
        mRecords = checkChecklistsBalls(records);
        mChecklistScheduleAdapter.updateData(mRecords);
        if (isFirstAccess) {
            scrollToPositionByDate(mToday, true);
            isFirstAccess = false;
        }
    }

    @Override
    protected void onDestroy() {
        // Marks every record as read when the screen is destroyed, on top of the per-record marks
        // made on click.
        mRecordViewModel.updateAllReaded();
        super.onDestroy();
    }

    /**
     * Linear search over mRecords for the first record whose day equals date, scrolled to offset 0
     * so it sits at the top. For today with no match the loop ends with pos equal to the list
     * size, so the list goes to the last record: five records, none today, scroll to index 4.
     */
    private void scrollToPositionByDate(CalendarDay date, boolean isToday) {
        boolean hasItem = false;
        int pos = 0;
        for (Record item : mRecords) {
            // Each record's date string is parsed again here rather than reusing the days
            // collected in checkChecklistsBalls.
            CalendarDay calendarDay = ActivityUtils.getCalendarDay(item.getDateService());
            if (calendarDay.equals(date)) {
                if (isToday)
                    mTodayPosition = pos;
                mLinearLayoutManager.scrollToPositionWithOffset(pos, 0);
                hasItem = true;
                break;
            }
            pos++;
        }
        if (!hasItem && isToday) {
            mLinearLayoutManager.scrollToPositionWithOffset(pos - 1, 0);
        }
    }

    /**
     * Walks the records in order, setting on each the pointer, current-day and month-header flags,
     * and collects their days for the calendar marks. A record whose processing throws is logged
     * and left out of both the returned list and the marks.
     */
    private List<Record> checkChecklistsBalls(List<Record> list) {
        List<CalendarDay> daysList = new ArrayList<>();
        List<Record> recordList = new ArrayList<>();
        boolean isItemFirst = false;
        // The last month/year label seen. Each emission holds new records, so the first month of
        // the list gets its header again.
        String monthYear = "";
        for (int i = 0; i < list.size(); i++) {
            try {
                Record record = list.get(i);
                String dateStr = record.getDateService();

                // Current time formatted in the same pattern as the records' service dates, so
                // compareTwoDates compares like with like.
                String hourNow = ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null);
                int isRowFirst = -1;
                // The test looks at the next record, not this one; for the last record isRowFirst
                // stays -1, so only the last-index clause can mark it. With three records, when
                // comparing record 1 gives 0 or 1, record 0 gets the pointer.
                int position = i + 1;
                if (position < list.size()) {
                    isRowFirst = ActivityUtils.compareTwoDates(list.get(position).getDateService(), hourNow);
                }
                // Mark the first record whose following record is not in the past (or the last record)
                if (!isItemFirst && (ArrayUtils.contains(COMPARE_DATES_RESULT, isRowFirst) || i == (list.size() - 1))) {
                    record.setPointer(true);
                    isItemFirst = true;
                }

                // The time part is dropped by formatting to a day string, which LocalDate.parse
                // then reads with its default ISO date format.
                Date date = ActivityUtils.parseDate(dateStr, "yyyy-MM-dd'T'HH:mm:ss", null);
                String partDay = ActivityUtils.formatDate(date, "yyyy-MM-dd", null);
                final LocalDate calendar = LocalDate.parse(partDay);

                CalendarDay event = CalendarDay.from(calendar);

                if (event.equals(mToday)) {
                    record.setCurrentDay(true);
                }

                String monthYearString = MONTH_YEAR_LABEL_FORMATTER.format(event.getDate()).toUpperCase();


                // A header goes on the first record of each run of the same month and year: two
                // records in one month followed by one in the next gives headers on the first and
                // third.
                if (!monthYearString.equals(monthYear)) {
                    monthYear = monthYearString;
                    record.setMonthYear(monthYearString);
                    record.setFirstRow(true);
                }

                daysList.add(event);
                recordList.add(record);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (mEventDecorator != null) {
            mCalendarView.removeDecorator(mEventDecorator);
        }
        // Gray marks every day that holds at least one processed record.
        mEventDecorator = new EventDecorator(Color.parseColor("#BEBEBE"), daysList);
        mCalendarView.addDecorator(mEventDecorator);
        return recordList;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        try {
            // Titles are set from setLanguageBase each time the menu is prepared, replacing those
            // from the menu resource; a missing item is only logged.
            menu.findItem(R.id.action_update).setTitle(setLanguageBase(R.string.label_sync));
            menu.findItem(R.id.action_remove_all).setTitle(setLanguageBase(R.string.label_remove_canceled));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_schedule, menu);
        MenuUtils.setMenuColor(this, menu);
        mMenuToolbar = menu;
        // Kept so the search listeners can hide it while the search view is expanded.
        mManageItem = mMenuToolbar.findItem(R.id.action_manage);
        // Must run after inflation, since the search view only exists as the item's action view.
        setMenuSearch(mMenuToolbar.findItem(R.id.search_menu));
        return super.onCreateOptionsMenu(menu);
    }

    private void fetchScheduleRemote() {
        // Asks the view model to refresh the agenda; any new records reach the list through the
        // observer in getChecklists.
        mRecordViewModel.getListChecklistSchedule();

        // Uses mListSize as it stands at the time of the call, scrolling to the last record of the
        // current list.
        mLinearLayoutManager.scrollToPositionWithOffset(mListSize - 1, 0);

    }

    private void removeAllRecordsCanceled() {
        // Builds a yes/no dialog; only confirm acts, while cancel does nothing and errors are only
        // logged.
        SweetAlertModel model = new SweetAlertModel();
        model.setTitle(setLanguageBase(R.string.alert_dialog_title));
        String campo = setLanguageBase(R.string.label_message_remove_orders_canceled);
        String cancelar = setLanguageBase(R.string.label_yes);
        String agendar = setLanguageBase(R.string.label_no);
        model.setBody(campo);
        model.setBtnConfirm(cancelar);
        model.setBtnCancel(agendar);
        model.setShowBtnCancel(true);
        new HelperSweetAlert(ChecklistScheduleActivity.this).confirmAlert(model, new HelperSweetAlert.ConfirmInteractor() {
            @Override
            public void onConfirmClick() {
                BrasarioCustom.getInstance(mActivity).registerEvent(BrasarioCustom.CLICK_CHECKLIST_REMOVE_CARD_CONFIRMED, 1);
                // Loads every record with status 7 and removes each through removeRecord, which
                // also queues form and photo cleanup, then removes that status from the store in
                // one call. A failure is logged and reported as a crash message.
                mRecordViewModel.getListByStatus(7, new PedidosDataSource.IRecordsCallback() {
                    @Override
                    public void onSuccess(List<Record> records) {
                        try {
                            if (records != null && records.size() > 0) {
                                for (Record rec : records) {
                                    removeRecord(rec);
                                }
                            }
                            mRecordViewModel.removeByStatus(7);
                        } catch (Exception e) {
                            e.printStackTrace();
                            PartnerFB.reportCrash(e.getMessage());
                        }

                    }
                });

            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onError(String messageError) {
                Log.e(TAG, "onError: " + messageError);
            }
        });


    }

    private void setMenuSearch(MenuItem mSearchItem) {
        mSearchView = (SearchView) mSearchItem.getActionView();
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setQueryHint(setLanguageBase(R.string.filter_search));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {
                // Filtering runs on every keystroke; returning false lets the search view keep its
                // default handling.
                mQueryFilter = query;
                doSearch();
                return false;
            }
        });

        mSearchItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // On collapse the manage item returns, the query is cleared, the label is restored
                // from mListSize, and the filter is run again with the null query.
                mManageItem.setVisible(true);
                mQueryFilter = null;
                resultFilters(mListSize);
                doSearch();
                return true;  // Return true to close toolbar
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // On expand the manage item hides, one analytics event is counted, and the
                // calendar closes.
                mManageItem.setVisible(false);
                BrasarioCustom.getInstance(mActivity).registerEvent(BrasarioCustom.CLICK_CHECKLIST_SEARCH, 1);
                closeCalendar();
                return true;  // Return true to expand toolbar
            }
        });
    }

    public void doSearch() {
        // The query is wrapped in a QueryFilter and sent as a JSON string, the CharSequence form
        // that the adapter's Filter accepts.
        Gson gson = new Gson();
        mChecklistScheduleAdapter.getFilter().filter(gson.toJson(new QueryFilter(mQueryFilter)));
    }

    ChecklistScheduleAdapter.ChecklistScheduleAdapterInteractor mChecklistScheduleAdapterInteractor = new ChecklistScheduleAdapter.ChecklistScheduleAdapterInteractor() {
        @Override
        public void onBtnClick(int action, Record item, ChecklistScheduleAdapter.RecordCallback callback) {
            // Every button click marks the record read and stores the callback before dispatching:
            // action 1 opens the info modal, 0 runs the status action, 2 removes the record, and
            // other values do only the first two steps.
            mRecordViewModel.updateReaded(item.getId());
            mRecordCallback = callback;
            switch (action) {
                case 1:
                    showModalInfo(item);
                    break;
                case 0:
                    setActionClick(item);
                    break;
                case 2:
                    removeRecord(item);
                    break;
            }
        }


        @Override
        public void showHideLayout(Boolean show) {

        }

        @Override
        public void resultFilter(int size) {
            resultFilters(size);
        }
    };

    ModalInfoFragment.ModalInfoFragmentInteractor mModalInfoFragmentInteractor = new ModalInfoFragment.ModalInfoFragmentInteractor() {
        @Override
        public void onBtnAction(int action, Record record) {
            // The modal passes 0 or 2 only; it does not refresh mRecordCallback, so removals from
            // it report to the callback of the last adapter click.
            switch (action) {

                case 0:
                    setActionClick(record);
                    break;
                case 2:
                    removeRecord(record);
                    break;
            }
        }
    };

    public void showModalInfo(Record record) {
        // The modal gets the adapter's current list and uses the record id as its fragment tag.
        ModalInfoFragment modalInfoFragment = ModalInfoFragment.newInstance(this, record, mChecklistScheduleAdapter.mListRecords, mModalInfoFragmentInteractor);
        modalInfoFragment.show(getSupportFragmentManager(), String.valueOf(record.getId()));
    }


    /**
     * An offline id takes priority and removes the offline record by that id; otherwise only a
     * record in status 7 is removed by its server id. Any other record returns without change.
     * orderOnline then chooses which form table QuestionAsyncTask reads and deletes from.
     */
    private void removeRecord(Record item) {
        boolean orderOnline = false;
        int orderId = item.getId();
        if (item.getIdPedidoOffline() > 0) {
            orderId = item.getIdPedidoOffline();
            mRecordViewModel.removeRecordOffline(orderId);
            if (mRecordCallback != null)
                mRecordCallback.getId(orderId);
        } else if (item.getStatusId() == 7) {
            orderOnline = true;
            mRecordViewModel.removeRecord(orderId);
            if (mRecordCallback != null)
                mRecordCallback.getId(orderId);
        } else {
            return;
        }
        new QuestionAsyncTask(orderOnline, orderId, (FragmentActivity) mActivity).execute();
    }

    private void showProgress(boolean show) {
        // Showing hides the list at once, while hiding waits 200 ms on a Handler of the main
        // thread before swapping the list back in.
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
            if (mRecyclerList != null) {
                mRecyclerList.setVisibility(View.GONE);
            }
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mRecyclerList.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                }
            }, 200);
        }
    }

    /**
     * Photo files for the form are removed first, then the question rows, by server id or by
     * offline id.
     */
    private void removePhotosForm(boolean orderOnline, int orderId, QuestionForm item) {
        QuestionFormUtil.removePhotos(item);
        if (orderOnline) {
            mFormViewModel.deleteQuestion(orderId);
        } else {
            mFormViewModel.deleteQuestionByOrderOffline(orderId);
        }
    }

    /**
     * Runs the form lookup off the main thread and does the cleanup in onPostExecute on the main
     * thread; a null form means there is nothing to delete.
     */
    private class QuestionAsyncTask extends AsyncTask<Void, Void, QuestionForm> {

        boolean mIsOrderOnline;
        int mOrderId;
        FragmentActivity mActivity;

        public QuestionAsyncTask(boolean isOrderOnline, int orderId, FragmentActivity activity) {
            mIsOrderOnline = isOrderOnline;
            mOrderId = orderId;
            mActivity = activity;
        }

        @Override
        protected QuestionForm doInBackground(Void... voids) {
            if (mIsOrderOnline) {
                return mFormViewModel.getQuestionFormById(mOrderId);
            }
            return mFormViewModel.getQuestionFormOfflineById(mOrderId);
        }

        @Override
        protected void onPostExecute(QuestionForm questionForm) {
            super.onPostExecute(questionForm);
            if (questionForm != null) {
                removePhotosForm(mIsOrderOnline, mOrderId, questionForm);
            }
        }
    }


    /**
     * Draws the circle background on the day that was today when the decorator was built; it is
     * added once in onCreate, next to the event marks that checkChecklistsBalls replaces.
     */
    private class TodayDecorator implements DayViewDecorator {

        private final CalendarDay mToday;
        private final Drawable backgroundDrawable;

        public TodayDecorator() {
            mToday = CalendarDay.today();
            backgroundDrawable = getResources().getDrawable(R.drawable.today_circle_background);
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            return mToday.equals(day);
        }

        @Override
        public void decorate(DayViewFacade view) {
            view.setBackgroundDrawable(backgroundDrawable);
        }
    }

}
