/*
 * Gives access to locally stored chats through one shared instance backed by the Room database.
 * Writes are wrapped in Runnables and run on the disk executor, so callers return before the rows
 * are saved or deleted. Reads return LiveData directly from the chat DAO. The company id used to
 * filter reads is taken from HelperSession each time one of those methods is called.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChatJoinMensagensData;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.source.ChatDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import java.util.List;

public class ChatLocalDataSource implements ChatDataSource {

    private static volatile ChatLocalDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();

    private AppExecutors mAppExecutors;
    private final AppDatabase mDatabase;
    private HelperSession mHelperSession;

    private ChatLocalDataSource(AppDatabase _database, AppExecutors _appExecutors) {
        mDatabase = _database;
        mAppExecutors = _appExecutors;
        mHelperSession = new HelperSession(ClubApplication.getContext());
    }

    /**
     * Double-checked locking on the volatile field creates a single instance; arguments passed to
     * later calls are ignored once it exists.
     */
    public static ChatLocalDataSource getInstance(AppExecutors appExecutors, AppDatabase database) {
        if (_INSTANCE == null) {
            synchronized (ChatLocalDataSource.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new ChatLocalDataSource(database, appExecutors);
                }
            }
        }

        return _INSTANCE;
    }

    @Override
    public void getListChatAPI(ChatRemoteCallBack remoteCallback) {

    }

    @Override
    public void addAllChat(final List<ChatModel> objs) {
        final Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.chatDao()._insertAll(objs);
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public LiveData<Integer> getCountListByStatus(int status) {

        // The company id is read once here and bound into the query, so the returned LiveData
        // keeps counting for that company even if the session value changes later.
        return mDatabase.chatDao()
                .getListByStatusCount(mHelperSession.getCompanyIdSP(), status);
    }

    @Override
    public void removeAll() {
        final Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // Runs on the disk executor, and the row count that deleteAll returns is dropped.
                mDatabase.chatDao().deleteAll();
            }
        };

        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public LiveData<List<ChatJoinMensagensData>> getChatLisMessagestByStatus(int memberId) {
        return mDatabase.chatDao()
                .getChatLisMessagestByStatus(mHelperSession.getCompanyIdSP(), memberId);
    }

    @Override
    public LiveData<ChatModel> getChatById(int id) {
        return mDatabase.chatDao().getChatById(id);
    }
}
