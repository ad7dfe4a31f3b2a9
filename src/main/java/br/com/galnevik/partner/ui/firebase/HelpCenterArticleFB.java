/*
 * Loads help-center articles from the "articles" child of the environment-prefixed "help_center"
 * node and pushes them into the activity's article view model. getArticles attaches a persistent
 * listener, so each remote change rebuilds the full list and hands it over again. removeListener
 * detaches it from the same child.
 */
package br.com.galnevik.partner.ui.firebase;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import br.com.galnevik.partner.data.HelpCenterArticle;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.util.Util;

import com.amazonaws.util.StringUtils;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterArticleFB {
    public interface HelpCenterArticleInteractor {
        void onResult(List<HelpCenterArticle> helpCenterArticleList);

        void onEmpty();
    }

    public static String BUCKET = "help_center";
    public static String CHILD = "articles";
    private String TAG = getClass().getSimpleName();

    private DatabaseReference mDatabaseRef;
    private FragmentActivity mActivity;
    private HelpCenterArticleInteractor mHelpCenterArticleInteractor;

    public HelpCenterArticleFB(FragmentActivity activity, FirebaseDatabase mDatabase, HelpCenterArticleInteractor helpCenterArticleInteractor) {
        this.mActivity = activity;
        this.mDatabaseRef = mDatabase.getReference(Util.getPrefixEnvironment(BUCKET));
        this.mHelpCenterArticleInteractor = helpCenterArticleInteractor;
    }

    public void getArticles() {
        mDatabaseRef.child(CHILD).addValueEventListener(mGetCategoriesListener);
    }

    /**
     * Despite its name, this listener reads the articles child.
     */
    ValueEventListener mGetCategoriesListener = new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {
            // When the node is missing nothing is pushed, so the view model keeps whatever list it
            // already had.
            if (dataSnapshot.getValue() != null) {
                List<HelpCenterArticle> helpCenterArticles = new ArrayList<>();
                helpCenterArticles.clear();

                for (DataSnapshot obj : dataSnapshot.getChildren()) {
                    HelpCenterArticle helpCenterArticle = obj.getValue(HelpCenterArticle.class);
                    // Entries that do not map, or whose name is blank, are left out. Example:
                    // three children where one has an empty name push a list of two.
                    if (helpCenterArticle != null && !StringUtils.isBlank(helpCenterArticle.getName())) {
                        helpCenterArticles.add(helpCenterArticle);
                    }
                }

                // An empty result is not pushed either, so the previous articles stay shown.
                if (!helpCenterArticles.isEmpty()) {
                    addAllArticles(helpCenterArticles);
                }
            }
        }

        @Override
        public void onCancelled(DatabaseError databaseError) {
            Log.e(TAG, databaseError.toString());
        }
    };

    /**
     * Uses the view model bound to mActivity, so observers of that activity see the new list.
     */
    private void addAllArticles(List<HelpCenterArticle> list) {
        HelperModelsView.obtainViewModelHelpCenterArticle(mActivity).addAll(list);
    }

    /**
     * Must use the same CHILD as getArticles for the listener to be found and removed; failures
     * are only printed.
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
