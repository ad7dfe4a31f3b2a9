package br.com.galnevik.partner.ml.ocr;

import android.graphics.Bitmap;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.QuestionFile;
import br.com.galnevik.partner.ml.alpr.AlprProcess;
import br.com.galnevik.partner.ml.alpr.ui.AlprCandidateCustom;
import br.com.galnevik.partner.ml.alpr.ui.OcrCandidate;
import br.com.galnevik.partner.ui.firebase.FirebaseOcrClass;
import br.com.galnevik.partner.ui.firebase.PartnerFB;

import com.google.gson.Gson;

import org.openalpr.model.Candidate;
import org.openalpr.model.Result;
import org.openalpr.model.Results;

import java.io.File;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Brazilian licence-plate rules and the reading of a plate picture.
 */
public class OcrClass {

    /**
     * A Brazilian plate: three letters, a digit, a letter or digit, two digits. This covers the old
     * form AAA9999 and the Mercosul form AAA9A99.
     */
    private static final Pattern PLATE = Pattern.compile("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}");

    /**
     * Keeps only a valid plate from the text: upper case, without spaces, dashes or other signs. For
     * example "abc-1234" gives "ABC1234" and " BRA 2E19" gives "BRA2E19". Text with no valid plate,
     * or null, gives an empty string.
     */
    public static String validatePlate(String text) {
        if (text == null) return "";
        String clean = text.toUpperCase(Locale.ROOT).replaceAll("[^A-Z0-9]", "");
        Matcher matcher = PLATE.matcher(clean);
        return matcher.find() ? matcher.group() : "";
    }

    /**
     * Reads the plate in the picture saved at imagePath (bitmap is the same picture): the OCR
     * candidate from the on-device text recognizer, the ALPR candidate from readAlpr. The status
     * follows the rules of SyncService's OCR action: no ALPR plate gives FAIL (or NEED_CONFIRM with
     * an OCR plate), an ALPR plate below ACCURACY gives NEED_CONFIRM, otherwise SUCCESS. This
     * blocks, so call it off the main thread.
     */
    public static PlateOcrModel readPlate(Bitmap bitmap, String imagePath) {
        PlateOcrModel model = new PlateOcrModel();
        model.setFile(new QuestionFile(new File(imagePath).getName(), imagePath));

        String ocrText = "";
        try {
            ocrText = FirebaseOcrClass.getInstance(ClubApplication.getContext()).fetchByBitmap(bitmap);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            PartnerFB.reportCrash(e.getMessage());
        }
        model.setOcrCandidate(new OcrCandidate(validatePlate(ocrText)));

        AlprCandidateCustom alpr = readAlpr(imagePath);
        model.setAlprCandidate(alpr);

        if (alpr.getPlate() == null) {
            model.setStatus(model.getOcrCandidate().getPlate().isEmpty()
                    ? PlateOcrModel.status.FAIL : PlateOcrModel.status.TO_CONFIRM);
        } else {
            model.setStatus(alpr.getConfidence() < AlprCandidateCustom.ACCURACY
                    ? PlateOcrModel.status.TO_CONFIRM : PlateOcrModel.status.SUCCESS);
        }
        return model;
    }

    /**
     * Reads the picture at imagePath with OpenALPR (AlprProcess), for the plate screens and
     * SyncService's OCR action: its JSON is kept as the result, each result with candidates gives
     * firstPlate, and the first of its candidates that passes validatePlate gives the plate, its
     * confidence and the processing time. This blocks.
     */
    public static AlprCandidateCustom readAlpr(String imagePath) {
        String resultsAlpr = AlprProcess.initAlpr(imagePath);
        // Gson returns null for a null input string, so a missing ALPR result leaves
        // results null and it is checked below.
        Results results = new Gson().fromJson(resultsAlpr, Results.class);

        AlprCandidateCustom objAlrp = new AlprCandidateCustom();

        if (resultsAlpr != null && !resultsAlpr.isEmpty()) {
            objAlrp.setResult(resultsAlpr);
        }
        // The inner break stops at the first candidate that passes validatePlate, but the
        // outer loop continues. If several results have a valid candidate, the last one
        // overwrites the earlier values and sets firstPlate from that result.
        if (results != null && results.getResults() != null && results.getResults().size() > 0) {
            for (Result currentResult : results.getResults()) {
                if (currentResult.getCandidates().size() > 0) {
                    objAlrp.setFirstPlate(currentResult.getPlate());
                    for (Candidate currentCandidate : currentResult.getCandidates()) {
                        String plate = OcrClass.validatePlate(currentCandidate.getPlate());
                        if (!plate.isEmpty()) {
                            objAlrp.setConfidence(currentCandidate.getConfidence());
                            objAlrp.setPlate(plate);
                            objAlrp.setProcessingTime(currentResult.getProcessing_time_ms());
                            objAlrp.setStatus(true);
                            break;
                        }
                    }
                }
            }
        }
        return objAlrp;
    }
}
