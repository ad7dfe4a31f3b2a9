/*
 * Routes services calls to a local source, except getListCallbackRemote, which goes to the remote
 * source. No connectivity check or local caching happens here. One shared instance comes from
 * getInstance, though the constructor is public as well.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.ServicesModel;

import java.util.List;

public class ServicesRepository implements ServicesDataSource {

    private static volatile ServicesRepository _INSTANCE;
    private ServicesDataSource mServicesRemoteDataSource;
    private ServicesDataSource mServicesLocalDataSource;

    /**
     * Stores both sources as given, without null checks.
     */
    public ServicesRepository(ServicesDataSource servicesRemoteDataSource, ServicesDataSource servicesLocalDataSource) {
        mServicesRemoteDataSource = servicesRemoteDataSource;
        mServicesLocalDataSource = servicesLocalDataSource;
    }

    /**
     * Double-checked locking builds the instance once, and later arguments are ignored. No method
     * in this class resets the field.
     */
    public static ServicesRepository getInstance(ServicesDataSource servicesRemoteDataSource, ServicesDataSource servicesLocalDataSource) {
        if (_INSTANCE == null) {
            synchronized (ServicesRepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new ServicesRepository(servicesRemoteDataSource, servicesLocalDataSource);
                }
            }
        }
        return _INSTANCE;
    }


    @Override
    public void addRecord(ServicesModel servicesModel) {
        mServicesLocalDataSource.addRecord(servicesModel);
    }

    @Override
    public void createServices(ServicesModel servicesModel) {
        mServicesLocalDataSource.createServices(servicesModel);

    }

    @Override
    public void updateServices(ServicesModel servicesModel) {
        mServicesLocalDataSource.updateServices(servicesModel);
    }

    @Override
    public ServicesModel getServicesRaw(int idServicos) {
        return mServicesLocalDataSource.getServicesRaw(idServicos);
    }

    @Override
    public LiveData<ServicesModel> getServiceObj(int index) {
        return mServicesLocalDataSource.getServiceObj(index);
    }

    @Override
    public LiveData<List<ServicesModel>> getServicesModelList() {
        return mServicesLocalDataSource.getServicesModelList();
    }

    @Override
    public void deleteServices() {
        mServicesLocalDataSource.deleteServices();
    }

    @Override
    public void addAllServices(List<ServicesModel> servicesModelList, ServicesCallBack mServicesCallBack) {
        mServicesLocalDataSource.addAllServices(servicesModelList, mServicesCallBack);
    }


    @Override
    public void getNumberServices(NumberServicesCallBack mNumberServicesCallBack) {
        mServicesLocalDataSource.getNumberServices(mNumberServicesCallBack);
    }

    @Override
    public void getListCallbackRemote(IListServicesCallback mIListServicesCallback) {
        mServicesRemoteDataSource.getListCallbackRemote(mIListServicesCallback);
    }
}
