/*
 * Forwards login, logout, user and password requests from the screens to AuthRepository, and sends
 * a custom SSO logout to SSORepository. It keeps no state besides the two repositories and has no
 * observable data, so every result comes back through the callback the caller passes in.
 */
package br.com.galnevik.partner.ui.login;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.AuthRepository;
import br.com.galnevik.partner.data.source.SSORepository;

public class LoginViewModel extends AndroidViewModel {

    private String TAG = getClass().getSimpleName();
    private AuthRepository mAuthRepository;
    private SSORepository mSSORepository;

    /**
     * Both repositories are supplied by whoever builds the view model, so tests or other factories
     * can pass their own.
     */
    public LoginViewModel(Application application, AuthRepository repository, SSORepository  ssoRepository) {
        super(application);
        mAuthRepository = repository;
        mSSORepository = ssoRepository;
    }

    public void login(AuthDataSource.AuthenticationCallback authenticationCallback, String email, String password) {
        mAuthRepository.login(authenticationCallback, email, password);
    }

    public void loginSSO(AuthDataSource.AuthenticationCallback authenticationCallback, String ssoToken) {
        mAuthRepository.loginSSO(authenticationCallback, ssoToken);
    }

    public void logoutSSO(AuthDataSource.AuthenticationSSOCallback authenticationSSOCallback) {
        mAuthRepository.logoutSSO(authenticationSSOCallback);
    }
     /**
      * Unlike logoutSSO, this goes to SSORepository and sends the caller-supplied URL.
      */
     public void logoutCustomSSO(AuthDataSource.AuthenticationSSOCallback authenticationSSOCallback, String url) {
        mSSORepository.logoutCustomSSO(authenticationSSOCallback, url);
    }

    public void updateUser(User user) {
        mAuthRepository.updateUser(user);
    }

    public void getUser(AuthDataSource.AuthenticationCallback authenticationCallback) {
        mAuthRepository.getUser(authenticationCallback);
    }

    /**
     * Wraps the caller's callback in one that forwards both outcomes unchanged, so the caller gets
     * the repository's user and error message as they are.
     */
    public void getUserDetails(User user, AuthDataSource.AuthenticationCallback authenticationCallback) {
        mAuthRepository.getUserDetails(user, new AuthDataSource.AuthenticationCallback() {
            @Override
            public void onSuccess(User user) {
                authenticationCallback.onSuccess(user);
            }
            @Override
            public void onFailure(String errorMessage) {
                authenticationCallback.onFailure(errorMessage);
            }
        });
    }

    public void upload(User user,String mCurrentPhotoPath, AuthDataSource.UserUploadDataCallback userUploadDataCallback){
        mAuthRepository.uploadUserData(user,mCurrentPhotoPath, userUploadDataCallback);
    }
    /**
     * The caller's argument order (callback, then email) matches the repository's
     * getRequestPassword order.
     */
    public void requestPassword(AuthDataSource.RequestCallback requestCallback,String email){
        mAuthRepository.getRequestPassword(requestCallback, email);
    }

    public void loginEnvironment(AuthDataSource.AuthenticationCallback authenticationCallback, User user){
        mAuthRepository.loginEnvironment(authenticationCallback, user);
    }
}
