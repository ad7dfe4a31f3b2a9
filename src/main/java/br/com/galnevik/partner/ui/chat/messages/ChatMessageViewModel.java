/*
 * Forwards chat message reads and writes from the activities to ChatMessageRepository, offering
 * both LiveData and callback forms of the local message query. Its one rule of its own is in
 * setReaded, which marks a message read locally only after the remote call reports it read.
 */
package br.com.galnevik.partner.ui.chat.messages;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.source.ChatMessageDataSource;
import br.com.galnevik.partner.data.source.ChatMessageRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;

import java.util.List;

public class ChatMessageViewModel extends AndroidViewModel {
    private String TAG = getClass().getSimpleName();
    private ChatMessageRepository mMessageRepository;
    private HelperSession mHelperSession;

    public ChatMessageViewModel(Application application, ChatMessageRepository chatMessageRepository) {
        super(application);
        mMessageRepository = chatMessageRepository;
        mHelperSession = new HelperSession(ClubApplication.getContext());
    }

    public LiveData<List<ChatMessageModel>> getListMessageChatLocal(int entityID) {
        return mMessageRepository.getListMessageChatLocal(entityID);
    }

    /**
     * Callback form of the local query; the base activity uses it in onStart and feeds the result
     * to updateAdapter.
     */
    public void getListMessageChatLocalCallBack(int entityID, final ChatMessageDataSource.ChatMessageListCallBack callBack) {
        mMessageRepository.getListChatMessageLocal(entityID, callBack);
    }

    public void addChatMessage(ChatMessageModel chatMessage, ChatMessageDataSource.ChatMessageCallBack chatMessageCallBack) {
        mMessageRepository.addChatMessage(chatMessage, chatMessageCallBack);
    }

    /**
     * The remote call runs on the caller's thread; in the new-message path that is the worker
     * thread started in observerNewMessages.
     */
    public void setReaded(ChatMessageModel chatMessage) {
        // The local flag is keyed by getMessageId, and it is set only when the model returned by
        // the remote call reports isRead.
        if (mMessageRepository.setReadedRemote(chatMessage).isRead()) {
            mMessageRepository.setReaded(chatMessage.getMessageId());
        }
    }

    /**
     * Both ids are passed so the repository can limit the result to messages this user sent in
     * this chat.
     */
    public LiveData<List<ChatMessageModel>> getListMessageChatSendedLocal(int entityID, int userID) {
        return mMessageRepository.getListMessageChatSendedLocal(entityID, userID);
    }

    public LiveData<List<ChatMessageModel>> getListNewMessageChat(int entityID, int userID) {
        return mMessageRepository.getListNewMessageChat(entityID, userID);
    }

    public void removeAll() {
        mMessageRepository.removeAll();
    }
}
