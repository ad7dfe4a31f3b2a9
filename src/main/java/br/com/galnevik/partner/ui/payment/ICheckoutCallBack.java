package br.com.galnevik.partner.ui.payment;

import android.webkit.JavascriptInterface;

/**
 * Classe que abstrai os métodos acessíveis através JavaScript.
 * */
public class ICheckoutCallBack {
    private String TAG = getClass().getSimpleName();
    private CheckoutInteractor mCheckoutInteractor;

    public ICheckoutCallBack(CheckoutInteractor checkoutInteractor) {
        mCheckoutInteractor = checkoutInteractor;
    }

    /**
     * Método acessível através JavaScript
     * */
    @JavascriptInterface
    public void checkoutSuccess(String pagSeguroCode) {
        // Methods marked JavascriptInterface are invoked on a WebView background thread, so the
        // interactor must move any UI work to the main thread.
        mCheckoutInteractor.onResultCallBack(pagSeguroCode);
    }

    @JavascriptInterface
    public void checkoutError() {
        mCheckoutInteractor.onResultError();
    }

    /**
     * Interface que reproduz o resultado da interação com JS...
     * */
    public interface CheckoutInteractor {
        void onResultCallBack(String pagSeguroCode);
        void onResultError();
    }
}
