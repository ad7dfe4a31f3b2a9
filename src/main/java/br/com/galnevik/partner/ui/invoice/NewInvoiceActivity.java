/*
 * Lets the user send a new invoice for a set of orders. onCreate converts the order summary passed
 * as a string extra under INFO and closes the screen when that yields null. Otherwise init shows
 * the period, services, count and total, and copies the period and order ids into a fresh
 * InvoiceModel. Sending checks that the email is not blank, adds the email and message to the
 * model and saves it through InvoiceViewModel. On success the screen returns RESULT_OK with a
 * newInvoice flag after a short delay; on failure it stays open.
 */
package br.com.galnevik.partner.ui.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.InvoiceModel;
import br.com.galnevik.partner.data.InvoiceOrderInfoModel;
import br.com.galnevik.partner.data.source.InvoiceDataSource;
import br.com.galnevik.partner.data.source.local.converter.InvoiceOrderInfoModelConverter;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amazonaws.util.StringUtils;

@SuppressWarnings({"ConstantConditions", "unused", "deprecation"})
public class NewInvoiceActivity extends ActivityBase {
    private String TAG = getClass().getSimpleName();
    public static final String INFO = "invoice_info";
    public static final String PERIOD = "period";
    private Activity mActivity;
    private Toolbar mToolbar;
    private ActionBar mActionBar;
    private InvoiceViewModel mInvoiceViewModel;
    private InvoiceModel mInvoiceModel;
    // ButterKnife fills these views in onCreate, so they are null until ButterKnife.bind has run.
    @BindView(R.id.ll_content_body) LinearLayout mLlContentBody;
    @BindView(R.id.et_email) AutoCompleteTextView mEmailView;
    @BindView(R.id.et_message) EditText mEtMessage;
    @BindView(R.id.tv_period) TextView mTvPeriod;
    @BindView(R.id.tv_services) TextView mTvServices;
    @BindView(R.id.tv_total_services) TextView mTvTotalServices;
    @BindView(R.id.tv_total_value) TextView mTvTotalValue;
    @BindView(R.id.btn_send) Button mBtnSendForm;

    @BindView(R.id.progress_bar) ProgressBar mProgressBar;
    public static final String SERVICES_NAME = "services";
    public static final String SERVICES_IDS = "services_ids";
    public static final String TOTAL_VALUE = "total_value";
    public static final String SERVICES_COUNT = "services_count";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_invoice);

        ButterKnife.bind(this);
        mActivity = this;
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setTitle(getTitle());
        mActionBar = getSupportActionBar();
        if (mActionBar != null) {
            mActionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Applies the localized new-invoice title and the back-arrow icon through ActivityUtils.
        ActivityUtils.setCustomToolbar(this, setLanguageBase(R.string.new_generate_invoice_title), R.drawable.ic_arrow_back_white_24dp, R.color.color_activity_title, false, mActionBar, false);
        // When the converter returns null, the screen finishes before init runs, so no form values
        // or listeners are set.
        final InvoiceOrderInfoModel orderModel = InvoiceOrderInfoModelConverter.toObject(getIntent().getStringExtra(INFO));
        if (orderModel != null)
            init(orderModel);
        else
            finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar's up arrow acts like the back key and closes the screen without setting a
        // result.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    // The view model and the model are each created only once, so a second call keeps the values
    // already set on them.
    private void init(InvoiceOrderInfoModel order) {
        if (mInvoiceViewModel == null) {
            mInvoiceViewModel = HelperModelsView.obtainViewModelInvoice(this);
        }
        if (mInvoiceModel == null) {
            mInvoiceModel = new InvoiceModel();
        }
        mEmailView.setHint(R.string.label_digit_email);
        mEtMessage.setHint(R.string.label_complement_info);
        String period = "";
        // The model's period dates are set only after both ends format without error. A bad date
        // leaves them unset and the period text blank, while the order ids are still copied.
        try {
            period = ActivityUtils.formatDate(ActivityUtils.parseDate(order.getInitDate(), "yyyy-MM-dd'T'HH:mm:ss", null), "dd/MM/yyyy", null) + " - " +
                    ActivityUtils.formatDate(ActivityUtils.parseDate(order.getEndDate(), "yyyy-MM-dd'T'HH:mm:ss", null), "dd/MM/yyyy", null);
            mInvoiceModel.setInitPeriodDate(order.getInitDate());
            mInvoiceModel.setFinalPeriodDate(order.getEndDate());
        } catch (Exception e) {
            e.printStackTrace();
        }
        mInvoiceModel.setOrderIds(order.getOrdersIds());
        mTvPeriod.setText(Util.getBuildTitleDescriptionText(setLanguageBase(R.string.label_period_sub), period));
        mTvServices.setText(Util.getBuildTitleDescriptionText(setLanguageBase(R.string.label_services), order.getServices()));
        mTvTotalServices.setText(Util.getBuildTitleDescriptionText(setLanguageBase(R.string.label_total_services), String.valueOf(order.getTotalServices())));
        mTvTotalValue.setText(Util.getBuildTitleDescriptionText(setLanguageBase(R.string.label_total_value), order.getTotalValue()));
        // Tapping empty space in the form hides the keyboard.
        mLlContentBody.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.hideKeyboard(NewInvoiceActivity.this);
            }
        });

        mBtnSendForm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });
    }

    // Only the email is checked, and only for being blank; its format is not validated, and the
    // message may be empty.
    private void submitForm() {
        View focusView = null;
        boolean cancel = false;
        String email = mEmailView.getText().toString();
        if (StringUtils.isBlank(email)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        }

        if (cancel) {
            // Focus the form field with an error.
            if (focusView != null)
                focusView.requestFocus();
        } else {
            // Progress is shown and touches are blocked before the request, so the send button
            // cannot be pressed again while the save runs.
            showProgress(true);
            Util.hideKeyboard(mActivity);
            mInvoiceModel.setSendTo(email);
            String message = mEtMessage.getText().toString();
            mInvoiceModel.setComplementInfo(message);
            mInvoiceViewModel.saveInvoice(mInvoiceModel, new InvoiceDataSource.IInvoiceCallBack() {
                @Override
                public void onSuccess(String message) {
                    // showProgress(false) unblocks touches only after 1000 ms, the same delay used
                    // below before the screen finishes.
                    showProgress(false);
                    BrasarioCustom brasarioCustom = BrasarioCustom.getInstance(ClubApplication.getContext());
                    brasarioCustom.registerEvent(BrasarioCustom.CLICK_NEW_INVOICE, 1);
                    if (!StringUtils.isBlank(message))
                        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
                    // The result intent carries newInvoice true with RESULT_OK, so the calling
                    // screen can tell a created invoice from a back press, which returns no data.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Intent i = new Intent();
                            i.putExtra("newInvoice", true);
                            NewInvoiceActivity.this.setResult(RESULT_OK,i);
                            NewInvoiceActivity.this.finish();
                        }
                    }, 1000);
                }

                @Override
                public void onFailure(String message) {
                    // On failure the form keeps its input, so it can be sent again once touches
                    // are unblocked.
                    showProgress(false);
                    if (!StringUtils.isBlank(message))
                        Toast.makeText(mActivity, message, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Shows or hides the progress bar and blocks touches while it is shown.
     */
    private void showProgress(final boolean show) {
        // FLAG_NOT_TOUCHABLE makes the whole window ignore touches, including the toolbar's up
        // arrow; key events such as back are not touches.
        if (show) {
            mProgressBar.setVisibility(View.VISIBLE);
            //block Interface
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {

            // Hiding waits 1000 ms, so the bar and the touch block stay briefly after the
            // callback; the Handler uses the looper of the thread that calls this method.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mProgressBar.setVisibility(View.GONE);
                    //unblock Interface
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }, 1000);

        }
    }

}
