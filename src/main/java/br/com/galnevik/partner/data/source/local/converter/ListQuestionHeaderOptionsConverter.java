/*
 * Persists a List of QuestionHeaderOptions in one Room column as JSON array text and rebuilds it
 * on read. Null passes straight through in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionHeaderOptions;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListQuestionHeaderOptionsConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<QuestionHeaderOptions> toObject(String str){
        if (str  == null){
            return null;
        }
        // Capturing List<QuestionHeaderOptions> in a TypeToken makes each array entry a
        // QuestionHeaderOptions rather than a generic map.
        Type type = new TypeToken<List<QuestionHeaderOptions>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<QuestionHeaderOptions> list){
        if (list == null){
            return null;
        }
        return gson.toJson(list);
    }

}
