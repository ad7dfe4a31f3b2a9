package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * Status of an order with its display texts, stored as JSON text by ServiceStatusConverter. Inside
 * an order list the API may send a status only once in full and later as a reference: refId is
 * the "$id" of a full object, serviceRefId the "$ref" of a reference-only one.
 */
public class ServiceStatus {

    @SerializedName("$id")
    private int refId;

    @SerializedName("$ref")
    private int serviceRefId;

    @SerializedName("Id")
    private int id;

    @SerializedName("Status")
    private String status;

    @SerializedName("Descricao")
    private String description;

    public int getRefId() {
        return refId;
    }

    public int getServiceRefId() {
        return serviceRefId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
