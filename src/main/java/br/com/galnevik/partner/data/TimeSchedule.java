package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * One allowed time range of a day. from and until are "HH:mm" texts; the current time must be
 * strictly between them.
 */
public class TimeSchedule {
    @SerializedName("De")
    private String from;

    @SerializedName("Ate")
    private String until;

    public String getFrom() {
        return from;
    }

    public String getUntil() {
        return until;
    }
}
