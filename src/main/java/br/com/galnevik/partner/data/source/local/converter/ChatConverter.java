/*
 * Room type converter that stores a ChatModel as Gson JSON text and rebuilds it on read; null maps
 * to null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.ChatModel;

import com.google.gson.Gson;

public class ChatConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static ChatModel toObject(String value) {
        // A null column value returns null without touching Gson.
        if (value == null) return null;
        return gson.fromJson(value, ChatModel.class);
    }
    @TypeConverter
    public static String toString(ChatModel value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
