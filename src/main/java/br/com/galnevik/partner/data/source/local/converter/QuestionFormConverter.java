/*
 * Converts a QuestionForm to and from JSON with a shared Gson instance, and passes null through
 * unchanged both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.QuestionForm;

import com.google.gson.Gson;

public class QuestionFormConverter {
    private static Gson gson = new Gson();

    /**
     * Invalid JSON makes Gson throw, and this method does not catch it.
     */
    public static QuestionForm toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, QuestionForm.class);
    }

    public static String toString(QuestionForm msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
