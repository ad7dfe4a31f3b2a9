/*
 * Declares what a service distribution store offers: LiveData and direct reads, callback reads by
 * id or by status, bulk add and removal, read-state updates, an upload that returns the resulting
 * model, and a count of items awaiting sync. Results that arrive later come through the nested
 * callback interfaces.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.ServiceDistributionListModel;
import br.com.galnevik.partner.data.ServiceDistributionModel;

import java.util.List;

public interface ServiceDistributionDataSource {

    LiveData<List<ServiceDistributionModel>> getList();
    ServiceDistributionModel getById(int id);
    void getByIdCallback(int id, IServiceDistributionCallBack mIServiceDistributionCallBack);
    List<ServiceDistributionModel> getListForSync();
    void getListByStatusCallback(List<Integer> statusList, IListServicesCallback mIListServicesCallback);
    void getDistributionServices(IServiceDistributionListCallBack iServiceDistributionCallBack);
    void addAll(ServiceDistributionListModel serviceDistributionListModel);
    void removeAll();
    void removeAllCanceled();
    void removeById(int id);
    LiveData<Integer> getListCount();
    void update(ServiceDistributionModel serviceDistributionModel);
    void updateCallback(IUpdateCallback iUpdateCallback, ServiceDistributionModel serviceDistributionModel, int companyId, int providerId);
    void updateAllReaded();
    void updateReaded(int distributionId);
    ServiceDistributionModel uploadAPI(ServiceDistributionModel serviceDistributionModel);
    void getNumServicesDistributionForSync(IQtdServicesDistributionCallback iQtdServicesDistributionCallback);

    /*Interfaces de callback*/
    interface IServiceDistributionListCallBack {
        /**
         * Receives the whole list model on success, or an error message on failure.
         */
        void onSuccess(ServiceDistributionListModel listCallback);
        void onFailure(String messageError);
    }

    interface IServiceDistributionCallBack {
        void onSuccess(ServiceDistributionModel serviceDistributionModel);
    }

    interface IListServicesCallback {
        void onSuccess(List<ServiceDistributionModel> serviceDistributionModelList);
    }

    interface IUpdateCallback {
        /**
         * The companyId and providerId parameters mirror those of updateCallback and come next to
         * the row id of the update.
         */
        void onSuccess(long rowId, int companyId, int providerId);
    }

    interface IQtdServicesDistributionCallback {
        /**
         * Receives the number of items awaiting sync as an int.
         */
        void success(int qtd);
    }
}
