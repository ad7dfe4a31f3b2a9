/*
 * Turns a LimiteCaracteres into JSON for storage in one Room column and back again. Both methods
 * share one Gson and treat null as null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.LimiteCaracteres;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class LimiteCaracteresConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static LimiteCaracteres toObject(String str) {
        if (str == null) {
            return null;
        }
        // Stored text that is not valid JSON for this type makes Gson throw a JsonSyntaxException
        // during the Room read.
        return gson.fromJson(str, LimiteCaracteres.class);
    }

    @TypeConverter
    public static String toString(LimiteCaracteres object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
