/*
 * Room type converter that turns an AppConfiguration into Gson JSON text for storage and back on
 * read; a null value maps to null in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.AppConfiguration;

import com.google.gson.Gson;

public class AppConfigurationConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static AppConfiguration toObject(String value) {
        // Malformed JSON text makes Gson throw here instead of returning null.
        if (value == null) return null;
        return gson.fromJson(value, AppConfiguration.class);
    }
    @TypeConverter
    public static String toString(AppConfiguration value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
