/*
 * Gets the list of service distributions for the current company and provider, and posts one
 * distribution back to the backend, optionally with its filled checklist. getDistributionServices
 * checks connectivity, then requests asynchronously and reports through a callback. uploadAPI
 * blocks on execute() and hands back the same model, updating its status only when the server
 * reports a positive one. The token comes from the session helper kept at construction, the
 * company and provider ids from a fresh HelperSession lookup, and the remaining interface methods
 * return null or do nothing.
 */
package br.com.galnevik.partner.data.source.remote;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ResultAPI;
import br.com.galnevik.partner.data.ServiceDistributionListModel;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.source.ChecklistOffline;
import br.com.galnevik.partner.data.source.ServiceDistributionAPI;
import br.com.galnevik.partner.data.source.ServiceDistributionDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServiceDistributionRemoteDataSource implements ServiceDistributionDataSource {

    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static ServiceDistributionRemoteDataSource _INSTANCE;
    /**
     * Shared across instances to parse the Result element of upload replies.
     */
    private static Gson mGson = new Gson();
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;

    /**
     * Private, so instances only come from getInstance.
     */
    private ServiceDistributionRemoteDataSource(){
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static ServiceDistributionRemoteDataSource getInstance(){
        if(_INSTANCE == null)
            _INSTANCE = new ServiceDistributionRemoteDataSource();

        return _INSTANCE;
    }

    @Override
    public void addAll(ServiceDistributionListModel list) {}

    @Override
    public LiveData<List<ServiceDistributionModel>> getList() {
        return null;
    }

    @Override
    public LiveData<Integer> getListCount() {
        return null;
    }

    @Override
    public void removeAll() {
    }

    @Override
    public void removeById(int id) {
    }

    @Override
    public void update(ServiceDistributionModel model) {
    }

    @Override
    public ServiceDistributionModel getById(int id) {
        return null;
    }

    @Override
    public void updateCallback(IUpdateCallback callback, ServiceDistributionModel model, int provider, int company) {
    }

    @Override
    public void updateReaded(int id) {

    }

    @Override
    public void updateAllReaded() {

    }

    @Override
    public void getListByStatusCallback(List<Integer> status, IListServicesCallback iListServicesCallback) {

    }

    /**
     * Without a network nothing is requested and onFailure is called with the literal "fail".
     */
    @Override
    public void getDistributionServices(IServiceDistributionListCallBack callBack) {
        if(ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            // A second HelperSession lookup supplies the company id, the provider id and the
            // getEntitiesSync(9) value as request arguments, while the token still comes from
            // mHelperSession.
            final HelperSession sess = HelperSession.getInstance(ClubApplication.getContext());
            APIBuilder.getBuilder().getService().getDistributionService(ClubApplication.getContext().getString(R.string.api_get_services_distribution),
                    mHelperSession.getMainToken(), "application/json",
                    "application/json", sess.getCompanyIdSP(), sess.getProviderIdSP(), sess.getEntitiesSync(9))
                    .enqueue(new Callback<ServiceDistributionListModel>() {
                        @Override
                        public void onResponse(Call<ServiceDistributionListModel> call, Response<ServiceDistributionListModel> response) {
                            // A non-2xx reply and a 2xx reply without a body both fail with the
                            // literal "fail", the same text as the offline case, so the caller
                            // sees these three cases alike.
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    callBack.onSuccess(response.body());
                                } else {
                                    callBack.onFailure("fail");
                                }
                            } else {
                                callBack.onFailure("fail");
                            }
                        }

                        @Override
                        public void onFailure(Call<ServiceDistributionListModel> call, Throwable t) {
                            t.printStackTrace();
                            // Transport errors pass the throwable's own message instead, which may
                            // be null.
                            callBack.onFailure(t.getMessage());
                        }
                    });
        } else {
            callBack.onFailure("fail");
        }
    }

    @Override
    public void getByIdCallback(int id, IServiceDistributionCallBack IServiceDistributionCallBack) {
    }

    @Override
    public void removeAllCanceled() {

    }

    @Override
    public void getNumServicesDistributionForSync(IQtdServicesDistributionCallback back) {

    }

    @Override
    public List<ServiceDistributionModel> getListForSync() {
        return null;
    }

    /**
     * Synchronously posts the distribution id with the session's company and provider ids and an
     * optional checklist, returning the same object it received; only its status can change.
     */
    @Override
    public ServiceDistributionModel uploadAPI(ServiceDistributionModel serviceDistribution) {

        ChecklistOffline checklistOffline = null;

        // A checklist is attached only when the evaluation exists and has at least one question;
        // otherwise the request carries null for it.
        if(serviceDistribution.getChecklistEvaluation() != null && serviceDistribution.getChecklistEvaluation().getQuestions() != null &&
                serviceDistribution.getChecklistEvaluation().getQuestions().size() > 0)
            checklistOffline = new ChecklistOffline(serviceDistribution.getChecklistEvaluation().getNovoPedidoForm(), serviceDistribution.getChecklistEvaluation());

        HelperSession sess = HelperSession.getInstance(ClubApplication.getContext());
        final Call<JsonObject> call = APIBuilder.getBuilder().getService().uploadServiceDistribution(ClubApplication.getContext().getString(R.string.api_post_services_distribution_accept),
                mHelperSession.getMainToken(), "application/json", "application/json",
                new ServiceDistributionAPI(serviceDistribution.getId(), sess.getCompanyIdSP(), sess.getProviderIdSP(), checklistOffline));

        try {
            // Blocking call, so this must not run on the Android main thread.
            Response<JsonObject> result = call.execute();
            if (result.body() != null && result.isSuccessful() &&
                    result.body().get("Success") != null && result.body().get("Success").getAsBoolean()) {
                // Example: Success true with a Result status of 2 sets the model's status to 2,
                // while a status of 0 or less leaves the current status as it was.
                ResultAPI apiResult = mGson.fromJson(result.body().get("Result"), ResultAPI.class);
                if (apiResult.getStatus() > 0) {
                    serviceDistribution.setStatus(apiResult.getStatus());
                    return serviceDistribution;
                }else
                    return serviceDistribution;

            }else
                return serviceDistribution;

        }catch(IOException e){
            // A network failure is reported and swallowed; the caller gets the model back
            // unchanged, just as after a rejected reply.
            PartnerFB.reportCrash(e.getMessage());
            e.printStackTrace();
            return serviceDistribution;
        }
    }

}
