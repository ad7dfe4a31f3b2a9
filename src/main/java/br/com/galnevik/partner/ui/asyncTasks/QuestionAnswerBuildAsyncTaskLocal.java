/*
 * Writes one QuestionAnswer back to the local database on a background thread, then reports to a
 * caller-supplied interactor on the UI thread. The constructor captures the row, the activity and
 * the callback. doInBackground runs the DAO update and passes the same object on. onPostExecute
 * delivers it only while the activity is still reachable.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.source.local.AppDatabase;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

public class QuestionAnswerBuildAsyncTaskLocal extends AsyncTask<Void, Void, QuestionAnswer> {
    private final String TAG = getClass().getSimpleName();
    private final WeakReference<Activity> mWeakActivity;
    private final IQuestionAnswerAsyncInteractor mIAsyncInteractor;
    private static Gson mGson = new Gson();
    private final QuestionAnswer mQuestionAnswer;

    public QuestionAnswerBuildAsyncTaskLocal(Activity activity, QuestionAnswer questionAnswer, IQuestionAnswerAsyncInteractor IAsyncInteractorLocal) {
        // Held weakly so a finished or destroyed activity can be collected while the write runs;
        // onPostExecute checks it before calling back.
        mWeakActivity = new WeakReference<Activity>(activity);
        mIAsyncInteractor = IAsyncInteractorLocal;
        mQuestionAnswer = questionAnswer;
    }

    @Override
    protected QuestionAnswer doInBackground(Void... params) {
        AppDatabase appDatabase = AppDatabase.getInstance(ClubApplication.getContext());
        appDatabase.questionAnswerDao().update(mQuestionAnswer);

        // The input object is returned unchanged, so the success callback receives the very
        // instance that was passed to the update.
        return mQuestionAnswer;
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
