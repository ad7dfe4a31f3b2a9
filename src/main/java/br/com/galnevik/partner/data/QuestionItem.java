package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * One line of an items question (Itens): a description and its amount. A new item starts empty;
 * the item list shows an amount below 1 as 1.
 */
public class QuestionItem {
    @SerializedName("Descricao")
    private String description;

    @SerializedName("Quantidade")
    private int amount;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }
}
