/*
 * Declares the Room queries for chat messages. LiveData reads refresh when ChatMessage changes,
 * while the other methods read or write once, synchronously. Messages are selected per
 * conversation through IdConversa and ordered by DataCadastro, and both update queries set Status
 * to 2.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import br.com.galnevik.partner.data.ChatMessageModel;

import java.util.List;

@Dao
public interface ChatMessageDao {

    /**
     * With REPLACE, a row with the same key overwrites the stored one, and the returned long is
     * the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long insert(ChatMessageModel message);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public long[] insertAll(List<ChatMessageModel> messages);

    @Update()
    public void update(ChatMessageModel message);

    @Query("DELETE FROM ChatMessage")
    public int deleteAll();

    @Query("SELECT * FROM ChatMessage WHERE IdConversa = :chatId ORDER BY DataCadastro")
    public LiveData<List<ChatMessageModel>> getListMessageChatLocal(int chatId);

    /**
     * LIMIT 0, 10 means offset 0 and at most 10 rows, so only the ten earliest matching messages
     * by DataCadastro with an IdMessage above messageId are returned.
     */
    @Query("SELECT * FROM ChatMessage WHERE IdConversa = :chatId AND IdMessage > :messageId ORDER BY DataCadastro LIMIT 0, 10")
    public LiveData<List<ChatMessageModel>> getListNewMessageChat(int chatId, int messageId);

    @Query("SELECT * FROM ChatMessage WHERE IdConversa = :chatId AND Status = :status ORDER BY DataCadastro")
    public LiveData<List<ChatMessageModel>> getListMessageChatSendedLocal(int chatId, int status);

    /**
     * Marks messages whose IdUsuario is not 0, or is NULL, as read with Status 2; rows with
     * IdUsuario 0 keep their values.
     */
    @Query("UPDATE ChatMessage SET Lido = 1, Status = 2 WHERE IdConversa = :chatId AND (IdUsuario <> 0 OR IdUsuario IS NULL)")
    public void markReaded(int chatId);

    @Query("SELECT * FROM ChatMessage WHERE IdConversa = :chatId ORDER BY DataCadastro")
    public List<ChatMessageModel> getListChatMessage(int chatId);

    /**
     * Matches on Id, not on IdMessage.
     */
    @Query("UPDATE ChatMessage SET Status = 2 WHERE Id = :messageId")
    public void markSended(int messageId);

    @Query("SELECT * FROM ChatMessage WHERE Status = :status")
    public List<ChatMessageModel> getListChatMessageByStatus(int status);

    @Query("SELECT * FROM ChatMessage WHERE IdMessage = :idMessage")
    public ChatMessageModel getMessageChatByIdMessage(int idMessage);
}
