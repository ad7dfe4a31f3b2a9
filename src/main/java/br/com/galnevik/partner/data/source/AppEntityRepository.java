/*
 * Singleton that passes every AppEntityDataSource call straight to one wrapped data source, adding
 * no logic of its own.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.AppEntityCache;

public class AppEntityRepository implements AppEntityDataSource {

    private  AppEntityDataSource mAppEntityDataSource;

    /**
     * Public, so instances can also be built directly, outside getInstance.
     */
    public AppEntityRepository(AppEntityDataSource appEntityDataSource) {
        mAppEntityDataSource = appEntityDataSource;
    }

    /**
     * Shared instance created lazily; volatile so the unlocked read in getInstance sees a fully
     * built object.
     */
    private volatile static AppEntityRepository _INSTANCE;

    /**
     * Only the first call's data source is used; later calls return the existing instance and
     * ignore their argument.
     */
    public static AppEntityRepository getInstance(AppEntityDataSource tasksRemoteDataSource){

        if (_INSTANCE == null){

            synchronized (AppEntityRepository.class){

                if (_INSTANCE == null){

                    _INSTANCE = new AppEntityRepository(tasksRemoteDataSource);

                }
            }
        }


        return  _INSTANCE;
    }

    @Override
    public void addAppEntity(AppEntityCache appEntityCache) {
        mAppEntityDataSource.addAppEntity(appEntityCache);
    }

    @Override
    public void removeAppEntity(int appId) {
        mAppEntityDataSource.removeAppEntity(appId);
    }

    @Override
    public void removeAllAppEntity() {
        mAppEntityDataSource.removeAllAppEntity();
    }

}
