/*
 * Turns a List of QuestionForm into a JSON array for a single Room column and back, so nested form
 * data is stored without extra tables. Null is returned for null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionForm;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListQuestionFormConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<QuestionForm> toObject(String str){
        if (str  == null){
            return null;
        }
        // Gson rebuilds the nested objects inside each QuestionForm from their declared field
        // types.
        Type type = new TypeToken<List<QuestionForm>>() {}.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public static String toString(List<QuestionForm> object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }

}
