package br.com.galnevik.partner.data.source.remote;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.source.CarsDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Only getCarsByDate, getListCarByBoard and getCheckLockCarByCompany call the API, for the
 * session's company. The other methods are empty or return null.
 */
public class CarRemoteDataSource implements CarsDataSource {

    private static CarRemoteDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;

    private CarRemoteDataSource() {
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public static CarRemoteDataSource getInstance() {
        if (_INSTANCE == null)
            _INSTANCE = new CarRemoteDataSource();

        return _INSTANCE;
    }

    /**
     * Fetches the plates changed since the date of the last plate update kept in the session (none
     * on the first run). onSuccess gets the cars and the date to keep for the next request. When
     * the API asks for a full update instead, onFailure(true); any other failure gives
     * onFailure(false).
     */
    @Override
    public void getCarsByDate(CarsCallBackByDate callback) {
        APIBuilder.getBuilder().getService().getPlatesByDate(ClubApplication.getContext().getString(R.string.api_get_plates_by_date),
                mHelperSession.getMainToken(), "application/json", "application/json",
                mHelperSession.getCompanyIdSP(), mHelperSession.getDateLastUpdatePlates())
                .enqueue(new Callback<ResultCarsAPI>() {
                    @Override
                    public void onResponse(Call<ResultCarsAPI> call, Response<ResultCarsAPI> response) {
                        ResultCarsAPI result = response.body();
                        if (response.isSuccessful() && result != null) {
                            if (result.isForceUpdate()) {
                                callback.onFailure(true);
                            } else {
                                callback.onSuccess(result.getCars() != null ? result.getCars() : new ArrayList<Car>(), result.getDate());
                            }
                        } else {
                            callback.onFailure(false);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResultCarsAPI> call, Throwable t) {
                        t.printStackTrace();
                        callback.onFailure(false);
                    }
                });
    }

    /**
     * Searches the company's cars whose plate contains the text.
     */
    @Override
    public void getListCarByBoard(String board, IListCallBack callback) {
        APIBuilder.getBuilder().getService().getListCar(ClubApplication.getContext().getString(R.string.api_get_list_car),
                mHelperSession.getMainToken(), "application/json", "application/json",
                mHelperSession.getCompanyIdSP(), board)
                .enqueue(new Callback<List<Car>>() {
                    @Override
                    public void onResponse(Call<List<Car>> call, Response<List<Car>> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<List<Car>> call, Throwable t) {
                        t.printStackTrace();
                        callback.onFailure();
                    }
                });
    }

    /**
     * Asks whether a new order may be opened for the plate in the given company: onSuccess(true)
     * allows it, onSuccess(false) means the car is locked.
     */
    @Override
    public void getCheckLockCarByCompany(int id, String board, IVerifyCarCallBack callback) {
        APIBuilder.getBuilder().getService().getCheckLockCar(ClubApplication.getContext().getString(R.string.api_get_check_lock_car),
                mHelperSession.getMainToken(), "application/json", "application/json", id, board)
                .enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            callback.onSuccess(response.body());
                        } else {
                            callback.onFailure();
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        t.printStackTrace();
                        callback.onFailure();
                    }
                });
    }

    @Override
    public void addAllCars(List<CarModel> listParam, CarsCallBack callback, Boolean removeTag) {

    }

    @Override
    public void removeAll() {

    }

    @Override
    public void getCarByBoard(String board, ListCarsCallBack callback) {

    }

    @Override
    public void getCarByBarCode(String code, GetCarCallBack callback) {

    }

    @Override
    public List<CarModel> getCarsList() {
        return null;
    }

    @Override
    public LiveData<List<CarModel>> getCarsListLive() {
        return null;
    }

    @Override
    public void searchBoard(String board, ListCarsCallBack callback) {

    }

    @Override
    public void getNumberCars(NumberCarsCallBack callback) {

    }

    /**
     * Answer of getPlatesByDate: the cars changed since the requested date, the date to send next
     * time, and whether the app must reload all plates instead (too many changes for a delta).
     */
    public static class ResultCarsAPI {

        @SerializedName("Carros")
        private List<Car> cars;

        @SerializedName("UltimaAtualizacao")
        private String date;

        @SerializedName("ForcarAtualizacao")
        private boolean forceUpdate;

        public List<Car> getCars() {
            return cars;
        }

        public String getDate() {
            return date;
        }

        public boolean isForceUpdate() {
            return forceUpdate;
        }
    }
}
