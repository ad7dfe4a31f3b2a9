/*
 * Gson model for a text length rule: each of the Minimo and Maximo flags turns on a bound, and the
 * matching count gives that bound.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

public class LimiteCaracteres {

    /**
     * The flags are Boolean, not boolean, so they stay null when their key is absent, and unboxing
     * one then throws NullPointerException; the counts default to 0.
     */
    @SerializedName("Minimo")
    private Boolean minimo;
    @SerializedName("MinimoQuantidade")
    private int minimoQuantidade;
    @SerializedName("Maximo")
    private Boolean maximo;
    @SerializedName("MaximoQuantidade")
    private int maximoQuantidade;

    public LimiteCaracteres(){
    }

    public Boolean getMinimo() {
        return minimo;
    }

    public void setMinimo(Boolean minimo) {
        this.minimo = minimo;
    }

    public int getMinimoQuantidade() {
        return minimoQuantidade;
    }

    public void setMinimoQuantidade(int minimoQuantidade) {
        this.minimoQuantidade = minimoQuantidade;
    }

    public Boolean getMaximo() {
        return maximo;
    }

    public void setMaximo(Boolean maximo) {
        this.maximo = maximo;
    }

    public int getMaximoQuantidade() {
        return maximoQuantidade;
    }

    public void setMaximoQuantidade(int maximoQuantidade) {
        this.maximoQuantidade = maximoQuantidade;
    }
}
