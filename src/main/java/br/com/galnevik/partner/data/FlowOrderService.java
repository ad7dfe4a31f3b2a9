/*
 * Maps a record with an Id, a car id, an order id under the IdPedidoOS key and a list of provider
 * ids, to and from JSON.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlowOrderService {

    @SerializedName("Id")
    int Id;
    @SerializedName("IdCarro")
    int carId;
    @SerializedName("IdPedidoOS")
    int leilaoOSId;
    /**
     * Stored and returned by reference with no copy, so changes made through the getter affect
     * this object. It is null when never set.
     */
    @SerializedName("IdPrestadores")
    List<Integer> providerIds;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public int getLeilaoOSId() {
        return leilaoOSId;
    }

    public void setLeilaoOSId(int leilaoOSId) {
        this.leilaoOSId = leilaoOSId;
    }

    public List<Integer> getProviderIds() {
        return providerIds;
    }

    public void setProviderIds(List<Integer> providerIds) {
        this.providerIds = providerIds;
    }
}
