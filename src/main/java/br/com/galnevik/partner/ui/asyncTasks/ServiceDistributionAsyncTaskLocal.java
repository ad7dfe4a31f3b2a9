/*
 * Looks up one ServiceDistributionModel by id in the local database on a background thread and
 * reports it to an IAsyncInteractor on the UI thread. A found row goes to onResultAsync, a null
 * lookup goes to onEmptyAsync, and neither is called once the activity reference has been cleared.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;

import java.lang.ref.WeakReference;

public class ServiceDistributionAsyncTaskLocal extends AsyncTask<Void, Void, ServiceDistributionModel> {

    private WeakReference<Activity> mWeakActivity;
    /**
     * Passed unchanged to the DAO's getById lookup; it is set once in the constructor and never
     * modified.
     */
    private int mId;
    private IAsyncInteractor mIAsyncInteractor;
    private String TAG = getClass().getSimpleName();

    public ServiceDistributionAsyncTaskLocal(Activity activity, int id, IAsyncInteractor iAsyncInteractor) {
        mId = id;
        mWeakActivity = new WeakReference<Activity>(activity);
        mIAsyncInteractor = iAsyncInteractor;
    }

    @Override
    protected ServiceDistributionModel doInBackground(Void... voids) {

        AppDatabase appDatabase = AppDatabase.getInstance(ClubApplication.getContext());

        return appDatabase.serviceDistributionDao().getById(mId);
    }

    @Override
    protected void onPostExecute(ServiceDistributionModel result) {

        Activity activity = mWeakActivity.get();
        if (activity == null) {
            return;
        } else {
            if (result != null) {
                mIAsyncInteractor.onResultAsync(result);
            } else {
                // A null result is treated as not found rather than as an error, which is why it
                // gets its own empty callback.
                mIAsyncInteractor.onEmptyAsync();
            }
        }

    }

    public interface IAsyncInteractor {

        void onResultAsync(ServiceDistributionModel result);

        void onEmptyAsync();
    }
}
