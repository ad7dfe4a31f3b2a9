/*
 * A thin AndroidViewModel that forwards every car query to the CarRepository passed to its
 * constructor. Most methods return nothing and report results through a CarsDataSource callback.
 * getCarsListLive returns LiveData, and getCarsList returns the list directly. Only getCarsList
 * does anything besides forwarding: it also logs each plate.
 */
package br.com.galnevik.partner.ui.novo;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.source.CarRepository;
import br.com.galnevik.partner.data.source.CarsDataSource;

import java.util.List;

public class CarViewModel extends AndroidViewModel {

    private String TAG = getClass().getSimpleName();

    private final CarRepository mRepository;

    public CarViewModel(@NonNull Application application, CarRepository repository) {
        super(application);
        mRepository = repository;
    }

    public void getCarByBoard(String board, CarsDataSource.ListCarsCallBack callBack) {
        mRepository.getCarByBoard(board, callBack);
    }

    public void getCarByBarCode(String  barcode, CarsDataSource.GetCarCallBack callBack) {
        mRepository.getCarByBarCode(barcode, callBack);
    }

    public void removeAll() {
        mRepository.removeAll();
    }

    /**
     * An empty list skips the loop and is returned unchanged. A null list from the repository
     * would throw on size(). Each plate is logged at error level.
     */
    public List<CarModel> getCarsList() {
        List<CarModel> carList = mRepository.getCarsList();
        if (carList.size() > 0) {
            for (CarModel c : carList) {
                Log.e(TAG,c.getPlaca());
            }
        }
        return carList;
    }

    public LiveData<List<CarModel>> getCarsListLive() {
        return mRepository.getCarsListLive();
    }

    /**
     * This forwards to the repository's searchBoard. AutocompletePresenterCar uses it while
     * offline and uses getListCarByBoard while online.
     */
    public void searchCars(String board, CarsDataSource.ListCarsCallBack callBack) {
        mRepository.searchBoard(board, callBack);
    }

    public void getNumberCars(CarsDataSource.NumberCarsCallBack callBack) {
        mRepository.getNumberCars(callBack);
    }


    public void getListCarByBoard(String board, CarsDataSource.IListCallBack callBack) {
        mRepository.getListCarByBoard(board, callBack);
    }

    public void getCheckLockCarByCompany(int idCompany, String board, CarsDataSource.IVerifyCarCallBack callBack) {
        mRepository.getCheckLockCarByCompany(idCompany, board, callBack);
    }

}
