/*
 * Looks up a single car in the local database on a background thread, with three modes chosen by
 * the calling activity's type. A new-order screen searches by the form's plate, the main screen by
 * a scanned code, and the car edit screen by plate to learn whether the car already exists. Each
 * constructor sets the inputs and interactor for one mode only, so the activity passed must match
 * the constructor used, since each branch reads only the fields its own constructor sets. Results
 * come back on the main thread only while the weakly held activity is alive.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.CarDao;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.car.NewUpdateCarActivity;
import br.com.galnevik.partner.ui.home.MainActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoActivity;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;

import java.lang.ref.WeakReference;

public class CarAsyncLocal extends AsyncTask<Void, Void, CarModel> {

    private String TAG = this.getClass().getSimpleName();
    private WeakReference<Activity> mWeakActivity;
    /**
     * Strong reference used for the instanceof dispatch in both phases; the weak copy only decides
     * whether to deliver.
     */
    private Activity mActivity;

    private CarDao mCarDao;
    private CarAsyncLocalInteractor mCarAsyncLocalInteractor;
    private CarByBarCodeAsyncLocalInteractor mCarByBarCodeAsyncLocalInteractor;
    private CarByBoardAsyncLocalInteractor mCarByBoardAsyncLocalInteractor;

    private NovoPedidoForm mNovoPedidoForm;
    private CarService mCarService;

    private String mQrCode;
    private String mBoard;


    private int mIdCompany;

    /**
     * Set only by the new-order constructor and read only in the new-order branch.
     */
    private HelperSession mHelperSession;

    /**
     * New-order callbacks get the original form and service back, not the found car, so the caller
     * only learns whether the plate is already stored locally.
     */
    public interface CarAsyncLocalInteractor {
        void onEmptyAsync(NovoPedidoForm novoPedidoForm, CarService carService);

        void onResultAsync(NovoPedidoForm novoPedidoForm, CarService carService);
    }

    /**
     * Scanned-code callbacks: the car on a hit, or the unmatched code on a miss so the caller
     * still has it.
     */
    public interface CarByBarCodeAsyncLocalInteractor {
        void onEmptyAsync(String qrcode);

        void onResultAsync(CarModel carModel);
    }

    /**
     * Plate-check callback: true when a car with the plate exists for the session company, false
     * otherwise.
     */
    public interface CarByBoardAsyncLocalInteractor {
        void onResult(Boolean inserted);
    }

    public CarAsyncLocal(Activity activity, NovoPedidoForm novoPedidoForm, CarService carService, CarAsyncLocalInteractor carAsyncLocalInteractor) {
        this.mActivity = activity;
        this.mWeakActivity = new WeakReference<>(activity);
        this.mCarAsyncLocalInteractor = carAsyncLocalInteractor;
        this.mNovoPedidoForm = novoPedidoForm;
        this.mCarService = carService;
        this.mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }

    public CarAsyncLocal(Activity activity, String qrCode, CarByBarCodeAsyncLocalInteractor carByBarCodeAsyncLocalInteractor) {
        this.mActivity = activity;
        this.mWeakActivity = new WeakReference<>(activity);
        this.mCarByBarCodeAsyncLocalInteractor = carByBarCodeAsyncLocalInteractor;
        this.mQrCode = qrCode;
    }

    public CarAsyncLocal(Activity activity, String board, CarByBoardAsyncLocalInteractor carByBoardAsyncLocalInteractor) {
        this.mActivity = activity;
        this.mWeakActivity = new WeakReference<>(activity);
        this.mCarByBoardAsyncLocalInteractor = carByBoardAsyncLocalInteractor;
        this.mBoard = board;
    }

    @Override
    protected CarModel doInBackground(Void... voids) {
        // The company id is read from the session on every run, so the company-scoped lookups use
        // whichever company is current when the task executes.
        int companyId = HelperSession.getInstance(ClubApplication.getContext()).getCompanyIdSP();
        mCarDao = AppDatabase.getInstance(ClubApplication.getContext()).carDao();

        if (mActivity instanceof NovoPedidoActivity) {
            // External providers search by plate through a query that takes no company id; all
            // other users are limited to the session company.
            if (mHelperSession.isProviderExternal())
                return mCarDao.getCarByBoardExternal(this.mNovoPedidoForm.getPlaca());
            else
                return mCarDao.getCarByBoard(this.mNovoPedidoForm.getPlaca(), companyId);
        } else if (mActivity instanceof MainActivity) {
            return mCarDao.getCarByBarCode(mQrCode, companyId);
        } else if (mActivity instanceof NewUpdateCarActivity) {
            return mCarDao.getCarByBoard(mBoard, companyId);
        }

        // Any other activity type yields null, and onPostExecute then matches no branch, so no
        // callback fires.
        return null;
    }

    @Override
    protected void onPostExecute(CarModel result) {
        if (mWeakActivity.get() == null) return;

        if (result != null) {
            if (mActivity instanceof NovoPedidoActivity)
                mCarAsyncLocalInteractor.onResultAsync(mNovoPedidoForm, mCarService);

            else if (mActivity instanceof MainActivity) {
                mCarByBarCodeAsyncLocalInteractor.onResultAsync(result);
            } else if (mActivity instanceof NewUpdateCarActivity) {
                // The found car itself is dropped here; only the fact that it exists is reported.
                mCarByBoardAsyncLocalInteractor.onResult(true);
            }

        } else {
            if (mActivity instanceof NovoPedidoActivity)
                mCarAsyncLocalInteractor.onEmptyAsync(mNovoPedidoForm, mCarService);
            else if (mActivity instanceof MainActivity)
                mCarByBarCodeAsyncLocalInteractor.onEmptyAsync(mQrCode);
            else if (mActivity instanceof NewUpdateCarActivity) {
                mCarByBoardAsyncLocalInteractor.onResult(false);
            }
        }
    }
}
