/*
 * Response wrapper that Gson fills with a list of LeilaoOS records under the key "leiloes", plus
 * the company id, provider id, an auction hash string and a last-update string sent with the
 * request.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeilaoOSCompany extends BaseResponseModel {

    /**
     * No initializer, so this is null when the response has no "leiloes" key.
     */
    @SerializedName("leiloes")
    private List<LeilaoOS> leilaoOS;

    /**
     * Stays -1 when the JSON omits IdEmpresa, so callers can tell a missing company from a real
     * id; providerId stays 0 in the same case.
     */
    @SerializedName("IdEmpresa")
    private int companyId=-1;

    @SerializedName("IdPrestador")
    private int providerId=0;

    @SerializedName("HashLeilao")
    private String hashLeilao;

    @SerializedName("UltimaAtualizacao")
    private String lastUpdateRequest;

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public List<LeilaoOS> getLeilaoOS() {
        return leilaoOS;
    }

    public void setLeilaoOS(List<LeilaoOS> leilaoOS) {
        this.leilaoOS = leilaoOS;
    }

    public String getHashLeilao() {
        return hashLeilao;
    }

    public void setHashLeilao(String hashLeilao) {
        this.hashLeilao = hashLeilao;
    }

    public String getLastUpdateRequest() {
        return lastUpdateRequest;
    }

    public void setLastUpdateRequest(String lastUpdateRequest) {
        this.lastUpdateRequest = lastUpdateRequest;
    }
}
