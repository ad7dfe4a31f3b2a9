package br.com.galnevik.partner.ml.alpr.ui;

/**
 * The plate read by OCR when the picture was taken; an empty plate means none was read. Stored with
 * PlateOcrModel as Gson JSON.
 */
public class OcrCandidate {

    private String plate = "";

    public OcrCandidate() {
    }

    public OcrCandidate(String plate) {
        this.plate = plate;
    }

    public String getPlate() {
        return plate;
    }
}
