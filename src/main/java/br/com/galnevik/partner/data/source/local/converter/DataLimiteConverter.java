package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.DataLimite;

import com.google.gson.Gson;

/**
 * Converts a DataLimite to and from Gson JSON text. Null maps to null both ways.
 */
public class DataLimiteConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static DataLimite toObject(String value) {
        if (value == null) return null;
        return gson.fromJson(value, DataLimite.class);
    }
    @TypeConverter
    public static String toString(DataLimite value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
