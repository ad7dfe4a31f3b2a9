/*
 * Exposes LeilaoOS records to the UI by forwarding reads, writes and removals to the
 * LeilaoOSRepository given at construction. Reads come back as LiveData straight from the
 * repository, while remote work goes through callbacks whose results are written back through the
 * same repository. checkStatusLeilaoOS chains two remote calls: it first asks for the entries to
 * review, then sends their ids with the session's company and provider ids and applies each
 * returned status to local storage. HelperSession, taken from the application context when the
 * view model is built, supplies those session ids.
 */
package br.com.galnevik.partner.ui.orderService;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.LeilaoOS;
import br.com.galnevik.partner.data.LeilaoOSCompany;
import br.com.galnevik.partner.data.source.LeilaoOSDataSource;
import br.com.galnevik.partner.data.source.LeilaoOSRepository;
import br.com.galnevik.partner.data.source.local.HelperSession;

import java.util.ArrayList;
import java.util.List;

public class OrderServiceViewModel extends AndroidViewModel {

    /**
     * Every public method of this view model delegates to this repository.
     */
    private LeilaoOSRepository mLeilaoOSRepository;
    /**
     * Read only in checkStatusLeilaoOS, to stamp the company and provider ids onto the status
     * request.
     */
    private HelperSession mHelperSession;
    private String TAG = getClass().getSimpleName();

    public OrderServiceViewModel(Application application, LeilaoOSRepository mLeilaoOSRepository) {
        super(application);
        this.mLeilaoOSRepository = mLeilaoOSRepository;
        this.mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
    }


    public LiveData<List<LeilaoOS>> getLeilaoOSLocal() {
        return mLeilaoOSRepository.getLeilaoOSLocal();
    }

    public LiveData<Integer> getLeilaoOSCount() {
        return mLeilaoOSRepository.getLeilaoOSCount();
    }

    /**
     * Fetches from the repository and, on success, stores the returned company payload locally
     * through addAllLeilaoOS; the failure branch does nothing, so local data stays as it was.
     */
    public void getLeilaoOSByhash() {
        mLeilaoOSRepository.getLeilaoOSByhash(new LeilaoOSDataSource.LeilaoOSRemoteCallBack() {
            @Override
            public void onSuccess(LeilaoOSCompany leilaoOSCompany) {
                addAllLeilaoOS(leilaoOSCompany);
            }

            @Override
            public void onFailure(String message) {
            }
        });
    }

    public void addAllLeilaoOS(LeilaoOSCompany leilaoOSCompany) {
        mLeilaoOSRepository.addAllLeilaoOS(leilaoOSCompany);

    }

    /**
     * Stores the entry through the repository's update with no callback, whereas
     * saveLeilaoOSCallback uploads it with a status and substatus and reports through the caller's
     * callback.
     */
    public void saveLeilaoOS(LeilaoOS os) {
        mLeilaoOSRepository.updateLeilaoOS(os);
    }

    public void saveLeilaoOSCallback(LeilaoOSDataSource.LeilaoOSUpdateCallback mIVerifyCallback, LeilaoOS auction, int status, int substatus) {
        mLeilaoOSRepository.uploadLeilaoOS(mIVerifyCallback, auction, status, substatus);
    }

    public void removeLeilaoOSByID(int leilaoOSid) {
        mLeilaoOSRepository.removeLeilaoOS(leilaoOSid);
    }

    public void checkStatusLeilaoOS(){
        mLeilaoOSRepository.getAuctionsForReview(new LeilaoOSDataSource.StatusLeilaoOSCallback() {
            @Override
            public void onSuccess(List<LeilaoOS> auctions) {

                // An empty review list ends the check here, so no status request is sent.
                if (auctions.size() > 0) {

                    // The request carries new LeilaoOS objects with only the id copied from each
                    // entry; for example three entries with ids 4, 7 and 9 yield three objects
                    // holding just those ids, plus the session's company and provider ids.
                    LeilaoOSCompany leilaoOSCompany = new LeilaoOSCompany();
                    List<LeilaoOS> leilaoOSList1 = new ArrayList<>();
                    for (LeilaoOS a: auctions) {
                        LeilaoOS leilaoOS = new LeilaoOS();
                        leilaoOS.setId(a.getId());
                        leilaoOSList1.add(leilaoOS);
                    }

                    leilaoOSCompany.setLeilaoOS(leilaoOSList1);
                    leilaoOSCompany.setCompanyId(mHelperSession.getCompanyIdSP());
                    leilaoOSCompany.setProviderId(mHelperSession.getProviderIdSP());

                    mLeilaoOSRepository.checkStatusLeilaoOS(leilaoOSCompany, new LeilaoOSDataSource.LeilaoOSRemoteCallBack() {
                        @Override
                        public void onSuccess(LeilaoOSCompany leilaoOSCompany) {
                            List<LeilaoOS> list = leilaoOSCompany.getLeilaoOS();
                            // A null list in the reply is skipped, leaving every local entry
                            // untouched.
                            if (list != null) {
                                for(LeilaoOS leilaoOS: list){
                                    // Statuses of 1 or less change nothing; for example status 3
                                    // for id 7 calls updateStatusLeilaoOS(3, 7), while status 6
                                    // for id 7 removes entry 7.
                                    if (leilaoOS.getStatusLeilaoOSId() > 1){
                                        // statuses 2 and 6 drop the local entry, others update it
                                        switch (leilaoOS.getStatusLeilaoOSId()){
                                            case 2:
                                                mLeilaoOSRepository.removeLeilaoOS(leilaoOS.getId());
                                                break;
                                            case 6:
                                                mLeilaoOSRepository.removeLeilaoOS(leilaoOS.getId());
                                                break;
                                            default:
                                                mLeilaoOSRepository.updateStatusLeilaoOS(leilaoOS.getStatusLeilaoOSId(), leilaoOS.getId());
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            // The prefix 1 marks a failed status request and the prefix 2 below a
                            // failed fetch of entries to review, so the two can be told apart in
                            // the log.
                            Log.e(TAG, "1: "+message);
                        }
                    });
                }
            }

            @Override
            public void onFailure(String message) {
                Log.e(TAG, "2: "+message);
            }
        });
    }

    public void getLeilaoOSById(LeilaoOSDataSource.LeilaoOSByIdCallback mIAuctionByIdCallback, int leilaoOSid) {
        mLeilaoOSRepository.getLeilaoOS(mIAuctionByIdCallback, leilaoOSid);
    }

    public void removeAll() {
        mLeilaoOSRepository.removeAll();
    }

    public void removeAllCanceled() {
        mLeilaoOSRepository.removeAllCanceled();
    }

    public void updateAllReaded() {
        mLeilaoOSRepository.updateAllReaded();
    }

    public void updateReaded(int leilaoOSid) {
        mLeilaoOSRepository.updateReaded( leilaoOSid);
    }

}
