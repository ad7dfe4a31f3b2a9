package br.com.galnevik.partner.data.source;

import com.google.gson.annotations.SerializedName;

/**
 * Gson body whose JSON keys come from SerializedName; renaming these fields leaves the payload
 * unchanged.
 */
public class OrderCancel {

        @SerializedName("IdPedido")
        int orderId;
        @SerializedName("IdMotivoCancelamento")
        int reasonId;
        @SerializedName("IdPrestador")
        int providerId;

    public OrderCancel(int orderId, int reasonId, int providerId) {
        this.orderId = orderId;
        this.reasonId = reasonId;
        this.providerId = providerId;
    }

}
