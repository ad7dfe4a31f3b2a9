/*
 * Room access for chats and their messages, with _insertAll as the entry point that stores a batch
 * of chats, records a sync date in HelperSession and adds each chat's nested messages that are not
 * yet stored. The abstract methods are generated by Room; the queries returning LiveData run again
 * when their tables change.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChatJoinMensagensData;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.ChatModel;

import com.amazonaws.util.StringUtils;

import java.util.List;

@Dao
public abstract class ChatDao  {

    private String TAG = this.getClass().getSimpleName();

    @Query("DELETE FROM ChatModel")
    abstract int deleteAll();


    /**
     * The inner join drops chats without messages, and LIMIT 1 after ORDER BY c.id DESC leaves at
     * most the matching chat with the highest id.
     */
    @Query("SELECT c.* FROM ChatModel c  \n" +
            "INNER JOIN ChatMessageModel m ON m.chat_id = c.id \n" +
            "WHERE  status = :status and company_id = :company \n" +
            "ORDER BY c.id DESC \n" +
            "LIMIT 1\n")
    abstract LiveData<List<ChatJoinMensagensData>> getChatLisMessagestByStatus(int status, int company);

    /**
     * COUNT returns a single row, so ORDER BY and LIMIT do not change the result.
     */
    @Query("SELECT COUNT(*) FROM ChatModel  \n" +
            "WHERE status = :status and company_id = :company \n" +
            "ORDER BY id DESC \n" +
            "LIMIT 1")
    abstract LiveData<Integer> getListByStatusCount(int status, int company);


    @Query("SELECT * FROM ChatModel  \n" +
            "WHERE id = :id ")
    abstract LiveData<ChatModel> getChatById(int id);

    /**
     * Filters ChatMessageModel by its own id, not by chat_id; _insertAll uses it to check whether
     * a message already exists.
     */
    @Query("SELECT * FROM ChatMessageModel  \n" +
            "WHERE id = :id ")
    abstract List<ChatMessageModel> getListChatMessageById(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract long[] insertAll(List<ChatModel> list);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertAllMessages(List<ChatMessageModel> mensagens);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract void insertChatMessage(ChatMessageModel mensagens);


    public long[] _insertAll(List<ChatModel> list) {
        long[] ids = insertAll(list);
        // Nothing beyond the chat insert happens when Room returns no ids.
        if (ids.length > 0) {

            if(list.size() > 0) {
                ChatModel obj = list.get(list.size()-1);

                if(obj != null) {
                    // The sync date comes from the last chat in the list: its update date, or its
                    // register date when the update date is blank; it is stored with the entity
                    // value 6.
                    HelperSession.getInstance(ClubApplication.getContext()).setEntitiesSync(6,
                            (!StringUtils.isBlank(obj.getDateUpdate())) ? obj.getDateUpdate() : obj.getDateRegister());
                }
            }

            for (ChatModel chat: list) {
                if(chat.getMensagens() != null) {
                    for(ChatMessageModel m:chat.getMensagens()) {
                        // A message is inserted only when no row with its id exists, so a stored
                        // message is never replaced here even though insertChatMessage uses
                        // REPLACE.
                        List<ChatMessageModel> list_msg = getListChatMessageById(m.getId());
                        if(list_msg.isEmpty())
                            insertChatMessage(m);
                    }
                }
            }
        }
        return ids;
    }
}
