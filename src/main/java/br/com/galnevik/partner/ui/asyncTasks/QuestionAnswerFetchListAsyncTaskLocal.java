/*
 * Reads every QuestionAnswer stored for one offline order id from the local database on a
 * background thread and passes the list to an interactor on the UI thread. No callback is made at
 * all when the activity has been collected in the meantime.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.source.local.AppDatabase;

import java.lang.ref.WeakReference;
import java.util.List;

public class QuestionAnswerFetchListAsyncTaskLocal extends AsyncTask<Void, Void, List<QuestionAnswer>> {
    private final String TAG = getClass().getSimpleName();
    private final WeakReference<Activity> mWeakActivity;
    private final IQuestionAnswerAsyncInteractor mIAsyncInteractor;
    private final int mOrderOfflineId;

    public QuestionAnswerFetchListAsyncTaskLocal(Activity activity, int orderOfflineId, IQuestionAnswerAsyncInteractor IAsyncInteractorLocal) {
        mWeakActivity = new WeakReference<Activity>(activity);
        mIAsyncInteractor = IAsyncInteractorLocal;
        mOrderOfflineId = orderOfflineId;
    }

    @Override
    protected List<QuestionAnswer> doInBackground(Void... params) {
        AppDatabase appDatabase = AppDatabase.getInstance(ClubApplication.getContext());
        // The order id is fixed at construction; because an AsyncTask runs only once, a new task
        // is needed to query another order.
        return appDatabase.questionAnswerDao().getListQuestionsAnswer(mOrderOfflineId);
    }


    @Override
    protected void onPostExecute(List<QuestionAnswer> result) {
        Activity activity = mWeakActivity.get();
        if (activity != null) {
            // An empty list is reported through the error callback rather than passed on, so
            // onResultSuccessAsync only ever receives a list with at least one entry.
            if (!result.isEmpty()) {
                mIAsyncInteractor.onResultSuccessAsync(result);
            } else {
                mIAsyncInteractor.onResultErrorAsync();
            }
        }
    }


    public interface IQuestionAnswerAsyncInteractor {

        void onResultSuccessAsync(List<QuestionAnswer> questionAnswerList);

        void onResultErrorAsync();
    }


}
