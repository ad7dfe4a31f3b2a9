/*
 * Stores a List of Record as a JSON array in a Room column and rebuilds it on read, passing the
 * TypeToken type inline. Null stays null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.Record;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ListRecordConverter {

    private static final Gson gson =  new Gson();

    @TypeConverter
    public static List<Record> toObject(String str){
        if (str  == null){
            return null;
        }
        // The fromJson overload that takes a Type returns the generic list directly, with no cast.
        return gson.fromJson(str, new TypeToken<List<Record>>() {}.getType());
    }

    @TypeConverter
    public static String toString(List<Record> list){
        if (list == null){
            return null;
        }
        return gson.toJson(list);
    }
}
