package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

/**
 * Converts a DataLimiteConverter instance to and from Gson JSON text. Null maps to null both ways.
 */
public class DataLimiteConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static DataLimiteConverter toObject(String value) {
        if (value == null) return null;
        return gson.fromJson(value, DataLimiteConverter.class);
    }
    @TypeConverter
    public static String toString(DataLimiteConverter value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
