package br.com.galnevik.partner.data.source.local.converter;

import com.google.gson.Gson;

public class RestricoesConverter {
    private static Gson gson = new Gson();

    /**
     * Null returns null either way, and the JSON is mapped onto RestricoesConverter itself.
     */
    public static RestricoesConverter toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, RestricoesConverter.class);
    }

    public static String toString(RestricoesConverter msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
