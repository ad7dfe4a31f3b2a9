/*
 * Turns a QuestionOptions into JSON and back with a shared Gson instance, and passes null through
 * unchanged.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionOptions;

import com.google.gson.Gson;

public class QuestionOptionsConverter {
    private static Gson gson = new Gson();

    public static QuestionOptions toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, QuestionOptions.class);
    }

    /**
     * The null check keeps a Java null as null instead of the JSON text "null".
     */
    public static String toString(QuestionOptions msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
