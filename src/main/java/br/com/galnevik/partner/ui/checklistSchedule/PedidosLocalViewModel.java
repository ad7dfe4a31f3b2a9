/*
 * Holds the checklist schedule screen's access to PedidosRepository, returning its local agenda
 * and checklist count LiveData and forwarding status, read, add and remove calls unchanged.
 * getListChecklistSchedule fetches the remote schedule and on success stores every order through
 * updateOrderViewModel; a failure changes nothing. removeFromInAuction is the one method with its
 * own logic, editing a list the caller owns.
 */
package br.com.galnevik.partner.ui.checklistSchedule;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.galnevik.partner.data.OrderViewModel;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.PedidosRepository;

import java.util.List;

public class PedidosLocalViewModel extends AndroidViewModel {


    private MutableLiveData<List<Record>> mInAuctionLiveData;

    private PedidosRepository mPedidosRepository;

    /**
     * The repository is a second constructor argument, so this ViewModel must be created through a
     * factory that supplies it rather than the default Application-only one.
     */
    public PedidosLocalViewModel(@NonNull Application application, PedidosRepository pedidosRepository) {
        super(application);

        mPedidosRepository = pedidosRepository;

    }

    public LiveData<List<Record>> getMyAgendaLocal(){

        return mPedidosRepository.getMyAgendaLocal();

    }

    public LiveData<Integer> getChecklistsCount() {
        return mPedidosRepository.getChecklistsCount();
    }

    /**
     * Results arrive through the callback, not a return value; observers of getMyAgendaLocal can
     * see stored orders once addAllOrders has run.
     */
    public void getListChecklistSchedule() {

        mPedidosRepository.getChecklistSchedule(new PedidosDataSource.IRecordRemoteCallBack() {
            @Override
            public void onSuccess(OrderViewModel orderViewModel) {
                updateOrderViewModel(orderViewModel);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    public void updateOrderViewModel(OrderViewModel orderViewModel) {
        mPedidosRepository.addAllOrders(orderViewModel);
    }

    public void updateStatus(Record mRecord, PedidosDataSource.StatusCallback callback){
        mPedidosRepository.updateStatus(mRecord, callback);
    }

    public void updateAllReaded(){
        mPedidosRepository.updateAllReaded();
    }

    public void updateReaded(int pedidoId){
        mPedidosRepository.updateReaded(pedidoId);
    }

    public void addRecord(Record mRecord) {
        mPedidosRepository.addRecord(mRecord);
    }

    public void removeRecord(int pedidoId){
        mPedidosRepository.removeRecord(pedidoId);
    }

    public void removeByStatus(int recordStatus) {
        mPedidosRepository.removeByStatus(recordStatus);
    }

    public void removeRecordOffline(int id) {
        mPedidosRepository.removeRecordOffline(id);
    }

    /**
     * Removes only the first record whose id matches from the caller's own list, then publishes
     * that same list. The break right after remove also keeps the for-each from advancing over a
     * changed list, which would throw ConcurrentModificationException. setValue requires the main
     * thread.
     */
    public void removeFromInAuction(Record mRecord, List<Record> listRecords) {

        if (mInAuctionLiveData == null) {
            mInAuctionLiveData = new MutableLiveData<>();
        }

        for (Record record : listRecords) {
            if (record.getId() == mRecord.getId()) {
                listRecords.remove(record);
                break;
            }
        }

        mInAuctionLiveData.setValue(listRecords);

    }

    public void getListByStatus(int recordStatus, PedidosDataSource.IRecordsCallback callback) {
        mPedidosRepository.getListByStatus(recordStatus, callback);
    }

    public void removeRecords(List<Integer> codesAgendas) {
        mPedidosRepository.removePedidos(codesAgendas);
    }
}
