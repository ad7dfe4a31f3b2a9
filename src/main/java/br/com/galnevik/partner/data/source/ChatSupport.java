/*
 * Request body for a support chat message, serialized by Gson under the JSON keys given in each
 * SerializedName. The fields are package-private with no getters, so they are set only through the
 * constructor or from code in this package.
 */
package br.com.galnevik.partner.data.source;

import com.google.gson.annotations.SerializedName;

public class ChatSupport {
    @SerializedName("Message")
    String message;
    @SerializedName("Version")
    String version;
    @SerializedName("IdCompany")
    int companyId;
    @SerializedName("IdPrestador")
    int providerId;
    @SerializedName("Nome")
    String name;
    @SerializedName("Empresa")
    String company;
    @SerializedName("Email")
    String email;

    public ChatSupport(String message, String version, int companyId, int providerId, String name, String company, String email) {
        this.message = message;
        this.version = version;
        this.companyId = companyId;
        this.providerId = providerId;
        this.name = name;
        this.company = company;
        this.email = email;
    }
}
