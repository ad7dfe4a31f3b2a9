/*
 * Declares storage and transfer of question forms tied to orders: creating, updating, fetching,
 * deleting and uploading forms, along with images and offline checklists. Many lookups come in
 * online and offline variants. Results come back in three ways: directly as return values, as
 * LiveData for observers, or through the small callback interfaces nested here. A group of sync
 * methods lists forms not yet synchronized, counts them and marks order records as submitted or
 * completed.
 */
package br.com.galnevik.partner.data.source;

import android.graphics.Bitmap;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.PhotoRequestModel;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import java.util.List;

public interface QuestionFormDataSource {

    /**
     * Besides the form, getOrderId lets the data source ask which order a request belongs to, and
     * onFailure carries an int type alongside the message.
     */
    interface QuestionFormCallback {
        void onSuccess(QuestionForm questionForm);
        void onFailure(int type, String erroMessage);
        int getOrderId();
    }

    interface QuestionFormByIdCallback {
        void onSuccess(QuestionForm questionForm);
    }

    interface ReadQrCodeCallback {
        void onCodeSelected(String qrcode);
    }

    interface SignedCallback {
        void onSignedSelected(Bitmap signature);
    }

    /**
     * getId maps a questionId to an int id for the caller, alongside the selected image path and
     * question code.
     */
    interface ImageSelectionCallback {
        void onImageSelected(String path, String questionCode);
        int getId(int questionId);
    }

    /**
     * Interface fields are implicitly public static final, so these four constants, numbered 1 to
     * 4, act as shared codes for the form action being requested.
     */
    interface ITypeFunction {
        int PREVIEW = 1;
        int SAVE_QUESTION = 2;
        int SAVE_QUESTION_AND_NEXT = 3;
        int COMPLETED_QUESTIONFORM = 4;
    }

    interface QuestionFormUpdateCallback {
        void onSuccess(long questionFormId, int questionId, int answerId);
    }

    interface QtdQuestionFormToSyncBack {
        void success(int count);
    }

    interface QuestionFormListCallback {
        void onLoad(List<QuestionForm> questionForms);
    }

    void createForm(QuestionForm question);

    void updateForm(QuestionForm question);

    void fetchForm(QuestionFormCallback cb, int orderId);

    void updateQuestionFormOrderId(int ticketId, int questionFormId);

    void updateOrderForm(int questionId, NovoPedidoForm orderForm);

    void getFormsRawAsync(QuestionFormListCallback cb);

    QuestionForm getQuestionForm(int orderId);

    /**
     * Overloaded: this version returns the form directly, while the next one delivers it through
     * QuestionFormByIdCallback.
     */
    QuestionForm getQuestionFormOffline(int orderId);

    void getQuestionFormOffline(QuestionFormByIdCallback cb, int id);

    /**
     * The type parameter is a boxed Integer, so callers may pass null here, unlike the int ids
     * used elsewhere.
     */
    void getQuestionFormRemote(QuestionFormCallback cb, int questionFormId, Integer type);

    LiveData<QuestionForm> getFormOffline(int id);

    LiveData<QuestionForm> getForm(int id);

    List<QuestionForm> getFormsNotSync(String orderCode);

    void deleteFormByOrderOffline(int orderId);

    void deleteForm(int orderId);

    QuestionForm uploadForm(int questionFormId, QuestionForm form);

    List<QuestionForm> getFormsRawForSync();

    LiveData<List<QuestionForm>> getFormsRawForSyncLive();

    void uploadQuestionForm(QuestionFormUpdateCallback cb, QuestionForm questionForm, int questionFormId, int orderId);

    void removeAllQuestionForm();

    ChecklistOffline uploadFormOffline(ChecklistOffline checklist);

    PhotoRequestModel uploadImage(String path, PhotoRequestModel photo);

    LiveData<Integer> getCountToSync();

    void getQuestionsForSync(QtdQuestionFormToSyncBack cb);

    void updateRecordAsSubmitted(int orderId);

    void updateRecordAsCompleted(int orderId);

    void updateRecordOfflineAsSubmitted(int orderId);
}
