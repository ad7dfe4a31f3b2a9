/*
 * Launch screen that shows the app version and then routes the user onward. A deep link whose
 * dados query parameter holds Base64 text is decoded as UTF-8, split into five pipe-separated
 * fields, stored in a SchemaModel and used to sign in. Any other launch goes to LoginActivity when
 * no one is signed in, or to MainActivity otherwise. The deep-link path chains HelperLogin
 * callbacks: an optional logout, then login, then user details, then the language lookup, then
 * goHome. A login or details failure shows an alert whose confirm button quits the app.
 * mSchemaModel and mExtra are filled along the way, and mExtra is serialized into the MainActivity
 * intent.
 */
package br.com.galnevik.partner.ui.splash;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.SchemaModel;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.SchemaModelConverter;
import br.com.galnevik.partner.ui.firebase.EntitiesFB;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.login.HelperLogin;
import br.com.galnevik.partner.ui.login.LoginActivity;
import br.com.galnevik.partner.util.ActivityUtils;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.brasario.px.mobile.BrasarioPX;

import java.io.UnsupportedEncodingException;
import java.util.Set;

public class SplashActivity extends AppCompatActivity {
    private String TAG = getClass().getSimpleName();

    private TextView mTvSplashVersion;
    private HelperSession mHelperSession;
    private HelperLogin mHelperLogin;

    private SchemaModel mSchemaModel;
    private BrasarioPX mInstanceBrasarioPX;
    /**
     * Serialized SchemaModel handed to MainActivity. It stays empty unless a deep-link login
     * succeeds, and goHome attaches it even when empty, because it skips only null.
     */
    private String mExtra = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mTvSplashVersion = findViewById(R.id.tv_splash_version);
        setVersion();

        Intent intent = getIntent();
        // Intents with a scheme are also passed to BrasarioPX's editing mode; the normal routing
        // below still runs.
        if (intent != null && intent.getScheme() != null) {
            BrasarioPX.with(this).enterEditingMode(intent);
        }

        this.mHelperSession = HelperSession.getInstance(getApplicationContext());
        this.mHelperLogin = new HelperLogin(this);

        // The getColor overload that takes a theme exists only from API 23 (M), hence the branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black, getTheme()));
        } else {
            getWindow().setStatusBarColor(getResources().getColor(R.color.black));
        }

        checkScheme();
    }

    private void checkScheme() {
        Uri data = getIntent().getData();
        // Only hierarchical URIs can be asked for query parameters; opaque ones and launches
        // without data fall through to the normal route.
        if (data != null && data.isHierarchical()) {
            String uri = data.getAuthority();
            String path = data.getPath();
            String scheme = data.getScheme();
            Set<String> args = data.getQueryParameterNames();
            for (String arg : args) {

            }
            if (data.getQueryParameter("dados") != null) {
                byte[] decode;
                try {
                    // Malformed Base64 throws IllegalArgumentException; the link is then ignored
                    // and the normal route is taken.
                    decode = Base64.decode(data.getQueryParameter("dados"), Base64.DEFAULT);
                } catch (IllegalArgumentException e) {
                    delayNextActivityLaunch();
                    return;
                }
                try {
                    // Every Java platform must support UTF-8, so this exception path is not
                    // expected to run.
                    loginByQuery(new String(decode, "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            } else {
                delayNextActivityLaunch();
            }

        } else {
            delayNextActivityLaunch();
        }
    }

    private void loginByQuery(String queryParameter) {

        // Needs exactly five fields, in the order schema, email, password, service id and board;
        // for example, a|b|c|42|d gives serviceId 42. split drops trailing empty strings, so
        // a|b|c|42| yields four parts and is rejected. Any wrong count, or a non-numeric fourth
        // field, falls back to the normal route.
        String[] parts = queryParameter.split("\\|");
        if (parts.length == 5) {
            Integer serviceId;
            try {
                serviceId = Integer.valueOf(parts[3]);
            } catch (NumberFormatException e) {
                delayNextActivityLaunch();
                return;
            }
            this.mSchemaModel = new SchemaModel();
            this.mSchemaModel.setSchema(parts[0]);
            this.mSchemaModel.setEmail(parts[1]);
            this.mSchemaModel.setPass(parts[2]);
            this.mSchemaModel.setServiceId(serviceId);
            this.mSchemaModel.setBoard(parts[4]);
            this.mSchemaModel.setFinish(false);

            // An existing session is kept only when its email equals the link's email exactly
            // (case-sensitive equals). Otherwise the session is logged out first, and the link's
            // credentials are then used to sign in.
            if (mHelperSession.isUserLoggedIn()) {
                if (mSchemaModel.getEmail().equals(mHelperSession.getUserEmail()))
                {
                    this.mExtra = SchemaModelConverter.toString(mSchemaModel);
                    getLanguage();
                }
                else
                {
                    startLogoutLogin();
                }
            } else {
                loginSchema();
            }
        } else {
            delayNextActivityLaunch();
        }
    }

    private void loginSchema() {
        // The outcome arrives in loginInteractor, which goes on to fetch user details and then the
        // language.
        this.mHelperLogin.login(loginInteractor, this.mSchemaModel.getEmail(), this.mSchemaModel.getPass());
    }

    private void createAlert(String text) {

        // Error dialog with no cancel button that cannot be dismissed by touching outside it;
        // pressing confirm quits the application.
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                // When the dialog is shown, its title view text is replaced with the
                // unauthorized-provider string, centred and allowed to wrap.
                SweetAlertDialog dialog1 = (SweetAlertDialog) dialog;
                TextView textView = dialog1.findViewById(R.id.title_text);
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textView.setText(getString(R.string.label_provider_unauthorized));
                textView.setSingleLine(false);
            }
        });
        sweetAlertDialog
                .setTitleText(getString(R.string.alert_dialog_title))
                .setConfirmText(getString(R.string.alert_dialog_ok))
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog mSweetAlertDialog) {
                        if (mSweetAlertDialog != null)
                            if (mSweetAlertDialog.isShowing())
                                mSweetAlertDialog.dismiss();
                        ActivityUtils.quitApplication(SplashActivity.this);
                    }
                })
                .showCancelButton(false);
        // Shown after 500 ms, and only if the activity is not finishing and the dialog is not
        // already visible. Any exception from show is caught and printed.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    if (!SplashActivity.this.isFinishing() && !sweetAlertDialog.isShowing()) {
                        sweetAlertDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        Handler handler = new Handler();
        handler.postDelayed(runnable, 500);
    }

    private void setVersion() {
        try {
            this.mTvSplashVersion.setText(ActivityUtils.getAppVersionNameAndrCode(getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When not signed in, the screen waits value_splash_delay_interval milliseconds and then opens
     * login. When signed in, it skips the wait and fetches the language, which leads to
     * MainActivity.
     */
    private void delayNextActivityLaunch() {
        if (!mHelperSession.isUserLoggedIn()) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    goToLoginScreen();
                }
            }, getResources().getInteger(R.integer.value_splash_delay_interval));
        } else {
            this.getLanguage();
        }
    }

    /**
     * Runtime permissions requested together on API 33 (TIRAMISU) and later before the login
     * screen opens.
     */
    public static String[] permissionArrayAndroid13 = new String[]{
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA
    };

    private void goToLoginScreen() {
        // On API 33 and later, login opens directly only if every listed permission is already
        // granted. Otherwise the request is made, and onRequestPermissionsResult opens login.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (hasPermissions(this, permissionArrayAndroid13)) {
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            } else {
                requestPermissions(permissionArrayAndroid13, 100);
            }
        } else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both branches open login, whatever the request code or grant results, so denied
        // permissions do not stop the flow.
        if (requestCode == 100){
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }else {
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }
    }

    /**
     * Returns true for a null context, a null array or an empty array, and false at the first
     * permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mEntitiesFB is created only in getLanguage, so it is null when the language was never
        // requested, and then there is no listener to remove.
        if (this.mEntitiesFB != null)
            this.mEntitiesFB.removeListener();
    }

    HelperLogin.LoginInteractor loginInteractor = new HelperLogin.LoginInteractor() {
        @Override
        public void onResult(User userFirebaseAuth) {
            // A null user is ignored: no details request, alert or navigation follows.
            if (userFirebaseAuth != null)
                mHelperLogin.getUserDetails(userDetailsInteractor, userFirebaseAuth);
        }

        @Override
        public void onFailure(String message) {
            createAlert(message);
        }
    };

    HelperLogin.UserDetailsInteractor userDetailsInteractor = new HelperLogin.UserDetailsInteractor() {
        @Override
        public void onResult(User user) {
            // mExtra is built from the deep-link SchemaModel, and the language lookup then leads
            // to MainActivity.
            mExtra = SchemaModelConverter.toString(mSchemaModel);
            getLanguage();
        }

        @Override
        public void onFailure(String message) {
            createAlert(message);
        }
    };

    private void getLanguage() {
        // Created on first use and reused afterwards, so onDestroy has one instance to release.
        if (this.mEntitiesFB == null)
            this.mEntitiesFB = new EntitiesFB(this);
        this.mEntitiesFB.getEntityLanguage(this.entityFBInteractor);
    }

    EntitiesFB.EntityFBInteractor entityFBInteractor = new EntitiesFB.EntityFBInteractor() {
        @Override
        public void onLanguage(String language) {
            // The locale is set before goHome so MainActivity opens in the entity's language.
            // onEmpty goes home with the current locale unchanged.
            setLocale(language);

            goHome();
        }

        @Override
        public void onResult() {

        }

        @Override
        public void onEmpty() {
            goHome();
        }
    };

    private EntitiesFB mEntitiesFB;

    private void goHome() {
        Intent intent = new Intent(this, MainActivity.class);
        if (mExtra != null)
            intent.putExtra(MainActivity.SCHEMA_ACTION, mExtra);
        startActivity(intent);
        finish();
    }

    private void startLogoutLogin() {
        this.mHelperLogin.logout(logouInteractor);
    }

    /**
     * Success and failure are handled alike: both go on to loginSchema with the credentials from
     * the link.
     */
    HelperLogin.LogouInteractor logouInteractor = new HelperLogin.LogouInteractor() {
        @Override
        public void onResult() {
            loginSchema();
        }

        @Override
        public void onFailure() {
            loginSchema();
        }
    };

    private void setLocale(String language) {
        LocaleHelper.setLocaleHelper(language);
    }

}
