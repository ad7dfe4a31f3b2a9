// Stand-in for OpenALPR's Android model (org.openalpr.model, not served by the Maven registry): only what
// this app reads, with the engine's JSON field names.
package org.openalpr.model;

/** One possible reading of a plate, with its confidence (0-100). */
public class Candidate {

    private String plate;
    private double confidence;

    public String getPlate() {
        return plate;
    }

    public double getConfidence() {
        return confidence;
    }
}
