/*
 * Contract for service orders (Record) and their checklists, reports and payment codes. It mixes
 * three call styles: LiveData reads for local observation, methods that return values directly,
 * and void methods that answer through the nested callback interfaces. Several operations exist in
 * paired forms, such as a LiveData read next to a callback fetch, or a callback save next to a
 * synchronous upload, so a caller picks the style by the form it calls. RecordType groups the int
 * status codes used with records.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.ChecklistExportRequestModel;
import br.com.galnevik.partner.data.ChecklistRequestModel;
import br.com.galnevik.partner.data.ChecklistsModel;
import br.com.galnevik.partner.data.OrderValueRequestModel;
import br.com.galnevik.partner.data.OrderViewModel;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.ui.pedidos.ReceiptDialogFragment;

import java.util.List;

public interface PedidosDataSource {

    /**
     * Interface fields are implicitly public static final ints. The listed values are -2 and 2
     * through 7, with no constant for 0 or 1.
     */
    interface RecordType {
        int IN_PROGRESS = -2;
        int IN_AUCTION = 2;
        int ACCEPTED = 3;
        int ON_WAY = 4;
        int REACHED_PLACE = 5;
        int COMPLETED = 6;
        int CANCEL_REQUEST = 7;
    }

    /**
     * Besides its result handlers, this callback exposes an int through getRecordType, so an
     * implementation holding only the callback can read that value from it.
     */
    interface RecordCallback {
        void onSuccess(List<Record> records);

        void onFailure(String message);

        int getRecordType();
    }

    interface NumberChecklistsCallBack {
        void onSuccess(int numberChecklists);
        void onFailure(String message);
    }

    interface IRecordRemoteCallBack {
        void onSuccess(OrderViewModel orderViewModel);
        void onFailure(String message);
    }

    interface IChecklistCallBack  {
        void onSuccess(String message);
        void onFailure(String message);
    }

    interface IRecordListCallBack {
        void onSuccess(List<Record> records);
        void onFailure(String message);
    }

    /**
     * Only a success method is declared, so no failure is reported through this callback.
     */
    interface IRecordsCallback {
        void onSuccess(List<Record> records);
    }

    interface IRecordCallback {
        void onSuccess(Record record);
    }

    /**
     * Neither method carries data, so a caller learns only whether the report step succeeded.
     */
    interface ReportCallback {
        void onSuccess();
        void onFailure();

    }

    interface IChecklistListCallBack  {
        void onSuccess(List<ChecklistsModel> checklists);
         void onFailure(String message);
    }

    /**
     * Like RecordCallback, the callback itself carries an int, here returned by
     * getRequestedStatus, that an implementation can read next to the record it updates.
     */
    interface StatusCallback {
        void onSuccess(Record record);
        void onFailure(String message);
        int getRequestedStatus();
    }


    void addRecord(Record record);

    LiveData<Record> getRecord(int id);

    LiveData<List<Record>> getMyAgendaLocal();

    LiveData<List<Record>> getHistory();

    /**
     * LiveData counterpart of fetchHistoryFilter below, which takes the same filter values and
     * answers through a callback.
     */
    LiveData<List<Record>> getHistoryFilter(int idMeusPedidos, String de, String para, String orderBy);

    LiveData<Record> getRecordOffline(int id);

    /**
     * Here the callback is the first parameter. getHistoryFilterRemote takes the same values with
     * the callback last.
     */
    void fetchHistoryFilter(RecordCallback callback, int idMeusPedidos, String de, String para, String orderBy);

    void updateRecordAsSubmitted(int idRecord);

    void updateRecords(List<Record> records, int status);

    void updateRecordLocal(Record record);

    void updateStatus(Record record, StatusCallback callback);

    void saveValueServices(OrderValueRequestModel record, IChecklistCallBack callback);

    void removeRecord(int id);

    void removeRecordOffline(int id);

    void removeAllPedidos();

    void getReportHistory(int startFilter, String de, String para, String id, String idServico, ReportCallback callback);

    void getReports(int startFilter, String de, String para, String id, String idServico, ReportCallback callback);

    void getListByStatus(int idMeusPedidos, IRecordsCallback callback);

    void getReportChecklist(ChecklistExportRequestModel request, ReportCallback callback);

    void updateAllReaded();

    void updateReaded(int idPedido);

    void addAllOrders(OrderViewModel orderViewModel);

    void getChecklistSchedule(IRecordRemoteCallBack callback);

    void getChecklistsListConciliateCallback(ChecklistRequestModel model, IRecordListCallBack callback);

    void getChecklistsListCallback(ChecklistRequestModel model, IRecordListCallBack callback);

    void getChecklistsFilterListCallback(IChecklistListCallBack callback, boolean recebimento );

    void removeByStatus(int status);

    void removePedidos(List<Integer> ids);

    LiveData<Integer> getChecklistsCount();

    /**
     * Named as the offline variant of getRecordRaw. Both hand the record to IRecordCallback, which
     * has no failure method.
     */
    void getRecordRawByIdOffline(int id, IRecordCallback callback);
    void cancelOrder(int orderId, int reasonID);
    /**
     * Synchronous count, next to the callback form getNumberChecklists and the observable
     * getChecklistsCount.
     */
    int getNumChecklists();

    /**
     * The completion listener is a type nested in a UI dialog class, so this data contract depends
     * on that UI class.
     */
    void savePaymentCode(int orderId, String code, ReceiptDialogFragment.OnCodeUpdated onCodeUpdated);

    /**
     * Synchronous counterpart of savePaymentCode: it takes the same order id and code but returns
     * the resulting Record instead of notifying a listener.
     */
    Record uploadPaymentCode(int orderId, String code);

    void getNumberChecklists(NumberChecklistsCallBack byIdCallBack);

    void getRecordRaw(int id, IRecordCallback callback);

    void fetchHistory(RecordCallback historyCallback);

    void getHistoryFilterRemote(int idMeusPedidos, String de, String para, String orderBy, RecordCallback callback);
}
