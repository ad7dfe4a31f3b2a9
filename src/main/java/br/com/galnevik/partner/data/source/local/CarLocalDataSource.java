/*
 * Serves CarModel rows from the Room database to callback-based callers, running each asynchronous
 * lookup, insert and delete on the diskIO executor. Callbacks are invoked directly on that disk
 * thread rather than posted to the main thread. Company-scoped queries read the current company id
 * and provider flag from HelperSession, so their results depend on the saved session. getCarsList
 * and getCarsListLive return Room results without going through the executor.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.source.CarsDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import com.google.gson.Gson;

import java.util.List;

public class CarLocalDataSource implements CarsDataSource {

    private String TAG = this.getClass().getSimpleName();
    private static volatile CarLocalDataSource _INSTANCE = null;
    private final AppDatabase mDatabase;
    private AppExecutors mAppExecutors;
    private static Gson mGson = new Gson();

    private CarLocalDataSource(AppDatabase appDatabase, AppExecutors appExecutors) {

        mDatabase = appDatabase;
        mAppExecutors = appExecutors;
    }

    /**
     * Double-checked locking creates one instance; the database and executors of the first call
     * are kept and later arguments are ignored.
     */
    public static CarLocalDataSource getInstance(AppExecutors appExecutors, AppDatabase appDatabase) {
        if (_INSTANCE == null) {
            synchronized (CarLocalDataSource.class) {
                if (_INSTANCE == null) {
                    _INSTANCE = new CarLocalDataSource(appDatabase, appExecutors);
                }
            }
        }
        return _INSTANCE;
    }

    static void clearInstance() {

        _INSTANCE = null;
    }

    @Override
    public void getCarByBoard(String plate, ListCarsCallBack listCarsCallBack) {
        Runnable loadRunnable = new Runnable() {
            @Override
            public void run() {

                // getCarByPlate uses LIKE, so a plate containing % or _ can match several cars,
                // which is why a list is returned.
                List<CarModel> listCars = mDatabase.carDao().getCarByPlate(plate);

                if(listCars != null) {
                    listCarsCallBack.onSuccess(listCars);
                } else {
                    listCarsCallBack.onFailure();
                }
            }
        };
        mAppExecutors.diskIO().execute(loadRunnable);
    }

    @Override
    public void addAllCars(List<CarModel> carModels, final CarsCallBack carsCallBack,  final Boolean removeBefore) {
        // removeAll is queued on diskIO before the insert task is queued; the insert relies only
        // on that submission order and does not otherwise wait for the delete.
        if(removeBefore) {
            removeAll();
        }

        Runnable insertRunnable = new Runnable() {
            @Override
            public void run() {

                try {
                    // An empty list gives no callback at all. An exception is printed and reported
                    // through onFailure.
                    if(!carModels.isEmpty()) {
                        long[] ids = mDatabase.carDao().insertAll(carModels);
                        // With IGNORE, conflicting rows still appear in ids as -1, so onSuccess
                        // can be reported even when no new row was stored.
                        if(ids.length > 0) {
                            carsCallBack.onSuccess(ids);
                        } else {
                            carsCallBack.onFailure("empty");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    carsCallBack.onFailure(e.getMessage());
                }
            }
        };
        mAppExecutors.diskIO().execute(insertRunnable);
    }

    @Override
    public void getNumberCars(final NumberCarsCallBack numberCarsCallBack) {
        Runnable numberRunnable = new Runnable() {
            @Override
            public void run() {

                HelperSession helperSession = HelperSession.getInstance(ClubApplication.getContext());
                int total = 0;
                // External providers count every stored car; others count only rows whose
                // provider_id equals the session company, e.g. 5 stored cars of which 3 carry the
                // session's company id give 3.
                if(helperSession.isProviderExternal()) {
                    total = mDatabase.carDao().getNumCars();
                    numberCarsCallBack.onSuccess(total);
                } else {
                    total = mDatabase.carDao().getNumCarsByCompany(helperSession.getCompanyIdSP());
                    numberCarsCallBack.onSuccess(total);
                }
            }
        };
        mAppExecutors.diskIO().execute(numberRunnable);
    }

    @Override
    public void getCarByBarCode(String barcode, GetCarCallBack getCarCallBack) {
        Runnable getCarByBarRunnable = new Runnable() {
            @Override
            public void run() {
                HelperSession helperSession = HelperSession.getInstance(ClubApplication.getContext());
                int companyId = helperSession.getCompanyIdSP();

                // The barcode is matched exactly against the plate column within the session
                // company; no lookup with provider_id -1 is tried.
                CarModel carModel = mDatabase.carDao().getCarByBoard(barcode, companyId);

                if(carModel != null) {
                    getCarCallBack.onSuccess(carModel);
                } else {
                    getCarCallBack.onFailure("empty");
                }
            }
        };
        mAppExecutors.diskIO().execute(getCarByBarRunnable);
    }

    @Override
    public void getCheckLockCarByCompany(final int carId, final String origin, final IVerifyCarCallBack verifyCarCallBack) {

    }

    @Override
    public void getListCarByBoard(String plate, final IListCallBack iListCallBack) {

    }

    @Override
    public void removeAll() {
        Runnable deleteCarModel = new Runnable() {
            @Override
            public void run() {

                // Deletes every CarModel row; the returned count is discarded.
                mDatabase.carDao().deleteCars();
            }
        };
        mAppExecutors.diskIO().execute(deleteCarModel);
    }

    @Override
    public void getCarsByDate(CarsCallBackByDate carsCallBackByDate) {

    }

    @Override
    public List<CarModel> getCarsList() {
        // Runs the query on the caller's thread and returns all cars ordered by cld_id.
        return mDatabase.carDao().getCarsModelList();
    }

    @Override
    public LiveData<List<CarModel>> getCarsListLive() {
        // Room's LiveData emits the ordered list again whenever the CarModel table changes.
        return mDatabase.carDao().getCarModelList();
    }

    @Override
    public void searchBoard(String term, final ListCarsCallBack listCarsCallBack) {
        Runnable getCarByBarRunnable = new Runnable() {
            @Override
            public void run() {
                HelperSession helperSession = HelperSession.getInstance(ClubApplication.getContext());
                int companyId = helperSession.getCompanyIdSP();

                // The term goes to LIKE unchanged and results are capped at 10; an empty result is
                // reported through onFailure.
                List<CarModel> cars = mDatabase.carDao().searchBoards(term);

                if(cars.size() >0) {
                    listCarsCallBack.onSuccess(cars);
                } else {
                    listCarsCallBack.onFailure();
                }
            }
        };
        mAppExecutors.diskIO().execute(getCarByBarRunnable);
    }
}
