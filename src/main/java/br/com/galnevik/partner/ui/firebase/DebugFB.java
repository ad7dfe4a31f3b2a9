/*
 * Mirrors per-provider debug settings between the realtime database "debug" bucket and the local
 * session. It is keyed by the provider id from the session and a device id from DeviceUUID, both
 * read once in init. getConfigurations listens to <bucket>/<provider>/configurations and copies
 * the debug and dump flags into HelperSession. getMenu listens to one Boolean flag under
 * <bucket>/<provider>/devices/<device>/<menu>, and setDebugProviderDevice writes typed values
 * under the same device node. Both listeners stay attached until removeListener.
 */
package br.com.galnevik.partner.ui.firebase;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.Models.DebugProviderModelFB;
import br.com.galnevik.partner.ui.firebase.Models.OperatorObjModelFB;
import br.com.galnevik.partner.util.DeviceUUID;
import br.com.galnevik.partner.util.Util;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

public class DebugFB {

    public static String BUCKET = "debug";
    /**
     * Cached instance that getInstance creates on first use and returns afterwards.
     */
    private static DebugFB mDebugFB = null;

    private static String CONFIGURATIONS = "configurations";
    private static String DEVICE = "devices";

    private static Gson mGson = new Gson();

    private String TAG = getClass().getSimpleName();
    private HelperSession mHelperSession;
    private FirebaseDatabase mDatabase;
    private String mProviderIdentifyId;
    private DatabaseReference mDatabaseRef;
    private ProviderFB.ProviderShareVisionFBInteractor mProviderShareVisionFBInteractor;
    private String mHashDevice;
    private String mMenu;

    /**
     * The context parameter is not read; the default FirebaseDatabase instance is used.
     */
    public DebugFB(Context context){
        this.mDatabase = FirebaseDatabase.getInstance();
        init();
    }

    public DebugFB(FirebaseDatabase firebaseDatabase) {
        this.mDatabase = firebaseDatabase;
        init();
    }

    public static DebugFB getInstance(Context context){
        if(mDebugFB != null)
            return mDebugFB;

        mDebugFB = new DebugFB(context);
        return mDebugFB;
    }

    /**
     * Shared setup for both constructors. The provider id may be null, and then every read and
     * write below is skipped.
     */
    private void init(){
        mHashDevice = DeviceUUID.getUniqueID();
        mDatabaseRef = mDatabase.getReference(Util.getPrefixEnvironment(BUCKET));
        mHelperSession = new HelperSession(ClubApplication.getContext());
        mProviderIdentifyId = mHelperSession.getIdentifyIdSP();
    }

    public void getConfigurations(){
        if(mProviderIdentifyId != null) {
            mDatabaseRef.child(mProviderIdentifyId).child(CONFIGURATIONS).addValueEventListener(mGetConfigurationsListener);
        }
    }

    public void setDebugProviderDevice(final OperatorObjModelFB operatorObjModelFB){
        if(mProviderIdentifyId != null && mHashDevice != null) {
            // The type selects which getter supplies the value: 0 for int, 1 for String and 2 for
            // boolean. Any other type writes nothing. operatorObjModelFB must be non-null, and the
            // completion listeners ignore the result.
            switch (operatorObjModelFB.getType()){
                case 0:
                    mDatabaseRef.child(mProviderIdentifyId).child(DEVICE).child(mHashDevice).child(operatorObjModelFB.getKey()).setValue(operatorObjModelFB.getIntValue(), new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                        }
                    });
                    break;
                case 1:
                    mDatabaseRef.child(mProviderIdentifyId).child(DEVICE).child(mHashDevice).child(operatorObjModelFB.getKey()).setValue(operatorObjModelFB.getStrValue(), new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                        }
                    });
                    break;
                case 2:
                    mDatabaseRef.child(mProviderIdentifyId).child(DEVICE).child(mHashDevice).child(operatorObjModelFB.getKey()).setValue(operatorObjModelFB.getBoolValue(), new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {
                        }
                    });
                    break;
            }
        }
    }

    public void getMenu(ProviderFB.ProviderShareVisionFBInteractor providerShareVisionFBInteractor, String menu){
        // Only one menu flag is watched at a time. Because mGetMenuListener is a single instance,
        // it is first removed from the previous menu path. For example, getMenu(i, "a") then
        // getMenu(i, "b") detaches from .../a before attaching to .../b.
        if(mMenu != null && mProviderIdentifyId != null && mHashDevice != null) {
            mDatabaseRef.child(mProviderIdentifyId).child(DEVICE).child(mHashDevice).child(mMenu).removeEventListener(mGetMenuListener);
        }
        mMenu = menu;
        mProviderShareVisionFBInteractor = providerShareVisionFBInteractor;
        if(mProviderIdentifyId != null && mHashDevice != null) {
            mDatabaseRef.child(mProviderIdentifyId).child(DEVICE).child(mHashDevice).child(mMenu).addValueEventListener(mGetMenuListener);
        }
    }

    ValueEventListener mGetMenuListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if (dataSnapshot.getValue() != null) {
                try {
                    // The node value must be a Boolean. Any other type throws ClassCastException,
                    // which is printed, and the interactor is not called.
                    mProviderShareVisionFBInteractor.onResult((Boolean) dataSnapshot.getValue());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };

    ValueEventListener mGetConfigurationsListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if(dataSnapshot.getValue() != null) {
                DebugProviderModelFB debugProviderModelFB = dataSnapshot.getValue(DebugProviderModelFB.class);
                if (debugProviderModelFB != null) {
                    // Each flag is copied only when present, so a missing field leaves the
                    // previously stored session value unchanged.
                    if(debugProviderModelFB.getDebugApp() != null)
                        mHelperSession.setProviderDebug(debugProviderModelFB.getDebugApp());
                    if(debugProviderModelFB.getDumpApp() != null)
                        mHelperSession.setDumpExport(debugProviderModelFB.getDumpApp());
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
        }
    };

    /**
     * Detaches the configurations listener and, if a menu was requested, the menu listener from
     * its current path. Exceptions are printed and swallowed.
     */
    public void removeListener(){
        try {
            if ( mProviderIdentifyId != null && mDatabaseRef != null
                    && mGetConfigurationsListener != null) {
                mDatabaseRef.child(mProviderIdentifyId).child(CONFIGURATIONS).removeEventListener(mGetConfigurationsListener);
            }
            if ( mProviderIdentifyId != null && mDatabaseRef != null
                    && mGetMenuListener != null && mMenu != null) {
                mDatabaseRef.child(mProviderIdentifyId).child(DEVICE).child(mHashDevice).child(mMenu).removeEventListener(mGetMenuListener);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
