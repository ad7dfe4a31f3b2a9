/*
 * Sets up the app process. onCreate stores the instance in a static field and configures the
 * OneSignal push SDK with a handler that turns an opened notification into a JSON extra and
 * launches MainActivity in a fresh task. It then enables Firebase Realtime Database offline
 * persistence, asks the auth repository for the user, builds the tracking singleton, and registers
 * any saved identity with the push and tracking wrappers. getContext() returns the static
 * instance, which is set only once onCreate has run. The current user and location are kept in
 * instance fields for other code to read and write.
 */
package br.com.galnevik.partner.app;

import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.fragment.app.FragmentActivity;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.NotificationActionConverter;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.notification.Models.NotificationAction;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.ui.plugins.OneSignal.OneSignalCustom;

import com.galnevik.partners.Injection;
import com.brasario.px.mobile.BrasarioPX;
import com.brasario.px.mobile.LogLevel;
import com.google.firebase.database.FirebaseDatabase;
import com.onesignal.OneSignal;

import org.json.JSONObject;

/**
 * Classe de inicialização do aplicativo
 */
public class ClubApplication extends MultiDexApplication {
    private String TAG = this.getClass().getSimpleName();
    private static ClubApplication mContext;
    private HelperSession mHelperSession;
    private AuthRepository authRepository;
    private User user;
    private Location location;

    private static final String ONESIGNAL_APP_ID = "YOUR_ONESIGNAL_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before any SDK setup, so the notification handler and static callers of
        // getContext() after this point get the application rather than null.
        mContext = this;

        // OneSignal Initialization
        OneSignal.setLogLevel(OneSignal.LOG_LEVEL.VERBOSE, OneSignal.LOG_LEVEL.NONE);
        OneSignal.initWithContext(this);
        OneSignal.setAppId(ONESIGNAL_APP_ID);
        // The handler copies title, body, group key and id from the notification. The extra fields
        // stay unset when there is no additional data, and optString with a null fallback leaves
        // any missing key as null rather than an empty string.
        OneSignal.setNotificationOpenedHandler(result -> {
            JSONObject data = result.getNotification().getAdditionalData();
            String group = result.getNotification().getGroupKey();
            String notificationId = result.getNotification().getNotificationId();
            NotificationAction notificationAction = new NotificationAction();
            notificationAction.setGroup(group);
            notificationAction.setTitle(result.getNotification().getTitle());
            notificationAction.setBody(result.getNotification().getBody());
            if (data != null) {
                notificationAction.setAction(data.optString("Action", null));
                notificationAction.setIdPedido(data.optString("IdPedido", null));
                notificationAction.setPlaca(data.optString("Placa", null));
                notificationAction.setIdServico(data.optString("IdServico", null));
                notificationAction.setUrl(data.optString("Url", null));
                notificationAction.setCurrentTime(data.optString("CurrentTime", null));
            }
            notificationAction.setNotificationId(notificationId);
            String notificationActionJson = NotificationActionConverter.toString(notificationAction);

            Intent intent = new Intent(getContext(), MainActivity.class);
            // NEW_TASK is needed to start an activity from the application context. CLEAR_TASK
            // drops any existing back stack, so MainActivity opens alone with the notification
            // payload.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(MainActivity.NOTIFICATION_ACTION, notificationActionJson);
            getContext().startActivity(intent);
        });
        OneSignal.promptForPushNotifications();

        FirebaseDatabase database = FirebaseDatabase.getInstance();
        // Firebase requires persistence to be enabled before any other use of the database
        // instance; calling it later throws.
        database.setPersistenceEnabled(true);

        // onCreate runs once per process, so the field is normally still null here and the
        // repository is provided from the application context.
        if (authRepository == null) {
            authRepository = Injection.provideAuthRepository(getApplicationContext());
        }

        authRepository.getUser(null);

        // Brasario PX
        BrasarioPX.setSingletonInstance(new BrasarioPX.Builder(mContext, "YOUR_BRASARIO_API_KEY")
                .trackApplicationLifecycleEvents(true)
                .recordScreenViews(true)
                .shouldTrackTapEvents(true)
                .logLevel(LogLevel.VERBOSE)
                .build());

        // Plugins
        initPlugins(mContext);
    }

    /**
     * Initialize OneSignal and Brasario
     */

    public static void initPlugins(Context context) {
        // The saved identifier gates registration: with no saved id, neither the push wrapper nor
        // the tracking wrapper is given a user. Being static and taking a Context, this can also
        // be called from outside onCreate.
        String userIdOneSignal = HelperSession.getInstance(context).getIdentifyIdSP();

        if (userIdOneSignal != null) {
            OneSignalCustom.getInstance(context).registerUser(userIdOneSignal);
            BrasarioCustom.getInstance(context).registerUser(userIdOneSignal);
        }
    }

    public static ClubApplication getContext() {
        return mContext;
    }

    public static FragmentActivity getActivity() {
        return null;
    }

    @Override
    protected void attachBaseContext(Context mContext) {
        super.attachBaseContext(mContext);
        // Installs the secondary dex files while the base context is being attached, before code
        // from them is loaded.
        MultiDex.install(this);
    }

    public User getUser_2() {
        return user;
    }

    public synchronized void setUser(User user) {
        this.user = user;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
