/*
 * Singleton that forwards ChatDataSource calls: getListChatAPI goes to the remote source, and
 * storing, clearing and the LiveData queries go to the local source. It holds no cache and does
 * not copy fetched chats into local storage itself; that takes a separate addAllChat call.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.ChatJoinMensagensData;
import br.com.galnevik.partner.data.ChatModel;

import java.util.List;

public class ChatRepository implements ChatDataSource {

    private ChatDataSource mChatRemoteDataSource;
    private ChatDataSource mChatLocalDataSource;

    private String TAG = getClass().getSimpleName();

    /**
     * Sources are stored without null checks; a null source fails only when a call reaches it.
     */
    public ChatRepository(ChatDataSource chatRemoteDataSource, ChatDataSource chatLocalDataSource) {
        mChatRemoteDataSource = chatRemoteDataSource;
        mChatLocalDataSource = chatLocalDataSource;
    }

    private volatile static ChatRepository _INSTANCE;

    /**
     * Double-checked locking on the class; once the instance exists, later arguments are ignored.
     */
    public static ChatRepository getInstance(ChatDataSource chatRemoteDataSource, ChatDataSource chatLocalDataSource){

        if (_INSTANCE == null){

            synchronized (ChatRepository.class){

                if (_INSTANCE == null){

                    _INSTANCE = new ChatRepository(chatRemoteDataSource,chatLocalDataSource);

                }
            }
        }


        return  _INSTANCE;
    }


    @Override
    public void getListChatAPI(ChatRemoteCallBack callback) {
        // The fetched list reaches only the callback; it is not stored here.
        mChatRemoteDataSource.getListChatAPI(callback);
    }

    @Override
    public void addAllChat(List<ChatModel> list) {
        mChatLocalDataSource.addAllChat(list);
    }

    @Override
    public LiveData<List<ChatJoinMensagensData>> getChatLisMessagestByStatus(int id) {
        // The parameter is named id here but is passed on as the status the local query filters
        // by.
        return mChatLocalDataSource.getChatLisMessagestByStatus(id);
    }

    @Override
    public LiveData<ChatModel> getChatById(int id) {
        return mChatLocalDataSource.getChatById(id);
    }

    @Override
    public LiveData<Integer> getCountListByStatus(int status) {
        return mChatLocalDataSource.getCountListByStatus(status);
    }

    @Override
    public void removeAll() {
        mChatLocalDataSource.removeAll();
    }

}
