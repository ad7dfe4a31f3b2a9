/*
 * Hosts the help-center list fragment under a toolbar with a back arrow. On first creation it
 * places the fragment. On every creation it starts two Firebase readers, one for categories and
 * one for articles. Both readers are stopped in onDestroy, so they stay active only for the life
 * of this activity. The home arrow finishes the screen.
 */
package br.com.galnevik.partner.ui.help;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.firebase.HelpCenterArticleFB;
import br.com.galnevik.partner.ui.firebase.HelpCenterCategoryFB;
import br.com.galnevik.partner.util.ActivityUtils;

import com.google.firebase.database.FirebaseDatabase;

public class HelpCenterActivity extends ActivityBase {
    private HelpCenterFragment mHelpCenterFragment;
    private String TAG = this.getClass().getSimpleName();
    private Toolbar mToolbar;
    private HelperSession mHelperSession;
    private HelpCenterCategoryFB mHelpCenterCategoryFB;
    private HelpCenterArticleFB mHelpCenterArticleFB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help_center);

        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());
        mToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        ActivityUtils.setCustomToolbar(this, setLanguageBase(R.string.label_help),
                R.drawable.ic_arrow_back_white_24dp, R.color.color_activity_title, false, actionBar,
                true);

        // After a configuration change the fragment manager restores the fragment itself, so it is
        // placed only when there is no saved state.
        if (savedInstanceState == null) {
            loadFragment();
        }

        // Mirrors Firebase's help_center into Room while the screen is open; the fragment reads Room.
        mHelpCenterCategoryFB = new HelpCenterCategoryFB(this, FirebaseDatabase.getInstance(), null);
        mHelpCenterCategoryFB.getCategories();
        mHelpCenterArticleFB = new HelpCenterArticleFB(this, FirebaseDatabase.getInstance(), null);
        mHelpCenterArticleFB.getArticles();
    }

    @Override
    protected void onDestroy() {
        // Removing both listeners before super.onDestroy stops Firebase updates once the screen is
        // gone; this relies on onCreate having created both readers.
        mHelpCenterCategoryFB.removeListener();
        mHelpCenterArticleFB.removeListener();
        super.onDestroy();
    }

    private void loadFragment() {
        // A new activity instance always starts with a null field, so this reuse check only
        // matters if loadFragment runs more than once on the same instance.
        if (mHelpCenterFragment == null) {
            mHelpCenterFragment = new HelpCenterFragment();
        }

        FragmentManager fm = getSupportFragmentManager();
        // replace swaps out whatever fragment is in the frame and tags it with
        // HelpCenterFragment.TAG so it can be looked up later.
        fm.beginTransaction()
                .replace(R.id.fragmentFrame, mHelpCenterFragment, HelpCenterFragment.TAG)
                .commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

}
