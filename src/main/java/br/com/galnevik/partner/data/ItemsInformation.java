/*
 * Maps repair item details from JSON: a labor value, a repair time count with a separate unit
 * code, and a start forecast kept as a raw string.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

public class ItemsInformation {
    /**
     * A primitive double, so a missing key gives 0.0 rather than null.
     */
    @SerializedName("ValorMaoDeObra")
    private double laborValue;
    /**
     * Only a count: it has to be read together with unitOfTime, since no unit is stored with it,
     * and both default to 0 when their keys are absent.
     */
    @SerializedName("TempoDeReparoNumero")
    private int repairTime;
    @SerializedName("PrevisaoInicio")
    private String startForecast;
    @SerializedName("TempoDeReparoUnidadeTempo")
    private int unitOfTime;

    public String getStartForecast() {
        return startForecast;
    }

    public void setStartForecast(String startForecast) {
        this.startForecast = startForecast;
    }

    public int getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(int repairTime) {
        this.repairTime = repairTime;
    }

    public int getUnitOfTime() {
        return unitOfTime;
    }

    public void setUnitOfTime(int unitOfTime) {
        this.unitOfTime = unitOfTime;
    }

    public double getLaborValue() {
        return laborValue;
    }

    public void setLaborValue(double laborValue) {
        this.laborValue = laborValue;
    }
}
