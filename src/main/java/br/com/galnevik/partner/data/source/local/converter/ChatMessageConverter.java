/*
 * Room type converter that stores a List of ChatMessageModel as a Gson JSON array and rebuilds it
 * on read; null maps to null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.ChatMessageModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChatMessageConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static List<ChatMessageModel> toObject(String value) {
        if (value == null) return null;
        // Without this captured generic type, Gson would fill the list with generic maps instead
        // of ChatMessageModel objects.
        TypeToken<List<ChatMessageModel>> token = new TypeToken<List<ChatMessageModel>>() {};
        return gson.fromJson(value, token.getType());
    }
    @TypeConverter
    public static String toString(List<ChatMessageModel> value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
