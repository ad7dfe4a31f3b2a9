/*
 * Shows the partner's invoices in a list filtered by an optional date period and a search text,
 * and lets the user attach a PDF to an invoice, remove that attachment, view it or delete the
 * invoice. doSearch copies the current filter fields into one reused request model and asks the
 * view model for the list. iListCallBack hands the result to updateList, which keeps it in mList,
 * sets the count label and adapter, and hides the shimmer. Row actions arrive through
 * iAdapterInteractor. The attach and detach actions both go through saveInvoiceAttachment, whose
 * callback patches the matching mList entry by id.
 */
package br.com.galnevik.partner.ui.invoice;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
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
import br.com.galnevik.partner.data.InvoiceModel;
import br.com.galnevik.partner.data.InvoiceRequestModel;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.InvoiceDataSource;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.historydatefilter.HistoryDateFilterActivity;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.MenuUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.util.StringUtils;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InvoiceActivity extends ActivityBase {

    /**
     * Log tag used by the confirm dialogs' onError callbacks.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Kept so that lambdas and anonymous callbacks can reach this activity for toasts and
     * resources.
     */
    private Activity mActivity;

    private InvoiceViewModel mInvoiceViewModel;
    /**
     * One request object reused by every doSearch, which overwrites its start date, end date and
     * search text each time.
     */
    private InvoiceRequestModel mInvoiceRequestModel;

    /**
     * Shows a shimmer placeholder while a search is in flight; processingFilters switches it on
     * and off.
     */
    private ShimmerRecyclerView mShimmerRecycler;

    public Toolbar mToolbar;
    private ActionBar mActionBar;
    private Menu mMenuToolbar;
    private SearchView mSearchView;
    private LinearLayoutManager mLinearLayoutManager;

    @BindView(R.id.cb_filter_date)
    CheckBox mCbFilterDate;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_result)
    TextView mTvLabelResult;

    /**
     * Both dates are set together from the filter screen result and cleared together; null means
     * no chosen period, so doSearch uses its default range.
     */
    private Date endDateFilter;
    private Date startDateFilter;
    /**
     * Text from the toolbar search view; null or blank is sent as an empty search.
     */
    private String mQueryFilter;

    /**
     * Last list passed to updateList, stored as the same reference; the remove and attach
     * callbacks edit it in place, matching entries by id.
     */
    private List<InvoiceModel> mList;
    private int mListSize;

    private InvoiceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);

        // Fills the @BindView fields; it must run before init, which uses mCbFilterDate and
        // mTvLabelResult.
        ButterKnife.bind(this);
        mActivity = this;

        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitle(getTitle());
        mActionBar = getSupportActionBar();
        if (mActionBar != null)
            mActionBar.setDisplayHomeAsUpEnabled(true);
        ActivityUtils.setCustomToolbar(this, setLanguageBase(R.string.label_invoice),
                R.drawable.ic_arrow_back_white_24dp, R.color.color_activity_title, false, mActionBar, false);

        // The adapter must exist before init installs it on the recycler; iAdapterInteractor is a
        // field initializer, so it is already set here.
        mAdapter = new InvoiceAdapter(this, iAdapterInteractor);

        // View model, request model, recycler and checkbox listener are set up on every creation,
        // including after a restore.
        init();

    }

    /**
     * Opens a system chooser limited to PDF documents; request code 5 makes the result handler
     * encode the picked file and save it into this invoice.
     */
    private void attachFile(InvoiceModel invoiceModel) {
        String[] mimeTypes = {"application/pdf"};
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType(mimeTypes[0]);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        openActivityForResult(Intent.createChooser(intent,"Select File"), 5, invoiceModel);
    }

    private void init() {
        mInvoiceViewModel = HelperModelsView.obtainViewModelInvoice(this);
        mInvoiceRequestModel = new InvoiceRequestModel();

        mShimmerRecycler = findViewById(R.id.rv_list_shimmer);
        mLinearLayoutManager = new LinearLayoutManager(this);
        mShimmerRecycler.setHasFixedSize(false);
        mShimmerRecycler.setLayoutManager(mLinearLayoutManager);
        mShimmerRecycler.setItemAnimator(new DefaultItemAnimator());
        mShimmerRecycler.setAdapter(mAdapter);

        // Shows the shimmer and blanks the label before the first load; doSearch repeats this only
        // when the network check passes.
        processingFilters(true);

        // No dates are set yet, so the first load uses the default range.
        doSearch();

        mCbFilterDate.setText(setLanguageBase(R.string.label_period));
        // Registered after the first search. Checking the box opens the period screen; unchecking
        // clears the dates and reloads.
        mCbFilterDate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                openFilterDate();
                mCbFilterDate.setTextColor(getResources().getColor(R.color.color_button_geral));
            } else {
                mCbFilterDate.setTextColor(Color.BLACK);
                removeFilterDate();
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_invoice, menu);
        MenuUtils.setMenuColor(this, menu);
        // Keeps the inflated menu so the search item can be looked up and wired to the query
        // filter.
        mMenuToolbar = menu;
        MenuItem itemSearch = mMenuToolbar.findItem(R.id.search_menu);
        setMenuSearch(itemSearch);

        return super.onCreateOptionsMenu(menu);
    }

    private void openFilterDate() {
        Intent intent = new Intent(this, HistoryDateFilterActivity.class);
        openActivityForResult(intent, 1, null);
    }

    /**
     * Launches through mActivityLauncher and handles only RESULT_OK results that carry data;
     * request_code picks how the returned Intent is read. Code 1 reads the period, code 5 reads
     * the picked file Uri, and any other code is ignored. invoiceModel is used only by code 5.
     */
    public void openActivityForResult(Intent intent, int request_code, InvoiceModel invoiceModel) {
        mActivityLauncher.launch(intent, result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    switch (request_code) {
                        case 1:
                            // Both extras must be present, otherwise the current dates stay and no
                            // search runs; the extras hold epoch milliseconds.
                            if (data.hasExtra("HISTORY_INTENT_EXTRA_START_DATE") &&
                                    data.hasExtra("HISTORY_INTENT_EXTRA_END_DATE")){
                                startDateFilter = new Date(data.getLongExtra("HISTORY_INTENT_EXTRA_START_DATE", 0L));
                                endDateFilter = new Date(data.getLongExtra("HISTORY_INTENT_EXTRA_END_DATE", 0L));
                                if (startDateFilter!=null)
                                    doSearch();
                            }
                            break;
                        case 5:
                            Uri uri = data.getData();
                            if (uri != null) {
                                // A blank encoding, or a null invoice, shows the form error toast
                                // instead of saving.
                                String content = ActivityUtils.encodeFileToBase64Binary(mActivity, uri);
                                if (!StringUtils.isBlank(content) && invoiceModel!=null){
                                    // Builds a data URI: the PDF base64 prefix, then the content,
                                    // then ';' and a fixed file name; for content "QUJD" it starts
                                    // "data:application/pdf;base64,QUJD;".
                                    String uriFile = "data:application/pdf;base64," + content + ";Checklists realizados - Fatura - Examplesoft.pdf";
                                    invoiceModel.setInvoiceLink(uriFile);
                                    // Blocks touches until iInvoiceAttachCallBack calls
                                    // showProgress(false).
                                    showProgress(true);
                                    BrasarioCustom.getInstance(getApplicationContext()).registerEvent(BrasarioCustom.CLICK_ATTACH_INVOICE, 1);
                                    mInvoiceViewModel.saveInvoiceAttachment(invoiceModel, iInvoiceAttachCallBack);
                                } else {
                                    Toast.makeText(mActivity, R.string.error_form_submit, Toast.LENGTH_LONG).show();
                                }
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Reloads only when a period was set, so unchecking after the filter screen returned no dates
     * causes no extra search.
     */
    private void removeFilterDate() {
        if (startDateFilter != null){
            startDateFilter = null;
            endDateFilter = null;
            doSearch();
        }
    }

    /**
     * Does nothing when offline. Chosen dates are formatted for the request. With no period, the
     * first two Calendars from getDateStringLast(-1) become start and end. The result arrives in
     * iListCallBack.
     */
    private void doSearch() {

        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            processingFilters(true);

            String startDate = null;
            if (startDateFilter != null)
                startDate = HelperDateUtils.getStringDateToSQL(startDateFilter);

            String endDate = null;
            if (endDateFilter != null)
                endDate = HelperDateUtils.getStringDateToSQL(endDateFilter);

            // The dates are always set and cleared as a pair, so this branch covers the no-period
            // case.
            if (startDate == null && endDate == null) {
                List<Calendar> calendar = HelperDateUtils.getDateStringLast(-1);
                startDate = HelperDateUtils.getStringDateToSQL(new Date(calendar.get(0).getTimeInMillis()));
                endDate = HelperDateUtils.getStringDateToSQL(new Date(calendar.get(1).getTimeInMillis()));
            }

            mInvoiceRequestModel.setInitDate(startDate);
            mInvoiceRequestModel.setEndDate(endDate);
            mInvoiceRequestModel.setSearch(StringUtils.isBlank(mQueryFilter) ? "" : mQueryFilter);

            mInvoiceViewModel.getListCallback(mInvoiceRequestModel, iListCallBack);
        }
    }

    /**
     * Keeps the given list as mList and sets the label to the no-invoices text or to a plural
     * count; for 3 invoices, pl_invoice is used with quantity 3 and formatted with 3. Local edits
     * pass disableShimmer false because no shimmer is showing then.
     */
    private void updateList(List<InvoiceModel> list, boolean disableShimmer) {

        List<InvoiceModel> aList = new ArrayList<>();
        aList = list;

        String strResult = setLanguageBase(R.string.string_dont_have_invoices);
        mListSize = aList.size();
        mList = aList;

        if (mListSize > 0) {
            strResult = mActivity.getResources().getQuantityString(R.plurals.pl_invoice,
                    mListSize, mListSize);
        }

        mTvLabelResult.setText(strResult);
        mAdapter.updateData(aList);

        if (disableShimmer) {
            processingFilters(false);
        }

    }

    /**
     * true blanks the result label and shows the shimmer; false hides it, leaving the label that
     * updateList set.
     */
    private void processingFilters(boolean isLoading) {
        if (isLoading){
            mTvLabelResult.setText("");
            mShimmerRecycler.showShimmerAdapter();
        } else {
            mShimmerRecycler.hideShimmerAdapter();
        }
    }

    /**
     * Each non-blank text change stores the query and searches again. Blank text keeps the
     * previous query; only collapsing the item resets it to null and reloads. Submit is left to
     * the default handling.
     */
    private void setMenuSearch(MenuItem item) {
        mSearchView = (SearchView) item.getActionView();
        // Lets the expanded search view take the whole toolbar width.
        mSearchView.setMaxWidth(Integer.MAX_VALUE);
        mSearchView.setQueryHint(setLanguageBase(R.string.filter_search));
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (!StringUtils.isBlank(newText)) {
                    if (newText.length() > 0) {
                        mQueryFilter = newText;
                        doSearch();
                    }
                }
                return false;
            }
        });
        item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Returning true allows the item to expand and collapse.
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                mQueryFilter = null;
                doSearch();
                return true;
            }
        });
    }

    /**
     * Asks for confirmation before removing an invoice's attached file; removal saves the invoice
     * with a null link through the same call used for uploads.
     */
    private void saveInvoiceFile(InvoiceModel invoiceModel) {

        SweetAlertModel sweetAlertModel = new SweetAlertModel();
        sweetAlertModel.setTitle(setLanguageBase(R.string.alert_dialog_title));
        sweetAlertModel.setBody(setLanguageBase(R.string.label_confirm_remove_invoice_file));
        sweetAlertModel.setBtnConfirm(setLanguageBase(R.string.label_yes));
        sweetAlertModel.setBtnCancel(setLanguageBase(R.string.label_no));
        sweetAlertModel.setShowBtnCancel(true);

        new HelperSweetAlert(this).confirmAlert(sweetAlertModel, new HelperSweetAlert.ConfirmInteractor() {
            @Override
            public void onConfirmClick() {
                showProgress(true);
                BrasarioCustom.getInstance(getApplicationContext()).registerEvent(BrasarioCustom.CLICK_REMOVE_ATTACH_INVOICE, 1);
                // The link is cleared only once the removal is confirmed.
                invoiceModel.setInvoiceLink(null);
                mInvoiceViewModel.saveInvoiceAttachment(invoiceModel, iInvoiceAttachCallBack);
            }

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
            }
        });
    }

    /**
     * Asks for confirmation, then deletes the invoice by id. On success it drops the first mList
     * entry with that id and refreshes the label and adapter without the shimmer. Non-blank server
     * messages are shown as toasts.
     */
    private void removeInvoice(InvoiceModel invoiceModel){

        SweetAlertModel sweetAlertModel = new SweetAlertModel();
        sweetAlertModel.setTitle(setLanguageBase(R.string.alert_dialog_title));
        sweetAlertModel.setBody(setLanguageBase(R.string.label_confirm_remove_invoice));
        sweetAlertModel.setBtnConfirm(setLanguageBase(R.string.label_yes));
        sweetAlertModel.setBtnCancel(setLanguageBase(R.string.label_no));
        sweetAlertModel.setShowBtnCancel(true);

        new HelperSweetAlert(this).confirmAlert(sweetAlertModel, new HelperSweetAlert.ConfirmInteractor() {
            @Override
            public void onConfirmClick() {
                mInvoiceViewModel.removeByIdCallback(invoiceModel.getId(), new InvoiceDataSource.IInvoiceCallBack() {
                    @Override
                    public void onSuccess(String successMessage) {
                        BrasarioCustom.getInstance(ClubApplication.getContext()).registerEvent(BrasarioCustom.CLICK_REMOVE_INVOICE, 1);
                        for (int i = 0; i < mList.size(); i++) {
                            if (invoiceModel.getId() == mList.get(i).getId()) {
                                mList.remove(i);
                                updateList(mList, false);
                                // Stops after the first match, so the loop index is never used
                                // after the removal.
                                break;
                            }
                        }
                        if (!StringUtils.isBlank(successMessage)) {
                            Toast.makeText(mActivity, successMessage, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        if (!StringUtils.isBlank(errorMessage)) {
                            Toast.makeText(mActivity, errorMessage, Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }

            @Override
            public void onCancelClick() {
            }

            @Override
            public void onError(String error) {
                Log.e(TAG, "onError: " + error);
            }
        });

    }

    /**
     * Showing makes the bar visible and sets FLAG_NOT_TOUCHABLE so the window ignores touches.
     * Hiding waits 1000 ms on a Handler before it hides the bar and restores touches.
     */
    private void showProgress(final boolean show) {
        if (show) {
            mProgressBar.setVisibility(View.VISIBLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }, 1000);

        }
    }

    /**
     * Receives row actions from the adapter; selectCheckbox and resultFilter are left empty.
     */
    InvoiceAdapter.IAdapterInteractor iAdapterInteractor = new InvoiceAdapter.IAdapterInteractor() {
        @Override
        public void selectCheckbox() {
        }

        @Override
        public void onAttachFile(InvoiceModel invoiceModel) {
            attachFile(invoiceModel);
        }

        @Override
        public void onRemoveFile(InvoiceModel invoiceModel) {
            BrasarioCustom.getInstance(getApplicationContext()).registerEvent(BrasarioCustom.CLICK_REMOVE_ATTACH_INVOICE, 1);
            saveInvoiceFile(invoiceModel);
        }

        @Override
        public void onViewFile(InvoiceModel invoiceModel) {
            // Opens whatever link the invoice holds with ACTION_VIEW.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(invoiceModel.getInvoiceLink()));
            startActivity(intent);
        }

        @Override
        public void onRemoveInvoice(InvoiceModel invoiceModel) {
            removeInvoice(invoiceModel);
        }

        @Override
        public void resultFilter(int resultCount) {
        }

    };

    /**
     * A failure is shown as an empty list, which displays the no-invoices text and hides the
     * shimmer; the error message is not displayed.
     */
    InvoiceDataSource.IListCallBack iListCallBack = new InvoiceDataSource.IListCallBack() {
        @Override
        public void onSuccess(List<InvoiceModel> list) {
            updateList(list, true);
        }

        @Override
        public void onFailure(String errorMessage) {
            List<InvoiceModel> aList = new ArrayList<>();
            updateList(aList, true);
        }
    };
    /**
     * Shared by attach and detach. Success copies the returned link into the mList entry with the
     * same id and refreshes the list. Success and failure both end with showProgress(false), which
     * restores touches after its delay.
     */
    InvoiceDataSource.IInvoiceAttachCallBack iInvoiceAttachCallBack = new InvoiceDataSource.IInvoiceAttachCallBack() {
        @Override
        public void onSuccess(InvoiceModel invoiceModel, String successMessage) {
            for (int i = 0; i < mList.size(); i++) {
                if (invoiceModel.getId() == mList.get(i).getId()) {
                    mList.get(i).setInvoiceLink(invoiceModel.getInvoiceLink());
                    updateList(mList, false);
                    break;
                }
            }
            // Runs even when no entry in mList matched the returned id.
            mAdapter.refreshList();
            if (!StringUtils.isBlank(successMessage)) {
                Toast.makeText(mActivity, successMessage, Toast.LENGTH_SHORT).show();
            }
            showProgress(false);
        }

        @Override
        public void onFailure(String errorMessage) {
            if (!StringUtils.isBlank(errorMessage)) {
                Toast.makeText(mActivity, errorMessage, Toast.LENGTH_LONG).show();
            }
            showProgress(false);
        }
    };

}
