/*
 * Gson-mapped holder pairing the ComRestricao flag with a nested Restricoes object; both are
 * object types, so each stays null when its JSON key is absent.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

public class RestricaoData {

    @SerializedName("ComRestricao")
    private Boolean ComRestricao;

    @SerializedName("Restricoes")
    private Restricoes Restricoes;

    public RestricaoData(){}

    public Boolean isComRestricao() {
        return ComRestricao;
    }

    public void setComRestricao(Boolean comRestricao) {
        this.ComRestricao = comRestricao;
    }

    public Restricoes getRestricoes() {
        return Restricoes;
    }

    public void setRestricoes(Restricoes restricoes) {
        this.Restricoes = restricoes;
    }

}
