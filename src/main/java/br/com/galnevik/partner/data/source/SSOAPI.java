package br.com.galnevik.partner.data.source;

import com.google.gson.annotations.SerializedName;

/**
 * Body of postSSOAPI: the CPF typed on the login screen. The SSO host uses lower-case JSON keys,
 * as in SSORemoteDataSource.ResponseSSO.
 */
public class SSOAPI {

    @SerializedName("cpf")
    String cpf;

    public SSOAPI(String cpf) {
        this.cpf = cpf;
    }
}
