/*
 * Contact-support form that sends a message with a reply e-mail to the backend. init wires the
 * views, fills in the stored user e-mail, and switches the label and field hints when focus
 * changes. It shows the name and company fields only when a CONTENT_TYPE extra is present. A tap
 * on submit logs an analytics event and, if the device is online, sendMessage runs submitForm
 * validation and posts a ChatSupport body through Retrofit. The progress view stays visible and
 * the button stays disabled until the response is handled, which happens one second later. A
 * "Success": true reply opens the success screen and closes this one; any other outcome shows an
 * error toast. Visible texts come from setLanguage, which falls back to the default resources.
 */
package br.com.galnevik.partner.ui.help;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.ChatSupport;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.remote.APIBuilder;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HelpActivity extends ActivityBase {
    private String TAG = this.getClass().getSimpleName();

    private LinearLayout btnSubmit;
    private TextView tvHeader;
    private TextView tvDescription;
    private TextView tvButtom;
    private EditText mEtName;
    private EditText mEtCompany;
    TextInputLayout mTiEmail;
    TextInputEditText mTiEditEmail;
    TextInputLayout mTiDescription;
    TextInputEditText mTiEditDescription;
    private LinearLayout lContentHelp;
    private Toolbar toolbar;
    private HelperSession mHelperSession;
    private View mProgressView;
    public static final String FROM_LOGIN = "fromLogin";
    public static final String CONTENT_TYPE = "contentType";
    private String mContentType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        init();
        BrasarioCustom.getInstance(getApplicationContext())
                .registerEvent(BrasarioCustom.CLICK_MENUGAVETA_SUPORT, 0);

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    private void init() {
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActivityUtils.setCustomToolbar(this, setLanguage(R.string.action_contact),
                R.drawable.ic_arrow_back_white_24dp, R.color.color_activity_title, false, actionBar,
                true);
        tvHeader = findViewById(R.id.help_heading);
        tvDescription = findViewById(R.id.help_description);
        tvButtom = findViewById(R.id.btnSubmit);
        tvHeader.setText(setLanguage(R.string.label_hello));
        mEtName = findViewById(R.id.et_nome);
        mEtCompany = findViewById(R.id.et_company);
        mTiEmail = findViewById(R.id.ti_email);
        mTiEditEmail = findViewById(R.id.ti_edit_email);
        mTiEditEmail.setHint("");
        // On focus the floating label shows the required-field prompt and the field shows a
        // placeholder; off focus the placeholder moves to the label and the field hint is cleared,
        // so the two texts never overlap.
        mTiEditEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTiEmail.setHint("E-mail para receber retorno do suporte*");
                    mTiEditEmail.setHint("Insira aqui seu e-mail");
                } else {
                    mTiEmail.setHint("Insira aqui seu e-mail");
                    mTiEditEmail.setHint("");
                }
            }
        });

        // Prefill only when the session holds a non-blank e-mail; otherwise the field starts empty
        // and validation will demand one.
        if (!(StringUtils.isBlank(mHelperSession.getUserEmail()))) {
            mTiEditEmail.setText(mHelperSession.getUserEmail());
        }

        mTiDescription = findViewById(R.id.ti_description);
        mTiEditDescription = findViewById(R.id.ti_edit_description);
        mTiEditDescription.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mTiDescription.setHint("Insira sua mensagem abaixo*");
                    mTiEditDescription.setHint("Escreva sua mensagem aqui...");
                } else {
                    mTiDescription.setHint("Escreva sua mensagem aqui...");
                    mTiEditDescription.setHint("");
                }
            }
        });
        mContentType = getIntent().getStringExtra(CONTENT_TYPE);
        // Any non-null CONTENT_TYPE extra reveals the name and company fields; their text is sent
        // in every request either way.
        if (mContentType != null) {
            mEtName.setVisibility(View.VISIBLE);
            mEtCompany.setVisibility(View.VISIBLE);
        }
        tvDescription.setText(setLanguage(R.string.intro_support));
        tvButtom.setText(setLanguage(R.string.label_send));
        btnSubmit = findViewById(R.id.llSubmit);
        mProgressView = findViewById(R.id.login_progress);
        lContentHelp = findViewById(R.id.ll_content_help);
        // Tapping the content area outside the inputs dismisses the soft keyboard.
        lContentHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.hideKeyboard(HelpActivity.this);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BrasarioCustom.getInstance(getApplicationContext())
                        .registerEvent(BrasarioCustom.CLICK_SUPPORT_SEND, 1);

                // When offline, only a toast is shown: no validation runs and no request is built.
                if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                    sendMessage();
                } else {
                    Toast.makeText(getBaseContext(),
                            HelpActivity.this.setLanguage(R.string.label_no_connectivity),
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }


    /**
     * Shows or hides the progress indicator and toggles the submit button.
     */
    private void showProgress(final boolean show) {
        // Disabling the button while the progress view is visible blocks a second submission
        // during the pending request.
        mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
        btnSubmit.setEnabled(!show);
    }


    private void sendMessage() {
        // submitForm sets its own field errors and focus; a false result means nothing is sent and
        // the progress view stays hidden.
        if (submitForm()) {
            showProgress(true);
            SharedPreferences prefs =
                    ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", MODE_PRIVATE);
            // When the ids were never stored, the -10 defaults are sent unchanged in the request
            // body.
            int providerId = prefs.getInt("providerId", -10);
            int companyId = prefs.getInt("companyId", -10);
            String mVersion = ActivityUtils.getAppVersionNameAndrCode(getApplicationContext());
            // requireNonNull throws if the field returns a null Editable, instead of sending the
            // text "null".
            String description = Objects.requireNonNull(mTiEditDescription.getText()).toString();
            String name = mEtName.getText().toString();
            String company = mEtCompany.getText().toString();
            String sEmail = Objects.requireNonNull(mTiEditEmail.getText()).toString();


            Call<JsonObject> call;
            // postChat takes the endpoint path from a string resource, the session token, two JSON
            // header values and the ChatSupport body built from the collected fields.
            call = APIBuilder.getBuilder()
                    .getService()
                    .postChat(
                            ClubApplication.getContext().getString(R.string.api_post_chat),
                            mHelperSession.getMainToken(),
                            "application/json",
                            "application/json",
                            new ChatSupport(description, mVersion, companyId, providerId, name, company, sEmail));

            // enqueue runs the call asynchronously, and Retrofit on Android delivers both
            // callbacks on the main thread, so the views can be touched here.
            call.enqueue(new retrofit2.Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, final Response<JsonObject> response) {
                    // A Handler with no arguments binds to the current main-thread looper; the
                    // result is shown 1000 ms after the response arrives.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            // All three conditions must hold: a non-null body, a 2xx status and a
                            // "Success" field that is true. For example, HTTP 200 with {"Success":
                            // false} still shows the error toast.
                            if (response.body() != null &&
                                    response.isSuccessful() &&
                                    (response.body().get("Success") != null &&
                                            response.body().get("Success").getAsBoolean())) {

                                goToSucessMessageActivity();

                            } else {
                                Toast.makeText(ClubApplication.getContext(),
                                        ClubApplication.getContext().getString(R.string.error_form_submit),
                                        Toast.LENGTH_LONG).show();
                            }
                            // The progress view is hidden in both branches, so a failed send
                            // re-enables the button for another try.
                            showProgress(false);

                        }
                    }, 1000);
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    Toast.makeText(ClubApplication.getContext(),
                            ClubApplication.getContext().getString(R.string.error_form_submit),
                            Toast.LENGTH_LONG).show();
                    t.printStackTrace();
                    showProgress(false);
                }
            });
        }
    }

    /**
     * The e-mail is checked first, for presence and then format; the description is checked only
     * when the e-mail passed. So at most one error is set per attempt, and focus moves to that
     * field. For example, an empty e-mail with an empty description flags only the e-mail.
     */
    private Boolean submitForm() {

        String email = mTiEditEmail.getText().toString();

        boolean cancel = false;
        View focusView = null;
        if (TextUtils.isEmpty(email)) {
            mTiEditEmail.setError(getString(R.string.error_required_email));
            cancel = true;
            focusView = mTiEditEmail;
        } else if (!Util.isEmailValid(email)) {
            mTiEditEmail.setError(getString(R.string.error_invalid_email));
            cancel = true;
            focusView = mTiEditEmail;
        }

        if (TextUtils.isEmpty(mTiEditDescription.getText()) && !cancel) {
            mTiEditDescription.setError(getString(R.string.build_required_msg));
            cancel = true;
            focusView = mTiEditDescription;
        }

        if (cancel) {
            if (focusView != null) {
                focusView.requestFocus();
            }
            return false;
        } else {
            return true;
        }
    }

    private void goToSucessMessageActivity() {
        // finish after starting the success screen removes the form from the back stack, so Back
        // on that screen does not return here.
        Intent intent = new Intent(this, HelpCenterSuccessActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The event is recorded after super.onBackPressed, which already begins closing the
        // activity.
        super.onBackPressed();
        BrasarioCustom.getInstance(ClubApplication.getContext())
                .registerEvent(BrasarioCustom.CLICK_SUPPORT_BTN_BACK, 1);
    }

    /**
     * Reads the string from LocaleHelper's language-specific resources; any exception there falls
     * back to the app's default resources for the same id.
     */
    private String setLanguage(int id) {
        String strLanguage;
        try {
            strLanguage = LocaleHelper.getResourceLanguage(this).getString(id);
        } catch (Exception e) {
            e.printStackTrace();
            strLanguage = getString(id);
        }
        return strLanguage;
    }


}
