/*
 * Converts SDQuestions to and from JSON with a shared Gson instance, and passes null through
 * unchanged in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.SDQuestions;

import com.google.gson.Gson;

public class SDQuestionsConverter {
    private static Gson gson = new Gson();

    /**
     * Parse errors from Gson are not caught here and reach the caller.
     */
    public static SDQuestions toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, SDQuestions.class);
    }

    public static String toString(SDQuestions msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
