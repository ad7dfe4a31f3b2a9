/*
 * Room type converter that stores an InvoiceOrderInfoModel as Gson JSON text and parses it back on
 * read; null passes through as null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.InvoiceOrderInfoModel;

import com.google.gson.Gson;

public class InvoiceOrderInfoModelConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static InvoiceOrderInfoModel toObject(String value) {
        if (value == null) return null;
        // Malformed text makes Gson throw instead of returning null.
        return gson.fromJson(value, InvoiceOrderInfoModel.class);
    }
    @TypeConverter
    public static String toString(InvoiceOrderInfoModel value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
