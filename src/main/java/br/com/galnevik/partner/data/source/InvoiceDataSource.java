/*
 * Asynchronous contract for invoice operations. Each operation returns void and reports its
 * outcome through a nested callback interface. The success side of each callback carries a
 * different result: a message, an invoice model plus a message, a list of invoices, or order info
 * for a list of ids.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.InvoiceModel;
import br.com.galnevik.partner.data.InvoiceOrderInfoModel;
import br.com.galnevik.partner.data.InvoiceRequestModel;

import java.util.List;

public interface InvoiceDataSource {

    interface IInvoiceAttachCallBack  {
        void onSuccess(InvoiceModel model, String message);
        void onFailure(String message);
    }

    interface IInvoiceCallBack{
        void onSuccess(String message);
        void onFailure(String message);
    }

    interface IListCallBack {
        void onSuccess(List<InvoiceModel> invoices);
        void onFailure(String message);
    }




    interface IInfoInvoiceCallBack{
        void onSuccess(InvoiceOrderInfoModel model);
        void onFailure(String message);
    }

    /**
     * Has only a success method, so an implementation using it has no failure path to report
     * through.
     */
    interface IUpdateCallback {
        void onSuccess(int id);
    }

    void removeInvoice(int idPedido, final IInvoiceCallBack back);

    void saveInvoiceAttachment(InvoiceModel model,final IInvoiceAttachCallBack back);

    void saveInvoice(InvoiceModel model,final IInvoiceCallBack back);

    /**
     * Takes several ids in one call and answers with a single InvoiceOrderInfoModel, not one
     * result per id.
     */
    void searchInfoOrderInvoice(List<Integer> ids, final IInfoInvoiceCallBack back);

    void getListCallback(InvoiceRequestModel requestModel, final IListCallBack back);


}
