/*
 * Reads the full car model list from the local database on a background thread for the given
 * activity. In onPostExecute the list is walked only after checking that the weakly held activity
 * still exists, and no callback is made to the caller.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.CarDao;
import br.com.galnevik.partner.data.source.local.HelperSession;

import java.lang.ref.WeakReference;
import java.util.List;

public class CarModelAsyncLocal extends AsyncTask<Void, Void, List<CarModel>> {

    private String TAG = this.getClass().getSimpleName();
    private WeakReference<Activity> mWeakActivity;
    private Activity mActivity;

    private CarDao mCarDao;

    public CarModelAsyncLocal(Activity activity) {
        this.mActivity = activity;
        this.mWeakActivity = new WeakReference<>(activity);
    }

    @Override
    protected List<CarModel> doInBackground(Void... voids) {
        HelperSession.getInstance(ClubApplication.getContext()).getCompanyIdSP();
        // The DAO comes from the database singleton built with the application context, so the
        // query does not depend on the activity.
        mCarDao = AppDatabase.getInstance(ClubApplication.getContext()).carDao();

        return mCarDao.getCarsModelList();
    }

    @Override
    protected void onPostExecute(List<CarModel> result) {
        // Returns early once the activity is collected, so a closed screen gets no further work.
        if (mWeakActivity.get() == null) return;

        if (result != null) {
            for (CarModel carModel : result) {
            }
        }
    }
}
