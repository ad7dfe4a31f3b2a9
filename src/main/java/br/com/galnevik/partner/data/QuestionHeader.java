package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A header question of a service (ChecklistCabecalho), asked when a new order is created. typeId
 * 1 is a text field and 2 a choice from options.
 */
public class QuestionHeader {
    @SerializedName("Id")
    private int id;

    @SerializedName("IdTipo")
    private int typeId;

    @SerializedName("Label")
    private String label;

    @SerializedName("Obrigatorio")
    private boolean required;

    @SerializedName("Opcoes")
    private List<QuestionHeaderOptions> options;

    public int getId() {
        return id;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getLabel() {
        return label;
    }

    public boolean isRequired() {
        return required;
    }

    public List<QuestionHeaderOptions> getOptions() {
        return options;
    }
}
