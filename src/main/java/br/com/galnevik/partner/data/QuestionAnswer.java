/*
 * Defines one answer record per sequence number within an offline order. Gson fills it from JSON,
 * and it is stored in the QuestionAnswer SQLite table, combining the QuestionBase fields with an
 * id, a sequence and an offline order id. migration_28_29 creates the table from createTable, and
 * migration_29_30 then adds three item columns, so the two steps must run in that order. Each step
 * catches SQLiteException, prints and reports it, and returns normally.
 */
package br.com.galnevik.partner.data;

import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.annotations.SerializedName;

public class QuestionAnswer extends QuestionBase {

    public static final String TABLE = "QuestionAnswer";
    public static final String KEY_QuestionId = "IdPergunta";

    /**
     * Stored in the Id column, which defaults to 0 and is not part of the primary key, so rows may
     * share the same id.
     */
    @SerializedName("Id")
    int id;

    /**
     * Together with orderOfflineId it forms the table's primary key, so an order holds at most one
     * row per sequence number and a duplicate pair fails on insert.
     */
    @SerializedName("Sequencia")
    int sequence;

    @SerializedName("IdPedidoOffline")
    int orderOfflineId;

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

    public static void migration_28_29(SupportSQLiteDatabase database) {
        try{
            database.execSQL(QuestionAnswer.createTable());
        } catch (SQLiteException e) {
            // The error is reported and not rethrown, so the migration returns as if it succeeded
            // even when the table was not created.
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }


    public static void migration_29_30(SupportSQLiteDatabase database) {
        try{
            // All three ALTER statements share one try block, so if one fails, for example because
            // its column already exists, the ones after it are skipped.
            database.execSQL("ALTER TABLE "+ QuestionAnswer.TABLE +" ADD COLUMN "+ QuestionBase.KEY_ItemsInformation +" TEXT ");
            database.execSQL("ALTER TABLE "+ QuestionAnswer.TABLE +" ADD COLUMN "+ QuestionBase.KEY_Items +" TEXT ");
            // SQLite refuses to add a NOT NULL column without a non-null default, so DEFAULT 0 is
            // required here, and existing rows get 0.
            database.execSQL("ALTER TABLE "+ QuestionAnswer.TABLE +" ADD COLUMN "+ QuestionBase.KEY_EnableItemsInformation +" INTEGER NOT NULL DEFAULT 0 ");
        } catch (SQLiteException e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    private static String createTable() {
        // IF NOT EXISTS leaves an existing table untouched when this runs again. Columns that are
        // NOT NULL without a DEFAULT, such as Tipo, Formato, Obrigatoria, Sequencia and
        // IdPedidoOffline, must be supplied on every insert. The three columns from
        // migration_29_30 are not in this list.
        return "CREATE TABLE IF NOT EXISTS "+ QuestionAnswer.TABLE +" ("+
                KEY_Id +" INTEGER NOT NULL DEFAULT 0, "+
                KEY_OrderOfflineId +" INTEGER NOT NULL, "+
                KEY_IdQuestionForm +" INTEGER  NOT NULL, "+
                KEY_Sequence +" INTEGER NOT NULL, "+
                KEY_Question +" TEXT NULL, "+
                KEY_Information +" TEXT NULL, "+
                KEY_InformationExtra +" TEXT NULL, "+
                KEY_Type +" INTEGER NOT NULL, "+
                KEY_Format +" INTEGER NOT NULL, "+
                KEY_Options +" TEXT NULL, "+
                KEY_OptionsObject +" TEXT NULL, "+
                KEY_Answer +" TEXT NULL, "+
                KEY_Answers +" TEXT NULL, "+
                KEY_Files +" TEXT NULL, "+
                KEY_DeviceDate +" TEXT NULL, "+
                KEY_Guidance +" TEXT NULL, "+
                KEY_Group +" TEXT NULL, "+
                KEY_IsRequired +" INTEGER NOT NULL, "+
                KEY_Condition +" INTEGER DEFAULT 0, "+
                KEY_Quantity +" INTEGER NOT NULL DEFAULT 0, "+
                KEY_BitReference +" INTEGER DEFAULT 0, "+
                KEY_PhotoIntro +" TEXT NULL, "+
                KEY_PhotoFim +" TEXT NULL, "+
                KEY_GeoLocation +" TEXT NULL, "+
                KEY_VersionApp +" TEXT NULL, "+
                KEY_StatusPayment +" INTEGER NOT NULL DEFAULT 0, "+
                KEY_Mask +" TEXT NULL, "+
                KEY_Order +" INTEGER NOT NULL DEFAULT 0, "+
                KEY_Version +" INTEGER NOT NULL DEFAULT 0, "+
                KEY_CharacterLimit +" TEXT NULL, "+
                KEY_DateRestriction +" TEXT NULL, "+
                KEY_PageTitle +" TEXT NULL, "+
                KEY_PageUrl +" TEXT NULL, "+
                KEY_IsCameraIteration +" INTEGER NOT NULL DEFAULT 0,  "+
                "PRIMARY KEY ("+ KEY_Sequence +", "+ KEY_OrderOfflineId +") "+
                ") ";
    }
}
