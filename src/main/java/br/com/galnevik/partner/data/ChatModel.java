/*
 * Maps a chat to JSON through Gson and to the Chat table through Room. Each column is named by a
 * KEY_ constant that the hand-written SQL in createTable reuses. Messages arrive nested in the
 * JSON under Mensagens but are kept out of this table; ChatMessageModel rows point back here
 * through their IdConversa column. migration_17_18 only creates the table and leaves an existing
 * one untouched.
 */
package br.com.galnevik.partner.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

@Entity(tableName = ChatModel.TABLE)
public class ChatModel extends BaseResponseModel {
    public static final String TABLE = "Chat";

    public static final String KEY_Id = "Id";
    /**
     * The annotation asks for no auto-generation, so the Id parsed from the server's JSON becomes
     * the row key.
     */
    @PrimaryKey
    @ColumnInfo(name = KEY_Id)
    @SerializedName(value = KEY_Id)
    private int id;

    public static final String KEY_CompanyId = "IdEmpresa";
    @ColumnInfo(name = KEY_CompanyId)
    @SerializedName(value = KEY_CompanyId)
    private int companyId;

    public static final String KEY_NameFlow = "FluxoNome";
    @ColumnInfo(name = KEY_NameFlow)
    @SerializedName(value = KEY_NameFlow)
    private String nameFlow;

    public static final String KEY_DateRegister = "DataCadastro";
    @ColumnInfo(name = KEY_DateRegister)
    @SerializedName(value = KEY_DateRegister)
    private String dateRegister;

    public static final String KEY_DateUpdate = "DataAtualizacao";
    @ColumnInfo(name = KEY_DateUpdate)
    @SerializedName(value = KEY_DateUpdate)
    private String dateUpdate;

    /**
     * Car is a separate type. The SQL below gives it a nullable TEXT column.
     */
    public static final String KEY_Car = "Carro";
    @ColumnInfo(name = KEY_Car)
    @SerializedName(value = KEY_Car)
    private Car car;

    public static final String KEY_Status = "Status";
    @ColumnInfo(name = KEY_Status)
    @SerializedName(value = KEY_Status)
    private int status;

    public static final String KEY_WasRead = "FoiLida";
    @ColumnInfo(name = KEY_WasRead)
    @SerializedName(value = KEY_WasRead)
    private boolean wasRead;

    public static final String KEY_Mensagens = "Mensagens";
    /**
     * Ignored by Room, so the list exists only in memory after JSON parsing and is never written
     * with the chat row.
     */
    @Ignore
    @SerializedName(value = KEY_Mensagens)
    private List<ChatMessageModel> mensagens = new ArrayList<>();

    public interface Status {
        int CLOSED = 0;
        int OPEN = 1;
        int SORTED_OUT = 2;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getNameFlow() {
        return nameFlow;
    }

    public void setNameFlow(String nameFlow) {
        this.nameFlow = nameFlow;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isWasRead() {
        return wasRead;
    }

    public void setWasRead(boolean wasRead) {
        this.wasRead = wasRead;
    }

    public List<ChatMessageModel> getMensagens() {
        return mensagens;
    }

    public void setMensagens(List<ChatMessageModel> mensagens) {
        this.mensagens = mensagens;
    }

    public String getDateUpdate() {
        return dateUpdate;
    }

    public void setDateUpdate(String dateUpdate) {
        this.dateUpdate = dateUpdate;
    }

    public static void migration_17_18(SupportSQLiteDatabase database) {
        // Criar tabela
        database.execSQL(ChatModel.createTable());
    }

    /**
     * Public, so other code can build the same statement. CREATE TABLE IF NOT EXISTS makes it a
     * no-op when Chat already exists. The column list starts with the two inherited
     * BaseResponseModel fields, and booleans such as FoiLida are declared INTEGER NOT NULL.
     */
    public static String createTable() {
        // Criando a tabela se ainda não existir
        String sql = "CREATE TABLE IF NOT EXISTS " + ChatModel.TABLE + " (";

        sql += BaseResponseModel.KEY_ApiSuccess + " INTEGER NOT NULL, " +
                BaseResponseModel.KEY_ApiMessage + " TEXT NULL, " +
                ChatModel.KEY_Id + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                ChatModel.KEY_CompanyId + " INTEGER NOT NULL, " +
                ChatModel.KEY_DateRegister + " TEXT NULL, " +
                ChatModel.KEY_NameFlow + " TEXT NULL, " +
                ChatModel.KEY_Car + " TEXT NULL, " +
                ChatModel.KEY_Status + " INTEGER NOT NULL, " +
                ChatModel.KEY_WasRead + " INTEGER NOT NULL";

        sql += "); ";
        return sql;
    }
}
