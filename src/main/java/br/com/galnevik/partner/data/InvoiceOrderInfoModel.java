package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Summary of the selected orders returned by searchInfoInvoice, used to open a new invoice. The
 * JSON keys follow InvoiceModel. Dates come as yyyy-MM-dd'T'HH:mm:ss text; the total value is
 * shown as given.
 */
public class InvoiceOrderInfoModel {

    @SerializedName("DataPeriodoInicial")
    private String initDate;

    @SerializedName("DataPeriodoFinal")
    private String endDate;

    @SerializedName("IdPedidos")
    private List<Integer> ordersIds;

    @SerializedName("Checklists")
    private String services;

    @SerializedName("TotalServicos")
    private int totalServices;

    @SerializedName("ValorTotal")
    private String totalValue;

    public String getInitDate() {
        return initDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public List<Integer> getOrdersIds() {
        return ordersIds;
    }

    public String getServices() {
        return services;
    }

    public int getTotalServices() {
        return totalServices;
    }

    public String getTotalValue() {
        return totalValue;
    }
}
