package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Time restriction of a form (RestricaoHorario). When enabled and periods is not empty, a new order
 * is only allowed inside one of the schedules of today's period.
 */
public class TimeRestriction {
    @SerializedName("Habilitado")
    private boolean enabled;

    @SerializedName("Periodos")
    private List<TimePeriod> periods;

    public boolean getEnabled() {
        return enabled;
    }

    public List<TimePeriod> getPeriods() {
        return periods;
    }
}
