package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * Payment form of an order, stored as JSON text by PaymentFormConverter. Inside an order list the
 * API may send it only once in full and later as a reference: refId is the "$id" of a full
 * object, serviceRefId the "$ref" of a reference-only one.
 */
public class PaymentForm {

    @SerializedName("$id")
    private int refId;

    @SerializedName("$ref")
    private int serviceRefId;

    @SerializedName("Id")
    private int id;

    @SerializedName("Titulo")
    private String title;

    public int getRefId() {
        return refId;
    }

    public int getServiceRefId() {
        return serviceRefId;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
