/*
 * Fetches the StepperChecklistModel matching a content type and entity id from the local database
 * off the UI thread. It then hands the result to an IAsyncInteractor on the UI thread, but only if
 * the activity still exists.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.StepperChecklistModel;
import br.com.galnevik.partner.data.source.local.AppDatabase;

import java.lang.ref.WeakReference;

public class StepperChecklistAsyncTaskLocal extends AsyncTask<Void, Void, StepperChecklistModel> {
    private final String TAG = getClass().getSimpleName();
    private final WeakReference<Activity> mWeakActivity;
    private final IAsyncInteractor mIAsyncInteractor;
    private final int mContentType;
    private final int mEntityId;


    public StepperChecklistAsyncTaskLocal(Activity activity, int contentType, int entityId, IAsyncInteractor IAsyncInteractorLocal) {
        mWeakActivity = new WeakReference<Activity>(activity);
        mIAsyncInteractor = IAsyncInteractorLocal;
        mContentType = contentType;
        mEntityId = entityId;
    }

    @Override
    protected StepperChecklistModel doInBackground(Void... params) {
        AppDatabase appDatabase = AppDatabase.getInstance(ClubApplication.getContext());
        // The DAO takes the type as a string, so the int content type is converted with
        // String.valueOf; for example, 3 becomes "3".
        return appDatabase.stepperChecklistDao().getByTypeAndIdentity((String.valueOf(mContentType)), mEntityId);
    }


    @Override
    protected void onPostExecute(StepperChecklistModel result) {
        Activity activity = mWeakActivity.get();
        if (activity != null) {
            // The result is forwarded as is with no null check, so the interactor must cope with
            // whatever the DAO returned, including null.
            mIAsyncInteractor.onResultAsync(result);
        }
    }
    public interface IAsyncInteractor {
        void onResultAsync(StepperChecklistModel result);
    }
}
