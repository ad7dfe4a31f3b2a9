/*
 * Room type converter that stores an Address as Gson JSON text in one column and rebuilds it on
 * read; null stays null in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.Address;

import com.google.gson.Gson;

public class AddressConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static Address toObject(String value) {
        // A null column value returns null before Gson is called.
        if (value == null) return null;
        return gson.fromJson(value, Address.class);
    }
    @TypeConverter
    public static String toString(Address value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
