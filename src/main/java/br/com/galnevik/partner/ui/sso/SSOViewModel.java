/*
 * Holds the SSO repository given at construction and passes single sign-on login requests, with
 * their JWT, on to it. The outcome comes back only through the supplied callback, never as a
 * return value.
 */
package br.com.galnevik.partner.ui.sso;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import br.com.galnevik.partner.data.source.SSODataSource;
import br.com.galnevik.partner.data.source.SSORepository;
import br.com.galnevik.partner.data.source.local.HelperSession;

public class SSOViewModel extends AndroidViewModel {

    /**
     * Constantes
     */

    private String TAG = getClass().getSimpleName();

    /**
     * Elements
     */
    private SSORepository mRepository;
    private HelperSession mHelperSession;

    /**
     * Default constructor
     */
    public SSOViewModel(@NonNull Application application, SSORepository repo) {
        super(application);
        // loginSSO uses this repository directly, so it must be set here.
        mRepository = repo;
    }

    public void loginSSO(@NonNull SSODataSource.SSOCallback callback, @NonNull String jwt) {
        mRepository.loginSSO(callback, jwt);
    }


}
