/*
 * Reads and updates a provider's notification list in the Firebase Realtime Database at
 * notifications/company/{companyId}/provider/{providerId}/list, with the bucket name passed
 * through the environment prefix. The company and provider ids are read from the session once, in
 * init, and every method does nothing when the provider id is not positive. sendNotification adds
 * entries keyed by their millisecond date string, and the two update methods set an entry's status
 * to false. getListNotifications keeps a live listener on the last ten entries that reports
 * filtered, reverse-sorted lists to the most recently given AccessContolInteractor until
 * removeListener detaches it.
 */
package br.com.galnevik.partner.ui.firebase;

import android.content.Context;
import android.util.Log;

import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.NotificationModel;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PushNotificationFB {

    /**
     * Receives results from mGetListNotificationsListener: onResult whenever the node has data,
     * even if filtering leaves the list empty, and onEmpty when the node has no value.
     */
    public interface AccessContolInteractor {

        void onResult(List<NotificationModel> listNotifications);

        void onEmpty();
    }


    private DatabaseReference mDatabaseRef;

    private static String BUCKET = "notifications";
    private String TAG = getClass().getSimpleName();
    /**
     * Shared instance from getInstance; because ids are read only in init, it keeps the ids of the
     * session active when it was first created.
     */
    private static PushNotificationFB mPushNotificationFB;
    private AccessContolInteractor mAccessContolInteractor;
    /**
     * Stays 0 until init runs; a value of 0 or less disables every read and write below.
     */
    private int mProviderId = 0;
    private int mCompanyId = 0;
    private static String PROVIDER = "provider";
    private static String COMPANY = "company";
    private static String LIST = "list";
    /**
     * The listener attached by getListNotifications, remembered so it can be detached before
     * attaching again.
     */
    private ValueEventListener mValueEventListener;

    public PushNotificationFB(Context mContext) {
        mDatabaseRef = FirebaseDatabase.getInstance().getReference(Util.getPrefixEnvironment(BUCKET));
        init();
    }

    /**
     * Lets a caller supply its own FirebaseDatabase instead of the default one; the ids still come
     * from the session.
     */
    public PushNotificationFB(FirebaseDatabase mFirebaseDatabase) {
        mDatabaseRef = mFirebaseDatabase.getReference(Util.getPrefixEnvironment(BUCKET));
        init();
    }


    public static PushNotificationFB getInstance(Context mContext) {
        if (mPushNotificationFB != null) {
            return mPushNotificationFB;
        }
        mPushNotificationFB = new PushNotificationFB(mContext);
        return mPushNotificationFB;
    }

    private void init() {
        HelperSession helperSession = new HelperSession(ClubApplication.getContext());
        mProviderId = helperSession.getProviderIdSP();
        mCompanyId = helperSession.getCompanyIdSP();
    }

    /**
     * Addresses the entry by its node key; a key with no entry creates a new node holding only
     * status false.
     */
    public void updateNotification(String notificationId) {
        if (mProviderId > 0) {
            mDatabaseRef.child(COMPANY).child(String.valueOf(mCompanyId)).child(PROVIDER)
                    .child(String.valueOf(mProviderId)).child(LIST).child(notificationId).child("status").
                    setValue(false, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError,
                                               DatabaseReference databaseReference) {
                        }
                    });
        }
    }

    /**
     * This matches on the notificationID child rather than on the node key. The query is read
     * once, and status is set to false on each matching node found then.
     */
    public void updateNotificationByPush(String notificationId) {
        if (mProviderId > 0) {
            mDatabaseRef.child(COMPANY).child(String.valueOf(mCompanyId)).child(PROVIDER)
                    .child(String.valueOf(mProviderId)).child(LIST).orderByChild("notificationID").equalTo(notificationId).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    if (dataSnapshot.getValue() != null) {
                        for (DataSnapshot data : dataSnapshot.getChildren()) {
                            if (data.getKey() != null) {
                                // dataSnapshot.getRef() is the list node, so child(key) reaches
                                // each matched entry directly and changes only its status.
                                dataSnapshot.getRef().child(data.getKey()).child("status").setValue(false);
                            }
                        }
                    }
                }

                @Override
                public void onCancelled(DatabaseError databaseError) {
                    Log.e(TAG, databaseError.toString());
                }
            });
        }
    }

    /**
     * The node key is the model's millisecond date string, so two notifications with the same
     * value share one node and the later write replaces the earlier.
     */
    public void sendNotification(NotificationModel NotificationModel) {
        if (mProviderId > 0 && NotificationModel != null) {
            String timestamp = NotificationModel.getStrDateMills();
            mDatabaseRef.child(COMPANY).child(String.valueOf(mCompanyId)).child(PROVIDER)
                    .child(String.valueOf(mProviderId)).child(LIST).child(timestamp)
                    .setValue(NotificationModel, new DatabaseReference.CompletionListener() {
                        @Override
                        public void onComplete(DatabaseError databaseError,
                                               DatabaseReference databaseReference) {
                        }
                    });
        }
    }


    public void getListNotifications(AccessContolInteractor mListener) {
        if (mProviderId > 0) {
            mAccessContolInteractor = mListener;
            // The listener object is the same field each time, so removing it first keeps a single
            // registration on the query across repeated calls.
            if (mDatabaseRef != null && mValueEventListener != null) {
                mDatabaseRef.child(COMPANY).child(String.valueOf(mCompanyId)).child(PROVIDER)
                        .child(String.valueOf(mProviderId)).child(LIST).limitToLast(10)
                        .removeEventListener(mValueEventListener);
            }
            try {
                // limitToLast(10) on a query with no orderBy keeps the ten entries with the last
                // keys in key order.
                mDatabaseRef.child(COMPANY).child(String.valueOf(mCompanyId)).child(PROVIDER)
                        .child(String.valueOf(mProviderId)).child(LIST).limitToLast(10)
                        .addValueEventListener(mGetListNotificationsListener);
                mValueEventListener = mGetListNotificationsListener;
            } catch (NullPointerException n) {
                n.printStackTrace();
            }

        }
    }

    public void removeListener() {
        // Uses the same ids from init, so it targets the query getListNotifications attached to;
        // both Exception and AssertionError are caught and printed, so detaching never throws to
        // the caller.
        if (mDatabaseRef != null && mGetListNotificationsListener != null) {
            try {
                mDatabaseRef.child(COMPANY).child(String.valueOf(mCompanyId)).child(PROVIDER)
                        .child(String.valueOf(mProviderId)).child(LIST).limitToLast(10)
                        .removeEventListener(mGetListNotificationsListener);
            } catch (Exception e) {
                e.printStackTrace();
            } catch (AssertionError e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shared by every getListNotifications call, it reports to whichever interactor was stored
     * last.
     */
    ValueEventListener mGetListNotificationsListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            if (dataSnapshot.getValue() != null) {
                List<NotificationModel> listNotifications = new ArrayList<>();
                listNotifications.clear();
                DataSnapshot iterator = dataSnapshot;
                Iterable<DataSnapshot> children = iterator.getChildren();
                for (DataSnapshot child : children) {
                    NotificationModel mOrderedProdModelFB = null;
                    mOrderedProdModelFB = child.getValue(NotificationModel.class);
                    // Entries that fail to map, or have a blank title, body or date string, are
                    // dropped. Example: of ten children where two lack a title, eight reach
                    // onResult.
                    if (mOrderedProdModelFB != null && !StringUtils.isBlank(mOrderedProdModelFB.getTitle()) && !StringUtils.isBlank(mOrderedProdModelFB.getBody()) && !StringUtils.isBlank(mOrderedProdModelFB.getStrDate())) {
                        listNotifications.add(mOrderedProdModelFB);
                    }
                }
                // Sorts by NotificationModel's own natural ordering, reversed.
                Collections.sort(listNotifications, Collections.reverseOrder());
                mAccessContolInteractor.onResult(listNotifications);
            } else {
                // A node with no value gives onEmpty, not an empty onResult.
                mAccessContolInteractor.onEmpty();
            }

        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            // Cancellation is only logged; the interactor gets no callback.
            Log.e(TAG, databaseError.toString());

        }
    };

}
