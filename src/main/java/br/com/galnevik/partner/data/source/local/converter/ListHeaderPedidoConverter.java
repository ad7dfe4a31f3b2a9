/*
 * Lets Room save a List of HeaderPedidoForm, a type from the ui.novo package, as one JSON text
 * column and restore it. Each method returns null whenever its input is null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.ui.novo.HeaderPedidoForm;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListHeaderPedidoConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static List<HeaderPedidoForm> toObject(String str){
        if (str  == null){
            return null;
        }
        // Gson builds an ArrayList of HeaderPedidoForm from the array, keeping the order of the
        // entries in the JSON.
        Type type = new TypeToken<List<HeaderPedidoForm>>() {}.getType();
        return gson.fromJson(str, type);
    }
    @TypeConverter
    public static String toString(List<HeaderPedidoForm> list){
        if (list == null){
            return null;
        }
        return gson.toJson(list);
    }
}
