/*
 * Converts a LeilaoOSPedido to and from a JSON string so Room can hold it in one text column. A
 * null value or column stays null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.LeilaoOSPedido;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class LeilaoOSCarroConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static LeilaoOSPedido toObject(String str) {
        if (str == null) {
            return null;
        }
        // Gson fills a new LeilaoOSPedido by reflection from the JSON. A JSON literal null also
        // yields null here.
        return gson.fromJson(str, LeilaoOSPedido.class);
    }

    @TypeConverter
    public static String toString(LeilaoOSPedido object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }
}
