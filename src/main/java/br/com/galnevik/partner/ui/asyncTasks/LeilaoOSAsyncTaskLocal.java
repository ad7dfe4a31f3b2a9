/*
 * Fetches one LeilaoOS record by id from the app database on a background thread and reports it to
 * an interactor on the main thread. The interactor gets onResultAsync with the record, or
 * onEmptyAsync when the DAO returns null. Delivery is skipped if the activity, held through a weak
 * reference, has been collected.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.source.local.AppDatabase;

import java.lang.ref.WeakReference;

public class LeilaoOSAsyncTaskLocal extends AsyncTask<Void, Void, LeilaoOS> {

    private String TAG = getClass().getSimpleName();
    private WeakReference<Activity> mWeakActivity;
    private int mIdLeilao;

    private LeilaoOSInteractorLocal mLeilaoOSInteractorLocal;

    public LeilaoOSAsyncTaskLocal(Activity activity, int idLeilao,
                                  LeilaoOSInteractorLocal leilaoOSInteractorLocal) {
        this.mIdLeilao = idLeilao;
        this.mWeakActivity = new WeakReference<>(activity);
        this.mLeilaoOSInteractorLocal = leilaoOSInteractorLocal;

    }

    @Override
    protected LeilaoOS doInBackground(Void... voids) {
        // The database singleton is obtained with the application context, so the query needs no
        // live activity while it runs.
        return AppDatabase.getInstance(ClubApplication.getContext()).leilaoOSDao().getLeilaoOSById(this.mIdLeilao);
    }

    @Override
    protected void onPostExecute(LeilaoOS result) {
        // Only the activity's presence is checked; the interactor is called directly afterwards.
        if (mWeakActivity.get() == null) return;

        if (result != null)
            mLeilaoOSInteractorLocal.onResultAsync(result);
        else
            mLeilaoOSInteractorLocal.onEmptyAsync();
    }

    public interface LeilaoOSInteractorLocal {
        void onEmptyAsync();

        void onResultAsync(LeilaoOS leilaoOS);
    }

}
