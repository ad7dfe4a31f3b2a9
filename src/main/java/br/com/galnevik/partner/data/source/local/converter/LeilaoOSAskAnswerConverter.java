/*
 * Stores a LeilaoOSAskAnswer in a single Room text column as JSON, using one shared Gson. Null
 * maps to null in each direction.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.LeilaoOSAskAnswer;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class LeilaoOSAskAnswerConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static LeilaoOSAskAnswer toObject(String str) {
        if (str == null) {
            return null;
        }
        // Gson skips null fields by default, so fields that were null when written are absent from
        // the JSON and read back as null.
        return gson.fromJson(str, LeilaoOSAskAnswer.class);
    }

    @TypeConverter
    public static String toString(LeilaoOSAskAnswer object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
