/*
 * Converts a QuestionHeaderOptions to and from a JSON string with a shared Gson instance, and maps
 * null input to null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionHeaderOptions;

import com.google.gson.Gson;

public class QuestionHeaderOptionsConverter {
    private static Gson gson = new Gson();

    /**
     * Gson builds the result by reflection, so keys in the JSON that have no matching field are
     * skipped.
     */
    public static QuestionHeaderOptions toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, QuestionHeaderOptions.class);
    }

    public static String toString(QuestionHeaderOptions msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
