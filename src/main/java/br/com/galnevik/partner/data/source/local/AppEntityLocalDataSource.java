/*
 * Writes to the AppEntityCache table asynchronously: each method wraps one DAO call in a Runnable
 * and hands it to the disk IO executor, so the method returns at once with no result and no
 * completion signal. A single shared instance is built lazily through getInstance.
 */
package br.com.galnevik.partner.data.source.local;

import br.com.galnevik.partner.data.AppEntityCache;
import br.com.galnevik.partner.data.source.AppEntityDataSource;
import br.com.galnevik.partner.util.AppExecutors;

public class AppEntityLocalDataSource implements AppEntityDataSource {
  private static volatile AppEntityLocalDataSource _INSTANCE;
  private AppExecutors mAppExecutors;
  private final AppDatabase mDatabase;
  private AppEntityLocalDataSource(AppDatabase database, AppExecutors appExecutors ){
    mDatabase = database;
    mAppExecutors = appExecutors;
  }

  /**
   * Double-checked locking over the volatile field builds exactly one instance; arguments passed
   * on later calls are ignored.
   */
  public static AppEntityLocalDataSource getInstance(AppExecutors appExecutors, AppDatabase database){
    if(_INSTANCE == null){
      synchronized (AppEntityLocalDataSource.class){
        if(_INSTANCE == null){
          _INSTANCE = new AppEntityLocalDataSource(database, appExecutors);
        }
      }
    }
    return _INSTANCE;
  }

  /**
   * Lets the next getInstance call build a fresh instance.
   */
  static void clearInstance(){
    _INSTANCE = null;
  }

  @Override
  public void addAppEntity(AppEntityCache appEntityCache) {
    Runnable runAddAppEntity = new Runnable() {
      @Override
      public void run() {
        // A null entity is skipped on the worker thread instead of being rejected for the caller.
        if(appEntityCache != null)
          mDatabase.appEntityCacheDao().insert(appEntityCache);
      }
    };
    mAppExecutors.diskIO().execute(runAddAppEntity);
  }

  @Override
  public void removeAppEntity(final int idCompany) {
    Runnable runRemoveAppEntity = new Runnable() {
      @Override
      public void run() {
        mDatabase.appEntityCacheDao().deleteByCompany(idCompany);
      }
    };
    mAppExecutors.diskIO().execute(runRemoveAppEntity);
  }

  @Override
  public void removeAllAppEntity() {
    Runnable runRemoveAppEntity = new Runnable() {
      @Override
      public void run() {
        mDatabase.appEntityCacheDao().deleteAll();
      }
    };
    mAppExecutors.diskIO().execute(runRemoveAppEntity);
  }
}
