package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Address of an order or provider, stored as JSON text by AddressConverter. Serializable because
 * NovoPedidoForm holds one. Inside an order list the API may send an address only once in full
 * and later as a reference: refId is the "$id" of a full object, serviceRefId the "$ref" of a
 * reference-only one.
 */
public class Address implements Serializable {

    @SerializedName("$id")
    private int refId;

    @SerializedName("$ref")
    private int serviceRefId;

    @SerializedName("Id")
    private int id;

    /**
     * The whole address as one display line.
     */
    @SerializedName("EnderecoFormatado")
    private String localisedAddress;

    public int getRefId() {
        return refId;
    }

    public int getServiceRefId() {
        return serviceRefId;
    }

    public int getId() {
        return id;
    }

    public String getLocalisedAddress() {
        return localisedAddress;
    }
}
