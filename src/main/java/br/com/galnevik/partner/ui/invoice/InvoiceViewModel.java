/*
 * Gives the invoice screens their operations by forwarding each call, together with the caller's
 * callback, to the InvoiceRepository it was given. Results come back only through those callbacks,
 * and the view model keeps no invoice data of its own.
 */
package br.com.galnevik.partner.ui.invoice;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import br.com.galnevik.partner.data.InvoiceModel;
import br.com.galnevik.partner.data.InvoiceRequestModel;
import br.com.galnevik.partner.data.source.InvoiceDataSource;
import br.com.galnevik.partner.data.source.InvoiceRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;

import java.util.List;

public class InvoiceViewModel extends AndroidViewModel {
    private String TAG = getClass().getSimpleName();

    private InvoiceRepository mRepository;
    private HelperSession mHelperSession;

    /**
     * The repository comes from the caller and is not created here.
     */
    public InvoiceViewModel(Application application, InvoiceRepository repository) {
        super(application);
        this.mRepository = repository;
    }


    public void getListCallback(InvoiceRequestModel invoiceModel, final InvoiceDataSource.IListCallBack callback) {
        mRepository.getListCallback(invoiceModel, callback);
    }

    /**
     * Removal goes by invoice id alone, and its outcome arrives through callback.
     */
    public void removeByIdCallback(int invoiceId, final InvoiceDataSource.IInvoiceCallBack callback) {
        mRepository.removeInvoice(invoiceId, callback);
    }

    public void saveInvoice(InvoiceModel invoice, final InvoiceDataSource.IInvoiceCallBack callback) {
        mRepository.saveInvoice(invoice, callback);
    }

    public void searchInfoOrderInvoice(List<Integer> list, final InvoiceDataSource.IInfoInvoiceCallBack callback) {
        mRepository.searchInfoOrderInvoice(list, callback);
    }

    public void saveInvoiceAttachment(InvoiceModel mInvoiceModel, InvoiceDataSource.IInvoiceAttachCallBack callBack) {
        mRepository.saveInvoiceAttachment(mInvoiceModel, callBack);
    }
}
