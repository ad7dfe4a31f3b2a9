/*
 * Converts a List of SDQuestions to a JSON array for a single Room text column and back into a
 * list on read. A null argument returns null in either method.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.SDQuestions;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListSDQuestionsConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<SDQuestions> toObject(String str) {

        if (str == null) {
            return null;
        }

        // The element type is captured via an anonymous TypeToken subclass. An empty stored array
        // [] yields an empty list.
        Type type = new TypeToken<List<SDQuestions>>() {}.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public static String toString(List<SDQuestions> object) {
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
