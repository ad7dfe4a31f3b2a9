/*
 * Stores a whole List of Car as a JSON array in a single Room text column and rebuilds it on read.
 * A null list or column stays null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.Car;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListCarConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static List<Car> toObject(String str){
        if (str  == null){
            return null;
        }
        // Generics are erased at run time, so the anonymous TypeToken subclass records List<Car>.
        // Without it Gson would build maps instead of Car objects.
        Type type = new TypeToken<List<Car>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<Car> object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }
}
