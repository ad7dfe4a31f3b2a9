/*
 * Gives the history screen access to history, report, checklist and value-saving operations by
 * passing each call straight to PedidosRepository. getHistory returns the repository's LiveData
 * for observation. Every other method returns nothing and delivers its outcome through the
 * callback it is given. Only checklist listing adds logic, by choosing between two repository
 * methods.
 */
package br.com.galnevik.partner.ui.history;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.ChecklistExportRequestModel;
import br.com.galnevik.partner.data.ChecklistRequestModel;
import br.com.galnevik.partner.data.OrderValueRequestModel;
import br.com.galnevik.partner.data.Record;
import br.com.galnevik.partner.data.source.AuthRepository;
import br.com.galnevik.partner.data.source.PedidosDataSource;
import br.com.galnevik.partner.data.source.PedidosRepository;

import java.util.List;

public class HistoryViewModel extends AndroidViewModel {

    private AuthRepository mRepository;
    private PedidosRepository mPedidosRepository;

    /**
     * Both repositories are passed in rather than created here, so this AndroidViewModel has to be
     * built by a factory that can supply them.
     */
    public HistoryViewModel(Application application, AuthRepository mRepository, PedidosRepository mPedidosRepository) {
        super(application);
        this.mRepository = mRepository;
        this.mPedidosRepository = mPedidosRepository;
    }

    public LiveData<List<Record>> getHistory() {
        return mPedidosRepository.getHistory();
    }

    public void getHistoryFilterRemote(int clientId, String carId, String dateStart, String dateEnd, PedidosDataSource.RecordCallback callback) {
        mPedidosRepository.getHistoryFilterRemote(clientId, carId, dateStart, dateEnd, callback);
    }

    public void getReportHistory(int clientId, String carId, String dateStart, String dateEnd, String reportType, PedidosDataSource.ReportCallback callback) {
        mPedidosRepository.getReportHistory(clientId, carId, dateStart, dateEnd, reportType, callback);
    }

    public void getChecklistsListCallback(ChecklistRequestModel model,
                                          final PedidosDataSource.IRecordListCallBack callback) {

        // The model's isEnvironmentConciliate flag selects the conciliate listing method;
        // otherwise the regular listing is used. The same callback is passed in both cases.
        if (model.isEnvironmentConciliate()) {
            mPedidosRepository.getChecklistsListConciliateCallback(model, callback);
        } else {
            mPedidosRepository.getChecklistsListCallback(model, callback);
        }
    }

    public void getReportChecklist(ChecklistExportRequestModel params, PedidosDataSource.ReportCallback callback) {
        mPedidosRepository.getReportChecklist(params, callback);
    }

    public void saveValueServices(OrderValueRequestModel params, PedidosDataSource.IChecklistCallBack callback) {
        mPedidosRepository.saveValueServices(params, callback);
    }

    public void getChecklistsFilterListCallback(PedidosDataSource.IChecklistListCallBack callback, boolean isConciliate) {
        mPedidosRepository.getChecklistsFilterListCallback(callback, isConciliate);
    }
}
