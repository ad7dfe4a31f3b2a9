/*
 * Runs a foreground IntentService that imports car records from a text file into the local
 * database and reports the outcome. The static startAction helpers build an Intent carrying an
 * action and, for cars, a file path and a date, and then start the service. onCreate posts the
 * foreground notification, and onHandleIntent dispatches each Intent on the worker thread. The
 * cars path reads the file into lines, parses semicolon-separated rows into CarModel objects and
 * inserts them in batches through CarDao. Progress goes to HelperSession and to local broadcasts
 * on the main thread, and a sticky EventBus event reports the result. The test actions only wait
 * and then leave the foreground.
 */
package br.com.galnevik.partner.util.aws;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.EntityEvent;
import br.com.galnevik.partner.data.source.CarRepository;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.CarDao;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.Models.ProviderModelFB;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.firebase.ProviderFB;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.util.Util;

import com.galnevik.partners.Injection;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class EntityService extends IntentService {

    public static String ServiceName = EntityService.class.getSimpleName();

    private String TAG = getClass().getSimpleName();
    private static Gson mGson = new Gson();

    /**
     * Extra keys and action strings shared by the start helpers and onHandleIntent; an Intent is
     * only handled if its action matches one of these constants.
     */
    private static final String EXTRA_PARAM_ENTITY = "br.com.galnevik.partner.util.extra.PARAM_ENTITY";
    private static final String EXTRA_PARAM_ENTITY_DATE = "br.com.galnevik.partner.util.extra.PARAM_ENTITY_DATE";
    public static final String EXTRA_PARAM_MESSAGE = "br.com.galnevik.partner.util.action.PARAM_MESSAGE";

    private static final String ACTION_ENTITY_CARS    = "br.com.galnevik.partner.util.action.ENTITY_CARS";
    private static final String ACTION_ENTITY_TESTE_01 = "br.com.galnevik.partner.util.action.ENTITY_TESTE_01";
    private static final String ACTION_ENTITY_TESTE_02 = "br.com.galnevik.partner.util.action.ENTITY_TESTE_02";
    private static final String ACTION_ENTITY_TESTE_03 = "br.com.galnevik.partner.util.action.ENTITY_TESTE_03";

    private HelperSession mHelperSession;
    private CarRepository mCarsRepository;
    /**
     * Company id used for any row that has no eighth field; it is 0 when the preference was never
     * stored.
     */
    private int mCompanyId;


    public EntityService() {
        super(ServiceName);

        // It is read through the application context because the service's own context is not yet
        // attached while it is being constructed.
        mCompanyId = ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", 0).getInt("companyId", 0);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mHelperSession = new HelperSession(ClubApplication.getContext());

        // From API 26, a service started with startForegroundService must soon call
        // startForeground with a notification on a channel, so the channel is created first. Both
        // branches use notification id 3.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ID = getString(R.string.default_notification_channel_entity);

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(channel);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText("Syncing Data")
                    .build();

            startForeground(0X003, notification);

        } else {

            NotificationCompat.Builder builder = new NotificationCompat.Builder(this);
            builder.setContentTitle(getString(R.string.app_name)).setContentText("Syncing Data")
                    .setCategory("service")
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setAutoCancel(true);
            startForeground(0X003, builder.build());
        }
    }

    public static void startActionEntityCars(Context context, String param_entity, String param_date) {
        Intent intent = new Intent(context, EntityService.class);
        intent.setAction(ACTION_ENTITY_CARS);
        intent.putExtra(EXTRA_PARAM_ENTITY, param_entity);
        intent.putExtra(EXTRA_PARAM_ENTITY_DATE, param_date);

        // Matches the foreground start that onCreate completes with startForeground on API 26 and
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent);
        else
            context.startService(intent);

    }

    public static void startActionEntityTeste01(Context context) {
        Intent intent = new Intent(context, EntityService.class);
        intent.setAction(ACTION_ENTITY_TESTE_01);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent);
        else
            context.startService(intent);
    }

    public static void startActionEntityTeste02(Context context) {
        Intent intent = new Intent(context, EntityService.class);
        intent.setAction(ACTION_ENTITY_TESTE_02);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent);
        else
            context.startService(intent);
    }

    public static void startActionEntityTeste03(Context context) {
        Intent intent = new Intent(context, EntityService.class);
        intent.setAction(ACTION_ENTITY_TESTE_03);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            context.startForegroundService(intent);
        else
            context.startService(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            final String param_entity = intent.getStringExtra(EXTRA_PARAM_ENTITY);
            final String param_date = intent.getStringExtra(EXTRA_PARAM_ENTITY_DATE);

            initRepos();

            switch (action) {
                case ACTION_ENTITY_CARS: {
                    // An error that escapes populateCars is only printed, so the service continues
                    // to the next queued Intent.
                    try {
                        populateCars(param_entity, param_date);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }

                case ACTION_ENTITY_TESTE_01:
                    Log.e(TAG, "ACTION_ENTITY_TESTE_01");
                    syncEntityTeste01();
                    break;
                case ACTION_ENTITY_TESTE_02:
                    Log.e(TAG, "ACTION_ENTITY_TESTE_02");
                    syncEntityTeste02();
                    break;
                case ACTION_ENTITY_TESTE_03:
                    Log.e(TAG, "ACTION_ENTITY_TESTE_03");
                    syncEntityTeste03();
                    break;
            }
        }
    }

    private void initRepos() {
        mCarsRepository = Injection.provideCarRepository(getApplicationContext());
    }

    private void populateCars(String param_entity, String param_date) {

        // The file path in param_entity is turned into a list of lines by the function, and
        // measureTime does the parsing, insertion and reporting.
        measureTime(s -> {
            return bufferReaderToArrayList(s);
            }, param_entity, param_date
        );

    }

    private void measureTime(Function<String, List<String>> f, String param_entity, String param_date) {

        int total=0;
        List<CarModel> entities;
        List<String> entity_list;

        try {
            entity_list = f.apply(param_entity);

            int n = 0;
            int num_of_rows_to_insert = 10000;
            if(entity_list.size() > 10000 && entity_list.size() < 100000)
                num_of_rows_to_insert = 10000;
            else if(entity_list.size() < 10000)
                num_of_rows_to_insert = 1000;
            else
                num_of_rows_to_insert = 100000;

            Pattern p = Pattern.compile("\\p{C}");
            entities = new ArrayList<>();
            CarDao mDAO = AppDatabase.getInstance(ClubApplication.getContext()).carDao();
            for (String entity_str : entity_list) {
                n++;
                // Checked before each line. When the environment changes, the rows still pending
                // are dropped and total is reset to 0, so the failure event is posted, but batches
                // already inserted remain in the database.
                if(mHelperSession.getNewEnvironment()) {
                    // environment changed: discard this sync
                    total = 0;
                    entities.clear();
                    stopForeground(true);
                    stopSelf();
                    break;
                }

                if (entity_str != null) {
                    // Removes every character except letters, digits, ';', '.', ',', space and
                    // '-', then splits on ';' with limit -1 so trailing empty fields are kept. For
                    // example, "12;ABC1D23;Gol;Branco;2015;Q1;2;45" becomes 8 fields, with type 2
                    // and company 45.
                    String[] arr = entity_str.replaceAll("[^a-zA-Z0-9;., -]", "").split(";", -1);
                    // Lines with fewer than 7 fields are skipped, but they still count in n, so
                    // the final flush still happens when n reaches the list size.
                    if (arr.length >= 7) {
                        CarModel entity = new CarModel();

                        // A non-numeric id throws NumberFormatException outside the inner
                        // handlers; the outer catch then ends the whole import with total 0.
                        entity.setId(Integer.parseInt(p.matcher(arr[0]).replaceAll("")));
                        entity.setPlaca(arr[1]);
                        entity.setModelo(arr[2]);
                        entity.setCor(arr[3]);
                        entity.setAno(arr[4]);
                        entity.setQrcode(arr[5]);

                        if (Util.isValidIndex(arr, 6) && arr[6] != null) {
                            try {
                                // An empty type field becomes 0. A non-numeric one is only logged,
                                // and the setter is not called.
                                entity.setTipoDeVeiculo(arr[6].isEmpty() ? 0 : Integer.parseInt(arr[6]));
                            }catch (NumberFormatException nfe){
                                nfe.printStackTrace();
                            }
                        }

                        if (Util.isValidIndex(arr, 7) && arr[7] != null) {
                            try{
                                // An empty eighth field gives company -10; a non-numeric one
                                // leaves the setter uncalled; a row with only 7 fields gets the
                                // stored company id.
                                entity.setIdEmpresa(arr[7].isEmpty() ? -10 : Integer.parseInt(arr[7]));
                            }catch (NumberFormatException nfe){
                                nfe.printStackTrace();
                            }
                        }else{
                            // it's mandatory!
                            entity.setIdEmpresa(mCompanyId);
                        }

                        entities.add(entity);
                    }

                    // A batch is flushed when n reaches a multiple of the batch size, or at the
                    // last line so that a partial final batch is still written.
                    if (n % num_of_rows_to_insert == 0 || n == entity_list.size()) { // batch insertion

                        if (entities.size() > 0) {
                            total += mDAO.insertAll(entities).length;
                            // Progress is a percentage of lines, with the divisor kept at least 1
                            // so that a one-line file cannot divide by zero. For example, with
                            // 25,000 lines the first batch gives 10,000*100/24,999 = 40, and the
                            // end gives 100.
                            int progress = (total * 100) / Math.max(1, entity_list.size()-1);

                            // Only values from 1 to 99 are stored in the session, while every
                            // value, including 100, is still broadcast.
                            if (progress > 0 && progress < 100) {
                                mHelperSession.setProgressUpdateCars(progress);
                            }

                            // progress is effectively final, so the main-thread Runnable captures
                            // this batch's value.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        doSendBroadcast(String.valueOf(progress));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            entities.clear();

                        }
                    }

                }
            }

        } catch (Exception e) {
            total = 0;
            PartnerFB.reportCrash(e.getMessage());
            e.printStackTrace();
        }

        // Both progress counters are reset whatever the outcome, including a cancelled run or a
        // failure.
        mHelperSession.setProgressDownloadCars(0);
        mHelperSession.setProgressUpdateCars(0);

        // Only a run that inserted rows updates the last-update date and clears the force-update
        // flag. Sticky events reach subscribers even if they register after the post; 2 reports
        // success and 1 reports failure or no rows.
        if(total > 0) {
            new ProviderFB(ClubApplication.getContext()).setOperator(ProviderModelFB._PlatesOffline,0,total,null,null);
            HelperSession.getInstance(ClubApplication.getContext()).setForceUpdateCars(false);
            HelperSession.getInstance(ClubApplication.getContext()).setDateLastUpdatePlates(param_date);
            HelperSession.getInstance(ClubApplication.getContext()).setProviderOptions(3, total); // plates offline
            EventBus.getDefault().postSticky(new EntityEvent(2, null));
            stopForeground(true);
        }else{
            EventBus.getDefault().postSticky(new EntityEvent(1, ""));
            stopForeground(true);
        }

    }

    private void doSendBroadcast(String param_message) {
        try {
            Intent intent = new Intent(MainActivity.EVENT_MESSAGE);

            // The extra is added only when the message is non-empty; receivers registered for
            // MainActivity.EVENT_MESSAGE in this process get it through LocalBroadcastManager.
            if (!TextUtils.isEmpty(param_message)) {
                intent.putExtra(EXTRA_PARAM_MESSAGE, param_message);
            }
            LocalBroadcastManager.getInstance(ClubApplication.getContext()).sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    private static List<String> bufferReaderToArrayList(String param_entity) {
        return bufferReaderToList(param_entity, new ArrayList<String>());
    }

    /**
     * Lines are appended to the list the caller passes in, and that same list is returned. On an
     * IOException it is cleared, so lines read before the error are discarded and measureTime
     * finishes with total 0.
     */
    private static List<String> bufferReaderToList(String param_entity, List<String> list) {
        try {
            // Reads the file at that path line by line. On an IOException an empty list is
            // returned.
            BufferedReader reader = new BufferedReader(new FileReader(param_entity) );
            String line;

            while( (line=reader.readLine()) != null )
                list.add(line);

            reader.close();
            return list;
        }catch (IOException e){
            e.printStackTrace();
            list.clear();
        }
        return list;
    }

    private void syncEntityTeste01() {
        try{
            // new Handler() binds to the looper of the IntentService worker thread, and
            // Thread.sleep then blocks that same thread, so the posted Runnable can only run after
            // this method returns.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "syncEntityTeste01: " );
                    stopForeground(true);
                }
            }, 2000);
            Thread.sleep(2000);

        }catch (InterruptedException e){
            // Restores the interrupt flag so code further up can still see the interruption.
            Thread.currentThread().interrupt();
        }
        Log.e(TAG, "syncEntityTeste01: 2000");
        // Removes the foreground notification after the wait; the service itself stops when
        // IntentService runs out of queued Intents.
        stopForeground(true);
    }

    private void syncEntityTeste02() {
        try{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "syncEntityTeste02: " );
                    stopForeground(true);
                }
            }, 5000);
            // Same pattern as syncEntityTeste01, with a 5-second wait.
            Thread.sleep(5000);

        }catch (InterruptedException e){
            Thread.currentThread().interrupt();
        }
        Log.e(TAG, "syncEntityTeste02: 5000");
        stopForeground(true);
    }

    private void syncEntityTeste03() {
        try{
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "syncEntityTeste03: " );
                    stopForeground(true);
                }
            }, 1000);
            // Same pattern as syncEntityTeste01, with a 1-second wait.
            Thread.sleep(1000);

        }catch (InterruptedException e){
            Thread.currentThread().interrupt();
        }
        Log.e(TAG, "syncEntityTeste03: 1000");
        stopForeground(true);
    }

}
