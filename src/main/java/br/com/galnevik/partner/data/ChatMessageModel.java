/*
 * Maps one chat message to JSON through Gson and to the ChatMessage table through Room. Each
 * column is named by a KEY_ constant, so the hand-written migration SQL and the annotations share
 * one spelling. Each row points at its Chat row through IdConversa, which is backed by a foreign
 * key and an index. migration_17_18 creates the table with the older member columns, and
 * migration_19_20 rebuilds it so those columns become IdUsuario and NomeRemetente, copying every
 * row across. A renamed column must change in the constants, createTable and the INSERT ... SELECT
 * together.
 */
package br.com.galnevik.partner.data;

import android.database.sqlite.SQLiteException;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Index;
import androidx.room.PrimaryKey;
import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = ChatMessageModel.TABLE,
        indices = {@Index(value = ChatMessageModel.KEY_ChatId, name = "index_" + ChatMessageModel.TABLE + "_" + ChatMessageModel.KEY_ChatId)},
        foreignKeys = @ForeignKey(entity = ChatModel.class,
                parentColumns = ChatModel.KEY_Id,
                childColumns = ChatMessageModel.KEY_ChatId))
public class ChatMessageModel extends BaseResponseModel {
    // Repeat the inherited values, so the SQL built here names the same columns as
    // BaseResponseModel's constants.
    public static final String KEY_ApiSuccess = "apiSuccess";
    public static final String KEY_ApiMessage = "apiMessage";
    // Tag passed to createTable to pick the newer member column names. Any other text, such as the
    // empty string from migration_17_18, picks the older ones.
    private static String MIGRATION_19_20 = "migration_19_20";
    public static final String TABLE = "ChatMessage";

    public static final String KEY_IdMessage = "IdMessage";
    // Local row key. Room fills it when a row is inserted with 0, and it is kept apart from the
    // server's Id below.
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "IdMessage")
    @SerializedName(value = "IdMessage")
    private int messageId;

    public static final String KEY_Id = "Id";
    @ColumnInfo(name = KEY_Id)
    @SerializedName(value = KEY_Id)
    private int id;

    public static final String KEY_OldId = "OldId";
    @ColumnInfo(name = KEY_OldId)
    @SerializedName(value = KEY_OldId)
    private int oldId;


    // Links the message to a Chat row's Id. Both the foreign key and the index declared on the
    // class use this column.
    public static final String KEY_ChatId = "IdConversa";
    @ColumnInfo(name = KEY_ChatId)
    @SerializedName(value = KEY_ChatId)
    private int chatId;

    public static final String KEY_Type = "Tipo";
    @ColumnInfo(name = KEY_Type)
    @SerializedName(value = KEY_Type)
    private int type;

    public interface TypeStatus {
        int SENDING = 0;
        int SENDED = 1;
    }

    // KEY_MemberId is the column name before migration_19_20 and KEY_UserId the name after it. The
    // field maps to the newer name, and the migration copies the old column into the new one.
    public static final String KEY_MemberId = "IdMembro";
    public static final String KEY_UserId = "IdUsuario";
    @ColumnInfo(name = KEY_UserId)
    @SerializedName(value = KEY_UserId)
    private int memberId;

    // Same pattern as the member id: NomeMembro is the older column and NomeRemetente the current
    // one the field maps to.
    public static final String KEY_MemberName = "NomeMembro";
    public static final String KEY_SenderName = "NomeRemetente";
    @ColumnInfo(name = KEY_SenderName)
    @SerializedName(value = KEY_SenderName)
    private String senderName;

    public static final String KEY_MessageChat = "MensagemTexto";
    @ColumnInfo(name = KEY_MessageChat)
    @SerializedName(value = KEY_MessageChat)
    private String messageChat;

    public static final String KEY_DateRegister = "DataCadastro";
    @ColumnInfo(name = KEY_DateRegister)
    @SerializedName(value = KEY_DateRegister)
    private String dateRegister;

    public static final String KEY_DateUpdate = "DataAtualizacao";
    @ColumnInfo(name = KEY_DateUpdate)
    @SerializedName(value = KEY_DateUpdate)
    private String dateUpdate;

    public static final String KEY_STATUS = "Status";
    @ColumnInfo(name = KEY_STATUS)
    @SerializedName(value = KEY_STATUS)
    private int status;

    public interface Readed {
        boolean YES = true;
        boolean NOT = false;
    }

    // Declared INTEGER NOT NULL in the migration SQL, since Room stores booleans as 0 or 1.
    public static final String KEY_Read = "Lido";
    @ColumnInfo(name = KEY_Read)
    @SerializedName(value = KEY_Read)
    private boolean read;

    public static final String KEY_Active = "Ativo";
    @ColumnInfo(name = KEY_Active)
    @SerializedName(value = KEY_Active)
    private boolean active;

    // Starts as an empty list when the JSON omits the key. setAttachments can still replace it
    // with null.
    public static final String KEY_Attachments = "Anexos";
    @SerializedName(value = KEY_Attachments)
    private List<ChatMessageAttachment> attachments = new ArrayList<>();

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOldId() {
        return oldId;
    }

    public void setOldId(int oldId) {
        this.oldId = oldId;
    }

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getMessageChat() {
        return messageChat;
    }

    public void setMessageChat(String messageChat) {
        this.messageChat = messageChat;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ChatMessageAttachment> getAttachments() {
        return attachments;
    }

    public void setAttachments(List<ChatMessageAttachment> attachments) {
        this.attachments = attachments;
    }

    // Creates the table with the older IdMembro and NomeMembro columns, because the empty tag does
    // not match MIGRATION_19_20, and then creates its IdConversa index. IF NOT EXISTS in both
    // statements leaves an existing table and index as they are.
    public static void migration_17_18(SupportSQLiteDatabase database) {
        // Criar tabela

        database.execSQL(ChatMessageModel.createTable(TABLE, ""));
        database.execSQL(ChatMessageModel.createIndex());
    }

    // Builds the CREATE TABLE text in three parts: the fixed leading columns, the member pair
    // chosen by fromMigration, then the trailing columns and the foreign key to Chat.
    // fromMigration must not be null, since equals is called on it. For example,
    // "_tempChatMessage" with MIGRATION_19_20 gives "... Tipo INTEGER NOT NULL, IdUsuario INTEGER
    // NOT NULL, NomeRemetente TEXT NULL, MensagemTexto ...".
    private static String createTable(String tableName, String fromMigration) {
        // Criando a tabela, com as colunas de usuário conforme a migração
        String sql = "CREATE TABLE IF NOT EXISTS " + tableName + " (";

        // apiSuccess and apiMessage become columns too, because they are fields inherited from
        // BaseResponseModel.
        sql += BaseResponseModel.KEY_ApiSuccess + " INTEGER NOT NULL, " +
                BaseResponseModel.KEY_ApiMessage + " TEXT NULL, " +
                ChatMessageModel.KEY_IdMessage + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                ChatMessageModel.KEY_Id + " INTEGER NOT NULL, " +
                ChatMessageModel.KEY_OldId + " INTEGER NOT NULL, " +
                ChatMessageModel.KEY_ChatId + " INTEGER NOT NULL, " +
                ChatMessageModel.KEY_Type + " INTEGER NOT NULL, ";

        if (fromMigration.equals(MIGRATION_19_20))
            sql += ChatMessageModel.KEY_UserId + " INTEGER NOT NULL, " +
                    ChatMessageModel.KEY_SenderName + " TEXT NULL, ";
        else
            sql += ChatMessageModel.KEY_MemberId + " INTEGER NOT NULL, " +
                    ChatMessageModel.KEY_MemberName + " TEXT NULL, ";

        sql += ChatMessageModel.KEY_MessageChat + " TEXT NULL, " +
                ChatMessageModel.KEY_DateRegister + " TEXT NULL, " +
                ChatMessageModel.KEY_DateUpdate + " TEXT NULL, " +
                ChatMessageModel.KEY_Read + " INTEGER NOT NULL, " +
                ChatMessageModel.KEY_Active + " INTEGER NOT NULL, " +
                ChatMessageModel.KEY_STATUS + " INTEGER NOT NULL, " +
                ChatMessageModel.KEY_Attachments + " TEXT NULL";

        // The leading comma joins the last column to the FOREIGN KEY clause, and that clause also
        // closes the column list.
        sql += ", " +
                " FOREIGN KEY (" + ChatMessageModel.KEY_ChatId + ") REFERENCES " + ChatModel.TABLE + "(" + ChatModel.KEY_Id + ")); ";
        return sql;
    }

    // Rebuilds ChatMessage in a fixed order: build _tempChatMessage with the new names, copy the
    // rows, drop the old table, rename the new one, then recreate the index. Running the drop
    // before the copy would lose every message.
    public static void migration_19_20(SupportSQLiteDatabase database) {
        try {
            //Nova estrutura
            database.execSQL(ChatMessageModel.createTable("_temp" + TABLE, MIGRATION_19_20));

            // The two column lists line up by position, so IdMembro lands in IdUsuario and
            // NomeMembro in NomeRemetente. IdMessage keeps its old values.
            database.execSQL("INSERT INTO _temp" + TABLE + " (" +
                    KEY_ApiSuccess + ", " +
                    KEY_ApiMessage + ", " +
                    KEY_IdMessage + ", " +
                    KEY_Id + ", " +
                    KEY_OldId + ", " +
                    KEY_ChatId + ", " +
                    KEY_Type + ", " +
                    KEY_UserId + ", " +
                    KEY_SenderName + ", " +
                    KEY_MessageChat + ", " +
                    KEY_DateRegister + ", " +
                    KEY_DateUpdate + ", " +
                    KEY_Read + ", " +
                    KEY_Active + ", " +
                    KEY_STATUS + ", " +
                    KEY_Attachments + ") " +
                    "SELECT " +
                    KEY_ApiSuccess + ", " +
                    KEY_ApiMessage + ", " +
                    KEY_IdMessage + ", " +
                    KEY_Id + ", " +
                    KEY_OldId + ", " +
                    KEY_ChatId + ", " +
                    KEY_Type + ", " +
                    KEY_MemberId + ", " +
                    KEY_MemberName + ", " +
                    KEY_MessageChat + ", " +
                    KEY_DateRegister + ", " +
                    KEY_DateUpdate + ", " +
                    KEY_Read + ", " +
                    KEY_Active + ", " +
                    KEY_STATUS + ", " +
                    KEY_Attachments +
                    " FROM " + TABLE);

            /* remover a tabela antiga*/
            database.execSQL("DROP TABLE " + TABLE);

            /* renomear a tabela temporária para a tabela final. */
            database.execSQL("ALTER TABLE _temp" + TABLE + " RENAME TO " + TABLE);

            /* recriar o índice */
            database.execSQL(ChatMessageModel.createIndex());
        } catch (SQLiteException exception) {
            // A failing step is logged and reported, then rethrown so the migration fails and the
            // statements that already ran are rolled back with its transaction.
            exception.printStackTrace();
            PartnerFB.reportCrash(exception.getMessage());
            throw exception;
        }
    }

    // Uses the same index name as the @Index on the class, so Room finds the index it expects.
    // migration_19_20 runs it again because dropping the old table also removed that table's
    // index.
    private static String createIndex() {
        return "CREATE INDEX IF NOT EXISTS index_" + TABLE + "_" + ChatMessageModel.KEY_ChatId + " ON " + TABLE + " (" + ChatMessageModel.KEY_ChatId + " ASC); ";
    }

    // Builds a unique index statement on the server Id column, named index_ChatMessage_Id.
    private static String createUniqueIndexKey() {
        return "CREATE UNIQUE INDEX IF NOT EXISTS index_" + TABLE + "_" + ChatMessageModel.KEY_Id + " ON " + TABLE + " (" + ChatMessageModel.KEY_Id + "); ";
    }
}
