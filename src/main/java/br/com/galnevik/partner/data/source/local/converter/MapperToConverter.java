/*
 * Stores a Map from Integer to Integer in one Room column as a JSON object and rebuilds it on
 * read. Null stays null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class MapperToConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static Map<Integer, Integer> toObject(String str){
        if (str  == null){
            return null;
        }
        // JSON object keys are strings, so the map 1 to 5 is written as {"1":5}. This HashMap type
        // token makes Gson parse the key "1" back to the Integer 1.
        Type type = new TypeToken<HashMap<Integer, Integer>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(Map<Integer, Integer> object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }
}
