/*
 * Room type converter that stores a FormaPagamento as Gson JSON text and rebuilds it on read; null
 * stays null in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.FormaPagamento;

import com.google.gson.Gson;

public class FormaPagamentoConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static FormaPagamento toObject(String value) {
        if (value == null) return null;
        // A null column value has already returned null above, so Gson only ever sees non-null
        // text here.
        return gson.fromJson(value, FormaPagamento.class);
    }
    @TypeConverter
    public static String toString(FormaPagamento value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
