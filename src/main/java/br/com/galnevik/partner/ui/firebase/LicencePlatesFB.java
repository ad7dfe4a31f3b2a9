/*
 * Stores licence-plate recognition results under the environment-prefixed "plates_provider" node,
 * stamped with the provider, company and identify values from the session. getInstance builds one
 * shared instance on its first call and returns it afterwards. The session is read again on each
 * send, so these values follow the current login.
 */
package br.com.galnevik.partner.ui.firebase;

import android.content.Context;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.util.HelperDateUtils;
import br.com.galnevik.partner.util.Util;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

public class LicencePlatesFB {
    public static String BUCKET = "plates_provider";
    private String TAG = getClass().getSimpleName();
    private FirebaseDatabase mDatabase;
    private DatabaseReference mDatabaseRef;
    private HelperSession mHelperSession;
    private static LicencePlatesFB mLicencePlatesFB;

    public LicencePlatesFB(Context context) {
        this.mDatabase = FirebaseDatabase.getInstance();
        this.mDatabaseRef = mDatabase.getReference(Util.getPrefixEnvironment(BUCKET));
        this.mHelperSession = new HelperSession(ClubApplication.getContext());
    }

    public static LicencePlatesFB getInstance(Context context) {
        if (mLicencePlatesFB != null) {
            return mLicencePlatesFB;
        }
        mLicencePlatesFB = new LicencePlatesFB(context);
        return mLicencePlatesFB;
    }

    /**
     * Changes the given model in place by setting the session ids on it; a null model is ignored.
     */
    public void sendPlateModel(final PlateOcrModel mPlateOcrModel) {
        if (mPlateOcrModel == null) return;

        int providerId = mHelperSession.getProviderIdSP();
        mPlateOcrModel.setProviderId(providerId);
        mPlateOcrModel.setCompanyId(mHelperSession.getCompanyIdSP());
        mPlateOcrModel.setIdentifyId(mHelperSession.getIdentifyIdSP());
        mPlateOcrModel.setCompanyIdentify(mHelperSession.getCompanyIdentifySP());

        // Nothing is written when no provider is logged in (id 0 or lower), although the ids have
        // already been set on the model.
        if (providerId > 0) {
            mDatabaseRef
                    .child(mHelperSession.getProviderCustomIDTemp() + "-" + HelperDateUtils.getStringLong())
                    .setValue(mPlateOcrModel, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError, DatabaseReference databaseReference) {

                        }
                    });
        }
    }
}
