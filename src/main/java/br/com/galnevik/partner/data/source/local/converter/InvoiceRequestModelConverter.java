/*
 * Room type converter that stores an InvoiceRequestModel as Gson JSON text and rebuilds it from
 * that text; null maps to null in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.InvoiceRequestModel;

import com.google.gson.Gson;

public class InvoiceRequestModelConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static InvoiceRequestModel toObject(String value) {
        if (value == null) return null;
        // Fields that the JSON does not contain are left at their default values on the new
        // InvoiceRequestModel.
        return gson.fromJson(value, InvoiceRequestModel.class);
    }
    @TypeConverter
    public static String toString(InvoiceRequestModel value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
