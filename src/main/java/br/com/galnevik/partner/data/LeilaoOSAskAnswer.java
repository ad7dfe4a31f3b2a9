package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * A question and answer of an auction order (PerguntasRespostas). For typeId 4 (image) the answer
 * holds image URLs separated by "|".
 */
public class LeilaoOSAskAnswer {
    @SerializedName("Pergunta")
    private String ask;

    @SerializedName("Resposta")
    private String answer;

    @SerializedName("IdTipo")
    private int typeId;

    public String getAsk() {
        return ask;
    }

    public String getAnswer() {
        return answer;
    }

    public int getTypeId() {
        return typeId;
    }
}
