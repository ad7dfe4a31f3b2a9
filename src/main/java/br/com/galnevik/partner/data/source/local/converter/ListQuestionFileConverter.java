/*
 * Lets Room hold a List of QuestionFile as JSON text in one column and turn it back into a list on
 * read. Null stays null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionFile;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListQuestionFileConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<QuestionFile> toObject(String str){
        if (str  == null){
            return null;
        }
        // The element type comes from the TypeToken. Text that is not a JSON array makes fromJson
        // throw during the read.
        Type type = new TypeToken<List<QuestionFile>>() {}.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public static String toString(List<QuestionFile> object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }

}
