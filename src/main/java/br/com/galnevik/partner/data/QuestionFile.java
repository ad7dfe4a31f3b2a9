package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * A photo attached to a question. path is the local image file; file is its base64 text, filled
 * by SyncService just before the form is sent. uploaded marks a file whose encoding succeeded,
 * so its local copy can be deleted after the sync.
 */
public class QuestionFile {
    @SerializedName("Nome")
    private String name;

    @SerializedName("Caminho")
    private String path;

    @SerializedName("Arquivo")
    private String file;

    @SerializedName("Enviado")
    private boolean uploaded;

    public QuestionFile(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getFile() {
        return file;
    }

    public void setFile(String file) {
        this.file = file;
    }

    public boolean isUploaded() {
        return uploaded;
    }

    public void setUploaded(boolean uploaded) {
        this.uploaded = uploaded;
    }
}
