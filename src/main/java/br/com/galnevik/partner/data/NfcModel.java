package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * Login credentials read as JSON from an NFC tag.
 */
public class NfcModel {
    @SerializedName("email")
    private String email;

    @SerializedName("senha")
    private String senha;

    public String getEmail() {
        return email;
    }

    public String getSenha() {
        return senha;
    }
}
