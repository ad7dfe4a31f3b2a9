/*
 * Lets Room persist a NovoPedidoForm, a type from the ui.novo package, as one JSON column and
 * rebuild it on read. Both methods handle null as null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class NovoPedidoFormConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static NovoPedidoForm toObject(String str) {
        if (str == null) {
            return null;
        }
        return gson.fromJson(str, NovoPedidoForm.class);
    }

    @TypeConverter
    public static String toString(NovoPedidoForm object){
        if (object == null) {
            return null;
        }

        return gson.toJson(object);
    }

}
