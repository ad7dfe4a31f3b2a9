/*
 * Counts the rows held by the records DAO on a background thread and gives the count to a
 * RecordsInteractorLocal on the UI thread, unless the activity has gone away by then.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.RecordsDao;

import java.lang.ref.WeakReference;

public class RecordsModelAsyncLocal extends AsyncTask<Void, Void, Integer> {
    private WeakReference<Activity> mWeakActivity;
    private RecordsInteractorLocal mRecordsInteractorLocal;
    /**
     * Assigned only inside doInBackground, so it stays null until the task has actually started
     * running.
     */
    private RecordsDao mRecordsDao;

    private String TAG = getClass().getSimpleName();

    public RecordsModelAsyncLocal(Activity activity, RecordsInteractorLocal recordsInteractorLocal) {
        mRecordsInteractorLocal = recordsInteractorLocal;
        mWeakActivity = new WeakReference<Activity>(activity);
    }

    @Override
    protected Integer doInBackground(Void... voids) {

        AppDatabase appDatabase = AppDatabase.getInstance(ClubApplication.getContext());
        mRecordsDao = appDatabase.recordDao();

        return mRecordsDao.getNumRecords();
    }

    @Override
    protected void onPostExecute(Integer result) {

        // A cleared reference means the screen is gone; returning early drops the count without
        // calling the interactor.
        Activity activity = mWeakActivity.get();
        if (activity == null) {
            return;
        } else {
            mRecordsInteractorLocal.onResult(result);
        }

    }

    public interface RecordsInteractorLocal{

        void onResult(int count);

    }
}
