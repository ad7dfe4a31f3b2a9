/*
 * Room type converter that stores a List of CarService as a Gson JSON array and reads it back; a
 * null list or a null column stays null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.CarService;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.List;

public class CarServicesConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static List<CarService> toObject(String value) {
        if (value == null) return null;
        // The anonymous subclass of Guava's TypeToken keeps the List<CarService> generic type, so
        // Gson builds CarService elements instead of generic maps.
        TypeToken<List<CarService>> token = new TypeToken<List<CarService>>() {
        };
        return gson.fromJson(value, token.getType());
    }

    @TypeConverter
    public static String toString(List<CarService> value) {
        if (value == null)
            return null;
        return gson.toJson(value);
    }
}
