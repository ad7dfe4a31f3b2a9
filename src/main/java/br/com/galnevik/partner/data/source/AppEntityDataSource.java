/*
 * Contract for adding AppEntityCache records and removing them one at a time by app id or all at
 * once.
 */
package br.com.galnevik.partner.data.source;

import br.com.galnevik.partner.data.AppEntityCache;

public interface AppEntityDataSource {

    /**
     * Callback shape for inserts: the inserted row ids on success, a message on failure.
     */
    interface AppEntityCacheCallBack{
        void onSuccess(long[] ids);
        void onFailure(String message);
    }
    void addAppEntity(AppEntityCache appEntityCache);
    void removeAppEntity(int appId);
    void removeAllAppEntity();


}
