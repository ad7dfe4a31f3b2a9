/*
 * Manages the provider's stored services: reads, counts and deletes go straight to the
 * ServicesRepository. saveListServices turns a user's CarService list into ServicesModel rows,
 * stores them, records the resulting count and sync markers through HelperSession and ProviderFB,
 * and then answers through ServicesInteractor. Every path through saveListServices ends in exactly
 * one interactor call, onResult or onFailure, so callers such as EntityManager can chain on it.
 */
package br.com.galnevik.partner.ui.pedidos;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.ServicesModel;
import br.com.galnevik.partner.data.User;
import br.com.galnevik.partner.data.source.ServicesDataSource;
import br.com.galnevik.partner.data.source.ServicesRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.Models.ProviderModelFB;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.firebase.ProviderFB;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ServicesViewModel extends AndroidViewModel {

    private static Gson mGson = new Gson();
    private ServicesRepository mServicesRepository;
    private HelperSession mHelperSession;
    private String TAG = getClass().getSimpleName();


    public ServicesViewModel(Application application, ServicesRepository mServicesRepository) {
        super(application);
        this.mServicesRepository = mServicesRepository;
        this.mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public LiveData<List<ServicesModel>> getServicesModelList() {
        return mServicesRepository.getServicesModelList();
    }

    public void addAllServices(List<ServicesModel> servicesModels, ServicesDataSource.ServicesCallBack servicesCallBack) {
        mServicesRepository.addAllServices(servicesModels, servicesCallBack);
    }

    public void saveListServices(User user, ServicesInteractor servicesInteractor) {
        // A null or empty service list skips storage altogether and sets provider option 5 to zero
        // before reporting success.
        if (user.getCarServiceList() != null && user.getCarServiceList().size() > 0) {

            List<CarService> services = user.getCarServiceList();
            final List<ServicesModel> servicesModels = new ArrayList<>();

            // Each CarService becomes one ServicesModel with the same id; its question header list
            // is copied only when present, otherwise the model keeps its default.
            for (CarService s : services) {
                ServicesModel servicesModel = new ServicesModel();
                servicesModel.setId(s.getId());
                servicesModel.setService(s);
                if (s.getQuestionHeaderList() != null){
                    servicesModel.setQuestionHeaderList(s.getQuestionHeaderList());
                }
                servicesModels.add(servicesModel);
            }

            if (servicesModels.size() > 0) {
                addAllServices(servicesModels, new ServicesDataSource.ServicesCallBack() {
                    @Override
                    public void onSuccess(List<Long> tasksIds) {
                        // The number of returned ids is taken as the stored count; for example
                        // three ids set both ProviderFB's _NumServices and provider option 5 to 3.
                        new ProviderFB(ClubApplication.getContext()).setOperator(ProviderModelFB._NumServices, 0, tasksIds.size(), null, null);
                        mHelperSession.setProviderOptions(5, tasksIds.size());
                        // Hash slots 0 and 7 are overwritten only when the user carries a value,
                        // so a missing value leaves the earlier one in place.
                        if (user.getHashServices() != null)
                            mHelperSession.setEntitiesHash(0, user.getHashServices());

                        if (user.getLastDateSyncService() != null)
                            mHelperSession.setEntitiesHash(7, user.getLastDateSyncService());

                        servicesInteractor.onResult(user);
                    }

                    @Override
                    public void onFailure(String message) {
                        // The message is sent to PartnerFB.reportCrash before the caller hears of
                        // the failure.
                        PartnerFB.reportCrash(message);
                        servicesInteractor.onFailure(message);
                    }
                });
            } else {
                servicesInteractor.onResult(user);
            }
        } else {
            mHelperSession.setProviderOptions(5, 0);
            servicesInteractor.onResult(user);
        }
    }

    public void getNumberServices(ServicesDataSource.NumberServicesCallBack numberServicesCallBack) {
        mServicesRepository.getNumberServices(numberServicesCallBack);
    }

    public void removeAll() {
        mServicesRepository.deleteServices();
    }

    public void getListCallbackRemote(ServicesDataSource.IListServicesCallback listServicesCallback){
        mServicesRepository.getListCallbackRemote(listServicesCallback);
    }


    /**
     * Result contract of saveListServices; onResult always receives the same user that was passed
     * in.
     */
    public interface ServicesInteractor {
        void onResult(User user);

        void onFailure(String message);
    }

}
