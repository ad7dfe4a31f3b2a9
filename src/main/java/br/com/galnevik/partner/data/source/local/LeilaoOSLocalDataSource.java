/*
 * Local Room-backed store for LeilaoOS auction records, kept as one shared instance that
 * implements LeilaoOSDataSource. Writes and callback-style reads are wrapped in Runnables and sent
 * to the diskIO executor, so they return before the database work happens, and their callbacks are
 * called from inside those tasks. LiveData getters and the plain synchronous getters call the DAO
 * directly on the caller's thread. addAllLeilaoOS chains two tasks: it first reads the locally
 * initiated auctions, then queues an insert of only the incoming auctions that are not among them.
 * When that insert is non-empty, it also stores the server hash and last-update value in
 * HelperSession.
 */
package br.com.galnevik.partner.data.source.local;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSCompany;
import br.com.galnevik.partner.data.source.LeilaoOSDataSource;
import br.com.galnevik.partner.util.AppExecutors;

import com.amazonaws.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LeilaoOSLocalDataSource implements LeilaoOSDataSource {


    /**
     * Singleton holder; volatile so the double-checked locking in getInstance hands a fully
     * constructed object to other threads.
     */
    private static volatile LeilaoOSLocalDataSource _INSTANCE;

    private AppExecutors mAppExecutors;
    private HelperSession mHelperSession;

    private String TAG = getClass().getSimpleName();

    private final AppDatabase mDatabase;

    private LeilaoOSLocalDataSource(@NonNull AppDatabase roomDataBase, @NonNull AppExecutors appExecutors) {

        mDatabase = roomDataBase;
        this.mAppExecutors = appExecutors;
        // Session helper built once from the application context; getLeilaoOSCount reads the
        // company id through it, while the other methods use HelperSession.getInstance.
        mHelperSession = new HelperSession(ClubApplication.getContext());
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists. Only the first
     * call's database and executors are used; arguments passed on later calls are ignored.
     */
    public static LeilaoOSLocalDataSource getInstance(@NonNull AppExecutors appExecutors, @NonNull AppDatabase roomDataBase) {
        if (_INSTANCE == null) {
            synchronized (LeilaoOSLocalDataSource.class) {

                if (_INSTANCE == null) {
                    _INSTANCE = new LeilaoOSLocalDataSource(roomDataBase, appExecutors);
                }
            }
        }
        return _INSTANCE;
    }

    @Override
    public void removeAllLeilaoOS() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.leilaoOSDao().deleteAll();
            }
        };
        // Queued, not run inline, so the table may still hold rows when this method returns;
        // removeAll below performs the same deleteAll.
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void removeAllCanceled() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.leilaoOSDao().deleteAllCanceled();
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    /**
     * Synchronous: the query runs on the calling thread, so Room requires callers to be off the
     * main thread unless the database allows main-thread queries.
     */
    @Override
    public  List<LeilaoOS> getAuctionsForSync() {
        return mDatabase.leilaoOSDao().getAuctionsForSync();
    }

    @Override
    public void getAuctionsForReview(StatusLeilaoOSCallback statusLeilaoOSCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                List<LeilaoOS> localAuctions = mDatabase.leilaoOSDao().getAuctionsForReview();
                // The callback is invoked from the diskIO task, not on the thread that called
                // getAuctionsForReview.
                statusLeilaoOSCallback.onSuccess(localAuctions);
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }


    @Override
    public void addAllLeilaoOS(LeilaoOSCompany leilaoOSCompany) {
        // A null company, a null list or an empty list does nothing, which also leaves the stored
        // hash and sync values untouched.
        if(leilaoOSCompany != null && leilaoOSCompany.getLeilaoOS() != null && leilaoOSCompany.getLeilaoOS().size() > 0 ){
            // onSuccess runs inside a diskIO task and the insert is then queued as a separate
            // task, so reading the initiated auctions and inserting are not one atomic step.
            getLeilaoOSInitiated(new StatusLeilaoOSCallback() {
                @Override
                public void onSuccess(List<LeilaoOS> localAuctions) {
                    ArrayList<Integer> localIds = new ArrayList<>();

                    for(LeilaoOS leilaoOS : localAuctions){
                        localIds.add(leilaoOS.getId());
                    }

                    List<LeilaoOS> orderList = new ArrayList<>();

                    // Only insert auctions that are not already initiated locally
                    if(localIds.size() > 0){
                        for(LeilaoOS leilaoOS: leilaoOSCompany.getLeilaoOS()){
                             if (!localIds.contains(leilaoOS.getId())) {
                                orderList.add(leilaoOS);
                            }
                        }
                    } else {
                        orderList = leilaoOSCompany.getLeilaoOS();
                    }


                    if(orderList != null && orderList.size() > 0){
                        // Effectively final copy so the anonymous Runnable can capture the list,
                        // since orderList is reassigned above.
                        List<LeilaoOS> finalList = orderList;
                        Runnable runnableInsert = new Runnable() {
                            @Override
                            public void run() {
                                // The hash and sync values are saved only when insertAll reports
                                // at least one row id, and each only when non-blank, so an insert
                                // that adds nothing keeps the previous values.
                                if(mDatabase.leilaoOSDao().insertAll(finalList).length > 0){
                                    if(!StringUtils.isBlank(leilaoOSCompany.getHashLeilao())){
                                        HelperSession.getInstance(ClubApplication.getContext()).setEntitiesHash(4, leilaoOSCompany.getHashLeilao());
                                    }
                                    if(!StringUtils.isBlank(leilaoOSCompany.getLastUpdateRequest())){
                                        HelperSession.getInstance(ClubApplication.getContext()).setEntitiesSync(7, leilaoOSCompany.getLastUpdateRequest());
                                    }
                                }
                            }
                        };
                        mAppExecutors.diskIO().execute(runnableInsert);

                    }
                }

                // getLeilaoOSInitiated, as shown below, only ever calls onSuccess, so this branch
                // is not reached from it.
                @Override
                public void onFailure(String mensage) {

                }
            });

        }
    }


    @Override
    public void checkStatusLeilaoOS(LeilaoOSCompany leilaoOSCompany, LeilaoOSRemoteCallBack callback) {

    }


    @Override
    public void getLeilaoOSByhash(LeilaoOSRemoteCallBack callback) {

    }

    @Override
    public LiveData<List<LeilaoOS>> getLeilaoOSLocal() {
        // The company id is read when this is called, so the returned LiveData stays bound to that
        // company; after a company switch a new call is needed.
        int compId = HelperSession.getInstance(ClubApplication.getContext()).getCompanyIdSP();
        return mDatabase.leilaoOSDao().getLeilaoOSList(compId);
    }

    @Override
    public LeilaoOS getLeilaoOSById(int id) {
        // Synchronous DAO call on the caller's thread; getLeilaoOS below is the variant that runs
        // on diskIO and answers through a callback.
        return mDatabase.leilaoOSDao().getLeilaoOSById(id);
    }


    @Override
    public LeilaoOS uploadLeilaoOSObj(LeilaoOS leilaoOS) {
        return null;
    }

    @Override
    public void getLeilaoOS(LeilaoOSByIdCallback leilaoOSByIdCallback, int id) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                LeilaoOS leilaoOS = mDatabase.leilaoOSDao().getLeilaoOSById(id);
                leilaoOSByIdCallback.onSuccess(leilaoOS);
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }
    @Override
    public void getLeilaoOSInitiated(StatusLeilaoOSCallback statusLeilaoOSCallback) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                List<LeilaoOS> localAuctions = mDatabase.leilaoOSDao().getAuctionsInitiated();
                statusLeilaoOSCallback.onSuccess(localAuctions);
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void updateLeilaoOS(LeilaoOS leilaoOS) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // A null auction is skipped inside the task without any signal.
                if (leilaoOS != null) {
                    mDatabase.leilaoOSDao().update(leilaoOS);
                }
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void uploadLeilaoOS(LeilaoOSUpdateCallback leilaoOSUpdateCallback, LeilaoOS mLeilaoOSDirty, int nextStep, int type) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // With a null auction the callback is never called. Otherwise the count returned
                // by updateCallBack is passed on together with nextStep and type, unchanged.
                if (mLeilaoOSDirty != null) {
                    long updates = mDatabase.leilaoOSDao().updateCallBack(mLeilaoOSDirty);
                    leilaoOSUpdateCallback.onSuccess(updates,nextStep,type );
                }
            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void removeLeilaoOS(int leilaoOSId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.leilaoOSDao().deleteById(leilaoOSId);
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public int getLeilaoOSQtyForSync() {

        // Synchronous count query on the calling thread.
        int qty = mDatabase.leilaoOSDao().getQtyLeilaoOSForSync();

        return qty;
    }

    @Override
    public void updateStatusLeilaoOS(int status, int auctionId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Argument order here is (status, auctionId), while updateStatusChecklist below
                // takes (orderId, status), so the two are easy to swap by mistake.
                mDatabase.leilaoOSDao().updateStatus(status, auctionId);

            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void updateStatusChecklist(int orderId, int status) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.leilaoOSDao().updateStatusByOrder(orderId, status);

            }
        };
        mAppExecutors.diskIO().execute(runnable);
    }

    @Override
    public void removeAll() {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.leilaoOSDao().deleteAll();
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public LiveData<Integer> getLeilaoOSCount() {
        // Unlike getLeilaoOSLocal, the company id comes from the HelperSession instance created in
        // the constructor.
        return mDatabase.leilaoOSDao().getLeilaoOSCount(mHelperSession.getCompanyIdSP());
    }

    @Override
    public void updateAllReaded() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.leilaoOSDao().updateAllReaded();
            }
        };
        mAppExecutors.diskIO().execute(runnable);

    }

    @Override
    public void updateReaded(int leilaoOSId) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                mDatabase.leilaoOSDao().updateReaded(leilaoOSId);
            }
        };
        mAppExecutors.diskIO().execute(runnable);


    }



}
