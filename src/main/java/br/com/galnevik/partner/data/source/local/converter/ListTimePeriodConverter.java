/*
 * Lets Room keep a List of TimePeriod as a JSON array string in one column and rebuild it on read.
 * Either method returns null when given null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.TimePeriod;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListTimePeriodConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<TimePeriod> toObject(String str){
        if (str  == null){
            return null;
        }
        // The TypeToken gives Gson the element type, so it fills each TimePeriod from its JSON
        // object by field name.
        Type type = new TypeToken<List<TimePeriod>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<TimePeriod> object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }

}
