/*
 * Hosts a WebView login or logout page whose URL comes from the launching intent, and returns its
 * outcome to the caller through setResult. In login mode the page calls the "android" JavaScript
 * object. A success hands back the token hash under WEBVIEW_HASH with RESULT_OK, while an error
 * just finishes. In logout mode, a page that finishes loading ends the activity with RESULT_OK and
 * no extras. Main frame load errors swap the page for about:blank.
 */
package br.com.galnevik.partner.ui.login.webview;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.firebase.HelperFB;

import im.delight.android.webview.AdvancedWebView;

public class LoginWebViewActivity extends AppCompatActivity {

    /**
     * Intent extra keys: the URL, email and logout flag are read in onCreate, and WEBVIEW_HASH
     * names the token in the result intent.
     */
    public static final int LOGIN_SSO = 1011;
    public static final String WEBVIEW_HASH = "webview_hash";
    public static final String WEBVIEW_IS_LOGOUT = "webview_is_logout";
    public static final String WEBVIEW_LOGIN_URL = "webview_login_url";
    public static final String WEBVIEW_LOGIN_EMAIL = "webview_login_email";
    private AdvancedWebView mWebView;
    private String TAG = getClass().getSimpleName();
    private String mUrlLogin = "";
    private String mEmailLogin = "";
    private Boolean mIsLogout = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_web_view);
        // Extras are read on every creation, including after a restore.
        mUrlLogin = getIntent().getStringExtra(WEBVIEW_LOGIN_URL);
        mEmailLogin = getIntent().getStringExtra(WEBVIEW_LOGIN_EMAIL);
        mIsLogout = getIntent().getBooleanExtra(WEBVIEW_IS_LOGOUT, false);

        mWebView = (AdvancedWebView) findViewById(R.id.wvLogin);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setCookiesEnabled(true);

        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // In logout mode this fires for any page that finishes, including the about:blank
                // loaded after an error, so the caller sees RESULT_OK either way.
                if (mIsLogout) {
                    Intent result_intent = new Intent();
                    setResult(Activity.RESULT_OK, result_intent);
                    finish();
                }
                super.onPageFinished(view, url);

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // On a main frame load error the view is stopped and replaced with about:blank. An
                // exception from stopLoading is reported and does not propagate.
                if (request.isForMainFrame()) {
                    try {
                        view.stopLoading();
                    } catch (Exception e) {

                        e.printStackTrace();
                        HelperFB.getInstance(ClubApplication.getContext()).setReportCrash(e, TAG, "setPayment");
                    }

                    view.loadUrl("about:blank");
                }
                super.onReceivedError(view, request, error);

            }

        });
        // Methods of this object are reachable from page JavaScript as window.android, and Android
        // runs them on a WebView background thread, not the UI thread.
        mWebView.addJavascriptInterface(new ILoginSSOCallBack(new ILoginSSOCallBack.LoginInteractor() {
            @Override
            public void onResultCallBack(String _token_hash) {

                Intent result_intent = new Intent();
                result_intent.putExtra(WEBVIEW_HASH, _token_hash);
                setResult(Activity.RESULT_OK, result_intent);
                finish();
            }

            @Override
            public void onResultError() {
                Log.e(TAG, "onResultError");
                finish();
            }
        }), "android");

        // Double quotes anywhere in the URL are removed and surrounding whitespace is trimmed, so
        // a value of "abc" including its quote marks and a trailing space loads as abc.
        mUrlLogin = mUrlLogin.replace("\"", "");
        mWebView.loadUrl(mUrlLogin.trim() + "");

    }

    private WebChromeClient getChromeClient() {
        final ProgressDialog progressDialog = new ProgressDialog(ClubApplication.getContext());

        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);

        return new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        };
    }
}
