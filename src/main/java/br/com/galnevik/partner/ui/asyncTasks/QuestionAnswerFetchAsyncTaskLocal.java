/*
 * Loads a single QuestionAnswer, selected by offline order id and position, from the local
 * database off the UI thread and hands it to an interactor. doInBackground runs the DAO lookup.
 * onPostExecute runs on the UI thread and calls the success callback with a non-null row or the
 * error callback when the lookup gave null. It calls neither once the activity has been collected.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.source.local.AppDatabase;

import java.lang.ref.WeakReference;

public class QuestionAnswerFetchAsyncTaskLocal extends AsyncTask<Void, Void, QuestionAnswer> {
    private final String TAG = getClass().getSimpleName();
    /**
     * Weak so the task does not keep a destroyed activity alive; when it has been cleared, the
     * result is dropped without any callback.
     */
    private final WeakReference<Activity> mWeakActivity;
    private final IQuestionAnswerAsyncInteractor mIAsyncInteractor;
    private final int mOrderOfflineId;
    private final int mPosition;

    public QuestionAnswerFetchAsyncTaskLocal(Activity activity, int orderOfflineId, int position, IQuestionAnswerAsyncInteractor IAsyncInteractorLocal) {
        mWeakActivity = new WeakReference<Activity>(activity);
        mIAsyncInteractor = IAsyncInteractorLocal;
        mOrderOfflineId = orderOfflineId;
        mPosition = position;
    }

    @Override
    protected QuestionAnswer doInBackground(Void... params) {
        AppDatabase appDatabase = AppDatabase.getInstance(ClubApplication.getContext());
        // Both keys are fixed at construction, so each task instance serves exactly one order and
        // position.
        return appDatabase.questionAnswerDao().getQuestionAnswerByOrderOfflineIdPosition(mOrderOfflineId, mPosition);
    }


    @Override
    protected void onPostExecute(QuestionAnswer result) {
        Activity activity = mWeakActivity.get();
        if (activity != null) {
            if (result != null) {
                mIAsyncInteractor.onResultSuccessAsync(result);
            } else {
                mIAsyncInteractor.onResultErrorAsync();
            }
        }
    }


    public interface IQuestionAnswerAsyncInteractor {

        void onResultSuccessAsync(QuestionAnswer questionAnswer);

        void onResultErrorAsync();
    }


}
