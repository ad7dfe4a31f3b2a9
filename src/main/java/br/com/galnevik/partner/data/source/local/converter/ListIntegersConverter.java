/*
 * Stores a List of Integer as JSON array text in a Room column and parses it back. For example,
 * the list 3, 7 is saved as [3,7].
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListIntegersConverter {

    private static final Gson gson = new Gson();

    @TypeConverter
    public static List<Integer> toObject(String str){
        if (str  == null){
            return null;
        }
        // The TypeToken makes Gson return Integer elements. With a raw List it would return Double
        // values for the same numbers.
        Type type = new TypeToken<List<Integer>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<Integer> object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }
}
