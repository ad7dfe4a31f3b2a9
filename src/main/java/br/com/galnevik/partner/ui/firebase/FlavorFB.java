/*
 * Watches the entry for this build's flavor under the environment-prefixed "flavors" node and
 * reports whether a newer app version is published. checkNewVersions stores the callback and
 * attaches a persistent listener, so the callback can run many times, once for the current value
 * and once per later change. removeListener detaches it from the same flavor child.
 */
package br.com.galnevik.partner.ui.firebase;

import android.content.Context;

import br.com.galnevik.partner.ui.firebase.Models.FlavorModelFB;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class FlavorFB {
    public interface NewVersionInteractor {
        void onResult(FlavorModelFB flavorModelFB);

        void onEmpty();
    }

    private Context mContext;
    private String TAG = getClass().getSimpleName();
    private DatabaseReference mDatabaseRef;

    public static String BUCKET = "flavors";
    public static String AWS_BUCKET_APK = "rabbot-app-arquivos-publicos";

    private NewVersionInteractor mNewVersionInteractor;

    public FlavorFB(Context mContext, FirebaseDatabase mDatabase) {
        this.mDatabaseRef = mDatabase.getReference(Util.getPrefixEnvironment(BUCKET));
        this.mContext = mContext;
    }

    /**
     * A later call replaces the stored callback, and the one listener object then reports to the
     * new interactor.
     */
    public void checkNewVersions(NewVersionInteractor newVersionInteractor) {
        mNewVersionInteractor = newVersionInteractor;
        mDatabaseRef.child(Util.getFlavor()).addValueEventListener(mGetNewVersionListener);
    }

    ValueEventListener mGetNewVersionListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            try {
                if (dataSnapshot.getValue() != null) {

                    FlavorModelFB flavorModel = dataSnapshot.getValue(FlavorModelFB.class);
                    if (flavorModel != null) {
                        // Compares the installed version code with the remote one. Example:
                        // installed 41 and remote 42 gives onResult; remote 41 or 40 gives
                        // onEmpty.
                        if (ActivityUtils.getAppVersionCode(mContext) < flavorModel.getVersion()) {
                            mNewVersionInteractor.onResult(flavorModel);
                        } else {
                            mNewVersionInteractor.onEmpty();
                        }
                    } else {
                        mNewVersionInteractor.onEmpty();
                    }
                } else {
                    mNewVersionInteractor.onEmpty();
                }
            } catch (Exception e) {
                // After an exception no callback is made for this event.
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // A cancelled read is reported the same way as "no update".
            mNewVersionInteractor.onEmpty();
        }
    };

    public void removeListener() {
        try {
            if (mDatabaseRef != null && mGetNewVersionListener != null) {
                mDatabaseRef.child(Util.getFlavor()).removeEventListener(mGetNewVersionListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
