/*
 * Builds the answer sheet for an offline order. On a background thread it finds the question form
 * for the car service, loads that form's questions, records how many there are, turns them into
 * answers tagged with the order id, and inserts them. The answers are made by converting the
 * question list to a string with one converter and parsing that string as answers with another. On
 * the main thread, success is reported only for a non-empty list; a missing form or an empty
 * question set leads to onResultErrorAsync.
 */
package br.com.galnevik.partner.ui.asyncTasks;

import android.app.Activity;
import android.os.AsyncTask;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.CarService;
import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.source.local.AppDatabase;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionAnswerConverter;
import br.com.galnevik.partner.data.source.local.converter.ListQuestionConverter;
import br.com.galnevik.partner.util.CarServiceUtils;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.util.List;

public class QuestionAnswerAsyncTaskLocal extends AsyncTask<Void, Void, List<QuestionAnswer>> {

    private final String TAG = getClass().getSimpleName();
    private final WeakReference<Activity> mWeakActivity;
    private final int mOrderOfflineId;
    private final CarService mCarService;
    private static Gson mGson = new Gson();



    private final IQuestionAnswerAsyncInteractor mIAsyncInteractor;

    public QuestionAnswerAsyncTaskLocal(Activity activity, int orderOfflineId, CarService carService,
                                        IQuestionAnswerAsyncInteractor inspectionStateAsyncInteractor) {
        this.mWeakActivity = new WeakReference<>(activity);
        this.mIAsyncInteractor = inspectionStateAsyncInteractor;
        this.mOrderOfflineId = orderOfflineId;
        this.mCarService = carService;
    }

    @Override
    protected List<QuestionAnswer> doInBackground(Void... voids) {
        // The form is chosen from the car service alone; a null form skips all database writes.
        QuestionForm questionForm = CarServiceUtils.getQuestionFormByService(mCarService);

        if (questionForm != null) {
            List<Question> questions = AppDatabase.getInstance(ClubApplication.getContext()).questionDao().getQuestionsByQuestionForm(questionForm.getId());
            // The question count is stored with the offline order id as its key argument before
            // any answers are inserted.
            AppDatabase.getInstance(ClubApplication.getContext()).questionFormDao().updateNumberQuestions(questions.size(), mOrderOfflineId);
            List<QuestionAnswer> questionAnswerList = ListQuestionAnswerConverter.toObject(ListQuestionConverter.toString(questions));
            for (QuestionAnswer questionAnswer : questionAnswerList) {
                // Each answer is stamped with the order id before insertion, so the inserted rows
                // belong to this order.
                questionAnswer.setOrderOfflineId(mOrderOfflineId);
            }
            AppDatabase.getInstance(ClubApplication.getContext()).questionAnswerDao().insertAll(questionAnswerList);
            return questionAnswerList;

        }
        // With no form for the service, nothing is written and the error callback follows.
        return null;
    }

    @Override
    protected void onPostExecute(List<QuestionAnswer> result) {
        final Activity activity = mWeakActivity.get();
        if (activity == null) return;
        // An empty list also takes the error path, even though the count update has already run,
        // with zero.
        if (result != null && !result.isEmpty()) {


            mIAsyncInteractor.onResultSuccessAsync(mOrderOfflineId, mCarService);
        } else {
            mIAsyncInteractor.onResultErrorAsync();
        }
    }

    public interface IQuestionAnswerAsyncInteractor {
        void onResultSuccessAsync(int orderOffline, CarService carService);
        void onResultErrorAsync();
    }
}
