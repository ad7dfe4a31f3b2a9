/*
 * Declares car storage and lookup operations shared by the local source, the remote source and the
 * repository, with one callback interface per result shape. Calls that CarRepository sends to the
 * local source work with CarModel, while the remote list and date callbacks carry Car. getCarsList
 * and getCarsListLive return directly; every other read reports through a callback.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.Car;
import br.com.galnevik.partner.data.CarModel;

import java.util.List;

/**
 * Main entry point for accessing cars data.
 */
public interface CarsDataSource {

    interface CarsCallBack{
        /**
         * Success carries the ids produced by inserting the list.
         */
        void onSuccess(long[] ids);
        void onFailure(String message);
    }
    interface ListCarsCallBack{
        void onSuccess(List<CarModel> list);
        void onFailure();
    }
    /**
     * Answers getCheckLockCarByCompany with a single boolean.
     */
    interface IVerifyCarCallBack {
        void onSuccess(boolean value);
        void onFailure();
    }
    interface IListCallBack{
        void onSuccess(List<Car> list);
        void onFailure();
    }
    interface GetCarCallBack{
        void onSuccess(CarModel car);
        void onFailure(String message);
    }



    interface NumberCarsCallBack{
        void onSuccess(int count);
        void onFailure(String message);
    }

    interface CarsCallBackByDate{
        /**
         * Success pairs the fetched cars with a date string.
         */
        void onSuccess(List<Car> cars, String date);
        /**
         * Failure carries a Boolean flag rather than a message.
         */
        void onFailure(Boolean error);
    }


    interface ICallBack {
        void onSuccess();
        void onFailure();
    }

    /**
     * removeTag is a boxed Boolean, so callers can pass null; what that means is left to
     * implementations.
     */
    void addAllCars(List<CarModel> listParam, CarsCallBack callback, Boolean removeTag);

    void removeAll();

    void getCarByBoard(String board, ListCarsCallBack callback);

    void getCarByBarCode(String code, GetCarCallBack callback);

    List<CarModel> getCarsList();

    LiveData<List<CarModel>> getCarsListLive();

    void getCarsByDate(CarsCallBackByDate callback);

    void searchBoard(String board, ListCarsCallBack callback);

    void getNumberCars(NumberCarsCallBack callback);

    void getListCarByBoard(String board, IListCallBack callback);

    void getCheckLockCarByCompany(int id,String board,IVerifyCarCallBack callback);

}
