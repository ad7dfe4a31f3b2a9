/*
 * Drives the sign-in screen, where typed credentials, credentials read from an NFC tag and a hash
 * returned by the SSO web view all end in HelperLogin. Its loginInteractor sends a user with
 * several company models to EnvironmentSelectionActivity and passes anyone else to
 * loadAdditionalData. That step fetches user details when officials are missing, then
 * checkUserData either shows the upload layout or looks up the entity language and opens
 * MainActivity. Child screens report back through onActivityResult by request code (camera
 * capture, 1103 for environment selection, 1011 for the SSO web view), and each case resumes the
 * chain. showProgress blocks all window touches while a step runs, so each failure branch calls
 * showProgress(false) to give input back. Login and forgot-password first require the runtime
 * permission set chosen by SDK level.
 */
package br.com.galnevik.partner.ui.login;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import be.tormenix.nfclibrary.activities.NfcActivity;
import be.tormenix.nfclibrary.utilities.interfaces.NfcReadUtility;
import be.tormenix.nfclibrary.utilities.sync.NfcReadUtilityImpl;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.NfcModel;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.SSODataSource;
import br.com.galnevik.partner.data.source.local.HelperCleanSession;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.NfcConverter;
import br.com.galnevik.partner.data.source.remote.AuthRemoteDataSource;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.environmentSelection.EnvironmentSelectionActivity;
import br.com.galnevik.partner.ui.firebase.EntitiesFB;
import br.com.galnevik.partner.ui.firebase.Models.EntityModelFB;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.help.HelpActivity;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.login.webview.LoginWebViewActivity;
import br.com.galnevik.partner.ui.pedidos.PedidosViewModel;
import br.com.galnevik.partner.ui.sso.SSOViewModel;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DialogBuilder;
import br.com.galnevik.partner.util.ImageUtil;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.onesignal.OneSignal;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Extends NfcActivity so that tag intents reach onNewIntent. onPause turns off foreground dispatch
 * whenever the device has an NFC adapter.
 */
public class LoginActivity extends NfcActivity {

    public static final String EXTRA_LOGIN_ACTIVITY = "extraLoginActivity";
    /**
     * Request code sent with every runtime permission request made by mayRequestPermissions, and
     * matched in onRequestPermissionsResult.
     */
    public static final int REQUEST_PERMISSINS = 0;
    public static final int PERMISSION_CODE_PHONE_STATUS = 2101;
    /**
     * Activity-result request codes that onActivityResult handles next to the literal codes 1103
     * and 1011.
     */
    private static final int RESULT_SELECT_IMAGE = 1101;
    private static final int RESULT_CAPTURE_IMAGE = 1102;
    private String TAG = getClass().getSimpleName();

    private User mUser;
    private LinearLayout uploadButton;
    private RelativeLayout loginLayout;
    private View uploadLayout;
    /**
     * Absolute path of the file the camera writes into. createImageFile sets it, and
     * onSaveInstanceState/onCreate carry it across recreation so the capture result can still find
     * the file if the activity is rebuilt while the camera is in front.
     */
    private String mCurrentPhotoPath;
    /**
     * Created on first use by loginInteractor.onResult or getLanguage. onDestroy removes its
     * listener.
     */
    private EntitiesFB mEntitiesFB;
    private LinearLayout mLlContentForgotPassword;
    private Button mBtnForgotPassword;
    private TextInputLayout mTLPassword;

    /**
     * Set checked below API 33. hasPermissions must report every entry granted before login or
     * forgot-password can go on.
     */
    public static String[] permissionArray =
            new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_PHONE_STATE
            };

    /**
     * Set checked from API 33 (TIRAMISU) up. It drops the storage and phone-state entries and adds
     * notification and media-read permissions.
     */
    public static String[] permissionArrayAndroid13 =
            new String[]{
                    Manifest.permission.POST_NOTIFICATIONS,
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA
            };

    public static String[] permissionArrayAndroid14 =
            new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.CAMERA
            };

    /**
     * Turns an NFC intent into a map of record strings, which onNewIntent walks.
     */
    NfcReadUtility mNfcReadUtility = new NfcReadUtilityImpl();

    // UI references.
    private AutoCompleteTextView mEmailView;
    private EditText mPasswordView;
    private EditText mIP;
    private View mProgressView;
    private Button mEmailSignInButton;
    private Button mBtnLoginSSO;
    private LinearLayout mLlRemember;
    private CheckBox mCbRemember;
    /**
     * True while the form is in SSO mode. It relaxes email and password checks in attemptLogin and
     * picks the error text in ssoCallback.onFailure. The SSO button listener keeps it in step with
     * toggleOnClick.
     */
    private boolean mIsShowingSSO = false;
    private LinearLayout mLlContentLogin;

    private LoginActivity mLoginActivity;

    //Classes
    private HelperLogin mHelperLogin;
    private HelperCleanSession mHelperCleanSession;
    private LoginViewModel mViewModelLogin;
    private PedidosViewModel mPedidosViewModel;
    private SSOViewModel mSSOViewModel;

    private HelperSession mHelperSession;

    // Listeners
    SSODataSource.SSOCallback ssoCallback = new SSODataSource.SSOCallback() {
        @Override
        public void onSuccess(String sessionId, String sso) {
            showProgress(false);
            gotoSSOLoginActivity(sessionId, sso);
        }

        @Override
        public void onFailure(String message) {
            showProgress(false);
            mEmailView.setError(getString(mIsShowingSSO ? R.string.error_invalid_sso : R.string.error_invalid_email));
            mEmailView.requestFocus();
        }
    };
    /**
     * Shared by password, NFC and SSO-hash logins. A user with more than one company model has its
     * token stored in mHelperCleanSession and goes to environment selection. A user with zero or
     * one goes straight to loadAdditionalData.
     */
    HelperLogin.LoginInteractor loginInteractor = new HelperLogin.LoginInteractor() {
        @Override
        public void onResult(User data) {
            if (mEntitiesFB == null)
                mEntitiesFB = new EntitiesFB(LoginActivity.this);

            // Records the current time on the entity node under SYNC_LOGIN before the user is
            // routed on.
            mEntitiesFB.syncEntityNode(EntityModelFB.SYNC_LOGIN, Calendar.getInstance().getTime().toString());
            if (data.getCompanyModels() != null && data.getCompanyModels().size() > 1) {
                mHelperCleanSession.setToken(data.getToken());
                data.setUserEmail(mEmailView.getText().toString());
                proceedToEnvironmentSelection(data);
            } else {
                loadAdditionalData(data);
            }
        }

        @Override
        public void onFailure(String message) {
            showProgress(false);
            String msgFailureError = message;
            if (AuthRemoteDataSource.FAIL_AUTH.equals(message))
                msgFailureError = setLanguage(R.string.label_user_or_password_wrong);

            DialogBuilder dialogBuilder = new DialogBuilder("", msgFailureError, setLanguage(R.string.str_retry));
            dialogBuilder.setCancellable(true);
            dialogBuilder.setOnPositiveCLick(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });


            ActivityUtils.showDialog(LoginActivity.this, dialogBuilder);
        }
    };
    /**
     * Completes the getUserDetails call that loadAdditionalData starts. Success goes on to
     * checkUserData; failure hides progress and shows a toast.
     */
    HelperLogin.UserDetailsInteractor userDetailsInteractor = new HelperLogin.UserDetailsInteractor() {
        @Override
        public void onResult(User data) {
            checkUserData(data);
        }

        @Override
        public void onFailure(String message) {
            try {
                showProgress(false);
                Toast.makeText(LoginActivity.this, R.string.label_failed_to_get_user_data, Toast.LENGTH_SHORT).show();
            } catch (Resources.NotFoundException e){
                e.printStackTrace();
            }
        }
    };
    /**
     * Current state of the SSO toggle. Change it only through setToggleOnClick, so the email hint
     * follows it.
     */
    boolean toggleOnClick = false;

    private static Gson mGson = new Gson();

    private void setToggleOnClick(boolean toggleOnClick) {
        this.toggleOnClick = toggleOnClick;
        mEmailView.setHint(getString(toggleOnClick ? R.string.prompt_sso : R.string.prompt_email));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A saved photo path survives recreation, for example after rotation while the camera app
        // is open, so RESULT_CAPTURE_IMAGE can still locate the file.
        if (savedInstanceState != null) {
            mCurrentPhotoPath = savedInstanceState.getString("currentPhotoPath");
        }
        setContentView(R.layout.activity_login);

        mLoginActivity = this;

        // Set up the login form.
        mProgressView = findViewById(R.id.login_progress);
        mEmailView = findViewById(R.id.email);
        mPasswordView = findViewById(R.id.password);
        mIP = findViewById(R.id.et_ip);
        mTLPassword = findViewById(R.id.tl_password);
        mEmailSignInButton = findViewById(R.id.email_sign_in_button);
        mBtnForgotPassword = findViewById(R.id.btn_forgot_password);
        loginLayout = findViewById(R.id.login_layout);
        uploadLayout = findViewById(R.id.upload_layout);
        uploadButton = findViewById(R.id.button_upload);
        mLlContentLogin = findViewById(R.id.ll_content_login);
        mLlContentForgotPassword = findViewById(R.id.ll_content_forgot_password);
        mCbRemember = findViewById(R.id.cb_remember);
        mLlRemember = findViewById(R.id.ll_remember);

        mBtnLoginSSO = findViewById(R.id.btn_login_sso);
        // Switches between password login and SSO login. Entering SSO mode sets the password box
        // and the remember checkbox to GONE with height 0, and the forgot-password row to GONE
        // only. Leaving SSO mode gives all three WRAP_CONTENT and VISIBLE. The button label is
        // taken from the locale-aware setLanguage.
        mBtnLoginSSO.setOnClickListener((view) -> {
            setToggleOnClick(!toggleOnClick);
            ViewGroup.LayoutParams layoutParamsTl = mTLPassword.getLayoutParams();
            ViewGroup.LayoutParams layoutParamsRemember = mCbRemember.getLayoutParams();
            ViewGroup.LayoutParams layoutParamsForgotPassword = mLlContentForgotPassword.getLayoutParams();
            if (toggleOnClick) {
                layoutParamsRemember.height = 0;
                mTLPassword.setVisibility(View.GONE);
                layoutParamsTl.height = 0;
                mCbRemember.setVisibility(View.GONE);
                mLlContentForgotPassword.setVisibility(View.GONE);
                mIsShowingSSO = true;
                mBtnLoginSSO.setText(setLanguage(R.string.label_login_sso_exit));
            } else {
                layoutParamsForgotPassword.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParamsRemember.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParamsTl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

                mTLPassword.setVisibility(View.VISIBLE);
                mCbRemember.setVisibility(View.VISIBLE);
                mLlContentForgotPassword.setVisibility(View.VISIBLE);
                mIsShowingSSO = false;
                mBtnLoginSSO.setText(setLanguage(R.string.label_login_sso));
            }
            // The edited params are set back on each view so the height changes apply on the next
            // layout pass.
            mTLPassword.setLayoutParams(layoutParamsTl);
            mCbRemember.setLayoutParams(layoutParamsRemember);
            mLlContentForgotPassword.setLayoutParams(layoutParamsForgotPassword);
        });


        // A tap on the form background closes the soft keyboard.
        mLlContentLogin.setOnClickListener((v) -> {
            Util.hideKeyboard(this);
        });


        // Progress is shown before the camera starts. captureImage hides it again if nothing can
        // be launched; otherwise onActivityResult hides it.
        uploadButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress(true);
                captureImage();
            }
        });

        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());

        // Init view models
        mPedidosViewModel = HelperModelsView.obtainViewModelPedidos(this);

        // init must come before checkLogin and any login path. It creates mViewModelLogin,
        // mSSOViewModel, mHelperLogin and mHelperCleanSession, and fills in a remembered email.
        init();

        // Fires the runtime permission request at startup if any permission in the SDK-specific
        // set is still missing.
        populateAutoComplete();

        mPasswordView.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL is what hardware Enter reports, so both the keyboard's done action and
                // Enter submit the form.
                if (id == EditorInfo.IME_ACTION_DONE || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });
        // The password visibility toggle inside the TextInputLayout is located by searching the
        // layout's children. If none is found, no touch listener is added.
        View passwordButton = findChildPasswordButton(mTLPassword);
        if (passwordButton != null) {
            passwordButton.setOnTouchListener(new View.OnTouchListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Clears the password error and restores the icon tint. Returning false lets
                    // the toggle still handle the touch itself.
                    mPasswordView.setError(null);
                    enabledPasswordEye(true);
                    return false;
                }
            });
        }
        mPasswordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any non-empty text restores the MULTIPLY tint that a validation error had
                // replaced with CLEAR.
                if (mPasswordView.getText().toString().length() > 0) {
                    enabledPasswordEye(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mEmailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });

        // ORs the underline flag into the existing paint flags, so other flags stay as they are.
        mBtnForgotPassword.setPaintFlags(mBtnForgotPassword.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The whole forgot-password row takes the click, not just the button inside it.
        mLlContentForgotPassword.setOnClickListener((View v) -> {
            goToForgotPasswordActivity();
        });

        // Runs after every view and helper is ready, so a stored session can move straight on to
        // loading user data.
        checkLogin();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("currentPhotoPath", mCurrentPhotoPath);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // getNfcAdapter returns null on devices without NFC, so dispatch is only disabled when an
        // adapter exists.
        if(getNfcAdapter() != null) {
            getNfcAdapter().disableForegroundDispatch(this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Each non-blank record is parsed as an NfcModel. A record holding both email and senha
        // logs in directly through verifyDataAccess. Remember is unchecked first, so
        // proceedToDashboard passes null to setLogin for tag sign-ins. A parse failure is reported
        // through PartnerFB and the loop moves on to the next record.
        for (String sNfcModel : mNfcReadUtility.readFromTagWithMap(intent).values()) {
            if(!StringUtils.isBlank(sNfcModel)){
                try {
                    NfcModel nfcModel = NfcConverter.toObject(sNfcModel);
                    if(!StringUtils.isBlank(nfcModel.getEmail()) && !StringUtils.isBlank(nfcModel.getSenha())) {
                        if(mCbRemember.isChecked()){
                            mCbRemember.setChecked(false);
                        }
                        verifyDataAccess(nfcModel.getEmail(),nfcModel.getSenha());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PartnerFB.reportCrash(e.getMessage());
                }
            }

        }
    }

    /**
     * Copies values in index order using valueAt, which follows ascending key order, and drops the
     * keys. For example {3:"a", 7:"b"} becomes ["a","b"]. An empty array gives an empty list.
     */
    @Override
    protected List<String> transformSparseArrayToArrayList(SparseArray<String> arrayToTransform) {
        List<String> listToReturn = new ArrayList<>(arrayToTransform.size());
        for (int i = 0; i < arrayToTransform.size(); i++) {
            int key = i;
            listToReturn.add(arrayToTransform.valueAt(key));
        }
        return listToReturn;
    }
    /**
     * Depth-first search that returns the first CheckableImageButton found. Nested ViewGroups are
     * searched before later siblings, and null comes back when the tree has none.
     */
    private View findChildPasswordButton(ViewGroup viewGroup) {

        int childcount = viewGroup.getChildCount();

        for (int i=0;i<childcount;i++){

            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                View childOfChild = findChildPasswordButton((ViewGroup) child);
                if (childOfChild != null) {
                    return childOfChild;
                }
            }
            else if (child instanceof CheckableImageButton) {
                return child;
            }
        }
        return null;

    }

    private void gotoHelpActivity() {
        Intent intent = new Intent(this, HelpActivity.class);
        // The contentType extra tells HelpActivity it was opened from the login screen.
        intent.putExtra("contentType", "fromLogin");
        startActivity(intent);
    }

    /**
     * Blocked until the full permission set is granted. In that case mayRequestPermissions has
     * already fired the request, and a toast explains the block.
     */
    private void goToForgotPasswordActivity() {
        if (!mayRequestPermissions()) {
            Toast.makeText(LoginActivity.this, R.string.label_permission_message, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        startActivity(intent);
    }

    /**
     * Shows progress, then asks the login view model for a stored user. A stored user with a token
     * goes to loadAdditionalData, and failure hides progress.
     */
    private void checkLogin() {
        showProgress(true);
        //Check if the user logged or not
        mViewModelLogin.getUser(new AuthDataSource.AuthenticationCallback() {
            @Override
            public void onSuccess(User user) {
                if (user != null && user.getToken() != null) { //Get data on Partner already logged
                  loadAdditionalData(user);
                }
            }

            @Override
            public void onFailure(String message) {

                showProgress(false);
            }
        });
    }

    /**
     * Posts its work with runOnUiThread so it can be called from any thread. A user flagged by
     * getShouldUploadCNH sees the upload layout with the keyboard closed. Any other user, null
     * included, is kept in mUser and goes on to the language lookup, which ends on the dashboard.
     */
    private void checkUserData(User data) {

        try{
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (data != null && data.getShouldUploadCNH()) {
                        showProgress(false);
                        loginLayout.setVisibility(View.GONE);
                        uploadLayout.setVisibility(View.VISIBLE);
                        Util.hideKeyboard(LoginActivity.this);

                    } else {
                        loginLayout.setVisibility(View.VISIBLE);
                        uploadLayout.setVisibility(View.GONE);
                        mUser = data;
                        getLanguage();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares the file from createImageFile with the camera app through a FileProvider content URI.
     * If no camera activity resolves, or the file cannot be created, progress is hidden and
     * nothing starts.
     */
    private void captureImage() {
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (captureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (photoFile != null) {
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "br.com.galnevik.partner.raboot.fileprovider", photoFile));
                startActivityForResult(captureIntent, RESULT_CAPTURE_IMAGE);
                return;
            }
        }
        showProgress(false);
    }

    /**
     * Keeps the absolute path in mCurrentPhotoPath, which the capture result in onActivityResult
     * reads back. A null file leaves the previous path in place.
     */
    private File createImageFile() throws IOException {
        File image = ImageUtil.createImageFile(ClubApplication.getContext());
        if (image != null) {
            mCurrentPhotoPath = image.getAbsolutePath();
        }
        return image;
    }

    /**
     * The answer arrives on entityFBInteractor. onLanguage applies the locale and opens the
     * dashboard, onEmpty opens it unchanged, and onResult does nothing.
     */
    private void getLanguage() {
        if (mEntitiesFB == null)
            mEntitiesFB = new EntitiesFB(this);

        mEntitiesFB.getEntityLanguage(entityFBInteractor);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Detaches the EntitiesFB listener, so no language callback reaches this activity once it
        // is destroyed.
        if (mEntitiesFB != null)
            mEntitiesFB.removeListener();
    }

    EntitiesFB.EntityFBInteractor entityFBInteractor = new EntitiesFB.EntityFBInteractor() {
        @Override
        public void onLanguage(String language) {
            setLocale(language);
            proceedToDashboard();
        }

        @Override
        public void onResult() {

        }

        @Override
        public void onEmpty() {
            proceedToDashboard();
        }
    };

    /**
     * Stores the email only when remember is checked and null otherwise. It then starts
     * MainActivity with the plugin-init extra and finishes, so Back does not return to login.
     */
    private void proceedToDashboard() {

        showProgress(false);
        mHelperCleanSession.setLogin(mCbRemember.isChecked() ? mEmailView.getText().toString() : null);

        final Intent intent = new Intent(LoginActivity.this, MainActivity.class);
        intent.putExtra("extraFromActivity", "extraInitPlugins");
        startActivity(intent);
        finish();
    }

    /**
     * Unlike the dashboard path, this activity stays alive and waits for request code 1103.
     * onActivityResult then reloads the stored user and resumes loading.
     */
    private void proceedToEnvironmentSelection(User data) {

        showProgress(false);
        mHelperCleanSession.setLogin(mCbRemember.isChecked() ? mEmailView.getText().toString() : null);

        final Intent intent = new Intent(LoginActivity.this, EnvironmentSelectionActivity.class);
        intent.putExtra("extraUserEnvironmentInfo", true);
        startActivityForResult(intent, 1103);
    }

    /**
     * Creates the view models and helpers that every login path uses.
     * OneSignal.removeExternalUserId is called each time the login screen is created.
     */
    private void init() {
        mViewModelLogin = HelperModelsView.obtainViewModelLogin(this);
        mSSOViewModel = HelperModelsView.obtainViewModelSSO(this);
        mHelperLogin = new HelperLogin(this);
        mHelperCleanSession = new HelperCleanSession(this);

        // A saved login means remember was checked last time, so the field is filled in and the
        // box is checked again.
        if (mHelperCleanSession.getLogin() != null) {
            mEmailView.setText(mHelperCleanSession.getLogin());
            mCbRemember.setChecked(true);
        }

        OneSignal.removeExternalUserId();
    }

    private void populateAutoComplete() {
        if (!mayRequestPermissions()) {
            return;
        }
    }

    /**
     * Returns true below API 23, where there are no runtime permissions, or when every permission
     * in the SDK-specific set is granted. Otherwise it fires the request and returns false, so
     * callers stop and the user tries again after answering. For example, on API 34 the Android 13
     * set is checked, including POST_NOTIFICATIONS.
     */
    private boolean mayRequestPermissions(){

        if(Build.VERSION.SDK_INT  < Build.VERSION_CODES.M){
            return true;
        }
        // check Android 13 or higher version
        if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.TIRAMISU)
        {
           if (hasPermissions(this, permissionArrayAndroid13)){
               return true;
           }else{
               requestPermissions(permissionArrayAndroid13, REQUEST_PERMISSINS);
               return false;
           }
        }else {
            if (hasPermissions(this, permissionArray)) {
                return true;
            } else{
                requestPermissions(permissionArray, REQUEST_PERMISSINS);
                return false;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // populateAutoComplete runs again only when the result holds exactly one entry and that
        // entry is granted.
        if (requestCode == REQUEST_PERMISSINS){
            if(grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                populateAutoComplete();
            }
        }
    }

    /**
     * Returns false at the first permission that is not granted. A null context, a null array or
     * an empty array all return true.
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
    /**
     * MULTIPLY draws the toggle icon with its tint, and CLEAR blanks it. attemptLogin sets CLEAR
     * on password errors, and touching the toggle or typing sets MULTIPLY back.
     */
    private void enabledPasswordEye(Boolean enable){

        if(enable){
            mTLPassword.setPasswordVisibilityToggleTintMode (PorterDuff.Mode.MULTIPLY);
        } else{
            mTLPassword.setPasswordVisibilityToggleTintMode (PorterDuff.Mode.CLEAR);
        }

    }

    /**
     * Validates, then dispatches. The email must not be empty; outside SSO mode it must also pass
     * Util.isEmailValid or equal Util.LOGIN_UBER. Password rules apply only outside SSO mode: the
     * password is required and must be longer than 4 characters unless it equals LOGIN_UBER. In
     * SSO mode only the email is sent, to mSSOViewModel.loginSSO.
     */
    private void attemptLogin() {
        if (!mayRequestPermissions()) {
            Toast.makeText(LoginActivity.this, R.string.label_permission_message, Toast.LENGTH_SHORT).show();
            return;
        }

        // Reset errors.
        mEmailView.setError(null);
        mPasswordView.setError(null);
        enabledPasswordEye(true);

        // Store values at the time of the login attempt.
        String email = mEmailView.getText().toString();
        String password = mPasswordView.getText().toString();

        boolean cancel = false;
        // The password is checked after the email, so when both fail, focus lands on the password
        // field while both errors stay visible.
        View focusView = null;

        // Check for a valid email address.

        if (TextUtils.isEmpty(email) ) {
            mEmailView.setError(getString(R.string.error_field_required));
            focusView = mEmailView;
            cancel = true;
        } else if (!Util.isEmailValid(email) && !email.equals(Util.LOGIN_UBER) && !mIsShowingSSO) {
            mEmailView.setError(getString(R.string.error_invalid_email));
            focusView = mEmailView;
            cancel = true;
        }

        if (TextUtils.isEmpty(password) && !mIsShowingSSO) {
            mPasswordView.setError(getString(R.string.error_field_required));
            enabledPasswordEye(false);
            focusView = mPasswordView;

            cancel = true;
        }
        // Check for a valid password, if the user entered one.
        else if (!TextUtils.isEmpty(password) && !isPasswordValid(password) && !password.equals(Util.LOGIN_UBER)&& !mIsShowingSSO) {
            mPasswordView.setError(getString(R.string.error_invalid_password));
            enabledPasswordEye(false);
            focusView = mPasswordView;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        } else {
            if (mIsShowingSSO) {
                showProgress(true);
                mSSOViewModel.loginSSO(ssoCallback, email);
            } else {
                verifyDataAccess(email, password);
            }
        }
    }

    /**
     * The session id goes in the web view URL extra. The web view answers under request 1011 with
     * a webview_hash extra, which loginSSO uses.
     */
    private void gotoSSOLoginActivity(String sessionId, String username) {
        Intent intent = new Intent(this, LoginWebViewActivity.class);
        intent.putExtra("webview_login_url", sessionId);
        intent.putExtra("webview_login_email", username);
        startActivityForResult(intent, 1011);
    }

    /**
     * Shows progress and starts the credential login. The result arrives on loginInteractor, which
     * also serves the NFC and SSO-hash paths.
     */
    private void verifyDataAccess(String email, String password) {
        showProgress(true);
        mHelperLogin.login(loginInteractor, email, password);
    }

    /**
     * A user that already has officials needs no detail call and goes straight to checkUserData. A
     * user without them triggers getUserDetails, whose interactor then continues to checkUserData.
     * A null user does nothing.
     */
    private void loadAdditionalData(User user) {

        if ((user != null && user.getOfficials() != null)) {
            checkUserData(user);
            showProgress(false);
        } else if ((user != null)) {
            showProgress(true);
            mHelperLogin.getUserDetails(userDetailsInteractor, user);
        }
    }

    private boolean isPasswordValid(String password) {
        return password.length() > 4;
    }

    /**
     * Shows the progress UI and hides the login form.
     */
    private void showProgress(final boolean show) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mProgressView.setVisibility(show ? View.VISIBLE : View.GONE);
                mEmailSignInButton.setEnabled(!show);
                if (show) {
                    getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                } else {
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                }
            }
        });

    }

    /**
     * Turns the hash returned by the SSO web view into a login through the same loginInteractor as
     * password login.
     */
    private void loginSSO(String token) {
        showProgress(true);
        mHelperLogin.loginSSO(loginInteractor, token);
    }

    /**
     * A non-OK result, or an unknown request code, only hides progress, which keeps the screen
     * usable after a cancelled child activity.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_SELECT_IMAGE:

                    // Resolves the picked image's content URI to a file path through the
                    // MediaStore DATA column, then uploads it.
                    Uri selectedImage = data.getData();
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    String picturePath = cursor.getString(columnIndex);
                    cursor.close();
                    uploadUserInfo(picturePath);

                    break;

                case RESULT_CAPTURE_IMAGE:

                    // The captured file is broadcast to the media scanner so it appears in the
                    // gallery, then uploaded from the path kept in mCurrentPhotoPath.
                    galleryAddPic(Uri.fromFile(new File(mCurrentPhotoPath)));
                    uploadUserInfo(mCurrentPhotoPath);

                    break;

                case 1103:

                    // Back from environment selection: the stored user is read again through the
                    // orders view model, and loading resumes with loadAdditionalData.
                    mPedidosViewModel.getUser(new AuthDataSource.AuthenticationCallback() {
                        @Override
                        public void onSuccess(User user) {
                            loadAdditionalData(user);
                        }

                        @Override
                        public void onFailure(String message) {
                            showProgress(false);
                        }
                    });
                    break;
                case 1011:
                    // Missing extras skip the SSO login, and progress stays as it is.
                    if (data.getExtras() != null) {
                        loginSSO(data.getExtras().getString("webview_hash"));
                    }
                    break;
                default:
                    showProgress(false);
                    break;
            }
        } else {
            showProgress(false);
        }
    }

    private void galleryAddPic(Uri contentUri) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(contentUri);
        sendBroadcast(mediaScanIntent);
    }

    /**
     * Uploads the image for the user from ClubApplication.getUser_2. Either outcome shows a dialog
     * the user cannot cancel, whose OK button reruns checkUserData with that same user. If the
     * upload flag is still set, the upload layout appears again; otherwise the language lookup and
     * the dashboard follow.
     */
    private void uploadUserInfo(String imagePath) {
        mViewModelLogin.upload(ClubApplication.getContext().getUser_2(), imagePath, new AuthDataSource.UserUploadDataCallback() {
            @Override
            public void onSuccess() {
                showProgress(false);

                AlertDialog.Builder builder;
                // From API 21 the dialog uses the Material light alert theme. Older versions use
                // the default dialog theme.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(LoginActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(LoginActivity.this);
                }
                builder.setMessage(getResources().getString(R.string.upload_sucess));
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.label_okay), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        checkUserData(ClubApplication.getContext().getUser_2());
                    }
                });

                builder.create();
                builder.show();
            }

            @Override
            public void onFailure(String message) {
                showProgress(false);
                AlertDialog.Builder builder;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    builder = new AlertDialog.Builder(LoginActivity.this, android.R.style.Theme_Material_Light_Dialog_Alert);
                } else {
                    builder = new AlertDialog.Builder(LoginActivity.this);
                }
                // An empty or null failure message falls back to the generic upload error text.
                builder.setMessage((TextUtils.isEmpty(message)) ? LoginActivity.this.getString(R.string.error_message_upload) : message);
                builder.setCancelable(false);
                builder.setPositiveButton(getResources().getString(R.string.label_okay), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        checkUserData(ClubApplication.getContext().getUser_2());
                    }
                });

                builder.create();
                builder.show();
            }
        });
    }

    /**
     * Use this method to set the locale based on the string returned by firebase.
     *
     * @param language
     */
    private void setLocale(String language) {

        LocaleHelper.setLocaleHelper(language);
    }

    /**
     * Looks the string up in the resources that LocaleHelper returns for the chosen language. If
     * that throws, the default getString result is returned instead.
     */
    private String setLanguage(int res) {

        try {
            Resources localResources = LocaleHelper.getResourceLanguage(this);
            String result = localResources.getString(res);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return getString(res);
    }

    /**
     * ADDRESS and IS_PRIMARY are column indexes that match the order of PROJECTION: 0 for the
     * address and 1 for the primary flag.
     */
    private interface ProfileQuery {
        String[] PROJECTION = {ContactsContract.CommonDataKinds.Email.ADDRESS, ContactsContract.CommonDataKinds.Email.IS_PRIMARY,};

        int ADDRESS = 0;
        int IS_PRIMARY = 1;
    }
}
