/*
 * Lets Room keep an ItemsInformation value in one text column by writing it as Gson JSON and
 * reading it back. Null passes through unchanged in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.ItemsInformation;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ItemsInformationConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static ItemsInformation toObject(String str){
        if (str  == null){
            return null;
        }
        // The TypeToken gives Gson the full declared type. Malformed stored JSON makes fromJson
        // throw instead of returning null.
        Type type = new TypeToken<ItemsInformation>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(ItemsInformation object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }
}
