/*
 * Room type converter that stores a CompanyModelFB as Gson JSON text and parses it back on read; a
 * null value stays null in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.ui.firebase.Models.CompanyModelFB;

import com.google.gson.Gson;

public class CompanyConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static CompanyModelFB toObject(String value) {
        if (value == null) return null;
        // Only fields that Gson can reach by reflection on CompanyModelFB are restored.
        return gson.fromJson(value, CompanyModelFB.class);
    }
    @TypeConverter
    public static String toString(CompanyModelFB value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
