/*
 * Saves a List of QuestionOptions as JSON text in one Room column and reads it back into a list.
 * Both methods share one Gson, and null maps to null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionOptions;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListQuestionOptionsConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<QuestionOptions> toObject(String str){
        if (str  == null){
            return null;
        }
        // Without the captured type, erasure would leave Gson only a raw List, and it would
        // produce maps instead of QuestionOptions.
        Type type = new TypeToken<List<QuestionOptions>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<QuestionOptions> list){
        if (list == null){
            return null;
        }
        return gson.toJson(list);
    }

}
