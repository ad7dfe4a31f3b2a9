package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * Request body of postUploadForm: a user's document photo as Base64.
 */
public class UploadModel {

    @SerializedName("IdUsuario")
    private int userId;

    @SerializedName("Arquivo")
    private String file;

    public UploadModel(int userId, String file) {
        this.userId = userId;
        this.file = file;
    }
}
