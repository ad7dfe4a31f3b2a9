/*
 * Lets Room keep a List of QuestionItem as a JSON array string and parse it back on read. A null
 * list or null column value yields null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionItem;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListQuestionItemConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<QuestionItem> toObject(String str){
        if (str  == null){
            return null;
        }
        // The TypeToken fixes the element type. List order is kept because a JSON array is
        // ordered.
        Type type = new TypeToken<List<QuestionItem>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<QuestionItem> list){
        if (list == null){
            return null;
        }
        return gson.toJson(list);
    }

}
