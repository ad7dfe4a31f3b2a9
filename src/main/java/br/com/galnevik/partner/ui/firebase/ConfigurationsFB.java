/*
 * Reads the dashboard menu for the current company from the "configurations" bucket and hands it
 * to an IMenuInteractor. getMenuDashboard stores the interactor and attaches a persistent listener
 * at <bucket>/<companyId>/menu, so onResult or onEmpty is called on every change until
 * removeListener runs. onEmpty covers every way of not getting a menu: no company id, a null node,
 * a null mapping and a cancelled read.
 */
package br.com.galnevik.partner.ui.firebase;

import android.util.Log;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.Models.MenuModelFB;
import br.com.galnevik.partner.util.Util;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ConfigurationsFB {

    public static String BUCKET = "configurations";
    private static String MENU = "menu";


    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;
    private String mCompanyIdentifyId;
    private DatabaseReference mDatabaseRef;
    private IMenuInteractor mIMenuInteractor;

    public ConfigurationsFB() {
        FirebaseDatabase mDatabase = FirebaseDatabase.getInstance();
        mHelperSession = new HelperSession(ClubApplication.getContext());
        // Company id is read once; a later session change does not move the listener.
        mCompanyIdentifyId = mHelperSession.getCompanyIdentifySP();
        mDatabaseRef = mDatabase.getReference(Util.getPrefixEnvironment(BUCKET));
    }

    public void getMenuDashboard(IMenuInteractor iMenuInteractor){
        // Stored in a field because the shared listener reads it on each event, so a second call
        // redirects all later events to the new interactor.
        mIMenuInteractor = iMenuInteractor;
        if(mCompanyIdentifyId != null) {
            mDatabaseRef.child(mCompanyIdentifyId).child(MENU).addValueEventListener(mGetConfigurationsListener);
        }else{
            mIMenuInteractor.onEmpty();
        }
    }

    ValueEventListener mGetConfigurationsListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if(dataSnapshot.getValue() != null) {
                MenuModelFB menuModelFB = dataSnapshot.getValue(MenuModelFB.class);
                if (menuModelFB != null) {
                   // A non-null MenuModelFB goes to onResult. Both null cases below fall to
                   // onEmpty, so every data event produces exactly one callback.
                   mIMenuInteractor.onResult(menuModelFB);
                }else{
                    mIMenuInteractor.onEmpty();
                }
            }else{
                mIMenuInteractor.onEmpty();
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Log.e(TAG, databaseError.toString());
            // Cancellation is logged and also reported as empty, so callers are not left waiting.
            mIMenuInteractor.onEmpty();
        }
    };

    public interface IMenuInteractor {
        public void onResult(MenuModelFB menuModel);
        public void onEmpty();
    }

    /**
     * Uses the same company id and menu path as getMenuDashboard; exceptions are printed and
     * swallowed.
     */
    public void removeListener(){
        try {
            if ( mCompanyIdentifyId != null && mDatabaseRef != null
                    && mGetConfigurationsListener != null) {
                mDatabaseRef.child(mCompanyIdentifyId).child(MENU).removeEventListener(mGetConfigurationsListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
