/*
 * Declares storage for services models: single and bulk writes, raw and LiveData reads, deletion,
 * a count, and a remote list of CarService items. Asynchronous results come back through the three
 * callback interfaces, each with onSuccess and onFailure.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.ServicesModel;

import java.util.List;

public interface ServicesDataSource {
    void addRecord(ServicesModel servicesModel);
    void createServices(ServicesModel servicesModel);
    void updateServices(ServicesModel servicesModel);
    ServicesModel getServicesRaw(int idServicos);
    LiveData<ServicesModel> getServiceObj(int index);
    LiveData<List<ServicesModel>> getServicesModelList();

    void deleteServices();

    void addAllServices(List<ServicesModel> servicesModelList, ServicesCallBack mServicesCallBack);

    void getNumberServices(NumberServicesCallBack mNumberServicesCallBack);
    void getListCallbackRemote(IListServicesCallback mIListServicesCallback);

    interface IListServicesCallback {
        void onSuccess(List<CarService> carServiceList);
        void onFailure(String messageError);
    }

    interface ServicesCallBack {
        /**
         * Receives a list of ids as Long values.
         */
        void onSuccess(List<Long> idServicos);
        void onFailure(String messageError);
    }

    interface NumberServicesCallBack {
        void onSuccess(int count);
        void onFailure(String messageError);
    }
}
