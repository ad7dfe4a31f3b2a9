/*
 * Singleton that routes authentication calls between a remote and a local AuthDataSource. Login,
 * environment login, user details and photo upload first check network availability; when offline
 * they fail at once with the no-connectivity string and never reach the remote source. On success,
 * login, environment login and user details write the resulting user to the local source through
 * updateUser before the caller's onSuccess runs. getUser, updateUser and logout go only to the
 * local source, and loginSSO, logoutSSO and getRequestPassword go straight to the remote one
 * without a connectivity check.
 */
package br.com.galnevik.partner.data.source;

import android.util.Log;

import androidx.annotation.NonNull;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.util.ActivityUtils;

import com.galnevik.carguruclub.data.LocationUpdateRecord;

import java.util.Map;

import static com.google.common.base.Preconditions.checkNotNull;

public class AuthRepository implements AuthDataSource {

    /**
     * Tag for the log line written when an environment login fails.
     */
    private String TAG = getClass().getSimpleName();

    private final AuthDataSource mAuthRemoteDataSource;

    private final AuthDataSource mAuthLocalDataSource;

    Map<String, Record> mCachedTasks;

    private volatile static AuthRepository _INSTANCE;

    private boolean mCacheIsDirty = false;

    // Prevent direct instantiation.
    private AuthRepository(@NonNull AuthDataSource authRemoteDataSource,
                           @NonNull AuthDataSource authLocalDataSource) {
        // Both sources are required; checkNotNull throws NullPointerException here rather than on
        // first use.
        mAuthRemoteDataSource = checkNotNull(authRemoteDataSource);
        mAuthLocalDataSource = checkNotNull(authLocalDataSource);
    }

    /**
     * Returns the single instance of this class, creating it if necessary.
     *
     * @param tasksRemoteDataSource the backend data source
     * @param tasksLocalDataSource  the device storage data source
     * @return the {@link AuthRepository} instance
     */
    public static AuthRepository getInstance(AuthDataSource tasksRemoteDataSource,
                                             AuthDataSource tasksLocalDataSource) {

        // Double-checked locking: the outer check skips the lock once the instance exists, the
        // inner one stops two threads that both saw null from each building an instance. Later
        // calls ignore their arguments.
        if (_INSTANCE == null) {

            synchronized (AuthRepository.class){
                if (_INSTANCE == null) {
                    _INSTANCE = new AuthRepository(tasksRemoteDataSource, tasksLocalDataSource);
                }
            }

        }
        return _INSTANCE;
    }

    /**
     * Used to force {@link #getInstance(AuthDataSource, AuthDataSource)} to create a new instance
     * next time it's called.
     */
    public static void destroyInstance() {
        _INSTANCE = null;
    }


    @Override
    public void login(@NonNull final AuthenticationCallback callback, @NonNull String userName, @NonNull String password) {
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){
            // These null checks run only on the online path; the offline branch goes straight to
            // callback.onFailure.
            checkNotNull(callback);
            checkNotNull(userName);
            checkNotNull(password);

            // Wrapper stores the returned user locally before forwarding success, so the local
            // copy is updated before the caller's onSuccess runs.
            AuthenticationCallback mAuthenticationCallback = new AuthenticationCallback() {
                @Override
                public void onSuccess(User user) {
                    updateUser(user);
                    callback.onSuccess(user);
                }

                @Override
                public void onFailure(String message) {
                    callback.onFailure(message);
                }
            };
            mAuthRemoteDataSource.login(mAuthenticationCallback,userName,password);

        }else {
            callback.onFailure(ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }
    }

    @Override
    public void loginSSO(@NonNull AuthenticationCallback callback, @NonNull String token) {
        // The caller's callback is passed through untouched, so the SSO user is not stored locally
        // by this class.
        mAuthRemoteDataSource.loginSSO(callback,token);
    }

    @Override
    public void logoutSSO(AuthenticationSSOCallback callback) {
        mAuthRemoteDataSource.logoutSSO(callback);
    }

    @Override
    public void updateUser(User user) {
        mAuthLocalDataSource.updateUser(user);
    }

    @Override
    public void getUser(AuthenticationCallback callback) {
        mAuthLocalDataSource.getUser(callback);
    }

    @Override
    public void getUserDetails(@NonNull User user, @NonNull final AuthenticationCallback callback) {
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){

            // Wraps the remote result so it can be merged into the current user instead of
            // replacing it.
            AuthenticationCallback mAuthenticationCallback = new AuthenticationCallback() {
                @Override
                public void onSuccess(User Obj) {

                    // This local shadows the parameter: the merge target is the user held by the
                    // application context, not the argument sent to the remote source.
                    User user = ClubApplication.getContext().getUser_2();
                    if (user != null){
                        // Only these five fields come from the remote result; every other field of
                        // the current user is kept as it was.
                        user.setShouldUploadCNH(Obj.getShouldUploadCNH());
                        user.setHashServices(Obj.getHashServices());
                        user.setCarServiceList(Obj.getCarServiceList());
                        user.setRolesSaaS(Obj.getRolesSaaS());
                        user.setLastDateSyncService(Obj.getLastDateSyncService());
                        // The merged current user is persisted and handed to the caller, not the
                        // remote object.
                        updateUser(user);
                        callback.onSuccess(user);
                    }else {
                        // With no current user to merge into, the call is reported as a failure
                        // even though the remote request succeeded.
                        callback.onFailure(ClubApplication.getContext().getString(R.string.error_mont_services));
                    }

                }

                @Override
                public void onFailure(String message) {
                    callback.onFailure(message);
                }
            };

            mAuthRemoteDataSource.getUserDetails(user, mAuthenticationCallback);

        }else {
            callback.onFailure(ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }

    }

    @Override
    public void logout(AuthenticationCallback callback) {
        // Logout goes to the local source only; no remote call is made here.
        mAuthLocalDataSource.logout(callback);
    }


    @Override
    public void updateLocation(LocationUpdateRecord record) {

        // When offline the update is dropped with nothing queued or reported.
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){
            mAuthRemoteDataSource.updateLocation(record);
        }

    }

    @Override
    public void uploadUserData(@NonNull User user, @NonNull String filePhotoPath, @NonNull final UserUploadDataCallback callback) {
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){
            final UserUploadDataCallback mUserDataCallback = new UserUploadDataCallback() {
                @Override
                public void onSuccess() {
                    // After a successful upload the ShouldUploadCNH flag of the current user from
                    // the application context is cleared before the caller is told.
                    User user = ClubApplication.getContext().getUser_2();
                    if (user != null){
                        user.setShouldUploadCNH(false);
                    }
                    callback.onSuccess();
                }

                @Override
                public void onFailure(String message) {
                    callback.onFailure(message);
                }
            };
            mAuthRemoteDataSource.uploadUserData(user,filePhotoPath, mUserDataCallback);
        }else {
            callback.onFailure(ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }

    }

    @Override
    public void getRequestPassword(@NonNull RequestCallback callback,@NonNull String username) {
        // No connectivity check; the status reported comes from the remote source.
        mAuthRemoteDataSource.getRequestPassword(callback,username);
    }

    @Override
    public void loginEnvironment(@NonNull final AuthenticationCallback callback, @NonNull User user) {

        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){

            AuthenticationCallback mAuthenticationCallback = new AuthenticationCallback() {
                @Override
                public void onSuccess(User objUser) {
                    updateUser(objUser);
                    callback.onSuccess(objUser);
                }

                @Override
                public void onFailure(String message) {
                    // The only wrapper here that logs a failure before forwarding it.
                    Log.e(TAG,"message: "+message);
                    callback.onFailure(message);
                }
            };

            mAuthRemoteDataSource.loginEnvironment(mAuthenticationCallback,user);

        }else {
            callback.onFailure(ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }
    }
}
