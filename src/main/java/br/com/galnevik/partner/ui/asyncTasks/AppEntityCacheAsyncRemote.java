/*
 * Fetches one cached app entity record through the DAO on a background thread and hands it to an
 * interactor on the main thread. onResult receives a non-null record and onEmpty covers a null
 * one. Nothing is delivered once the weakly held activity has been collected.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.data.AppEntityCache;
import br.com.galnevik.partner.data.source.local.AppEntityCacheDao;

import java.lang.ref.WeakReference;

public class AppEntityCacheAsyncRemote extends AsyncTask<Void, Void, AppEntityCache> {

    private String TAG = getClass().getSimpleName();
    private WeakReference<Activity> mWeakActivity;
    private int mIdAppEntity;
    private AppEntityCacheDao mAppEntityCacheDao;
    private AppEntityCacheAsyncInteractorRemote mAppEntityCacheAsyncInteractorRemote;

    public AppEntityCacheAsyncRemote(Activity activity, AppEntityCacheDao appEntityCacheDao,
                                     int idAppEntity, AppEntityCacheAsyncInteractorRemote appEntityCacheAsyncInteractorRemote) {
        this.mIdAppEntity = idAppEntity;
        this.mAppEntityCacheDao = appEntityCacheDao;
        this.mWeakActivity = new WeakReference<>(activity);
        this.mAppEntityCacheAsyncInteractorRemote = appEntityCacheAsyncInteractorRemote;

    }

    @Override
    protected AppEntityCache doInBackground(Void... voids) {
        return mAppEntityCacheDao.getObjectByEntity(this.mIdAppEntity, this.mIdAppEntity);
    }

    @Override
    protected void onPostExecute(AppEntityCache result) {
        // This check runs before either callback, so a task that finishes after its screen closed
        // ends silently.
        if (mWeakActivity.get() == null) return;

        if (result != null)
            mAppEntityCacheAsyncInteractorRemote.onResult(result);
        else
            mAppEntityCacheAsyncInteractorRemote.onEmpty();
    }

    /**
     * Callbacks invoked from onPostExecute on the main thread, one per completed task unless the
     * activity was released.
     */
    public interface AppEntityCacheAsyncInteractorRemote {
        void onEmpty();

        void onResult(AppEntityCache result);
    }
}
