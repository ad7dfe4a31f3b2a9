/*
 * Loads a question form through the form view model on a background thread, choosing the lookup by
 * content type: 1 uses the offline lookup, 2 the regular one, and any other value gives null. The
 * result goes to onResultAsync on the main thread whether or not it is null, but only while the
 * weakly held activity still exists.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.ui.form.FormViewModel;

import java.lang.ref.WeakReference;

public class LocalQuestionFormAsyncTask extends AsyncTask<Void, Void, QuestionForm> {
    private String TAG = getClass().getSimpleName();
    private WeakReference<Activity> mWeakActivity;
    private FormViewModel mFormViewModel;
    private int mContentType;
    private int mEntityId;
    private LocalQuestionInteractorLocal mLocalQuestionInteractorLocal;

    public LocalQuestionFormAsyncTask(Activity activity, int contentType, int entityId,
                                      FormViewModel formViewModel,
                                      LocalQuestionInteractorLocal localQuestionInteractorLocal) {
        mWeakActivity = new WeakReference<>(activity);
        mContentType = contentType;
        mEntityId = entityId;
        mLocalQuestionInteractorLocal = localQuestionInteractorLocal;
        mFormViewModel = formViewModel;
    }

    @Override
    protected QuestionForm doInBackground(Void... voids) {
        // Example: contentType 1 with entityId 7 calls getQuestionFormOfflineById(7); contentType
        // 3 returns null without touching the view model.
        switch (mContentType) {
            case 1:
                return mFormViewModel.getQuestionFormOfflineById(mEntityId);
            case 2:
                return mFormViewModel.getQuestionFormById(mEntityId);
            default:
                return null;
        }
    }

    @Override
    protected void onPostExecute(QuestionForm questionForm) {
        super.onPostExecute(questionForm);
        Activity activity = mWeakActivity.get();
        if (activity == null) return;
        // Null results also arrive here, so implementations of onResultAsync must handle a missing
        // form; this task never calls onEmptyAsync.
        mLocalQuestionInteractorLocal.onResultAsync(questionForm);
    }

    public interface LocalQuestionInteractorLocal {
        void onEmptyAsync();

        void onResultAsync(QuestionForm questionForm);
    }
}
