/*
 * Question record that adds an id, an offline order id and a sequence number to the fields of
 * QuestionBase. Its static migrations create the Question table and later extend it.
 * migration_28_29 must run before migration_29_30, because the ALTER statements need the table.
 * Both migrations report SQLite errors and swallow them, so the upgrade goes on.
 */
package br.com.galnevik.partner.data;

import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.annotations.SerializedName;

public class Question extends QuestionBase{

    public static final String TABLE="Question";

    @SerializedName("Id")
    int id;

    /**
     * Stored in IdPedidoOffline, whose column defaults to 0 when an insert leaves it out.
     */
    @SerializedName("IdPedidoOffline")
    int orderOfflineId;

    /**
     * Stored in Sequencia, which is NOT NULL with no default, so every insert must supply it.
     */
    @SerializedName("Sequencia")
    int sequence;

    public Question() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getOrderOfflineId() {
        return orderOfflineId;
    }

    public void setOrderOfflineId(int orderOfflineId) {
        this.orderOfflineId = orderOfflineId;
    }

    /**
     * Runs the CREATE script; IF NOT EXISTS makes a rerun on a database that already has the table
     * do nothing.
     */
    public static void migration_28_29(SupportSQLiteDatabase database) {
        try{
            database.execSQL(createTable());
        } catch(SQLiteException e){
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * The two TEXT columns are nullable and need no default. HabilitarInformacoes is NOT NULL, so
     * SQLite needs its DEFAULT 0, which it gives to all existing rows.
     */
    public static void migration_29_30(SupportSQLiteDatabase database) {
        try{
            database.execSQL("ALTER TABLE Question ADD COLUMN ItensInformacoes TEXT ");
            database.execSQL("ALTER TABLE Question ADD COLUMN Itens TEXT ");
            database.execSQL("ALTER TABLE Question ADD COLUMN HabilitarInformacoes INTEGER NOT NULL DEFAULT 0 ");
        } catch(SQLiteException e){
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Id is INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite assigns an id when an insert gives none,
     * and never reuses an id that was deleted. Columns marked NOT NULL without a default
     * (IdQuestionario, Sequencia, Tipo, Formato and Obrigatoria) must be set on every insert.
     */
    private static String createTable(){
        String script = "CREATE TABLE IF NOT EXISTS Question (" +
                "Id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, " +
                "IdQuestionario INTEGER  NOT NULL, " +
                "IdPedidoOffline INTEGER NOT NULL DEFAULT 0, " +
                "Sequencia INTEGER NOT NULL, " +
                "Pergunta TEXT NULL, " +
                "Informacao TEXT NULL, " +
                "InformacaoExtra TEXT NULL, " +
                "Tipo INTEGER NOT NULL, " +
                "Formato INTEGER NOT NULL, " +
                "Opcoes TEXT NULL, " +
                "OpcoesObject TEXT NULL, " +
                "Resposta TEXT NULL, " +
                "Respostas TEXT NULL, " +
                "Arquivos TEXT NULL, " +
                "DataDispositivo TEXT NULL, " +
                "Orientacao TEXT NULL, " +
                "Grupo TEXT NULL, " +
                "Obrigatoria INTEGER NOT NULL, " +
                "Condicao INTEGER DEFAULT 0, " +
                "QuantidadeRespostas INTEGER NOT NULL DEFAULT 0, " +
                "BitReferencia INTEGER DEFAULT 0, " +
                "FotoIntroducao TEXT NULL, " +
                "FotoConclusao TEXT NULL, " +
                "Geolocalizacao TEXT NULL, " +
                "VersaoApp TEXT NULL, " +
                "StatusPagamento INTEGER NOT NULL DEFAULT 0, " +
                "Mascara TEXT NULL, " +
                "Ordem INTEGER NOT NULL DEFAULT 0, " +
                "Versao INTEGER NOT NULL DEFAULT 0, " +
                "LimiteCaracteres TEXT NULL, " +
                "RestricaoData TEXT NULL, " +
                "DescricaoDoTermo TEXT NULL, " +
                "LinkDoTermo TEXT NULL, " +
                "CameraRabbot INTEGER NOT NULL DEFAULT 0 ) ";
        return script;
    }
}
