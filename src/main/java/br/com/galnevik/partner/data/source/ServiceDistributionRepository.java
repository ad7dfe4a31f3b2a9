/*
 * Routes service distribution calls to a remote or a local source held in one shared instance.
 * Fetching the distribution list and uploading go to the remote source. Every other call goes to
 * the local source, including addAll, which saves a fetched list. Only uploadAPI checks
 * connectivity, and it throws NoInternetException when offline.
 */
package br.com.galnevik.partner.data.source;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.exception.NoInternetException;
import br.com.galnevik.partner.data.ServiceDistributionListModel;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.common.base.Preconditions;

import java.util.List;

public class ServiceDistributionRepository implements ServiceDistributionDataSource {

    private static volatile ServiceDistributionRepository _INSTANCE = null;
    private final ServiceDistributionDataSource mRemoteDataSource;
    private final ServiceDistributionDataSource mlocalDataSource;

    /**
     * Both sources are required: checkNotNull throws NullPointerException on null at construction.
     */
    private ServiceDistributionRepository(@NonNull ServiceDistributionDataSource remoteDataSource, @NonNull ServiceDistributionDataSource localDataSource) {
        this.mRemoteDataSource = Preconditions.checkNotNull(remoteDataSource);
        this.mlocalDataSource = Preconditions.checkNotNull(localDataSource);
    }

    /**
     * Double-checked locking builds the instance once. Later calls ignore their arguments until
     * destroyInstance clears the field.
     */
    public static ServiceDistributionRepository getInstance(@NonNull ServiceDistributionDataSource remoteDataSource, @NonNull ServiceDistributionDataSource localDataSource) {
        if (_INSTANCE == null) {
            synchronized (ServiceDistributionRepository.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new ServiceDistributionRepository(remoteDataSource, localDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    /**
     * Clears the shared instance so the next getInstance call builds a new one from its arguments.
     */
    public static void destroyInstance() {
        _INSTANCE = null;
    }

    @Override
    public ServiceDistributionModel getById(int id) {
        return mlocalDataSource.getById(id);
    }

    @Override
    public void getByIdCallback(int id, @NonNull IServiceDistributionCallBack mIServiceDistributionCallBack) {
        mlocalDataSource.getByIdCallback(id, mIServiceDistributionCallBack);
    }

    @Override
    public List<ServiceDistributionModel> getListForSync() {
        return mlocalDataSource.getListForSync();
    }

    @Override
    public void getListByStatusCallback(@NonNull List<Integer> statusList, IListServicesCallback mIListServicesCallback) {
        mlocalDataSource.getListByStatusCallback(statusList, mIListServicesCallback);

    }

    @Override
    public void getDistributionServices(IServiceDistributionListCallBack mIServiceDistributionCallBack) {
        mRemoteDataSource.getDistributionServices(mIServiceDistributionCallBack);
    }

    @Override
    public void addAll(ServiceDistributionListModel serviceDistributionListModel) {
        mlocalDataSource.addAll(serviceDistributionListModel);
    }

    @Override
    public LiveData<List<ServiceDistributionModel>> getList() {
        return mlocalDataSource.getList();
    }

    @Override
    public void removeAll() {
        mlocalDataSource.removeAll();
    }

    @Override
    public void removeAllCanceled() {
        mlocalDataSource.removeAllCanceled();
    }

    @Override
    public void removeById(int id) {
        mlocalDataSource.removeById(id);
    }

    @Override
    public LiveData<Integer> getListCount() {
        return mlocalDataSource.getListCount();
    }

    @Override
    public void update(ServiceDistributionModel serviceDistributionModel) {
        mlocalDataSource.update(serviceDistributionModel);
    }

    @Override
    public void updateCallback(IUpdateCallback iUpdateCallback, ServiceDistributionModel serviceDistributionModel, int companyId, int providerId) {
        mlocalDataSource.updateCallback(iUpdateCallback, serviceDistributionModel, companyId, providerId);
    }

    @Override
    public void updateAllReaded() {
        mlocalDataSource.updateAllReaded();
    }

    @Override
    public void updateReaded(int distributionId) {
        mlocalDataSource.updateReaded(distributionId);
    }

    @Override
    public ServiceDistributionModel uploadAPI(ServiceDistributionModel serviceDistributionModel) {
        if (ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            return mRemoteDataSource.uploadAPI(serviceDistributionModel);
        } else {
            // The method has no throws clause, so NoInternetException must be unchecked here, and
            // callers are not forced to catch it.
            throw new NoInternetException(ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }
    }

    @Override
    public void getNumServicesDistributionForSync(IQtdServicesDistributionCallback iQtdServicesDistributionCallback) {
        mlocalDataSource.getNumServicesDistributionForSync(iQtdServicesDistributionCallback);
    }
}
