/*
 * Converts a User to and from a JSON string with a shared Gson instance, and maps null to null in
 * both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.User;

import com.google.gson.Gson;

public class UserConverter {
    private static Gson gson = new Gson();

    public static User toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, User.class);
    }

    /**
     * The guard keeps a null user as a Java null, not the text "null".
     */
    public static String toString(User msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
