/*
 * Converts a list of Record objects to and from a JSON array with a shared Gson and a captured
 * generic list type, and maps null to null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.Record;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class RecordConverter {
    private static Gson gson = new Gson();

    public static List<Record> toObject(String json) {
        if (json == null) {
            return null;
        }
        // Guava's TypeToken keeps the List<Record> element type past erasure; with a raw List,
        // Gson would fill the list with maps instead of Record objects.
        Type type = new TypeToken<List<Record>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static String toString(List<Record> msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
