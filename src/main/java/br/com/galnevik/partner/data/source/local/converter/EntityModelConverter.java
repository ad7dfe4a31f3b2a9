/*
 * Room type converter that stores an EntityModelFB as Gson JSON text and rebuilds it from the
 * column; null passes through as null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.ui.firebase.Models.EntityModelFB;

import com.google.gson.Gson;

public class EntityModelConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static EntityModelFB toObject(String value) {
        if (value == null) return null;
        // Text that does not parse as JSON makes Gson throw instead of returning null.
        return gson.fromJson(value, EntityModelFB.class);
    }
    @TypeConverter
    public static String toString(EntityModelFB value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
