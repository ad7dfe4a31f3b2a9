/*
 * Converts a Restricoes to and from a JSON string through a single static Gson shared by both
 * methods.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.Restricoes;

import com.google.gson.Gson;

public class RestricoesConverter {
    private static Gson gson = new Gson();

    /**
     * Null returns null either way.
     */
    public static Restricoes toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, Restricoes.class);
    }

    /**
     * With a null argument this returns a Java null rather than the JSON text "null" that Gson
     * would produce.
     */
    public static String toString(Restricoes msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
