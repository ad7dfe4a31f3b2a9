/*
 * Shows a help article in an embedded web view, using the URL and the toolbar title passed as
 * intent extras. onCreate reads the extras and sets up the toolbar, then init prepares and loads
 * the page. init removes double quotes from the URL and, for PDF links, routes it through an
 * embedded online document viewer. It also enables cookies, installs a client that blanks the page
 * when the main frame fails, and exposes a JavaScript bridge named "android". The bridge closes
 * the screen when the page reports an error, and the toolbar's home arrow closes it as well.
 */
package br.com.galnevik.partner.ui.help;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.firebase.HelperFB;
import br.com.galnevik.partner.ui.login.webview.ILoginSSOCallBack;
import br.com.galnevik.partner.util.ActivityUtils;

import im.delight.android.webview.AdvancedWebView;

import org.apache.commons.io.FilenameUtils;

public class HelpAcenterWebViewActivity extends ActivityBase {

    private String TAG = this.getClass().getSimpleName();
    public static final String WEBVIEW_URL = "webview_url";
    public static final String WEBVIEW_TITLE_URL = "webview_title_url";

    public static final String WEBVIEW_HASH = "webview_hash";
    public static final int HELPCENTER_ARTICLE = 2001;

    private AdvancedWebView mWebView;
    private String mUrlArticle;

    private String mTitleUrl;
    private Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_acenter_web_view);
        // A new instance always has mUrlArticle null, so the extras are read on every creation;
        // init then needs WEBVIEW_URL to be present, because it calls replace on the value.
        if (mUrlArticle == null) {
            mUrlArticle = getIntent().getStringExtra(WEBVIEW_URL);
            mTitleUrl = getIntent().getStringExtra(WEBVIEW_TITLE_URL);
        }

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActivityUtils.setCustomToolbar(this, mTitleUrl, R.drawable.ic_arrow_back_white_24dp,
            R.color.color_activity_title, false, actionBar, true);

        mWebView = findViewById(R.id.wv_article);
        init();
    }

    private void init() {
        mWebView.getSettings().setJavaScriptEnabled(true);
        mUrlArticle = mUrlArticle.replace("\"", "");

        // getExtension returns the text after the last dot of the last path segment, so a.pdf?x=1
        // gives pdf?x=1 and a.PDF gives PDF; neither matches the exact, case-sensitive "pdf".
        String extension = FilenameUtils.getExtension(mUrlArticle);
        if (extension.equals("pdf")) {
            mUrlArticle = "https://docs.google.com/gview?embedded=true&url=" + mUrlArticle;

            // Wide viewport with overview mode lets the viewer page start zoomed out to fit the
            // screen width.
            mWebView.getSettings().setUseWideViewPort(true);
            mWebView.getSettings().setLoadWithOverviewMode(true);
        }
        mWebView.setCookiesEnabled(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                WebResourceError error) {
                // Failures of sub-resources such as images or scripts get default handling and
                // leave the page loading; only main-frame failures blank it.
                if (!request.isForMainFrame()) {
                    super.onReceivedError(view, request, error);
                    return;
                }
                try {
                    view.stopLoading();
                } catch (Exception e) {
                    e.printStackTrace();
                    HelperFB.getInstance(ClubApplication.getContext()).setReportCrash(e, TAG, "setInit");
                }

                // Loading a blank page replaces whatever error content the web view would
                // otherwise show for the failed article.
                view.loadUrl("about:blank");
                super.onReceivedError(view, request, error);
            }
        });
        // Page scripts reach this object as window.android; a reported error finishes the
        // activity, while a result is only logged.
        mWebView.addJavascriptInterface(
            new ILoginSSOCallBack(new ILoginSSOCallBack.LoginInteractor() {
                @Override
                public void onResultCallBack(String response) {
                    Log.e(TAG, "onResultError:" + response);
                }

                @Override
                public void onResultError() {
                    finish();
                }
            }), "android");

        mWebView.loadUrl(String.valueOf(mUrlArticle.trim()));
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
}
