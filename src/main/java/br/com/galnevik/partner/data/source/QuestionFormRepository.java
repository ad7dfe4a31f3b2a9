/*
 * Moves questionnaire forms between a remote source and a local store, choosing the remote side
 * only when ActivityUtils reports a connection. Reads and writes of stored forms go straight to
 * the local source. Fetches and uploads fail offline, either with a -1 callback or with a
 * NoInternetException. A form fetched remotely gets a provider id and is saved locally through
 * createForm, and a 204 failure stores a placeholder form marked as already filled. One shared
 * instance is built by getInstance and cleared by destroyInstance.
 */
package br.com.galnevik.partner.data.source;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.exception.NoInternetException;
import br.com.galnevik.partner.custom.exception.RemoteCustomException;
import br.com.galnevik.partner.data.PhotoRequestModel;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.AppExecutors;

import com.google.common.base.Preconditions;
import com.google.gson.Gson;

import java.util.List;

public class QuestionFormRepository implements QuestionFormDataSource {

    private String TAG = getClass().getSimpleName();
    /**
     * Shared instance. It is volatile so that the unlocked read in getInstance sees a fully built
     * object.
     */
    private static volatile QuestionFormRepository _INSTANCE = null;
    private static Gson mGson = new Gson();
    private int idPedidoOffline;

    /*Objetos com acesso à fontes de dados*/
    private final QuestionFormDataSource mRemoteDataSource;
    private final QuestionFormDataSource mLocalDataSource;

    private AppExecutors mAppExecutors;

    /**
     * Both data sources are required: Preconditions.checkNotNull throws NullPointerException on
     * null, so wrong wiring fails at construction rather than at first use.
     */
    private QuestionFormRepository(@NonNull AppExecutors appExecutors, @NonNull QuestionFormDataSource mRemoteDataSource, @NonNull QuestionFormDataSource mLocalDataSource) {
        this.mRemoteDataSource = Preconditions.checkNotNull(mRemoteDataSource);
        this.mLocalDataSource = Preconditions.checkNotNull(mLocalDataSource);
        this.mAppExecutors = appExecutors;
    }

    /**
     * Double-checked locking builds the instance once. After that the arguments are ignored, so a
     * later call with other sources still gets the first ones.
     */
    public static QuestionFormRepository getInstance(@NonNull AppExecutors appExecutors, @NonNull QuestionFormDataSource mQuestionFormRemoteDataSource, @NonNull QuestionFormDataSource mQuestionFormLocalDataSource) {
        if (_INSTANCE == null) {
            synchronized (QuestionFormRepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new QuestionFormRepository(appExecutors, mQuestionFormRemoteDataSource, mQuestionFormLocalDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Clears the shared instance so the next getInstance call builds a new repository from the
     * sources it is given.
     */
    public static void destroyInstance() {
        _INSTANCE = null;
    }

    /*Obtem os dados da API*/
    @Override
    public void fetchForm(@NonNull QuestionFormCallback questionFormCallback, int orderId) {
        // Offline, the remote source is not called, and the caller gets onFailure with code -1 and
        // the no-connectivity text.
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            mRemoteDataSource.fetchForm(questionFormCallback, orderId);
        } else {
            questionFormCallback.onFailure(-1, ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }
    }

    @Override
    public void getQuestionFormRemote(QuestionFormCallback questionFormCallback,
                                      int orderId,
                                      final Integer key) {
        // Fetches remotely, saves the result locally and then reports it. Unlike fetchForm, when
        // offline no call is made, and the callback receives neither onSuccess nor onFailure.
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            mRemoteDataSource.fetchForm(new QuestionFormCallback() {
                @Override
                public void onSuccess(QuestionForm form) {
                    if (form != null) {
                        // The provider id comes from the value stored in HelperSession. A non-null
                        // key ties the form to an order created offline.
                        form.setProviderId(HelperSession.getInstance(ClubApplication.getContext()).getProviderIdSP());
                        if (key != null)
                            form.setIdPedidoOffline(key);
                        // The local save is issued before onSuccess, so the caller is notified
                        // only after the form has been handed to the local source.
                        createForm(form);
                        questionFormCallback.onSuccess(form);
                    } else {
                        // A successful response that carries no form is reported as failure code
                        // 200 with the checklist-filled message.
                        questionFormCallback.onFailure(200, ClubApplication.getContext().getString(R.string.label_checklist_filled));
                    }
                }

                @Override
                public void onFailure(int codeErro, String messageError) {
                    // Placeholder form keyed by the order id, with apiSuccess false. It is stored
                    // only in the 204 case below.
                    QuestionForm questionForm = new QuestionForm();
                    questionForm.setApiSuccess(false);
                    questionForm.setId(getOrderId());
                    questionForm.setOrderId(getOrderId());

                    String msgErro = messageError;
                    // Maps codes to messages: 404 means no questions, 204 means already filled,
                    // 500 sends a null message, and any other code keeps the remote message.
                    // Example: orderId 57 failing with 204 stores a form with id 57, orderId 57,
                    // apiSuccess false and the filled message, then reports 204 with that message.
                    if (codeErro == 404) {
                        msgErro = ClubApplication.getContext().getString(R.string.label_checklist_without_questions);
                    } else if (codeErro == 204) {
                        msgErro = ClubApplication.getContext().getString(R.string.label_checklist_filled);
                        questionForm.setApiMessage(msgErro);
                        mLocalDataSource.updateForm(questionForm);
                    } else if (codeErro == 500) {
                        msgErro = null;
                    }
                    questionFormCallback.onFailure(codeErro, msgErro);
                }

                @Override
                public int getOrderId() {
                    return orderId;
                }
            }, orderId);
        }
    }

    @Override
    public LiveData<QuestionForm> getForm(final int orderId) {
        /*Executar em uma nova thread*/
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                // Fetches remotely only when no form for this order exists locally and a
                // connection is available. Otherwise the background task ends here.
                if (getQuestionForm(orderId) == null) {
                    if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
                        mRemoteDataSource.fetchForm(new QuestionFormCallback() {
                            @Override
                            public void onSuccess(QuestionForm form) {
                                if (form == null) {
                                    return;
                                }
                                // Here the provider id comes from the application's current user,
                                // not from HelperSession as in getQuestionFormRemote.
                                form.setProviderId(ClubApplication.getContext().getUser_2().getProviderId());
                                createForm(form);
                            }

                            @Override
                            public void onFailure(int codeErro, String messageError) {
                                QuestionForm questionForm = new QuestionForm();
                                questionForm.setApiSuccess(false);
                                questionForm.setId(getOrderId());
                                questionForm.setOrderId(getOrderId());
                                // Only a 204 writes anything: the already-filled placeholder goes
                                // to the local source. Other failure codes change nothing.
                                if (codeErro == 204) {
                                    questionForm.setApiMessage(ClubApplication.getContext().getString(R.string.label_checklist_filled));
                                    mLocalDataSource.updateForm(questionForm);
                                }
                            }

                            @Override
                            public int getOrderId() {
                                return orderId;
                            }
                        }, orderId);
                    }
                }
            }
        });

        return mLocalDataSource.getForm(orderId);
    }

    /**
     * From here to the end of the class every method goes to the local source, except uploadForm,
     * uploadFormOffline and uploadImage, which check connectivity and call the remote source.
     */
    @Override
    public LiveData<QuestionForm> getFormOffline(int orderId) {
        return mLocalDataSource.getFormOffline(orderId);
    }

    @Override
    public List<QuestionForm> getFormsRawForSync() {
        return mLocalDataSource.getFormsRawForSync();
    }

    @Override
    public List<QuestionForm> getFormsNotSync(String cd_usuario) {
        return mLocalDataSource.getFormsNotSync(cd_usuario);
    }

    @Override
    public void getFormsRawAsync(QuestionFormListCallback callback) {
        mLocalDataSource.getFormsRawAsync(callback);
    }

    @Override
    public LiveData<List<QuestionForm>> getFormsRawForSyncLive() {
        return mLocalDataSource.getFormsRawForSyncLive();
    }

    @Override
    public void getQuestionsForSync(QtdQuestionFormToSyncBack qtdQuestionFormToSyncBack) {
        mLocalDataSource.getQuestionsForSync(qtdQuestionFormToSyncBack);
    }

    /**
     * Synchronous local lookup. getForm calls it from the disk executor thread to decide whether a
     * remote fetch is needed.
     */
    @Override
    public QuestionForm getQuestionForm(int orderId) {
        return mLocalDataSource.getQuestionForm(orderId);

    }

    @Override
    public QuestionForm getQuestionFormOffline(int idPedidoOffline) {
        return mLocalDataSource.getQuestionFormOffline(idPedidoOffline);
    }

    @Override
    public void getQuestionFormOffline(QuestionFormByIdCallback questionFormByIdCallback, int entityId) {
        mLocalDataSource.getQuestionFormOffline(questionFormByIdCallback, entityId);
    }

    @Override
    public void updateForm(QuestionForm questionForm) {
        mLocalDataSource.updateForm(questionForm);
    }

    @Override
    public void createForm(QuestionForm questionForm) {
        mLocalDataSource.createForm(questionForm);
    }


    @Override
    public QuestionForm uploadForm(int orderId, QuestionForm questionForm) throws RemoteCustomException, NoInternetException {
        // Only a non-null remote result marks the local record submitted, keyed by orderId. A null
        // result leaves the record as it is and is returned to the caller. Offline,
        // NoInternetException is thrown before any remote call.
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            QuestionForm questionFormVM = mRemoteDataSource.uploadForm(orderId, questionForm);
            if (questionFormVM != null) {
                updateRecordAsSubmitted(orderId);
            }
            return questionFormVM;
        } else {
            throw new NoInternetException(ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }
    }

    /**
     * Goes to the local source. No network check or remote call happens here.
     */
    @Override
    public void uploadQuestionForm(QuestionFormUpdateCallback callback, QuestionForm questionFormVM, int orderId, int idPedidoOffline) {
        mLocalDataSource.uploadQuestionForm(callback, questionFormVM, orderId, idPedidoOffline);
    }

    @Override
    public ChecklistOffline uploadFormOffline(ChecklistOffline checklistOffline) throws RemoteCustomException, NoInternetException {

        // Passes the offline checklist to the remote source as is. Unlike uploadForm, no local
        // record is updated afterwards.
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            return mRemoteDataSource.uploadFormOffline(checklistOffline);
        } else {
            throw new NoInternetException(ClubApplication.getContext().getString(R.string.label_no_connectivity));

        }
    }

    @Override
    public PhotoRequestModel uploadImage(String arquivo, PhotoRequestModel photoRequestModel) throws RemoteCustomException, NoInternetException {

        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            // Uploads the file named by arquivo together with its request model. Offline, it
            // throws NoInternetException with the no-connectivity text.
            return mRemoteDataSource.uploadImage(arquivo, photoRequestModel);
        } else {
            throw new NoInternetException(ClubApplication.getContext().getString(R.string.label_no_connectivity));

        }
    }

    @Override
    public void updateRecordAsCompleted(int questionFormId) {
        mLocalDataSource.updateRecordAsCompleted(questionFormId);
    }

    @Override
    public void deleteForm(int entityId) {
        mLocalDataSource.deleteForm(entityId);
    }

    @Override
    public void updateRecordAsSubmitted(int questionFormId) {
        mLocalDataSource.updateRecordAsSubmitted(questionFormId);
    }

    @Override
    public void updateRecordOfflineAsSubmitted(int entityId) {
        mLocalDataSource.updateRecordOfflineAsSubmitted(entityId);
    }

    @Override
    public void updateQuestionFormOrderId(int idPedidoOffline, int finalOrderId) {
        mLocalDataSource.updateQuestionFormOrderId(idPedidoOffline, finalOrderId);
    }

    @Override
    public void deleteFormByOrderOffline(int entityId) {
        mLocalDataSource.deleteFormByOrderOffline(entityId);

    }

    @Override
    public void updateOrderForm(int provisorioId, NovoPedidoForm novoPedidoForm) {
        mLocalDataSource.updateOrderForm(provisorioId, novoPedidoForm);
    }

    @Override
    public void removeAllQuestionForm() {
        mLocalDataSource.removeAllQuestionForm();
    }

    @Override
    public LiveData<Integer> getCountToSync() {
        return mLocalDataSource.getCountToSync();
    }
}
