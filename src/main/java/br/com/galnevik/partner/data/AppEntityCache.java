/*
 * Gson fills the fields from the API response and Room stores the same fields as table columns, so
 * each field carries both a JSON key and a column name. The static migration creates the table on
 * databases that predate this entity. Its column list must equal the annotated fields plus
 * apiSuccess and apiMessage, which this class does not declare and so must follow
 * BaseResponseModel.
 */
package br.com.galnevik.partner.data;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.annotations.SerializedName;

/**
 * Cached app entity file of a company (getAppEntityCache), kept in the AppEntityCache table. The
 * JSON keys are the column names. Column names and types must match AppDatabase_Impl and
 * AppEntityCacheDao_Impl.
 */
@Entity(tableName = AppEntityCache.TABLE)
public class AppEntityCache extends BaseResponseModel {

    public static final String TABLE = "AppEntityCache";

    @PrimaryKey
    @ColumnInfo(name = "Id")
    @SerializedName("Id")
    private int id;

    @ColumnInfo(name = "IdCompany")
    @SerializedName("IdCompany")
    private int idCompany;

    @ColumnInfo(name = "IdAppEntity")
    @SerializedName("IdAppEntity")
    private int idAppEntity;

    @ColumnInfo(name = "HashEntity")
    @SerializedName("HashEntity")
    private String hashEntity;

    /**
     * Nullable TEXT column, so the file content is kept as one string and may be null.
     */
    @ColumnInfo(name = "FileEntity")
    @SerializedName("FileEntity")
    private String fileEntity;

    /**
     * Both dates are kept as the text the API sends; nothing here parses them.
     */
    @ColumnInfo(name = "DataCadastro")
    @SerializedName("DataCadastro")
    private String dataCadastro;

    @ColumnInfo(name = "DataAtualizacao")
    @SerializedName("DataAtualizacao")
    private String dataAtualizacao;

    /**
     * Room stores the flag as INTEGER NOT NULL, 0 or 1; a response without Ativo reads as false.
     */
    @ColumnInfo(name = "Ativo")
    @SerializedName("Ativo")
    private boolean ativo;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdCompany() {
        return idCompany;
    }

    public void setIdCompany(int idCompany) {
        this.idCompany = idCompany;
    }

    public int getIdAppEntity() {
        return idAppEntity;
    }

    public void setIdAppEntity(int idAppEntity) {
        this.idAppEntity = idAppEntity;
    }

    public String getHashEntity() {
        return hashEntity;
    }

    public void setHashEntity(String hashEntity) {
        this.hashEntity = hashEntity;
    }

    public String getFileEntity() {
        return fileEntity;
    }

    public void setFileEntity(String fileEntity) {
        this.fileEntity = fileEntity;
    }

    public String getDataCadastro() {
        return dataCadastro;
    }

    public void setDataCadastro(String dataCadastro) {
        this.dataCadastro = dataCadastro;
    }

    public String getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(String dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public boolean isAtivo() {
        return ativo;
    }

    public void setAtivo(boolean ativo) {
        this.ativo = ativo;
    }

    /**
     * Creates the AppEntityCache table, in the shape AppDatabase_Impl validates. IF NOT EXISTS
     * leaves an existing table untouched.
     */
    public static void migration_13_14(SupportSQLiteDatabase database) {
        // Each int or boolean field becomes INTEGER NOT NULL and each String a nullable TEXT
        // column; any mismatch in name, type or nullability makes Room's schema check fail after
        // the upgrade.
        database.execSQL("CREATE TABLE IF NOT EXISTS `" + AppEntityCache.TABLE + "` (" +
                "`Id` INTEGER NOT NULL, " +
                "`IdCompany` INTEGER NOT NULL, " +
                "`IdAppEntity` INTEGER NOT NULL, " +
                "`HashEntity` TEXT, " +
                "`FileEntity` TEXT, " +
                "`DataCadastro` TEXT, " +
                "`DataAtualizacao` TEXT, " +
                "`Ativo` INTEGER NOT NULL, " +
                "`apiSuccess` INTEGER NOT NULL, " +
                "`apiMessage` TEXT, " +
                "PRIMARY KEY(`Id`))");
    }
}
