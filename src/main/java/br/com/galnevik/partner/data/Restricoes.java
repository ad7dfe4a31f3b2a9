/*
 * Gson-mapped holder for the BloquearDatasAnteriores flag and a nested DataLimite object, each
 * read from the JSON key of the same name.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

public class Restricoes {

    @SerializedName("BloquearDatasAnteriores")
    private Boolean BloquearDatasAnteriores;

    @SerializedName("DataLimite")
    private DataLimite DataLimite;

    public Restricoes(){}

    /**
     * Returns a Boolean that is null when the key was absent, so unboxing it without a check
     * throws NullPointerException.
     */
    public Boolean getBloquearDatasAnteriores() {
        return BloquearDatasAnteriores;
    }

    public void setBloquearDatasAnteriores(Boolean bloquearDatasAnteriores) {
        BloquearDatasAnteriores = bloquearDatasAnteriores;
    }

    public DataLimite getDataLimite() {
        return DataLimite;
    }

    public void setDataLimite(DataLimite limite) {
        DataLimite = limite;
    }

}
