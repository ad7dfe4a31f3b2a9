/*
 * Converts a PlateOcrModel to and from JSON with a shared Gson instance; a null on either side
 * comes back as null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.PlateOcrModel;

import com.google.gson.Gson;

public class PlateOcrConverter {
    private static Gson gson = new Gson();

    public static PlateOcrModel toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, PlateOcrModel.class);
    }

    /**
     * The guard returns a Java null where Gson alone would write the text "null".
     */
    public static String toString(PlateOcrModel msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
