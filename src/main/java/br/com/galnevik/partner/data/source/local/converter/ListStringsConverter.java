/*
 * Stores a List of String in one Room column as JSON array text, so values containing commas or
 * quotes survive the round trip. Null stays null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ListStringsConverter {

    private static final Gson gson =  new Gson();

    @TypeConverter
    public static List<String> toObject(String str){
        if (str  == null){
            return null;
        }
        // For example, the list a, b is written as ["a","b"] and parsed back to the same two
        // strings.
        return gson.fromJson(str, new TypeToken<List<String>>() {}.getType());
    }

    @TypeConverter
    public static String toString(List<String> list){
        if (list == null){
            return null;
        }
        return gson.toJson(list);
    }
}
