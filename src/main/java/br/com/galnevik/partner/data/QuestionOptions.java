package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * One choice of a spinner or radio question (OpcoesObject). condition is the step to jump to when
 * this choice is the answer; 0 or less means no jump. Options sort by their text, so the choice
 * lists show them in alphabetical order.
 */
public class QuestionOptions implements Comparable<QuestionOptions> {
    @SerializedName("Valor")
    private String value;

    @SerializedName("Condicao")
    private int condition;

    public String getValue() {
        return value;
    }

    public int getCondition() {
        return condition;
    }

    @Override
    public int compareTo(QuestionOptions other) {
        return value.compareToIgnoreCase(other.value);
    }
}
