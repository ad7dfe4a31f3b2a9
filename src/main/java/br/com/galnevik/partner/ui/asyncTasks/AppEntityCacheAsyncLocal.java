/*
 * Looks up one cached app entity record by entity id and company id through the given DAO on a
 * background thread, then reports back on the main thread. The interactor receives onResultAsync
 * with the record, or onEmptyAsync when the DAO returns null. Neither callback fires if the
 * activity has been garbage collected in the meantime.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.data.AppEntityCache;
import br.com.galnevik.partner.data.source.local.AppEntityCacheDao;

import java.lang.ref.WeakReference;

public class AppEntityCacheAsyncLocal extends AsyncTask<Void, Void, AppEntityCache> {

    private String TAG = getClass().getSimpleName();
    /**
     * Held weakly so a pending task does not keep a closed activity alive; it is only checked for
     * presence, never used otherwise.
     */
    private WeakReference<Activity> mWeakActivity;
    private int mIdCompany;
    private int mIdAppEntity;
    private AppEntityCacheDao mAppEntityCacheDao;
    private AppEntityCacheAsyncInteractorLocal mAppEntityCacheAsyncInteractor;

    public AppEntityCacheAsyncLocal(Activity activity, AppEntityCacheDao appEntityCacheDao,
                                    int idAppEntity,
                                    int idCompany,
                                    AppEntityCacheAsyncInteractorLocal appEntityCacheAsyncInteractor) {
        this.mIdCompany = idCompany;
        this.mIdAppEntity = idAppEntity;
        this.mAppEntityCacheDao = appEntityCacheDao;
        this.mWeakActivity = new WeakReference<>(activity);
        this.mAppEntityCacheAsyncInteractor = appEntityCacheAsyncInteractor;

    }

    @Override
    protected AppEntityCache doInBackground(Void... voids) {
        // Runs off the main thread; the entity id goes first and the company id second.
        return mAppEntityCacheDao.getObjectByEntity(this.mIdAppEntity, this.mIdCompany);
    }

    @Override
    protected void onPostExecute(AppEntityCache result) {
        // Returns early once the activity is gone, so callers never get a callback for a destroyed
        // screen.
        if (mWeakActivity.get() == null) return;

        if (result != null)
            mAppEntityCacheAsyncInteractor.onResultAsync(result);
        else
            mAppEntityCacheAsyncInteractor.onEmptyAsync();
    }

    public interface AppEntityCacheAsyncInteractorLocal {
        void onEmptyAsync();

        void onResultAsync(AppEntityCache result);
    }

    /**
     * Entity id constants that callers can pass as idAppEntity; CARRO is 1.
     */
    public interface Entity {
        int CARRO = 1;
    }
}
