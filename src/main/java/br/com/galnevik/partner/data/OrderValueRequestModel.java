package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of saveValueServices: one service value applied to every listed order.
 */
public class OrderValueRequestModel {

    @SerializedName("IdPedidos")
    private List<Integer> ordersIds;

    @SerializedName("Valor")
    private Double value;

    public void setOrdersIds(List<Integer> ordersIds) {
        this.ordersIds = ordersIds;
    }

    public void setValue(Double value) {
        this.value = value;
    }
}
