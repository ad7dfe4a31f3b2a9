/*
 * Room type converter that stores a HelpCenterCategory as Gson JSON text and rebuilds it from the
 * column; a null value stays null in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.HelpCenterCategory;

import com.google.gson.Gson;

public class HelpCenterCategoryConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static HelpCenterCategory toObject(String value) {
        if (value == null) return null;
        // Fields are matched by name through Gson reflection on HelpCenterCategory.
        return gson.fromJson(value, HelpCenterCategory.class);
    }
    @TypeConverter
    public static String toString(HelpCenterCategory value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
