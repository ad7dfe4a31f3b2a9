/*
 * Lets JavaScript in a login web page report the single sign-on outcome to Java: each annotated
 * method forwards straight to the LoginInteractor given at construction, passing the token hash on
 * success and nothing on error.
 */
package br.com.galnevik.partner.ui.login.webview;

import android.webkit.JavascriptInterface;

public class ILoginSSOCallBack {

    private String TAG = getClass().getSimpleName();
    private LoginInteractor mLoginSSOInteractor;

    public ILoginSSOCallBack(LoginInteractor _interactor) {
        mLoginSSOInteractor = _interactor;
    }

    @JavascriptInterface
    public void loginSSOSuccess(String token_hash) {

        mLoginSSOInteractor.onResultCallBack(token_hash);

    }

    @JavascriptInterface
    public void loginSSOError() {

        mLoginSSOInteractor.onResultError();

    }

    public interface LoginInteractor {
        void onResultCallBack(String token_hash);

        void onResultError();
    }
}
