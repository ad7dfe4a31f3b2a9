/*
 * Holds a date limit read from the JSON keys Limitado and QuantidadeDias, as a flag plus a count
 * of days.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * Modelo de uma data limite
 */

public class DataLimite {

    @SerializedName("Limitado")
    private Boolean Limitado;
    /**
     * A primitive int, so an absent key leaves it at 0, while a missing Limitado stays null.
     */
    @SerializedName("QuantidadeDias")
    private int QuantidadeDias;

    public Boolean getLimitado() {
        return Limitado;
    }

    public void setLimitado(Boolean limitado) {
        Limitado = limitado;
    }

    public int getQuantidadeDias() {
        return QuantidadeDias;
    }

    public void setQuantidadeDias(int quantidadeDias) {
        QuantidadeDias = quantidadeDias;
    }
}
