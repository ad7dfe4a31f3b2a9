// Stand-in for OpenALPR's Android model (org.openalpr.model, not served by the Maven registry): only what
// this app reads, with the engine's JSON field names.
package org.openalpr.model;

import java.util.List;

/** One plate found in the image: the best reading, its confidence (0-100) and the other candidates. */
public class Result {

    private String plate;
    private double confidence;
    private double processing_time_ms;
    private List<Candidate> candidates;

    public String getPlate() {
        return plate;
    }

    public double getConfidence() {
        return confidence;
    }

    public double getProcessing_time_ms() {
        return processing_time_ms;
    }

    public List<Candidate> getCandidates() {
        return candidates;
    }
}
