/*
 * Room type converter that stores a CompanyModel as Gson JSON text and rebuilds it from that text;
 * null maps to null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.CompanyModel;

import com.google.gson.Gson;

public class CompanyModelConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static CompanyModel toObject(String value) {
        if (value == null) return null;
        // Malformed text makes Gson throw here instead of returning null.
        return gson.fromJson(value, CompanyModel.class);
    }

    @TypeConverter
    public static String toString(CompanyModel value) {
        if (value == null)
            return null;
        return gson.toJson(value);
    }
}
