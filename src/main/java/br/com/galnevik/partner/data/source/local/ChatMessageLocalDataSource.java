/*
 * Keeps chat messages in the local database through AppDatabase's chat message DAO, with one
 * instance shared by all callers. Writes (insert, update, mark as read, clear) and the
 * callback-based list read are queued on the disk I/O executor, and their callbacks run on that
 * executor's thread rather than the caller's. Queries that return LiveData hand back the DAO's
 * LiveData directly. getChatMessageById and getChatMessageListByStatus run their query on whatever
 * thread calls them.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.source.ChatMessageDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import java.util.List;

public class ChatMessageLocalDataSource implements ChatMessageDataSource {

    /**
     * volatile makes sure a thread that skips the lock in getInstance sees a fully constructed
     * instance.
     */
    private static volatile ChatMessageLocalDataSource _INSTANCE;
    private final AppDatabase mDatabase;
    private HelperSession mHelperSession;
    private AppExecutors mAppExecutors;
    private String TAG = getClass().getSimpleName();

    private ChatMessageLocalDataSource(@NonNull AppDatabase database, AppExecutors appExecutors) {
        mDatabase = database;
        mAppExecutors = appExecutors;
        mHelperSession = new HelperSession(ClubApplication.getContext());
    }

    /**
     * Double-checked locking creates the instance once; on every later call the executors and
     * database passed in are ignored.
     */
    public static ChatMessageLocalDataSource getInstance(AppExecutors appExecutors, @NonNull AppDatabase database) {
        if (_INSTANCE == null) {
            synchronized (ChatMessageLocalDataSource.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new ChatMessageLocalDataSource(database, appExecutors);
                }
            }
        }
        return _INSTANCE;
    }

    @Override
    public void getListChatMessageAPI(@NonNull ChatMessageListCallBack getMessageChatCallBack) {
    }

    @Override
    public void getListChatMessageLocal(int idChatLocal, @NonNull ChatMessageListCallBack chatMessageCallBack) {

        // The DAO query runs on the disk thread, so this method returns before the list is loaded.
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                List<ChatMessageModel> list = mDatabase.chatMessageDao().getListChatMessage(idChatLocal);

                // onSuccess is called on the disk I/O thread, so a caller that touches UI must
                // switch threads itself.
                chatMessageCallBack.onSuccess(list);
            }
        });
    }

    @Override
    public LiveData<List<ChatMessageModel>> getListMessageChatLocal(int idChatLocal) {
        return mDatabase.chatMessageDao().getListMessageChatLocal(idChatLocal);
    }

    @Override
    public void addChatMessage(@NonNull final ChatMessageModel chatMessageModel, @NonNull final ChatMessageCallBack chatMessageCallBack) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // The DAO returns the new row id of the inserted message.
                long idMessage = mDatabase.chatMessageDao().insert(chatMessageModel);
                // The callback fires only for a positive row id, for example 42 gives
                // onSuccess(42); any other result produces no callback at all, and the long is
                // narrowed to int.
                if (idMessage > 0)
                    chatMessageCallBack.onSuccess((int) idMessage);
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public void setReaded(final int chatMessageId) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {

                // Runs on the disk thread with no callback, so the caller cannot tell when the
                // flag is stored.
                mDatabase.chatMessageDao().markReaded(chatMessageId);

            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);
    }

    @Override
    public ChatMessageModel setReadedRemote(ChatMessageModel chatMessageModel) {
        return null;
    }


    @Override
    public LiveData<List<ChatMessageModel>> getListMessageChatSendedLocal(int idChatLocal, int order) {
        return mDatabase.chatMessageDao().getListMessageChatSendedLocal(idChatLocal, order);
    }


    @Override
    public LiveData<List<ChatMessageModel>> getListNewMessageChat(int idChatLocal, int order) {
        return mDatabase.chatMessageDao().getListNewMessageChat(idChatLocal, order);
    }

    @Override
    public ChatMessageModel getChatMessageById(int idLocal) {
        // Runs on the calling thread, unlike the write methods, and returns the DAO result
        // unchanged.
        ChatMessageModel chatMessageModel = mDatabase.chatMessageDao().getMessageChatByIdMessage(idLocal);
        return chatMessageModel;
    }


    @Override
    public List<ChatMessageModel> getChatMessageListByStatus(int status) {
        // Also a synchronous query on the caller's thread.
        List<ChatMessageModel> chatMessageModels = mDatabase.chatMessageDao().getListChatMessageByStatus(status);
        return chatMessageModels;
    }

    @Override
    public void updateChatMessage(final ChatMessageModel chatMessageModel) {
        Runnable saveRunnable = new Runnable() {
            @Override
            public void run() {
                // A null model is skipped silently instead of being passed to the DAO.
                if (chatMessageModel != null) {
                    mDatabase.chatMessageDao().update(chatMessageModel);
                }
            }
        };
        mAppExecutors.diskIO().execute(saveRunnable);

    }

    @Override
    public ChatMessageModel uploadChatMessage(ChatMessageModel chatMessageModel) {
        return null;
    }

    @Override
    public void removeAll() {
        Runnable removeRunnable = new Runnable() {
            @Override
            public void run() {
                // Messages are deleted before chats, both inside the same background task.
                mDatabase.chatMessageDao().deleteAll();
                mDatabase.chatDao().deleteAll();
            }
        };
        mAppExecutors.diskIO().execute(removeRunnable);
    }
}
