package br.com.galnevik.partner.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.SyncServicesModel;
import br.com.galnevik.partner.data.source.ChatMessageRepository;
import br.com.galnevik.partner.data.source.LeilaoOSRepository;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.data.source.QuestionFormRepository;
import br.com.galnevik.partner.data.source.ServiceDistributionRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.receiver.RestartService;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.ServiceTools;

import com.galnevik.partners.Injection;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Foreground service that ticks every PERIOD and starts at most one kind of sync per tick through
 * SyncService. It also posts a reminder when the count of pending checklists reaches
 * LIMIT_CHECKLISTS_TO_SYNC.
 */
public class NotificationOfflineService extends Service {

    private static final String FOREGROUND_CHANNEL_ID = "foreground_channel_id_app";
    private static final String REMINDER_CHANNEL_ID = "reminder_channel_id_app";

    private String TAG = getClass().getSimpleName();

    public static String ServiceName = "NotificationOfflineService";

    private static Gson mGson = new Gson();

    private static int stateService;

    // CONFIGURACOES DO TIMER
    // por padrão será executado a cada 20 segundos
    private Timer timer;
    private TimerTask timerTask;
    /**
     * One tick is 20,000 ms. The CYCLES_ values below count ticks, so chat is due after 3 ticks
     * (60 s), and the checklist reminder after 720 ticks (14,400 s, four hours).
     */
    private int PERIOD = (1000 * 20);
    private int CYCLES_CHECKLIST = 1;
    private int CYCLES_SERVICES_DISTRIBUTION = 2;
    // tarefa de tempos em tempos ele tenta verificar se tem chatmessages para enviar
    private int CYCLES_CHAT_MESSAGES = 3; // intervalo de tentativas de enviar msgs
    private int CYCLES_AUCTIONS = 4;
    // é a notificação que apita, verificando se a quantidade de checklists pendente atingiu o limite
    private int CYCLES_CHECKLIST_NOTIFICATIONS = (60 * 12);
    private int LIMIT_CHECKLISTS_TO_SYNC = 5; // limite para aparecer a notificação no celular
// CONFIGURACOES DO TIMER END

    private int DELAY = 1000;
    /**
     * Goes up by one on every tick and is set back to 0 only when the checklist reminder branch
     * runs.
     */
    private int counter = 0;

    /**
     * These hold the last pending totals seen when a sync was started or checklists were counted.
     * onDestroy reads them to decide whether to ask for a restart.
     */
    private int mQtdChecklists = 0;
    private int mQtdAuctions = 0;
    private int mQtdChatMessages = 0;
    private int mQtdServicesDistribution = 0;
    private String mDate;

    private NotificationManager mNotificationManager;
    private HelperSession mHelperSession;

    private QuestionFormRepository mQuestionFormRepository;
    private LeilaoOSRepository mLeilaoOSRepository;
    private ChatMessageRepository mChatMessageRepository;
    private ServiceDistributionRepository mServiceDistributionRepository;

    /**
     * The service's own Context is not attached until after construction, so the repositories are
     * built from the application context.
     */
    public NotificationOfflineService() {

        initRepos();

        mDate = Calendar.getInstance().getTime().toString();
    }

    private void initRepos() {

        if(mQuestionFormRepository == null)
            mQuestionFormRepository = Injection.provideQuestionFormRepository(ClubApplication.getContext());

        if(mLeilaoOSRepository == null)
            mLeilaoOSRepository = Injection.provideLeilaoOSRepository(ClubApplication.getContext());

        if(mChatMessageRepository == null)
            mChatMessageRepository = Injection.provideChatMessageRepository(ClubApplication.getContext());

        if (mServiceDistributionRepository == null)
            mServiceDistributionRepository = Injection.provideServiceDistributionRepository(ClubApplication.getContext());
    }

    @Override
    public void onCreate() {
        super.onCreate();

        mHelperSession = new HelperSession(ClubApplication.getContext());

        // From Android O a foreground notification needs a channel, so the channel is created
        // before startForeground.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startMyOwnForeground();
        } else {
            startForeground(1, new Notification());
        }
    }

    @RequiresApi(Build.VERSION_CODES.O)
    private void startMyOwnForeground(){
        // cria o canal de notificação
        NotificationChannel chan = new NotificationChannel(FOREGROUND_CHANNEL_ID, this.getString(R.string.app_name) + " Services", NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotificationManager.createNotificationChannel(chan);

        // exibe a notificação
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, FOREGROUND_CHANNEL_ID);
        Notification notification = null;
        // If building the notification or startForeground throws, the error is only printed and
        // the service keeps running without foreground status.
        try {
            notification = notificationBuilder.setOngoing(true)
                    .setContentTitle(getString(R.string.label_title_background))
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory("service")
                    .setSmallIcon(R.drawable.ic_stat_notification_on)
                    .build();
            startForeground(2, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every call creates and schedules a new Timer. START_STICKY makes the system call this
        // again, with a null intent, after it kills and recreates the service.
        super.onStartCommand(intent, flags, startId);

        // iniciando o timer que vai realizar as sincronizações
        startTimer();

        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Destroys the service.
     * Called in the Main Thread.
     */
    @Override
    public void onDestroy() {
        // A restart broadcast is sent only for a logged-in provider (id > 0) with at least one
        // pending count above zero.
        super.onDestroy();

        // para a busca
        stoptimertask();

        // verifica se realmente tem algo a ser sincronizado, se tiver reinicia o servico
        if (mHelperSession.getProviderIdSP() > 0 &&
                (mQtdChecklists > 0 || mQtdAuctions > 0 || mQtdChatMessages > 0 || mQtdServicesDistribution > 0)) {
            Intent intent = new Intent(this, RestartService.class);
            sendBroadcast(intent);
        }
    }

    public void startTimer() {

        // Timer runs its tasks on its own background thread, not the main thread.
        stoptimertask();
        timer = new Timer();

        //inicia as tarefas
        initializeSyncTasks();

        // The first run comes after DELAY (1 s), then every PERIOD measured from the previous run.
        timer.schedule(timerTask, DELAY, PERIOD);
    }

    public void initializeSyncTasks() {
        // A TimerTask cannot be scheduled twice, so each Timer gets a new one.
        timerTask = new TimerTask() {
            @Override
            public void run() {

                // chama a tarefa
                verifyIntervalsToSync();

                counter++;
            }
        };
    }

    public void stoptimertask() {
        // Cancel stops future runs; a run already in progress still finishes.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // processa a intervalos de tempo para iniciar a sincronização
    private SyncServicesModel getIntervalsServices(boolean ischecklists, boolean isservicedistribution, boolean issendchecklistsnotification
        , boolean isChatMessages, boolean isAuctions) {

        // The counters live in HelperSession, so they survive service restarts. With all flags
        // false, every counter grows by one. With one flag true, only that counter goes to 0 and
        // the others stay as they are. For example, chat 3 and auctions 2 with the chat flag set
        // become chat 0 and auctions 2.
        SyncServicesModel syncServicesModel = mHelperSession.getSyncServices();

        // On the very first tick all counters start at 0 and the flags are ignored.
        if(syncServicesModel == null) { // se é a primeira vez que esta sendo feito a contagem de tempo

            syncServicesModel = new SyncServicesModel();
            syncServicesModel.setChecklists(0);
            syncServicesModel.setServicesDistribution(0);
            syncServicesModel.setChecklistsNotification(0);
            syncServicesModel.setChatMessages(0);
            syncServicesModel.setAuctions(0);
        }
        else {

            // já passou o tempo da sincronização do checklists, reseta a contagem e sincroniza
            syncServicesModel.setChecklists(ischecklists ? 0 : (!isservicedistribution && !issendchecklistsnotification && !isChatMessages && !isAuctions) ? syncServicesModel.getChecklists() + 1 : syncServicesModel.getChecklists());
            // servicedistribution
            syncServicesModel.setServicesDistribution(isservicedistribution ? 0 : (!ischecklists && !issendchecklistsnotification && !isChatMessages && !isAuctions) ? syncServicesModel.getServicesDistribution() + 1 : syncServicesModel.getServicesDistribution());
            // notification checklists
            syncServicesModel.setChecklistsNotification(issendchecklistsnotification ? 0 : (!ischecklists && !isservicedistribution && !isChatMessages && !isAuctions) ? syncServicesModel.getChecklistsNotification() + 1 : syncServicesModel.getChecklistsNotification());
            // chat messages
            syncServicesModel.setChatMessages(isChatMessages ? 0 : (!ischecklists && !isservicedistribution && !issendchecklistsnotification && !isAuctions) ? syncServicesModel.getChatMessages() + 1 : syncServicesModel.getChatMessages());
            // auctions
            syncServicesModel.setAuctions(isAuctions ? 0 : (!ischecklists && !isservicedistribution && !issendchecklistsnotification && !isChatMessages) ? syncServicesModel.getAuctions() + 1 : syncServicesModel.getAuctions());
        }

        // salva o novo contador
        mHelperSession.setSyncServices(syncServicesModel);

        return syncServicesModel;
    }

    // verifica se esta chegando no intervalo já estabelecido para iniciar uma sincronizacao
    private void verifyIntervalsToSync() {

        // Each tick first raises every counter by one, then runs at most one branch, in this
        // order: reminder, auctions, chat, distribution, checklists. A type that is due but loses
        // to one above keeps its counter at or past the threshold and runs on a later tick.
        try {

            // verifica se o usuario esta logado, caso contrario tira o servico do primeiro plano
            if(ClubApplication.getContext().getUser_2() != null) {

                // lógica pra vigiar os intervalos uma vez que chegou o tempo de inciar a sincronização
                SyncServicesModel intervalos = getIntervalsServices(false, false, false, false, false);

                // NOTIFICACOES
                // lógica pra modificar a contagem de tempo até atingir o tempo para sincronizar as notificações dos checklists e messages
                if(intervalos.getChecklistsNotification() >= CYCLES_CHECKLIST_NOTIFICATIONS) {
                    // Only the reminder counter is reset. The pending count arrives through a
                    // callback.
                    getIntervalsServices(false, false, true, false, false); // verifica se é hora de iniciar bip
                    verifyChecklistsToSync();
                    counter = 0;
                }
                else if(intervalos.getAuctions() >= CYCLES_AUCTIONS) {
                    getIntervalsServices(false, false, false, false, true); // verifica se é que iniciar um auction
                    initializeSyncAuction();
                }
                else if(intervalos.getChatMessages() >= CYCLES_CHAT_MESSAGES) {
                    getIntervalsServices(false, false, false, true, false); // verifica se é que iniciar um protocol chat message
                    initializeSyncChatMessages();
                }
                else if(intervalos.getServicesDistribution() >= CYCLES_SERVICES_DISTRIBUTION) {
                    getIntervalsServices(false, true, false, false, false); // verifica se é que iniciar um servicedistribution
                    initializeSyncServiceDistribution();
                }
                else if(intervalos.getChecklists() >= CYCLES_CHECKLIST) {
                    // CYCLES_CHECKLIST is 1, so this runs on any tick where nothing above is due.
                    getIntervalsServices(true, false, false, false, false); // verifica se é que iniciar um checklist
                    initializeSyncChecklists();
                }

            } else
                stopForeground(true);

        } catch (Exception e) {
            e.printStackTrace();
            // Catching here keeps the Timer alive. An exception escaping run would end the Timer's
            // thread and stop all later ticks.
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    private void verifyChecklistsToSync() {
        getQtdeChecklistSinc(new QuestionFormDataSource.QtdQuestionFormToSyncBack() {
            @Override
            public void success(int mQuestionsToSync) {

                try {

                    // The count is stored even when it is below the limit.
                    mQtdChecklists = mQuestionsToSync;

                    // quando a quantidade atingir o limite para avisar o usuário que precisa sincronizar, exibe uma notificação
                    if (mQuestionsToSync >= LIMIT_CHECKLISTS_TO_SYNC) {
                        showNotification(String.valueOf(mQuestionsToSync));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    PartnerFB.reportCrash(e.getMessage());
                }
            }
        });
    }

    private void showNotification(String qtdChecklists) {
        // Posted on its own channel, separate from the foreground notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel reminderChan = new NotificationChannel(REMINDER_CHANNEL_ID, getString(R.string.label_title_synchronization), NotificationManager.IMPORTANCE_DEFAULT);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(reminderChan);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, REMINDER_CHANNEL_ID);
        Uri uriSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        builder
            .setContentTitle(getString(R.string.label_title_synchronization))
            .setContentText(getString(R.string.label_synchronization_process_required, qtdChecklists))
            .setCategory("service")
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setAutoCancel(true)
            .setSound(uriSound)
            .setPriority(5);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setSmallIcon(R.drawable.ic_stat_logo);
        }else{
            builder.setSmallIcon(R.mipmap.ic_launcher);
        }

        // A fixed request code with FLAG_UPDATE_CURRENT reuses one PendingIntent. Android 12 and
        // later require a mutability flag here.
        PendingIntent intent = PendingIntent.getActivity(this, 1111, new Intent(this, MainActivity.class),
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.setContentIntent(intent);

        if(mNotificationManager == null)
            mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // The fixed id 1111 makes each reminder replace the previous one. With setOnlyAlertOnce,
        // the sound plays only when it is not already showing.
        mNotificationManager.notify(1111, builder.build());
    }

    public void initializeSyncChatMessages() {

        // Each sync starter begins a sync only when SyncService is not already running, so one
        // sync runs at a time. The pending count is stored only when a sync is actually started.
        try {

            // quando reiniciar o service o userweb sempre vazio, deve verifcar se é hora de chamar um serviço de enviar msg
            if(ClubApplication.getContext().getUser_2() != null && ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

                int qtdPendentesSinc = getQtdeChatMessagesSinc();

                // quando for maior que zero irá iniciar o servico de sincronização de message
                if (qtdPendentesSinc > 0 && !ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
                    mQtdChatMessages = qtdPendentesSinc;
                    SyncService.startActionSyncChatMessages(ClubApplication.getContext());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    public void initializeSyncAuction() {

        try {

            // só verifica se o usuario estiver logado e houver conexão
            if(ClubApplication.getContext().getUser_2() != null && ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

                int qtdPendentesSinc = getQtdeAuctionsSinc();

                // quando for maior que zero irá iniciar o servico de sincronização de leilões
                if (qtdPendentesSinc > 0 && !ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
                    mQtdAuctions = qtdPendentesSinc;
                    SyncService.startActionSyncAuctions(ClubApplication.getContext());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    public void initializeSyncServiceDistribution() {

        try {

            // só verifica se o usuario estiver logado e houver conexão
            if(ClubApplication.getContext().getUser_2() != null && ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

                int qtdPendentesSinc = getQtdeServicesDistributionSinc();

                // quando for maior que zero irá iniciar o servico de sincronização da distribuição de serviços
                if (qtdPendentesSinc > 0 && !ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
                    mQtdServicesDistribution = qtdPendentesSinc;
                    SyncService.startActionSyncServicesDistribution(ClubApplication.getContext());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    public void initializeSyncChecklists() {
        try {
            // Login and network are checked inside the callback, at the moment the count arrives.
            getQtdeChecklistSinc(new QuestionFormDataSource.QtdQuestionFormToSyncBack() {
                @Override
                public void success(int qtdChecklists) {

                    mQtdChecklists = qtdChecklists;

                    if (qtdChecklists > 0) { // verifica se tem algo pendente para salvar

                        if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName) &&
                                ClubApplication.getContext().getUser_2() != null &&
                                ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

                            // inicia a sincronização dos checklists
                            SyncService.startActionSyncCheckList(ClubApplication.getContext());
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    private void getQtdeChecklistSinc(QuestionFormDataSource.QtdQuestionFormToSyncBack back) {
        mQuestionFormRepository.getQuestionsForSync(back);
    }

    private int getQtdeAuctionsSinc() {
        return mLeilaoOSRepository.getAuctionsForSync().size();
    }

    private int getQtdeServicesDistributionSinc() {
        return mServiceDistributionRepository.getListForSync().size();
    }

    private int getQtdeChatMessagesSinc() {
        // Counts only messages with status 0.
        return mChatMessageRepository.getChatMessageListByStatus(0).size();
    }
}
