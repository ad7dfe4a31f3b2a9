/*
 * Converts a Mask to JSON text so Room can store it in one column, and parses it back on read. A
 * null input gives a null output.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.Mask;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class MaskConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static Mask toObject(String str) {
        if (str == null) {
            return null;
        }
        return gson.fromJson(str, Mask.class);
    }

    @TypeConverter
    public static String toString(Mask object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
