/*
 * Converts a PaymentForm to and from JSON through one shared Gson instance, and maps null to null
 * in both directions.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.PaymentForm;

import com.google.gson.Gson;

public class PaymentFormConverter {
    private static Gson gson = new Gson();

    /**
     * Malformed JSON is not caught here, so Gson's parse exception reaches the caller.
     */
    public static PaymentForm toObject(String json) {
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, PaymentForm.class);
    }

    public static String toString(PaymentForm msg) {
        if (msg == null) {
            return null;
        }
        return gson.toJson(msg);
    }
}
