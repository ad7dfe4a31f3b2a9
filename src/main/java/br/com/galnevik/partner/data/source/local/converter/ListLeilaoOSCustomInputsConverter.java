/*
 * Writes a List of LeilaoOSCustomInputs to a JSON array string for Room and reads it back into a
 * list. Both static methods share one Gson and pass null straight through.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.LeilaoOSCustomInputs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListLeilaoOSCustomInputsConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<LeilaoOSCustomInputs> toObject(String str) {
        if (str == null) {
            return null;
        }

        // Erasure hides the element type from Gson, so without this TypeToken it would fill the
        // list with generic maps.
        Type type = new TypeToken<List<LeilaoOSCustomInputs>>() {}.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public static String toString(List<LeilaoOSCustomInputs> object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
