package br.com.galnevik.partner.ui.chat;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.ChatJoinMensagensData;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.source.ChatDataSource;
import br.com.galnevik.partner.data.source.ChatRepository;

import java.util.List;

/**
 * Thin layer that passes chat reads and writes through to ChatRepository.
 */
public class ChatViewModel extends AndroidViewModel {

    private ChatRepository mChatRepository;
    private String TAG = getClass().getSimpleName();

    public ChatViewModel(Application application, ChatRepository chatRepository) {
        super(application);
        mChatRepository = chatRepository;

    }

    /**
     * Buscando atualinzações na API de Chat
     */

    public void getListChatAPI(){
        // Stores fetched chats; a failure is ignored.
        mChatRepository.getListChatAPI(new ChatDataSource.ChatRemoteCallBack() {
            @Override
            public void onSuccess(List<ChatModel> chatList) {
                addAllChat(chatList);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Adicionando uma lista de chats
     * @param listChat {@link List<ChatModel>}
     */
    public void addAllChat(List<ChatModel> listChat){
        mChatRepository.addAllChat(listChat);
    }

    /**
     * Consulta a quantidade de chats por status
     * @param status {@link int}
     */
    public LiveData<Integer> getCountListByStatus(int status){
        return mChatRepository.getCountListByStatus(status);
    }

    /**
     * Retorna a lista de chat por status
     * @param status {@link int}
     */
    public LiveData<List<ChatJoinMensagensData>> getChatLisMessagestByStatus(int status) {
        // The caller picks the argument; ChatFragment passes the session user id.
        return mChatRepository.getChatLisMessagestByStatus(status);
    }

    /**
     * Buscando os chats remotos
     * @param callBack {@link ChatDataSource.ChatRemoteCallBack}
     */
    public void fetchChatRemote(ChatDataSource.ChatRemoteCallBack callBack){
        // Unlike getListChatAPI, this stores nothing; the caller's callback handles both outcomes.
        mChatRepository.getListChatAPI(callBack);
    }

    /**
     * Buscar uma conversa a partir do ID
     * @param id {@link int}
     */
    public LiveData<ChatModel> getChatById(int id){
        return mChatRepository.getChatById(id);
    }

    /**
     * Deletando tudo
     */
    public void removeAll() {
        mChatRepository.removeAll();
    }
}
