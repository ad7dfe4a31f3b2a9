/*
 * Signature capture screen: the user draws on a SignaturePad, and each time the pad reports a
 * signature, its bitmap is written as a JPEG to a temp file. Accept returns that file's absolute
 * path to the caller under FILE_PATH with RESULT_OK. The Clean and Accept buttons start disabled;
 * onSigned enables them and onClear disables them again. mSignTemp is shared between the pad
 * listener, which sets it, and the Accept handler, which reads it. Leaving by back or the toolbar
 * icon returns no path.
 */
package br.com.galnevik.partner.ui.signaturePad;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.util.ActivityUtils;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class SignatureActivity extends ActivityBase {

    /**
     * Request code for callers that launch this screen for a result; it is not used inside this
     * class.
     */
    public static final int SIGNATURE_CAPTURE = 4001;
    public static final String FILE_PATH = "FILE_PATH";
    /**
     * The same name is passed to getTempFile on every onSigned call.
     */
    private static final String TEMP_FILE = "sign.jpg";
    private String TAG = getClass().getSimpleName();

    private Context mContext;
    private SignaturePad mSignaturePad;
    private Button mBtnClean;
    private Button mBtnAcept;
    private File mSignTemp;

    private TextView mToolbarTitle;
    private TextView mToolbarSubtitleRight;
    private ConstraintLayout mClContenteActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signature);
        mContext = this;

        Toolbar toolbar;
        toolbar = findViewById(R.id.detail_toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_clear_black_24dp);
        setSupportActionBar(toolbar);
        if ( getSupportActionBar() != null ) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        init();
    }

    private void init() {
        this.mToolbarTitle = findViewById(R.id.toolbar_title);
        this.mToolbarSubtitleRight = findViewById(R.id.toolbar_right_subtitle);
        this.mToolbarTitle.setText(this.setLanguageBase(R.string.label_signature));
        this.mToolbarSubtitleRight.setText(this.setLanguageBase(R.string.label_signature_subtitle));

        this.mClContenteActivity = findViewById(R.id.cl_content_activity_signature);
        this.mSignaturePad = findViewById(R.id.signature_pad);
        this.mBtnClean = findViewById(R.id.btnCleanSign);
        this.mBtnAcept = findViewById(R.id.btnAceptSign);

        // Both buttons stay disabled until the pad reports a signature, so nothing can be cleared
        // or accepted on an empty pad.
        this.mBtnClean.setEnabled(false);
        this.mBtnAcept.setEnabled(false);

        this.mSignaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            @Override
            public void onSigned() {
                mBtnClean.setEnabled(true);
                mBtnAcept.setEnabled(true);
                // The bitmap is compressed at JPEG quality 100. If getTempFile or the write throws
                // an IOException, it is reported through PartnerFB and printed. mSignTemp then
                // keeps whatever getTempFile last returned, or null if it never succeeded.
                Bitmap bitmap = mSignaturePad.getSignatureBitmap();
                FileOutputStream fos;
                try {
                    mSignTemp = ActivityUtils.getTempFile(TEMP_FILE);
                    fos = new FileOutputStream(mSignTemp);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    bitmap.recycle();
                    fos.close();
                    bitmap.recycle();
                } catch (IOException e) {
                    PartnerFB.reportCrash(e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onClear() {
                // Runs when the pad is cleared and disables both buttons again. mSignTemp is not
                // reset here, so the last written path stays set.
                mBtnClean.setEnabled(false);
                mBtnAcept.setEnabled(false);
            }
        });

        this.mBtnClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSignaturePad.clear();
            }
        });

        this.mBtnAcept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no temp file ever created, the tap does nothing and the screen stays open.
                if(mSignTemp != null){
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra(FILE_PATH, mSignTemp.getAbsolutePath());
                    setResult(RESULT_OK, returnIntent);
                    // The result is set before the pad is cleared. Clearing the pad does not touch
                    // the written file, so the returned path stays valid.
                    mSignaturePad.clear();
                    finish();
                }
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Empties the bundle after the superclass has filled it, so no saved state, view hierarchy
        // state included, comes back on recreation.
        outState.clear();
    }

    @Override
    public void onBackPressed() {
        // Leaves without calling setResult, so the caller gets RESULT_CANCELED.
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar close icon also finishes without a result, which gives the caller
        // RESULT_CANCELED.
        if (item.getItemId() == android.R.id.home)
            finish();
        return super.onOptionsItemSelected(item);
    }

}
