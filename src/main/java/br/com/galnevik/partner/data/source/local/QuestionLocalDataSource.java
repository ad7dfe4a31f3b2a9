/*
 * Local Room-backed data source for questions, held as a single lazily created instance obtained
 * through getInstance.
 */
package br.com.galnevik.partner.data.source.local;

import br.com.galnevik.partner.data.Question;
import br.com.galnevik.partner.data.source.QuestionDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import com.google.gson.Gson;

import java.util.List;

public class QuestionLocalDataSource implements QuestionDataSource {

  private static volatile QuestionLocalDataSource _INSTANCE = null;
  private static Gson mGson = new Gson();
  private String TAG = getClass().getSimpleName();
  private final AppDatabase mDatabase;
  private AppExecutors mAppExecutors;

  private QuestionLocalDataSource(AppDatabase mDatabase,
      AppExecutors mAppExecutors) {
    this.mDatabase = mDatabase;
    this.mAppExecutors = mAppExecutors;
  }

  /**
   * Double-checked locking on this class with the volatile field: only the first call's executors
   * and database are used, and later arguments are ignored until clearInstance.
   */
  public static QuestionLocalDataSource getInstance(AppExecutors mAppExecutors,
      AppDatabase mDatabase) {
    if (_INSTANCE == null) {
      synchronized (QuestionLocalDataSource.class) {
        if (_INSTANCE == null) {
          _INSTANCE = new QuestionLocalDataSource(mDatabase, mAppExecutors);
        }
      }
    }
    return _INSTANCE;
  }

  /**
   * Drops the instance so the next getInstance call builds a new one.
   */
  static void clearInstance() {
    _INSTANCE = null;
  }

@Override
public void addAllQuestions(List<Question> questionFormQuestions) {
}
}
