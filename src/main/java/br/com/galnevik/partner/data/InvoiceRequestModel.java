/*
 * Callers set the filters and Gson writes them as StartDate, EndDate and TxtFilter; there are no
 * getters, so the object is only sent.
 */
package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

/**
 * Filter body of getInvoiceList. The JSON keys follow ChecklistExportRequestModel.
 */
public class InvoiceRequestModel {

    @SerializedName("StartDate")
    private String initDate;

    @SerializedName("EndDate")
    private String endDate;

    /**
     * A filter left unset stays null and is left out of the JSON.
     */
    @SerializedName("TxtFilter")
    private String search;

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
