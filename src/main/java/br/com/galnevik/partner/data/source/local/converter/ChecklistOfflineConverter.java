/*
 * Room type converter that stores a ChecklistOffline as Gson JSON text and reads it back with the
 * same Gson; null passes through unchanged both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.source.ChecklistOffline;

import com.google.gson.Gson;

public class ChecklistOfflineConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static ChecklistOffline toObject(String value) {
        if(value == null) return null;
        // Text that is not valid JSON for ChecklistOffline makes Gson throw instead of returning
        // null.
        return gson.fromJson(value, ChecklistOffline.class);
    }
    @TypeConverter
    public static String toString(ChecklistOffline value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
