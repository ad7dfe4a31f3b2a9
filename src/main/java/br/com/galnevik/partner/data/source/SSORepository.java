/*
 * Passes SSO login and logout calls straight to a remote source held in one shared instance. No
 * network check or local storage happens here.
 */
package br.com.galnevik.partner.data.source;

import androidx.annotation.NonNull;

import com.google.common.base.Preconditions;

public class SSORepository implements SSODataSource {

    private static volatile SSORepository _INSTANCE = null;
    private final SSODataSource mRemoteDataSource;

    /**
     * The remote source is required: a null one fails at construction with NullPointerException.
     */
    private SSORepository(SSODataSource mSSORemoteDataSource) {
        this.mRemoteDataSource = Preconditions.checkNotNull(mSSORemoteDataSource);
    }

    /**
     * Double-checked locking on the volatile field builds the instance once. A later call's
     * argument is ignored until destroyInstance clears the field.
     */
    public static SSORepository getInstance(@NonNull SSODataSource sSORemoteDataSource) {
        if (_INSTANCE == null) {
            synchronized (SSORepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new SSORepository(sSORemoteDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    public static void destroyInstance() {
        _INSTANCE = null;
    }

    @Override
    public void loginSSO(SSOCallback authenticationCallback, String usuario) {
        mRemoteDataSource.loginSSO(authenticationCallback, usuario);
    }

    @Override
    public void logoutCustomSSO(AuthDataSource.AuthenticationSSOCallback authenticationCallback, String token) {
        mRemoteDataSource.logoutCustomSSO(authenticationCallback, token);
    }
}
