/*
 * Stores a Map from Integer to String as a JSON object in one Room column and rebuilds it as a
 * HashMap on read. Null stays null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class ObjectMapConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static Map<Integer, String> toObject(String str){
        if (str  == null){
            return null;
        }
        // Integer keys become JSON string keys, so 2 to "x" is written as {"2":"x"}. The type
        // token turns "2" back into 2.
        Type type = new TypeToken<HashMap<Integer, String>>() {}.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public static String toString(Map<Integer, String> map){
        if (map == null){
            return null;
        }
        return gson.toJson(map);
    }
}
