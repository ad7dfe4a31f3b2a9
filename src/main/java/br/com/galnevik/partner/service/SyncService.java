/*
 * Runs background synchronisation of locally stored checklists, auction evaluations, service
 * distributions, chat messages, car plates and plate OCR results against the app's repositories.
 * Callers use the static startAction helpers to queue an Intent that carries an action string and
 * an optional int id. onHandleIntent runs on the IntentService worker thread, creates the
 * repositories lazily and hands the intent to the handler for that action. Handlers load local
 * rows, inline attached images as encoded strings, upload them, then update or delete local rows
 * and image files. Results reach the UI as sticky EventBus events (LocalEvent, SyncEvent,
 * EntityEvent) with numeric codes. onCreate runs first: it builds the HelperSession the handlers
 * read and puts the service in the foreground, and several handlers undo that with
 * stopForeground(true) when they finish.
 */
package br.com.galnevik.partner.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.exception.NoInternetException;
import br.com.galnevik.partner.custom.exception.RemoteCustomException;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.EntityEvent;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSQuestionEvaluation;
import br.com.galnevik.partner.data.LocalEvent;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.SyncEvent;
import br.com.galnevik.partner.data.source.AuthRepository;
import br.com.galnevik.partner.data.source.CarRepository;
import br.com.galnevik.partner.data.source.CarsDataSource;
import br.com.galnevik.partner.data.source.ChatMessageRepository;
import br.com.galnevik.partner.data.source.ChecklistOffline;
import br.com.galnevik.partner.data.source.LeilaoOSRepository;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.PedidosRepository;
import br.com.galnevik.partner.data.source.QuestionAnswerRepository;
import br.com.galnevik.partner.data.source.QuestionFormRepository;
import br.com.galnevik.partner.data.source.ServiceDistributionRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionAnswerConverter;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionConverter;
import br.com.galnevik.partner.ml.alpr.ui.AlprCandidateCustom;
import br.com.galnevik.partner.ml.ocr.OcrClass;
import br.com.galnevik.partner.ui.firebase.HelperFB;
import br.com.galnevik.partner.ui.firebase.LicencePlatesFB;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.AppExecutors;
import br.com.galnevik.partner.util.aws.TransferUtilityAWS;

import com.amazonaws.util.StringUtils;
import com.galnevik.partners.Injection;
import com.google.gson.Gson;
import com.yayandroid.locationmanager.listener.LocationListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class SyncService extends IntentService implements LocationListener {
    /**
     * Used as the log tag and as the tag argument that identifies this class in HelperFB.sendToFB
     * debug payloads.
     */
    private String TAG = getClass().getSimpleName();
    /**
     * Public name constant; it matches the worker thread name the constructor passes to
     * IntentService.
     */
    public static String ServiceName = "SyncService";

    /**
     * Set in onCreate and replaced in handleActionSyncChecklist when forms are pending. Almost
     * every handler reads it for the GPS location, the debug flag, the session user id and the
     * per-order sync gate, so handlers assume onCreate has already run.
     */
    private HelperSession mHelperSession;

    /**
     * Each action string is set by one startAction helper and matched by one case in
     * onHandleIntent, so a value changed here must change in both places together.
     */
    private static final String ACTION_SYNC_TESTE_01 = "br.com.galnevik.partner.service.action.SYNC_TESTE_01";
    private static final String ACTION_SYNC_CHECKLIST_ALL = "br.com.galnevik.partner.service.action.SYNC_CHECKLIST_ALL";
    private static final String ACTION_SYNC_CHECKLIST_SINGLE = "br.com.galnevik.partner.service.action.SYNC_CHECKLIST_SINGLE";
    private static final String ACTION_SYNC_CHECKLIST_SINGLE_OFFLINE = "br.com.galnevik.partner.service.action.SYNC_CHECKLIST_SINGLE_OFFLINE";
    private static final String ACTION_SYNC_AUCTION_ALL = "br.com.galnevik.partner.service.action.SYNC_AUCTION_ALL";
    private static final String ACTION_SYNC_AUCTION_SINGLE = "br.com.galnevik.partner.service.action.SYNC_AUCTION_SINGLE";
    private static final String ACTION_SYNC_SERVICE_DISTRIBUTION_ALL = "br.com.galnevik.partner.service.action.SYNC_SERVICE_DISTRIBUTION_ALL";
    private static final String ACTION_SYNC_SERVICE_DISTRIBUTION_SINGLE = "br.com.galnevik.partner.service.action.SYNC_SERVICE_DISTRIBUTION_SINGLE";

    private static final String ACTION_SYNC_CAR_PLATES = "br.com.galnevik.partner.service.action.SYNC_CAR_PLATES";
    private static final String ACTION_SYNC_OCR_PLATE = "br.com.galnevik.partner.service.action.SYNC_OCR_PLATE";
    private static final String ACTION_SYNC_CHAT_ALL = "br.com.galnevik.partner.service.action.SYNC_CHAT_ALL";
    private static final String ACTION_SYNC_CHAT_SINGLE = "br.com.galnevik.partner.service.action.SYNC_CHAT_SINGLE";

    /**
     * Key of the single int extra. onHandleIntent reads it with a default of -1, so actions queued
     * without an id still pass -1 to their handler.
     */
    private static final String EXTRA_PARAM_ID = "br.com.galnevik.partner.service.extra.PARAM_ID";

    /**
     * The repositories are created by initRepos on the first handled intent and reused by every
     * later intent for as long as this service instance lives.
     */
    private PedidosRepository pedidosRepository;
    private QuestionFormRepository questionFormRepository;
    private LeilaoOSRepository mLeilaoOSRepository;
    private CarRepository mCarsRepository;
    private AuthRepository authRepository;
    private ChatMessageRepository mChatMessageRepository;
    private ServiceDistributionRepository mServiceDistributionRepository;
    private QuestionAnswerRepository mQuestionAnswerRepository;

    private AppExecutors mAppExecutors = new AppExecutors();
    public static int cont = 0;
    /**
     * Shared static Gson used only to serialise forms and models into JSON strings for the debug
     * upload through HelperFB.
     */
    private static Gson mGson = new Gson();

    /**
     * The string passed to super names the IntentService worker thread; every intent is processed
     * one at a time on that thread.
     */
    public SyncService() {
        super("SyncService");
    }

    /**
     * The IntentService calls this method from the default worker thread with
     * the intent that started the service. When this method returns, IntentService
     * stops the service, as appropriate.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        // The framework can deliver a null intent to an IntentService; that case is skipped
        // without touching the repositories.
        if (intent != null) {
            final String action = intent.getAction();
            // Actions that carry no id still read the extra and get -1; only the single-item
            // handlers use the value.
            int id = intent.getIntExtra(EXTRA_PARAM_ID, -1);

            // Must run before the switch because every handler dereferences the repository fields
            // without a null check.
            initRepos();

            // An action that matches no case does nothing, and stopForeground is not called for
            // it.
            switch (action) {
                case ACTION_SYNC_CHECKLIST_ALL: {
                    handleActionSyncChecklist();
                    break;
                }
                case ACTION_SYNC_CHECKLIST_SINGLE: {
                    handleActionSyncChecklistSingle(id);
                    break;
                }
                case ACTION_SYNC_CHECKLIST_SINGLE_OFFLINE: {
                    handleActionSyncChecklistSingleOffline(id);
                    break;
                }

                case ACTION_SYNC_SERVICE_DISTRIBUTION_ALL: {
                    handleActionSyncServicesDistribution();
                    break;
                }
                case ACTION_SYNC_SERVICE_DISTRIBUTION_SINGLE: {
                    handleActionSyncServiceDistribution(id);
                    break;
                }

                case ACTION_SYNC_AUCTION_ALL: {
                    handleActionSyncAuctions();
                    break;
                }
                case ACTION_SYNC_AUCTION_SINGLE: {
                    handleActionSyncAuctions(id);
                    break;
                }
                case ACTION_SYNC_CHAT_ALL: {
                    handleActionSyncChats();
                    break;
                }
                case ACTION_SYNC_CHAT_SINGLE: {
                    handleActionSyncChat(id);
                    break;
                }
                case ACTION_SYNC_CAR_PLATES: {
                    SyncCarPlates();
                    break;
                }
                case ACTION_SYNC_OCR_PLATE: {
                    SyncOcrPlate(id);
                    break;
                }
                case ACTION_SYNC_TESTE_01: {
                    syncTeste01();
                    break;
                }
            }
        }
    }

    /**
     * Each repository is created only while its field is still null, so repeated intents reuse the
     * same instances. All of them are built from the application context, not the service.
     */
    private void initRepos() {
        if (authRepository == null) {
            authRepository = Injection.provideAuthRepository(getApplicationContext());
        }
        if (pedidosRepository == null) {
            pedidosRepository = Injection.providePedidosRepository(getApplicationContext());
        }
        if (questionFormRepository == null) {
            questionFormRepository = Injection.provideQuestionFormRepository(getApplicationContext());
        }
        if (mLeilaoOSRepository == null) {
            mLeilaoOSRepository = Injection.provideLeilaoOSRepository(getApplicationContext());
        }
        if (mCarsRepository == null) {
            mCarsRepository = Injection.provideCarRepository(getApplicationContext());
        }
        if (mChatMessageRepository == null) {
            mChatMessageRepository = Injection.provideChatMessageRepository(getApplicationContext());
        }
        if (mServiceDistributionRepository == null) {
            mServiceDistributionRepository = Injection.provideServiceDistributionRepository(getApplicationContext());
        }
        if (mQuestionAnswerRepository == null) {
            mQuestionAnswerRepository = Injection.provideQuestionAnswerRepository(getApplicationContext());
        }
    }

    /**
     * Starts this service to sync the offline checklist with the given id. If
     * the service is already performing a task this action will be queued.
     *
     * @see IntentService
     */
    public static void startActionSyncCheckListOffline(Context context, int idPedidoOffline) {
        // The id is the local offline order id. The handler passes it to getQuestionFormOffline,
        // not to the lookup by server order id.
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_CHECKLIST_SINGLE_OFFLINE);
        intent.putExtra(EXTRA_PARAM_ID, idPedidoOffline);

        // From Android O onward, a service started from the background must be started with
        // startForegroundService and must then call startForeground quickly; onCreate makes that
        // call. Older versions use plain startService. Every helper below repeats this branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues a checklist sync for one server order id; the handler looks the form up with
     * getQuestionForm.
     */
    public static void startActionSyncCheckList(Context context, int idPedidoService) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_CHECKLIST_SINGLE);
        intent.putExtra(EXTRA_PARAM_ID, idPedidoService);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues the full checklist sweep. No id extra is added, and handleActionSyncChecklist takes
     * no id.
     */
    public static void startActionSyncCheckList(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_CHECKLIST_ALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues one auction by its local LeilaoOS id; the handler skips the upload when no row
     * matches.
     */
    public static void startActionSyncAuction(Context context, int idLeilao) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_AUCTION_SINGLE);
        intent.putExtra(EXTRA_PARAM_ID, idLeilao);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues a sweep over every auction the repository returns from getAuctionsForSync.
     */
    public static void startActionSyncAuctions(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_AUCTION_ALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues one service distribution by id; unsubmitted or missing rows are skipped by the
     * handler.
     */
    public static void startActionSyncServiceDistribution(Context context, int serviceDistributionId) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_SERVICE_DISTRIBUTION_SINGLE);
        intent.putExtra(EXTRA_PARAM_ID, serviceDistributionId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues a sweep over every service distribution returned by getListForSync.
     */
    public static void startActionSyncServicesDistribution(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_SERVICE_DISTRIBUTION_ALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues a download of car plates into the local car table; nothing happens without network.
     */
    public static void startActionSyncCarPlates(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_CAR_PLATES);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * The id is the local offline order id. SyncOcrPlate uses it to load the offline form that
     * holds the plate photo.
     */
    public static void startActionSyncOcrPlate(Context context, int idPedidoOffline) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_OCR_PLATE);
        intent.putExtra(EXTRA_PARAM_ID, idPedidoOffline);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues the upload of one chat message. Only messages with status 0 written by the session
     * user are sent.
     */
    public static void startActionSyncChatMessage(Context context, int chatMessageId) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_CHAT_SINGLE);
        intent.putExtra(EXTRA_PARAM_ID, chatMessageId);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues the upload of all chat messages with status 0.
     */
    public static void startActionSyncChatMessages(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_CHAT_ALL);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Queues an action that leaves the foreground and then blocks the worker thread for ten
     * seconds.
     */
    public static void startActionSyncTeste01(Context context) {
        Intent intent = new Intent(context, SyncService.class);
        intent.setAction(ACTION_SYNC_TESTE_01);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Syncs the checklist of the given order on the worker thread.
     */
    private void handleActionSyncChecklistSingle(int orderId) {
        // A null form ends the handler without calling stopForeground, so the service stays in the
        // foreground until the IntentService stops.
        QuestionForm questionForm = questionFormRepository.getQuestionForm(orderId);
        if (questionForm != null) {
            initRecordSync(questionForm);
        }
    }

    private void handleActionSyncChecklistSingleOffline(int idPedidoOffline) {
        // Reads the offline table by idPedidoOffline. syncQuestionFormOffline then applies its own
        // network and session gates.
        QuestionForm questionForm = questionFormRepository.getQuestionFormOffline(idPedidoOffline);
        if (questionForm != null) {
            syncQuestionFormOffline(questionForm);
        }
    }

    /**
     * Works in a fixed priority order. Pending checklist forms are handled first. Only when there
     * are none does it sync pending auctions, and only when there are also no auctions does it
     * retry forms from getFormsNotSync. Each call does just one of these three tiers.
     */
    private void handleActionSyncChecklist() {
        List<QuestionForm> listQuestionForm = questionFormRepository.getFormsRawForSync();

        // Reads the HelperSession made in onCreate. When the dump flag is set, the list is
        // exported even if it is empty.
        if (mHelperSession.getDumpExport()) {
            exportDump(listQuestionForm);
        }
        if (listQuestionForm.size() > 0) {

            // Replaces the session instance and clears its synchronise state before any form in
            // this sweep is processed.
            mHelperSession = new HelperSession(ClubApplication.getContext());
            mHelperSession.clearSynchronize();

            for (QuestionForm data : listQuestionForm) {

                // The server order id decides the path: a positive id such as 42 goes to
                // initRecordSync, while 0 or a negative id marks a form created offline that still
                // needs an order.
                int idPedido = data.getOrderId();

                if (idPedido > 0) {
                    initRecordSync(data);
                } else {
                    syncQuestionFormOffline(data);
                }
            }
        } else {
            // This branch runs only when no checklist form is pending; in that case the pending
            // auctions are synced through the list overload.
            List<LeilaoOS> leilaoOSList = mLeilaoOSRepository.getAuctionsForSync();
            if (leilaoOSList.size() > 0) {
                handleActionSyncAuctions(leilaoOSList);
            } else {
                //Sincroniza os Que estão pendentes...
                try {
                    // Filters forms by the localized text of the label_checklist_filled resource.
                    // Any failure in the retry loop is only printed, so one bad form stops the
                    // remaining retries without a crash report.
                    List<QuestionForm> questionFormList =
                            questionFormRepository.getFormsNotSync(
                                    ClubApplication.getContext().getString(R.string.label_checklist_filled));

                    if (questionFormList.size() > 0) {
                        for (QuestionForm obj : questionFormList) {
                            syncFormsNotSync(obj);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            //Sem listaVerificacao para sincronizar
            EventBus.getDefault().postSticky(new SyncEvent(5, listQuestionForm.size(), null));
        }
    }

    /**
     * Each row is passed to syncServiceDistribution, which applies its own submitted and network
     * checks.
     */
    private void handleActionSyncServicesDistribution() {
        List<ServiceDistributionModel> list = mServiceDistributionRepository.getListForSync();
        if (list.size() > 0) {
            for (ServiceDistributionModel data : list) {
                syncServiceDistribution(data);
            }
        }
    }

    private void handleActionSyncServiceDistribution(int id) {
        // A missing id, including the default -1, returns null here and nothing is uploaded.
        ServiceDistributionModel data = mServiceDistributionRepository.getById(id);
        if (data != null) {
            syncServiceDistribution(data);
        }
    }

    /**
     * Runs only for submitted rows while the network is available; otherwise it returns without
     * calling stopForeground. The flow is: inline images into the checklist evaluation, upload
     * with uploadAPI, update the local row, delete the image files that were sent, then remove the
     * row when the status is 2. The list collects every encoded file across all questions so they
     * can be deleted after a successful upload.
     */
    private void syncServiceDistribution(ServiceDistributionModel data) {
        if (data != null && data.isSubmitted()
                && ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            try {
                List<QuestionFile> list = new ArrayList<>();
                if (data.getChecklistEvaluation() != null
                        && data.getChecklistEvaluation().getQuestions().size() > 0) {

                    QuestionForm evaluate = data.getChecklistEvaluation();
                    List<Question> questions = new ArrayList<>();

                    for (Question qst : evaluate.getQuestions()) {
                        if (qst != null && qst.getFiles() != null) {
                            List<QuestionFile> listFile = new ArrayList<>();
                            for (QuestionFile objFile : qst.getFiles()) {
                                // Entries that are null or have a blank path are not encoded. If a
                                // question keeps at least one encoded file, its file list is
                                // replaced by only those files; if none is kept, the original
                                // list, blanks included, stays as it was.
                                if (objFile != null && !StringUtils.isBlank(objFile.getPath())) {
                                    Uri uri = Uri.fromFile(new File(objFile.getPath()));
                                    String strFile = ActivityUtils.encodeImage(
                                            ClubApplication.getContext(), uri);
                                    objFile.setUploaded(true);
                                    // An encoded result shorter than 25 characters counts as a
                                    // failed encoding. For example, an 8-character result leaves
                                    // uploaded false, so that image is not deleted after the
                                    // upload succeeds and is tried again on a later sync.
                                    if (strFile.length() < 25) {
                                        objFile.setUploaded(false);
                                    }
                                    objFile.setFile(strFile);
                                    list.add(objFile);
                                    listFile.add(objFile);
                                }
                            }
                            if (listFile.size() > 0) {
                                qst.setFiles(listFile);
                            }
                            // Questions whose file list is null are left out of the rebuilt list.
                            // If no question qualifies, the evaluation keeps its original question
                            // list.
                            questions.add(qst);
                        }
                    }
                    if (questions.size() > 0) {
                        evaluate.setQuestions(questions);
                        data.setChecklistEvaluation(evaluate);
                    }
                }

                // data now refers to the server response and may be null, so the update, file
                // deletion and debug payload below all work from the response.
                data = mServiceDistributionRepository.uploadAPI(data);

                // A null response or a status of 0 or less leaves the local row and every image
                // file untouched.
                if (data != null && data.getStatus() > 0) {
                    mServiceDistributionRepository.update(data);
                    if (list.size() > 0) {
                        for (QuestionFile objFile : list) {
                            if (objFile.isUploaded()) {
                                // Only files flagged as uploaded are removed. scanFile is called
                                // on the same path straight after the deletion.
                                ActivityUtils.deleteFile(objFile.getPath());
                                ActivityUtils.scanFile(objFile.getPath());
                            }
                        }
                    }

                    // status 2: registered on the server, local copy no longer needed
                    if (data.getStatus() == 2) {
                        mServiceDistributionRepository.removeById(data.getId());
                    }
                }

            } catch (NoInternetException e) {
                // A missing connection is only printed and not sent to the crash report; the
                // remote and generic failures below are reported.
                e.printStackTrace();
            } catch (RemoteCustomException e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.toString());
            } catch (Exception e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.toString());
            }

            // Uses the HelperSession singleton instead of mHelperSession. The payload is data
            // after reassignment, that is the server response.
            if (HelperSession.getInstance(ClubApplication.getContext()).getProviderDebug()){
                try {
                    HelperFB.getInstance(ClubApplication.getContext()).sendToFB(mGson.toJson(data), TAG, "syncServiceDistribution");
                } catch (Exception f){
                    f.printStackTrace();
                    PartnerFB.reportCrash(f.toString());
                }
            }

            // Reached on every path that passed the guard, including after a caught exception.
            stopForeground(true);
        }
    }

    private void handleActionSyncAuctions() {
        // Each auction goes through syncAuction, which rechecks the submitted flag and the network
        // per item.
        List<LeilaoOS> list = mLeilaoOSRepository.getAuctionsForSync();
        if (list.size() > 0) {
            for (LeilaoOS data : list) {
                syncAuction(data);
            }
        }
    }

    private void handleActionSyncAuctions(int idLeilao) {
        // A missing auction, including one looked up with the default id -1, skips the upload.
        LeilaoOS leilaoOS = mLeilaoOSRepository.getLeilaoOSById(idLeilao);
        if (leilaoOS != null) {
            syncAuction(leilaoOS);
        }
    }

    /**
     * Called from handleActionSyncChecklist with a list that has already been fetched, so there is
     * no second repository query.
     */
    private void handleActionSyncAuctions(List<LeilaoOS> leilaoOSList) {
        for (LeilaoOS data : leilaoOSList) {
            syncAuction(data);
        }
    }

    /**
     * Follows the same pattern as syncServiceDistribution, with two differences. The upload only
     * happens when the question evaluations list is non-null, and only null paths are skipped, not
     * blank ones. A row without evaluations is never sent but still leads to stopForeground.
     */
    private void syncAuction(LeilaoOS data) {
        if (data != null && data.isSubmitted()
                && ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            try {
                if (data.getQuestionEvaluations() != null) {
                    List<LeilaoOSQuestionEvaluation> listBreak = new ArrayList<>();
                    List<QuestionFile> listFiles = new ArrayList<>();
                    for (LeilaoOSQuestionEvaluation aux : data.getQuestionEvaluations()) {
                        if (aux != null && aux.getFiles() != null) {
                            List<QuestionFile> list = new ArrayList<>();
                            for (QuestionFile objFile : aux.getFiles()) {
                                if (objFile != null && objFile.getPath() != null) {
                                    Uri uri = Uri.fromFile(new File(objFile.getPath()));
                                    String strFile = ActivityUtils.encodeImage(
                                            ClubApplication.getContext(), uri);
                                    objFile.setUploaded(true);
                                    // As in the other sync paths, an encoding shorter than 25
                                    // characters keeps uploaded false, so the image survives the
                                    // upload and is not deleted.
                                    if (strFile.length() < 25) {
                                        objFile.setUploaded(false);
                                    }
                                    objFile.setFile(strFile);
                                    listFiles.add(objFile);
                                    list.add(objFile);
                                }
                            }
                            if (list.size() > 0) {
                                aux.setFiles(list);
                            }
                            listBreak.add(aux);
                        }
                    }
                    if (listBreak.size() > 0) {
                        data.setQuestionEvaluations(listBreak);
                    }

                    // The response is what gets written locally, but the removal below uses the id
                    // of the local object that was sent, not the response id.
                    LeilaoOS response = mLeilaoOSRepository.uploadLeilaoOSObj(data);
                    if (response != null && response.getStatusLeilaoOSId() > 0) {
                        mLeilaoOSRepository.updateLeilaoOS(response);
                        if (listFiles.size() > 0) {
                            for (QuestionFile objFile : listFiles) {
                                if (objFile.isUploaded()) {
                                    ActivityUtils.deleteFile(objFile.getPath());
                                    ActivityUtils.scanFile(objFile.getPath());
                                }
                            }
                        }
                        // status 2: registered on the server, local copy no longer needed
                        if (response.getStatusLeilaoOSId() == 2) {
                            mLeilaoOSRepository.removeLeilaoOS(data.getId());
                        }
                    }
                }

            } catch (NoInternetException e) {
                e.printStackTrace();
            } catch (RemoteCustomException e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
            }
            // Debug reporting is guarded twice, by this null and flag check and again inside
            // sendLeilaoToFB, which also needs network. A failure is reported but never stops the
            // handler.
            if (mHelperSession != null && mHelperSession.getProviderDebug()) {
                try {
                    sendLeilaoToFB(data);
                } catch (Exception f) {
                    PartnerFB.reportCrash(f.toString());
                }
            }
            stopForeground(true);
        }
    }

    private void handleActionSyncChats() {
        // status 0: messages not uploaded yet
        List<ChatMessageModel> list = mChatMessageRepository.getChatMessageListByStatus(0);
        if (list.size() > 0) {
            for (ChatMessageModel data : list) {
                syncChatMessage(data);
            }
        }
    }

    private void handleActionSyncChat(int id) {
        // A null result, including the lookup for the default id -1, means nothing is sent.
        ChatMessageModel data = mChatMessageRepository.getChatMessageById(id);
        if (data != null) {
            syncChatMessage(data);
        }
    }

    private void handleActionSyncChats(List<ChatMessageModel> chatMessageModelList) {
        for (ChatMessageModel data : chatMessageModelList) {
            syncChatMessage(data);
        }
    }

    /**
     * Only messages with status 0 whose memberId equals the session user id are uploaded. Messages
     * from other members pass the guard but are skipped inside it, and stopForeground is still
     * called.
     */
    private void syncChatMessage(ChatMessageModel data) {
        if (data != null && data.getStatus() == 0
                && ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            try {
                if (data.getMemberId() == mHelperSession.getUserIdSP()) {
                    ChatMessageModel response =
                            mChatMessageRepository.uploadChatMessage(data);
                    // Only a response with status 1 is stored locally. Its memberId is overwritten
                    // with the session user id before updateChatMessage, so the stored row keeps
                    // that owner whatever the server returned.
                    if (response != null && response.getStatus() == 1) {
                        response.setMemberId(mHelperSession.getUserIdSP());
                        mChatMessageRepository.updateChatMessage(response);
                    }
                }
            } catch (NoInternetException e) {
                e.printStackTrace();
            } catch (RemoteCustomException e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
            }
            stopForeground(true);
        }
    }

    /**
     * Fetches the raw order record and hands it to updatePedidiosRecord, which requests status 6
     * and deletes the local form on success. Exceptions thrown while starting the lookup are
     * reported with the order id.
     */
    private void syncFormsNotSync(QuestionForm data) {
        try {
            pedidosRepository.getRecordRaw(data.getOrderId(), new PedidosDataSource.IRecordCallback() {
                @Override
                public void onSuccess(Record obj) {
                    updatePedidiosRecord(data.getOrderId(), obj);
                }
            });
        } catch (Exception e) {
            PartnerFB.reportCrash("syncFormsNotSync-IdPedido: " + data.getOrderId() + " - " + e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * Sends the whole form list through HelperFB.exportDump. Any failure is only printed, so the
     * checklist sweep continues.
     */
    private void exportDump(List<QuestionForm> list) {
        try {

            HelperFB.getInstance(ClubApplication.getContext()).exportDump(list);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a positive offline id and network. When the form reports at least one question, its
     * questions are rebuilt from the answers stored separately. The answer list is turned into a
     * string with ListQuestionAnswerConverter and read back as a Question list with
     * ListQuestionConverter.
     */
    private void syncQuestionFormOffline(QuestionForm data) {
        if (data != null && data.getIdPedidoOffline() > 0
                && ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {

            if (data.getNumberQuestions() > 0) {
                String strQuestions = ListQuestionAnswerConverter.toString(
                        mQuestionAnswerRepository.getQuestionsAnswersForSync(data.getIdPedidoOffline()));
                data.setQuestions(ListQuestionConverter.toObject(strQuestions));
            }

            // The session decides whether this offline order may sync now. When it refuses, the
            // method returns without events and without stopForeground.
            if (mHelperSession.canSynchronizeByOrder(data.getIdPedidoOffline())) {
                // LocalEvent 3 is posted before any encoding or upload, so subscribers learn the
                // order is being sent before its outcome is known.
                EventBus.getDefault().postSticky(new LocalEvent(3, data.getIdPedidoOffline(), null));
                try {
                    if (data.getQuestions() != null) {
                        List<Question> listBreak = new ArrayList<>();
                        List<QuestionFile> listFiles = new ArrayList<>();
                        for (Question aux : data.getQuestions()) {
                            if (aux != null && aux.getFiles() != null) {
                                List<QuestionFile> list = new ArrayList<>();
                                for (QuestionFile objFile : aux.getFiles()) {
                                    // Files already marked uploaded are skipped, and files whose
                                    // path no longer exists on disk are dropped from the rebuilt
                                    // list.
                                    if (objFile != null && objFile.getPath() != null
                                            && !objFile.isUploaded()) {
                                        File imgFile = new File(objFile.getPath());
                                        if (imgFile.exists()) {
                                            Uri uri = Uri.fromFile(imgFile);
                                            String strFile = ActivityUtils.encodeImage(
                                                    ClubApplication.getContext(), uri);
                                            objFile.setUploaded(true);
                                            if (strFile.length() < 25) {
                                                objFile.setUploaded(false);
                                            }
                                            objFile.setFile(strFile);
                                            listFiles.add(objFile);
                                            list.add(objFile);
                                        }
                                    }
                                }
                                if (list.size() > 0) {
                                    aux.setFiles(list);
                                }
                                listBreak.add(aux);
                            }
                        }
                        if (listBreak.size() > 0) {
                            data.setQuestions(listBreak);
                        }
                        // The session GPS location is attached when it exists, and the app version
                        // and device model are always attached, before the form is wrapped and
                        // sent.
                        if (mHelperSession.getLocationGPS() != null) {
                            data.setGeoLocationSync(mHelperSession.getLocationGPS());
                        }
                        data.setVersionAppSync(ActivityUtils.getAppVersionNameAndrCode(ClubApplication.getContext()));
                        data.setDispositivo(ActivityUtils.getModelDevice());

                        // The new order form and the questionnaire are wrapped together. The same
                        // object is serialised for the debug payload and then uploaded.
                        ChecklistOffline form = new ChecklistOffline(data.getNovoPedidoForm(), data);

                        SyncSendToFB(mGson.toJson(form), "syncQuestionFormOffline");

                        ChecklistOffline checklistOffline = questionFormRepository.uploadFormOffline(form);

                        // A positive order id in the returned questionnaire means the server
                        // created the order. Only then are image files deleted, the plate OCR
                        // model sent with that new order id, and the local form and its stored
                        // answers removed.
                        if (checklistOffline.getQuestionario().getOrderId() > 0) {
                            if (listFiles.size() > 0) {
                                for (QuestionFile objFile : listFiles) {
                                    if (objFile.isUploaded()) {
                                        ActivityUtils.deleteFile(objFile.getPath());
                                        ActivityUtils.scanFile(objFile.getPath());
                                    }
                                }
                            }
                            if (data.getPlateOcr() != null) {
                                data.getPlateOcr().setOrderId(checklistOffline.getQuestionario().getOrderId());
                                sendOcrModelFB(data.getPlateOcr());
                            }
                            questionFormRepository.deleteFormByOrderOffline(data.getIdPedidoOffline());
                            mQuestionAnswerRepository.deleteQuestionsAnswerByOrderOffline(data.getIdPedidoOffline());
                            // A non-null API message turns success into LocalEvent 1 with that
                            // message. Without one, SyncEvent 4 and LocalEvents 2 and 10 are
                            // posted. The local data has already been deleted in both cases.
                            if (checklistOffline.getQuestionario().getApiMessage() != null) {
                                String message = checklistOffline.getQuestionario().getApiMessage();
                                EventBus.getDefault().postSticky(new LocalEvent(1, data.getIdPedidoOffline(), message));
                            } else {
                                EventBus.getDefault().postSticky(new SyncEvent(4, data.getIdPedidoOffline(),null));
                                EventBus.getDefault().postSticky(new LocalEvent(2, data.getIdPedidoOffline(), null));
                                EventBus.getDefault().postSticky(new LocalEvent(10, data.getIdPedidoOffline(), null));
                            }
                        } else {
                            // When the server returns no order id, the local form, answers and
                            // images are all kept for a later retry; only an API message, if
                            // present, is forwarded.
                            if (checklistOffline.getQuestionario().getApiMessage() != null) {
                                String message = checklistOffline.getQuestionario().getApiMessage();
                                EventBus.getDefault().postSticky(new LocalEvent(1, data.getIdPedidoOffline(), message));
                            }
                            stopForeground(true);
                        }
                    }
                } catch (NoInternetException e) {
                    e.printStackTrace();
                    // Every failure posts LocalEvent 1 and SyncEvent 1 carrying the message. A
                    // missing connection uses the label_no_connectivity resource text as that
                    // message.
                    EventBus.getDefault().postSticky(new LocalEvent(1, data.getIdPedidoOffline(), ClubApplication.getContext().getString(R.string.label_no_connectivity)));
                    EventBus.getDefault().postSticky(new SyncEvent(1, data.getIdPedidoOffline(), ClubApplication.getContext().getString(R.string.label_no_connectivity)));
                    PartnerFB.reportCrash(ClubApplication.getContext().getString(R.string.label_no_connectivity));
                    stopForeground(true);
                } catch (RemoteCustomException e) {
                    e.printStackTrace();
                    EventBus.getDefault().postSticky(new LocalEvent(1, data.getIdPedidoOffline(), e.getMessage()));
                    EventBus.getDefault().postSticky(new SyncEvent(1, data.getIdPedidoOffline(), e.getMessage()));
                    PartnerFB.reportCrash(e.getMessage());
                    stopForeground(true);
                } catch (Exception e) {
                    e.printStackTrace();
                    String message = e.getMessage();
                    EventBus.getDefault().postSticky(new LocalEvent(1, data.getIdPedidoOffline(), message));
                    EventBus.getDefault().postSticky(new SyncEvent(1, data.getIdPedidoOffline(), message));
                    // Only the generic catch also posts SyncEvent 4 after the error events.
                    EventBus.getDefault().postSticky(new SyncEvent(4, data.getIdPedidoOffline(),null));
                    PartnerFB.reportCrash(message);
                    stopForeground(true);
                }
            }
        }
    }

    /**
     * Runs only when the model has a file with a non-empty path that exists on disk. The image is
     * uploaded with TransferUtilityAWS to the public-files bucket under the plates key. On finish,
     * the returned path is stored in the model and sent through LicencePlatesFB, and the local
     * file is deleted. On cancel, the local file is deleted as well.
     */
    private void sendOcrModelFB(PlateOcrModel plateOcrModel) {
        if (plateOcrModel != null && plateOcrModel.getFile() != null
                && !plateOcrModel.getFile().getPath().isEmpty()) {
            try {
                File file = new File(plateOcrModel.getFile().getPath());
                if (file.exists()) {
                    TransferUtilityAWS transferUtilityAWS = new TransferUtilityAWS();
                    transferUtilityAWS.uploadWithTransferUtility(EntityEvent.BUCKET_PUBLIC_FILES, EntityEvent.PLATES,
                            plateOcrModel.getFile().getPath(), new TransferUtilityAWS.TransferUploadAWSInterator() {
                                @Override
                                public void onFinishTransfer(String awspath) {
                                    plateOcrModel.setImagePath(awspath);
                                    LicencePlatesFB.getInstance(ClubApplication.getContext()).sendPlateModel(plateOcrModel);
                                    ActivityUtils.deleteFile(plateOcrModel.getFile().getPath());
                                }

                                @Override
                                public void onCancelTransfer(String state) {
                                    ActivityUtils.deleteFile(plateOcrModel.getFile().getPath());
                                }
                            });

                }
            } catch (Exception e) {
                PartnerFB.reportCrash(e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Loads the raw record for the order. In the callback it first uploads the record's payment
     * authorization code, or null when there is no record, and then runs syncRecord with the same
     * record and form.
     */
    private void initRecordSync(QuestionForm data) {
        try {
            if (data != null) {
                pedidosRepository.getRecordRaw(data.getOrderId(), new PedidosDataSource.IRecordCallback() {
                    @Override
                    public void onSuccess(Record obj) {
                        pedidosRepository.uploadPaymentCode(data.getOrderId(), obj != null ? obj.getPaymentAythorizationCode() : null);
                        syncRecord(obj, data);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(".OrderId: " + data.getOrderId() + " " + e.getMessage());
            stopForeground(true);
        }
    }

    /**
     * Without network the method only calls stopForeground. Otherwise it posts LocalEvent 3,
     * inlines every image not yet uploaded, attaches location, version and device, uploads the
     * form by order id, and on a response cleans up files and updates both the auction and the
     * order status.
     */
    private void syncRecord(Record obj, QuestionForm data) {
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            EventBus.getDefault().postSticky(new LocalEvent(3, data.getOrderId(), null));
            try {
                if (data.getQuestions() != null) {
                    List<Question> listBreak = new ArrayList<>();
                    List<QuestionFile> listFiles = new ArrayList<>();
                    for (Question aux : data.getQuestions()) {
                        if (aux != null && aux.getFiles() != null) {
                            List<QuestionFile> list = new ArrayList<>();
                            for (QuestionFile objFile : aux.getFiles()) {
                                if (objFile != null && objFile.getPath() != null
                                        && !objFile.isUploaded()) {
                                    File imgFile = new File(objFile.getPath());
                                    if (imgFile.exists()) {
                                        Uri uri = Uri.fromFile(imgFile);
                                        String strFile = ActivityUtils.encodeImage(
                                                ClubApplication.getContext(), uri);
                                        // Here the uploaded flag is set in one branch. An encoding
                                        // of 24 characters or fewer stays not uploaded, so that
                                        // image is kept on disk after a successful upload.
                                        if (strFile.length() < 25) {
                                            objFile.setUploaded(false);
                                        } else {
                                            objFile.setUploaded(true);
                                        }
                                        objFile.setFile(strFile);
                                        listFiles.add(objFile);
                                        list.add(objFile);
                                    }
                                }
                            }
                            if (list.size() > 0) {
                                aux.setFiles(list);
                            }
                            listBreak.add(aux);
                        }
                    }
                    if (listBreak.size() > 0) {
                        data.setQuestions(listBreak);
                    }
                    if (mHelperSession.getLocationGPS() != null) {
                        data.setGeoLocationSync(mHelperSession.getLocationGPS());
                    }
                    data.setVersionAppSync(ActivityUtils.getAppVersionNameAndrCode(ClubApplication.getContext()));
                    data.setDispositivo(ActivityUtils.getModelDevice());

                    // The debug payload is sent only when both the instance session and the
                    // HelperSession singleton report the debug flag. A failure is reported and the
                    // upload still goes ahead.
                    if (mHelperSession.getProviderDebug() && data != null) {
                        try {
                            if (HelperSession.getInstance(ClubApplication.getContext()).getProviderDebug()) {
                                HelperFB.getInstance(ClubApplication.getContext()).sendToFB(mGson.toJson(data), TAG, "syncRecord");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            PartnerFB.reportCrash(e.toString());
                        }
                    }

                    QuestionForm response = questionFormRepository.uploadForm(
                            data.getOrderId(), data);
                    // When the returned idPedidoOffline equals 666, the record is saved with
                    // status 6 and the local form is deleted before the common success steps below
                    // run.
                    if (response != null && response.getIdPedidoOffline() == 666) {
                        if (obj != null) {
                            obj.setStatusId(6);
                            pedidosRepository.addRecord(obj);
                        }
                        questionFormRepository.deleteForm(data.getOrderId());
                    }
                    if (response != null) {

                        if (listFiles.size() > 0) {
                            for (QuestionFile objFile : listFiles) {
                                if (objFile.isUploaded()) {
                                    ActivityUtils.deleteFile(objFile.getPath());
                                    ActivityUtils.scanFile(objFile.getPath());
                                }
                            }
                        }
                        // Uses the order id from the response for the auction checklist status,
                        // but the local order id for the record status update.
                        updateLeilaoOS(response.getOrderId());
                        updatePedidiosRecord(data.getOrderId(), obj);
                        EventBus.getDefault().postSticky(new LocalEvent(2, data.getOrderId(), null));
                    } else {
                        stopForeground(true);
                    }
                }
            } catch (NoInternetException e) {
                e.printStackTrace();
                // Each failure posts LocalEvent 1 and SyncEvent 1 with the message and reports the
                // order id. Files and the local form are left untouched.
                EventBus.getDefault().postSticky(new LocalEvent(1, data.getOrderId(), ClubApplication.getContext().getString(R.string.label_no_connectivity)));
                EventBus.getDefault().postSticky(new SyncEvent(1, data.getOrderId(), ClubApplication.getContext().getString(R.string.label_no_connectivity)));
                PartnerFB.reportCrash("OrderId: " + data.getOrderId());
                stopForeground(true);
            } catch (RemoteCustomException e) {
                e.printStackTrace();
                EventBus.getDefault().postSticky(new LocalEvent(1, data.getOrderId(), e.getMessage()));
                EventBus.getDefault().postSticky(new SyncEvent(1, data.getOrderId(), e.getMessage()));
                PartnerFB.reportCrash("OrderId: " + data.getOrderId() + " message: " + e.getMessage());
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
                String message = e.getMessage();
                EventBus.getDefault().postSticky(new LocalEvent(1, data.getOrderId(), message));
                EventBus.getDefault().postSticky(new SyncEvent(1, data.getOrderId(), message));
                PartnerFB.reportCrash("OrderId: " + data.getOrderId() + " message: " + message);
                stopForeground(true);
            }
        } else {
            stopForeground(true);
        }
    }

    /**
     * Runs before the first onHandleIntent, which is why the handlers can rely on mHelperSession
     * being set. It also meets the startForeground requirement that startForegroundService places
     * on Android O and later.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        mHelperSession = new HelperSession(ClubApplication.getContext());

        try {
            String id;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                // On Android O and later the notification needs a channel. Creating a channel with
                // an existing id does not add a second channel, so repeated service starts are
                // harmless here.
                id = getString(R.string.default_notification_channel_id);
                NotificationChannel serviceChannel = new NotificationChannel(
                        id,
                        "Car Guru Club",
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                // Clears the channel sound so the sync notification does not play one.
                serviceChannel.setSound(null,null);
                NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
                manager.createNotificationChannel(serviceChannel);

                Notification notification = new NotificationCompat.Builder(this, id)
                        .setContentTitle( getString(R.string.app_name))
                        .setSmallIcon(R.drawable.ic_stat_notification_on)
                        .setContentText( getString(R.string.label_body_synchronization))
                        .build();

                // Both branches use the same notification id, so each start updates the one sync
                // notification instead of adding another.
                startForeground(8466345, notification);

            } else {
                Notification notification = new NotificationCompat.Builder(this)
                        .setContentTitle(getString(R.string.app_name))
                        .setContentText(getString(R.string.label_body_synchronization))
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)
                        .build();

                startForeground(8466345, notification);

            }

        }catch (Exception e){
            // Failures building the notification are only reported. The service keeps running and
            // handles intents even if it never entered the foreground.
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Sets the checklist status of the auction tied to this order to 2 after the checklist upload
     * succeeds.
     */
    private void updateLeilaoOS(int orderId) {
        mLeilaoOSRepository.updateStatusChecklist(orderId, 2);
    }

    /**
     * Without network it only leaves the foreground. With a record it asks the server for status
     * 6: on success the local form is deleted and LocalEvents 4 and 10 are posted, and on failure
     * only LocalEvent 4 is posted and the form is kept. A null record deletes the form and posts
     * SyncEvent 4 and LocalEvent 4 without any server call.
     */
    private void updatePedidiosRecord(int orderId, Record obj) {
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            if (obj != null) {

                pedidosRepository.updateStatus(obj,
                        new PedidosDataSource.StatusCallback() {
                            @Override
                            public int getRequestedStatus() {
                                return 6;
                            }

                            @Override
                            public void onSuccess(Record record) {
                                questionFormRepository.deleteForm(orderId);
                                EventBus.getDefault().postSticky(new LocalEvent(4, orderId, null));
                                EventBus.getDefault().postSticky(new LocalEvent(10, orderId, null));
                                stopForeground(true);
                            }

                            @Override
                            public void onFailure(String message) {
                                EventBus.getDefault().postSticky(new LocalEvent(4, orderId,null));
                                stopForeground(true);
                            }
                        });
            } else {
                questionFormRepository.deleteForm(orderId);
                EventBus.getDefault().postSticky(new SyncEvent(4, orderId,null));
                EventBus.getDefault().postSticky(new LocalEvent(4, orderId,null));
                stopForeground(true);
            }
        } else {
            stopForeground(true);
        }
    }

    /**
     * Without network it returns without calling stopForeground. Otherwise the car list from
     * getCarsByDate is mapped to CarModel rows and saved in one addAllCars call. The date from
     * that callback is stored as the last plate update only after the save succeeds.
     */
    private void SyncCarPlates() {
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            mCarsRepository.getCarsByDate(new CarsDataSource.CarsCallBackByDate() {
                @Override
                public void onSuccess(List<Car> cars, String date) {
                    try {
                        List<CarModel> listEntity = new ArrayList<>();
                        for (Car data : cars) {
                            CarModel aux = new CarModel();
                            aux.setId(data.getId());
                            aux.setIdEmpresa(data.getCompanyId());
                            aux.setPlaca(data.getBoard());
                            // Null and empty strings are both stored as an empty string for model,
                            // color, year and qrcode; the plate and vehicle type are copied as
                            // they are.
                            aux.setModelo(data.getModel() != null && !data.getModel().isEmpty() ? data.getModel() : "");
                            aux.setCor(data.getColor() != null && !data.getColor().isEmpty() ? data.getColor() : "");
                            aux.setAno(data.getYear() != null && !data.getYear().isEmpty() ? data.getYear() : "");
                            aux.setQrcode(data.getQrcode() != null && !data.getQrcode().isEmpty() ? data.getQrcode() : "");
                            aux.setTipoDeVeiculo(data.getTipoDeVeiculo());

                            listEntity.add(aux);
                        }

                        mCarsRepository.addAllCars(listEntity, new CarsDataSource.CarsCallBack() {
                            @Override
                            public void onSuccess(long[] ids) {
                                // Saving the date only inside this success callback means a failed
                                // save leaves the previous date, so the same range is asked for
                                // again next time.
                                mHelperSession.setDateLastUpdatePlates(date);
                                EventBus.getDefault().postSticky(new EntityEvent(7, null));
                                stopForeground(true);
                            }

                            @Override
                            public void onFailure(String message) {
                                stopForeground(true);
                            }
                        }, false);

                    } catch (Exception e) {
                        e.printStackTrace();
                        PartnerFB.reportCrash(e.getMessage());
                        stopForeground(true);
                    }
                }

                @Override
                public void onFailure(Boolean forceUpdate) {
                    // When the failure asks for a forced update, EntityEvent 6 is posted and the
                    // session flag is stored. Every failure leaves the foreground.
                    if (forceUpdate) {
                        EventBus.getDefault().postSticky(new EntityEvent(6, null));
                        mHelperSession.setForceUpdateCars(forceUpdate);
                    }
                    stopForeground(true);
                }
            });
        }
    }

    /**
     * Loads the offline form and runs ALPR on its plate photo, then sets a status. A missing ALPR
     * plate gives FAIL when the OCR candidate plate is empty and NEED_CONFIRM otherwise. An ALPR
     * plate below AlprCandidateCustom.ACCURACY gives NEED_CONFIRM. Any other ALPR plate gives
     * SUCCESS. The result is saved in the session under the offline id and in the form, and
     * stopForeground runs even after an exception.
     */
    private void SyncOcrPlate(int idPedidoOffline) {
        try {
            QuestionForm data = questionFormRepository.getQuestionFormOffline(idPedidoOffline);
            if (data != null && data.getPlateOcr() != null
                    && data.getPlateOcr().getFile() != null
                    && !data.getPlateOcr().getFile().getPath().isEmpty()) {
                PlateOcrModel ocrModel = data.getPlateOcr();
                ocrModel.setAlprCandidate(OcrClass.readAlpr(ocrModel.getFile().getPath()));
                if (ocrModel.getAlprCandidate().getPlate() == null) {
                    if (ocrModel.getOcrCandidate().getPlate().isEmpty()) {
                        ocrModel.setStatus("FAIL");
                    } else {
                        ocrModel.setStatus("NEED_CONFIRM");
                    }
                } else {
                    // The comparison is strict, so a confidence exactly equal to ACCURACY counts
                    // as SUCCESS.
                    if (ocrModel.getAlprCandidate().getConfidence() < AlprCandidateCustom.ACCURACY) {
                        ocrModel.setStatus("NEED_CONFIRM");
                    } else {
                        String plate = ocrModel.getAlprCandidate().getPlate();
                        ocrModel.setStatus("SUCCESS");
                        // On SUCCESS the plate is written into the new order form here, and into
                        // the car of the local record through the callback below.
                        data.getNovoPedidoForm().setPlaca(plate);
                        pedidosRepository.getRecordRawByIdOffline(idPedidoOffline, new PedidosDataSource.IRecordCallback() {
                            @Override
                            public void onSuccess(Record obj) {
                                obj.getCar().setBoard(plate);
                                pedidosRepository.updateRecordLocal(obj);
                            }
                        });
                    }
                }

                // Runs for every status, so FAIL and NEED_CONFIRM results are also stored in the
                // session and in the form.
                mHelperSession.setResultOCR(ocrModel, idPedidoOffline);

                data.setPlateOcr(ocrModel);
                questionFormRepository.updateForm(data);
            }
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
        stopForeground(true);
    }

    /**
     * Sends the auction only when the network is up, the auction is non-null and the session debug
     * flag is set.
     */
    private void sendLeilaoToFB(LeilaoOS data) {
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())
                && data != null) {
            if (mHelperSession.getProviderDebug()) {
                new PartnerFB(ClubApplication.getContext()).sendAuction(data);
            }
        }
    }

    /**
     * Requires the debug flag on both the instance session and the HelperSession singleton. The
     * tag argument names the calling step, and failures are reported instead of thrown so the
     * upload that follows still runs.
     */
    private void SyncSendToFB(String json, String tag) {
        if (mHelperSession.getProviderDebug()) {
            try {
                if (HelperSession.getInstance(ClubApplication.getContext()).getProviderDebug()){
                    HelperFB.getInstance(ClubApplication.getContext()).sendToFB(json, TAG, tag);
                }
            }catch (Exception e){
                PartnerFB.reportCrash(e.toString());
            }
        }
    }

    /**
     * The LocationListener callbacks here and below are empty. Upload location comes from
     * HelperSession.getLocationGPS instead.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public void onLocationChanged(Location location) {
    }

    @Override
    public void onLocationFailed(int failType) {
    }

    @Override
    public void onPermissionGranted(boolean alreadyHadPermission) {
    }

    @Override
    public void onProcessTypeChanged(int processType) {
    }

    /**
     * Leaves the foreground first and then blocks the worker thread for ten seconds, so any queued
     * intents wait behind it.
     */
    private void syncTeste01() {
        stopForeground(true);
        try {
            Log.e(TAG, "Thread.sleep");
            Thread.sleep(10000);
            Log.e(TAG, "Thread.sleep 10000");
        } catch (InterruptedException e) {
            Log.e(TAG, "InterruptedException" );
            // Restores the interrupt flag that the caught InterruptedException cleared, so code
            // later on this thread can still see the interruption.
            Thread.currentThread().interrupt();
        }

    }
}
