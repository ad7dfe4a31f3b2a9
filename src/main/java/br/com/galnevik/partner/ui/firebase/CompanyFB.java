/*
 * Watches the company node in the realtime database and turns its sync markers into local refresh
 * work. getEntitiesByCompany attaches a persistent listener for the company id read from the
 * session at construction, so every change to the node runs the checks again until removeListener
 * detaches it. Each check compares a marker in the snapshot with the value stored in HelperSession
 * under a numeric index. When they differ, it starts the matching load (checklists, auctions,
 * services, car sync, service distribution, shared plates) and stores the new marker, so an
 * unchanged value does nothing next time.
 */
package br.com.galnevik.partner.ui.firebase;

import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.firebase.Models.CompanyModelFB;
import br.com.galnevik.partner.ui.novo.CarViewModel;
import br.com.galnevik.partner.ui.orderService.OrderServiceViewModel;
import br.com.galnevik.partner.util.ServiceTools;
import br.com.galnevik.partner.util.Util;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.Date;

public class CompanyFB {

    public static String BUCKET = "company";

    private static Gson mGson = new Gson();

    private String TAG = getClass().getSimpleName();
    private FragmentActivity mActivity;
    private HelperSession mHelperSession;
    /**
     * Read once in the constructor; if it is null, getEntitiesByCompany attaches nothing and
     * removeListener does nothing.
     */
    private String mCompanyIdentifyId;
    private DatabaseReference mDatabaseRef;
    private CompanyFbinterface mCompanyFbinterface;
    private final String LOAD_AUCTION = "LOAD_AUCTION";
    private final String CHECK_AUCTION = "CHECK_AUCTION";
    private CarViewModel mCarViewModel;
    private EntitiesFB mEntitiesFB;

    public CompanyFB(FragmentActivity activity, FirebaseDatabase firebaseDatabase,
                     CompanyFbinterface companyFbinterface) {
        mActivity = activity;
        // Root reference for the "company" bucket, named through Util.getPrefixEnvironment.
        mDatabaseRef = firebaseDatabase.getReference(Util.getPrefixEnvironment(BUCKET));
        mHelperSession = new HelperSession(ClubApplication.getContext());
        mCompanyIdentifyId = mHelperSession.getCompanyIdentifySP();
        mCompanyFbinterface = companyFbinterface;
        mCarViewModel = HelperModelsView.obtainViewModelCar(mActivity);
    }

    public void getEntitiesByCompany() {
        if (mCompanyIdentifyId != null) {
            mDatabaseRef.child(mCompanyIdentifyId).addValueEventListener(mGetCompanyListener);
        }
    }

    ValueEventListener mGetCompanyListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // An empty node or a value that maps to null is ignored, and the stored markers keep
            // their old values.
            if(dataSnapshot.getValue() != null) {
                CompanyModelFB companyModel = dataSnapshot.getValue(CompanyModelFB.class);
                if (companyModel != null) {

                    // Created lazily on the first usable snapshot and then reused by later change
                    // events.
                    if(mEntitiesFB == null)
                       mEntitiesFB = new EntitiesFB(mActivity);

                    mHelperSession.setCompanyFB(companyModel);

                    if(companyModel.getSincronizaChecklists() != null &&
                            !companyModel.getSincronizaChecklists().equals(mHelperSession.getEntitiesSync(11))){
                        mEntitiesFB.loadChecklistSchedule();
                        mHelperSession.setEntitiesSync(11, companyModel.getSincronizaChecklists());
                    }

                    // A null auction marker always triggers both auction calls. Storing null then
                    // keeps later null events unequal only if the stored value differs, so a
                    // remote marker "a" that was stored as "a" is skipped next time.
                    if (
                            (companyModel.getVerificaLeilaoOS() == null) ||
                            (companyModel.getVerificaLeilaoOS() != null && !companyModel.getVerificaLeilaoOS().equals(mHelperSession.getEntitiesSync(4)))
                    ) {
                        // Fetch first, then status check, both on the same view model obtained per
                        // call in loadAuction.
                        loadAuction(LOAD_AUCTION);
                        loadAuction(CHECK_AUCTION);
                        mHelperSession.setEntitiesSync(4, companyModel.getVerificaLeilaoOS());
                    }

                    if(companyModel.getSincronizaServicos() != null &&
                            !companyModel.getSincronizaServicos().equals(mHelperSession.getEntitiesSync(10))){
                        mEntitiesFB.loadServices();
                        mHelperSession.setEntitiesSync(10, companyModel.getSincronizaServicos());
                    }else if (mHelperSession.getEntitiesSync(15) == null){
                        HelperSession.getInstance(ClubApplication.getContext()).setEntitiesHash(
                                0,String.valueOf(new Date().getTime()));
                        mEntitiesFB.loadServices();
                    }

                    if(companyModel.getSincronizaCarros() != null &&
                            !companyModel.getSincronizaCarros().equals(mHelperSession.getEntitiesSync(5))){
                        try {
                            // Starts the car plate sync only if SyncService is not already
                            // running. Any exception is printed, and the marker is still stored
                            // afterwards, so the sync is not retried for the same value.
                            if(!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)){
                                SyncService.startActionSyncCarPlates(mActivity.getApplicationContext());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mHelperSession.setEntitiesSync(5, companyModel.getSincronizaCarros());
                    }

                    // Like the auction check, a null marker always reloads the service
                    // distribution list.
                    if(
                            (companyModel.getSincronizaDistribuicaoServicos() == null) ||
                            (companyModel.getSincronizaDistribuicaoServicos() != null && !companyModel.getSincronizaDistribuicaoServicos().equals(mHelperSession.getEntitiesSync(8)))
                    ){
                        loadServiceDistribution();
                        mHelperSession.setEntitiesSync(8, companyModel.getSincronizaDistribuicaoServicos());
                    }

                    // getLogout() is a nullable Boolean, so the null check comes before unboxing.
                    if(companyModel.getLogout() != null && companyModel.getLogout()) {
                        mCompanyFbinterface.onchange();
                    }

                    // TextUtils.isEmpty treats null and "" alike, so an empty marker never clears
                    // the cars. Otherwise all local cars are removed, a forced car update is
                    // flagged, and the caller is told before the marker is stored.
                    if(!TextUtils.isEmpty(companyModel.getSincronizarPlacasCompartilhadas())  &&
                            !companyModel.getSincronizarPlacasCompartilhadas().equals(mHelperSession.getEntitiesSync(12))){
                        mCarViewModel.removeAll();
                        mHelperSession.setForceUpdateCars(true);
                        mCompanyFbinterface.updateSharedPlates();
                        mHelperSession.setEntitiesSync(12, companyModel.getSincronizarPlacasCompartilhadas());
                    }

                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Log.e(TAG, databaseError.toString());
        }
    };

    /**
     * Dispatches on the two string constants; any other action string does nothing.
     */
    private void loadAuction(String action) {
        OrderServiceViewModel mOrderServicesViewModel = HelperModelsView.obtainViewModelAuction(mActivity);
        switch (action) {
            case LOAD_AUCTION:
                mOrderServicesViewModel.getLeilaoOSByhash();
                break;
            case CHECK_AUCTION:
                mOrderServicesViewModel.checkStatusLeilaoOS();
                break;
        }
    }

    private void loadServiceDistribution(){
       HelperModelsView.obtainViewModelServiceDistribution(mActivity).getServiceDistributionListRemote();
    }

    public interface CompanyFbinterface {
        public void onchange();
        public void updateSharedPlates();
    }

    /**
     * Detaches from the path built from the id captured at construction. Exceptions are printed
     * rather than thrown.
     */
    public void removeListener(){
        try {
            if ( mCompanyIdentifyId != null && mDatabaseRef != null
                    && mGetCompanyListener != null) {
                mDatabaseRef.child(mCompanyIdentifyId).removeEventListener(mGetCompanyListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
