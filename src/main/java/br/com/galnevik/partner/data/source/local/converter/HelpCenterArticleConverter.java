/*
 * Room type converter that stores a HelpCenterArticle as Gson JSON text and parses it back into a
 * HelpCenterArticle; null maps to null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.HelpCenterArticle;

import com.google.gson.Gson;

public class HelpCenterArticleConverter {
    private static Gson gson = new Gson();

    @TypeConverter
    public static HelpCenterArticle toObject(String value) {
        if (value == null) return null;
        // Invalid JSON text makes Gson throw here instead of returning null.
        return gson.fromJson(value, HelpCenterArticle.class);
    }

    @TypeConverter
    public static String toString(HelpCenterArticle value) {
        if (value == null)
            return null;
        return gson.toJson(value);
    }
}
