/*
 * Converts a list of ServiceRef objects to and from a JSON array with a shared Gson and a captured
 * generic list type, and maps null to null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.ServiceRef;

import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public class ServicesConverter {
    private static Gson gson = new Gson();

    public static List<ServiceRef> toObject(String json) {
        if (json == null) {
            return null;
        }
        // Guava's TypeToken records the List<ServiceRef> element type despite erasure; with a raw
        // List, Gson would produce maps rather than ServiceRef elements.
        Type type = new TypeToken<List<ServiceRef>>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    public static String toString(List<ServiceRef> msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
