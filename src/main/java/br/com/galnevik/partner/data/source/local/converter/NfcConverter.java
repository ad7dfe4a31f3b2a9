/*
 * Lets Room hold an NfcModel in a single text column by writing it as JSON with a shared Gson and
 * reading it back. Null maps to null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.NfcModel;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class NfcConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static NfcModel toObject(String str) {
        if (str == null) {
            return null;
        }
        return gson.fromJson(str, NfcModel.class);
    }

    @TypeConverter
    public static String toString(NfcModel object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
