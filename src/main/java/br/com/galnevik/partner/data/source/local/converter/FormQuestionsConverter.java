/*
 * Room type converter that stores a single Question as Gson JSON text and reads it back into a
 * Question; null maps to null both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import androidx.room.TypeConverter;

import br.com.galnevik.partner.data.Question;

import com.google.gson.Gson;

public class FormQuestionsConverter {
    private static Gson gson = new Gson();
    @TypeConverter
    public static Question toObject(String value) {
        if (value == null) return null;
        // Only one Question object is read here, not a list of them.
        return gson.fromJson(value, Question.class);
    }
    @TypeConverter
    public static String toString(Question value) {
        if(value == null)
            return null;
        return gson.toJson(value);
    }
}
