package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * The order an auction belongs to (LeilaoOSIEPedido). The list shows its identification, or
 * nothing when it is null or "0".
 */
public class LeilaoOSPedido {
    @SerializedName("Identificacao")
    private String identification;

    public String getIdentification() {
        return identification;
    }
}
