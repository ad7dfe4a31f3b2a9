/*
 * Hides the soft keyboard for the LoginActivity it was built with whenever it is run, by calling
 * Util.hideKeyboard on that activity.
 */
package br.com.galnevik.partner.ui.login;

import br.com.galnevik.partner.util.Util;

class HideKeyboardRunnable implements Runnable {


    private final LoginActivity activity;

    HideKeyboardRunnable(LoginActivity loginActivity)
    {
        this.activity = loginActivity;
    }
    
    @Override
    public void run() {
        Util.hideKeyboard(this.activity);
    }
}
