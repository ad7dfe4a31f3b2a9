/*
 * Takes or receives a picture, optionally lets the user crop it (plates) or draw on it (photos),
 * and returns the file it lives in. The take, crop and draw steps are three containers of one
 * layout; showStep keeps one of them visible and keeps the camera open only on the take step. A
 * picture flows from onPictureTaken or onCreate into onPicture, then into the crop or draw step or
 * straight to usePicture. usePicture either reads the plate and waits for ConfirmPlateActivity, or
 * calls finishWithPicture. mOutputFile is shared by every step: the crop save and the drawing save
 * overwrite it, and it is the file returned. Saving and plate reading run on worker threads and
 * continue on the main thread.
 */
package br.com.galnevik.partner.ml.ui.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Lifecycle;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.PlateOcrModel;
import br.com.galnevik.partner.data.source.local.converter.PlateOcrConverter;
import br.com.galnevik.partner.databinding.ActivityCamera2Binding;
import br.com.galnevik.partner.databinding.AddTextDialogBinding;
import br.com.galnevik.partner.databinding.BdOcrCropBinding;
import br.com.galnevik.partner.databinding.BdOcrDrawResultBinding;
import br.com.galnevik.partner.databinding.BdOcrTakePictureBinding;
import br.com.galnevik.partner.ml.ocr.OcrClass;
import br.com.galnevik.partner.ml.ui.util.ImageUtil;
import br.com.galnevik.partner.ui.firebase.PartnerFB;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;
import br.com.galnevik.partner.ui.licencePlate.ConfirmPlateActivity;

import ja.burhanrashid52.photoeditor.PhotoEditor;
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Locale;

/**
 * Camera screen: takes a picture, lets the user adjust it, writes it to the file "outputFilePath" and
 * returns RESULT_OK with the extras FILE_PATH (that path) and FILE_URI (its file: URI). Leaving
 * without a picture returns RESULT_CANCELED with no data.
 * <p>
 * Extras:
 * <ul>
 * <li>"outputFilePath": where the picture is written.</li>
 * <li>"contentType": "boardCar" for a licence plate (plate guide, then a crop step); anything else
 * ("photoChecklist") for a photo, which the user can draw and write on before it is saved.</li>
 * <li>"nativeEnable": read the plate on the device after the picture ("boardCar"). The reading goes to
 * ConfirmPlateActivity; once the user confirms it, the result also carries the PlateOcrModel JSON under
 * ConfirmPlateActivity.MODEL_OCR and the confirmed plate under ConfirmPlateActivity.PLATE_CONFIRMED. A
 * cancelled or failed confirmation comes back to the camera to try again.</li>
 * <li>"nativeEnableManual": the user checks the picture (crop or drawing step) before it is used;
 * without it the picture is used as taken.</li>
 * <li>"nativeCamera": the picture is already in outputFilePath (taken by the system camera app), so the
 * screen opens on the drawing step.</li>
 * <li>"TITLE": toolbar title (the question).</li>
 * <li>"contentTypeMask" (mask id, int) and "photoMaskOrientation" (OCRCameraLayout.ORIENTATION_PORTRAIT
 * or ORIENTATION_HORIZONTAL, int): a photo guide of that orientation, with the screen locked to it.</li>
 * </ul>
 */
public class CameraActivity extends AppCompatActivity {

    /**
     * Required: onCreate builds mOutputFile from it, and new File(null) throws
     * NullPointerException.
     */
    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String KEY_NATIVE_ENABLE = "nativeEnable";
    public static final String KEY_NATIVE_MANUAL = "nativeEnableManual";
    public static final String KEY_NATIVE_CAMERA = "nativeCamera";
    public static final String KEY_TITLE = "TITLE";
    public static final String KEY_MASK = "contentTypeMask";
    public static final String KEY_MASK_ORIENTATION = "photoMaskOrientation";

    /**
     * Compared with equals, so a missing or different contentType means photo mode.
     */
    public static final String CONTENT_TYPE_BOARD_CAR = "boardCar";

    public static final String FILE_PATH = "FILE_PATH";
    public static final String FILE_URI = "FILE_URI";

    private static final int REQUEST_CAMERA_PERMISSION = 800;
    /**
     * Request code for ConfirmPlateActivity; onActivityResult ignores other codes.
     */
    private static final int REQUEST_CONFIRM_PLATE = 1201;

    /**
     * Used only when a cropped plate is written; drawings are saved by PhotoEditor.
     */
    private static final int JPEG_QUALITY = 90;
    /**
     * Only zoom-in is capped, at MAX_ZOOM: 3.8 + 0.5 gives 4.0. Zoom-out subtracts the step with
     * no bound in this class.
     */
    private static final float ZOOM_STEP = 0.5f;
    private static final float MAX_ZOOM = 4f;

    private static final int STEP_TAKE_PICTURE = 0;
    private static final int STEP_CROP = 1;
    private static final int STEP_DRAW = 2;

    private ActivityCamera2Binding mBinding;
    private BdOcrTakePictureBinding mTakePicture;
    private BdOcrCropBinding mCrop;
    private BdOcrDrawResultBinding mDraw;
    private PhotoEditor mPhotoEditor;

    private File mOutputFile;
    private boolean mIsBoardCar;
    private boolean mNativeEnable;
    private boolean mNativeEnableManual;
    private boolean mNativeCamera;
    /**
     * onResume and the permission answer open the camera only while this is STEP_TAKE_PICTURE.
     */
    private int mStep = STEP_TAKE_PICTURE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityCamera2Binding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mTakePicture = mBinding.takePictureContainer;
        mCrop = mBinding.cropContainer;
        mDraw = mBinding.drawResultContainer;

        Intent intent = getIntent();
        mOutputFile = new File(intent.getStringExtra(KEY_OUTPUT_FILE_PATH));
        mIsBoardCar = CONTENT_TYPE_BOARD_CAR.equals(intent.getStringExtra(KEY_CONTENT_TYPE));
        mNativeEnable = intent.getBooleanExtra(KEY_NATIVE_ENABLE, false);
        mNativeEnableManual = intent.getBooleanExtra(KEY_NATIVE_MANUAL, false);
        mNativeCamera = intent.getBooleanExtra(KEY_NATIVE_CAMERA, false);

        initToolbar(intent.getStringExtra(KEY_TITLE));
        // A mask id of 0, the default, means no photo guide; the orientation defaults to portrait.
        initTakePicture(intent.getIntExtra(KEY_MASK, 0),
                intent.getIntExtra(KEY_MASK_ORIENTATION, OCRCameraLayout.ORIENTATION_PORTRAIT));
        initCrop();
        initDraw();
        // The confirm container and the progress bar start hidden; showProgress shows the bar
        // during each wait.
        mBinding.confirmResultContainer.getRoot().setVisibility(View.GONE);
        mBinding.progressBarCamera.setVisibility(View.GONE);

        // The system camera app already wrote the file, so the picture is decoded from it and no
        // camera step is shown.
        if (mNativeCamera) {
            Bitmap bitmap = ImageUtil.decodeSampled(mOutputFile.getAbsolutePath());
            // An unreadable file ends the screen with an error; return skips showStep.
            if (bitmap == null) {
                Toast.makeText(this, setLanguage(R.string.error_take_photo), Toast.LENGTH_LONG).show();
                finish();
                return;
            }
            onPicture(bitmap);
        } else {
            showStep(STEP_TAKE_PICTURE);
        }
    }

    private void initToolbar(String title) {
        mBinding.toolbar.toobarProgress.setVisibility(View.GONE);
        setSupportActionBar(mBinding.toolbar.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // In plate mode the TITLE extra is ignored.
            if (mIsBoardCar) {
                getSupportActionBar().setTitle(setLanguage(R.string.label_dashboard_read_board));
            } else {
                getSupportActionBar().setTitle(title != null ? title : "");
            }
        }
    }

    private void initTakePicture(int maskId, int maskOrientation) {
        CameraView cameraView = mTakePicture.cameraView;
        if (mIsBoardCar) {
            // Plate mode always gets the portrait plate guide and leaves the screen orientation
            // alone.
            cameraView.setMaskType(MaskView.MASK_TYPE_PLATE, OCRCameraLayout.ORIENTATION_PORTRAIT);
        } else if (maskId > 0) {
            cameraView.setMaskType(MaskView.MASK_TYPE_PHOTO, maskOrientation);
            // Any orientation other than ORIENTATION_HORIZONTAL locks the screen to portrait.
            setRequestedOrientation(maskOrientation == OCRCameraLayout.ORIENTATION_HORIZONTAL
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The permission answer is handled in onRequestPermissionsResult.
        cameraView.setPermissionCallback(() -> {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
            return true;
        });
        // Locale.US keeps the decimal point a dot, so a zoom of 1.5 reads "1.5x".
        cameraView.setOnZoomListener(zoom -> mTakePicture.tvZoom.setText(String.format(Locale.US, "%.1fx", zoom)));
        mTakePicture.tvZoom.setText(String.format(Locale.US, "%.1fx", cameraView.getZoom()));

        mTakePicture.takePhotoButton.setOnClickListener(v -> takePicture());
        mTakePicture.closeCamButton.setOnClickListener(v -> finish());
        mTakePicture.changeCamButton.setOnClickListener(v -> cameraView.switchCamera());
        // The button's selected state follows what toggleFlash returns.
        mTakePicture.lightButton.setOnClickListener(v -> v.setSelected(cameraView.toggleFlash()));
        mTakePicture.zoomIn.setOnClickListener(v -> cameraView.setZoom(Math.min(MAX_ZOOM, cameraView.getZoom() + ZOOM_STEP)));
        mTakePicture.zoomOut.setOnClickListener(v -> cameraView.setZoom(cameraView.getZoom() - ZOOM_STEP));
    }

    private void initCrop() {
        mCrop.cropMaskView.setVisibility(View.GONE);
        // The crop frame has the plate's ratio; only plate pictures reach this step.
        mCrop.overlayView.setFrameRatio(MaskView.PLATE_RATIO);
        mCrop.rotateButton.setOnClickListener(v -> mCrop.cropView.rotate(90));
        // Cancel drops the crop and goes back to the camera.
        mCrop.cancelButton.setOnClickListener(v -> showStep(STEP_TAKE_PICTURE));
        mCrop.confirmButton.setOnClickListener(v -> {
            // A null crop does nothing; otherwise the crop overwrites the file before usePicture,
            // so the plate is read from the cropped picture.
            final Bitmap cropped = mCrop.cropView.crop(mCrop.overlayView.getFrameRect());
            if (cropped != null) savePicture(cropped, () -> usePicture(cropped));
        });
    }

    private void initDraw() {
        mPhotoEditor = new PhotoEditor.Builder(this, mDraw.photoEditorView).setPinchTextScalable(true).build();
        mDraw.displayImageDrawView.setVisibility(View.GONE);
        mDraw.texture.setVisibility(View.GONE);
        // The colour picker stays hidden until the brush is switched on.
        showColorPicker(false);

        mDraw.colorPicker.setOnColorChangeListener(this::setBrushColor);
        // Each action is bound to both its container and its icon, so a tap on either works; save
        // also answers the confirm button.
        View.OnClickListener brush = v -> toggleBrush();
        mDraw.penContainer.setOnClickListener(brush);
        mDraw.initDrawIcon.setOnClickListener(brush);
        View.OnClickListener text = v -> showAddTextDialog();
        mDraw.letterContainer.setOnClickListener(text);
        mDraw.initLetterIcon.setOnClickListener(text);
        View.OnClickListener undo = v -> mPhotoEditor.undo();
        mDraw.undoContainer.setOnClickListener(undo);
        mDraw.undoIcon.setOnClickListener(undo);
        View.OnClickListener save = v -> saveDrawing();
        mDraw.saveContainer.setOnClickListener(save);
        mDraw.saveStillshot.setOnClickListener(save);
        mDraw.confirmButton.setOnClickListener(save);
        View.OnClickListener cancel = v -> cancelDrawing();
        mDraw.cancelButton.setOnClickListener(cancel);
        mDraw.closeStillshotView.setOnClickListener(cancel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The other steps keep the camera closed.
        if (mStep == STEP_TAKE_PICTURE) mTakePicture.cameraView.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closed on every pause, whatever the step.
        mTakePicture.cameraView.stop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_CAMERA_PERMISSION) return;
        // The camera opens only if the take step is still showing.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (mStep == STEP_TAKE_PICTURE) mTakePicture.cameraView.start();
        } else {
            Toast.makeText(this, setLanguage(R.string.label_permission_message), Toast.LENGTH_LONG).show();
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    private void showStep(int step) {
        mStep = step;
        mTakePicture.getRoot().setVisibility(step == STEP_TAKE_PICTURE ? View.VISIBLE : View.GONE);
        mCrop.getRoot().setVisibility(step == STEP_CROP ? View.VISIBLE : View.GONE);
        mDraw.getRoot().setVisibility(step == STEP_DRAW ? View.VISIBLE : View.GONE);
        // Leaving the take step releases the camera; returning to it reopens it only when resumed.
        if (step != STEP_TAKE_PICTURE) {
            mTakePicture.cameraView.stop();
        } else if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            // Otherwise onResume opens the camera.
            mTakePicture.cameraView.start();
        }
    }

    private void showProgress(boolean show) {
        mBinding.progressBarCamera.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    // region take picture

    private void takePicture() {
        // false means no picture started; otherwise the button stays disabled and the progress
        // shows until onPictureTaken, so a second shot cannot start.
        if (!mTakePicture.cameraView.takePicture(mOutputFile, this::onPictureTaken)) return;
        mTakePicture.takePhotoButton.setEnabled(false);
        showProgress(true);
    }

    private void onPictureTaken(Bitmap bitmap) {
        showProgress(false);
        mTakePicture.takePhotoButton.setEnabled(true);
        // A failed picture keeps the take step open for another try.
        if (bitmap == null) {
            Toast.makeText(this, setLanguage(R.string.error_take_photo), Toast.LENGTH_LONG).show();
            return;
        }
        onPicture(bitmap);
    }

    /** The picture is saved in mOutputFile: the user checks it (crop or drawing), or it is used as is. */
    private void onPicture(Bitmap bitmap) {
        // Without the manual check the picture is used as it is.
        if (!mNativeEnableManual) {
            usePicture(bitmap);
        } else if (mIsBoardCar) {
            mCrop.cropView.setBitmap(bitmap);
            showStep(STEP_CROP);
        } else {
            // Removes drawings and texts left from an earlier photo.
            mPhotoEditor.clearAllViews();
            mDraw.photoEditorView.getSource().setImageBitmap(bitmap);
            showStep(STEP_DRAW);
        }
    }

    /** A plate is read when asked for; any other picture is returned. */
    private void usePicture(Bitmap bitmap) {
        // Both flags are needed; a plate picture without nativeEnable is returned like a photo.
        if (mIsBoardCar && mNativeEnable) {
            readPlate(bitmap);
        } else {
            finishWithPicture(null);
        }
    }

    private void finishWithPicture(@Nullable Intent result) {
        // The confirmation result already carries the model and plate extras; the file extras are
        // added to it.
        Intent data = result != null ? result : new Intent();
        data.putExtra(FILE_PATH, mOutputFile.getAbsolutePath());
        // Uri.fromFile gives a file: URI of the same path.
        data.putExtra(FILE_URI, Uri.fromFile(mOutputFile).toString());
        setResult(RESULT_OK, data);
        finish();
    }

    // endregion

    // region plate

    /** Reads the plate on a worker thread, then hands it to ConfirmPlateActivity. */
    private void readPlate(final Bitmap bitmap) {
        showProgress(true);
        new Thread(() -> {
            // Text recognition and OpenALPR block, so the reading runs off the main thread; a FAIL
            // model is still sent on.
            final PlateOcrModel model = OcrClass.readPlate(bitmap, mOutputFile.getAbsolutePath());
            runOnUiThread(() -> {
                showProgress(false);
                Intent intent = new Intent(this, ConfirmPlateActivity.class);
                // The model goes as JSON; on confirmation ConfirmPlateActivity sends JSON back
                // under the same key.
                intent.putExtra(ConfirmPlateActivity.MODEL_OCR, PlateOcrConverter.toString(model));
                startActivityForResult(intent, REQUEST_CONFIRM_PLATE);
            });
        }, "CameraActivity-plate").start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CONFIRM_PLATE) return;

        // Needs both the CONFIRM_PLATE code and data; the returned JSON is passed on unchanged and
        // the plate is taken from its plateConfirmed.
        if (resultCode == ConfirmPlateActivity.CONFIRM_PLATE && data != null) {
            String json = data.getStringExtra(ConfirmPlateActivity.MODEL_OCR);
            PlateOcrModel model = PlateOcrConverter.toObject(json);
            Intent result = new Intent();
            result.putExtra(ConfirmPlateActivity.MODEL_OCR, json);
            result.putExtra(ConfirmPlateActivity.PLATE_CONFIRMED, model.getPlateConfirmed());
            finishWithPicture(result);
        } else {
            // Cancelled, or no valid plate: take the picture again.
            showStep(STEP_TAKE_PICTURE);
        }
    }

    // endregion

    // region crop and draw

    /** Writes bitmap over mOutputFile on a worker thread, then runs next on the main thread. */
    private void savePicture(final Bitmap bitmap, final Runnable next) {
        showProgress(true);
        new Thread(() -> {
            boolean saved = false;
            // Overwrites the file; try-with-resources closes the stream on every path.
            try (FileOutputStream out = new FileOutputStream(mOutputFile)) {
                saved = bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            } catch (IOException e) {
                e.printStackTrace();
                PartnerFB.reportCrash(e.getMessage());
            }
            // compress returning false and an IOException both leave ok false, so next is skipped
            // and the crop step stays for another try.
            final boolean ok = saved;
            runOnUiThread(() -> {
                showProgress(false);
                if (ok) {
                    // next runs on the main thread because it changes views or finishes the
                    // screen.
                    next.run();
                } else {
                    Toast.makeText(this, setLanguage(R.string.error_take_photo), Toast.LENGTH_LONG).show();
                }
            });
        }, "CameraActivity-save").start();
    }

    private void toggleBrush() {
        // A null brush mode counts as off, so the first tap turns the brush on.
        boolean on = !Boolean.TRUE.equals(mPhotoEditor.getBrushDrawableMode());
        mPhotoEditor.setBrushDrawingMode(on);
        // Turning the brush on applies the picker's current colour.
        if (on) setBrushColor(mDraw.colorPicker.getSelectedColor());
        mDraw.initDrawIcon.setSelected(on);
        showColorPicker(on);
    }

    private void setBrushColor(int color) {
        mPhotoEditor.setShape(new ShapeBuilder().withShapeColor(color));
    }

    private void showColorPicker(boolean show) {
        mDraw.colorPickerContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        mDraw.colorPicker.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Asks for a text and its colour, then puts the text on the photo. */
    private void showAddTextDialog() {
        final AddTextDialogBinding dialog = AddTextDialogBinding.inflate(getLayoutInflater());
        // The text starts in the picker's colour and follows each change.
        dialog.addTextEditText.setTextColor(dialog.colorPicker.getSelectedColor());
        dialog.colorPicker.setOnColorChangeListener(color -> dialog.addTextEditText.setTextColor(color));
        new AlertDialog.Builder(this)
                .setView(dialog.getRoot())
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    // Trimmed; blank text adds nothing.
                    String text = dialog.addTextEditText.getText().toString().trim();
                    if (!text.isEmpty()) mPhotoEditor.addText(text, dialog.colorPicker.getSelectedColor());
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    /** With drawings or texts the edited photo replaces the file; otherwise the file is returned as taken. */
    private void saveDrawing() {
        // No drawings or texts: the file is returned unchanged.
        if (mPhotoEditor.isCacheEmpty()) {
            finishWithPicture(null);
            return;
        }
        showProgress(true);
        // Removes the helper box around added views before the photo is written.
        mPhotoEditor.clearHelperBox();
        // Overwrites mOutputFile; on failure the drawing step stays open with an error.
        mPhotoEditor.saveAsFile(mOutputFile.getAbsolutePath(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(@NonNull String imagePath) {
                showProgress(false);
                finishWithPicture(null);
            }

            @Override
            public void onFailure(@NonNull Exception exception) {
                showProgress(false);
                PartnerFB.reportCrash(exception.getMessage());
                Toast.makeText(CameraActivity.this, setLanguage(R.string.error_take_photo), Toast.LENGTH_LONG).show();
            }
        });
    }

    /** A picture from the system camera app is dropped with the screen; one taken here is taken again. */
    private void cancelDrawing() {
        // There is no camera step to return to.
        if (mNativeCamera) {
            finish();
        } else {
            mPhotoEditor.clearAllViews();
            showStep(STEP_TAKE_PICTURE);
        }
    }

    // endregion

    private String setLanguage(int resId) {
        // Same fallback as in OcrCaptureActivity: LocaleHelper's resources, else the default ones.
        try {
            return LocaleHelper.getResourceLanguage(this).getString(resId);
        } catch (Exception e) {
            e.printStackTrace();
            return getString(resId);
        }
    }
}
