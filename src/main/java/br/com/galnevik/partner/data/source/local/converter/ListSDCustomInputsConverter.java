/*
 * Lets Room persist a List of SDCustomInputs as one JSON array string and restore it. Both static
 * methods share a Gson instance and return null for null input.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.SDCustomInputs;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListSDCustomInputsConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<SDCustomInputs> toObject(String str) {
        if (str == null) {
            return null;
        }

        // The TypeToken keeps the SDCustomInputs element type. Malformed JSON makes fromJson throw
        // rather than return null.
        Type type = new TypeToken<List<SDCustomInputs>>() {}.getType();
        return gson.fromJson(str, type);
    }

    @TypeConverter
    public static String toString(List<SDCustomInputs> object) {
        if (object == null) {
            return null;
        }
        return gson.toJson(object);
    }
}
