/*
 * Loads a list of records from the history view model and shows it in one of three modes held in
 * mEnvironmentOS. Mode 0 lists completed records, mode 1 lets rows be selected for value editing
 * and invoicing, and mode 2 lists conciled records. Every filter change (date range, checklist
 * ids, search text) or mode switch funnels into doSearch, which fills the shared
 * mChecklistRequestModel and hands the reply to updateList. updateList stores the list, feeds the
 * adapter and sets per-mode visibility. The export action sends the same filters to a report
 * request with an email address. A confirmed new invoice moves on to InvoiceActivity and closes
 * this screen.
 */
package br.com.galnevik.partner.ui.checklistReport;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChecklistExportRequestModel;
import br.com.galnevik.partner.data.ChecklistModel;
import br.com.galnevik.partner.data.ChecklistRequestModel;
import br.com.galnevik.partner.data.ChecklistsModel;
import br.com.galnevik.partner.data.InvoiceOrderInfoModel;
import br.com.galnevik.partner.data.OrderValueRequestModel;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.InvoiceDataSource;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.local.converter.InvoiceOrderInfoModelConverter;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.history.HistoryViewModel;
import br.com.galnevik.partner.ui.historydatefilter.HistoryDateFilterActivity;
import br.com.galnevik.partner.ui.invoice.InvoiceActivity;
import br.com.galnevik.partner.ui.invoice.InvoiceViewModel;
import br.com.galnevik.partner.ui.invoice.NewInvoiceActivity;
import br.com.galnevik.partner.ui.pedidos.ServicesViewModel;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.MenuUtils;
import br.com.galnevik.partner.util.Util;
import br.com.galnevik.partner.util.MaskUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.util.StringUtils;
import com.androidbuts.multispinnerfilter.KeyPairBoolData;
import com.androidbuts.multispinnerfilter.MultiSpinnerListener;
import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ChecklistReportActivity extends ActivityBase {

    /**
     * Interface to open activity to result.
     */
    public interface IActionResult {
        /**
         * Request codes. openActivityForResult acts only on DATE and NEW_INVOICE results.
         * openModalList uses the code it gets only to pick its hint, and just SERVICE selects the
         * service label.
         */
        int DATE = 1;
        int CHECKLIST = 2;
        int SERVICE = 3;
        int NEW_INVOICE = 4;
        int ATTACHMENT_FILE = 5;
    }

    /**
     * Used as the fragment tag when the value, export and new-invoice dialogs are shown.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Size of the list last passed to updateList, used as the quantity for the plural status text.
     */
    private int mListSize;
    private ActionBar mActionBar;
    private Menu mMenuToolbar;
    private Activity mActivity;
    /**
     * startDateFilter and endDateFilter are set together from the date activity result and cleared
     * together. When both are null, doSearch and sendReport fall back to the range from
     * HelperDateUtils.getDateStringLast(-1).
     */
    private Date startDateFilter;
    private Date endDateFilter;
    private MenuItem mManageItem;
    private MenuItem mSearchMenuItem;
    private SearchView mSearchView;
    private ChecklistReportAdapter mAdapter;
    private ServicesViewModel mServicesViewModel;
    private HistoryViewModel mHistoryViewModel;
    /**
     * The list currently shown. The selection flags on its records are the source of the selected
     * ids and of the displayed total. It stays null until the first successful search.
     */
    private List<Record> mChecklistList;
    /**
     * Changed only through the menu items and the back button. In modes 1 and 2, back returns to
     * mode 0 instead of leaving the screen.
     */
    private int mEnvironmentOS = 0;//0: Normal / 1: Conciliate / 2: Conciled
    /**
     * Search text from the toolbar SearchView. A null or blank value is sent as an empty string.
     */
    private String mQueryFilter;
    /**
     * Ids chosen in the multi-select spinner. An empty list means no checklist filter and is sent
     * as null.
     */
    private List<Integer> mServicesIdsFilter = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;
    private ProgressBar mProgressBar;
    private ShimmerRecyclerView mShimmerRecycler;
    /**
     * Reused for every search. The conciliate flags set by the menu persist between searches,
     * while the date, id and search fields are overwritten by each doSearch.
     */
    private ChecklistRequestModel mChecklistRequestModel;
    private InvoiceViewModel mInvoiceViewModel;
    public Toolbar mToolbar;

    @BindView(R.id.rl_body)
    LinearLayout mRlBody;

    @BindView(R.id.ll_content_total)
    LinearLayout mLlContentTotal;
    @BindView(R.id.ll_control_conciliate)
    LinearLayout mLlContentConciliate;
    @BindView(R.id.tv_total)
    TextView mTvTotalService;
    @BindView(R.id.btn_new_invoice)
    Button mBtnNewInvoice;
    @BindView(R.id.ll_btn_edit_value)
    LinearLayout mLlBtnEditValue;
    @BindView(R.id.tv_result)
    TextView mTvOrderServiceResult;
    @BindView(R.id.ll_action)
    LinearLayout mLlContentActions;

    /**
     * The checklist filter row is shown only in mode 0 and the service filter row only in modes 1
     * and 2. Both open the same spinner and share mServicesIdsFilter.
     */
    @BindView(R.id.ll_checklist)
    LinearLayout mLlFilterChecklist;
    @BindView(R.id.cb_filter_checklist)
    CheckBox mCbFilterChecklist;
    @BindView(R.id.ll_service)
    LinearLayout mLlFilterService;
    @BindView(R.id.cb_filter_service)
    CheckBox mCbFilterService;
    @BindView(R.id.cb_filter_date)
    CheckBox mCbFilterDate;
    /**
     * A single multi-select spinner serves both filters. openModalList replaces its listener each
     * time it opens.
     */
    @BindView(R.id.mss_select)
    MultiSpinnerSearch mMSSSelect;

    //Select Service
    private CheckBox mSelectAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checklist_report);
        // Binding must follow setContentView so the annotated views resolve, and precede init,
        // which reads them.
        ButterKnife.bind(this);
        mActivity = this;
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mActionBar = getSupportActionBar();
        if (mActionBar != null)
            mActionBar.setDisplayHomeAsUpEnabled(true);

        // The initial title is the completed label, matching the starting mode 0.
        ActivityUtils.setCustomToolbar(this, setLanguageBase(R.string.string_completed), R.drawable.ic_arrow_back_white_24dp,
                R.color.color_activity_title, false, mActionBar, false);
        // iAdapterInteractor is a field initializer, so it is already assigned here. The adapter
        // must exist before init attaches it to the recycler.
        mAdapter = new ChecklistReportAdapter(this, iAdapterInteractor);

        // init binds the list and runs the first search, both on a fresh start and when the
        // activity is recreated from saved state.
        init();

        // Registers the dashboard reports event with value 0 on each creation of the activity.
        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_DASHBOARD_REPORTERS, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private boolean mDoubleBackToExitPressedOnce = false;

    @Override
    public void onBackPressed() {
        // The first back press only closes an open search. In modes 1 and 2 it restores every menu
        // item, including export, and resets to mode 0. This relies on mMenuToolbar, which exists
        // once onCreateOptionsMenu has run, before any mode switch is possible.
        if (this.mSearchView != null && !this.mSearchView.isIconified()) {
            closeSearchView();
        } else {
            switch (mEnvironmentOS) {
                case 0:
                    super.onBackPressed();
                    break;
                case 1:
                case 2:
                    displayMenu(true, true, true, true);
                    setEnviromentAvailable();
                    break;
            }
        }
    }

    /**
     * Back to mode 0: drops the conciliate flag, and removeAllFilters then runs a fresh search.
     * The menu is updated by the caller.
     */
    private void setEnviromentAvailable() {
        mEnvironmentOS = 0;
        mChecklistRequestModel.setEnvironmentConciliate(false);
        removeAllFilters();
    }

    private void closeSearchView() {
        // Collapsing the expanded search item fires the collapse listener from setMenuSearch,
        // which clears mQueryFilter and searches again.
        if (this.mSearchView != null && !this.mSearchView.isIconified()) {
            this.mSearchView.setIconified(true);
            this.mToolbar.collapseActionView();
            Util.hideKeyboard(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unchecks boxes whose filter is empty, e.g. after leaving the date screen without a
        // result. The unchecked listeners do not search again here: removeFilterDate and
        // removeFilterService act only when something is set.
        if (startDateFilter == null || endDateFilter == null) {
            mCbFilterDate.setChecked(false);
        }
        if (mServicesIdsFilter.isEmpty()) {
            mCbFilterChecklist.setChecked(false);
            mCbFilterService.setChecked(false);
        }
    }

    private void init() {
        // The view models and the request model are created only once, so a repeated init keeps
        // the existing filters and mode flags.
        if (mHistoryViewModel == null) {
            mHistoryViewModel = HelperModelsView.obtainViewModelHistory(this);
        }
        if (mInvoiceViewModel == null) {
            mInvoiceViewModel = HelperModelsView.obtainViewModelInvoice(this);
        }
        if (mChecklistRequestModel == null) {
            mChecklistRequestModel = new ChecklistRequestModel();
        }

        mShimmerRecycler = findViewById(R.id.rv_list_shimmer);
        mSelectAll = findViewById(R.id.cb_select_all);

        //init recycler view and adapter
        mLinearLayoutManager = new LinearLayoutManager(this);
        mShimmerRecycler.setHasFixedSize(false);
        mShimmerRecycler.setLayoutManager(mLinearLayoutManager);
        mShimmerRecycler.setItemAnimator(new DefaultItemAnimator());
        mShimmerRecycler.setAdapter(mAdapter);

        // The first search runs before the checkbox listeners are attached, with no ids, no text
        // and the default date range.
        doSearch();

        // Select-all sets or clears the flag on every record. When checking, setSelectModel also
        // sums the values: records worth 10.0, null and 5.5 give a total of 15.5. Unchecking shows
        // 0 and hides the action buttons.
        mSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChecklistList = setSelectModel(mSelectAll.isChecked());
                enableButtons(mSelectAll.isChecked());
                updateList(mChecklistList, true);
            }
        });

        mCbFilterDate.setText(setLanguageBase(R.string.label_period));
        // Checking opens the date screen, whose result sets the range and searches. Unchecking
        // clears the range and searches only if a range was set.
        mCbFilterDate.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    openFilterDate();
                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_REPORTS_FILTER_DATE, 1);
                    mCbFilterDate.setTextColor(getResources().getColor(R.color.color_button_geral));
                } else {
                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_REPORTS_FILTER_DATE_REMOVE, 1);
                    mCbFilterDate.setTextColor(Color.BLACK);
                    removeFilterDate();
                }
            }
        });

        mCbFilterService.setText(setLanguageBase(R.string.label_service));
        // Shown in modes 1 and 2. Checking opens the shared spinner, and unchecking clears the
        // chosen ids and searches if there were any.
        mCbFilterService.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    openModalList(IActionResult.CHECKLIST);
                    mCbFilterService.setTextColor(getResources().getColor(R.color.color_button_geral));
                } else {
                    mCbFilterService.setTextColor(Color.BLACK);
                    removeFilterService();
                }
            }
        });

        mCbFilterChecklist.setText(setLanguageBase(R.string.label_checklist));
        // Shown in mode 0. It works like the service box but also registers the filter and remove
        // events.
        mCbFilterChecklist.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    openModalList(IActionResult.CHECKLIST);
                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_REPORTS_FILTER_SERVICE, 1);
                    mCbFilterChecklist.setTextColor(getResources().getColor(R.color.color_button_geral));
                } else {
                    mCbFilterChecklist.setTextColor(Color.BLACK);
                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_REPORTS_FILTER_SERVICE_REMOVE, 1);
                    removeFilterService();
                }
            }
        });

        // Collects the ids of the selected records. The dialog receives their count and returns
        // the typed amount through onSave.
        mLlBtnEditValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> serviceIds = new ArrayList<>();
                for (Record model : mChecklistList) {
                    if (model.isSelected()) {
                        serviceIds.add(model.getId());
                    }
                }

                ModalHelperFragment.newInstance(mActivity, serviceIds.size(), new ModalHelperFragment.IModalInteractor() {
                    @Override
                    public void onSave(String value) {
                        // The typed amount is read as cents: everything but the digits is stripped
                        // (the symbol, the no-break space after it, commas and dots), the digits
                        // are parsed, and the result is divided by 100. For example, "R$ 12,50"
                        // becomes "1250", which gives 12.5 and is formatted as "12.50".
                        double priceDouble = Util.parseDouble(MaskUtil.unmask(value));
                        // DecimalFormat follows the default locale, so where the decimal separator
                        // is a comma, "12,50" is turned into "12.50" before Double.valueOf parses
                        // it.
                        String retValue = new DecimalFormat("0.00").format(priceDouble / 100.000).replace(",", ".");
                        OrderValueRequestModel orderValueRequestModel = new OrderValueRequestModel();
                        orderValueRequestModel.setOrdersIds(serviceIds);
                        orderValueRequestModel.setValue(Double.valueOf(retValue));
                        // Sends one value for all selected ids. On success, only the local records
                        // are changed, with no new search.
                        mHistoryViewModel.saveValueServices(orderValueRequestModel, new PedidosDataSource.IChecklistCallBack() {
                            @Override
                            public void onSuccess(String successMessage) {
                                // Each edited id updates the first record with that id. The loop
                                // cost grows with ids times records.
                                for (Integer idEdit : serviceIds) {
                                    for (int i = 0; i < mChecklistList.size(); i++) {
                                        if (idEdit == mChecklistList.get(i).getId()) {
                                            mChecklistList.get(i).setServiceValue(Double.parseDouble(retValue));
                                            break;
                                        }
                                    }
                                }
                                // hideLoading is false because no loading state was started. In
                                // mode 1, updateList recomputes the total through enableEditValue:
                                // three selected rows set to 12.5 show 37.5.
                                updateList(mChecklistList, false);
                                mAdapter.refreshList();
                                Toast.makeText(mActivity, successMessage, Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                // A blank server message falls back to the generic form error
                                // text.
                                String message = StringUtils.isBlank(errorMessage) ? setLanguageBase(R.string.error_form_submit) : errorMessage;
                                Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                            }
                        });

                    }
                }).show(getSupportFragmentManager(), TAG);
            }
        });

        mBtnNewInvoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gathers the selected ids and fetches the invoice info for them. The info is
                // serialized by the converter into the "invoice_info" extra and opened under
                // NEW_INVOICE.
                if (mChecklistList != null) {
                    List<Integer> serviceIds = new ArrayList<>();
                    for (Record model : mChecklistList) {
                        if (model.isSelected()) {
                            serviceIds.add(model.getId());
                        }
                    }
                    mInvoiceViewModel.searchInfoOrderInvoice(serviceIds, new InvoiceDataSource.IInfoInvoiceCallBack() {
                        @Override
                        public void onSuccess(InvoiceOrderInfoModel model) {
                            String invoiceInfoString = InvoiceOrderInfoModelConverter.toString(model);
                            Intent intent = new Intent(mActivity, NewInvoiceActivity.class);
                            intent.putExtra("invoice_info", invoiceInfoString);
                            openActivityForResult(intent, IActionResult.NEW_INVOICE);
                        }

                        @Override
                        public void onFailure(String errorMessage) {
                            // The received message is ignored and the generic form error is always
                            // shown.
                            Toast.makeText(getBaseContext(), setLanguageBase(R.string.error_form_submit), Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        });
    }

    private void openModalList(int result) {
        // Only SERVICE selects the service label. Every other code shows the checklist label.
        int message = result == IActionResult.SERVICE ? R.string.label_service : R.string.label_checklist;
        this.mMSSSelect.setListener(new MultiSpinnerListener() {
            @Override
            public void onItemsSelected(List<KeyPairBoolData> items) {
                // A confirmed selection replaces the previous ids. Each item id is narrowed to int
                // before the search runs.
                mServicesIdsFilter.clear();
                for (KeyPairBoolData item : items) {
                    mServicesIdsFilter.add((int) item.getId());
                }
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_REPORTS_FILTERCHECKLIST_FILTER, 1);
                doSearch();
            }

            @Override
            public void onCanceled() {
                // The checklist box is unchecked only when no ids are set, but the service box is
                // always unchecked. If the service box was checked, its listener then clears any
                // ids chosen earlier and searches.
                if (mServicesIdsFilter.size() == 0) {
                    mCbFilterChecklist.setChecked(false);
                }
                mCbFilterService.setChecked(false);
            }
        });
        this.mMSSSelect.setHintText(setLanguageBase(message));
        this.mMSSSelect.setSearchHint(setLanguageBase(R.string.filter_search));
        // The spinner is cleared and shown first, and the items arrive asynchronously from
        // loadServices. The conciliate flag is true in modes 1 and 2.
        this.mMSSSelect.clear();
        this.mMSSSelect.show();

        loadServices(mEnvironmentOS == 1 || mEnvironmentOS == 2);
    }

    private void loadServices(boolean conciliate) {
        // Flattens the checklists of every group into unselected spinner items, skipping groups
        // with a null or empty list. An empty reply leaves the spinner unupdated, and a failure
        // only hides its shimmer.
        mHistoryViewModel.getChecklistsFilterListCallback(new PedidosDataSource.IChecklistListCallBack() {
            @Override
            public void onSuccess(List<ChecklistsModel> checklistsModels) {
                List<KeyPairBoolData> listArray1 = new ArrayList<>();
                if (checklistsModels.size() > 0) {
                    for (ChecklistsModel checklistsModel : checklistsModels) {
                        if (checklistsModel.getChecklistModelList() != null && checklistsModel.getChecklistModelList().size() > 0)
                            for (ChecklistModel model : checklistsModel.getChecklistModelList()) {
                                KeyPairBoolData h = new KeyPairBoolData();
                                h.setId(model.getId());
                                h.setName(model.getTitle());
                                h.setSelected(false);
                                listArray1.add(h);
                            }
                    }
                    mMSSSelect.update(listArray1);
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                mMSSSelect.hideShimmer();
            }
        }, conciliate);
    }

    //region Operation Title Bar
    private List<Record> setSelectModel(boolean value) {
        // Mutates the flag on each existing record and returns the same objects in a new list. The
        // total counts only non-null values, and only when selecting.
        List<Record> list = new ArrayList<>();
        Double price = 0.0;
        for (Record model : mChecklistList) {
            if (value) {
                if (model.getServiceValue() != null) {
                    price += model.getServiceValue();
                }
            }
            model.setSelected(value);
            list.add(model);
        }
        setValueService(price);
        return list;
    }

    private void setValueService(Double value) {
        // Formats the amount as money through Util.setCurrentMoney for the total label.
        mTvTotalService.setText(Util.setCurrentMoney(this, value));
    }

    private void enableEditValue() {
        // Shows the buttons only if at least one record is selected. The total skips null values:
        // selected rows worth 12.5 and null show 12.5.
        boolean flag = false;
        Double price = 0.0;
        for (Record model : mChecklistList) {
            if (model.isSelected()) {
                flag = true;
                if (model.getServiceValue() != null) {
                    price += model.getServiceValue();
                }
            }
        }
        setValueService(price);
        enableButtons(flag);
    }

    private void enableButtons(boolean flag) {
        mLlBtnEditValue.setVisibility(flag ? View.VISIBLE : View.GONE);
        mBtnNewInvoice.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * The adapter calls selectCheckbox when a row is toggled, which refreshes the total and the
     * buttons. resultFilter does nothing here.
     */
    ChecklistReportAdapter.IAdapterInteractor iAdapterInteractor = new ChecklistReportAdapter.IAdapterInteractor() {
        @Override
        public void selectCheckbox() {
            enableEditValue();
        }

        @Override
        public void resultFilter(int result) {

        }
    };
    //endregion

    //region Menu
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Titles are localized each time the menu is prepared. If an item is absent, the exception
        // from the null lookup is caught and printed, and the remaining titles keep their previous
        // text.
        try {
            menu.findItem(R.id.action_export).setTitle(setLanguageBase(R.string.string_export));
            menu.findItem(R.id.action_completed).setTitle(setLanguageBase(R.string.string_completed));
            menu.findItem(R.id.action_conciliate).setTitle(setLanguageBase(R.string.string_conciliate));
            menu.findItem(R.id.action_conciled).setTitle(setLanguageBase(R.string.string_conciled));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_checklist_report, menu);
        MenuUtils.setMenuColor(this, menu);
        // mMenuToolbar is needed by displayMenu and refreshMenu. mManageItem must be set before
        // setMenuSearch, whose expand and collapse listeners toggle it.
        mMenuToolbar = menu;
        mManageItem = mMenuToolbar.findItem(R.id.action_manage);
        setMenuSearch(mMenuToolbar.findItem(R.id.search_menu));
        refreshMenu();
        return super.onCreateOptionsMenu(menu);
    }

    private void refreshMenu() {
        // Export is visible only in mode 0. The completed, conciliate and conciled items stay
        // visible in every mode.
        switch (mEnvironmentOS) {
            case 0:
                displayMenu(true, true, true, true); //[menuEnabledExport, menuEnabledCompleted, menuEnabledConciliate, menuEnabledConciled]
                break;
            case 1:
                displayMenu(false, true, true, true); //[menuEnabledExport, menuEnabledCompleted, menuEnabledConciliate, menuEnabledConciled]
                break;
            case 2:
                displayMenu(false, true, true, true); //[menuEnabledExport, menuEnabledCompleted, menuEnabledConciliate, menuEnabledConciled]
                break;
        }
    }

    private void displayMenu(boolean menuEnabledExport, boolean menuEnabledCompleted, boolean menuEnabledConciliate, boolean menuEnabledConciled) {
        mMenuToolbar.findItem(R.id.action_export).setVisible(menuEnabledExport);
        mMenuToolbar.findItem(R.id.action_completed).setVisible(menuEnabledCompleted);
        mMenuToolbar.findItem(R.id.action_conciliate).setVisible(menuEnabledConciliate);
        mMenuToolbar.findItem(R.id.action_conciled).setVisible(menuEnabledConciled);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each mode item does nothing when already in that mode. Otherwise it sets the request
        // flags, and removeAllFilters resets the filters and searches before the menu is
        // refreshed.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_export:
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_REPORTS_EXPORT, 1);
                ModalExportFragment.newInstance(this, new ModalExportFragment.IModalInteractor() {
                    @Override
                    public void onSend(String email) {
                        sendReport(email);
                    }
                }).show(getSupportFragmentManager(), TAG);
                return true;
            case R.id.action_completed:
                if (mEnvironmentOS != 0) {
                    mEnvironmentOS = 0;
                    mChecklistRequestModel.setEnvironmentConciliate(false);
                    removeAllFilters();
                    refreshMenu();
                }
                return true;
            case R.id.action_conciliate:
                if (mEnvironmentOS != 1) {
                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CONCILIATE, 1);
                    mEnvironmentOS = 1;
                    // Mode 1 asks for records in the conciliate environment that are not yet
                    // conciled. Mode 2 sets both flags to true.
                    mChecklistRequestModel.setEnvironmentConciliate(true);
                    mChecklistRequestModel.setConciliate(false);
                    removeAllFilters();
                    refreshMenu();
                }
                return true;
            case R.id.action_conciled:
                if (mEnvironmentOS != 2) {
                    BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_CONCILED, 1);
                    mEnvironmentOS = 2;
                    mChecklistRequestModel.setEnvironmentConciliate(true);
                    mChecklistRequestModel.setConciliate(true);
                    removeAllFilters();
                    refreshMenu();
                }
                return true;
            case R.id.search_menu:
                // Returns after storing the item. Expanding and collapsing the search are handled
                // by the listeners from setMenuSearch.
                mSearchMenuItem = item;
                return true;
            default:
                break;
        }
        refreshMenu();
        return super.onOptionsItemSelected(item);
    }

    private void sendReport(String email) {
        // Builds the filters the same way doSearch does, but into a new export model that also
        // carries the email address. No connectivity check is made first.
        showProgress(true);
        String startDate = null;
        String endDate = null;
        if (startDateFilter != null) {
            startDate = HelperDateUtils.getStringDateToSQL(startDateFilter);
        }
        if (endDateFilter != null) {
            endDate = HelperDateUtils.getStringDateToSQL(endDateFilter);
        }

        //Secure the date
        if (startDate == null && endDate == null) {
            // Both dates are set and cleared together, so either both are present or the default
            // range is used.
            List<Calendar> dates = HelperDateUtils.getDateStringLast(-1);
            startDate = HelperDateUtils.getStringDateToSQL(new Date(dates.get(0).getTimeInMillis()));
            endDate = HelperDateUtils.getStringDateToSQL(new Date(dates.get(1).getTimeInMillis()));
        }

        ChecklistExportRequestModel checklistReportRequestModel = new ChecklistExportRequestModel();
        checklistReportRequestModel.setChecklistsIds(mServicesIdsFilter.size() > 0 ? mServicesIdsFilter : null);
        checklistReportRequestModel.setInitDate(startDate);
        checklistReportRequestModel.setEndDate(endDate);
        checklistReportRequestModel.setSearch(!StringUtils.isBlank(mQueryFilter) ? mQueryFilter : "");
        checklistReportRequestModel.setEmails(email);

        // On success, registers the export event and shows the sent message. Failure shows only
        // the error message.
        mHistoryViewModel.getReportChecklist(checklistReportRequestModel, new PedidosDataSource.ReportCallback() {
            @Override
            public void onSuccess() {
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_REPORTS_EXPORT_SEND, 1);
                Toast.makeText(ChecklistReportActivity.this, setLanguageBase(R.string.label_report_send), Toast.LENGTH_SHORT).show();
                showProgress(false);
            }

            @Override
            public void onFailure() {
                showProgress(false);
                Toast.makeText(ChecklistReportActivity.this, setLanguageBase(R.string.label_report_error), Toast.LENGTH_SHORT).show();
            }
        });
    }
    //endregion

    //region Operation Tag Filter
    private void openFilterDate() {
        Intent historyDateFilterActivity = new Intent(this, HistoryDateFilterActivity.class);
        openActivityForResult(historyDateFilterActivity, IActionResult.DATE);
    }

    public void openActivityForResult(Intent intent, int requestCode) {
        // The request code is captured by the callback rather than read from the result. Nothing
        // happens unless the result is RESULT_OK with non-null data.
        mActivityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    switch (requestCode) {
                        case IActionResult.NEW_INVOICE:
                            // A confirmed invoice opens the invoice list and closes this screen.
                            startActivity(new Intent(mActivity, InvoiceActivity.class));
                            finish();
                            break;
                        case IActionResult.DATE:
                            // The range is applied only when both extras are present, so the
                            // default of 0 is never used. A new search then follows.
                            if (data.hasExtra("HISTORY_INTENT_EXTRA_START_DATE") && data.hasExtra("HISTORY_INTENT_EXTRA_END_DATE")) {
                                startDateFilter = new Date(data.getLongExtra("HISTORY_INTENT_EXTRA_START_DATE", 0));
                                endDateFilter = new Date(data.getLongExtra("HISTORY_INTENT_EXTRA_END_DATE", 0));
                                if (startDateFilter != null) {
                                    doSearch();
                                }
                            }
                            break;
                    }
                }
            }
        });
    }

    private void removeFilterDate() {
        // Searches only if a range was set, so unchecking an empty date box does not trigger a
        // request.
        if (startDateFilter != null) {
            startDateFilter = null;
            endDateFilter = null;
            doSearch();
        }
    }

    private void removeFilterService() {
        if (mServicesIdsFilter.size() > 0) {
            mServicesIdsFilter.clear();
            doSearch();
        }
    }

    /**
     * The boxes are unchecked after the filters are cleared, so their listeners find nothing to
     * remove and do not search. A single search then runs at the end, with the total reset to 0.
     */
    private void removeAllFilters() {
        if (startDateFilter != null) {
            startDateFilter = null;
            endDateFilter = null;
        }
        if (mServicesIdsFilter.size() > 0) {
            mServicesIdsFilter.clear();
        }
        mCbFilterDate.setChecked(false);
        mCbFilterChecklist.setChecked(false);
        mCbFilterService.setChecked(false);
        setValueService(0.0);
        doSearch();
    }
    //endregion

    //region Operation Filters
    private void doSearch() {
        // When offline, no request is made and the current list stays on screen, with only a
        // toast. Otherwise the shimmer shows until the callback answers.
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            processingFilters(true);
            String startDate = null;
            String endDate = null;
            if (startDateFilter != null) {
                startDate = HelperDateUtils.getStringDateToSQL(startDateFilter);
            }
            if (endDateFilter != null) {
                endDate = HelperDateUtils.getStringDateToSQL(endDateFilter);
            }

            //Secure the date
            if (startDate == null && endDate == null) {
                List<Calendar> dates = HelperDateUtils.getDateStringLast(-1);
                startDate = HelperDateUtils.getStringDateToSQL(new Date(dates.get(0).getTimeInMillis()));
                endDate = HelperDateUtils.getStringDateToSQL(new Date(dates.get(1).getTimeInMillis()));
            }

            // An empty id list is sent as null and blank text as an empty string, so no filter is
            // applied for either.
            mChecklistRequestModel.setChecklistsIds(mServicesIdsFilter.size() > 0 ? mServicesIdsFilter : null);
            mChecklistRequestModel.setInitDate(startDate);
            mChecklistRequestModel.setEndDate(endDate);
            mChecklistRequestModel.setSearch(!StringUtils.isBlank(mQueryFilter) ? mQueryFilter : "");

            mHistoryViewModel.getChecklistsListCallback(mChecklistRequestModel, iChecklistsListCallBack);

        } else {
            Toast.makeText(mActivity, setLanguageBase(R.string.label_no_connectivity), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Success shows the new list and hides the shimmer through updateList. Failure only hides the
     * shimmer and keeps the previous list.
     */
    PedidosDataSource.IRecordListCallBack iChecklistsListCallBack = new PedidosDataSource.IRecordListCallBack() {
        @Override
        public void onSuccess(List<Record> checklistsList) {
            updateList(checklistsList, true);
        }

        @Override
        public void onFailure(String errorMessage) {
            processingFilters(false);
        }
    };

    private void registerBrasarioCustomEvent(String event) {
        BrasarioCustom.getInstance(mActivity).registerEvent(event, 1);
    }
    //endregion

    //region Operations View
    private void setMenuSearch(MenuItem menuItem) {
        mSearchView = (SearchView) menuItem.getActionView();
        // The maximum width lets the expanded field fill the toolbar.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setQueryHint(setLanguageBase(R.string.filter_search));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Every text change starts a new search, so typing sends one request per
                // keystroke. Returning false keeps the default SearchView handling.
                mQueryFilter = newText;
                doSearch();
                return false;
            }
        });
        menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_REPORTS_SEARCH, 1);
                // The manage item is hidden while searching. Collapsing restores it, clears the
                // text and searches without it.
                mManageItem.setVisible(false);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                mManageItem.setVisible(true);
                mQueryFilter = null;
                doSearch();
                return true;
            }
        });
    }

    private void updateList(List<Record> list, final boolean hideLoading) {
        // The mode is passed to the adapter before the data so rows are bound for the current
        // mode.
        this.mListSize = list.size();
        mChecklistList = list;
        mAdapter.setEnvironmentOS(mEnvironmentOS);
        mAdapter.updateData(list);

        int title = 0;
        String statusScheduleNotFound = setLanguageBase(R.string.string_dont_have_services);
        // Mode 0 hides the conciliate controls. Mode 1 shows them only for a non-empty list and
        // recomputes the total and buttons from the existing selection. Mode 2 hides them.
        switch (mEnvironmentOS) {
            case 0:
                title = R.string.string_completed;
                mLlFilterChecklist.setVisibility(View.VISIBLE);
                mLlFilterService.setVisibility(View.GONE);
                mLlContentConciliate.setVisibility(View.GONE);
                mLlBtnEditValue.setVisibility(View.GONE);
                mBtnNewInvoice.setVisibility(View.GONE);
                setLanguageBase(R.string.string_dont_have_schedule);
                if (mListSize > 0) {
                    // The status text defaults to the "no services" string. With records, it
                    // becomes a quantity string: 3 records in mode 0 use pl_schedule with 3, while
                    // modes 1 and 2 use pl_order_service.
                    statusScheduleNotFound = mActivity.getResources().getQuantityString(R.plurals.pl_schedule, mListSize, mListSize);
                }
                break;
            case 1:
                title = R.string.string_conciliate;
                mLlFilterChecklist.setVisibility(View.GONE);
                mLlFilterService.setVisibility(View.VISIBLE);
                mLlContentConciliate.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
                enableEditValue();
                if (mListSize > 0) {
                    statusScheduleNotFound = mActivity.getResources().getQuantityString(R.plurals.pl_order_service, mListSize, mListSize);
                }
                break;
            case 2:
                title = R.string.string_conciled;
                mLlFilterChecklist.setVisibility(View.GONE);
                mLlFilterService.setVisibility(View.VISIBLE);
                mLlContentConciliate.setVisibility(View.GONE);
                mLlBtnEditValue.setVisibility(View.GONE);
                mBtnNewInvoice.setVisibility(View.GONE);
                if (mListSize > 0) {
                    statusScheduleNotFound = mActivity.getResources().getQuantityString(R.plurals.pl_order_service, mListSize, mListSize);
                }
                break;
        }
        // The toolbar title follows the mode: completed, conciliate or conciled.
        setToolbarTitle(setLanguageBase(title));
        mTvOrderServiceResult.setText(statusScheduleNotFound);

        // False when only local values changed, so the loading state is left as it is.
        if (hideLoading) {
            processingFilters(false);
        }
    }

    private void processingFilters(final boolean flag) {
        // True clears the status text, shows the shimmer placeholder and hides the action row.
        // False hides the shimmer and shows the row again.
        if (flag) {
            mTvOrderServiceResult.setText("");
            mShimmerRecycler.showShimmerAdapter();
            mLlContentActions.setVisibility(View.GONE);
        } else {
            mShimmerRecycler.hideShimmerAdapter();
            mLlContentActions.setVisibility(View.VISIBLE);
        }
    }

    private void setToolbarTitle(String subtitle) {
        // Sets the toolbar title through ActivityUtils.chnageTitleToolbar on the stored action
        // bar.
        ActivityUtils.chnageTitleToolbar(subtitle, mActionBar);
    }

    private void showProgress(final boolean flag) {

    }
    //endregion
}
