/*
 * Runs the scan screen. onCreate builds the toolbar, inflates the scanner view into the frame and
 * wires the torch button, then gives the view and the launch intent to a CaptureManager and starts
 * decoding. Every later lifecycle, state, permission and key event is passed on to that manager or
 * view. Torch state lives in HelperSession: the button reads the flag to choose on or off, the
 * view's TorchListener callbacks write it, and a stored "on" switches the torch on again at start.
 */
package br.com.galnevik.partner.ui.scanner;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.databinding.ActivityScannerBinding;
import br.com.galnevik.partner.databinding.ContentScannerBinding;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

/**
 * QR code / barcode capture screen for zxing's IntentIntegrator (setCaptureActivity). The CaptureManager
 * scans with the DecoratedBarcodeView and returns the code to the caller the zxing way. The light button
 * switches the torch; its state is kept in HelperSession (status flash), which the callers clear before
 * each scan.
 */
public class ScannerActivity extends AppCompatActivity implements DecoratedBarcodeView.TorchListener {

    /**
     * Created near the end of onCreate, so every later lifecycle callback assumes it exists.
     */
    private CaptureManager mCapture;
    private DecoratedBarcodeView mBarcodeScannerView;
    private HelperSession mHelperSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityScannerBinding binding = ActivityScannerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.toobarProgress.setVisibility(View.GONE);
        setSupportActionBar(binding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(setLanguage(R.string.label_dashboard_read_tag));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Fetched before the button listener is set, because that listener reads the torch flag
        // from it.
        mHelperSession = HelperSession.getInstance(ClubApplication.getContext());

        ContentScannerBinding content = ContentScannerBinding.inflate(getLayoutInflater(), binding.frameLayout, true);
        mBarcodeScannerView = content.zxingBarcodeScanner;
        // Registered before any torch call, so each setTorchOn or setTorchOff is copied into the
        // session through onTorchOn and onTorchOff.
        mBarcodeScannerView.setTorchListener(this);

        // Devices without a flash get no light button.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
            content.lightButton.setOnClickListener(v -> {
                // The toggle decides from the stored flag, not from the view, so flag and torch
                // stay in step only through the listener callbacks.
                if (mHelperSession.getStatusFlash()) {
                    mBarcodeScannerView.setTorchOff();
                } else {
                    mBarcodeScannerView.setTorchOn();
                }
            });
        } else {
            content.lightButton.setVisibility(View.GONE);
        }

        mCapture = new CaptureManager(this, mBarcodeScannerView);
        // Reads the caller's scan options from the launch intent and any saved state, and must run
        // before decode starts.
        mCapture.initializeFromIntent(getIntent(), savedInstanceState);
        mCapture.decode();

        // A torch that was on in the stored session is switched on again once capture is set up.
        if (mHelperSession.getStatusFlash()) {
            mBarcodeScannerView.setTorchOn();
        }
    }

    @Override
    public void onTorchOn() {
        mHelperSession.setStatusFlash(true);
    }

    @Override
    public void onTorchOff() {
        mHelperSession.setStatusFlash(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The activity resumes first, then the capture manager restarts the camera preview.
        mCapture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mCapture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mCapture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The capture manager writes its own state into the bundle, and initializeFromIntent reads
        // it back when the screen is recreated.
        mCapture.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The capture manager makes the camera permission request, so the answer goes back to it.
        mCapture.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view sees each key first. Only keys it does not consume reach the default
        // handling.
        return mBarcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow closes the screen.
        finish();
        return true;
    }

    /**
     * Gives the string in the app's chosen language. If that lookup throws, the activity's own
     * string is used.
     */
    private String setLanguage(int resId) {
        try {
            return LocaleHelper.getResourceLanguage(this).getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return getString(resId);
        }
    }
}
