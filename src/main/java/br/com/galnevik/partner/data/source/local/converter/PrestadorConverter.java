/*
 * Serializes a Prestador to a JSON string and parses it back with one static Gson, passing null
 * through unchanged.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.Prestador;

import com.google.gson.Gson;

public class PrestadorConverter {
    private static Gson gson = new Gson();

    /**
     * Gson fills the fields by reflection over Prestador, and JSON keys with no matching field are
     * ignored.
     */
    public static Prestador toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, Prestador.class);
    }

    public static String toString(Prestador msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
