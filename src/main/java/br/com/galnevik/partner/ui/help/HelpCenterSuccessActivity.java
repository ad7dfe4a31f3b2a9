package br.com.galnevik.partner.ui.help;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.databinding.ActivityHelpCenterSuccessBinding;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.util.ActivityUtils;

/**
 * Confirms that the support message of HelpActivity was sent. HelpActivity finishes itself when it
 * opens this screen, so back and the toolbar's up button return to where the contact form was
 * opened from.
 */
public class HelpCenterSuccessActivity extends ActivityBase {

    private String TAG = this.getClass().getSimpleName();
    private ActivityHelpCenterSuccessBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityHelpCenterSuccessBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        setSupportActionBar(mBinding.toolbar.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        ActivityUtils.setCustomToolbar(this, setLanguageBase(R.string.label_help_message_sent),
                R.drawable.ic_arrow_back_white_24dp, R.color.color_activity_title, false, actionBar,
                false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding = null;
    }
}
