/*
 * Shows the partner's auctions from a locally observed list, split into three views chosen by
 * mEnvironmentOS (0 available, 1 in definition, 2 lost). getOrderServices observes the view
 * model's local list, and each emission runs updateList, which filters by status and submitted
 * flag, then hands the result to OrderServiceAdapter. Search text goes to the adapter's filter as
 * a JSON QueryFilter, and the adapter reports the filtered count back through resultFilter.
 * Accepting an auction either opens StepperActivity for its evaluation or marks it submitted,
 * saves it and starts SyncService. The toolbar menu must be created before displayMenu runs,
 * because it reads mMenuToolbar.
 */
package br.com.galnevik.partner.ui.orderService;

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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSQuestionEvaluation;
import br.com.galnevik.partner.data.QueryFilter;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.stepperForm.StepperActivity;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.MenuUtils;
import br.com.galnevik.partner.util.ServiceTools;
import br.com.galnevik.partner.util.Util;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OrderServiceActivity extends ActivityBase {

    private String TAG = getClass().getSimpleName();
    private Menu mMenuToolbar;
    @BindView(R.id.tv_order_service_result)
    TextView mTvOrderServiceResult;
    @BindView(R.id.tv_sort_list)
    TextView mTvSortList;
    @BindView(R.id.tv_clear_list)
    TextView mTvClearList;
    private Activity mActivity;
    public Toolbar mToolbar;
    private ActionBar mActionBar;
    @BindView(R.id.rv_order_service_list)
    RecyclerView mRvOrderServiceList;
    private RecyclerView mRecyclerList;
    private OrderServiceAdapter mOrderServiceAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    private OrderServiceViewModel mAuctionViewModel;
    /**
     * Full unfiltered list from the last non-null emission; sortCollection sorts it in place and
     * updateList derives each view from it.
     */
    private List<LeilaoOS> mLeilaoOS;
    /**
     * Toggled by sortCollection on every sorted refresh, so setting it to true before
     * updateList(true) yields the reverse ("most recent") order.
     */
    private boolean mListAsc = false;
    private SearchView mSearchView;
    private MenuItem mSearchMenuItem;
    /**
     * Current search text; it is null while the search view is collapsed.
     */
    private String mQueryFilter;
    private MenuItem mManageItem;
    /**
     * Which view is shown: 0 available, 1 in definition, 2 lost. It drives the title, filtering,
     * menu items and count texts.
     */
    private int mEnvironmentOS = 0;
    /**
     * Size of the last filtered list, kept so the count text can be restored when the search
     * closes.
     */
    private int mListSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_service);
        ButterKnife.bind(this);

        mActivity = this;
        // The view model must exist before init(), because getOrderServices subscribes to it.
        mAuctionViewModel = HelperModelsView.obtainViewModelAuction(this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setToolbarTitle(setLanguageBase(R.string.string_available));

        // Created before init() so the RecyclerView gets a ready adapter.
        mOrderServiceAdapter = new OrderServiceAdapter(this, mOrderServiceAdapterInteractor);

        init();
    }

    @Override
    protected void onDestroy() {
        //seta os leiloes locais como lidos
        mAuctionViewModel.updateAllReaded();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search. In views 1 and 2 it returns to the available view
        // instead of leaving; only view 0 finishes the activity.
        if (mSearchView != null && !mSearchView.isIconified()) {
            closeSearchView();
        } else {
            switch (mEnvironmentOS) {
                case 0:
                    super.onBackPressed();
                    break;
                case 1:
                case 2:
                    // Same flags refreshMenu uses for view 0: hides the available item and shows
                    // the other two.
                    displayMenu(false, true, true);
                    setEnviromentAvailable();
                    break;
            }
        }
    }

    /**
     * Collapsing the toolbar's action view also fires the collapse listener set in setMenuSearch,
     * which clears the query and restores the count text.
     */
    private void closeSearchView() {
        if (mSearchView != null && !mSearchView.isIconified()) {
            mSearchView.setIconified(true);
            mToolbar.collapseActionView();
            Util.hideKeyboard(this);
        }
    }

    private void init() {
        mRecyclerList = (RecyclerView) findViewById(R.id.rv_order_service_list);
        mLinearLayoutManager = new LinearLayoutManager(this);
        // The item count changes with every filter and search, so the list is not declared
        // fixed-size.
        mRecyclerList.setHasFixedSize(false);
        mRecyclerList.setLayoutManager(mLinearLayoutManager);
        mRecyclerList.setItemAnimator(new DefaultItemAnimator());
        mRecyclerList.setAdapter(mOrderServiceAdapter);
        // Starts observing the local data; the first emission fills the list.
        getOrderServices();
    }

    /**
     * Callbacks from the adapter's rows, plus the filtered-count report used while searching.
     */
    OrderServiceAdapter.OrderServiceAdapterInteractor mOrderServiceAdapterInteractor = new OrderServiceAdapter.OrderServiceAdapterInteractor() {

        @Override
        public void onInitClick(final LeilaoOS leilaoOS) {
            // An auction already initiated goes straight to its evaluation form. Otherwise
            // acceptance needs a network connection and a confirmation.
            if (leilaoOS.isInit()) {
                //Abre o formulario de avaliacao para o leilao
                showEvaluationForm(leilaoOS);
            } else {
                if (ActivityUtils.isNetworkAvailable(mActivity)) {
                    SweetAlertModel sModel = new SweetAlertModel();
                    sModel.setTitle(setLanguageBase(R.string.alert_dialog_title));
                    String title = setLanguageBase(R.string.label_message_accept);
                    String btnConfirm = setLanguageBase(R.string.label_yes);
                    String btnCnacel = setLanguageBase(R.string.cv_dialog_negative_label);
                    sModel.setBody(title);
                    sModel.setBtnConfirm(btnConfirm);
                    sModel.setBtnCancel(btnCnacel);
                    sModel.setShowBtnCancel(true);

                    new HelperSweetAlert(mActivity).confirmAlert(sModel, new HelperSweetAlert.ConfirmInteractor() {
                        @Override
                        public void onConfirmClick() {
                            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_ACCEPT);
                            //Seta o leilao local como lido
                            mAuctionViewModel.updateReaded(leilaoOS.getId());
                            // Auctions with evaluation questions are accepted through the form.
                            // Those without are accepted here: init and submitted are set, so
                            // updateList drops them from view 0 and shows them in view 1 while
                            // their status is 0 or 1.
                            if (leilaoOS.getQuestionEvaluations() != null && leilaoOS.getQuestionEvaluations().size() > 0) {
                                showEvaluationForm(leilaoOS);
                            } else {
                                //Aceita leilao sem avaliacao
                                leilaoOS.setInit(true);
                                leilaoOS.setSubmitted(true);
                                leilaoOS.setProviderId(HelperSession.getInstance(mActivity).getProviderIdSP());
                                mAuctionViewModel.saveLeilaoOS(leilaoOS);
                                //dispara a sincronizacao do leilao
                                if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
                                    SyncService.startActionSyncAuction(ClubApplication.getContext(), leilaoOS.getId());
                                }
                            }
                        }

                        @Override
                        public void onCancelClick() {

                        }

                        @Override
                        public void onError(String errorMessage) {

                        }
                    });
                } else {
                    // With no connection nothing is changed; only a toast is shown.
                    Toast.makeText(mActivity, setLanguageBase(R.string.label_no_connectivity), Toast.LENGTH_LONG).show();
                }
            }
        }

        @Override
        public void onDeleteLocal(final LeilaoOS leilaoOS) {
            SweetAlertModel sModel = new SweetAlertModel();
            sModel.setTitle(setLanguageBase(R.string.alert_dialog_title));
            String title = setLanguageBase(R.string.label_remove_auction);
            String btnConfirm = setLanguageBase(R.string.label_yes);
            String btnCnacel = setLanguageBase(R.string.label_no);
            sModel.setBody(title);
            sModel.setBtnConfirm(btnConfirm);
            sModel.setBtnCancel(btnCnacel);
            sModel.setShowBtnCancel(true);

            new HelperSweetAlert(mActivity).confirmAlert(sModel, new HelperSweetAlert.ConfirmInteractor() {
                @Override
                public void onConfirmClick() {
                    // The search is closed first so the list and count text return to the
                    // unfiltered state.
                    closeSearchView();
                    registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_REMOVE_CONFIRMED);
                    deleteAuction(leilaoOS);
                }

                @Override
                public void onCancelClick() {
                    Log.e(TAG,"onCancelClick");
                }

                @Override
                public void onError(String errorMessage) {
                    Log.e(TAG,errorMessage);
                }
            });
        }

        @Override
        public void showHideLayout(Boolean show) {

        }

        @Override
        public void resultFilter(int resultFilter) {
            resultFilters(resultFilter);
        }
    };

    /**
     * Each evaluation file path is deleted and then passed to scanFile. One try wraps the whole
     * loop, so an exception skips the remaining files. The record is still removed and the success
     * toast still shown.
     */
    private void deleteAuction(LeilaoOS leilaoOS) {
        //Remove tambem os arquivos das avaliacoes do leilao
        try {
            if (leilaoOS.getQuestionEvaluations() != null) {
                for (LeilaoOSQuestionEvaluation itemEvaluation : leilaoOS.getQuestionEvaluations()) {
                    if (itemEvaluation != null) {
                        if (itemEvaluation.getFiles() != null) {
                            for (QuestionFile itemFile : itemEvaluation.getFiles()) {
                                if (itemFile != null && itemFile.getPath() != null) {
                                    ActivityUtils.deleteFile(itemFile.getPath());
                                    ActivityUtils.scanFile(itemFile.getPath());
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mAuctionViewModel.removeLeilaoOSByID(leilaoOS.getId());
        Toast.makeText(mActivity, setLanguageBase(R.string.label_excluded_success), Toast.LENGTH_LONG).show();
    }

    private void showEvaluationForm(LeilaoOS leilaoOS) {
        Intent intent = new Intent(mActivity, StepperActivity.class);
        // StepperActivity reads these two keys. Content type 3 is an auction evaluation; the
        // entity ID is the auction's id.
        intent.putExtra("stepContentType", 3);
        intent.putExtra("stepEntityID", leilaoOS.getId());
        startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu reference is stored because displayMenu and refreshMenu read it. refreshMenu
        // then hides the item for the view already active.
        getMenuInflater().inflate(R.menu.menu_order_services, menu);
        MenuUtils.setMenuColor(this, menu);
        mMenuToolbar = menu;
        mManageItem = menu.findItem(R.id.action_manage);
        setMenuSearch(mMenuToolbar.findItem(R.id.search_menu));
        refreshMenu();
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Hides the menu item for the current view and shows the other two; for example, view 1 hides
     * action_in_definition.
     */
    private void refreshMenu() {
        switch (mEnvironmentOS) {
            case 0:
                displayMenu(false,true,true);
                break;
            case 1:
                displayMenu(true,false,true);
                break;
            case 2:
                displayMenu(true,true,false);
                break;
        }
    }

    /**
     * travel drives action_available, translation drives action_in_definition and reservation
     * drives action_lost.
     */
    private void displayMenu(boolean travel, boolean translation, boolean reservation) {
        mMenuToolbar.findItem(R.id.action_available).setVisible(travel);
        mMenuToolbar.findItem(R.id.action_in_definition).setVisible(translation);
        mMenuToolbar.findItem(R.id.action_lost).setVisible(reservation);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home, update and search return early and skip refreshMenu. The three view switches fall
        // through to refreshMenu so the menu matches the new mEnvironmentOS.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_update:
                fetchOrderServicesRemote();
                return true;
            case R.id.action_available:
                setEnviromentAvailable();
                break;
            case R.id.action_in_definition:
                registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_IN_DEFINITION);
                // Set to true so sortCollection flips it and sorts in reverse order, opening the
                // view with "most recent" first.
                mListAsc = true;
                mTvSortList.setVisibility(View.GONE);
                mTvClearList.setVisibility(View.GONE);
                mEnvironmentOS = 1;
                updateList(true);
                break;
            case R.id.action_lost:
                registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_LOST);
                mListAsc = true;
                mTvSortList.setVisibility(View.GONE);
                // Only the lost view shows the clear label, which removes all canceled auctions.
                mTvClearList.setVisibility(View.VISIBLE);
                mEnvironmentOS = 2;
                updateList(true);
                break;
            case R.id.search_menu:
                mSearchMenuItem = item;
                return true;
        }

        refreshMenu();

        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the view model to refresh auctions and check their status, then scrolls the list to the
     * top.
     */
    private void fetchOrderServicesRemote() {
        mAuctionViewModel.getLeilaoOSByhash();
        mAuctionViewModel.checkStatusLeilaoOS();
        //Move a lista para top
        mLinearLayoutManager.scrollToPositionWithOffset(0,0);
    }

    /**
     * Switches to view 0 with the sort label visible and the clear label hidden, then re-sorts to
     * "most recent".
     */
    private void setEnviromentAvailable() {
        mListAsc = true;
        mTvSortList.setVisibility(View.VISIBLE);
        mTvClearList.setVisibility(View.GONE);
        mEnvironmentOS = 0;
        updateList(true);
    }

    private void setMenuSearch(MenuItem menuItem) {
        mSearchView = (SearchView) menuItem.getActionView();
        // Integer.MAX_VALUE removes the width cap so the expanded search can use the whole
        // toolbar.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setQueryHint(setLanguageBase(R.string.filter_search));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                mQueryFilter = newText;
                doSearch();
                return false;
            }
        });

        menuItem.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                //Quando recolhe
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
                mQueryFilter = null;
                resultFilters(mListSize);

                doSearch();
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                //Assim que abrir o campo de busca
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
        });
    }

    private void registerBrasarioCustomEvent(String feature) {
        // Records one occurrence of the named event.
        BrasarioCustom.getInstance(mActivity).registerEvent(feature, 1);
    }

    private void doSearch() {
        //Realiza a busca na lista
        mOrderServiceAdapter.getFilter().filter(new Gson().toJson(new QueryFilter(mQueryFilter)));
    }

    /**
     * Each tap reverses the order, because updateList(true) makes sortCollection flip mListAsc.
     */
    @OnClick(R.id.tv_sort_list)
    void onTogglePageClicked() {
        try {
            registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_RECENTS);
            updateList(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached from the clear label, shown only in the lost view. After confirmation the view model
     * removes every canceled auction.
     */
    @OnClick(R.id.tv_clear_list)
    void onClearListClicked() {
        try {
            SweetAlertModel sModel = new SweetAlertModel();
            sModel.setTitle(setLanguageBase(R.string.alert_dialog_title));
            String title = setLanguageBase(R.string.label_message_remove_services_canceled);
            String btnConfirm = setLanguageBase(R.string.label_yes);
            String btnCnacel = setLanguageBase(R.string.label_no);
            sModel.setBody(title);
            sModel.setBtnConfirm(btnConfirm);
            sModel.setBtnCancel(btnCnacel);
            sModel.setShowBtnCancel(true);
            new HelperSweetAlert(this).confirmAlert(sModel, new HelperSweetAlert.ConfirmInteractor() {
                @Override
                public void onConfirmClick() {
                    closeSearchView();
                    registerBrasarioCustomEvent(BrasarioCustom.CLICK_SERVICES_REMOVE_ALL_CONFIRMED);
                    //Remove todos os canceledos
                    mAuctionViewModel.removeAllCanceled();
                }
    
                @Override
                public void onCancelClick() {
    
                }
    
                @Override
                public void onError(String errorMessage) {
                    Log.e(TAG,"onError: " + errorMessage);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Flips mListAsc and sorts mLeilaoOS in place, using LeilaoOS's natural order or its reverse.
     * With mListAsc true, it becomes false, the sort is reversed, and the ascending icon and "most
     * recent" label are used. With false, it becomes true, the sort is natural, and the descending
     * icon and "more ancient" label are used. A null or empty list is not sorted and mListAsc is
     * left unchanged, but the label resets to "most recent".
     */
    private void sortCollection() {
        int imgSort = R.drawable.ic_ordenar_asc;
        String sortLabel = setLanguageBase(R.string.label_most_recent);
        if (mLeilaoOS != null && mLeilaoOS.size() > 0) {
            if (mListAsc) {
                mListAsc = false;
                Collections.sort(mLeilaoOS, Collections.reverseOrder());
                imgSort = R.drawable.ic_ordenar_asc;
            } else {
                mListAsc = true;
                Collections.sort(mLeilaoOS);
                imgSort = R.drawable.ic_ordenar_desc;
                sortLabel = setLanguageBase(R.string.label_more_ancient);
            }
        }
        mTvSortList.setCompoundDrawablesWithIntrinsicBounds(imgSort, 0, 0, 0);
        mTvSortList.setText(sortLabel);
    }

    /**
     * Bound to this activity's lifecycle. A null emission keeps the previous list but still
     * refreshes the screen. A new list is shown in its emitted order, since sort is false here.
     */
    private void getOrderServices() {
        mAuctionViewModel.getLeilaoOSLocal().observe(this, leilaoOs -> {
            try {
                if (leilaoOs != null) {
                    mLeilaoOS = leilaoOs;
                }
                updateList(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Sets the title and the adapter's view, optionally re-sorts, then rebuilds the visible list
     * from mLeilaoOS. Status 0 or 1 splits by the submitted flag: unsubmitted goes to view 0 and
     * submitted to view 1. Statuses 3 to 6 go to view 2 whatever the flag. Any other status, such
     * as 2, appears in no view. For example, status 5 unsubmitted shows only in view 2.
     */
    private void updateList(boolean sort) {
        int title = 0;

        switch (mEnvironmentOS) {
            case 0:
                title = R.string.string_available;
                break;
            case 1:
                title = R.string.string_in_definition;
                break;
            case 2:
                title = R.string.string_lost;
                break;
        }

        mOrderServiceAdapter.setEnvironmentOS(mEnvironmentOS);
        setToolbarTitle(setLanguageBase(title));
        if (sort) {
            sortCollection();
        }

        List<LeilaoOS> leiloesFiltrados = new ArrayList<>();
        String mQuantityString = setLanguageBase(R.string.string_dont_have_services);

        if (mLeilaoOS != null && mLeilaoOS.size() > 0) {

            for (LeilaoOS leilaoItem : mLeilaoOS) {
                switch (leilaoItem.getStatusLeilaoOSId()) {
                    case 0:
                    case 1:
                        if (mEnvironmentOS == 0 && !leilaoItem.isSubmitted()) {
                            //Disponivel
                            leiloesFiltrados.add(leilaoItem);
                        }
                        if (mEnvironmentOS == 1 && leilaoItem.isSubmitted()) {
                            //Em definicao
                            leiloesFiltrados.add(leilaoItem);
                        }
                        break;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                        //Perdido
                        if (mEnvironmentOS == 2) {
                            leiloesFiltrados.add(leilaoItem);
                        }
                        break;
                }

            }
        }

        // Saved so closing the search can restore this count.
        mListSize = leiloesFiltrados.size();

        if (leiloesFiltrados.size() > 0) {
            mQuantityString = mActivity.getResources().getQuantityString(R.plurals.pl_order_service, leiloesFiltrados.size(), leiloesFiltrados.size());
            // The sort label appears only in view 0, and not while the search is expanded.
            if (mEnvironmentOS == 0 && (mSearchView == null || mSearchView.isIconified())) {
                mTvSortList.setVisibility(View.VISIBLE);
            }

        } else {
            // With nothing to show, neither sort nor clear is offered.
            mTvClearList.setVisibility(View.GONE);
            mTvSortList.setVisibility(View.GONE);
        }
        mTvOrderServiceResult.setText(mQuantityString);
        mOrderServiceAdapter.updateData(leiloesFiltrados);

        // A re-sort scrolls to the top so the first item of the new order is visible; plain data
        // updates keep the scroll position.
        if (sort) {
            //Move a lista para top
            mLinearLayoutManager.scrollToPositionWithOffset(0,0);
        }

    }

    /**
     * Builds the count text for a search result. Zero uses the current view's "not found" string.
     * A positive count uses that view's plural; for example, 3 in view 1 gives
     * pl_order_service_definition with 3.
     */
    private void resultFilters(int result) {
        int notFound = R.string.filter_items_not_found;

        switch (mEnvironmentOS) {
            case 0:
                notFound = R.string.filter_items_not_found_available;
                break;
            case 1:
                notFound = R.string.filter_items_not_found_definition;
                break;
            case 2:
                notFound = R.string.filter_items_not_found_lost;
                break;
        }

        String mQuantityString = setLanguageBase(notFound);

        if (result > 0) {
            // The generic plural is replaced by the switch for views 0 to 2; it stays only for any
            // other mEnvironmentOS value.
            mQuantityString = mActivity.getResources().getQuantityString(R.plurals.pl_order_service, result, result);
            switch (mEnvironmentOS) {
                case 0:
                    mQuantityString = mActivity.getResources().getQuantityString(R.plurals.pl_order_service_available, result, result);
                    break;
                case 1:
                    mQuantityString = mActivity.getResources().getQuantityString(R.plurals.pl_order_service_definition, result, result);
                    break;
                case 2:
                    mQuantityString = mActivity.getResources().getQuantityString(R.plurals.pl_order_service_lost, result, result);
                    break;
            }
        }
        mTvOrderServiceResult.setText(mQuantityString);
    }


    private void setToolbarTitle(String title) {
        // The built-in title is blanked so only the custom toolbar title shows.
        getSupportActionBar().setTitle("");
        ActivityUtils.setCustomToolbar(this,
                title,
                R.drawable.ic_arrow_back_white_24dp,
                R.color.color_activity_title,
                false,
                mActionBar,
                false);
    }

}
