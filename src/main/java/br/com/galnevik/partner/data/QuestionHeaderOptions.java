package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a header question of type 2.
 */
public class QuestionHeaderOptions {
    @SerializedName("Valor")
    private String value;

    public String getValue() {
        return value;
    }
}
