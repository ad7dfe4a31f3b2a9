/*
 * Lists the provider's service records for a period and narrows them on screen. The period is
 * applied by the server: each change of it calls loadRecords, which replaces mRecords and the
 * adaptor's data, then runs doFilter. Search text and service are applied locally by doFilter,
 * which hands them to the adaptor's Filter and, once that finishes, calls showFilters to redraw
 * the count, the check boxes and the filter labels from the fields. The same period fields feed
 * sendReport, so the exported report covers the period the list was loaded for.
 */
package br.com.galnevik.partner.ui.history;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Filter;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.databinding.ActivityRecordListBinding;
import br.com.galnevik.partner.databinding.DialogFragmentRecordInfoBinding;
import br.com.galnevik.partner.databinding.EmailsInputBinding;
import br.com.galnevik.partner.databinding.RecordListBinding;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.historydatefilter.HistoryCalendarActivity;
import br.com.galnevik.partner.ui.historydatefilter.HistoryDateFilterActivity;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.MenuUtils;
import br.com.galnevik.partner.util.RecordUtils;

import com.amazonaws.util.StringUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * History of the provider's services: the records of a period, fetched from the server
 * (HistoryViewModel.getHistoryFilterRemote; without a period, all of them), then narrowed in the
 * list by the search text and a service (HistoryFilter). A tapped record shows its details; export
 * sends the historical report of the period to the e-mails typed (getReportHistory).
 */
public class HistoryActivity extends ActivityBase {

    private String TAG = this.getClass().getSimpleName();
    private ActivityRecordListBinding mBinding;
    private HistoryAdaptor mAdapter;
    private HistoryViewModel mHistoryViewModel;
    /**
     * All records of the current period as the server returned them, before the local filters;
     * openFilterService builds its choices from it. Never null, since a null reply becomes an
     * empty list.
     */
    private List<Record> mRecords = new ArrayList<>();
    /**
     * Both null while no period is set, and then loadRecords sends null for both; they are set
     * together from the picker and cleared together.
     */
    private Date mStartDateFilter;
    private Date mEndDateFilter;
    /**
     * 0 means no service filter; openFilterService skips services with id 0, so a real choice is
     * never read as none.
     */
    private int mServiceIdFilter = 0;
    private String mServiceTitleFilter;
    /**
     * Trimmed search text, or null while the search box is blank.
     */
    private String mQueryFilter;
    /**
     * Format of the period shown under the date check box, e.g. 01/03/2024 - 31/03/2024.
     */
    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityRecordListBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setSupportActionBar(mBinding.toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityUtils.setCustomToolbar(this, setLanguageBase(R.string.label_history_title),
                R.drawable.ic_arrow_back_white_24dp, R.color.color_activity_title, false, actionBar, false);

        // The list itself is the record_list layout, placed in the screen's frame.
        RecordListBinding recordList = RecordListBinding.inflate(getLayoutInflater(), mBinding.frameLayout, true);
        // The adaptor starts empty; loadRecords fills it when the server answers.
        mAdapter = new HistoryAdaptor(this, new ArrayList<>());
        recordList.recordList.setLayoutManager(new LinearLayoutManager(this));
        recordList.recordList.setItemAnimator(new DefaultItemAnimator());
        recordList.recordList.setAdapter(mAdapter);

        // initFilters and showFilters use mAdapter, so they come after it; with no filters yet,
        // showFilters hides the filter area and shows a count of 0.
        initFilters();
        showFilters();

        // The view model must exist before loadRecords, which calls it.
        mHistoryViewModel = HelperModelsView.obtainViewModelHistory(this);
        loadRecords();
    }

    /**
     * The period goes to the server.
     */
    private void loadRecords() {
        // The bar stays visible until one of the callbacks answers.
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mHistoryViewModel.getHistoryFilterRemote(0, sqlDate(mStartDateFilter), sqlDate(mEndDateFilter), null, new PedidosDataSource.RecordCallback() {
            @Override
            public void onSuccess(List<Record> records) {
                // The answer can arrive after onDestroy has cleared the binding; nothing is
                // touched then.
                if (mBinding == null) return;
                mBinding.progressBar.setVisibility(View.GONE);
                mRecords = records != null ? records : new ArrayList<>();
                // The adaptor clears the lists it held, so it gets its own copy.
                mAdapter.updateData(new ArrayList<>(mRecords));
                // Reapplies the current search text and service to the new records, which also
                // refreshes the count.
                doFilter();
            }

            @Override
            public void onFailure(String message) {
                if (mBinding == null) return;
                mBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(HistoryActivity.this, setLanguageBase(R.string.error_form_submit), Toast.LENGTH_SHORT).show();
            }

            @Override
            public int getRecordType() {
                return 6;
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.add(Menu.NONE, R.id.search_menu, Menu.NONE, setLanguageBase(R.string.filter_search));
        searchItem.setIcon(android.R.drawable.ic_menu_search);
        // COLLAPSE_ACTION_VIEW lets the icon expand into the search view when tapped and collapse
        // back when closed.
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        SearchView searchView = new SearchView(this);
        // Lets the expanded search view span the whole toolbar.
        searchView.setMaxWidth(Integer.MAX_VALUE);
        searchView.setQueryHint(setLanguageBase(R.string.filter_search));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering already follows every keystroke, so submit is left to the SearchView's
                // default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Blank text clears the search filter; otherwise surrounding spaces are dropped,
                // e.g. "  oil " filters by "oil".
                mQueryFilter = StringUtils.isBlank(newText) ? null : newText.trim();
                doFilter();
                return false;
            }
        });
        searchItem.setActionView(searchView);
        MenuUtils.setMenuColor(this, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the pending callbacks and showFilters can tell the screen is gone.
        mBinding = null;
    }

    /**
     * Shows the record's details; called by HistoryAdaptor when a row is tapped.
     */
    void showInfoFragment(Record record) {
        DialogFragmentRecordInfoBinding info = DialogFragmentRecordInfoBinding.inflate(getLayoutInflater());

        info.Pedidoheading.setText(setLanguageBase(R.string.item_label_order));
        info.txtOrder.setText(String.valueOf(record.getId()));
        info.dataheading.setText(setLanguageBase(R.string.item_label_date));
        info.txtDate.setText(record.getFormattedServiceDate());
        info.servicoheading.setText(setLanguageBase(R.string.item_label_service));
        info.txtService.setText(RecordUtils.getServiceName(record));
        info.statusheading.setText(setLanguageBase(R.string.item_label_status));
        info.txtStatus.setText(RecordUtils.getStatusDetail(record));
        info.carroheading.setText(setLanguageBase(R.string.label_car));
        info.txtCar.setText(RecordUtils.getCarName(record, true));
        info.clienteheading.setText(setLanguageBase(R.string.label_history_client));
        info.txtClient.setText(RecordUtils.getClientName(record));
        info.enderecoheading.setText(setLanguageBase(R.string.label_address));
        info.txtAddress.setText(RecordUtils.getAddress(record));

        String paymentForm = RecordUtils.getPaymentForm(record);
        info.labelPaymentMethod.setText(setLanguageBase(R.string.label_history_payment_method));
        // TextUtils.isEmpty covers both null and "", so a record without a payment form shows the
        // unregistered label.
        info.txtPaymentMethod.setText(TextUtils.isEmpty(paymentForm) ? setLanguageBase(R.string.label_unregistered_payment) : paymentForm);

        info.infoheading.setText(setLanguageBase(R.string.label_complement_info));
        info.txtAditionalInfo.setText(record.getAdditionalInformation());

        // The null listener on the positive button only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setView(info.getRoot())
                .setPositiveButton(setLanguageBase(R.string.label_okay), null)
                .show();
    }

    private void initFilters() {
        mBinding.CBFilterDate.setText(setLanguageBase(R.string.label_history_filter_date));
        mBinding.CBFilterService.setText(setLanguageBase(R.string.label_history_filter_service));
        mBinding.tvExport.setText(setLanguageBase(R.string.string_export));
        mBinding.llExport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openExport();
            }
        });

        // Click listeners, so the setChecked calls of showFilters do not open or remove anything.
        mBinding.CBFilterDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles before its click listener runs, so isChecked is already the
                // new state: ticking opens the picker, unticking drops the period and reloads
                // every record from the server.
                if (mBinding.CBFilterDate.isChecked()) {
                    openFilterDate();
                } else {
                    mStartDateFilter = null;
                    mEndDateFilter = null;
                    loadRecords();
                }
            }
        });
        mBinding.CBFilterService.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.CBFilterService.isChecked()) {
                    openFilterService();
                } else {
                    // The service filter is local, so removing it needs no reload, only a new pass
                    // of doFilter.
                    mServiceIdFilter = 0;
                    mServiceTitleFilter = null;
                    doFilter();
                }
            }
        });
        mBinding.filterTextRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The period is checked before it is cleared because only a period needs a new
                // server request; without one the loaded records already cover everything and a
                // local pass is enough. The search text stays until the search box is emptied.
                boolean hadDate = mStartDateFilter != null;
                mStartDateFilter = null;
                mEndDateFilter = null;
                mServiceIdFilter = 0;
                mServiceTitleFilter = null;
                if (hadDate) {
                    loadRecords();
                } else {
                    doFilter();
                }
            }
        });
    }

    /**
     * Asks for the e-mails (the user's own first) and sends them the report of the period.
     */
    private void openExport() {
        final EmailsInputBinding emails = EmailsInputBinding.inflate(getLayoutInflater());
        emails.itemQuestionQuestion.setText(setLanguageBase(R.string.filter_export_emails));
        String userEmail = HelperSession.getInstance(this).getUserEmail();
        // The user's address is pre-filled followed by ';', with room to type more after it; the
        // whole text goes to sendReport as typed.
        emails.itemQuestionInput.setText(userEmail != null ? userEmail + ";" : "");
        new AlertDialog.Builder(this)
                .setTitle(setLanguageBase(R.string.filter_export))
                .setView(emails.getRoot())
                .setNegativeButton(setLanguageBase(R.string.sync_services_cancel), null)
                .setPositiveButton(setLanguageBase(R.string.label_send), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String list = emails.itemQuestionInput.getText().toString();
                        // isBlank also rejects text of only spaces. The dialog closes on either
                        // path, so after a blank entry export must be opened again.
                        if (StringUtils.isBlank(list)) {
                            Toast.makeText(HistoryActivity.this, setLanguageBase(R.string.error_required_email), Toast.LENGTH_LONG).show();
                        } else {
                            sendReport(list);
                        }
                    }
                })
                .show();
    }

    /** A filter date as the server takes it, or null without one. */
    private static String sqlDate(Date date) {
        return date != null ? HelperDateUtils.getStringDateToSQL(date) : null;
    }

    private void sendReport(String emails) {
        mBinding.progressBar.setVisibility(View.VISIBLE);
        // The report covers the period the list shows.
        mHistoryViewModel.getReportHistory(0, sqlDate(mStartDateFilter), sqlDate(mEndDateFilter), null, emails, new PedidosDataSource.ReportCallback() {
            @Override
            public void onSuccess() {
                if (mBinding == null) return;
                mBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(HistoryActivity.this, setLanguageBase(R.string.label_report_send), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailure() {
                if (mBinding == null) return;
                mBinding.progressBar.setVisibility(View.GONE);
                Toast.makeText(HistoryActivity.this, setLanguageBase(R.string.label_report_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The picked range arrives as epoch milliseconds; cancelling leaves the filter as it was.
     */
    private void openFilterDate() {
        // mActivityLauncher comes from ActivityBase and hands the picker's result to this lambda.
        mActivityLauncher.launch(new Intent(this, HistoryDateFilterActivity.class), result -> {
            Intent data = result.getData();
            // Both extras must be present; a cancelled or incomplete result goes to showFilters,
            // which unticks the date box again when no period was set before.
            if (result.getResultCode() == Activity.RESULT_OK && data != null
                    && data.hasExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_START_DATE)
                    && data.hasExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_END_DATE)) {
                // The 0 default of getLongExtra is never used, as hasExtra was checked above.
                mStartDateFilter = new Date(data.getLongExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_START_DATE, 0));
                mEndDateFilter = new Date(data.getLongExtra(HistoryCalendarActivity.HISTORY_INTENT_EXTRA_END_DATE, 0));
                // A new period means new records from the server.
                loadRecords();
            } else {
                showFilters();
            }
        });
    }

    /**
     * Offers the services the loaded records have. The adaptor matches a record by its first
     * service, so those are the ones offered.
     */
    private void openFilterService() {
        // LinkedHashMap keeps each service id once, in the order first met, so a service found on
        // many records gives one entry; a later title for the same id replaces the earlier one.
        final Map<Integer, String> services = new LinkedHashMap<>();
        for (Record record : mRecords) {
            if (record.getServices() != null && !record.getServices().isEmpty()) {
                CarService carService = record.getServices().get(0);
                // Id 0 is skipped because mServiceIdFilter uses 0 for no filter.
                if (carService != null && carService.getId() != 0) {
                    services.put(carService.getId(), carService.getTitle());
                }
            }
        }

        // keySet and values of a LinkedHashMap iterate in the same order, so the position of a
        // tapped title is also its position in ids.
        final List<Integer> ids = new ArrayList<>(services.keySet());
        String[] titles = services.values().toArray(new String[0]);

        new AlertDialog.Builder(this)
                .setTitle(setLanguageBase(R.string.filter_service))
                .setItems(titles, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // E.g. with services {7: Wash, 3: Polish}, tapping the second title gives
                        // which = 1, so the id is 3 and the title Polish.
                        mServiceIdFilter = ids.get(which);
                        mServiceTitleFilter = services.get(mServiceIdFilter);
                        doFilter();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Back or a tap outside leaves the filter as it was, and showFilters
                        // resets the box to match. With no loaded records the list has no items
                        // and cancelling is the only way out.
                        showFilters();
                    }
                })
                .show();
    }

    /**
     * Filter.filter takes a CharSequence, so the criteria travel as the JSON of a HistoryFilter.
     * Filtering runs off the main thread and the listener fires after the adaptor publishes, so
     * showFilters, which reads the item count, runs there and not right after this call.
     */
    private void doFilter() {
        // The records are already those of the period, so only the text and the service remain.
        HistoryFilter filter = new HistoryFilter(mQueryFilter, null, null, mServiceIdFilter);
        mAdapter.getFilter().filter(new Gson().toJson(filter), new Filter.FilterListener() {
            @Override
            public void onFilterComplete(int count) {
                showFilters();
            }
        });
    }

    /**
     * Shows the number of records listed and the filters in use.
     */
    private void showFilters() {
        // Also reached from filter and picker callbacks that may finish after onDestroy.
        if (mBinding == null) return;

        int count = mAdapter.getItemCount();
        // pl_schedule_query picks the plural form by count and inserts the number, so a count of 1
        // and a count of 5 read differently.
        mBinding.historyItemsTextView.setText(getResources().getQuantityString(R.plurals.pl_schedule_query, count, count));

        // A period counts only when both of its ends are set.
        boolean hasDate = mStartDateFilter != null && mEndDateFilter != null;
        boolean hasService = mServiceIdFilter != 0;
        boolean hasQuery = mQueryFilter != null;

        // Keeps the boxes in step with the fields, e.g. after a cancelled picker or dialog.
        mBinding.CBFilterDate.setChecked(hasDate);
        mBinding.historyFilterDateTextView.setVisibility(hasDate ? View.VISIBLE : View.GONE);
        if (hasDate) {
            mBinding.historyFilterDateTextView.setText(mDateFormat.format(mStartDateFilter) + " - " + mDateFormat.format(mEndDateFilter));
        }

        mBinding.CBFilterService.setChecked(hasService);
        mBinding.historyFilterServiceTextView.setVisibility(hasService ? View.VISIBLE : View.GONE);
        if (hasService) {
            mBinding.historyFilterServiceTextView.setText(mServiceTitleFilter);
        }

        mBinding.historyFilterQueryTextView.setVisibility(hasQuery ? View.VISIBLE : View.GONE);
        if (hasQuery) {
            mBinding.historyFilterQueryTextView.setText(getString(R.string.label_history_filter_query, mQueryFilter));
        }

        mBinding.filtersLayout.setVisibility(hasDate || hasService || hasQuery ? View.VISIBLE : View.GONE);
        // The remove button clears only the period and the service, so it shows only for those; a
        // search alone leaves it hidden.
        mBinding.filterTextRemove.setVisibility(hasDate || hasService ? View.VISIBLE : View.GONE);
    }
}
