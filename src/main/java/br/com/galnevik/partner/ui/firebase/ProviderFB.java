/*
 * Publishes a snapshot of the current provider's session and device state to the Firebase Realtime
 * Database, one child value per key under the provider bucket, keyed by the session's identify id.
 * setProvider gathers each value from HelperSession, ActivityUtils, DeviceMemory and Util. It
 * hands each one to setOperator with a type code that picks which of the three value arguments to
 * write. After each write completes, setOperator passes the same key and value to a DebugFB
 * instance. A shared instance comes from getInstance, though the constructor is public too.
 */
package br.com.galnevik.partner.ui.firebase;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.firebase.Models.OperatorObjModelFB;
import br.com.galnevik.partner.ui.firebase.Models.ProviderModelFB;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.DeviceMemory;
import br.com.galnevik.partner.util.Util;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ProviderFB {

    private String TAG = getClass().getSimpleName();
    private DatabaseReference mDatabaseRef;
    private static String BUCKET = "provider";
    private String mDate;
    private HelperSession mHelperSession;
    /**
     * Created lazily by getInstance and returned on every later call; the Context passed on later
     * calls is ignored.
     */
    private static ProviderFB mProviderFB;

    public interface ProviderShareVisionFBInteractor {
        void onResult(Boolean result);
    }

    public static ProviderFB getInstance(Context mContext) {
        if (mProviderFB != null) {
            return mProviderFB;
        }
        mProviderFB = new ProviderFB(mContext);
        return mProviderFB;
    }

    public ProviderFB(Context mContext) {
        mHelperSession = new HelperSession(ClubApplication.getContext());
        mDatabaseRef = FirebaseDatabase.getInstance().getReference(Util.getPrefixEnvironment(BUCKET));
        // Set again at the start of setProvider, so this value only matters before the first call.
        mDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());

    }

    public void setProvider() {
        try {
            // Refreshed here so the lastUpdate key below records the time of this call rather than
            // of construction.
            mDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date());
            // Type codes: 0 writes intValue, 1 writes strValue, 2 writes boolValue; the other
            // value arguments are passed as null or 0 and ignored.
            setOperator("id", 0, HelperSession.getInstance(ClubApplication.getContext()).getProviderIdSP(), null, null);
            setOperator("company", 0, HelperSession.getInstance(ClubApplication.getContext()).getCompanyIdSP(), null, null);
            setOperator("name", 1, 0, mHelperSession.getProviderNameSP(), null);
            setOperator("email", 1, 0, mHelperSession.getUserEmail(), null);
            setOperator("device", 1, 0, ActivityUtils.getModelDevice(), null);
            setOperator("version", 1, 0, ActivityUtils.getAppVersionNameAndrCode(ClubApplication.getContext()), null);
            setOperator("lastUpdate", 1, 0, mDate, null);
            setOperator("flavor", 1, 0, "rabbot", null);
            setOperator("player", 1, 0, mHelperSession.getHashPlayer(), null);
            setOperator("externalStorage", 1, 0, DeviceMemory.bytesToHuman(DeviceMemory.getExternalMemory()), null);
            setOperator("externalStorageFree", 1, 0, DeviceMemory.bytesToHuman(DeviceMemory.getFreeExternalMemory()), null);
            setOperator("ramFree", 1, 0, String.format("%s Mb", DeviceMemory.freeRamMemorySize()), null);
            setOperator("debbug", 2, 0, null, mHelperSession.getProviderDebug());
            setOperator("dump", 2, 0, null, mHelperSession.getDumpExport());
            setOperator("identifyId", 1, 0, mHelperSession.getIdentifyIdSP(), null);
            setOperator("companyIdentify", 1, 0, mHelperSession.getCompanyIdentifySP(), null);
            // intValue is null here, which is harmless because type 2 only reads boolValue.
            setOperator("isProviderExternal", 2, null, null, mHelperSession.isProviderExternal());
            // location is written only when a GPS value is stored; otherwise any earlier location
            // stays in the database.
            if (mHelperSession.getLocationGPS() != null) {
                setOperator("location", 1, 0, Util.getDataLocation(mHelperSession.getLocationGPS()), null);
            }
            // Slots 1 to 6 of getProviderOptions feed these six counter keys in this order.
            setOperator(ProviderModelFB._ChecklistsOnHold, 0, mHelperSession.getProviderOptions(1), null, null);
            setOperator(ProviderModelFB._ChecklistsToSync, 0, mHelperSession.getProviderOptions(2), null, null);
            setOperator(ProviderModelFB._PlatesOffline, 0, mHelperSession.getProviderOptions(3), null, null);
            setOperator(ProviderModelFB._AuctionOnHold, 0, mHelperSession.getProviderOptions(4), null, null);
            setOperator(ProviderModelFB._NumServices, 0, mHelperSession.getProviderOptions(5), null, null);
            setOperator(ProviderModelFB._AvailableServices, 0, mHelperSession.getProviderOptions(6), null, null);
            setOperator(ProviderModelFB._BlockNewBoard, 2, null, null, mHelperSession.canCreateNewCar());
        } catch (Exception e) {
            e.printStackTrace();
            PartnerFB.reportCrash(e.getMessage());
        }
    }

    /**
     * Writes one value to provider/{identifyId}/{key}, choosing the argument by typeOperator.
     * Example: setOperator("name", 1, 0, "abc", null) stores "abc" under name and leaves the 0
     * unused. A typeOperator outside 0 to 2 writes nothing.
     */
    public void setOperator(String key, int typeOperator, Integer intValue, String strValue, Boolean boolValue) {
        // The full argument set is kept in this model so the completion callback can forward it to
        // DebugFB.
        OperatorObjModelFB data = new OperatorObjModelFB();
        data.setKey(key);
        data.setType(typeOperator);
        data.setIntValue(intValue);
        data.setStrValue(strValue);
        data.setBoolValue(boolValue);

        // The identify id is read fresh on each call; when it is null no write happens and DebugFB
        // is never called.
        String identifyId = HelperSession.getInstance(ClubApplication.getContext()).getIdentifyIdSP();
        DebugFB debugFB = new DebugFB(ClubApplication.getContext());
        if (identifyId != null) {
            switch (typeOperator) {
                case (0):
                    mDatabaseRef.child(identifyId).child(key).setValue(intValue, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError,
                                               DatabaseReference databaseReference) {
                            // Runs whether or not databaseError is set, so the debug record is
                            // made for failed writes as well.
                            debugFB.setDebugProviderDevice(data);
                        }
                    });
                    break;
                case (1):
                    mDatabaseRef.child(identifyId).child(key).setValue(strValue, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError,
                                               DatabaseReference databaseReference) {
                            debugFB.setDebugProviderDevice(data);
                        }
                    });
                    break;
                case (2):
                    mDatabaseRef.child(identifyId).child(key).setValue(boolValue, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError,
                                               DatabaseReference databaseReference) {
                            debugFB.setDebugProviderDevice(data);
                        }
                    });
                    break;
            }
        }
    }


}
