/*
 * Declares data access for LeilaoOS records: synchronous lookups and lists, LiveData lists and
 * counts keyed by an int id, and operations that insert, update, change status or read state, and
 * delete.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.LeilaoOS;

import java.util.List;

public interface LeilaoOSDao {

    List<LeilaoOS> getAuctionsForSync();

    /**
     * Returns LiveData so that observers receive the list again whenever it changes.
     */
    LiveData<List<LeilaoOS>> getLeilaoOSList(int id);

    LiveData<Integer> getLeilaoOSCount(int id);

    LeilaoOS getLeilaoOSById(int id);

    long[] insertAll(List<LeilaoOS> leilaoOSList);

    int deleteById(int id);

    void update(LeilaoOS leilaoOS);

    long updateCallBack(LeilaoOS leilaoOS);

    int deleteAll();

    void updateStatus(int id, int status);

    void updateAllReaded();

    void updateReaded(int id);

    int deleteAllCanceled();

    void updateStatusByOrder(int id, int status);

    List<LeilaoOS> getAuctionsForReview();

    int getQtyLeilaoOSForSync();

    List<LeilaoOS> getAuctionsInitiated();


}
