/*
 * Singleton that routes ChatMessageDataSource calls to a remote or a local source. Reads, inserts,
 * marking as read, updates and clearing go to the local source; setReadedRemote and
 * uploadChatMessage go to the remote one. uploadChatMessage is the only call with a connectivity
 * check, and it reports being offline by throwing NoInternetException rather than through a
 * callback or return value.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.exception.NoInternetException;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.util.ActivityUtils;

import java.util.List;

public class ChatMessageRepository implements ChatMessageDataSource {

    private ChatMessageDataSource mChatMessageRemoteDataSource;
    private ChatMessageDataSource mChatMessageLocalDataSource;

    private String TAG = getClass().getSimpleName();

    /**
     * Sources are stored as given with no null check, so a null source fails only when a call
     * reaches it.
     */
    public ChatMessageRepository(ChatMessageDataSource chatMessageRemoteDataSource, ChatMessageDataSource chatMessageLocalDataSource) {
        mChatMessageRemoteDataSource = chatMessageRemoteDataSource;
        mChatMessageLocalDataSource = chatMessageLocalDataSource;
    }

    private volatile static ChatMessageRepository _INSTANCE;

    /**
     * Double-checked locking on the class; only the first call's sources are used and later
     * arguments are ignored.
     */
    public static ChatMessageRepository getInstance(ChatMessageDataSource chatMessageRemoteDataSource, ChatMessageDataSource chatMessageLocalDataSource){

        if (_INSTANCE == null){

            synchronized (ChatMessageRepository.class){

                if (_INSTANCE == null){

                    _INSTANCE = new ChatMessageRepository(chatMessageRemoteDataSource,chatMessageLocalDataSource);

                }
            }
        }


        return  _INSTANCE;
    }

    @Override
    public void getListChatMessageAPI(ChatMessageListCallBack callback) {
    }

    @Override
    public void getListChatMessageLocal(int id, ChatMessageListCallBack callback) {
        mChatMessageLocalDataSource.getListChatMessageLocal(id, callback);
    }

    @Override
    public LiveData<List<ChatMessageModel>> getListMessageChatLocal(int id) {
        return mChatMessageLocalDataSource.getListMessageChatLocal(id);
    }

    @Override
    public void addChatMessage(ChatMessageModel modelChatMessage, ChatMessageCallBack callback) {
        mChatMessageLocalDataSource.addChatMessage(modelChatMessage, callback);
    }

    @Override
    public void setReaded(int lastRowsId) {
        // lastRowsId goes to the local source unchanged; only local state is marked.
        mChatMessageLocalDataSource.setReaded(lastRowsId);
    }

    @Override
    public ChatMessageModel setReadedRemote(ChatMessageModel model) {
        // Synchronous remote call with no connectivity check; returns whatever model the remote
        // source returns.
        return mChatMessageRemoteDataSource.setReadedRemote(model);
    }

    @Override
    public LiveData<List<ChatMessageModel>> getListMessageChatSendedLocal(int id, int value) {
        // value is forwarded unchanged next to the chat id.
        return mChatMessageLocalDataSource.getListMessageChatSendedLocal(id, value);
    }

    @Override
    public LiveData<List<ChatMessageModel>> getListNewMessageChat(int chatDbId, int chatMessageDbId) {
        // Both ids are forwarded unchanged to the local query.
        return mChatMessageLocalDataSource.getListNewMessageChat(chatDbId, chatMessageDbId);
    }

    @Override
    public ChatMessageModel getChatMessageById(int id) {
        // Synchronous local read on the calling thread.
        return mChatMessageLocalDataSource.getChatMessageById(id);
    }

    @Override
    public List<ChatMessageModel> getChatMessageListByStatus(int status) {
        return mChatMessageLocalDataSource.getChatMessageListByStatus(status);
    }

    @Override
    public ChatMessageModel uploadChatMessage(ChatMessageModel model) {

        // Checked before any remote work, so when offline the remote source is never touched.
        // NoInternetException can be thrown here without a throws clause, so it is unchecked and
        // the compiler does not make callers catch it.
        if (!ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){
            throw new NoInternetException(ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }

        return mChatMessageRemoteDataSource.uploadChatMessage(model);
    }

    @Override
    public void updateChatMessage(ChatMessageModel model) {
        // Updates the local copy only; nothing is sent remotely.
        mChatMessageLocalDataSource.updateChatMessage(model);
    }

    @Override
    public void removeAll() {
        // Clears only the local store.
        mChatMessageLocalDataSource.removeAll();
    }

}
