/*
 * Screen where a user enters an email address to request a password reset. init sets up the
 * toolbar, the view model, the submit button, a background tap that hides the keyboard, and a
 * tappable support mailto link. attempt validates the field and, if it passes, shows progress and
 * calls requestPassword. Either callback passes a string resource id to showAlert, which hides
 * progress and opens a dialog; confirming a success dialog closes the screen.
 */
package br.com.galnevik.partner.ui.login;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.SweetAlertModel;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperSweetAlert;
import br.com.galnevik.partner.util.Util;

public class ForgotPasswordActivity extends ActivityBase {

    private String TAG = getClass().getSimpleName();
    private Button mBtnSubmit;
    private LoginViewModel mLoginViewModel;
    private View mProgressView;
    private AutoCompleteTextView mEmailView;
    private RelativeLayout mRlContent;
    private TextView mSendEmail;
    /**
     * Used twice in init, as the mailto target and as the visible link text.
     */
    private String mEmailSupport = "support@mail.example";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);

        init();
    }

    private void init() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // The title text comes from setLanguageBase with a string resource id, the same lookup
        // showAlert uses for its dialog texts.
        ActivityUtils.setCustomToolbar(
                this,
                setLanguageBase(R.string.label_i_forgot_password),
                R.drawable.ic_arrow_back_white_24dp,
                R.color.color_activity_title,
                false, actionBar, false);


        // The reset request goes through this view model, which forwards it to the auth
        // repository.
        mLoginViewModel = HelperModelsView.obtainViewModelLogin(this);
        mProgressView = findViewById(R.id.login_progress);
        mEmailView = findViewById(R.id.act_email);

        mBtnSubmit = findViewById(R.id.btn_send);
        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attempt();
            }
        });

        mRlContent = findViewById(R.id.rl_content);
        // Tapping empty space in the content layout hides the soft keyboard.
        mRlContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.hideKeyboard(ForgotPasswordActivity.this);
            }
        });


        mSendEmail = findViewById(R.id.sendEmail);
        // The underline is set through the paint flags, keeping any flags already on the view.
        mSendEmail.setPaintFlags(mSendEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // Html.fromHtml turns the markup into a link whose mailto URI carries a fixed subject.
        mSendEmail.setText(Html.fromHtml("<a href=\"mailto:" + mEmailSupport + "?subject=Suporte Android\" >" + mEmailSupport + "</a>"));
        // Without LinkMovementMethod the link text would show but tapping it would not open the
        // mail intent.
        mSendEmail.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Validates the email field and starts the reset request only when it passes. Errors are
     * cleared first, so an old message does not stay on the field after the input is corrected.
     */
    private void attempt() {

        // Reset errors.
        mEmailView.setError(null);
        // Store values at the time of the login attempt.
        String mEmail = mEmailView.getText().toString();


        boolean cancel = false;
        View focusView = null;


        // Check for a valid email address.
        if (TextUtils.isEmpty(mEmail)) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        } else if (!Util.isEmailValid(mEmail) && !mEmail.equals(Util.LOGIN_UBER)) {
            mEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mEmailView;
            cancel = true;
        }

        // Both error branches set focusView together with cancel, so focusView is never null here.
        if (cancel) {
            focusView.requestFocus();
        } else {
            // Disables input before the request; showAlert turns progress off again when either
            // callback arrives.
            showProgress(true);
            // Each callback returns a string resource id, which showAlert uses as the dialog body.
            mLoginViewModel.requestPassword(new AuthDataSource.RequestCallback() {
                @Override
                public void onSuccess(int msgId) {
                    showAlert(true, msgId);
                }

                @Override
                public void onFailure(int msgId) {
                    showAlert(false,msgId);
                }
            }, mEmail);
        }
    }

    /**
     * Builds and shows the result dialog for the reset request. It must run after every request,
     * because it is the only place that calls showProgress(false) and makes the window touchable
     * again.
     */
    private void showAlert(final boolean isSuccess, int status) {
        showProgress(false);
        SweetAlertModel sweetAlertModel = new SweetAlertModel();

        sweetAlertModel.setTitle(setLanguageBase(R.string.alert_dialog_title));
        sweetAlertModel.setBody(setLanguageBase(status));
        // A failure offers a retry button; a success offers OK.
        sweetAlertModel.setBtnConfirm(setLanguageBase(!isSuccess ? R.string.str_retry : R.string.alert_dialog_ok));
        sweetAlertModel.setCancelable(false);

        // Success sets text alignment 2; failure sets a single-space cancel label. The cancel
        // button is enabled in both cases below.
        if(isSuccess)
            sweetAlertModel.setTextAlign(2);
        else
            sweetAlertModel.setBtnCancel(" ");

        sweetAlertModel.setShowBtnCancel(true);

        HelperSweetAlert helperSweetAlert = new HelperSweetAlert(this);
        helperSweetAlert.confirmAlert(sweetAlertModel, new HelperSweetAlert.ConfirmInteractor() {
            @Override
            public void onConfirmClick() {
                // Only a success closes the activity. On failure nothing happens here, so the form
                // stays open for another attempt.
                if (isSuccess)
                    finish();
            }

            @Override
            public void onCancelClick() {

            }

            @Override
            public void onError(String errorMessage) {
                // Dialog helper errors are only logged; the user sees no message.
                Log.e(TAG, errorMessage);
            }
        });
    }


    /**
     * Toggles the loading state through runOnUiThread, so the request callbacks can call it from
     * any thread.
     */
    private void showProgress(final boolean shouldShow) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressView.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
                // Disabling the button and setting FLAG_NOT_TOUCHABLE block a second submit while
                // a request is pending; every show must be followed by a hide, or the window stays
                // untouchable.
                mBtnSubmit.setEnabled(!shouldShow);
                if(shouldShow)
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                else
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
            }
        });
    }

}
