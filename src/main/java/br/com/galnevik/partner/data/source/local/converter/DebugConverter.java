/*
 * Room type converter that stores a DebugProviderModelFB as Gson JSON text and parses it back on
 * read; a null value maps to null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.ui.firebase.Models.DebugProviderModelFB;

import com.google.gson.Gson;

public class DebugConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static DebugProviderModelFB toObject(String value) {
        if (value == null) return null;
        // Parsing uses the same shared Gson instance as writing, so both directions use the same
        // field naming.
        return gson.fromJson(value, DebugProviderModelFB.class);
    }
    @TypeConverter
    public static String toString(DebugProviderModelFB value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
