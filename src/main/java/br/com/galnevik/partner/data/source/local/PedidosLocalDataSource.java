/*
 * Local Room-backed store for order Record rows, kept as one shared instance that implements
 * PedidosDataSource. LiveData getters return DAO queries directly and getNumChecklists runs
 * synchronously; writes and callback reads are wrapped in Runnables on the diskIO executor, and
 * their callbacks are called from inside those tasks. updateRecords reconciles server lists with
 * local rows according to the record type and keeps dirty local copies in its second pass.
 * addAllOrders stores a full order list together with its hash and sync date in HelperSession.
 * savePaymentCode and updateRecordAsSubmitted load a record, change it, mark it dirty and store it
 * again through addRecord.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChecklistExportRequestModel;
import br.com.galnevik.partner.data.ChecklistRequestModel;
import br.com.galnevik.partner.data.OrderValueRequestModel;
import br.com.galnevik.partner.data.OrderViewModel;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.ui.pedidos.ReceiptDialogFragment;
import br.com.galnevik.partner.util.AppExecutors;

import com.google.common.collect.Lists;
import com.google.gson.Gson;

import java.util.List;

public class PedidosLocalDataSource implements PedidosDataSource {


    /**
     * Singleton holder; volatile so the double-checked locking in getInstance hands a fully
     * constructed object to other threads.
     */
    private static volatile PedidosLocalDataSource _INSTANCE;
    private static Gson mGson = new Gson();
    private HelperSession mHelperSession;
    private AppExecutors mAppExecutors;

    private String TAG = getClass().getSimpleName();

    private final AppDatabase mDatabase;

    private PedidosLocalDataSource(@NonNull AppDatabase roomDataBase, @NonNull AppExecutors appExecutors) {

        mDatabase = roomDataBase;
        this.mAppExecutors = appExecutors;
        mHelperSession = new HelperSession(ClubApplication.getContext());
    }

    /**
     * Only the first call's database and executors are used; arguments passed on later calls are
     * ignored.
     */
    public static PedidosLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull AppDatabase roomDataBase) {
        if (_INSTANCE == null) {
            synchronized (PedidosLocalDataSource.class) {

                if (_INSTANCE == null) {
                    _INSTANCE = new PedidosLocalDataSource(roomDataBase, appExecutors);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Resets the singleton so tests can build a fresh instance with other dependencies; it takes
     * no lock, so it must not run at the same time as getInstance.
     */
    @VisibleForTesting
    static void clearInstance() {
        _INSTANCE = null;
    }

    @Override
    public LiveData<Record> getRecord(int id) {
        return mDatabase.recordDao().getRecord(id);
    }

    @Override
    public LiveData<Record> getRecordOffline(int idOffline) {
        return mDatabase.recordDao().getRecordOffline(idOffline);
    }


    @Override
    public LiveData<List<Record>> getHistory() {
        // The fixed value 6 is passed to getRecords; updateRecords uses the same value for the
        // case that calls deleteHistoryRecords.
        return mDatabase.recordDao().getRecords(6);
    }

    @Override
    public LiveData<List<Record>> getHistoryFilter(int company_id, String starDate, String endDate, String search) {
        return mDatabase.recordDao().getRecordsDesc(6);
    }

    @Override
    public LiveData<List<Record>> getMyAgendaLocal() {
        // Filtered by the provider id read from the session at call time, so the LiveData stays
        // bound to that provider.
        return mDatabase.recordDao().getMyAgendaLive(mHelperSession.getProviderIdSP());
    }

    @Override
    public LiveData<Integer> getChecklistsCount() {
        return mDatabase.recordDao().getChecklistsCount(mHelperSession.getProviderIdSP());
    }

    @Override
    public void getChecklistSchedule(IRecordRemoteCallBack pedidosRemoteCallBack) {

    }

    @Override
    public void getChecklistsFilterListCallback(final IChecklistListCallBack checklistListCallback, boolean status) {

    }

    @Override
    public void getChecklistsListCallback(final ChecklistRequestModel checklistRequestModel, final IRecordListCallBack iRecordListCallBack) {

    }

    @Override
    public void getChecklistsListConciliateCallback(final ChecklistRequestModel checklistRequestModel, final IRecordListCallBack iRecordListCallBack) {

    }


    @Override
    public void cancelOrder(int providerId, int id) {

    }

    @Override
    public int getNumChecklists() {

        // Runs on the calling thread; getNumberChecklists below is the asynchronous variant and
        // uses a different query, getNumChecklistsOffline.
        return mDatabase.recordDao().getNumChecklists();
    }

    @Override
    public void getNumberChecklists(NumberChecklistsCallBack statusCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                int numChecklists = mDatabase.recordDao().getNumChecklistsOffline();
                // Called from the diskIO task, not on the caller's thread.
                statusCallback.onSuccess(numChecklists);
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void getRecordRaw(final int id, final IRecordCallback iRecordCallback) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Whatever getRecordRaw returns, including null for an unknown id, is handed
                // straight to the callback from the diskIO task.
                iRecordCallback.onSuccess(mDatabase.recordDao().getRecordRaw(id));
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void getRecordRawByIdOffline(final int id, final IRecordCallback iRecordCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                iRecordCallback.onSuccess(mDatabase.recordDao().getRecordRawByIdOffline(id));
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void removeAllPedidos() {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Only record rows are deleted here; question forms remain, unlike removePedidos,
                // which deletes both.
                mDatabase.recordDao().deleteAll();
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void removePedidos(final List<Integer> orderIds) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // All chunks run in one Room transaction, so a failure in any chunk rolls back
                    // every delete made before it. Example: 1,200 ids become chunks of 500, 500
                    // and 200, and each chunk deletes records and question forms with the same
                    // ids.
                    mDatabase.runInTransaction(new Runnable() {
                        @Override
                        public void run() {
                            // Delete in chunks to keep each query's parameter count bounded
                            for (List<Integer> idList : Lists.partition(orderIds, 500)) {
                                mDatabase.recordDao().deleteRecordsByIds(idList);
                                mDatabase.questionFormDao().deleteQuestionFormsByIds(idList);
                            }
                        }
                    });
                } catch (Exception ex) {
                    // The exception is only printed, so callers get no signal that the deletion
                    // failed.
                    ex.printStackTrace();
                }
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void removeRecord(final int recordId) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Deletes by record id; removeRecordOffline below deletes by the offline id
                // instead.
                mDatabase.recordDao().deleteRecord(recordId);
            }
        };

        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void removeRecordOffline(final int recordId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.recordDao().deleteRecordOffline( recordId);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void addRecord(final Record record) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                   // Plain insert with no read first; savePaymentCode and updateRecordAsSubmitted
                   // rely on this method to store records they have edited.
                   mDatabase.recordDao().insert(record);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void updateRecordLocal(final Record record) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.recordDao().update(record);
            }
        };

        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void removeByStatus(final int recordStatus) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.recordDao().deleteByStatus(recordStatus);
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void addAllOrders(OrderViewModel orderViewModel) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                List<Record> orderList = orderViewModel.getOrders();

                // The orders and the values passed to setEntitiesHash and setEntitiesSync are
                // saved only when the list is non-empty, so an empty download keeps the previous
                // hash and sync date.
                if (orderList != null && orderList.size() > 0) {

                    mDatabase.recordDao().replaceAll(orderList);
                    mHelperSession.setEntitiesHash(1, orderViewModel.getHash());
                    mHelperSession.setEntitiesSync(2, orderViewModel.getSynchronizedDate());

                }

                // Canceled ids are handled separately from the order list: each listed id gets
                // status 7 even when no orders came back.
                List<Integer> orderIdList = orderViewModel.getCanceledOrders();

                if (orderIdList != null && orderIdList.size() > 0) {

                    mDatabase.recordDao().updateStatusList(7, orderIdList);

                }
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }


    @Override
    public void updateRecords(final List<Record> refreshedRecords, final int recordType) {
        // A null or empty refreshed list does nothing, so an empty server response never deletes
        // local records.
        if (refreshedRecords != null && !(refreshedRecords.isEmpty())) {

            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    // A recordType other than -2, 2, 3, 4, 5 or 6 matches no case, and nothing is
                    // written.
                    switch (recordType) {
                        case -2:
                        case 3:
                        case 4:
                        case 5:
                            // Drop local records no longer present remotely, and clean ones that will be re-added
                            List<Record> updatedFutureRecords = mDatabase.recordDao().getRecordList();
                            if (updatedFutureRecords != null && !updatedFutureRecords.isEmpty()) {
                                // Example: local ids {1, 2, 3} and refreshed ids {2, 3, 4} delete
                                // record 1. The nested loop compares every local record with every
                                // refreshed one.
                                for (int i = 0; i < updatedFutureRecords.size(); i++) {
                                    boolean deleteRecord = true;
                                    for (Record refreshedRecord : refreshedRecords) {
                                        if (refreshedRecord.getId() == updatedFutureRecords.get(i).getId()) {
                                            deleteRecord = false;
                                            continue;
                                        }
                                    }
                                    if (deleteRecord) {
                                        mDatabase.recordDao().deleteRecord(updatedFutureRecords.get(i).getId());
                                    }
                                }
                            }

                            // A refreshed id with no local row (getRecordRaw returns null) is
                            // skipped. A dirty local copy is not deleted in this pass, so unsent
                            // local edits survive into addAllNew.
                            for (Record refreshedRecord : refreshedRecords) {
                                Record record = mDatabase.recordDao().getRecordRaw(refreshedRecord.getId());
                                if (record != null && !record.isDirty()) {
                                    mDatabase.recordDao().deleteRecord(refreshedRecord.getId());
                                }
                            }

                            if (!refreshedRecords.isEmpty()) {
                                mDatabase.recordDao().addAllNew(refreshedRecords);
                            }

                            break;
                        case 2:
                            // Unlike the -2/3/4/5 branch, all in-auction records are cleared
                            // whether dirty or not, and the refreshed list is then written with
                            // replaceAll.
                            mDatabase.recordDao().deleteInAuctionRecords();

                            if (!refreshedRecords.isEmpty()) {
                                mDatabase.recordDao().replaceAll(refreshedRecords);
                            }
                            break;
                        case 6:
                            // Same clear-then-replace pattern for history records, the type whose
                            // value getHistory also passes to getRecords.
                            mDatabase.recordDao().deleteHistoryRecords();

                            if (!refreshedRecords.isEmpty()) {
                                mDatabase.recordDao().replaceAll(refreshedRecords);
                            }
                            break;
                    }
                }
            };
            mAppExecutors.diskIO().execute(runnable);


        }

    }


    @Override
    public void updateStatus(final Record record, final StatusCallback callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The status written comes from callback.getRequestedStatus(); the callback is not
                // otherwise called here, so no success or failure is reported through it.
                mDatabase.recordDao().updateStatus(record.getId(), callback.getRequestedStatus());
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void updateAllReaded() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.recordDao().updateAllReaded();
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void updateReaded(final int recordId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.recordDao().updateReaded(recordId);
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public Record uploadPaymentCode(int auctionId, String code) {
        return null;
    }

    @Override
    public void savePaymentCode(final int orderId, final String code, final ReceiptDialogFragment.OnCodeUpdated callback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // When no record has this id, nothing is saved and nothing is reported.
                Record record = mDatabase.recordDao().getRecordRaw(orderId);

                if (record != null) {
                    // The dirty flag keeps the second pass of updateRecords from deleting this
                    // record.
                    record.setDirty(true);
                    record.setPaymentAythorizationCode(code);

                    // addRecord queues the insert as another diskIO task rather than writing
                    // inline, so the change is stored only after this task ends.
                    addRecord(record);

                }
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }


    @Override
    public void fetchHistory(RecordCallback callback) {

    }

    @Override
    public void fetchHistoryFilter(RecordCallback callback, int company, String startDate, String endDate, String search) {
    }

    @Override
    public void getHistoryFilterRemote(int company, String filterDate, String endDate, String search, RecordCallback callback) {

    }

    @Override
    public void updateRecordAsSubmitted(final int recordDirty) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                Record record = mDatabase.recordDao().getRecordRaw(recordDirty);

                if (record != null) {
                    // Sets both submitted and dirty and then stores the record through addRecord,
                    // as savePaymentCode does; an id with no record is ignored.
                    record.setSubmitted(true);
                    record.setDirty(true);
                    addRecord(record);

                }
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void getReportChecklist(ChecklistExportRequestModel exportRequestModel, ReportCallback reportCallback) {

    }

    @Override
    public void getReportHistory(int company, String startDate, String endDate, String search, String format, ReportCallback reportCallback) {

    }

    @Override
    public void getReports(int company, String startDate, String endDate, String search, String format, ReportCallback reportCallback) {

    }

    @Override
    public void saveValueServices(OrderValueRequestModel valueRequestModel, IChecklistCallBack iChecklistCallBack) {

    }


    @Override
    public void getListByStatus(final int status, final IRecordsCallback recordListCallBack) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                List<Record> recordList = mDatabase.recordDao().getListByStatus(status);

                // The list is passed on exactly as the DAO returns it, from the diskIO task.
                recordListCallBack.onSuccess(recordList);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

}
