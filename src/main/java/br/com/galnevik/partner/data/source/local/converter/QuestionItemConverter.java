/*
 * Converts a QuestionItem to and from JSON with one static Gson, and returns null for null input
 * in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class QuestionItemConverter {
    private static Gson gson = new Gson();

    public static QuestionItem toObject(String json) {
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken subclass captures QuestionItem as a reflective Type for Gson; it
        // is rebuilt on every call.
        Type type = new TypeToken<QuestionItem>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static String toString(QuestionItem msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
