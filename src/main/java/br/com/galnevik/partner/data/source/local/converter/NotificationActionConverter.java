/*
 * Stores a NotificationAction, from the ui notification Models package, as JSON text in a Room
 * column and restores it on read. Null passes through.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.ui.notification.Models.NotificationAction;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

public class NotificationActionConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static NotificationAction toObject(String str){
        if (str  == null){
            return null;
        }
        return gson.fromJson(str, NotificationAction.class);
    }
    @TypeConverter
    public static String toString(NotificationAction object){
        if (object == null){
            return null;
        }
        return gson.toJson(object);
    }
}
