/*
 * Singleton that splits CarsDataSource calls between a local and a remote source, adding no logic
 * of its own. Storing, clearing, lookups by board or bar code, search, counting and both car lists
 * go to the local source; getCarsByDate, getListCarByBoard and getCheckLockCarByCompany go to the
 * remote one. No connectivity check is made before the remote calls, and nothing fetched remotely
 * is written to the local source by this class.
 */
package br.com.galnevik.partner.data.source;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.CarModel;

import java.util.List;

import static com.google.common.base.Preconditions.checkNotNull;

public class CarRepository implements CarsDataSource {

    private CarsDataSource mCarsRemoteDataSource;

    private CarsDataSource mCarsLocalDataSource;

    private volatile static CarRepository _INSTANCE;


    /**
     * Public, so extra instances can be built outside getInstance; both sources must be non-null
     * or checkNotNull throws.
     */
    public CarRepository(@NonNull CarsDataSource carsRemoteDataSource, @NonNull CarsDataSource carsLocalDataSource) {
        this.mCarsLocalDataSource = checkNotNull(carsLocalDataSource);
        this.mCarsRemoteDataSource = checkNotNull(carsRemoteDataSource);
    }

    /**
     * Returns the single instance of this class, creating it if necessary.
     *
     * @param tasksRemoteDataSource the backend data source
     * @return the {@link CarRepository} instance
     */
    public static CarRepository getInstance(CarsDataSource tasksRemoteDataSource,
                                            CarsDataSource tasksLocalDataSource) {

        // Double-checked locking on the class; once the instance exists, the sources passed to
        // later calls are ignored.
        if (_INSTANCE == null) {

            synchronized (CarRepository.class){
                if (_INSTANCE == null) {
                    _INSTANCE = new CarRepository(tasksRemoteDataSource, tasksLocalDataSource);
                }
            }

        }
        return _INSTANCE;
    }

    @Override
    public void addAllCars(List<CarModel> listParam, CarsCallBack callback, Boolean removeTag) {
        // removeTag is passed through unchanged; its effect is decided by the local source.
        mCarsLocalDataSource.addAllCars(listParam,callback, removeTag);
    }

    @Override
    public void removeAll() {
        mCarsLocalDataSource.removeAll();
    }

    @Override
    public void getCarByBoard(String board, ListCarsCallBack callback) {
        mCarsLocalDataSource.getCarByBoard(board,callback);
    }

    @Override
    public void getCarByBarCode(String barCode, GetCarCallBack callback) {
        mCarsLocalDataSource.getCarByBarCode(barCode,callback);
    }

    @Override
    public List<CarModel> getCarsList() {
        // Synchronous: returns on the calling thread whatever list the local source returns.
        return mCarsLocalDataSource.getCarsList();
    }

    @Override
    public LiveData<List<CarModel>> getCarsListLive() {
        // Returned as LiveData so observers can follow changes to the local list.
        return mCarsLocalDataSource.getCarsListLive();
    }

    @Override
    public void getCarsByDate(CarsCallBackByDate callback) {
        // Date-based fetch is remote-only; the callback gets the cars and a date string.
        mCarsRemoteDataSource.getCarsByDate(callback);

    }

    @Override
    public void searchBoard(String board, ListCarsCallBack callback) {
        mCarsLocalDataSource.searchBoard(board, callback);
    }

    @Override
    public void getNumberCars(NumberCarsCallBack callback) {
        mCarsLocalDataSource.getNumberCars(callback);
    }

    @Override
    public void getListCarByBoard(String board, IListCallBack callback) {
        // Remote lookup that answers with Car objects, whereas getCarByBoard above searches the
        // local source and answers with CarModel.
        mCarsRemoteDataSource.getListCarByBoard(board,callback);
    }

    @Override
    public void getCheckLockCarByCompany(int id, String board, IVerifyCarCallBack callback) {
        // The company id and board are forwarded unchanged; the callback gets one boolean.
        mCarsRemoteDataSource.getCheckLockCarByCompany(id,board,callback);
    }
}
