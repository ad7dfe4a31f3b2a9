/*
 * Saves a List of Question as a JSON array string in a Room column and parses it back into
 * Question objects. Both methods share one Gson, and null maps to null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.Question;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListQuestionConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<Question> toObject(String str){
        if (str  == null){
            return null;
        }
        // The anonymous TypeToken subclass keeps List<Question> available at run time despite
        // erasure.
        Type type = new TypeToken<List<Question>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<Question> list){
        if (list == null){
            return null;
        }
        return gson.toJson(list);
    }

}
