package br.com.galnevik.partner.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of searchInfoInvoice: the orders whose invoice info is asked for.
 */
public class InvoiceOrderRequestModel {

    @SerializedName(InvoiceModel.KEY_OrderIds)
    private List<Integer> orderIds;

    public InvoiceOrderRequestModel(List<Integer> orderIds) {
        this.orderIds = orderIds;
    }
}
