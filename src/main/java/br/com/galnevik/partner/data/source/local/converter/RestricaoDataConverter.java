/*
 * Serializes a RestricaoData to JSON and parses it back through one static Gson, and returns null
 * for null input either way.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.RestricaoData;

import com.google.gson.Gson;

public class RestricaoDataConverter {
    private static Gson gson = new Gson();

    /**
     * Gson throws on malformed JSON, and the exception is left to the caller.
     */
    public static RestricaoData toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, RestricaoData.class);
    }

    public static String toString(RestricaoData msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
