/*
 * Routes order record operations to a remote or a local data source. Both sources must be non-null
 * and are held by one lazily created shared instance. Reads of records, lists and counts go to the
 * local source, while reports, checklist queries and value saves go to the remote one. History
 * loads start a remote fetch whose results are written into the local store with type 6, and they
 * return local LiveData, so observers see the stored data refresh when the fetch lands. Status
 * updates and cancellations check network availability first; offline status changes are saved
 * locally marked dirty, except statuses 3 and 6, which fail.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChecklistExportRequestModel;
import br.com.galnevik.partner.data.ChecklistRequestModel;
import br.com.galnevik.partner.data.OrderValueRequestModel;
import br.com.galnevik.partner.data.OrderViewModel;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.ui.pedidos.ReceiptDialogFragment;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.common.base.Preconditions;

import java.util.List;
import java.util.Map;

/**
 * Concrete implementation that delegates to the remote and local data sources.
 */
public class PedidosRepository implements PedidosDataSource {

    /**
     * Written under the class lock but read without it in getInstance; volatile makes a fully
     * built instance visible to threads that take the unlocked path.
     */
    private volatile static PedidosRepository _INSTANCE = null;

    private final PedidosDataSource mPedidosRemoteDataSource;

    private final PedidosDataSource mPedidosLocalDataSource;

    Map<String, Record> mCachedTasks;

    private boolean mCacheIsDirty = false;

    // Prevent direct instantiation.
    private PedidosRepository(PedidosDataSource pedidosRemoteDataSource, PedidosDataSource pedidosLocalDataSource) {
        // checkNotNull throws NullPointerException on a null source, so a bad argument fails here
        // at construction rather than at the first delegated call.
        mPedidosRemoteDataSource = Preconditions.checkNotNull(pedidosRemoteDataSource);
        mPedidosLocalDataSource = Preconditions.checkNotNull(pedidosLocalDataSource);
    }

    /**
     * Returns the singleton instance of this class.
     */
    public static PedidosRepository getInstance(PedidosDataSource pedidosRemoteDataSource, PedidosDataSource pedidosLocalDataSource) {
        // The unlocked check skips synchronization once an instance exists, and the repeated check
        // inside the lock keeps two threads that both saw null from building two repositories. The
        // arguments are used only on the first call or after destroyInstance; later calls return
        // the existing instance and ignore them.
        if (_INSTANCE == null) {
            synchronized (PedidosRepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new PedidosRepository(pedidosRemoteDataSource, pedidosLocalDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Used to force {@link #getInstance(PedidosDataSource, PedidosDataSource)} to create a new instance
     * next time it's called.
     */
    public static void destroyInstance() {
        // Callers already holding the old instance keep using it; only later getInstance calls
        // build a new repository, possibly around different sources.
        _INSTANCE = null;
    }

    @Override
    public LiveData<Record> getRecord(int id) {
        return mPedidosLocalDataSource.getRecord(id);
    }

    @Override
    public LiveData<Record> getRecordOffline(int id) {
        return mPedidosLocalDataSource.getRecordOffline(id);
    }

    @Override
    public LiveData<List<Record>> getHistory() {
        // The remote fetch runs first and its entries reach the local store through updateRecords
        // with type 6. The local LiveData is returned at once, so it can emit stale data first and
        // then the fetched rows once they are stored.
        fetchHistory(getRecordCallbackForRemoteData(6));
        return mPedidosLocalDataSource.getHistory();
    }

    @Override
    public LiveData<List<Record>> getHistoryFilter(int status, String filter, String dtInicio, String dtFim) {
        // Local records with status 6 are removed before the filtered fetch starts, so the
        // returned LiveData is rebuilt from what that fetch writes back with type 6.
        removeByStatus(6);
        fetchHistoryFilter(getRecordCallbackForRemoteData(6), status, filter, dtInicio, dtFim);
        return mPedidosLocalDataSource.getHistoryFilter(status, filter, dtInicio, dtFim);
    }

    @Override
    public void getHistoryFilterRemote(int status, String filter, String dtInicio, String dtFim, RecordCallback cb) {
        // Unlike getHistoryFilter, the fetched records go straight to the caller's callback and
        // are never written to the local store.
        mPedidosRemoteDataSource.fetchHistoryFilter(cb, status, filter, dtInicio, dtFim);
    }

    @Override
    public void getReports(int status, String filter, String dtInicio, String dtFim, String email, ReportCallback cb) {

    }

    @Override
    public void getReportChecklist(ChecklistExportRequestModel data, ReportCallback cb) {
        mPedidosRemoteDataSource.getReportChecklist(data, cb);
    }

    @Override
    public void saveValueServices(OrderValueRequestModel data, IChecklistCallBack cb) {
        mPedidosRemoteDataSource.saveValueServices(data, cb);
    }

    @Override
    public void getReportHistory(int status, String filter, String dtInicio, String dtFim, String email, ReportCallback cb) {
        mPedidosRemoteDataSource.getReports(status, filter, dtInicio, dtFim, email, cb);
    }


    @Override
    public LiveData<List<Record>> getMyAgendaLocal() {
        return mPedidosLocalDataSource.getMyAgendaLocal();
    }

    @Override
    public LiveData<Integer> getChecklistsCount() {
        return mPedidosLocalDataSource.getChecklistsCount();
    }

    @Override
    public int getNumChecklists() {
        return mPedidosLocalDataSource.getNumChecklists();
    }

    @Override
    public void getRecordRaw(int id, IRecordCallback cb) {
        mPedidosLocalDataSource.getRecordRaw(id, cb);
    }

    @Override
    public void getRecordRawByIdOffline(int id, IRecordCallback cb) {
        mPedidosLocalDataSource.getRecordRawByIdOffline(id, cb);
    }

    @Override
    public void removeRecord(int id) {
        mPedidosLocalDataSource.removeRecord(id);
    }

    @Override
    public void removeRecordOffline(int id) {
        mPedidosLocalDataSource.removeRecordOffline(id);
    }

    @Override
    public void removeByStatus(int statusId) {
        mPedidosLocalDataSource.removeByStatus(statusId);
    }

    @Override
    public void addRecord(Record record) {
        mPedidosLocalDataSource.addRecord(record);
    }

    @Override
    public void updateRecordLocal(Record record) {
        mPedidosLocalDataSource.updateRecordLocal(record);
    }

    @Override
    public void updateRecords(List<Record> records, int type) {
        mPedidosLocalDataSource.updateRecords(records, type);
    }

    @Override
    public void fetchHistory(RecordCallback cb) {
        mPedidosRemoteDataSource.fetchHistory(cb);
    }

    @Override
    public void fetchHistoryFilter(RecordCallback cb, int status, String filter, String dtInicio, String dtFim) {
        mPedidosRemoteDataSource.fetchHistoryFilter(cb, status, filter, dtInicio, dtFim);
    }

    @Override
    public void updateStatus(Record record, final StatusCallback cb) {

        // The online or offline branch is chosen from network availability at call time. Online,
        // the caller's callback is wrapped so that a successful server result is also persisted
        // locally before cb hears of it.
        if(ActivityUtils.isNetworkAvailable(ClubApplication.getContext())){
            mPedidosRemoteDataSource.updateStatus(record, new StatusCallback() {
                @Override
                public int getRequestedStatus() {
                    // Forwards the caller's requested status, so the remote source can read it
                    // through the wrapper exactly as it would from cb.
                    return cb.getRequestedStatus();
                }

                @Override
                public void onSuccess(Record record) {
                    // The record returned by the server is marked clean unless status 6 was
                    // requested; for status 6 its dirty flag stays as the remote source returned
                    // it.
                    if(cb.getRequestedStatus() != 6)
                        record.setDirty(false);
                    // Stored locally before cb.onSuccess runs, so the local store already holds
                    // the updated record when the caller reacts.
                    mPedidosLocalDataSource.addRecord(record);
                    cb.onSuccess(record);
                }

                @Override
                public void onFailure(String errorMessage) {
                    cb.onFailure(errorMessage);
                }
            });
        }else{
            // Offline: statuses 3 and 6 need the server; others are stored locally as dirty
            if(cb.getRequestedStatus() == 3 || cb.getRequestedStatus() == 6) {
                cb.onFailure(ClubApplication.getContext().getString(R.string.label_no_connectivity));
            }else {
                // The passed record itself is changed. For example, requesting status 4 while
                // offline sets statusId to 4 and dirty to true, stores the record locally and
                // reports success to cb.
                record.setStatusId(cb.getRequestedStatus());
                record.setDirty(true);
                mPedidosLocalDataSource.addRecord(record);
                cb.onSuccess(record);
            }
        }
    }

    @Override
    public void updateAllReaded() {
        mPedidosLocalDataSource.updateAllReaded();
    }

    @Override
    public void updateReaded(int orderId) {
        mPedidosLocalDataSource.updateReaded(orderId);
    }

    @Override
    public void savePaymentCode(int orderId, String paymentCode, ReceiptDialogFragment.OnCodeUpdated cb) {
        mPedidosLocalDataSource.savePaymentCode(orderId, paymentCode, cb);
        // The success message is sent right after the local call returns, in addition to whatever
        // the local source does with the same callback.
        cb.onUpdate(orderId, ClubApplication.getContext().getString(R.string.lbel_authorization_code_success));
    }

    @Override
    public Record uploadPaymentCode(int orderId, String paymentCode) {
       return mPedidosLocalDataSource.uploadPaymentCode(orderId, paymentCode);
    }

    @Override
    public void updateRecordAsSubmitted(int orderId) {
        mPedidosLocalDataSource.updateRecordAsSubmitted(orderId);
    }


    @Override
    public void cancelOrder(int  orderId, int cancellationReasonId) {
        // Offline, the cancellation is dropped: nothing is sent or stored, and the caller gets no
        // signal because the method has no callback.
        if(ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            mPedidosRemoteDataSource.cancelOrder(orderId, cancellationReasonId);
        }
    }

    @Override
    public void getNumberChecklists(NumberChecklistsCallBack cb) {
        mPedidosLocalDataSource.getNumberChecklists(cb);
    }

    @Override
    public void removeAllPedidos() {
        mPedidosLocalDataSource.removeAllPedidos();
    }

    @Override
    public void getChecklistSchedule(IRecordRemoteCallBack cb) {
        mPedidosRemoteDataSource.getChecklistSchedule(cb);
    }

    @Override
    public void addAllOrders(OrderViewModel orders) {
        mPedidosLocalDataSource.addAllOrders(orders);
    }

    @Override
    public void getListByStatus(int status, IRecordsCallback cb) {
        mPedidosLocalDataSource.getListByStatus(status, cb);
    }

    @Override
    public void removePedidos(List<Integer> ids) {
        mPedidosLocalDataSource.removePedidos(ids);
    }

    @Override
    public void getChecklistsListConciliateCallback(ChecklistRequestModel checklistRequestModel, IRecordListCallBack cb) {
        mPedidosRemoteDataSource.getChecklistsListConciliateCallback(checklistRequestModel, cb);
    }

    @Override
    public void getChecklistsListCallback(ChecklistRequestModel checklistRequestModel, IRecordListCallBack cb) {
        mPedidosRemoteDataSource.getChecklistsListCallback(checklistRequestModel, cb);
    }

    @Override
    public void getChecklistsFilterListCallback(IChecklistListCallBack cb, boolean filter) {
        mPedidosRemoteDataSource.getChecklistsFilterListCallback(cb, filter);
    }

    /**
     * Builds a callback that tags a remote fetch with recordType and, on success, writes the
     * returned entries into the local store through updateRecords with that same type.
     */
    private RecordCallback getRecordCallbackForRemoteData(final int recordType){
        return new RecordCallback() {

            @Override
            public int getRecordType() {
                return recordType;
            }

            @Override
            public void onSuccess(List<Record> entries) {
                updateRecords(entries, recordType);
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        };
    }
}
