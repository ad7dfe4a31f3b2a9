/*
 * Maps a stepper checklist entry, made of an id, an entity id, a content type and a map-condition
 * string, between JSON and a SQLite table. The KEY_ constants serve as both the Gson names and the
 * column names.
 */
package br.com.galnevik.partner.data;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.google.gson.annotations.SerializedName;

public class StepperChecklistModel {
    public static final String TABLE = "StepperChecklist";
    public static final String KEY_Id = "Id";
    public static final String KEY_EntityId = "EntityId";
    public static final String KEY_ContentType = "ContentType";
    public static final String KEY_MapCondition = "MapCondition";

    /**
     * Becomes the autoincrement primary key, and stays 0 when the JSON has no Id key.
     */
    @SerializedName(KEY_Id)
    private int id;

    /**
     * Stored as NOT NULL with DEFAULT 0, and the field itself also defaults to 0.
     */
    @SerializedName(KEY_EntityId)
    private int entityId;

    @SerializedName(KEY_ContentType)
    private String contentType;

    @SerializedName(KEY_MapCondition)
    private String mapCondition;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEntityId() {
        return entityId;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getMapCondition() {
        return mapCondition;
    }

    public void setMapCondition(String mapCondition) {
        this.mapCondition = mapCondition;
    }

    /**
     * Creates the table with IF NOT EXISTS, so a repeated run does nothing, and an existing table
     * keeps its old columns.
     */
    public static void migration_20_21(SupportSQLiteDatabase database) {
        database.execSQL(createTable());
    }

    /**
     * ContentType and MapCondition are nullable TEXT columns.
     */
    public static String createTable() {
        return ("CREATE TABLE IF NOT EXISTS " + StepperChecklistModel.TABLE + " ("
                + KEY_Id + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + KEY_EntityId + " INTEGER NOT NULL DEFAULT 0, "
                + KEY_ContentType + " TEXT NULL, "
                + KEY_MapCondition + " TEXT NULL"
                + "); ");
    }
}
