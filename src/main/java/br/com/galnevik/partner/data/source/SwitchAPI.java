package br.com.galnevik.partner.data.source;

import com.google.gson.annotations.SerializedName;

/**
 * Body of postSwitchAPI: the company (environment) the user switches to.
 */
public class SwitchAPI {

    @SerializedName("IdUsuario")
    private int userId;

    @SerializedName("IdEmpresa")
    private int companyId;

    public SwitchAPI(int userId, int companyId) {
        this.userId = userId;
        this.companyId = companyId;
    }
}
