/*
 * Serializes a QuestionHeader to JSON and parses it back with one static Gson, and returns null
 * whenever the input is null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionHeader;

import com.google.gson.Gson;

public class QuestionHeaderConverter {
    private static Gson gson = new Gson();

    public static QuestionHeader toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, QuestionHeader.class);
    }

    /**
     * Without this guard, Gson would turn a null header into the four-letter text "null".
     */
    public static String toString(QuestionHeader msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
