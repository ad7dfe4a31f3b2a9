/*
 * Loads help-center categories from the "categories" child of the environment-prefixed
 * "help_center" node and pushes them into the activity's category view model. getCategories
 * attaches a persistent listener, so each remote change rebuilds the list from all children and
 * replaces what the view model holds. removeListener detaches it from the same child.
 */
package br.com.galnevik.partner.ui.firebase;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import br.com.galnevik.partner.data.HelpCenterCategory;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterCategoryFB {
    public interface HelpCenterCategoryInteractor {
        void onResult(List<HelpCenterCategory> helpCenterCategoryList);

        void onEmpty();
    }

    private String TAG = getClass().getSimpleName();

    public static String BUCKET = "help_center";
    public static String CHILD = "categories";
    private DatabaseReference mDatabaseRef;
    private static Gson mGson = new Gson();
    private FragmentActivity mActivity;
    private HelpCenterCategoryInteractor mHelpCenterCategoryInteractor;

    public HelpCenterCategoryFB(FragmentActivity activity, FirebaseDatabase mDatabase, HelpCenterCategoryInteractor helpCenterCategoryInteractor) {
        this.mActivity = activity;
        this.mDatabaseRef = mDatabase.getReference(Util.getPrefixEnvironment(BUCKET));
        this.mHelpCenterCategoryInteractor = helpCenterCategoryInteractor;
    }

    public void getCategories() {
        mDatabaseRef.child(CHILD).addValueEventListener(mGetCategoriesListener);
    }

    /**
     * Runs for the current value and on every later change until removeListener is called.
     */
    ValueEventListener mGetCategoriesListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // A missing node pushes nothing, leaving the view model's previous categories in
            // place.
            if (dataSnapshot.getValue() != null) {
                List<HelpCenterCategory> listHelpCenterCategories = new ArrayList<>();
                listHelpCenterCategories.clear();
                // Mapping and pushing share one try, so an exception on any child drops the whole
                // update and is only printed.
                try {
                    for (DataSnapshot obj : dataSnapshot.getChildren()) {
                        HelpCenterCategory helpCenterCategory = obj.getValue(HelpCenterCategory.class);
                        // Skips children that map to null or have a blank name. Example: children
                        // named "Billing", "" and "Orders" push a list of two.
                        if (helpCenterCategory != null && !StringUtils.isBlank(helpCenterCategory.getName())) {
                            listHelpCenterCategories.add(helpCenterCategory);
                        }
                    }

                    // An empty filtered list is not pushed, so an update with only blank names
                    // keeps the old categories.
                    if (!listHelpCenterCategories.isEmpty()) {
                        addAllCategories(listHelpCenterCategories);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Log.e(TAG, databaseError.toString());
        }
    };

    /**
     * The view model is obtained for mActivity, so the activity must still be valid when a change
     * event arrives.
     */
    private void addAllCategories(List<HelpCenterCategory> list) {
        HelperModelsView.obtainViewModelHelpCenterCategory(mActivity).addAll(list);
    }

    /**
     * Uses the same CHILD as getCategories so the listener is matched; failures are only printed.
     */
    public void removeListener() {
        try {
            if (mDatabaseRef != null && mGetCategoriesListener != null) {
                mDatabaseRef.child(CHILD).removeEventListener(mGetCategoriesListener);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
