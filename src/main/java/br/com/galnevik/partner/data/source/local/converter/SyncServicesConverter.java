/*
 * Converts a SyncServicesModel to and from JSON with a shared Gson; failures during parsing are
 * reported and turned into null, while serialization has no such guard.
 */
package br.com.galnevik.partner.data.source.local.converter;

import br.com.galnevik.partner.data.SyncServicesModel;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.Gson;

public class SyncServicesConverter {

    private static final Gson mGson = new Gson();

    public static SyncServicesModel toObject(String json) {
        if (json == null) {
            return null;
        }
        // Any exception or OutOfMemoryError from parsing is passed to PartnerFB.reportCrash with
        // its message and printed, so callers receive null both for null input and for any failed
        // parse.
        try {
            return mGson.fromJson(json, SyncServicesModel.class);
        } catch (Exception | OutOfMemoryError e) {
            PartnerFB.reportCrash(e.getMessage());
            e.printStackTrace();
            return null;
        }
    }

    public static String toString(SyncServicesModel msg) {
        if (msg == null) {
            return null;
        }
        return mGson.toJson(msg);
    }
}
