/*
 * Keeps service-distribution records in the local Room database behind
 * ServiceDistributionDataSource, as one lazily built instance. getById and getListForSync query on
 * the caller's thread, LiveData getters are observed, and every write plus the callback lookups
 * that query the database are queued on the diskIO executor, with callbacks invoked on that
 * executor's thread. A bulk load through addAll also stores the list's last-update-request value
 * in HelperSession, but only when rows were actually inserted.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ServiceDistributionListModel;
import br.com.galnevik.partner.data.ServiceDistributionModel;
import br.com.galnevik.partner.data.source.ServiceDistributionDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import java.util.List;

public class ServiceDistributionLocalDataSource implements ServiceDistributionDataSource {

  private static volatile ServiceDistributionLocalDataSource _INSTANCE;
  private final AppDatabase mDatabase;
  private String TAG = getClass().getSimpleName();
  private AppExecutors mAppExecutors;
  private final HelperSession mHelperSession;

  private ServiceDistributionLocalDataSource(AppDatabase database, AppExecutors appExecutors) {
    mDatabase = database;
    mAppExecutors = appExecutors;
    mHelperSession = new HelperSession(ClubApplication.getContext());
  }

  /**
   * Double-checked locking with the volatile field; only the first call's arguments are used, and
   * this class has no clearInstance, so the instance lives as long as the process.
   */
  public static ServiceDistributionLocalDataSource getInstance(
      AppExecutors appExecutors,
      AppDatabase database) {
    if (_INSTANCE == null) {
      synchronized (ServiceDistributionLocalDataSource.class) {
        if (_INSTANCE == null) {
          _INSTANCE = new ServiceDistributionLocalDataSource(database, appExecutors);
        }
      }
    }
    return _INSTANCE;
  }

  /**
   * Blocks the calling thread and yields null when no row has that id.
   */
  @Override
  public ServiceDistributionModel getById(int serviceId) {
    return mDatabase.serviceDistributionDao()
        .getById(serviceId);
  }

  @Override
  public void getDistributionServices(IServiceDistributionListCallBack listCallBack) {
    // do nothing
  }

  /**
   * Runs the same lookup on diskIO and hands the result, possibly null, to onSuccess on that
   * thread; there is no error callback, so a failing query never reaches it.
   */
  @Override
  public void getByIdCallback(int serviceId, final IServiceDistributionCallBack iServiceDistributionCallBack) {
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        iServiceDistributionCallBack.onSuccess(
            mDatabase.serviceDistributionDao().getById(serviceId)
        );
      }
    };
    mAppExecutors.diskIO().execute(runnable);
  }

  /**
   * Returns every row whose status is in the list; an empty list yields an empty result.
   */
  @Override
  public void getListByStatusCallback(List<Integer> status, final IListServicesCallback iListServicesCallback) {
    Runnable runnable = new Runnable() {
      @Override
      public void run() {
        iListServicesCallback.onSuccess(
            mDatabase.serviceDistributionDao().getListByStatus(status)
        );
      }
    };
    mAppExecutors.diskIO().execute(runnable);
  }

  @Override
  public ServiceDistributionModel uploadAPI(ServiceDistributionModel serviceDistributionModel) {
    return null;
  }

  @Override
  public void addAll(final ServiceDistributionListModel serviceDistributionListModel) {
    Runnable run = new Runnable() {
      @Override
      public void run() {
        // insertAll aborts on a duplicate id, so a list holding any already-stored id throws
        // inside the task and the marker is not advanced; an empty list returns a zero-length
        // array and also leaves it untouched. Example: 3 new models give 3 rowids, 3 > 0, so the
        // last-update value is saved.
        if (mDatabase.serviceDistributionDao().insertAll(serviceDistributionListModel.getServiceDistributionModelList()).length > 0) {
          // 9 identifies the service distribution entity in the sync bookkeeping
          HelperSession.getInstance(ClubApplication.getContext()).setEntitiesSync(9, serviceDistributionListModel.getLastUpdateRequest());
        }
      }
    };
    mAppExecutors.diskIO().execute(run);
  }

  @Override
  public List<ServiceDistributionModel> getListForSync() {
    return mDatabase.serviceDistributionDao().getListForSync();
  }

  @Override
  public LiveData<List<ServiceDistributionModel>> getList() {
    return mDatabase.serviceDistributionDao()
        .getList();
  }

  @Override
  public void removeAll() {
    Runnable run = new Runnable() {
      @Override
      public void run() {
        mDatabase.serviceDistributionDao().deleteAll();
      }
    };
    mAppExecutors.diskIO().execute(run);
  }

  @Override
  public void removeAllCanceled() {
    Runnable run = new Runnable() {
      @Override
      public void run() {
        // Deletes every row whose status appears in the CANCELED_ORDERS list defined on the model.
        mDatabase.serviceDistributionDao().deleteAllCanceled(
            ServiceDistributionModel.IStatus.CANCELED_ORDERS
        );
      }
    };
    mAppExecutors.diskIO().execute(run);
  }

  @Override
  public void removeById(int serviceId) {
    mAppExecutors.diskIO().execute(new Runnable() {
      @Override
      public void run() {
        mDatabase.serviceDistributionDao().deleteById(serviceId);
      }
    });
  }

  @Override
  public LiveData<Integer> getListCount() {
    return mDatabase.serviceDistributionDao().getListCount();
  }

  @Override
  public void update(
      final ServiceDistributionModel serviceDistributionModel) {
    Runnable run = new Runnable() {
      @Override
      public void run() {
        // @Update matches by primary key, so a model not yet stored changes nothing.
        mDatabase.serviceDistributionDao().update(serviceDistributionModel);
      }
    };
    mAppExecutors.diskIO().execute(run);
  }

  @Override
  public void updateCallback(IUpdateCallback iUpdateCallback, final ServiceDistributionModel serviceDistributionModel, int nextStep, int typeFunction) {
    Runnable run = new Runnable() {
      @Override
      public void run() {
        // Insert-or-replace, so the row exists afterwards whether or not it did before; nextStep
        // and typeFunction reach onSuccess unchanged beside the rowid, and the callback is not
        // null-checked.
        long idReturn = mDatabase.serviceDistributionDao().updateCallBack(serviceDistributionModel);
        iUpdateCallback.onSuccess(idReturn, nextStep, typeFunction);
      }
    };
    mAppExecutors.diskIO().execute(run);
  }

  @Override
  public void updateAllReaded() {
    mAppExecutors.diskIO().execute(new Runnable() {
      @Override
      public void run() {
        // Marks every row read in one UPDATE, regardless of sync state.
        mDatabase.serviceDistributionDao().updateAllReaded();
      }
    });
  }

  @Override
  public void updateReaded(int idr) {
    mAppExecutors.diskIO().execute(new Runnable() {
      @Override
      public void run() {
        mDatabase.serviceDistributionDao().updateReaded(idr);
      }
    });
  }

  @Override
  public void getNumServicesDistributionForSync(final IQtdServicesDistributionCallback iQtdServicesDistributionCallback) {
    mAppExecutors.diskIO().execute(new Runnable() {
      @Override
      public void run() {
        // Counts the same rows getListForSync returns and delivers the number on the diskIO
        // thread.
        iQtdServicesDistributionCallback.success(mDatabase.serviceDistributionDao().getNumServicesDistributionForSync());
      }
    });
  }
}
