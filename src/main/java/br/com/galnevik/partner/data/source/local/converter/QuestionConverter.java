/*
 * Turns a Question into a JSON string and back with one static Gson, and maps null to null in both
 * directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.Question;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class QuestionConverter {
    private static Gson gson = new Gson();

    public static Question toObject(String json) {
        if (json == null) {
            return null;
        }
        // The TypeToken subclass hands Gson the Type of Question to build; the token is created
        // anew on each call rather than cached.
        Type type = new TypeToken<Question>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static String toString(Question msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
