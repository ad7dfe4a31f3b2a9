package br.com.galnevik.partner.data;

import br.com.galnevik.partner.ml.alpr.ui.AlprCandidateCustom;
import br.com.galnevik.partner.ml.alpr.ui.OcrCandidate;

import com.google.gson.annotations.SerializedName;

/**
 * Gson record for one plate-reading attempt on an order. It holds the order, provider and company
 * ids, the OCR and ALPR candidates side by side, the plate the user confirmed, the image path and
 * file, a registration date string, and a status string. The status values come from the nested
 * status interface.
 */
public class PlateOcrModel {

    @SerializedName("IdPedido")
    private int orderId;
    @SerializedName("IdPrestador")
    private int providerId;
    @SerializedName("IdEmpresa")
    private int companyId;
    /**
     * Gson matches keys by exact case, so identifyId and companyIdentify are read from lowercase
     * keys while the rest use capitalized ones.
     */
    @SerializedName("identifyId")
    private String identifyId;
    @SerializedName("companyIdentify")
    private String companyIdentify;
    /**
     * The two recognizer results are kept separately, so plateConfirmed can hold a value that
     * differs from both.
     */
    @SerializedName("ResultadoOcr")
    private OcrCandidate ocrCandidate;
    @SerializedName("ResultadoAlpr")
    private AlprCandidateCustom alprCandidate;
    @SerializedName("PlacaConfirmada")
    private String plateConfirmed;
    @SerializedName("ImagemPath")
    private String imagePath;
    @SerializedName("Arquivo")
    private QuestionFile file;
    /**
     * Held as a raw string; nothing here parses or checks its format.
     */
    @SerializedName("DataCadastro")
    private String registerDate;
    /**
     * Plain String rather than an enum, so any value from the JSON is accepted as is.
     */
    @SerializedName("Status")
    private String status;

    public PlateOcrModel() {
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public String getIdentifyId() {
        return identifyId;
    }

    public void setIdentifyId(String identifyId) {
        this.identifyId = identifyId;
    }

    public String getCompanyIdentify() {
        return companyIdentify;
    }

    public void setCompanyIdentify(String companyIdentify) {
        this.companyIdentify = companyIdentify;
    }

    public OcrCandidate getOcrCandidate() {
        return ocrCandidate;
    }

    public void setOcrCandidate(OcrCandidate ocrCandidate) {
        this.ocrCandidate = ocrCandidate;
    }

    public AlprCandidateCustom getAlprCandidate() {
        return alprCandidate;
    }

    public void setAlprCandidate(AlprCandidateCustom alprCandidate) {
        this.alprCandidate = alprCandidate;
    }

    public String getPlateConfirmed() {
        return plateConfirmed;
    }

    public void setPlateConfirmed(String plateConfirmed) {
        this.plateConfirmed = plateConfirmed;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public QuestionFile getFile() {
        return file;
    }

    public void setFile(QuestionFile file) {
        this.file = file;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * TO_CONFIRM carries the text "NEED_CONFIRM", so compare status with the constant and not with
     * its name.
     */
    public interface status{
        String SUCCESS="SUCCESS";
        String TO_CONFIRM="NEED_CONFIRM";
        String FAIL="FAIL";
    }
}
