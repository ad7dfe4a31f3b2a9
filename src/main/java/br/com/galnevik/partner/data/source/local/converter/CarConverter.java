/*
 * Room type converter that writes a Car as Gson JSON text and reads it back with the same shared
 * Gson; null passes through as null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.Car;

import com.google.gson.Gson;

public class CarConverter {
    /**
     * One Gson instance serves both directions; Gson is thread-safe, so sharing it is fine.
     */
    private static Gson gson = new Gson();
    @TypeConverter
    public static Car toObject(String value) {
        if (value == null) return null;
        return gson.fromJson(value, Car.class);
    }
    @TypeConverter
    public static String toString(Car value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
