/*
 * Holds the details of one error report as plain mutable fields: identifiers, a message, device
 * and player strings, a timestamp string, and optional linked objects such as a QuestionForm, an
 * offline checklist in both object and string form, and a LeilaoOS. It has no logic of its own.
 * Each getter returns its field exactly as last set, and nothing is validated or defaulted, so any
 * field never set reads as null.
 */
package br.com.galnevik.partner.data;

import br.com.galnevik.partner.data.source.ChecklistOffline;

public class CustomError {
    /**
     * Boxed Integer rather than int, so a report built without a provider holds null here instead
     * of 0. Callers that unbox it must check for null first.
     */
    private Integer providerId;
    private String identifyId;
    private String entity;
    private String message;
    private String device;
    private String playerId;
    /**
     * Kept as a raw string, so no date format is imposed, parsed or checked here.
     */
    private String dateTime;
    /**
     * Boxed Boolean with no default, so getImagensCrash can return null as well as true or false.
     * The accessors drop the "is" prefix that the field name carries.
     */
    private Boolean isImagensCrash;
    private QuestionForm questionForm;
    private ChecklistOffline checklistOffline;
    /**
     * Independent of checklistOffline: setting one never updates the other, so the two can
     * disagree, or either can be absent while the other is set.
     */
    private String strChecklistOffline;
    private LeilaoOS leilaoOS;
    private String fromClass;
    private String fromMethod;

    public Integer getProviderId() {
        return providerId;
    }

    public void setProviderId(Integer providerId) {
        this.providerId = providerId;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getEntity() {
        return entity;
    }

    public void setEntity(String entity) {
        this.entity = entity;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getDateTime() {
        return dateTime;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public Boolean getImagensCrash() {
        return isImagensCrash;
    }

    public void setImagensCrash(Boolean imagensCrash) {
        isImagensCrash = imagensCrash;
    }

    public QuestionForm getQuestionForm() {
        return questionForm;
    }

    public void setQuestionForm(QuestionForm questionForm) {
        this.questionForm = questionForm;
    }

    public ChecklistOffline getChecklistOffline() {
        return checklistOffline;
    }

    public void setChecklistOffline(ChecklistOffline checklistOffline) {
        this.checklistOffline = checklistOffline;
    }

    public String getStrChecklistOffline() {
        return strChecklistOffline;
    }

    public void setStrChecklistOffline(String strChecklistOffline) {
        this.strChecklistOffline = strChecklistOffline;
    }

    public LeilaoOS getLeilaoOS() {
        return leilaoOS;
    }

    public void setLeilaoOS(LeilaoOS leilaoOS) {
        this.leilaoOS = leilaoOS;
    }

    public String getFromClass() {
        return fromClass;
    }

    public void setFromClass(String fromClass) {
        this.fromClass = fromClass;
    }

    public String getFromMethod() {
        return fromMethod;
    }

    public void setFromMethod(String fromMethod) {
        this.fromMethod = fromMethod;
    }
}
