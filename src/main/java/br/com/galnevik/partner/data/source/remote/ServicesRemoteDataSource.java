/*
 * Loads the car services of the current provider from the backend. getListCallbackRemote is the
 * only method here that does work; the others return null or do nothing. The provider id is read
 * directly from the AUTH_PREFS_NAME shared preferences and the token from HelperSession. The list
 * is delivered asynchronously through IListServicesCallback.
 */
package br.com.galnevik.partner.data.source.remote;

import android.content.Context;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.ServicesModel;
import br.com.galnevik.partner.data.source.ServicesDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServicesRemoteDataSource implements ServicesDataSource {

    /**
     * Created on the first getInstance call and reused afterwards.
     */
    private static ServicesRemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;

    /**
     * Private, so instances only come from getInstance; the session helper is fetched once and
     * supplies the token on each request.
     */
    private ServicesRemoteDataSource(){
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static ServicesRemoteDataSource getInstance(){
        if(_INSTANCE == null)
            _INSTANCE = new ServicesRemoteDataSource();

        return _INSTANCE;
    }


    @Override
    public void addAllServices(List<ServicesModel> vehicles, ServicesCallBack servicesCallBack) {

    }

    @Override
    public LiveData<ServicesModel> getServiceObj(int id) {
        return null;
    }

    @Override
    public void getNumberServices(NumberServicesCallBack callBackServices) {

    }

    @Override
    public ServicesModel getServicesRaw(int id) {
        return null;
    }

    @Override
    public void deleteServices() {
    }

    /**
     * Exactly one callback method runs per completed request: onSuccess with a non-empty list, or
     * onFailure.
     */
    @Override
    public void getListCallbackRemote(IListServicesCallback iListServicesCallback) {
        // providerId falls back to 0 when the preference was never written, and the request is
        // still sent with that value.
        APIBuilder.getBuilder().getService().getServicesByPrestador(ClubApplication.getContext().getString(R.string.api_services_by_prestador),
                mHelperSession.getMainToken(), "application/json",
                "application/json",
                ClubApplication.getContext().getSharedPreferences("AUTH_PREFS_NAME", Context.MODE_PRIVATE).getInt("providerId", 0))
                .enqueue(new Callback<List<CarService>>() {
                    @Override
                    public void onResponse(Call<List<CarService>> call, Response<List<CarService>> response) {
                        // body() is null for non-2xx replies, so any HTTP error ends in onFailure
                        // with an empty message.
                        if (response.body() != null) {
                            List<CarService> serviceList = response.body();
                            // An empty list is also a failure, so onSuccess always receives at
                            // least one service.
                            if (!serviceList.isEmpty()) {
                                iListServicesCallback.onSuccess(serviceList);
                            } else {
                                iListServicesCallback.onFailure("");
                            }
                        } else {
                            iListServicesCallback.onFailure("");
                        }
                    }

                    @Override
                    public void onFailure(Call<List<CarService>> call, Throwable t) {
                        t.printStackTrace();
                        // Transport errors pass the throwable's message, which may be null, so
                        // server-side problems give "" while network problems give the exception
                        // text.
                        iListServicesCallback.onFailure(t.getMessage());
                    }
                });
    }

    @Override
    public void addRecord(ServicesModel servicesModel) {


    }

    @Override
    public void updateServices(ServicesModel servicesModel) {

    }

    @Override
    public void createServices(ServicesModel servicesModel) {

    }

    @Override
    public LiveData<List<ServicesModel>> getServicesModelList() {
        return null;
    }

}
