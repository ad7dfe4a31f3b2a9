/*
 * Routes every LeilaoOS operation to one of two sources fixed at construction. Three operations go
 * to the remote source: getLeilaoOSByhash, uploadLeilaoOSObj and checkStatusLeilaoOS. Every other
 * operation goes to the local source. Only uploadLeilaoOSObj adds logic: it checks connectivity
 * before touching the remote source. A shared instance comes from getInstance, created once with
 * double-checked locking.
 */
package br.com.galnevik.partner.data.source;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.custom.exception.NoInternetException;
import br.com.galnevik.partner.custom.exception.RemoteCustomException;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSCompany;
import br.com.galnevik.partner.util.ActivityUtils;

import java.util.List;

public class LeilaoOSRepository implements LeilaoOSDataSource {

    private String TAG = getClass().getSimpleName();
    /**
     * Volatile so that the unlocked null check in getInstance never observes a half-built
     * repository.
     */
    @Nullable
    private static volatile LeilaoOSRepository _INSTANCE = null;
    /**
     * Receives getLeilaoOSByhash, uploadLeilaoOSObj and checkStatusLeilaoOS.
     */
    private LeilaoOSDataSource mLeilaoOSRemoteDataSource;
    /**
     * Receives every remaining call, including uploadLeilaoOS despite its name.
     */
    private LeilaoOSDataSource mLeilaoOSLocalDataSource;

    /**
     * The remote source comes first and the local source second. Swapping the arguments would send
     * each call to the other source, and nothing here checks for null.
     */
    public LeilaoOSRepository(LeilaoOSDataSource mLeilaoOSRemoteDataSource, LeilaoOSDataSource mLeilaoOSLocalDataSource) {
        this.mLeilaoOSRemoteDataSource = mLeilaoOSRemoteDataSource;
        this.mLeilaoOSLocalDataSource = mLeilaoOSLocalDataSource;
    }

    /**
     * Only the first call's sources are used, and this class has no way to reset the shared
     * instance. The constructor is public, so an instance built directly with new is separate from
     * the one returned here.
     */
    public static LeilaoOSRepository getInstance(LeilaoOSDataSource mLeilaoOSRemoteDataSource, LeilaoOSDataSource mLeilaoOSLocalDataSource) {
        if (_INSTANCE == null) {
            synchronized (LeilaoOSRepository.class) {
                if (_INSTANCE == null) {
                    // Argument order here matches the constructor's, remote first and local
                    // second.
                    _INSTANCE = new LeilaoOSRepository(mLeilaoOSRemoteDataSource, mLeilaoOSLocalDataSource);
                }
            }
        }
        return _INSTANCE;
    }

    @Override
    public void removeAllLeilaoOS() {
        mLeilaoOSLocalDataSource.removeAllLeilaoOS();
    }

    @Override
    public void removeAllCanceled() {
        mLeilaoOSLocalDataSource.removeAllCanceled();
    }

    @Override
    public void getLeilaoOSByhash(LeilaoOSRemoteCallBack callback) {
        mLeilaoOSRemoteDataSource.getLeilaoOSByhash(callback);
    }

    @Override
    public List<LeilaoOS> getAuctionsForSync() {
        return  mLeilaoOSLocalDataSource.getAuctionsForSync();
    }

    @Override
    public void getAuctionsForReview(LeilaoOSDataSource.StatusLeilaoOSCallback callback) {
        mLeilaoOSLocalDataSource.getAuctionsForReview(callback);
    }

    @Override
    public void addAllLeilaoOS(LeilaoOSCompany leilaoOSCompany) {
        mLeilaoOSLocalDataSource.addAllLeilaoOS(leilaoOSCompany);
    }

    @Override
    public void getLeilaoOSInitiated(StatusLeilaoOSCallback callback) {
        mLeilaoOSLocalDataSource.getLeilaoOSInitiated(callback);
    }

    @Override
    public LiveData<List<LeilaoOS>> getLeilaoOSLocal() {
        return mLeilaoOSLocalDataSource.getLeilaoOSLocal();
    }

    @Override
    public LeilaoOS getLeilaoOSById(int idLeilaoOS) {
        return mLeilaoOSLocalDataSource.getLeilaoOSById(idLeilaoOS);
    }

    @Override
    public void getLeilaoOS(LeilaoOSByIdCallback callback, int idLeilaoOS) {
        mLeilaoOSLocalDataSource.getLeilaoOS(callback, idLeilaoOS);
    }

    @Override
    public void updateLeilaoOS(LeilaoOS leilaoOS) {
        mLeilaoOSLocalDataSource.updateLeilaoOS(leilaoOS);
    }

    /**
     * The interface method declares no exceptions, so these two exception types must be unchecked
     * for this override to compile. Callers are therefore not forced to catch them.
     */
    @Override
    public LeilaoOS uploadLeilaoOSObj(LeilaoOS leilaoOS) throws RemoteCustomException, NoInternetException {
        // Fails fast when no network is available, so the remote source is never called offline.
        // The exception message comes from the app's string resources through the application
        // context.
        if (!ActivityUtils.isNetworkAvailable(ClubApplication.getContext())) {
            throw new NoInternetException(ClubApplication.getContext().getString(R.string.label_no_connectivity));
        }
        return mLeilaoOSRemoteDataSource.uploadLeilaoOSObj(leilaoOS);
    }

    @Override
    public void uploadLeilaoOS(LeilaoOSUpdateCallback callback, LeilaoOS leilaoOS, int typeFunction, int qtyAuctions) {
        // Arguments are forwarded to the local source in the order received, and the result
        // arrives later through the given callback.
        mLeilaoOSLocalDataSource.uploadLeilaoOS(callback, leilaoOS, typeFunction, qtyAuctions);
    }

    @Override
    public void removeLeilaoOS(int idLeilaoOS) {
        mLeilaoOSLocalDataSource.removeLeilaoOS(idLeilaoOS);
    }

    @Override
    public int  getLeilaoOSQtyForSync() {
        return mLeilaoOSLocalDataSource.getLeilaoOSQtyForSync();
    }

    @Override
    public void checkStatusLeilaoOS(LeilaoOSCompany leilaoOSCompany, LeilaoOSRemoteCallBack callback) {
        // Sends the whole LeilaoOSCompany to the remote source. The answer arrives through
        // LeilaoOSRemoteCallBack's success or failure method.
        mLeilaoOSRemoteDataSource.checkStatusLeilaoOS(leilaoOSCompany, callback);
    }

    @Override
    public void updateStatusLeilaoOS(int leilaoOS, int status) {
        mLeilaoOSLocalDataSource.updateStatusLeilaoOS(leilaoOS, status);
    }

    @Override
    public void updateStatusChecklist(int idTipo, int idLeilaoOS) {
        mLeilaoOSLocalDataSource.updateStatusChecklist(idTipo, idLeilaoOS);
    }

    @Override
    public void removeAll() {
        mLeilaoOSLocalDataSource.removeAll();
    }

    @Override
    public LiveData<Integer> getLeilaoOSCount() {
        return mLeilaoOSLocalDataSource.getLeilaoOSCount();
    }

    @Override
    public void updateAllReaded() {
        mLeilaoOSLocalDataSource.updateAllReaded();
    }

    @Override
    public void updateReaded(int idLeilaoOS) {
        mLeilaoOSLocalDataSource.updateReaded(idLeilaoOS);
    }
}
