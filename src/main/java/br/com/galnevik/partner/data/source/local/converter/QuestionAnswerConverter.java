/*
 * Converts a QuestionAnswer to and from JSON with a shared Gson instance, and returns null for
 * null input in either direction.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionAnswer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class QuestionAnswerConverter {
    private static Gson gson = new Gson();

    public static QuestionAnswer toObject(String json) {
        if (json == null) {
            return null;
        }
        // The anonymous TypeToken subclass captures QuestionAnswer as a reflective Type, which
        // tells Gson what to build; a new token is created on every call.
        Type type = new TypeToken<QuestionAnswer>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static String toString(QuestionAnswer msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
