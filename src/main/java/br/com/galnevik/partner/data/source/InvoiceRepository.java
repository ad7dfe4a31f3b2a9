/*
 * Singleton repository for invoices that has only a remote data source and passes every operation
 * straight to it with the caller's callback. Results and failures therefore reach callers only
 * through the callbacks that source invokes, and the repository keeps no state of its own. The
 * instance is created lazily with double-checked locking on a volatile field and can be dropped
 * with destroyInstance.
 */
package br.com.galnevik.partner.data.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.galnevik.partner.data.InvoiceModel;
import br.com.galnevik.partner.data.InvoiceRequestModel;

import com.google.common.base.Preconditions;

import java.util.List;

public class InvoiceRepository implements InvoiceDataSource{

    @Nullable
    private static volatile InvoiceRepository _INSTANCE = null;

    private final InvoiceDataSource mRemoteDataSource;

    private InvoiceRepository(@NonNull InvoiceDataSource remoteDataSource) {
        // checkNotNull throws NullPointerException for a null source, so every delegated call
        // below has a non-null target.
        mRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
    }

    /**
     * The argument is used only when no instance exists yet. After that the stored repository is
     * returned whatever source is passed, until destroyInstance sets the field back to null.
     */
    public static InvoiceRepository getInstance(InvoiceDataSource mRemoteDataSource) {
        if (_INSTANCE == null) {
            synchronized (InvoiceRepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new InvoiceRepository(mRemoteDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Used to force {@link #getInstance(InvoiceDataSource)} to create a new instance
     * next time it's called.
     */
    public static void destroyInstance() {
        _INSTANCE = null;
    }


    @Override
    public void getListCallback(InvoiceRequestModel requestModel, IListCallBack back) {
        // Passes the callback through untouched, so success and failure are delivered on whatever
        // thread the remote source uses.
        mRemoteDataSource.getListCallback(requestModel, back);
    }

    @Override
    public void removeInvoice(int idPedido, IInvoiceCallBack back) {
        mRemoteDataSource.removeInvoice(idPedido,back);
    }


    @Override
    public void saveInvoice(InvoiceModel model, IInvoiceCallBack back) {
        mRemoteDataSource.saveInvoice(model, back);
    }

    @Override
    public void searchInfoOrderInvoice(List<Integer> ids, IInfoInvoiceCallBack back) {
        mRemoteDataSource.searchInfoOrderInvoice(ids, back);
    }


    @Override
    public void saveInvoiceAttachment(InvoiceModel model, IInvoiceAttachCallBack back) {
        mRemoteDataSource.saveInvoiceAttachment(model, back);
    }


}
