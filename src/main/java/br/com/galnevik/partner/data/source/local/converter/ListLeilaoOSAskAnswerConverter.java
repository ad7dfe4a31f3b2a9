/*
 * Persists a List of LeilaoOSAskAnswer as a JSON array in one Room text column, mirroring
 * LeilaoOSAskAnswerConverter for a single item. Null in either direction returns null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.LeilaoOSAskAnswer;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListLeilaoOSAskAnswerConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static List<LeilaoOSAskAnswer> toObject(String str) {
        if (str == null) {
            return null;
        }

        // The type token keeps the element type LeilaoOSAskAnswer. A JSON null element inside the
        // array becomes a null entry in the list.
        Type type = new TypeToken<List<LeilaoOSAskAnswer>>() {}.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public static String toString(List<LeilaoOSAskAnswer> object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
