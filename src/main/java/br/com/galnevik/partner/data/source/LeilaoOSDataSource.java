/*
 * Contract for auction order records (LeilaoOS) that mixes three call styles. Some operations
 * deliver results through nested callbacks, some return values directly and some return LiveData.
 * The same interface is implemented by both a local and a remote source, so each operation may be
 * meaningful for only one of them.
 */
package br.com.galnevik.partner.data.source;

import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSCompany;

import java.util.List;

public interface LeilaoOSDataSource {

    interface StatusLeilaoOSCallback {
        void onSuccess(List<LeilaoOS> leilaoOSList);
        void onFailure(String message);
    }


    interface LeilaoOSRemoteCallBack {
        void onSuccess(LeilaoOSCompany leilaoOSCompany);
        void onFailure(String message);
    }

    interface LeilaoOSByIdCallback {
        void onSuccess(LeilaoOS leilaoOS);
    }

    interface LeilaoOSUpdateCallback {
        /**
         * The success carries a long identifier together with two int status values, all passed as
         * separate arguments.
         */
        void onSuccess(long leilaoOS, int status, int requestStatus);
    }

    /**
     * Asynchronous form: the result comes back through LeilaoOSUpdateCallback instead of as a
     * return value.
     */
    void uploadLeilaoOS(LeilaoOSUpdateCallback callback, LeilaoOS leilaoOS, int requestStatus, int status);

    /**
     * Synchronous form: it returns a LeilaoOS directly, so callers block until the implementation
     * finishes.
     */
    LeilaoOS uploadLeilaoOSObj(LeilaoOS leilaoOS);

    void removeLeilaoOS(int idLeilaoOS);

    void updateStatusLeilaoOS(int leilaoOS, int status);

    void updateLeilaoOS(LeilaoOS leilaoOS);

    int getLeilaoOSQtyForSync();

    List<LeilaoOS> getAuctionsForSync();

    void getAuctionsForReview(LeilaoOSDataSource.StatusLeilaoOSCallback callback);

    void getLeilaoOSInitiated(LeilaoOSDataSource.StatusLeilaoOSCallback callback);

    void getLeilaoOS(LeilaoOSDataSource.LeilaoOSByIdCallback callback, int idLeilaoOS);

    LeilaoOS getLeilaoOSById(int idLeilaoOS);

    LiveData<List<LeilaoOS>> getLeilaoOSLocal();

    void  addAllLeilaoOS(LeilaoOSCompany leilaoOSCompany);

    void checkStatusLeilaoOS(LeilaoOSCompany leilaoOSCompany, LeilaoOSRemoteCallBack callback);

    void removeAllLeilaoOS();

    void updateStatusChecklist(int idTipo, int idLeilaoOS);

    void removeAll();

    void removeAllCanceled();

    void getLeilaoOSByhash(LeilaoOSRemoteCallBack callback);

    /**
     * Observable count, so observers receive a new value whenever the implementation publishes
     * one.
     */
    LiveData<Integer> getLeilaoOSCount();

    void updateAllReaded();

    void updateReaded(int idLeilaoOS);


    /**
     * Fields in an interface are implicitly public static final, so these are compile-time int
     * constants 1, 2 and 3.
     */
    interface TypeFunction {
        int SAVE_LEILAO = 1;
        int SAVE_LEILAO_AND_NEXT= 2;
        int COMPLETED_AUCTION = 3;
    }
}
