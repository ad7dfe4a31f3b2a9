/*
 * Shows the live camera and reads a plate from a still picture on a tap. onResume opens the
 * camera, asking for the permission first when needed. A tap while no plate is shown takes a
 * picture, writes its bytes to one cache file and reads them on a worker thread. The result comes
 * back to the main thread in showPlate, which sets mPlate and draws it with PlateGraphic. Once
 * mPlate is non-empty, the next tap returns it instead of taking another picture. mReading blocks
 * a second picture while one is still being read.
 */
package br.com.galnevik.partner.ml.ocr;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.source.local.converter.PlateOcrConverter;
import br.com.galnevik.partner.databinding.ActivityOcrCaptureBinding;
import br.com.galnevik.partner.ml.ocr.ui.camera.GraphicOverlay;
import br.com.galnevik.partner.ml.ui.util.DimensionUtil;
import br.com.galnevik.partner.ml.ui.util.ImageUtil;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.licencePlate.ConfirmPlateActivity;
import br.com.galnevik.partner.util.PermissionUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Live plate reading: the camera preview fills the screen; a tap takes a picture and reads its plate,
 * which the overlay then shows. A tap while a plate is shown returns it: RESULT_OK with the plate under
 * ConfirmPlateActivity.PLATE_CONFIRMED and the PlateOcrModel JSON under ConfirmPlateActivity.MODEL_OCR.
 * Extras: "AutoFocus" and "UseFlash" (booleans) for the camera, "contentType" ("boardCar").
 */
public class OcrCaptureActivity extends AppCompatActivity {

    public static final String AUTO_FOCUS = "AutoFocus";
    public static final String USE_FLASH = "UseFlash";

    /**
     * Request code for the camera permission; onRequestPermissionsResult ignores answers to any
     * other code.
     */
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    private ActivityOcrCaptureBinding mBinding;
    private File mPictureFile;
    private PlateOcrModel mPlateOcrModel;
    /**
     * Decides what a tap does: empty means take a picture, non-empty means return this plate.
     */
    private String mPlate = "";
    /**
     * True from a picture that really started until showPlate runs, so taps in between do nothing.
     */
    private boolean mReading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityOcrCaptureBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.tvTitle.setText(setLanguage(R.string.label_dashboard_read_board));
        // One fixed cache file that each new picture overwrites; its path is the one OcrClass
        // stores in the model.
        mPictureFile = new File(getCacheDir(), "ocr_capture.jpg");

        // The preview and the overlay take no touches, so a tap anywhere reaches the root.
        mBinding.topLayout.setOnClickListener(v -> onTap());
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (PermissionUtils.isCameraGranted(this)) {
            startCamera();
        } else {
            // The answer arrives in onRequestPermissionsResult, which opens the camera or closes
            // the screen.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, RC_HANDLE_CAMERA_PERM);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on every pause and reopened in onResume.
        mBinding.preview.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != RC_HANDLE_CAMERA_PERM) return;
        // An empty grantResults counts as a refusal and closes the screen.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startCamera();
        } else {
            Toast.makeText(this, setLanguage(R.string.label_permission_message), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    private void startCamera() {
        mBinding.preview.start(getIntent().getBooleanExtra(AUTO_FOCUS, false), getIntent().getBooleanExtra(USE_FLASH, false));
    }

    private void onTap() {
        if (!mPlate.isEmpty()) {
            Intent data = new Intent();
            data.putExtra(ConfirmPlateActivity.PLATE_CONFIRMED, mPlate);
            // mPlate is non-empty only when showPlate got a non-null model, so this JSON is always
            // the model the plate came from.
            data.putExtra(ConfirmPlateActivity.MODEL_OCR, PlateOcrConverter.toString(mPlateOcrModel));
            setResult(RESULT_OK, data);
            finish();
        } else if (!mReading) {
            // takePicture returns false while the camera is closed, so mReading stays false and
            // the next tap tries again.
            mReading = mBinding.preview.takePicture(this::readPlate);
        }
    }

    /** Saves the picture and reads its plate on a worker thread, then shows the result. */
    private void readPlate(final byte[] data) {
        // Writing the file and the OCR and ALPR reading all block, so they run off the main
        // thread.
        new Thread(() -> {
            PlateOcrModel model = null;
            try {
                Files.write(mPictureFile.toPath(), data);
                model = OcrClass.readPlate(ImageUtil.decodeSampled(data), mPictureFile.getAbsolutePath());
            } catch (IOException e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
            }
            final PlateOcrModel result = model;
            // Views may only change on the main thread; showPlate also clears mReading.
            runOnUiThread(() -> showPlate(result));
        }, "OcrCapture-read").start();
    }

    /** Shows the ALPR plate, or else the OCR plate; with neither, says the plate is invalid. */
    private void showPlate(PlateOcrModel model) {
        mReading = false;
        mPlateOcrModel = model;
        // Reset first, so a failed reading leaves nothing for a tap to return.
        mPlate = "";
        if (model != null) {
            // The ALPR plate wins even below ACCURACY, since the model's status is not checked
            // here; with no ALPR plate and an OCR plate of "", mPlate stays "" and the
            // invalid-plate toast shows.
            if (model.getAlprCandidate().getPlate() != null) {
                mPlate = model.getAlprCandidate().getPlate();
            } else {
                mPlate = model.getOcrCandidate().getPlate();
            }
        }

        GraphicOverlay overlay = mBinding.graphicOverlay;
        // Only the latest plate stays drawn.
        overlay.clear();
        if (mPlate.isEmpty()) {
            Toast.makeText(this, setLanguage(R.string.label_invalid_plate), Toast.LENGTH_SHORT).show();
        } else {
            overlay.add(new PlateGraphic(mPlate));
        }
    }

    /** The plate read, in white on a dark box in the middle of the overlay. */
    private static class PlateGraphic extends GraphicOverlay.Graphic {
        private final String plate;
        private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        PlateGraphic(String plate) {
            this.plate = plate;
            boxPaint.setColor(Color.argb(180, 0, 0, 0));
            textPaint.setColor(Color.WHITE);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTextSize(DimensionUtil.dpToPx(32));
        }

        @Override
        public void draw(Canvas canvas) {
            // The box is the text width and the text size plus 12dp on every side, centred on the
            // canvas.
            float padding = DimensionUtil.dpToPx(12);
            float textWidth = textPaint.measureText(plate);
            float centerX = canvas.getWidth() / 2f;
            float centerY = canvas.getHeight() / 2f;
            RectF box = new RectF(centerX - textWidth / 2f - padding, centerY - textPaint.getTextSize() / 2f - padding,
                    centerX + textWidth / 2f + padding, centerY + textPaint.getTextSize() / 2f + padding);
            canvas.drawRoundRect(box, padding, padding, boxPaint);
            // ascent is negative, so this puts the middle of the glyphs on centerY; with ascent
            // -30 and descent 8 the baseline is centerY + 11.
            canvas.drawText(plate, centerX, centerY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }
    }

    /**
     * Takes the string from LocaleHelper's resources and falls back to the default resources on
     * any exception.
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
