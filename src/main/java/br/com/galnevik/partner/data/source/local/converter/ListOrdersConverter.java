/*
 * Converts a ListOrders value to JSON text for a Room column and back, keeping null as null. It is
 * read with ListOrders.class, so no TypeToken is used.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.ListOrders;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class ListOrdersConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static ListOrders toObject(String str){
        if (str  == null){
            return null;
        }
        return gson.fromJson(str, ListOrders.class);
    }
    @TypeConverter
    public static String toString(ListOrders object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }

}
