/*
 * Maps a service record from JSON: an id, one CarService and a list of checklist headers. A
 * migration adds the column for the header list, and clone gives a shallow copy.
 */
package br.com.galnevik.partner.data;

import android.database.sqlite.SQLiteException;

import androidx.sqlite.db.SupportSQLiteDatabase;

import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ServicesModel extends BaseResponseModel implements Cloneable {
    public static final String TABLE = "ServicesModel";

    @SerializedName("Id")
    private int id;

    @SerializedName("Servicos")
    private CarService service;

    /**
     * This list has no initializer, so it is null until Gson or the setter fills it.
     */
    @SerializedName("ChecklistCabecalho")
    private List<QuestionHeader> questionHeaderList;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CarService getService() {
        return service;
    }

    public void setService(CarService service) {
        this.service = service;
    }

    public List<QuestionHeader> getQuestionHeaderList() {
        return questionHeaderList;
    }

    public void setQuestionHeaderList(List<QuestionHeader> questionHeaderList) {
        this.questionHeaderList = questionHeaderList;
    }

    /**
     * Adds the ChecklistCabecalho column. An SQLiteException, such as the one raised when the
     * column already exists, is printed and reported through PartnerFB.reportCrash instead of
     * being rethrown, so the migration goes on.
     */
    public static void migration_12_13(SupportSQLiteDatabase database) {
        try {
            database.execSQL("ALTER TABLE " + ServicesModel.TABLE + " ADD COLUMN ChecklistCabecalho TEXT");
        } catch (SQLiteException e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Object.clone copies field references, so the clone shares the same CarService and header
     * list with the original.
     */
    @Override
    public ServicesModel clone() {
        try {
            ServicesModel clone = (ServicesModel) super.clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
