package br.com.galnevik.partner.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.EntityEvent;
import br.com.galnevik.partner.data.SchemaModel;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.NotificationActionConverter;
import br.com.galnevik.partner.data.source.local.converter.SchemaModelConverter;
import br.com.galnevik.partner.databinding.NavHeaderPedidosBinding;
import br.com.galnevik.partner.service.NotificationOfflineService;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.asyncTasks.CarAsyncLocal;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.car.NewUpdateCarActivity;
import br.com.galnevik.partner.ui.firebase.CompanyFB;
import br.com.galnevik.partner.ui.firebase.DebugFB;
import br.com.galnevik.partner.ui.firebase.EntitiesFB;
import br.com.galnevik.partner.ui.firebase.FlavorFB;
import br.com.galnevik.partner.ui.firebase.Models.FlavorModelFB;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.firebase.ProviderFB;
import br.com.galnevik.partner.ui.help.HelpCenterActivity;
import br.com.galnevik.partner.ui.history.HistoryActivity;
import br.com.galnevik.partner.ui.licencePlate.ConfirmPlateActivity;
import br.com.galnevik.partner.ui.login.HelperLogin;
import br.com.galnevik.partner.ui.login.LoginActivity;
import br.com.galnevik.partner.ui.login.webview.LoginWebViewActivity;
import br.com.galnevik.partner.ui.notification.NotificationActivity;
import br.com.galnevik.partner.ui.notification.Models.NotificationAction;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.sync.SyncActivity;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.ServiceTools;
import br.com.galnevik.partner.util.Util;
import br.com.galnevik.partner.util.aws.EntityService;
import br.com.galnevik.partner.util.aws.TransferUtilityAWS;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.navigation.NavigationView;
import com.google.firebase.database.FirebaseDatabase;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.Date;

/**
 * Home screen: a navigation drawer around the dashboard (MainFragment). It opens the screen asked
 * for by the extras it is started with (a push notification or a deep-link schema), shows the
 * progress of the plates update that EntityService broadcasts, downloads the company's plates
 * archive while the session asks for a forced update, and looks up cars by the QR code read from
 * the dashboard. The drawer opens the sync, notifications, help center and car
 * registration screens, logs out and quits.
 */
public class MainActivity extends ActivityBase implements MainFragment.IShowListChecklist, LifecycleObserver,
        NavigationView.OnNavigationItemSelectedListener, CompanyFB.CompanyFbinterface, EntitiesFB.EntitiesFbinterface,
        FlavorFB.NewVersionInteractor {

    /**
     * Extra with a NotificationAction as JSON (NotificationActionConverter).
     */
    public static final String NOTIFICATION_ACTION = "NOTIFICATION_ACTION";
    /**
     * Extra with a SchemaModel as JSON (SchemaModelConverter); may be empty.
     */
    public static final String SCHEMA_ACTION = "SCHEMA_ACTION";
    /**
     * Local broadcast action of EntityService; the progress comes in EntityService.EXTRA_PARAM_MESSAGE.
     */
    public static final String EVENT_MESSAGE = "EVENT_MESSAGE";

    private static final String EXTRA_FROM_ACTIVITY = "extraFromActivity";
    private static final String EXTRA_INIT_PLUGINS = "extraInitPlugins";
    /**
     * The dashboard's plate reading (MenuDashboardAdapter) starts CameraActivity with this code.
     */
    private static final int REQUEST_READ_PLATE = 1111;
    /**
     * The SSO host's logout page, shown by LoginWebViewActivity before the session is cleared.
     */
    private static final int REQUEST_LOGOUT_SSO = 1012;

    private String TAG = this.getClass().getSimpleName();

    @BindView(R.id.nav_view)
    NavigationView mNavigationView;

    private DrawerLayout mDrawerLayout;
    private ProgressBar mPbUpdatePlates;
    private TextView mTvUpdatePlates;
    private HelperSession mHelperSession;
    private HelperLogin mHelperLogin;
    private CompanyFB mCompanyFB;
    private EntitiesFB mEntitiesFB;
    private FlavorFB mFlavorFB;
    /**
     * A plates archive download of this screen is under way.
     */
    private boolean mDownloadingPlates;

    /**
     * Receives the percentage of plates stored so far by EntityService.
     */
    private final BroadcastReceiver mEntityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int value = 0;
            try {
                String progress = intent.getStringExtra(EntityService.EXTRA_PARAM_MESSAGE);
                if (!TextUtils.isEmpty(progress)) {
                    value = Integer.parseInt(progress.trim());
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            showPlatesProgress(value);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pedidos);
        ButterKnife.bind(this);

        // Lifecycling finds MainActivity_LifecycleAdapter by name, so onEnterForeground runs on
        // every ON_RESUME.
        getLifecycle().addObserver(this);

        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
        mHelperLogin = new HelperLogin(this);

        mDrawerLayout = findViewById(R.id.drawer_layout);
        mPbUpdatePlates = findViewById(R.id.toobar_progress);
        mTvUpdatePlates = findViewById(R.id.toolbar_last_update);

        setNavigationHeader();
        mNavigationView.setNavigationItemSelectedListener(this);

        // The company's switches, the provider's entities, the remote debug settings and a newer
        // version, read from Firebase while the home screen lives.
        mCompanyFB = new CompanyFB(this, FirebaseDatabase.getInstance(), this);
        mCompanyFB.getEntitiesByCompany();
        mEntitiesFB = new EntitiesFB(this, FirebaseDatabase.getInstance(), this);
        mEntitiesFB.getEntities();
        DebugFB.getInstance(this).getConfigurations();
        mFlavorFB = new FlavorFB(this, FirebaseDatabase.getInstance());
        mFlavorFB.checkNewVersions(this);

        // The dashboard is the only page of the content's pager.
        ViewPager viewPager = findViewById(R.id.container);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return new MainFragment();
            }

            @Override
            public int getCount() {
                return 1;
            }
        });

        LocalBroadcastManager.getInstance(ClubApplication.getContext())
                .registerReceiver(mEntityReceiver, new IntentFilter(EVENT_MESSAGE));

        // Extras are handled once; a recreated activity already handled them.
        if (savedInstanceState == null) {
            handleExtras(getIntent());
        }
    }

    @Override
    protected void onDestroy() {
        LocalBroadcastManager.getInstance(ClubApplication.getContext()).unregisterReceiver(mEntityReceiver);
        mCompanyFB.removeListener();
        mEntitiesFB.removeListener();
        mFlavorFB.removeListener();
        super.onDestroy();
    }

    /**
     * Called by MainActivity_LifecycleAdapter on ON_RESUME. Sends the partner's last location to
     * the server, shows the plates progress saved while the screen was away, downloads the plates
     * archive if a forced update waits and starts the offline notification service if it is not
     * running.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onEnterForeground() {
        postLocationToService(mHelperSession.getIdentifyIdSP());
        ProviderFB.getInstance(this).setProvider();

        showPlatesProgress(mHelperSession.getProgressUpdateCars());
        downloadPlatesIfForced();

        try {
            if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), NotificationOfflineService.ServiceName)) {
                startService(new Intent(this, NotificationOfflineService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Shows the plates update percentage; 0 or 100 hides it. (Not ActivityBase's updateProgress:
     * the location lookup calls that one with its own texts before the layout exists.)
     */
    private void showPlatesProgress(int value) {
        if (value > 0 && value < 100) {
            mPbUpdatePlates.setProgress(value);
            mTvUpdatePlates.setText(setLanguageBase(R.string.label_updating_plates, String.valueOf(value)));
            mPbUpdatePlates.setVisibility(View.VISIBLE);
            mTvUpdatePlates.setVisibility(View.VISIBLE);
        } else {
            mPbUpdatePlates.setVisibility(View.GONE);
            mTvUpdatePlates.setVisibility(View.GONE);
        }
    }

    @Override
    public void showList() {
        // The dashboard is the list; closing the drawer brings it back into view.
        mDrawerLayout.closeDrawer(GravityCompat.START);
    }

    /**
     * MainFragment makes its toolbar the action bar; its home button (the menu icon MainFragment
     * sets) opens the drawer.
     */
    @Override
    public void setSupportActionBar(Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * The company asked its partners to log out (CompanyFB), or this partner (EntitiesFB).
     */
    @Override
    public void onchange() {
        logout();
    }

    /**
     * The company's shared plates changed: CompanyFB cleared the local cars, so they are fetched again.
     */
    @Override
    public void updateSharedPlates() {
        SyncService.startActionSyncCarPlates(getApplicationContext());
        downloadPlatesIfForced();
    }

    /**
     * While the session asks for a forced plates update (set by CompanyFB's shared plates and by
     * SyncService), downloads the company's plates archive from S3; EntityService stores its cars
     * and clears the flag.
     */
    private void downloadPlatesIfForced() {
        if (!mHelperSession.getForceUpdateCars() || mDownloadingPlates) {
            return;
        }
        mDownloadingPlates = true;
        new TransferUtilityAWS(this, getApplicationContext(), mPlatesDownload, EntityEvent.BUCKET_PUBLIC_FILES,
                TransferUtilityAWS.ACTION_NEW_CARS).initDownload("cars-" + mHelperSession.getCompanyIdSP() + ".zip",
                HelperDateUtils.getStringFromDate(new Date()));
    }

    /**
     * Shows the archive's download progress as the EVENT_MESSAGE receiver shows the import's.
     */
    private final TransferUtilityAWS.TransferEntityAWSInterator mPlatesDownload = new TransferUtilityAWS.TransferEntityAWSInterator() {
        @Override
        public void onInitTransfer() {
        }

        @Override
        public void onProgressChanged(int progress) {
            showPlatesProgress(progress);
        }

        @Override
        public void onProcessData(String filename) {
            mDownloadingPlates = false;
        }

        @Override
        public void onFinishTransfer() {
        }

        @Override
        public void onCancelProcessData(TransferUtilityAWS.ProcessDataCallback processDataCallback) {
        }

        @Override
        public void onCancelTransfer(String msgError) {
            mDownloadingPlates = false;
            showPlatesProgress(0);
        }
    };

    /**
     * A newer version of the app is offered (FlavorFB).
     */
    @Override
    public void onResult(FlavorModelFB flavorModelFB) {
        Util.showSweetAlertToUpdateApp(this);
    }

    @Override
    public void onEmpty() {
    }

    /**
     * The drawer's entries: the screens only the drawer opens, logout and quit.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        mDrawerLayout.closeDrawer(GravityCompat.START);

        int id = item.getItemId();
        if (id == R.id.nav_sync) {
            startActivity(new Intent(this, SyncActivity.class));
        } else if (id == R.id.nav_notifications) {
            startActivity(new Intent(this, NotificationActivity.class));
        } else if (id == R.id.nav_help_center) {
            startActivity(new Intent(this, HelpCenterActivity.class));
        } else if (id == R.id.nav_history) {
            startActivity(new Intent(this, HistoryActivity.class));
        } else if (id == R.id.nav_new_car) {
            startActivity(new Intent(this, NewUpdateCarActivity.class));
        } else if (id == R.id.nav_logout) {
            logout();
        } else if (id == R.id.nav_quit) {
            ActivityUtils.quitApplication(this);
        }
        return true;
    }

    /**
     * A user signed in through SSO first ends the SSO session (its logout page, shown by
     * LoginWebViewActivity); then the session and the stored entities are cleared and the login
     * screen opens.
     */
    private void logout() {
        if (mHelperSession.getTokenSSOSP() == null) {
            mHelperLogin.logout(mLogoutInteractor);
            return;
        }
        mHelperLogin.logoutSSO(new HelperLogin.LogoutSSOInteractor() {
            @Override
            public void onResult(String url) {
                Intent intent = new Intent(MainActivity.this, LoginWebViewActivity.class);
                intent.putExtra(LoginWebViewActivity.WEBVIEW_LOGIN_URL, url);
                intent.putExtra(LoginWebViewActivity.WEBVIEW_IS_LOGOUT, true);
                startActivityForResult(intent, REQUEST_LOGOUT_SSO);
            }

            @Override
            public void onFailure() {
                mHelperLogin.logout(mLogoutInteractor);
            }
        });
    }

    private final HelperLogin.LogouInteractor mLogoutInteractor = new HelperLogin.LogouInteractor() {
        @Override
        public void onResult() {
            goToLogin();
        }

        @Override
        public void onFailure() {
            goToLogin();
        }
    };

    private void goToLogin() {
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // MainFragment's toolbar shows the menu icon as its home button.
        if (item.getItemId() == android.R.id.home) {
            mDrawerLayout.openDrawer(GravityCompat.START);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The dashboard's QR-code reader (MenuDashboardAdapter) starts the scanner for a result on this
     * activity. A read code is looked up among the stored cars. A plate read by the camera and
     * confirmed opens a new checklist with it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_LOGOUT_SSO) {
            mHelperLogin.logout(mLogoutInteractor);
            return;
        }
        if (requestCode == REQUEST_READ_PLATE) {
            if (resultCode == RESULT_OK && data != null && data.getStringExtra(ConfirmPlateActivity.MODEL_OCR) != null) {
                Intent intent = new Intent(this, NovoPedidoActivity.class);
                intent.putExtra(NovoPedidoActivity.EXTRA_PLACA, data.getStringExtra(ConfirmPlateActivity.PLATE_CONFIRMED));
                intent.putExtra(NovoPedidoActivity.CONTENT_OCR_MODEL_RESULT, data.getStringExtra(ConfirmPlateActivity.MODEL_OCR));
                intent.putExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START, NovoPedidoActivity.ORIGIN_START_OCR);
                startActivity(intent);
            }
            return;
        }

        // Non-null only for the scanner's own request code; a cancelled scan has no contents.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null && result.getContents() != null) {
            new CarAsyncLocal(this, result.getContents(), mCarByBarCodeInteractor).execute();
        }
    }

    /**
     * A known car opens a new checklist with its plate; an unknown code opens the car
     * registration with the code.
     */
    private final CarAsyncLocal.CarByBarCodeAsyncLocalInteractor mCarByBarCodeInteractor = new CarAsyncLocal.CarByBarCodeAsyncLocalInteractor() {
        @Override
        public void onEmptyAsync(String qrcode) {
            Intent intent = new Intent(MainActivity.this, NewUpdateCarActivity.class);
            intent.putExtra("code_qr", qrcode);
            startActivity(intent);
        }

        @Override
        public void onResultAsync(CarModel carModel) {
            Intent intent = new Intent(MainActivity.this, NovoPedidoActivity.class);
            intent.putExtra(NovoPedidoActivity.EXTRA_PLACA, carModel.getPlaca());
            intent.putExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START, NovoPedidoActivity.ORIGIN_START_SCAN_CODE);
            startActivity(intent);
        }
    };

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleExtras(intent);
    }

    private void handleExtras(Intent intent) {
        // After a login the push and analytics users are registered with the new identify id.
        if (EXTRA_INIT_PLUGINS.equals(intent.getStringExtra(EXTRA_FROM_ACTIVITY))) {
            ClubApplication.initPlugins(ClubApplication.getContext());
        }

        String schema = intent.getStringExtra(SCHEMA_ACTION);
        if (!TextUtils.isEmpty(schema)) {
            openSchema(SchemaModelConverter.toObject(schema));
        }

        String notification = intent.getStringExtra(NOTIFICATION_ACTION);
        if (!TextUtils.isEmpty(notification)) {
            openNotification(NotificationActionConverter.toObject(notification));
        }
    }

    /**
     * A deep link opens a new checklist for its plate and service. The schema is kept in the
     * session, where NovoPedidoActivity reads it to submit at once and the steppers mark it
     * finished.
     */
    private void openSchema(SchemaModel schemaModel) {
        if (schemaModel == null) return;

        mHelperSession.setSchemaModel(schemaModel);

        Intent intent = new Intent(this, NovoPedidoActivity.class);
        intent.putExtra(NovoPedidoActivity.EXTRA_PLACA, schemaModel.getBoard());
        intent.putExtra(NovoPedidoActivity.EXTRA_SERVICO, String.valueOf(schemaModel.getServiceId()));
        intent.putExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START, NovoPedidoActivity.ORIGIN_START_SCHEMA);
        startActivity(intent);
    }

    /**
     * Same groups as the notification list (NotificationAdapter): 1 checklist for a plate, 2 app
     * update, 4 link, 5 message. Other groups only open the home screen.
     */
    private void openNotification(NotificationAction action) {
        if (action == null || action.getGroup() == null) return;

        switch (action.getGroup()) {
            case "1":
                if (action.getPlaca() != null) {
                    Intent intent = new Intent(this, NovoPedidoActivity.class);
                    intent.putExtra(NovoPedidoActivity.EXTRA_PLACA, action.getPlaca());
                    if (!TextUtils.isEmpty(action.getIdServico())) {
                        intent.putExtra(NovoPedidoActivity.EXTRA_SERVICO, action.getIdServico());
                    }
                    intent.putExtra(NovoPedidoActivity.ORIGIN_CHECKLIST_START, NovoPedidoActivity.ORIGIN_START_NOTIFICATION);
                    startActivity(intent);
                }
                break;
            case "2":
                Util.showSweetAlertToUpdateApp(this);
                break;
            case "4":
                if (action.getUrl() != null) {
                    ActivityUtils.openUrlBrowser(action.getUrl());
                }
                break;
            case "5":
                Util.showSweetAlert(this, action.getTitle(), action.getBody());
                break;
        }
    }

    /**
     * Fills the drawer header with the provider's name, the user's e-mail and the app version.
     */
    private void setNavigationHeader() {
        if (mNavigationView.getHeaderCount() == 0) return;

        NavHeaderPedidosBinding header = NavHeaderPedidosBinding.bind(mNavigationView.getHeaderView(0));
        header.navUserName.setText(mHelperSession.getProviderNameSP());
        header.navUserMail.setText(mHelperSession.getUserEmail());
        header.pedidosVersion.setText(ActivityUtils.getAppVersionNameAndrCode(ClubApplication.getContext()));
    }
}
