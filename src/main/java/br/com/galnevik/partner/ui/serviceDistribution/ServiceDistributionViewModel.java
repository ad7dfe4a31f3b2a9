/*
 * Thin view model in which each public method delegates to the ServiceDistributionRepository given
 * to the constructor. Most methods return the repository's result unchanged or pass their
 * arguments straight through. The exception is getServiceDistributionListRemote, which fetches the
 * remote list and passes a successful result to this class's own addAll. Data from the repository
 * reaches the UI through the LiveData returned by getServiceListCount and
 * getServiceDistributionListLocal.
 */
package br.com.galnevik.partner.ui.serviceDistribution;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ServiceDistributionListModel;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.source.ServiceDistributionDataSource;
import br.com.galnevik.partner.data.source.ServiceDistributionRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;

import java.util.List;

public class ServiceDistributionViewModel extends AndroidViewModel {
    private String TAG = getClass().getSimpleName();
    private ServiceDistributionRepository mRepository;
    private HelperSession mHelperSession;

    /**
     * The repository comes from the caller, and every method acts on that single instance.
     */
    public ServiceDistributionViewModel(@NonNull Application application, ServiceDistributionRepository mRepository) {
        super(application);
        this.mRepository = mRepository;
        mHelperSession = new HelperSession(ClubApplication.getContext());
    }

    /**
     * Returns nothing; unlike getByIdCallback, the caller gets no record back from this call.
     */
    public void getById(int id) {
        this.mRepository.getById(id);
    }

    public void getByIdCallback(int id, @NonNull ServiceDistributionDataSource.IServiceDistributionCallBack iServiceDistributionCallBack) {
        this.mRepository.getByIdCallback(id, iServiceDistributionCallBack);
    }

    /**
     * status holds the status codes to match, and the matching list comes back only through
     * serviceCallback.
     */
    public void getListByStatusCallback(List<Integer> status, @NonNull ServiceDistributionDataSource.IListServicesCallback serviceCallback) {
        this.mRepository.getListByStatusCallback(status, serviceCallback);
    }

    /**
     * On success the received list goes to addAll. On failure the message is only logged under
     * TAG, and the repository is left unchanged.
     */
    public void getServiceDistributionListRemote() {
        this.mRepository.getDistributionServices(new ServiceDistributionDataSource.IServiceDistributionListCallBack() {
            @Override
            public void onSuccess(ServiceDistributionListModel records) {
                addAll(records);
            }

            @Override
            public void onFailure(String currentMessage) {
                Log.e(TAG, currentMessage);
            }
        });
    }

    public void addAll(ServiceDistributionListModel records) {
        this.mRepository.addAll(records);
    }

    public void removeAllCanceled(){
        this.mRepository.removeAllCanceled();
    }

    public void removeAll(){
        this.mRepository.removeAll();
    }

    /**
     * Returns the repository's LiveData as is, so observers follow whatever the repository emits.
     */
    public LiveData<Integer> getServiceListCount(){
        return this.mRepository.getListCount();
    }

    public LiveData<List<ServiceDistributionModel>> getServiceDistributionListLocal() {
        return this.mRepository.getList();
    }

    /**
     * Despite its name, this calls the repository's update, not an insert.
     */
    public void save(ServiceDistributionModel record) {
        this.mRepository.update(record);
    }

    public void updateAllReaded(){
        this.mRepository.updateAllReaded();
    }

    public void updateReaded(int serviceId){
        this.mRepository.updateReaded(serviceId);
    }

    /**
     * previous and actual are passed through unchanged to the repository, together with the
     * callback that receives the outcome.
     */
    public void saveCallback(@NonNull ServiceDistributionDataSource.IUpdateCallback iUpdateCallback, ServiceDistributionModel record, int previous, int actual) {
        this.mRepository.updateCallback(iUpdateCallback, record, previous, actual);
    }

    public void removeByID(final int serviceId){
        this.mRepository.removeById(serviceId);
    }

}
