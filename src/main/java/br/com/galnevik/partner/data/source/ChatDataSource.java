/*
 * Contract for chat conversations: storing and clearing ChatModel lists, fetching them from the
 * API through ChatRemoteCallBack, and observing chats, their messages by status and per-status
 * counts as LiveData.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.ChatJoinMensagensData;
import br.com.galnevik.partner.data.ChatModel;

import java.util.List;

public interface ChatDataSource {

    interface ChatRemoteCallBack{
        void onSuccess(List<ChatModel> chatList);
        void onFailure(String message);
    }

    void addAllChat(List<ChatModel> chatList);
    void removeAll();

    LiveData<List<ChatJoinMensagensData>> getChatLisMessagestByStatus(int status);
    void getListChatAPI(ChatRemoteCallBack callback);

    LiveData<ChatModel> getChatById(int id);
    LiveData<Integer> getCountListByStatus(int status);

}
