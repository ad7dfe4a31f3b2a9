package br.com.galnevik.partner.data.source.remote;

import android.util.Log;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.exception.RemoteCustomException;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.source.ChatMessageDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only uploadChatMessage and setReadedRemote call the API. The other methods are empty or return
 * null.
 */
public class ChatMessageRemoteDataSource implements ChatMessageDataSource {

    private static ChatMessageRemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;
    private static Gson gson = new Gson();

    private ChatMessageRemoteDataSource() {
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static ChatMessageRemoteDataSource getInstance() {
        if (_INSTANCE == null)
            _INSTANCE = new ChatMessageRemoteDataSource();

        return _INSTANCE;
    }

    /**
     * Blocking send of a message written on the device, so it has to run off the main thread. On
     * success the server's copy from "Result" is returned, carrying the local row id (IdMessage)
     * of the sent message so the caller can update that row. A refused or failed request throws
     * RemoteCustomException, with code -1 and the no-connectivity text for I/O errors.
     */
    @Override
    public ChatMessageModel uploadChatMessage(ChatMessageModel model) {
        final Call<JsonObject> call = APIBuilder.getBuilder().getService().sendChatMessage(
                ClubApplication.getContext().getString(R.string.api_post_chat_message),
                mHelperSession.getMainToken(), "application/json", "application/json", model);

        Response<JsonObject> response;
        try {
            response = call.execute();
        } catch (IOException e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
            throw new RemoteCustomException(-1, ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }

        if (response.isSuccessful() && response.body() != null && response.body().get("Success") != null
                && response.body().get("Success").getAsBoolean()) {
            ChatMessageModel result = gson.fromJson(response.body().get("Result"), ChatMessageModel.class);
            if (result == null) {
                throw new RemoteCustomException(response.code(), null);
            }
            result.setMessageId(model.getMessageId());
            return result;
        } else if (response.body() != null && response.body().get("Message") != null
                && response.body().get("Message").isJsonPrimitive()) {
            throw new RemoteCustomException(response.code(), response.body().get("Message").getAsString());
        }
        throw new RemoteCustomException(response.code(), null);
    }

    /**
     * Tells the API the message was read, without waiting: the request is queued and the same
     * model, already marked read by the caller, is returned at once. The answer is only logged.
     */
    @Override
    public ChatMessageModel setReadedRemote(ChatMessageModel model) {
        APIBuilder.getBuilder().getService().sendChatMessage(
                ClubApplication.getContext().getString(R.string.api_post_chat_message_read),
                mHelperSession.getMainToken(), "application/json", "application/json", model)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        Log.i(TAG, "setReadedRemote: " + response.code());
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        Log.e(TAG, "setReadedRemote: " + t.getMessage());
                    }
                });
        return model;
    }

    @Override
    public void getListChatMessageAPI(ChatMessageListCallBack callback) {

    }

    @Override
    public void getListChatMessageLocal(int id, ChatMessageListCallBack callback) {

    }

    @Override
    public LiveData<List<ChatMessageModel>> getListMessageChatLocal(int id) {
        return null;
    }

    @Override
    public void addChatMessage(ChatMessageModel model, ChatMessageCallBack callback) {

    }

    @Override
    public void removeAll() {

    }

    @Override
    public void setReaded(int lastRowsId) {

    }

    @Override
    public LiveData<List<ChatMessageModel>> getListMessageChatSendedLocal(int id, int value) {
        return null;
    }

    @Override
    public LiveData<List<ChatMessageModel>> getListNewMessageChat(int chatDbId, int chatMessageDbId) {
        return null;
    }

    @Override
    public ChatMessageModel getChatMessageById(int id) {
        return null;
    }

    @Override
    public List<ChatMessageModel> getChatMessageListByStatus(int status) {
        return null;
    }

    @Override
    public void updateChatMessage(ChatMessageModel model) {

    }
}
