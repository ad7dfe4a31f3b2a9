/*
 * Shows locally stored service distributions in one list split into three tabs, chosen by
 * mEnvironmentOS (0 Available, 1 In definition, 2 Lost), each tab keeping only models whose status
 * fits it. A LiveData observer from the view model replaces the full list and calls updateList,
 * which sorts on request, filters by tab, updates the header texts and feeds the adapter. Toolbar
 * menu items and the back button switch tabs, and refreshMenu hides the menu entry of the tab
 * being shown. The search view pushes its query into the adapter's filter as JSON, and the adapter
 * reports match counts back through iAdapterInteractor.resultFilter. Accepting, deleting and
 * clearing items each go through a confirm dialog, and onDestroy marks every item as read.
 */
package br.com.galnevik.partner.ui.serviceDistribution;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.ServiceDistributionDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.stepperForm.StepperActivity;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.MenuUtils;
import br.com.galnevik.partner.util.QuestionFormUtil;
import br.com.galnevik.partner.util.ServiceTools;
import br.com.galnevik.partner.util.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * User-facing strings come from setLanguageBase, which is not defined in this class, so it comes
 * from ActivityBase or an ancestor.
 */
public class ServiceDistributionActivity extends ActivityBase {

    /**
     * Log tag for the dialog error and cancel callbacks.
     */
    private String TAG = this.getClass().getSimpleName();
    private RecyclerView mRecyclerList;
    /**
     * Set to this activity in onCreate, so the anonymous callbacks below can use it as a Context.
     */
    private Activity mActivity;
    /**
     * Kept as a field so updateList and fetchOrderServicesRemote can scroll back to the first row.
     */
    private LinearLayoutManager mLinearLayoutManager;
    private ActionBar mActionBar;
    private ServiceDistributionAdapter mAdapter;
    public Toolbar mToolbar;
    /**
     * Supplies the local LiveData list, the remote fetch, and the save, remove and read-flag
     * updates used across the activity.
     */
    private ServiceDistributionViewModel mServiceDistributionViewModel;
    /**
     * Stays null until onCreateOptionsMenu runs. displayMenu dereferences it, so refreshMenu and
     * displayMenu need the menu to exist first.
     */
    private Menu mMenuToolbar;

    @BindView(R.id.tv_order_service_result)
    TextView mTvOrderServiceResult;

    @BindView(R.id.rv_order_service_list)
    RecyclerView mRvOrderServiceList;

    @BindView(R.id.tv_sort_list)
    TextView mTvSortList;

    @BindView(R.id.tv_clear_list)
    TextView mTvClearList;

    /**
     * Sort direction flag. sortCollection reads it, flips it, then sorts. Each tab switch sets it
     * to true, so the sort that follows always starts in reverse order.
     */
    private boolean mListAsc = false;
    /**
     * Current tab: 0 Available, 1 In definition, 2 Lost. It drives the status filter, menu
     * visibility, header visibility, toolbar title, empty-result texts and analytics event names.
     */
    private int mEnvironmentOS = 0;
    private SearchView mSearchView;
    /**
     * Current search text, or null once the search view collapses. doSearch wraps it in a
     * QueryFilter.
     */
    private String mQueryFilter;
    /**
     * Size of the last tab-filtered list. The collapse listener uses it to restore the count
     * header after the adapter has shown search counts.
     */
    private int mListSize;
    private MenuItem mManageItem;
    /**
     * Full, unfiltered list from the last LiveData emission. sortCollection sorts it in place, so
     * the order lasts until the observer delivers a new list.
     */
    private List<ServiceDistributionModel> mServiceDistributionModelList;
    private MenuItem mSearchMenuItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_distribution);
        ButterKnife.bind(this);

        mActivity = this;

        // The view model must exist before init, because init starts observing its LiveData.
        mServiceDistributionViewModel = HelperModelsView.obtainViewModelServiceDistribution(this);

        this.mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(this.mToolbar);
        mActionBar = getSupportActionBar();

        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActivityUtils.setCustomToolbar(ServiceDistributionActivity.this,
                setLanguageBase(R.string.string_available),
                R.drawable.ic_arrow_back_white_24dp,
                R.color.color_activity_title,
                false,
                mActionBar,
                false);

        // iAdapterInteractor is a field initializer, so it already exists when passed here. The
        // adapter must be created before init attaches it to the RecyclerView.
        mAdapter = new ServiceDistributionAdapter(this, iAdapterInteractor);

        // Sets up the RecyclerView and starts observing the local list. The first emission fills
        // the Available tab, because mEnvironmentOS starts at 0.
        init();
    }

    @Override
    protected void onDestroy() {
        // Marks every item as read before the activity is torn down.
        this.mServiceDistributionViewModel.updateAllReaded();
        super.onDestroy();
    }

    private void closeSearchView() {
        // collapse search view
        if (this.mSearchView != null && !this.mSearchView.isIconified()) {
            // Collapsing the toolbar's action view also fires the collapse listener from
            // setMenuSearch. That listener clears the query, restores the count header and
            // re-filters the adapter.
            this.mSearchView.setIconified(true);
            mToolbar.collapseActionView();
            /** manually hide keyboard */
            Util.hideKeyboard(this);
        }
    }

    /**
     * override the super method to manage action when click back button
     */
    @Override
    public void onBackPressed() {

        // Back first closes an open search. Otherwise tab 0 leaves the activity, and tabs 1 and 2
        // return to the Available tab instead of closing.
        if (this.mSearchView != null && !this.mSearchView.isIconified()) {
            closeSearchView();
        } else {

            // A value other than 0, 1 or 2 matches no case, so back does nothing.
            switch (this.mEnvironmentOS) {
                case 0:
                    super.onBackPressed();
                    break;
                case 1:
                case 2:
                    // para menu
                    displayMenu(false, true, true);
                    // para children
                    setEnviromentAvailable();
                    break;
            }
        }
    }

    private void init() {

        // This resolves the same view id as the ButterKnife-bound mRvOrderServiceList.
        mRecyclerList = findViewById(R.id.rv_order_service_list);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mRecyclerList.setHasFixedSize(false);
        mRecyclerList.setLayoutManager(mLinearLayoutManager);
        mRecyclerList.setItemAnimator(new DefaultItemAnimator());
        mRecyclerList.setAdapter(mAdapter);
        // Observation starts only after the adapter and layout manager are attached, so the first
        // emission has somewhere to render.
        getOrderServices();
    }

    /**
     * remove o serviço localmente, junto com as fotos do checklist
     *
     * @param serviceDistributionModel
     * @param useToast
     */
    private void deleteDistributionService(final ServiceDistributionModel serviceDistributionModel, boolean useToast) {
        // Removes the checklist photos first, then the stored record by id. Any exception is
        // printed and reported through PartnerFB.reportCrash, and the success toast is then
        // skipped. The bulk clear passes useToast false so no toast appears per item.
        try {
            QuestionFormUtil.removePhotos(serviceDistributionModel.getChecklistEvaluation());
            this.mServiceDistributionViewModel.removeByID(serviceDistributionModel.getId());
            if (useToast) {
                Toast.makeText(mActivity,
                        setLanguageBase(R.string.label_excluded_success),
                        Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * @param serviceDistributionModel
     */
    private void showEvaluationForm(ServiceDistributionModel serviceDistributionModel) {
        // Opens StepperActivity for this model, passing its id as stepEntityID together with a
        // fixed stepContentType.
        Intent intentStepper = new Intent(mActivity, StepperActivity.class);
        // type form
        intentStepper.putExtra("stepContentType", 4);
        // model id
        intentStepper.putExtra("stepEntityID", serviceDistributionModel.getId());
        startActivity(intentStepper);
    }


    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // Runs each time the menu is prepared and re-applies localized titles to the four items.
        // If one lookup throws, the exception is printed and the titles after it keep their
        // previous text.
        try {
            MenuItem
                    menuItem = menu.findItem(R.id.action_update);
            menuItem.setTitle(setLanguageBase(R.string.label_sync));

            menuItem = menu.findItem(R.id.action_available);
            menuItem.setTitle(setLanguageBase(R.string.string_available));

            menuItem = menu.findItem(R.id.action_in_definition);
            menuItem.setTitle(setLanguageBase(R.string.string_in_definition));

            menuItem = menu.findItem(R.id.action_lost);
            menuItem.setTitle(setLanguageBase(R.string.string_lost));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // After inflating and tinting the menu, the menu is kept for displayMenu. The manage item
        // is kept so the search listeners can hide it, the search view is wired, and the tab
        // entries are matched to the current tab.
        getMenuInflater().inflate(R.menu.menu_service_distribution, menu);
        MenuUtils.setMenuColor(this, menu);

        this.mMenuToolbar = menu;

        mManageItem = this.mMenuToolbar.findItem(R.id.action_manage);

        MenuItem mSearchViewItem = this.mMenuToolbar.findItem(R.id.search_menu);

        setMenuSearch(mSearchViewItem);

        refreshMenu();

        return super.onCreateOptionsMenu(menu);
    }

    private void refreshMenu() {

        // Each tab hides its own entry and shows the other two. For example, tab 1 gives Available
        // visible, In definition hidden and Lost visible.
        switch (this.mEnvironmentOS) {
            case 0:
                displayMenu(false, true, true);
                break;
            case 1:
                displayMenu(true, false, true);
                break;
            case 2:
                displayMenu(true, true, false);
                break;
        }
    }

    /**
     * @param available
     * @param inDefintion
     * @param lost
     */
    private void displayMenu(boolean available, boolean inDefintion, boolean lost) {

        // Each findItem result is used directly, so all three ids must exist in the inflated menu.
        this.mMenuToolbar.findItem(R.id.action_available).setVisible(available);
        this.mMenuToolbar.findItem(R.id.action_in_definition).setVisible(inDefintion);
        this.mMenuToolbar.findItem(R.id.action_lost).setVisible(lost);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home, sync and search return true directly and skip the refreshMenu call below. Only the
        // three tab entries fall through to it.
        switch (item.getItemId()) {

            case android.R.id.home:

                onBackPressed();

                return true;

            case R.id.action_update:

                // Starts the remote sync and scrolls to the top.
                fetchOrderServicesRemote();

                return true;

            case R.id.action_available:
                setEnviromentAvailable();
                break;

            case R.id.action_in_definition:

                // In definition tab: both the sort header and the clear header are hidden.
                registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_IN_DEFINITION);

                // Header title tv_sort_list
                mListAsc = true;
                mTvSortList.setVisibility(View.GONE);

                // Header tv_clear_list
                mTvClearList.setVisibility(View.GONE);

                mEnvironmentOS = 1;
                updateList(true);
                break;

            case R.id.action_lost:

                // Lost tab: only the clear header is shown, which leads to onClearListClicked.
                registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_LOST);

                mListAsc = true;
                // Header
                mTvSortList.setVisibility(View.GONE);

                // Header tv_clear_list
                mTvClearList.setVisibility(View.VISIBLE);

                mEnvironmentOS = 2;
                updateList(true);
                break;

            case R.id.search_menu:
                // Returns true without calling refreshMenu, because expanding the search view is
                // handled by the expand listener.
                mSearchMenuItem = item;
                return true;
        }

        // Only Available, In definition and Lost reach this point, because they break instead of
        // returning. refreshMenu then hides the menu entry of the tab just opened.
        refreshMenu();

        return super.onOptionsItemSelected(item);
    }

    /**
     * efetua a sincronização remota
     */
    private void fetchOrderServicesRemote() {

        // The scroll to the top happens right after the request is issued.
        this.mServiceDistributionViewModel.getServiceDistributionListRemote();
        mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
    }

    /**
     * seta a lista para o estado available
     */
    private void setEnviromentAvailable() {

        // Header
        mListAsc = true;
        mTvSortList.setVisibility(View.VISIBLE);

        // Header tv_clear_list
        mTvClearList.setVisibility(View.GONE);

        mEnvironmentOS = 0;
        updateList(true);
    }

    /**
     * @param mSearchViewItem
     */
    private void setMenuSearch(MenuItem mSearchViewItem) {

        // The menu item's action view must be the appcompat SearchView, or this cast throws.
        mSearchView = (SearchView) mSearchViewItem.getActionView();

        /** let the search view take the full toolbar width */
        mSearchView.setMaxWidth(Integer.MAX_VALUE);

        mSearchView.setQueryHint(setLanguageBase(R.string.filter_search));
        // Filtering runs on every text change, so the list narrows as the user types. Submit adds
        // nothing, and both callbacks return false.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String s) {
                mQueryFilter = s;
                doSearch();
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                return false;
            }
        });

        MenuItem.OnActionExpandListener expandListener = new MenuItem.OnActionExpandListener() {

            // On collapse, the sort header comes back only on tab 0, because tabs 1 and 2 never
            // show it. The manage item reappears.
            public boolean onMenuItemActionCollapse(MenuItem item) {

                switch (mEnvironmentOS) {

                    case 0:
                        mTvSortList.setVisibility(View.VISIBLE);
                        break;

                    case 1:
                    case 2:
                        mTvSortList.setVisibility(View.GONE);
                        break;

                }

                mManageItem.setVisible(true);

                // Clearing the query and filtering again makes the adapter show the whole tab
                // list. resultFilters(mListSize) puts back the unfiltered count, for example "3 …
                // available" for 3 items on tab 0.
                mQueryFilter = null;
                resultFilters(mListSize);
                doSearch();
                return true;
            }

            // On expand, a tab-specific analytics event is logged. The sort header and manage item
            // are hidden so they cannot act on a filtered view.
            public boolean onMenuItemActionExpand(MenuItem item) {

                switch (mEnvironmentOS) {

                    case 0:
                        registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_SEARCH);
                        break;

                    case 1:
                        registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_SEARCH_IN_DEFINITION);
                        break;

                    case 2:
                        registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_SEARCH_LOST);
                        break;
                }

                mTvSortList.setVisibility(View.GONE);
                mManageItem.setVisible(false);

                return true;
            }
        };

        mSearchViewItem.setOnActionExpandListener(expandListener);
    }

    /**
     * @param actionName
     */
    private void registerBrasarioCustomEvent(String actionName) {

        // Registers the named event on the instance returned by BrasarioCustom.getInstance, with a
        // count of 1.
        BrasarioCustom brasarioCustom = BrasarioCustom.getInstance(mActivity);
        brasarioCustom.registerEvent(actionName, 1);

    }

    /**
     * executa filter do adapter, convertendo o json na consulta que o adapter está acostumado a
     * receber os parametros
     */
    private void doSearch() {

        // The adapter's Filter accepts only a CharSequence, so the query travels as the JSON form
        // of a QueryFilter. A null mQueryFilter is serialized the same way.
        Gson gsonData = new Gson();
        String jsonQueryFilter = gsonData.toJson(new QueryFilter(this.mQueryFilter));

        mAdapter.getFilter().filter(jsonQueryFilter);
    }

    /**
     * Listener click button recentes, ordenar
     */
    @OnClick(R.id.tv_sort_list)
    void onTogglePageClicked() {

        // Each tap flips the order through updateList(true) → sortCollection and scrolls to the
        // top. Any exception is printed and ignored.
        try {

            // registra o menu adotado pelo usuario
            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_RECENTS);

            updateList(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listener click button clear list, removeAll
     */
    @OnClick(R.id.tv_clear_list)
    void onClearListClicked() {

        // Asks for confirmation before deleting. Nothing is removed on cancel.
        try {

            // show dialog confirm clear list
            SweetAlertModel sweetAlertModel = new SweetAlertModel();
            sweetAlertModel.setTitle(setLanguageBase(R.string.alert_dialog_title));
            String message = setLanguageBase(R.string.label_message_remove_services_canceled);
            String positiveButton = setLanguageBase(R.string.label_yes);
            String negativeButton = setLanguageBase(R.string.label_no);
            sweetAlertModel.setBody(message);
            sweetAlertModel.setBtnConfirm(positiveButton);
            sweetAlertModel.setBtnCancel(negativeButton);
            sweetAlertModel.setShowBtnCancel(true);

            // On confirm, the search is closed first, so its filter and count header do not
            // outlive the deleted items.
            new HelperSweetAlert(this).confirmAlert(sweetAlertModel, new HelperSweetAlert.ConfirmInteractor() {
                @Override
                public void onConfirmClick() {

                    // collapse search view
                    closeSearchView();

                    // registra o evento para remover todos os agendamentos do ambiente de serviços perdidos
                    registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_REMOVE_ALL_CONFIRMED);

                    // exclui todos os elementos da lista de perdidos
                    mServiceDistributionViewModel.getListByStatusCallback(ServiceDistributionModel.IStatus.CANCELED_ORDERS, new ServiceDistributionDataSource.IListServicesCallback() {

                        @Override
                        public void onSuccess(List<ServiceDistributionModel> mServiceDistributionList) {

                            try {

                                // A null or empty result deletes nothing.
                                if (mServiceDistributionList != null && mServiceDistributionList.size() > 0) {

                                    for (ServiceDistributionModel serviceDistributionModel :
                                            mServiceDistributionList) {

                                        // deleteDistributionService catches its own exceptions, so
                                        // a failed item does not stop the loop. useToast is false
                                        // here, so no toast appears per item.
                                        deleteDistributionService(serviceDistributionModel, false);
                                    }
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                PartnerFB.reportCrash(e.getMessage());
                            }
                        }
                    });
                }

                @Override
                public void onError(String message) {
                    // Dialog errors are only logged.
                    Log.e(TAG, "onError: " + message);
                }

                @Override
                public void onCancelClick() {

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Flips mListAsc and sorts mServiceDistributionModelList in place. Entering a tab sets
     * mListAsc to true, so the sort goes to reverse order with the "most recent" label and the asc
     * icon, and mListAsc becomes false. The next tap on tv_sort_list uses the model's natural
     * order and shows the "more ancient" label with the desc icon. When the list is null or empty,
     * nothing is sorted or flipped, and the header is reset to "most recent" with the asc icon.
     */
    private void sortCollection() {

        String sortText = setLanguageBase(R.string.label_most_recent);
        int sortButtonImage = R.drawable.ic_ordenar_asc;

        if (this.mServiceDistributionModelList != null && this.mServiceDistributionModelList.size() > 0) {

            // ordena de cima para baixo
            if (!mListAsc) {

                mListAsc = true;
                sortText = setLanguageBase(R.string.label_more_ancient);

                // Collections.sort needs ServiceDistributionModel to be Comparable, so its
                // compareTo defines what "ancient" and "recent" mean here.
                Collections.sort(this.mServiceDistributionModelList);
                sortButtonImage = R.drawable.ic_ordenar_desc;
            }

            // ordena de baixo para cima
            else {

                mListAsc = false;
                Collections.sort(this.mServiceDistributionModelList, Collections.reverseOrder());
            }
        }

        mTvSortList.setCompoundDrawablesWithIntrinsicBounds(sortButtonImage, 0, 0, 0);
        mTvSortList.setText(sortText);

    }

    /**
     * The observer is tied to this activity's lifecycle. Each emission replaces the full list and
     * rebuilds the current tab without sorting, so it shows the order the list arrives in and
     * leaves mListAsc as it is.
     */
    private void getOrderServices() {

        this.mServiceDistributionViewModel.getServiceDistributionListLocal().observe(this, new Observer<List<ServiceDistributionModel>>() {

            @Override
            public void onChanged(List<ServiceDistributionModel> serviceDistributionModels) {

                try {

                    // mantem atualizado o elemento que é a lista completa de serviços
                    mServiceDistributionModelList = serviceDistributionModels;

                    updateList(false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * sort is true for tab switches and the sort toggle, and false for data updates from the
     * observer. With true, the full list is re-sorted before filtering and the view scrolls back
     * to the top.
     */
    private void updateList(boolean sort) {

        // Picks the toolbar title for the current tab. A tab value outside 0–2 leaves it at 0.
        int mResPluralsString = 0;

        switch (this.mEnvironmentOS) {

            case 0:
                mResPluralsString = R.string.string_available;
                break;

            case 1:
                mResPluralsString = R.string.string_in_definition;
                break;

            case 2:
                mResPluralsString = R.string.string_lost;
                break;

        }

        // The adapter learns the tab before it receives the new data.
        mAdapter.setEnvironmentOS(this.mEnvironmentOS);

        setToolbarTitle(setLanguageBase(mResPluralsString));

        // sort collection
        if (sort) {
            // Sorting happens before filtering, so the filtered list keeps the sorted order.
            sortCollection();
        }

        List<ServiceDistributionModel> serviceDistributionList = new ArrayList<>();
        String message = setLanguageBase(R.string.string_dont_have_services);

        if (this.mServiceDistributionModelList != null && this.mServiceDistributionModelList.size() > 0) {

            for (ServiceDistributionModel serviceDistribution : this.mServiceDistributionModelList) {

                // Status to tab mapping: 0 goes to Available, but only while not submitted. 1 goes
                // to In definition, and 3 to 6 go to Lost. Any other status, such as 2, appears in
                // no tab. For example, statuses [0 submitted, 0, 1, 2, 5] give 1 row on tab 0, 1
                // row on tab 1 and 1 row on tab 2.
                switch (serviceDistribution.getStatus()) {

                    case 0:
                        if (this.mEnvironmentOS == 0 && !serviceDistribution.isSubmitted()) {
                            serviceDistributionList.add(serviceDistribution);
                        }
                        break;

                    case 1:
                        if (this.mEnvironmentOS == 1) {
                            serviceDistributionList.add(serviceDistribution);
                        }
                        break;

                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        if (this.mEnvironmentOS == 2) {
                            serviceDistributionList.add(serviceDistribution);
                        }
                        break;
                }
            }
        }

        // Kept so the search-collapse listener can restore this count later.
        mListSize = serviceDistributionList.size();

        // An empty list hides the sort and clear headers. A non-empty list shows them again as
        // the current tab expects, so an observer update that refills an empty list restores them.
        if (serviceDistributionList.size() > 0) {
            // The sort header shows only on tab 0, and only while the search is collapsed, so a
            // refresh during a search does not bring it back.
            mTvSortList.setVisibility(this.mEnvironmentOS == 0
                    && (mSearchView == null || mSearchView.isIconified()) ? View.VISIBLE : View.GONE);
            mTvClearList.setVisibility(this.mEnvironmentOS == 2 ? View.VISIBLE : View.GONE);
            // Plural count header: for example, 1 and 5 items select the plural forms for
            // quantities 1 and 5, each formatted with the count.
            message = mActivity.getResources().getQuantityString(R.plurals.pl_order_service, serviceDistributionList.size(),
                    serviceDistributionList.size());
        } else {
            mTvClearList.setVisibility(View.GONE);
            mTvSortList.setVisibility(View.GONE);
        }

        // When the tab is empty, string_dont_have_services is shown instead.
        mTvOrderServiceResult.setText(message);
        mAdapter.updateData(serviceDistributionList);

        if (sort) {
            // Observer refreshes skip this step, so a data update keeps the user's scroll
            // position.
            mLinearLayoutManager.scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * @param listSize
     */
    private void resultFilters(int listSize) {

        String message = "";
        int resultsText = R.string.filter_items_not_found;
        switch (this.mEnvironmentOS) {

            case 0:

                resultsText = R.string.filter_items_not_found_available;
                break;

            case 1:

                resultsText = R.string.filter_items_not_found_definition;
                break;

            case 2:

                resultsText = R.string.filter_items_not_found_lost;
                break;
        }

        /** default message*/
        message = setLanguageBase(resultsText);

        /** IF result > 0 found items*/
        if (listSize > 0) {

            message = mActivity.getResources().getQuantityString(R.plurals.pl_order_service,
                    listSize, listSize);

            switch (this.mEnvironmentOS) {

                case 0:
                    message = mActivity.getResources().getQuantityString(R.plurals.pl_order_service_available,
                            listSize, listSize);
                    break;

                case 1:
                    message = mActivity.getResources().getQuantityString(R.plurals.pl_order_service_definition,
                            listSize, listSize);
                    break;

                case 2:
                    message = mActivity.getResources().getQuantityString(R.plurals.pl_order_service_lost,
                            listSize, listSize);
                    break;
            }
        }

        mTvOrderServiceResult.setText(message);
    }

    /**
     * A field initializer, so it is set during construction, before onCreate hands it to the
     * adapter.
     */
    ServiceDistributionAdapter.IAdapterInteractor iAdapterInteractor = new ServiceDistributionAdapter.IAdapterInteractor() {

        @Override
        public void onInitClick(ServiceDistributionModel serviceDistributionModel) {

            /*
            checa se a atividade em questão não está iniciada, se não estiver tenta iniciar, caso
            esteja inicializada mostra o formulario de avaliação pendente
             */
            if (serviceDistributionModel.isInit()) {

                if (serviceDistributionModel.getChecklistEvaluation() != null && serviceDistributionModel.getChecklistEvaluation().getQuestions() != null &&
                        serviceDistributionModel.getChecklistEvaluation().getQuestions().size() > 0
                        && !serviceDistributionModel.getChecklistEvaluation().isSubmitted()) {

                    // mostra o formulario
                    showEvaluationForm(serviceDistributionModel);
                }
            } else {

                // Without connectivity only a toast is shown, and the item stays unaccepted.
                if (!ActivityUtils.isNetworkAvailable(mActivity)) {
                    Toast.makeText(mActivity,
                            setLanguageBase(R.string.label_no_connectivity),
                            Toast.LENGTH_LONG).show();
                } else {

                    // standard sweet alert model
                    SweetAlertModel sweetAlertModel = new SweetAlertModel();
                    sweetAlertModel.setTitle(setLanguageBase(R.string.alert_dialog_title));

                    String message = setLanguageBase(R.string.label_message_accept);
                    String positiveButton = setLanguageBase(R.string.label_yes);
                    String negativeButton = setLanguageBase(R.string.cv_dialog_negative_label);

                    sweetAlertModel.setBody(message);
                    sweetAlertModel.setBtnConfirm(positiveButton);
                    sweetAlertModel.setBtnCancel(negativeButton);
                    sweetAlertModel.setShowBtnCancel(true);

                    new HelperSweetAlert(mActivity).confirmAlert(sweetAlertModel, new HelperSweetAlert.ConfirmInteractor() {

                        @Override
                        public void onConfirmClick() {

                            // evento de click
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_ACCEPT);

                            // atualiza o elemento como lido
                            mServiceDistributionViewModel.updateReaded(serviceDistributionModel.getId());

                            // has checklist evaluation
                            if (serviceDistributionModel.getChecklistEvaluation() != null && serviceDistributionModel.getChecklistEvaluation().getQuestions() != null &&
                                    serviceDistributionModel.getChecklistEvaluation().getQuestions().size() > 0) {
                                // With a checklist, acceptance goes through the evaluation form,
                                // and the init and submitted flags are not set here.
                                showEvaluationForm(serviceDistributionModel);
                            } else {

                                // evento padrão de aceite do agendamento
                                serviceDistributionModel.setInit(true);
                                serviceDistributionModel.setSubmitted(true);
                                // The provider id comes from the session store, so the saved
                                // acceptance is tied to the logged-in provider.
                                serviceDistributionModel.setProviderId(HelperSession.getInstance(mActivity).getProviderIdSP());
                                // salva a preferencia do usuário
                                mServiceDistributionViewModel.save(serviceDistributionModel);

                                // se o serviço de sincronização não estiver rodando, inicia a sincronização
                                if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {

                                    // The sync is started only when SyncService is not already
                                    // running, with this model's id.
                                    SyncService.startActionSyncServiceDistribution(ClubApplication.getContext(),
                                            serviceDistributionModel.getId());
                                }
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onError(String message) {

                        }
                    });
                }
            }
        }

        @Override
        public void resultFilter(int listSize) {
            resultFilters(listSize);
        }

        @Override
        public void onDeleteLocal(ServiceDistributionModel serviceDistributionModel) {

            // standard sweet alert model
            SweetAlertModel sweetAlertModel = new SweetAlertModel();
            sweetAlertModel.setTitle(setLanguageBase(R.string.alert_dialog_title));
            String message = setLanguageBase(R.string.label_remove_auction);
            String positiveButton = setLanguageBase(R.string.label_yes);
            String negativeButton = setLanguageBase(R.string.label_no);
            sweetAlertModel.setBody(message);
            sweetAlertModel.setBtnConfirm(positiveButton);
            sweetAlertModel.setBtnCancel(negativeButton);
            sweetAlertModel.setShowBtnCancel(true);

            // confirm dialog
            new HelperSweetAlert(mActivity).confirmAlert(sweetAlertModel, new HelperSweetAlert.ConfirmInteractor() {

                @Override
                public void onConfirmClick() {

                    // collapse search view
                    closeSearchView();
                    // registra o evento de remoção do apontamento
                    registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_REMOVE_CONFIRMED);
                    // exclui o elemento
                    deleteDistributionService(serviceDistributionModel, true);
                }

                @Override
                public void onCancelClick() {
                    // Cancel and error are only logged.
                    Log.e(TAG, "onCancelClick");
                }

                @Override
                public void onError(String message) {
                    Log.e(TAG, message);
                }
            });
        }

        @Override
        public void showHideLayout(Boolean showLayout) {
        }

    };


    private void showChecklistForm(int formType) {
    }

    /**
     * @param title
     */
    private void setToolbarTitle(String title) {
        // Delegates to ActivityUtils.chnageTitleToolbar with the stored action bar, which may be
        // null if the activity has no support action bar.
        ActivityUtils.chnageTitleToolbar(title, mActionBar);
    }
}
