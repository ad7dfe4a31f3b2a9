/*
 * Room type converter that writes a List of ChatMessageAttachment as a Gson JSON array and parses
 * it back; null stays null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.ChatMessageAttachment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class ChatMessageAttachmentConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static List<ChatMessageAttachment> toObject(String value) {
        if (value == null) return null;
        // Gson's TypeToken subclass keeps the element type, so each array entry becomes a
        // ChatMessageAttachment; a JSON array "[]" gives an empty list, not null.
        TypeToken<List<ChatMessageAttachment>> token = new TypeToken<List<ChatMessageAttachment>>() {};
        return gson.fromJson(value, token.getType());
    }
    @TypeConverter
    public static String toString(List<ChatMessageAttachment> value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
