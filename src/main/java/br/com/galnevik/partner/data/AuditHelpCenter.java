/*
 * Holds provider and company ids, an article id, version text and device text as one JSON object,
 * with each field bound to a fixed key by Gson. Every field is an int or a String, so Java
 * serialization of the object needs no further types.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuditHelpCenter implements Serializable {
    @SerializedName("idPrestador")
    private int idPrestador;
    /**
     * The JSON key is idEmpresa while the Java name is idCompany. Renaming the field leaves the
     * key unchanged.
     */
    @SerializedName("idEmpresa")
    private int idCompany;
    @SerializedName("version")
    private String version;
    @SerializedName("device")
    private String device;
    @SerializedName("idArticle")
    private int idArticle;

    public int getIdArticle() {
        return idArticle;
    }

    public void setIdArticle(int idArticle) {
        this.idArticle = idArticle;
    }

    public int getIdPrestador() {
        return idPrestador;
    }

    public void setIdPrestador(int idPrestador) {
        this.idPrestador = idPrestador;
    }

    public int getIdCompany() {
        return idCompany;
    }

    public void setIdCompany(int idCompany) {
        this.idCompany = idCompany;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }
}
