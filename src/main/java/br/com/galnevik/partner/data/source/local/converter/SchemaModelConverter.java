/*
 * Serializes a SchemaModel to a JSON string and back with one static Gson, and maps null to null
 * both ways.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.SchemaModel;

import com.google.gson.Gson;

public class SchemaModelConverter {
    private static Gson gson = new Gson();

    public static SchemaModel toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, SchemaModel.class);
    }

    /**
     * The guard returns a Java null instead of the text "null".
     */
    public static String toString(SchemaModel msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
