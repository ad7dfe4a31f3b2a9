/*
 * Lets Room persist a LeilaoOSCustomInputs object as JSON text and rebuild it on read. Both static
 * methods share one Gson instance, and null maps to null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.LeilaoOSCustomInputs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class LeilaoOSCustomInputsConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static LeilaoOSCustomInputs toObject(String str) {
        if (str == null) {
            return null;
        }
        // Reading expects the field layout that toString wrote. Gson ignores JSON keys that have
        // no matching field.
        return gson.fromJson(str, LeilaoOSCustomInputs.class);
    }

    @TypeConverter
    public static String toString(LeilaoOSCustomInputs object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
