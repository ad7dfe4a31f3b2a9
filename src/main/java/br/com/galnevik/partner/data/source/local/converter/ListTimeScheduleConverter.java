/*
 * Saves a List of TimeSchedule as JSON array text in a Room column and parses it back into
 * TimeSchedule objects. Null maps to null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.TimeSchedule;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListTimeScheduleConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<TimeSchedule> toObject(String str){
        if (str  == null){
            return null;
        }
        // Capturing the generic type is needed because erasure hides TimeSchedule from Gson at run
        // time.
        Type type = new TypeToken<List<TimeSchedule>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<TimeSchedule> object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }

}
