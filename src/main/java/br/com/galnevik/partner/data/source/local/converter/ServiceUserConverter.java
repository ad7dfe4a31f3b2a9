/*
 * Turns a ServiceUser into JSON and back with one static Gson, and passes null through unchanged
 * in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.ServiceUser;

import com.google.gson.Gson;

public class ServiceUserConverter {
    private static Gson gson = new Gson();

    public static ServiceUser toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, ServiceUser.class);
    }

    /**
     * A null user yields a Java null, not the JSON text "null".
     */
    public static String toString(ServiceUser msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
