package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * A custom field of an auction order (CamposCustomizados): its label and value.
 */
public class LeilaoOSCustomInputs {
    @SerializedName("Label")
    private String label;

    @SerializedName("Valor")
    private String value;

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
