/*
 * Room type converter that stores a CarService as Gson JSON text and parses it back into a
 * CarService; a null input returns null either way.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.CarService;

import com.google.gson.Gson;

public class CarServiceConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static CarService toObject(String value) {
        if (value == null) return null;
        // Fields of the JSON that CarService does not declare are ignored by Gson.
        return gson.fromJson(value, CarService.class);
    }
    @TypeConverter
    public static String toString(CarService value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
