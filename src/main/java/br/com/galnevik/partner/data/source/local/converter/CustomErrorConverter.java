/*
 * Room type converter that stores a CustomError as Gson JSON text and reads it back into a
 * CustomError; null stays null in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.CustomError;

import com.google.gson.Gson;

public class CustomErrorConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static CustomError toObject(String value) {
        if (value == null) return null;
        // A JSON field that CustomError lacks is skipped, and a missing one leaves its field at
        // the default value.
        return gson.fromJson(value, CustomError.class);
    }

    @TypeConverter
    public static String toString(CustomError value) {
        if (value == null)
            return null;
        return gson.toJson(value);
    }
}
