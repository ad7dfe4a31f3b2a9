package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The "Result" of getRecordHash: the changed orders, the ids of orders canceled since the last
 * sync, and the hash and sync date to send with the next request.
 */
public class OrderViewModel {

    @SerializedName("Pedidos")
    private List<Record> orders;

    @SerializedName("PedidosCancelados")
    private List<Integer> canceledOrders;

    @SerializedName("Hash")
    private String hash;

    @SerializedName("DataSincronizada")
    private String synchronizedDate;

    public List<Record> getOrders() {
        return orders;
    }

    public List<Integer> getCanceledOrders() {
        return canceledOrders;
    }

    public String getHash() {
        return hash;
    }

    public String getSynchronizedDate() {
        return synchronizedDate;
    }
}
