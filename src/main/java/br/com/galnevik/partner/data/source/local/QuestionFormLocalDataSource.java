/*
 * Stores checklist question forms in the local Room database behind the QuestionFormDataSource
 * contract, as one lazily built instance obtained through getInstance. Reads come in three shapes:
 * LiveData queries that Room refreshes when the table changes, plain lists and objects fetched on
 * the caller's thread, and callback variants that run the query on the diskIO executor and call
 * back from that executor's thread. Every write (insert, update, delete, status marks) is queued
 * on that same executor and returns at once, so a plain read made right after a write may still
 * see the old data.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.PhotoRequestModel;
import br.com.galnevik.partner.data.QuestionForm;
import br.com.galnevik.partner.data.source.ChecklistOffline;
import br.com.galnevik.partner.data.source.QuestionFormDataSource;
import br.com.galnevik.partner.ui.novo.NovoPedidoForm;
import br.com.galnevik.partner.util.AppExecutors;

import java.util.List;

public class QuestionFormLocalDataSource implements QuestionFormDataSource {

  /**
   * Volatile so a thread reading it outside the lock in getInstance sees a fully constructed
   * instance.
   */
  private static volatile QuestionFormLocalDataSource _INSTANCE;
  private final AppDatabase mDatabase;
  private String TAG = getClass().getSimpleName();
  private AppExecutors mAppExecutors;

  private QuestionFormLocalDataSource(AppDatabase database, AppExecutors appExecutors) {
    mDatabase = database;
    mAppExecutors = appExecutors;
  }

  /**
   * Double-checked locking: only the first call builds the instance, so the executors and database
   * passed on later calls are ignored until clearInstance resets it. Arguments arrive as
   * (executors, database) while the constructor takes (database, executors). The lock object is
   * PedidosLocalDataSource.class, so creation here is serialized with any other code locking that
   * class.
   */
  public static QuestionFormLocalDataSource getInstance(AppExecutors appExecutors,
      AppDatabase database) {
    if (_INSTANCE == null) {
      synchronized (PedidosLocalDataSource.class) {
        if (_INSTANCE == null) {
          _INSTANCE = new QuestionFormLocalDataSource(database, appExecutors);
        }
      }
    }
    return _INSTANCE;
  }

  /**
   * Package-private reset: the next getInstance builds a fresh instance from the arguments it is
   * given, while callers holding the old reference keep using the old one.
   */
  static void clearInstance() {
    _INSTANCE = null;
  }

  /**
   * Room runs a LiveData query when it is observed and re-emits whenever the underlying table
   * changes, so this can be called from the main thread.
   */
  @Override
  public LiveData<QuestionForm> getForm(int formId) {
    return mDatabase.questionFormDao().getForm(formId);
  }

  @Override
  public LiveData<QuestionForm> getFormOffline(int orderOfflineId) {
    return mDatabase.questionFormDao().getFormOffline(orderOfflineId);
  }

  /**
   * Runs the DAO query directly on the calling thread; Room by default rejects such queries on the
   * main thread, so call it from a worker, as getFormsRawAsync does.
   */
  @Override
  public List<QuestionForm> getFormsRawForSync() {
    return mDatabase.questionFormDao().getFormsRawForSync();
  }

  @Override
  public List<QuestionForm> getFormsNotSync(String date) {
    return mDatabase.questionFormDao().getFormsNotSync(date);
  }

  @Override
  public LiveData<List<QuestionForm>> getFormsRawForSyncLive() {
    return mDatabase.questionFormDao().getFormsRawForSyncLive();
  }

  /**
   * The count is computed on the diskIO executor and handed to the callback on that thread; the
   * callback is not null-checked.
   */
  @Override
  public void getQuestionsForSync(QtdQuestionFormToSyncBack qtdQuestionFormToSyncBack) {
    Runnable mRunnableToSync = new Runnable() {
      @Override
      public void run() {
        qtdQuestionFormToSyncBack.success(mDatabase.questionFormDao().getNumQuestionsForSync());
      }
    };
    mAppExecutors.diskIO().execute(mRunnableToSync);
  }

  @Override
  public void getFormsRawAsync(QuestionFormListCallback questionFormListCallback) {
    // A null callback skips the query entirely, since nobody could receive the result.
    if (questionFormListCallback != null) {
      mAppExecutors.diskIO().execute(new Runnable() {
        @Override
        public void run() {
          questionFormListCallback.onLoad(getFormsRawForSync());
        }
      });
    }
  }

  /**
   * Synchronous single-row lookup; it blocks the caller and yields null when no row matches.
   */
  @Override
  public QuestionForm getQuestionForm(int questionformNumber) {
    return mDatabase.questionFormDao().getQuestionForm(questionformNumber);
  }

  @Override
  public QuestionForm getQuestionFormOffline(int orderOfflineId) {
    return mDatabase.questionFormDao().getQuestionFormOffline(orderOfflineId);
  }

  /**
   * Callback form of the synchronous offline lookup: the same DAO query runs on diskIO and its
   * result, null included, goes straight to onSuccess; there is no failure path, so an exception
   * in the query never reaches the callback.
   */
  @Override
  public void getQuestionFormOffline(QuestionFormByIdCallback questionFormByIdCallback,
      int orderOfflineId) {
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        final QuestionForm questionFormBack =
            mDatabase.questionFormDao().getQuestionFormOffline(orderOfflineId);
        questionFormByIdCallback.onSuccess(questionFormBack);
      }
    };
    mAppExecutors.diskIO().execute(runnable);
  }

  @Override
  public void fetchForm(QuestionFormCallback questionFormCallback, int formNumber) {
    // do nothing
  }

  @Override
  public QuestionForm uploadForm(int formNumber, QuestionForm questionForm) {
    return null;
  }

  @Override
  public ChecklistOffline uploadFormOffline(ChecklistOffline questionFormOffline) {
    return null;
  }

  @Override
  public void updateForm(QuestionForm questionForm) {
    Runnable mRunnableToSync = new Runnable() {
      @Override
      public void run() {
        // A null form is dropped silently inside the task rather than failing the caller.
        if (questionForm != null) {
          mDatabase.questionFormDao().update(questionForm);
        }
      }
    };
    mAppExecutors.diskIO().execute(mRunnableToSync);
  }

  @Override
  public void createForm(QuestionForm questionForm) {
    Runnable mRunnableToCreate = new Runnable() {
      @Override
      public void run() {
        if (questionForm != null) {
          mDatabase.questionFormDao().insert(questionForm);
        }
      }
    };
    mAppExecutors.diskIO().execute(mRunnableToCreate);
  }

  /**
   * Only writes the form through the DAO's updateQuestionForm on diskIO, then reports the returned
   * long with nextStep and fromFunction echoed back unchanged.
   */
  @Override
  public void uploadQuestionForm(
      QuestionFormUpdateCallback questionFormUpdateCallback,
      QuestionForm questionFormToUpload,
      int nextStep,
      int fromFunction) {
    Runnable mRunnableLocalCreateForm = new Runnable() {
      @Override
      public void run() {
        // With a null form nothing is written and the callback is never called.
        if (questionFormToUpload != null) {
          long idReturn = mDatabase.questionFormDao().updateQuestionForm(questionFormToUpload);

          questionFormUpdateCallback.onSuccess(idReturn, nextStep, fromFunction);
        }
      }
    };
    mAppExecutors.diskIO().execute(mRunnableLocalCreateForm);
  }

  @Override
  public PhotoRequestModel uploadImage(String question, PhotoRequestModel photoRequestModel) {
    return null;
  }

  @Override
  public void updateRecordAsCompleted(int orderId) {
    Runnable mRunnableLocalCreateForm = new Runnable() {
      @Override
      public void run() {
        // Writes the fixed status 6 for orderId through the record DAO; the caller gets no
        // completion signal.
        mDatabase.recordDao().updateStatus(orderId, 6);
      }
    };
    mAppExecutors.diskIO().execute(mRunnableLocalCreateForm);
  }

  @Override
  public void deleteForm(int id) {
    Runnable mRunnableLocalDeleteForm = new Runnable() {
      @Override
      public void run() {
        mDatabase.questionFormDao().deleteForm(id);
      }
    };
    mAppExecutors.diskIO().execute(mRunnableLocalDeleteForm);
  }

  @Override
  public void updateRecordAsSubmitted(int id) {
    Runnable mRunnableLocalDeleteForm = new Runnable() {
      @Override
      public void run() {
        // Keyed by the form id here, while updateRecordOfflineAsSubmitted goes through the DAO's
        // separate markSubmittedOff query.
        mDatabase.questionFormDao().markSubmitted(id);
      }
    };
    mAppExecutors.diskIO().execute(mRunnableLocalDeleteForm);
  }

  @Override
  public void updateRecordOfflineAsSubmitted(int formId) {
    Runnable mRunnableLocalDeleteForm = new Runnable() {
      @Override
      public void run() {
        mDatabase.questionFormDao().markSubmittedOff(formId);
      }
    };
    mAppExecutors.diskIO().execute(mRunnableLocalDeleteForm);
  }

  @Override
  public void updateQuestionFormOrderId(int questionFormId, int orderId) {
    Runnable mRunnableLocalDeleteForm = new Runnable() {
      @Override
      public void run() {
        // Rewrites the order id stored on form questionFormId, queued on diskIO like the other
        // writes.
        mDatabase.questionFormDao().updateOrderId(questionFormId, orderId);
      }
    };
    mAppExecutors.diskIO().execute(mRunnableLocalDeleteForm);
  }

  @Override
  public void deleteFormByOrderOffline(int orderOfflineId) {
    Runnable mRunnableLocalDeleteForm = new Runnable() {
      @Override
      public void run() {
        mDatabase.questionFormDao().deleteFormOrderOffline(orderOfflineId);
      }
    };
    mAppExecutors.diskIO().execute(mRunnableLocalDeleteForm);
  }

  @Override
  public void updateOrderForm(int orderOfflineId, NovoPedidoForm novoPedidoFormToUpload) {
    Runnable mRunnableLocalUpdateOrderForm = new Runnable() {
      @Override
      public void run() {
        // Stores the NovoPedidoForm against the offline order through the DAO; nothing reports
        // when or whether it was written.
        mDatabase.questionFormDao().updateOrderForm(orderOfflineId, novoPedidoFormToUpload);
      }
    };
    mAppExecutors.diskIO().execute(mRunnableLocalUpdateOrderForm);
  }

  @Override
  public LiveData<Integer> getCountToSync() {
    // LiveData count that Room refreshes on table changes, so observers track the pending total
    // without polling.
    return mDatabase.questionFormDao().getCountToSync();
  }

  @Override
  public void removeAllQuestionForm() {
    Runnable mRunnableDeleteAllForm = new Runnable() {
      @Override
      public void run() {
        // Clears every stored form asynchronously; reads made right after the call may still see
        // the old rows until this task runs.
        mDatabase.questionFormDao().deleteAll();
      }
    };
    mAppExecutors.diskIO().execute(mRunnableDeleteAllForm);
  }

  @Override
  public void getQuestionFormRemote(QuestionFormCallback questionFormCallback, int formId,
      Integer request) {
    // do nothing
  }
}
