/*
 * Coordinates login, SSO login and logout, full logout and user-detail loading for several
 * activities, working through LoginViewModel and other view models taken from the host activity.
 * The constructors differ in which view models they fetch: the FragmentActivity and LoginActivity
 * versions fetch only login and services, while the MainActivity and SplashActivity versions also
 * fetch those used by clearAllEntities and logout. The entry methods store the caller's listener
 * (and, for two of them, the email) in fields and then hand a shared field callback to the view
 * model, so each kind of request supports one pending caller, and a new call replaces the previous
 * listener. A successful login writes the user to the session, the application and the repository
 * before notifying the listener. User details run through userDataCallback, which saves the
 * service list, and then servicesInteractor before the listener sees the result.
 */
package br.com.galnevik.partner.ui.login;

import android.os.Handler;

import androidx.fragment.app.FragmentActivity;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.remote.AuthRemoteDataSource;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.chat.ChatViewModel;
import br.com.galnevik.partner.ui.chat.messages.ChatMessageViewModel;
import br.com.galnevik.partner.ui.form.FormViewModel;
import br.com.galnevik.partner.ui.home.AppEntityViewModel;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.novo.CarViewModel;
import br.com.galnevik.partner.ui.orderService.OrderServiceViewModel;
import br.com.galnevik.partner.ui.pedidos.PedidosViewModel;
import br.com.galnevik.partner.ui.pedidos.ServicesViewModel;
import br.com.galnevik.partner.ui.serviceDistribution.ServiceDistributionViewModel;
import br.com.galnevik.partner.ui.splash.SplashActivity;

import com.amazonaws.util.StringUtils;
import com.brasario.px.mobile.BrasarioPX;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

public class HelperLogin {

    public static String TAG = HelperLogin.class.getSimpleName();

    /**
     * Set by getUserDetails and read by both userDataCallback and servicesInteractor.
     */
    private UserDetailsInteractor mUserDetailsInteractor;
    /**
     * Set by all three login entry points and read by authenticationCallback.
     */
    private LoginInteractor mLoginInteractor;

    private LoginViewModel mLoginViewModel;

    private HelperSession mHelperSession;
    /**
     * Set by login and loginEnvironment and saved to the session on success; loginSSO leaves it
     * unchanged, so an SSO success stores whatever value the field already holds.
     */
    private String mEmail;
    private static Gson mGson = new Gson();

    private ServicesViewModel mServicesViewModel;
    private PedidosViewModel mPedidosViewModel;
    private AppEntityViewModel mAppEntityLocalViewModel;
    private CarViewModel mCarViewModel;
    private OrderServiceViewModel mAuctionViewModel;
    private FormViewModel mFormViewModel;
    private ChatMessageViewModel mChatMessageViewModel;
    private ChatViewModel mChatViewModel;
    private ServiceDistributionViewModel mServiceDistributionViewModel;


    /**
     * Fetches only the login and services view models, so clearAllEntities and logout must not be
     * used on an instance built this way.
     */
    public HelperLogin(FragmentActivity fragmentActivity) {
        mLoginViewModel = HelperModelsView.obtainViewModelLogin(fragmentActivity);
        mServicesViewModel = HelperModelsView.obtainViewModelServices(fragmentActivity);
        init();
    }

    public HelperLogin(LoginActivity loginActivity) {
        mLoginViewModel = HelperModelsView.obtainViewModelLogin(loginActivity);
        mServicesViewModel = HelperModelsView.obtainViewModelServices(loginActivity);
        init();
    }


    /**
     * Fetches every view model that clearAllEntities and logout use.
     */
    public HelperLogin(MainActivity mainActivity) {
        mLoginViewModel = HelperModelsView.obtainViewModelLogin(mainActivity);
        mPedidosViewModel = HelperModelsView.obtainViewModelPedidos(mainActivity);
        mAppEntityLocalViewModel = HelperModelsView.obtainViewModelAppEntityLocal(mainActivity);
        mCarViewModel = HelperModelsView.obtainViewModelCar(mainActivity);
        mAuctionViewModel = HelperModelsView.obtainViewModelAuction(mainActivity);
        mServicesViewModel = HelperModelsView.obtainViewModelServices(mainActivity);
        mFormViewModel = HelperModelsView.obtainViewModelForm(mainActivity);
        mChatMessageViewModel = HelperModelsView.obtainViewModelChatMessage(mainActivity);
        mChatViewModel = HelperModelsView.obtainViewModelChat(mainActivity);
        mServiceDistributionViewModel = HelperModelsView.obtainViewModelServiceDistribution(mainActivity);
        init();
    }



    public HelperLogin(SplashActivity splashActivity) {
        mLoginViewModel = HelperModelsView.obtainViewModelLogin(splashActivity);
        mServicesViewModel = HelperModelsView.obtainViewModelServices(splashActivity);
        mPedidosViewModel = HelperModelsView.obtainViewModelPedidos(splashActivity);
        mAppEntityLocalViewModel = HelperModelsView.obtainViewModelAppEntityLocal(splashActivity);
        mCarViewModel = HelperModelsView.obtainViewModelCar(splashActivity);
        mAuctionViewModel = HelperModelsView.obtainViewModelAuction(splashActivity);
        mFormViewModel = HelperModelsView.obtainViewModelForm(splashActivity);
        mChatMessageViewModel = HelperModelsView.obtainViewModelChatMessage(splashActivity);
        mChatViewModel = HelperModelsView.obtainViewModelChat(splashActivity);
        mServiceDistributionViewModel = HelperModelsView.obtainViewModelServiceDistribution(splashActivity);
        init();
    }
    /**
     * The session helper is a singleton built from the application context, not the activity, so
     * it does not keep the activity alive.
     */
    private void init(){
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());

    }

    public interface LoginInteractor {
        void onResult(User user);
        void onFailure(String errorMessage);
    }
    public interface UserDetailsInteractor {
        void onResult(User user);
        void onFailure(String errorMessage);
    }
    public interface LogouInteractor {
        void onResult();
        void onFailure();
    }
    public interface LogoutSSOInteractor {
        void onResult(String url);
        void onFailure();
    }

    /**
     * Removes local data held by six view models, drops the OneSignal external user id and resets
     * the BrasarioPX client. It requires an instance built from MainActivity or SplashActivity.
     */
    public void clearAllEntities(){
        mAppEntityLocalViewModel.removeAll();
        mServicesViewModel.removeAll();
        mAuctionViewModel.removeAll();
        mCarViewModel.removeAll();
        mChatMessageViewModel.removeAll();
        mServiceDistributionViewModel.removeAll();
        OneSignal.removeExternalUserId();
        BrasarioPX brasarioPX = BrasarioPX.with(ClubApplication.getContext());
        brasarioPX.reset();
    }

    /**
     * Reports a URL only when the response, its URL and the URL's non-blank content are all
     * present; a blank URL is reported as onFailure, the same as a request error.
     */
    public void logoutSSO(final LogoutSSOInteractor logouSSOInteractor){
        mLoginViewModel.logoutSSO(new AuthDataSource.AuthenticationSSOCallback() {
            @Override
            public void onSuccess(AuthRemoteDataSource.ResponseSSO responseSSO) {
                if(responseSSO != null &&responseSSO.getUrl() !=null && !StringUtils.isBlank(responseSSO.getUrl()))
                    logouSSOInteractor.onResult(responseSSO.getUrl());
                else
                    logouSSOInteractor.onFailure();

            }
            @Override
            public void onFailure(String errorMessage) {
                logouSSOInteractor.onFailure();
            }
        });
    }

    /**
     * Clears local entities first, then sends the server logout after a 500 ms delay through the
     * pedidos view model. The no-argument Handler uses the calling thread's Looper, so this must
     * be called from a thread that has one, such as the main thread.
     */
    public void logout(final LogouInteractor logouInteractor){
        clearAllEntities();
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPedidosViewModel.logout(new AuthDataSource.AuthenticationCallback() {
                    @Override
                    public void onSuccess(User user) {
                        mHelperSession.clearSession();
                        logouInteractor.onResult();

                    }
                    @Override
                    public void onFailure(String errorMessage) {
                        // The session is cleared on failure as well, so the user is always signed
                        // out locally, and the listener only learns which outcome occurred.
                        mHelperSession.clearSession();
                        logouInteractor.onFailure();
                    }
                });
            }
        }, 500);
    }
    /**
     * Stores the email before the request, so authenticationCallback can save it once the login
     * succeeds.
     */
    public void login(LoginInteractor loginInteractor, String email, String password) {
        mEmail = email;
        mLoginInteractor = loginInteractor;
        mLoginViewModel.login(authenticationCallback, email, password);
    }

    public void loginSSO(LoginInteractor loginInteractor, String ssoToken) {
        mLoginInteractor = loginInteractor;
        mLoginViewModel.loginSSO(authenticationCallback, ssoToken);
    }

    /**
     * The email is taken from the user object, e.g. a user whose getUserEmail returns a given
     * address has that address saved to the session after a successful login.
     */
    public void loginEnvironment(LoginInteractor loginInteractor, User user) {
        mEmail = user.getUserEmail();
        mLoginInteractor = loginInteractor;
        mLoginViewModel.loginEnvironment(authenticationCallback, user);
    }

    /**
     * The listener is kept in a field because it is reached two callbacks later, after the service
     * list has been saved.
     */
    public void getUserDetails(UserDetailsInteractor userDetailsInteractor, User userEnv) {
        this.mUserDetailsInteractor = userDetailsInteractor;
        mLoginViewModel.getUserDetails(userEnv, userDataCallback);
    }

    /**
     * Shared by all three login paths. On success it saves the session, sets the application user,
     * and updates the repository before notifying the listener, so the listener sees the stored
     * state.
     */
    AuthDataSource.AuthenticationCallback authenticationCallback =  new AuthDataSource.AuthenticationCallback() {
        @Override
        public void onSuccess(User user) {
            // The numeric id is stored as text, e.g. id 42 becomes "42".
            mHelperSession.setUser(String.valueOf(user.getUserId()));
            mHelperSession.setUserEmail(mEmail);
            ClubApplication.getContext().setUser(user);
            mLoginViewModel.updateUser(user);
            mLoginInteractor.onResult(user);
        }
        @Override
        public void onFailure(String errorMessage) {
            mLoginInteractor.onFailure(errorMessage);
        }
    };


    /**
     * A fetched user is not passed straight to the listener; its services are saved first, and
     * servicesInteractor delivers the result.
     */
    AuthDataSource.AuthenticationCallback userDataCallback = new AuthDataSource.AuthenticationCallback() {
        @Override
        public void onSuccess(User user) {
            mServicesViewModel.saveListServices(user, servicesInteractor);
        }
        @Override
        public void onFailure(String errorMessage) {
            mUserDetailsInteractor.onFailure(errorMessage);
        }
    };

    /**
     * Final step of getUserDetails; a failure here or in userDataCallback reaches the listener
     * through the same onFailure.
     */
    ServicesViewModel.ServicesInteractor servicesInteractor = new ServicesViewModel.ServicesInteractor() {
        @Override
        public void onResult(User user) {
            mUserDetailsInteractor.onResult(user);
        }
        @Override
        public void onFailure(String errorMessage) {
            mUserDetailsInteractor.onFailure(errorMessage);
        }
    };

}
