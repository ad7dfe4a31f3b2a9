/*
 * Gson reads these fields from an auction's checklist, and the paired getters and setters let the
 * stepper move id, type, question, answer, files and both flags to and from a Question. Most keys
 * come from QuestionBase constants, so renaming one there changes this class's JSON as well.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A checklist question of an auction (AvaliacaoChecklist). The stepper copies these fields to and
 * from a Question, so the keys are the same as Question's.
 */
public class LeilaoOSQuestionEvaluation {
    /**
     * A question sent without Id reads as 0.
     */
    @SerializedName(QuestionBase.KEY_Id)
    private int id;

    /**
     * A literal key, not a QuestionBase constant, so it does not follow changes to those
     * constants.
     */
    @SerializedName("IdTipo")
    private int idTipo;

    @SerializedName(QuestionBase.KEY_Question)
    private String question;

    @SerializedName(QuestionBase.KEY_Answer)
    private String answer;

    /**
     * Null when the key is absent; callers copying it must handle that.
     */
    @SerializedName(QuestionBase.KEY_Files)
    private List<QuestionFile> files;

    /**
     * Primitive, so a missing key reads as not required.
     */
    @SerializedName(QuestionBase.KEY_IsRequired)
    private boolean required;

    /**
     * Boxed like Question's, so null means not given.
     */
    @SerializedName(QuestionBase.KEY_BitReference)
    private Boolean bitReferencia;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getIdTipo() {
        return idTipo;
    }

    public void setIdTipo(int idTipo) {
        this.idTipo = idTipo;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<QuestionFile> getFiles() {
        return files;
    }

    public void setFiles(List<QuestionFile> files) {
        this.files = files;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public Boolean getBitReferencia() {
        return bitReferencia;
    }

    public void setBitReferencia(Boolean bitReferencia) {
        this.bitReferencia = bitReferencia;
    }
}
