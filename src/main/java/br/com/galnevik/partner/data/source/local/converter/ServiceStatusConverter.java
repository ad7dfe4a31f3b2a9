/*
 * Converts a ServiceStatus to and from JSON through a shared Gson instance, and returns null
 * whenever the input is null.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.ServiceStatus;

import com.google.gson.Gson;

public class ServiceStatusConverter {
    private static Gson gson = new Gson();

    /**
     * Gson fills fields by reflection; keys without a matching field in ServiceStatus are ignored.
     */
    public static ServiceStatus toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, ServiceStatus.class);
    }

    public static String toString(ServiceStatus msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
