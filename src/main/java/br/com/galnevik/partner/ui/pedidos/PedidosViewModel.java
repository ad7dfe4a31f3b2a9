/*
 * Gives the orders screen access to authentication and order records by forwarding each call to
 * the AuthRepository or PedidosRepository passed into the constructor. Logout and user lookup go
 * to the auth repository with the caller's callback; record reads, writes, status updates and
 * clearing go to the orders repository.
 */
package br.com.galnevik.partner.ui.pedidos;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.AuthDataSource;
import br.com.galnevik.partner.data.source.AuthRepository;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.PedidosRepository;

public class PedidosViewModel extends AndroidViewModel {

    private AuthRepository mAuthRepository;
    private PedidosRepository mPedidosRepository;

    public PedidosViewModel(Application application, AuthRepository authRepository, PedidosRepository pedidosRepository) {
        super(application);

        mAuthRepository = authRepository;
        mPedidosRepository = pedidosRepository;
    }

    public void logout(AuthDataSource.AuthenticationCallback authCallback){
       mAuthRepository.logout(authCallback);
    }

    public void getUser(AuthDataSource.AuthenticationCallback authCallback){
        mAuthRepository.getUser(authCallback);
    }

    /**
     * No value is read here; the caller must observe the returned LiveData to get the record.
     */
    public LiveData<Record> getRecord(int orderId) {
        return mPedidosRepository.getRecord(orderId);
    }

    public void addRecord(Record record){
        mPedidosRepository.addRecord(record);
    }

    /**
     * The outcome of the status change reaches the caller only through statusCallback.
     */
    public void updateStatus(Record orderModel, PedidosDataSource.StatusCallback statusCallback){
        mPedidosRepository.updateStatus(orderModel, statusCallback);
    }

    public void removeAll() {
        mPedidosRepository.removeAllPedidos();
    }
}
