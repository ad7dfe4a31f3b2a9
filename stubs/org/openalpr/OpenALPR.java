// Stand-in for the OpenALPR engine of the Android port (org.openalpr, not served by the Maven registry; the
// real engine is a native library). The reading is handed on to Debian's tesseract-ocr, which must be
// installed (apt-get install -y tesseract-ocr): it runs
//   tesseract <image> stdout --psm 7 -c tessedit_char_whitelist=<A-Z0-9> tsv
// reads the line's text and confidence, and keeps 7 letters/digits as the plate candidate. The answer is
// OpenALPR-style JSON ({"results":[{"plate","confidence","processing_time_ms","candidates":[...]}]}). If
// tesseract is missing or fails, "results" is an empty list.
package org.openalpr;

import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

/** Reads Brazilian licence plates (old AAA9999 and Mercosul AAA9A99 layouts) from an image file. */
public class OpenALPR {

    private static final String TAG = "OpenALPR";
    private static final String WHITELIST = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    private static final int PLATE_LENGTH = 7;
    private static final long TIMEOUT_SECONDS = 60;
    /** The Brazilian plate template; a reading that fits it has matches_template 1. */
    private static final Pattern TEMPLATE = Pattern.compile("[A-Z]{3}[0-9][A-Z0-9][0-9]{2}");

    /** Returns the recognition of the image at imagePath as JSON; never null. */
    public String recognize(String imagePath) {
        long start = System.nanoTime();
        JsonArray results = new JsonArray();
        Reading reading = runTesseract(imagePath);
        double timeMs = (System.nanoTime() - start) / 1e6;

        if (reading != null) {
            double confidence = reading.confidence;
            JsonArray candidates = new JsonArray();
            for (String plate : plates(reading.text)) {
                JsonObject candidate = new JsonObject();
                candidate.addProperty("plate", plate);
                candidate.addProperty("confidence", confidence);
                candidate.addProperty("matches_template", TEMPLATE.matcher(plate).matches() ? 1 : 0);
                candidates.add(candidate);
            }
            if (candidates.size() > 0) {
                JsonObject result = new JsonObject();
                result.addProperty("plate", candidates.get(0).getAsJsonObject().get("plate").getAsString());
                result.addProperty("confidence", confidence);
                result.addProperty("matches_template", candidates.get(0).getAsJsonObject().get("matches_template").getAsInt());
                result.addProperty("region", "br");
                result.addProperty("processing_time_ms", timeMs);
                result.add("candidates", candidates);
                results.add(result);
            }
        }

        JsonObject json = new JsonObject();
        json.addProperty("version", 2);
        json.addProperty("data_type", "alpr_results");
        json.addProperty("epoch_time", System.currentTimeMillis());
        json.addProperty("processing_time_ms", timeMs);
        json.add("results", results);
        return json.toString();
    }

    /**
     * The 7-character readings in the text: every run of 7 that fits the template, or else the whole
     * text when it is exactly 7 letters/digits.
     */
    private static Set<String> plates(String text) {
        String clean = text.toUpperCase().replaceAll("[^A-Z0-9]", "");
        Set<String> plates = new LinkedHashSet<>();
        for (int i = 0; i + PLATE_LENGTH <= clean.length(); i++) {
            String part = clean.substring(i, i + PLATE_LENGTH);
            if (TEMPLATE.matcher(part).matches()) plates.add(part);
        }
        if (plates.isEmpty() && clean.length() == PLATE_LENGTH) plates.add(clean);
        return plates;
    }

    /** What tesseract read: the line's text and the words' mean confidence, weighted by their length. */
    private static class Reading {
        final String text;
        final double confidence;

        Reading(String text, double confidence) {
            this.text = text;
            this.confidence = confidence;
        }
    }

    /** Runs tesseract on one text line; null when tesseract is missing, fails or reads nothing. */
    private static Reading runTesseract(String imagePath) {
        Process process;
        try {
            ProcessBuilder builder = new ProcessBuilder("tesseract", imagePath, "stdout", "--psm", "7",
                    "-c", "tessedit_char_whitelist=" + WHITELIST, "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD);
            // One line of text needs no OpenMP threads; on a busy machine they make a read take seconds.
            builder.environment().put("OMP_THREAD_LIMIT", "1");
            process = builder.start();
        } catch (IOException e) {
            Log.w(TAG, "tesseract is not available: " + e.getMessage());
            return null;
        }

        StringBuilder text = new StringBuilder();
        double confidenceSum = 0;
        int letters = 0;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // level page block par line word left top width height conf text; level 5 is a word
                String[] columns = line.split("\t");
                if (columns.length < 12 || !"5".equals(columns[0])) continue;
                String word = columns[11].trim();
                double confidence = Double.parseDouble(columns[10]);
                if (word.isEmpty() || confidence < 0) continue;
                text.append(word);
                confidenceSum += confidence * word.length();
                letters += word.length();
            }
            if (!process.waitFor(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
                process.destroy();
                return null;
            }
        } catch (IOException | NumberFormatException e) {
            Log.w(TAG, "tesseract output not read: " + e.getMessage());
            return null;
        } catch (InterruptedException e) {
            process.destroy();
            Thread.currentThread().interrupt();
            return null;
        }
        if (process.exitValue() != 0 || letters == 0) return null;
        return new Reading(text.toString(), confidenceSum / letters);
    }
}
