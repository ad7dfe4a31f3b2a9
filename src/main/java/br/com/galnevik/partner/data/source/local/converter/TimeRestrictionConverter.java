/*
 * Serializes a TimeRestriction to JSON and parses it back with one static Gson, and returns null
 * for null input either way.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.TimeRestriction;

import com.google.gson.Gson;

public class TimeRestrictionConverter {
    private static Gson gson = new Gson();

    /**
     * Malformed JSON makes Gson throw, and this method does not catch it.
     */
    public static TimeRestriction toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, TimeRestriction.class);
    }

    public static String toString(TimeRestriction msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
