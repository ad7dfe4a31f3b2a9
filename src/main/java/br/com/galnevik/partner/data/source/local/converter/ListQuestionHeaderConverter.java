/*
 * Stores a List of QuestionHeader as a JSON array in a Room text column and restores it, using one
 * shared Gson. Either method returns null when given null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionHeader;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListQuestionHeaderConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<QuestionHeader> toObject(String str){
        if (str  == null){
            return null;
        }
        // Gson writes only non-null fields, so a header field that was null is missing from the
        // stored JSON and reads back as null.
        Type type = new TypeToken<List<QuestionHeader>>() {}.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public static String toString(List<QuestionHeader> object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }

}
