/*
 * Singleton data source that reads and deletes question answers through the Room database's
 * questionAnswerDao, with deletes run on the disk-IO executor.
 */
package br.com.galnevik.partner.data.source.local;

import br.com.galnevik.partner.data.QuestionAnswer;
import br.com.galnevik.partner.data.source.QuestionAnswerDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import com.google.gson.Gson;

import java.util.List;

public class QuestionAnswerLocalDataSource implements QuestionAnswerDataSource {

    private static Gson mGson = new Gson();
    /**
     * Volatile so a thread that reads it outside the lock sees a fully built instance, which the
     * double-checked locking below depends on.
     */
    private static volatile QuestionAnswerLocalDataSource _INSTANCE;
    private String TAG = getClass().getSimpleName();
    private final AppDatabase mDatabase;
    private AppExecutors mAppExecutors;


    private QuestionAnswerLocalDataSource(AppDatabase db, AppExecutors appExecutors) {
        mDatabase = db;
        mAppExecutors = appExecutors;
    }

    /**
     * Only the first call's executors and database are used; the arguments of later calls are
     * ignored until clearInstance resets the field.
     */
    public static QuestionAnswerLocalDataSource getInstance(AppExecutors executors, AppDatabase db) {
        if (_INSTANCE == null) {
            synchronized (QuestionAnswerLocalDataSource.class) {
                // Checked again under the lock so two threads that both passed the first check
                // still create only one instance.
                if (_INSTANCE == null) {
                    _INSTANCE = new QuestionAnswerLocalDataSource(db, executors);
                }
            }
        }
        return _INSTANCE;

    }

    static void clearInstance() {
        _INSTANCE = null;
    }

    @Override
    public void addAllQuestions(List<QuestionAnswer> listQuestionAnswer) {

    }

    @Override
    public List<QuestionAnswer> getQuestionsAnswersForSync(int orderOfflineId) {
        // Runs on the caller's thread and returns the DAO's list directly, with no executor hop.
        return mDatabase.questionAnswerDao().getListQuestionsAnswer(orderOfflineId);
    }

    @Override
    public void deleteQuestionsAnswerByOrderOffline(int orderOfflineId) {
        // Queued on the disk-IO executor, so this method returns before the rows are actually
        // removed.
        mAppExecutors.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mDatabase.questionAnswerDao().deleteQuestionsAnswerByOrderOffline(orderOfflineId);
            }
        });
    }


}
