/*
 * Contract for chat messages across local storage and the remote API. Reads come either through
 * callbacks or as LiveData for observing changes. setReadedRemote, getChatMessageById,
 * getChatMessageListByStatus and uploadChatMessage instead return their result directly on the
 * calling thread.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.ChatMessageModel;

import java.util.List;

public interface ChatMessageDataSource {

    interface ChatMessageCallBack{
        /**
         * Success carries an int id for the added message.
         */
        void onSuccess(int id);
        void onFailure(String message);
    }
    interface ChatMessageListCallBack{
        void onSuccess(List<ChatMessageModel> chatMessageList);
        void onFailure(String message);
    }
    void getListChatMessageAPI(ChatMessageListCallBack callback);
    void getListChatMessageLocal(int id, ChatMessageListCallBack callback);
    LiveData<List<ChatMessageModel>> getListMessageChatLocal(int id);
    void addChatMessage(ChatMessageModel model, ChatMessageCallBack callback);
    void removeAll();
    void setReaded(int lastRowsId);
    ChatMessageModel setReadedRemote(ChatMessageModel model);
    LiveData<List<ChatMessageModel>> getListMessageChatSendedLocal(int id, int value);
    LiveData<List<ChatMessageModel>> getListNewMessageChat(int chatDbId, int chatMessageDbId);
    ChatMessageModel getChatMessageById(int id);
    List<ChatMessageModel> getChatMessageListByStatus(int status);
    /**
     * Returns the uploaded model directly rather than through a callback.
     */
    ChatMessageModel uploadChatMessage(ChatMessageModel model);
    void updateChatMessage(ChatMessageModel model);
}
