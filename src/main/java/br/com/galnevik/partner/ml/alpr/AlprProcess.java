package br.com.galnevik.partner.ml.alpr;

import br.com.galnevik.partner.ui.firebase.PartnerFB;

import org.openalpr.OpenALPR;

/**
 * Runs the licence-plate reader (OpenALPR) on an image file.
 */
public class AlprProcess {

    /**
     * Returns OpenALPR's result for the image as JSON (parsed into org.openalpr.model.Results). A
     * failure of the engine is reported and gives null. This blocks, so call it off the main thread.
     */
    public static String initAlpr(String imagePath) {
        try {
            return new OpenALPR().recognize(imagePath);
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
            return null;
        }
    }
}
