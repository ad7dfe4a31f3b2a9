// Stand-in for OpenALPR's Android model (org.openalpr.model, not served by the Maven registry): only what
// this app reads. Gson maps the engine's JSON ({"results": [...], ...}) onto it.
package org.openalpr.model;

import java.util.List;

/** The whole answer of one recognition: one Result per plate found in the image. */
public class Results {

    private List<Result> results;

    public List<Result> getResults() {
        return results;
    }
}
