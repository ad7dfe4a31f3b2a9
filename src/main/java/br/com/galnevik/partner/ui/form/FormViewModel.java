package br.com.galnevik.partner.ui.form;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.AuthRepository;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.PedidosRepository;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.data.source.QuestionFormRepository;

import java.util.List;

/**
 * View model of the checklist forms and of the order records they belong to. Holds no state of
 * its own: the record calls go to PedidosRepository and the form calls to QuestionFormRepository.
 * The methods returning a QuestionForm read the database directly, so they must run off the main
 * thread.
 */
public class FormViewModel extends AndroidViewModel {

    private AuthRepository mAuthRepository;
    private PedidosRepository mPedidosRepository;
    private QuestionFormRepository mQuestionFormRepository;

    public FormViewModel(Application application, AuthRepository authRepository,
                         PedidosRepository pedidosRepository, QuestionFormRepository questionFormRepository) {
        super(application);

        mAuthRepository = authRepository;
        mPedidosRepository = pedidosRepository;
        mQuestionFormRepository = questionFormRepository;
    }

    //region Records

    public LiveData<Record> getRecord(int orderId) {
        return mPedidosRepository.getRecord(orderId);
    }

    public void getRecordRaw(int orderId, PedidosDataSource.IRecordCallback callback) {
        mPedidosRepository.getRecordRaw(orderId, callback);
    }

    public void getRecordRawByIdOffline(int idPedidoOffline, PedidosDataSource.IRecordCallback callback) {
        mPedidosRepository.getRecordRawByIdOffline(idPedidoOffline, callback);
    }

    /**
     * Same lookup as getRecordRawByIdOffline: the record stored under the offline order id.
     */
    public void getRecordByIdOffline(int idPedidoOffline, PedidosDataSource.IRecordCallback callback) {
        mPedidosRepository.getRecordRawByIdOffline(idPedidoOffline, callback);
    }

    public void addRecord(Record record) {
        mPedidosRepository.addRecord(record);
    }

    public void updateRecordLocal(Record record) {
        mPedidosRepository.updateRecordLocal(record);
    }

    public void removeRecordOffline(int idPedidoOffline) {
        mPedidosRepository.removeRecordOffline(idPedidoOffline);
    }

    /**
     * For a form of an existing order: marks the order's record submitted and its form submitted,
     * which queues the form for the sync. The offline counterpart is removeRecordOffline plus
     * updateRecordOfflineAsSubmitted.
     */
    public void updateRecordAsSubmitted(int orderId) {
        mPedidosRepository.updateRecordAsSubmitted(orderId);
        mQuestionFormRepository.updateRecordAsSubmitted(orderId);
    }

    //endregion

    //region Forms

    /**
     * Fetches the order's form from the API and stores it; key, when not null, is the offline
     * order id stamped on the form. Offline, neither callback method is called.
     */
    public void getQuestionFormRemote(QuestionFormDataSource.QuestionFormCallback callback, int orderId, Integer key) {
        mQuestionFormRepository.getQuestionFormRemote(callback, orderId, key);
    }

    public QuestionForm getQuestionFormById(int orderId) {
        return mQuestionFormRepository.getQuestionForm(orderId);
    }

    public QuestionForm getQuestionFormOfflineById(int idPedidoOffline) {
        return mQuestionFormRepository.getQuestionFormOffline(idPedidoOffline);
    }

    public void saveQuestionForm(QuestionForm questionForm) {
        mQuestionFormRepository.updateForm(questionForm);
    }

    /**
     * Saves the form and then calls back with the stored id plus nextStep and typeFunction (a
     * QuestionFormDataSource.ITypeFunction value), which tell the caller what to do next.
     */
    public void saveQuestionFormCallback(QuestionFormDataSource.QuestionFormUpdateCallback callback,
                                         QuestionForm questionForm, int nextStep, int typeFunction) {
        mQuestionFormRepository.uploadQuestionForm(callback, questionForm, nextStep, typeFunction);
    }

    public void updateRecordOfflineAsSubmitted(int idPedidoOffline) {
        mQuestionFormRepository.updateRecordOfflineAsSubmitted(idPedidoOffline);
    }

    public void deleteQuestion(int orderId) {
        mQuestionFormRepository.deleteForm(orderId);
    }

    public void deleteQuestionByOrderOffline(int idPedidoOffline) {
        mQuestionFormRepository.deleteFormByOrderOffline(idPedidoOffline);
    }

    /**
     * The forms waiting to be sent, observed by the dashboard for its counter.
     */
    public LiveData<List<QuestionForm>> getQuantityToSync() {
        return mQuestionFormRepository.getFormsRawForSyncLive();
    }

    //endregion
}
