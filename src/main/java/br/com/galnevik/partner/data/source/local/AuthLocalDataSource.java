/*
 * Keeps the signed-in user in a static in-memory field and in a private SharedPreferences file,
 * and hands it to callers through callbacks. Each working operation queues its work on the diskIO
 * executor and posts cache changes and callbacks to the main-thread executor, so mUser is only
 * assigned on the main thread. updateUser writes the user's fields under the AUTH_PREFS keys,
 * getUser returns the cached user or rebuilds one from those keys, and logout clears the file and
 * the cache.
 */
package br.com.galnevik.partner.data.source.local;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.local.converter.ListCompanyModelConverter;
import br.com.galnevik.partner.util.AppExecutors;
import br.com.galnevik.partner.util.Util;

import com.galnevik.carguruclub.data.LocationUpdateRecord;

public class AuthLocalDataSource implements AuthDataSource {

    private String TAG = this.getClass().getSimpleName();
    /**
     * Process-wide cache of the current user, shared by every instance and kept by clearInstance;
     * null means getUser has to read SharedPreferences.
     */
    private volatile static User mUser;
    private static volatile AuthLocalDataSource _INSTANCE = null;
    private AppExecutors mAppExecutors;

    private AuthLocalDataSource( AppExecutors appExecutors) {

        mAppExecutors = appExecutors;
    }

    /**
     * Double-checked locking on the volatile field creates one instance; the executors from the
     * first call are kept and the argument of any later call is ignored.
     */
    public static AuthLocalDataSource getInstance(AppExecutors appExecutors) {
        if (_INSTANCE == null) {
            synchronized (AuthLocalDataSource.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new AuthLocalDataSource(appExecutors);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Resets only the singleton reference; the static mUser cache keeps its value.
     */
    static void clearInstance() {

        _INSTANCE = null;
    }
    @Override
    public void updateUser(final User user) {

        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {

                // A null user is ignored: nothing is cached, nothing is written and there is no
                // callback to report it.
                if(user != null) {

                    Runnable updateCtx = new Runnable() {
                        @Override
                        public void run() {

                            mUser = user;
                            ClubApplication.getContext().setUser(user);
                        }
                    };

                    // The cache update is posted before the preferences are written, so a getUser
                    // that runs soon after can get the new user from memory before apply has
                    // reached disk.
                    mAppExecutors.mainThread().execute(updateCtx);

                    SharedPreferences.Editor prefs = ClubApplication.getContext().getSharedPreferences(
                            AUTH_PREFS.AUTH_PREFS_NAME, Context.MODE_PRIVATE).edit();

                    // ID and USER_ID both hold getUserId; getUser uses USER_ID both as the
                    // presence check and as the final userId.
                    prefs.putInt(AUTH_PREFS.ID, user.getUserId());
                    prefs.putInt(AUTH_PREFS.USER_ID, user.getUserId());
                    prefs.putInt(AUTH_PREFS.PROVIDER_ID, user.getProviderId());
                    prefs.putString(AUTH_PREFS.PROVIDER_NAME, user.getProviderName());
                    prefs.putString(AUTH_PREFS.IDENTIFY_ID, user.getIdentifyId());
                    prefs.putString(AUTH_PREFS.COMPANY_IDENTIFY, user.getCompanyIdentify());

                    // Fields skipped when null keep whatever an earlier save stored under their
                    // key, because the editor only changes the keys it is given; for example a
                    // null company list leaves a previously stored COMPANY_MODELS string in place.
                    if(user.getCompanyModels()!=null) {
                        prefs.putString(AUTH_PREFS.COMPANY_MODELS, ListCompanyModelConverter.toString(user.getCompanyModels()));
                    }

                    if(user.getShouldUploadCNH()!= null) {
                        prefs.putBoolean(AUTH_PREFS.SHOULD_UPLOAD_CNH, user.getShouldUploadCNH());
                    }

                    prefs.putInt(AUTH_PREFS.COMPANY_ID, user.getCompanyId());

                    if(user.getRolesSaaS()!= null) {
                        prefs.putString(AUTH_PREFS.ROLES_SAAS, Util.implodeArrayUsingForLoop(user.getRolesSaaS(),","));
                    } else {
                        prefs.putString(AUTH_PREFS.ROLES_SAAS,"");
                    }
                    prefs.putString(AUTH_PREFS.TOKEN, user.getToken());
                    prefs.putBoolean(AUTH_PREFS.PROVIDER_EXTERNAL, user.isProviderExternal());
                    prefs.putString(AUTH_PREFS.TOKEN_SSO, user.getTokenSSO());

                    if(user.getLastDateSyncService() != null) {
                        prefs.putString(AUTH_PREFS.LAST_SYNC_SERVICE,user.getLastDateSyncService());
                    }

                    // apply schedules the write and returns; this disk task does not wait for it
                    // to finish.
                    prefs.apply();
                }
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void getUser(final AuthenticationCallback callBack) {

        Runnable loadRunnable = new Runnable() {
            @Override
            public void run() {

                // A cached user is answered from memory without reading preferences, so the file
                // is only consulted while the cache is null.
                if(mUser != null) {

                    mAppExecutors.mainThread().execute(new Runnable() {
                        @Override
                        public void run() {

                            if(callBack != null) {
                                callBack.onSuccess(mUser);
                            }
                        }
                    });

                } else {

                    SharedPreferences prefs = ClubApplication.getContext().getSharedPreferences(
                            AUTH_PREFS.AUTH_PREFS_NAME, Context.MODE_PRIVATE);

                    // -1 is the default when the key is missing, for example after logout cleared
                    // the file, and marks that no user is stored.
                    final int userId = prefs.getInt(AUTH_PREFS.USER_ID, -1);

                    if(userId != -1) {

                        final User user = new User();

                        // The second setUserId overwrites the first, so the USER_ID value is the
                        // one kept.
                        user.setUserId(prefs.getInt(AUTH_PREFS.ID, -1));
                        user.setUserId(prefs.getInt(AUTH_PREFS.USER_ID, -1));
                        user.setProviderId(prefs.getInt(AUTH_PREFS.PROVIDER_ID, -1));
                        user.setProviderName(prefs.getString(AUTH_PREFS.PROVIDER_NAME, null));
                        user.setToken(prefs.getString(AUTH_PREFS.TOKEN, null));
                        // Missing keys fall back to 0 for companyId, false for the two flags and
                        // null for the strings; roles are parsed from an empty string when absent.
                        user.setCompanyId(prefs.getInt(AUTH_PREFS.COMPANY_ID, 0));
                        user.setIdentifyId(prefs.getString(AUTH_PREFS.IDENTIFY_ID, null));
                        user.setCompanyIdentify(prefs.getString(AUTH_PREFS.COMPANY_IDENTIFY, null));
                        user.setRolesSaaS(Util.explodeIntUsingCore(prefs.getString(AUTH_PREFS.ROLES_SAAS, ""),","));
                        user.setShouldUploadCNH(prefs.getBoolean(AUTH_PREFS.SHOULD_UPLOAD_CNH,false));
                        user.setProviderExternal(prefs.getBoolean(AUTH_PREFS.PROVIDER_EXTERNAL,false));
                        user.setTokenSSO(prefs.getString(AUTH_PREFS.TOKEN_SSO,null));
                        user.setLastDateSyncService(prefs.getString(AUTH_PREFS.LAST_SYNC_SERVICE,null));

                        // Company models are only decoded when a string was stored; otherwise the
                        // field keeps the value a new User starts with.
                        if(prefs.getString(AUTH_PREFS.COMPANY_MODELS, null) != null) {
                            user.setCompanyModels(ListCompanyModelConverter.toObject(prefs.getString(AUTH_PREFS.COMPANY_MODELS, null)));
                        }

                        mAppExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {

                                // The rebuilt user becomes the cache on the main thread before the
                                // callback runs, so later getUser calls skip the preferences read.
                                mUser = user;
                                ClubApplication.getContext().setUser(user);

                                if(callBack != null) {
                                    callBack.onSuccess(user);
                                }
                            }
                        });

                    } else {

                        mAppExecutors.mainThread().execute(new Runnable() {
                            @Override
                            public void run() {

                                if(callBack != null) {
                                    // Failure carries an empty message; it only signals that no
                                    // stored user was found.
                                    callBack.onFailure("");
                                }
                            }
                        });
                    }
                }
            }
        };
        mAppExecutors.diskIO().execute(loadRunnable);
    }

    @Override
    public void logout(AuthenticationCallback callBack) {

        Runnable logoutRunnable = new Runnable() {
            @Override
            public void run() {

                // commit runs synchronously on the disk thread, so the file is already empty when
                // the main-thread task clears the cache.
                ClubApplication.getContext().getSharedPreferences(AUTH_PREFS.AUTH_PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();

                mAppExecutors.mainThread().execute(new Runnable() {
                    @Override
                    public void run() {

                        mUser = null;

                        ClubApplication.getContext().setUser(mUser);

                        // onSuccess receives null as the logged-out user.
                        callBack.onSuccess(mUser);
                    }
                });
            }
        };
        mAppExecutors.diskIO().execute(logoutRunnable);
    }

    /**
     * These interface operations have empty bodies in this local source, so none of them calls its
     * callback.
     */
    @Override
    public void getRequestPassword(AuthDataSource.RequestCallback requestCallback, String login) {

    }

    @Override
    public void getUserDetails(User user, AuthenticationCallback callBack) {

    }

    @Override
    public void login(AuthenticationCallback callBack, String login, String password) {

    }

    @Override
    public void loginSSO(AuthenticationCallback callBack, String token) {

    }

    @Override
    public void logoutSSO(AuthenticationSSOCallback callBack) {

    }

    @Override
    public void loginEnvironment(AuthenticationCallback callBack, User user) {

    }

    @Override
    public void uploadUserData(User user, String block, UserUploadDataCallback callback) {

    }

    @Override
    public void updateLocation(LocationUpdateRecord user) {

    }

    /**
     * Key names for the preferences file; updateUser and getUser must use the same key for each
     * field, since stored values are matched only by name.
     */
    public interface AUTH_PREFS {

        String AUTH_PREFS_NAME = "AUTH_PREFS_NAME";
        String ID = "id";
        String PROVIDER_ID = "providerId";
        String PROVIDER_NAME = "providerName";
        String USER_ID = "userId";
        String PROVIDER_OFFICIALS = "officials";
        String TOKEN = "token";
        String COMPANY_ID = "companyId";
        String IDENTIFY_ID = "identifyId";
        String ROLES_SAAS = "rolesSaaS";
        String COMPANY_IDENTIFY = "companyIdentify";
        String SHOULD_UPLOAD_CNH = "shouldUploadCNH";
        String COMPANY_MODELS = "Empresas";
        String PROVIDER_EXTERNAL = "providerExternal";
        String TOKEN_SSO = "tokenSSO";
        String LAST_SYNC_SERVICE = "lastSyncService";
    }

    public interface USER_PROFILE {

        int OWNER = 1;
        int ADMINISTRATOR = 2;
        int USER = 3;
        int OPERATOR = 4;
    }
}
