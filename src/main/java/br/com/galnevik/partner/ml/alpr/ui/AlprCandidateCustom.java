package br.com.galnevik.partner.ml.alpr.ui;

/**
 * The plate chosen from an ALPR result: the first candidate that is a valid plate, its confidence and
 * the engine's processing time, plus the engine's first reading and its whole JSON answer. Stored with
 * PlateOcrModel as Gson JSON.
 */
public class AlprCandidateCustom {

    /**
     * Minimum confidence (0-100) for an ALPR plate to be taken without the user confirming it.
     */
    public static final double ACCURACY = 80;

    private String result;
    private String firstPlate;
    private String plate;
    private double confidence;
    private double processingTime;
    private boolean status;

    public AlprCandidateCustom() {
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getFirstPlate() {
        return firstPlate;
    }

    public void setFirstPlate(String firstPlate) {
        this.firstPlate = firstPlate;
    }

    /**
     * Null while no candidate passed the plate validation.
     */
    public String getPlate() {
        return plate;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }

    public double getConfidence() {
        return confidence;
    }

    public void setConfidence(double confidence) {
        this.confidence = confidence;
    }

    public void setProcessingTime(double processingTime) {
        this.processingTime = processingTime;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
