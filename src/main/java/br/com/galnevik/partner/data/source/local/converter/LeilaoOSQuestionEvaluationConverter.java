/*
 * Serialises a LeilaoOSQuestionEvaluation to JSON for a Room text column and parses it back.
 * Either direction returns null for a null input.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.LeilaoOSQuestionEvaluation;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class LeilaoOSQuestionEvaluationConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static LeilaoOSQuestionEvaluation toObject(String str) {
        if (str == null) {
            return null;
        }
        // A plain class lookup works because the target type has no generic parameters. A List of
        // this type needs a TypeToken instead, as in ListLeilaoOSQuestionEvaluationConverter.
        return gson.fromJson(str, LeilaoOSQuestionEvaluation.class);
    }

    @TypeConverter
    public static String toString(LeilaoOSQuestionEvaluation object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
