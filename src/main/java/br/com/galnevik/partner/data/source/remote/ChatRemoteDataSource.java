/*
 * Remote chat source shared as one instance. getListChatAPI reads the token, company id, provider
 * id and stored chat sync value from the session when it is called. It queues a single request and
 * later hands the chat list, or an error text, to the callback. Nothing is cached here, so each
 * call repeats the request.
 */
package br.com.galnevik.partner.data.source.remote;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChatJoinMensagensData;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.source.ChatDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only getListChatAPI calls the API. The other methods are empty or return null.
 */
public class ChatRemoteDataSource implements ChatDataSource {

    /**
     * Created by the first getInstance call and then reused, so every caller shares one session
     * helper.
     */
    private static ChatRemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;

    private ChatRemoteDataSource() {
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static ChatRemoteDataSource getInstance() {
        if (_INSTANCE == null)
            _INSTANCE = new ChatRemoteDataSource();

        return _INSTANCE;
    }

    /**
     * Fetches the provider's chats, with their messages, changed since the last chat date stored
     * in the session (entity 6, written when chats are saved); none on the first run. A non-2xx
     * response or a null body fails with the HTTP message.
     */
    @Override
    public void getListChatAPI(ChatRemoteCallBack callback) {
        // The session values are read when the call is made, so a token or sync date changed after
        // construction is still sent. enqueue returns at once and the callback runs later.
        APIBuilder.getBuilder().getService().getListChatByPrestador(ClubApplication.getContext().getString(R.string.api_get_list_chat),
                mHelperSession.getMainToken(), "application/json", "application/json",
                mHelperSession.getCompanyIdSP(), mHelperSession.getProviderIdSP(), mHelperSession.getEntitiesSync(6))
                .enqueue(new Callback<List<ChatModel>>() {
                    @Override
                    public void onResponse(Call<List<ChatModel>> call, Response<List<ChatModel>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onSuccess(response.body());
                        } else {
                            // An error status or a null body reaches onFailure with the HTTP
                            // reason text, which may be empty.
                            callback.onFailure(response.message());
                        }
                    }

                    @Override
                    public void onFailure(Call<List<ChatModel>> call, Throwable t) {
                        t.printStackTrace();
                        // Network or parsing errors pass the throwable's message, which may be
                        // null.
                        callback.onFailure(t.getMessage());
                    }
                });
    }

    @Override
    public void addAllChat(List<ChatModel> chatList) {

    }

    @Override
    public void removeAll() {

    }

    @Override
    public LiveData<List<ChatJoinMensagensData>> getChatLisMessagestByStatus(int status) {
        // Returns null, as getChatById and getCountListByStatus do, because this source does not
        // serve observable chat data.
        return null;
    }

    @Override
    public LiveData<ChatModel> getChatById(int id) {
        return null;
    }

    @Override
    public LiveData<Integer> getCountListByStatus(int status) {
        return null;
    }
}
