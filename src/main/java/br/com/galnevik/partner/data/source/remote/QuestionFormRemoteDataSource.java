/*
 * Sends question forms, offline checklists and checklist photos to the backend through the
 * Retrofit service from APIBuilder, and fetches single forms from it. Each request carries the
 * main token read from HelperSession at the time of the call. fetchForm is asynchronous and
 * answers through a QuestionFormCallback. uploadForm, uploadImage and uploadFormOffline block on
 * execute() and so must run off the Android main thread; they return the updated model or throw an
 * unchecked exception. JsonObject replies are read through their Success, Result, StatusCode and
 * Message fields, using one Gson shared by every instance, and the remaining interface methods
 * here return null or do nothing.
 */
package br.com.galnevik.partner.data.source.remote;

import android.net.Uri;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.exception.RemoteCustomException;
import br.com.galnevik.partner.data.PhotoRequestModel;
import br.com.galnevik.partner.data.PhotoResponseModel;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.ResultAPI;
import br.com.galnevik.partner.data.source.ChecklistOffline;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;
import br.com.galnevik.partner.util.ActivityUtils;

import com.amazonaws.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionFormRemoteDataSource implements QuestionFormDataSource {

    /**
     * Created on the first getInstance call and returned to every later caller.
     */
    private static QuestionFormRemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;
    private static Gson gson = new Gson();

    /**
     * Private, so instances only come from getInstance; the session helper is kept, but the token
     * is read from it on each request rather than stored here.
     */
    private QuestionFormRemoteDataSource(){
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static QuestionFormRemoteDataSource getInstance(){
        if(_INSTANCE == null)
            _INSTANCE = new QuestionFormRemoteDataSource();

        return _INSTANCE;
    }

    @Override
    public void removeAllQuestionForm() {
    }

    @Override
    public void getFormsRawAsync(QuestionFormListCallback callback) {

    }

    @Override
    public List<QuestionForm> getFormsRawForSync() {
        return null;
    }

    @Override
    public LiveData<List<QuestionForm>> getFormsRawForSyncLive() {
        return null;
    }

    @Override
    public LiveData<Integer> getCountToSync() {
        return null;
    }

    @Override
    public QuestionForm getQuestionForm(int month) {
        return null;
    }

    @Override
    public QuestionForm getQuestionFormOffline(int month) {
        return null;
    }

    @Override
    public void updateForm(QuestionForm form) {

    }

    @Override
    public void createForm(QuestionForm form) {

    }

    @Override
    public void deleteForm(int month) {

    }

    /**
     * Fetches one form by id; a form built from the reply takes its order id from
     * callback.getOrderId(), not from the response.
     */
    @Override
    public void fetchForm(QuestionFormCallback callback, int id) {
        // A blank or null token skips the request and fails at once with code 0 and a fixed
        // user-facing message; this if covers the whole chained enqueue expression.
        if(!StringUtils.isBlank(mHelperSession.getMainToken()))
        APIBuilder.getBuilder().getService()
                .getQuestionForm(ClubApplication.getContext().getString(R.string.api_fetch_question_form),
                        mHelperSession.getMainToken(),
                        "application/json", id)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // Retrofit leaves body() null for non-2xx replies, so this needs a 2xx
                        // reply whose JSON has Success true; Success false or absent goes to
                        // onFailure with the HTTP code and status message.
                        if(response.body() != null && response.isSuccessful() &&
                                response.body().get("Success") != null && response.body().get("Success").getAsBoolean()) {
                            // A 204 is handled as a failure even when Success is true, passing 204
                            // and the status message.
                            if(response.code() == 204)
                                callback.onFailure(response.code(), response.message());
                            else {
                                // Gson returns null when Result is absent, and that null is still
                                // passed to onSuccess.
                                QuestionForm form = gson.fromJson(response.body().get("Result"), QuestionForm.class);
                                if(form != null)
                                    form.setOrderId(callback.getOrderId());
                                callback.onSuccess(form);
                            }
                    }
                        else
                            callback.onFailure(response.code(), response.message());
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // Transport errors such as no connection report code 0 and the throwable's
                        // message, which may be null.
                        callback.onFailure(0, t.getMessage());
                    }
                });
        else
            callback.onFailure(0, "Não foi possível realizar a operação. Por favor, tente novamente mais tarde");
    }

    @Override
    public void getQuestionFormRemote(QuestionFormCallback callback, int id, Integer itemId) {

    }

    @Override
    public void getQuestionFormOffline(QuestionFormByIdCallback callback, int id) {

    }

    /**
     * Posts the form with the session token; Success true returns the same form unchanged, a body
     * StatusCode of 409 returns it with its offline order id set to 666, and anything else throws
     * RemoteCustomException, unchecked since this method declares no throws clause.
     */
    @Override
    public QuestionForm uploadForm(int token, QuestionForm form) {
        final Call<JsonObject> call = APIBuilder.getBuilder().getService().postQuestionForm(ClubApplication.getContext().getString(R.string.api_post_question_form),
                mHelperSession.getMainToken(), "application/json", "application/json", form);

        Response<JsonObject> response;
        try{
            response = call.execute();
            if(response.isSuccessful() && response.body() != null && response.body().get("Success") != null && response.body().get("Success").getAsBoolean()){
                return form;
            }else if(response.body() != null && response.body().get("StatusCode") != null &&
                    Integer.parseInt(response.body().get("StatusCode").toString()) == 409){
                form.setIdPedidoOffline(666);
                return form;
            }else if(response.body() != null && response.body().get("Message") != null)
                throw new RemoteCustomException(response.code(), response.body().get("Message").getAsString());
            // Reached when there is no body or no Message; for example an HTTP 500 has a null body
            // in Retrofit, giving RemoteCustomException(500, null).
            throw new RemoteCustomException(response.code(), null);
        }catch(IOException e){
            // IOException means no reply arrived; it is printed, reported through PartnerFB and
            // turned into code -1 with the no-connectivity label.
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
            throw new RemoteCustomException(-1, ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }
    }

    /**
     * Reads the image file whose path arrives as token, Base64-encodes it, posts it with the
     * session token and returns the server's thumbnail model. The outer catch wraps every failure,
     * including the RemoteCustomException thrown inside the try, into a plain RuntimeException
     * carrying only the message.
     */
    @Override
    public PhotoRequestModel uploadImage(String token, PhotoRequestModel imageUpload) {
        try{
            File file = new File(token);
            // A missing file is reported with its path and stops before any encoding or network
            // work.
            if(!file.exists()) {
                PartnerFB.reportCrash(token);
                throw new RuntimeException("");
            }

            Uri uri = Uri.fromFile(file);
            String imageBase64 = ActivityUtils.encodeImage(ClubApplication.getContext(), uri);
            // trim() makes whitespace-only output count as empty, so it is refused like an empty
            // string.
            if(imageBase64.trim().isEmpty()) {
                PartnerFB.reportCrash(imageBase64);
                throw new RuntimeException("");
            }

            imageUpload.setPhoto(imageBase64);

            // Uploads para a API
            Call<PhotoResponseModel> uploadImage = APIBuilder.getBuilder().getService().uploadImage(
                    ClubApplication.getContext().getString(R.string.api_upload_image),
                    mHelperSession.getMainToken(), "application/json", "application/json", imageUpload
            );

            // Blocking request; its reply is checked below.
            Response<PhotoResponseModel> response = uploadImage.execute();
            PhotoResponseModel result = response.body();

            // On success the source file is deleted first, the Base64 copy is cleared from both
            // the request and the thumbnail, and the thumbnail takes the request's path. A 2xx
            // reply with no body makes result null, and the exception from isApiSuccess() is
            // handled by the outer catch like any other error.
            if(response.isSuccessful() && result.isApiSuccess()) {
                ActivityUtils.deleteFile(token);
                imageUpload.setPhoto(null);
                result.getThumbnail().setPhoto(null);
                result.getThumbnail().setPath(imageUpload.getPath());
                return result.getThumbnail();
            }else {
                // The status message is reported and thrown with code -1, then rewrapped by the
                // outer catch.
                if(response.message() != null){
                    PartnerFB.reportCrash(response.message());
                    throw new RemoteCustomException(-1, response.message());
                }else{
                    PartnerFB.reportCrash(response.toString());
                    throw new RuntimeException("");
                }
            }

        }catch (Exception e) {
            // The original exception is printed and reported, but the new RuntimeException keeps
            // only its message, not the cause.
            PartnerFB.reportCrash(e.getMessage());
            e.printStackTrace();
            throw new RuntimeException(e.getMessage());
        }
    }

    /**
     * Posts an offline checklist synchronously and records known server outcomes in the contained
     * questionnaire's order id instead of throwing.
     */
    @Override
    public ChecklistOffline uploadFormOffline(ChecklistOffline form) {
        final Call<JsonObject> call = APIBuilder.getBuilder().getService().postQuestionFormOffline(ClubApplication.getContext().getString(R.string.api_post_question_form_offline),
                mHelperSession.getMainToken(), "application/json", "application/json", form);

        Response<JsonObject> response;

        // Only the network call is inside this try, so errors while reading the reply below are
        // not turned into RemoteCustomException.
        try {
            response = call.execute();
        }catch(IOException e){
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
            throw new RemoteCustomException(-1, ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }

        // Example: a Result whose getIdPedido() is 1234 stores order id 1234; 0 or a negative
        // value stores 0.
        if(response.isSuccessful() && response.body() != null && response.body().get("Success") != null && response.body().get("Success").getAsBoolean()){
            ResultAPI result = gson.fromJson(response.body().get("Result"), ResultAPI.class);
            if(result.getIdPedido() > 0)
                form.getQuestionario().setOrderId(result.getIdPedido());
            else
                form.getQuestionario().setOrderId(0);

            return form;
        }

        else if(response.body() != null && response.body().get("StatusCode") != null &&
                Integer.parseInt(response.body().get("StatusCode").toString()) == 409){
            // A StatusCode of 409 in the body stores order id 1 together with the server's
            // Message, or null when Message is absent.
            form.getQuestionario().setOrderId(1);
            form.getQuestionario().setApiMessage(response.body().get("Message") != null ? response.body().get("Message").getAsString() : null);
            return form;
        }

        else if(response.body() != null && response.body().get("StatusCode") != null &&
                Integer.parseInt(response.body().get("StatusCode").toString()) == 500){
            // This StatusCode 500 sits inside a 2xx JSON body and returns the form with order id 0
            // and the Message; an HTTP 500 has no body, skips this branch and ends in
            // RemoteCustomException with the HTTP code.
            form.getQuestionario().setOrderId(0);
            form.getQuestionario().setApiMessage(response.body().get("Message") != null ? response.body().get("Message").getAsString() : null);
            return form;
        }

        else
            throw new RemoteCustomException(response.code(), null);
    }

    @Override
    public void uploadQuestionForm(QuestionFormUpdateCallback callback, QuestionForm form, int orderId, int idPedidoOffline) {

    }

    @Override
    public void getQuestionsForSync(QtdQuestionFormToSyncBack callback) {

    }

    @Override
    public void updateQuestionFormOrderId(int orderId, int idPedido) {

    }

    @Override
    public void updateOrderForm(int idPedidoOffline, NovoPedidoForm originalOrder) {

    }

    @Override
    public LiveData<QuestionForm> getFormOffline(int idPedidoOffline) {
        return null;
    }

    @Override
    public LiveData<QuestionForm> getForm(int idPedido) {
        return null;
    }

    @Override
    public void deleteFormByOrderOffline(int idPedidoOffline) {

    }

    @Override
    public List<QuestionForm> getFormsNotSync(String addicionalFilter) {
        return null;
    }

    @Override
    public void updateRecordAsSubmitted(int id) {

    }

    @Override
    public void updateRecordAsCompleted(int id) {

    }

    @Override
    public void updateRecordOfflineAsSubmitted(int id) {

    }

}
