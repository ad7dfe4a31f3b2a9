/*
 * Stores a List of QuestionAnswer in one Room column as a JSON array and rebuilds it on read. Both
 * methods return null for a null input.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionAnswer;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListQuestionAnswerConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<QuestionAnswer> toObject(String str){
        if (str  == null){
            return null;
        }
        // The TypeToken tells Gson to build QuestionAnswer elements. An empty array [] reads back
        // as an empty list.
        Type type = new TypeToken<List<QuestionAnswer>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<QuestionAnswer> list){
        if (list == null){
            return null;
        }
        return gson.toJson(list);
    }

}
