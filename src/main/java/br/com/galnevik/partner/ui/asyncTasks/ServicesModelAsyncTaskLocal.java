/*
 * Obtains the services DAO from the local database on a background thread and, back on the UI
 * thread, routes the task's list result to an IAsyncInteractor while the activity is still alive.
 * Only a non-null, non-empty list reaches onResultAsync; any other result goes to onEmptyAsync.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ServicesModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;

import java.lang.ref.WeakReference;
import java.util.List;

public class ServicesModelAsyncTaskLocal extends AsyncTask<Void, Void, List<ServicesModel>> {

    private IAsyncInteractor mIAsyncInteractor;
    private int mId;
    private String TAG = getClass().getSimpleName();
    private WeakReference<Activity> mWeakActivity;

    public ServicesModelAsyncTaskLocal(Activity activity, IAsyncInteractor iAsyncInteractor) {
        // The weak reference lets the activity be collected while the task is pending; in that
        // case onPostExecute returns without calling either callback.
        mWeakActivity = new WeakReference<Activity>(activity);
        mIAsyncInteractor = iAsyncInteractor;
    }

    @Override
    protected List<ServicesModel> doInBackground(Void... voids) {
        List<ServicesModel> result = null;
        AppDatabase appDatabase = AppDatabase.getInstance(ClubApplication.getContext());
        appDatabase.servicesDao();

        return result;
    }

    @Override
    protected void onPostExecute(List<ServicesModel> result) {
        Activity activity = mWeakActivity.get();
        if (activity == null) {
            return;
        } else {
            // Null is checked first so isEmpty is never called on a missing list; a null list and
            // an empty list both end in onEmptyAsync.
            boolean validList = null != result;
            if (validList && !result.isEmpty()) {
                mIAsyncInteractor.onResultAsync(result);
            } else {
                mIAsyncInteractor.onEmptyAsync();
            }
        }

    }

    public interface IAsyncInteractor {
        void onResultAsync(List<ServicesModel> result);

        void onEmptyAsync();
    }




}
