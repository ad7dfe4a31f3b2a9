/*
 * Contract for questionnaire form storage: synchronous lookups by form id or offline order id,
 * LiveData queries, inserts and updates, deletes by id, offline order, id list or whole table, and
 * marking forms as submitted.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import java.util.List;

/**
 * Interface QuestionFormDao
 */
public interface QuestionFormDao {

    int deleteForm(int idForm);

    List<QuestionForm> getAllFormsRaw();

    int deleteFormOrderOffline(int idOrderOff);

    /**
     * A LiveData return lets callers observe this form and be told of later changes instead of
     * reading it once.
     */
    LiveData<QuestionForm> getForm(int idForm);

    void insert(QuestionForm questionForm);

    void update(QuestionForm questionForm);

    QuestionForm getQuestionForm(int idForm);

    List<QuestionForm> getFormsRawForSync();

    long updateCallBack(QuestionForm questionForm);

    QuestionForm getFormRaw(int idForm);

    List<QuestionForm> getFormsNotSync(String status);

    int getNumQuestionsForSync();

    /**
     * Same element type as getFormsRawForSync but wrapped in LiveData, so observers receive
     * updated lists.
     */
    LiveData<List<QuestionForm>> getFormsRawForSyncLive();

    /**
     * Observable integer count; observers get a new value whenever the LiveData emits one.
     */
    LiveData<Integer> getCountToSync();

    QuestionForm getQuestionFormOffline(int idForm);

    void updateNumberQuestions(int idQuestionForm, int quantity);

    LiveData<QuestionForm> getFormOffline(int idPO);

    QuestionForm getFormOff(int idPO);

    int deleteQuestionFormsByIds(List<Integer> ids);

    long insertOffline(QuestionForm questionForm);

    void updateOrderId(int idOrderOffline, int idOrder);

    long updateQuestionForm(QuestionForm form);

    int deleteAll();

    void markSubmitted(int idPedido);

    void updateOrderForm(int idPO, NovoPedidoForm pedido);

    void markSubmittedOff(int idOffline);
}
