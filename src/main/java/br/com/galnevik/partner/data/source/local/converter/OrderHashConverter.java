/*
 * Converts an OrderViewModel to JSON text for a single Room column and back. Both methods share
 * one Gson and return null for null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.OrderViewModel;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class OrderHashConverter {

    private static Gson gson = new Gson();

    @TypeConverter
    public static OrderViewModel toObject(String str){
        if (str  == null){
            return null;
        }
        return gson.fromJson(str, OrderViewModel.class);
    }
    @TypeConverter
    public static String toString(OrderViewModel object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }

}
