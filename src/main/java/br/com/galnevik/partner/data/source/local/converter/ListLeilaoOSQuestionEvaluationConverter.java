/*
 * Lets Room keep a whole List of LeilaoOSQuestionEvaluation in one text column as a JSON array and
 * restore it on read. Each element is encoded the same way the single-item converter encodes it
 * alone.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.LeilaoOSQuestionEvaluation;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListLeilaoOSQuestionEvaluationConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<LeilaoOSQuestionEvaluation> toObject(String str) {
        if (str == null) {
            return null;
        }

        // The type is captured through an anonymous subclass because
        // List<LeilaoOSQuestionEvaluation>.class cannot be written in Java.
        Type type = new TypeToken<List<LeilaoOSQuestionEvaluation>>() {}.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public static String toString(List<LeilaoOSQuestionEvaluation> object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
