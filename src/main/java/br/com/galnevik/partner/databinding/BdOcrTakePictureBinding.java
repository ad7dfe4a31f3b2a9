/*
 * Wraps the views of R.layout.bd_ocr_take_picture: a CameraView, camera and zoom controls, a zoom
 * label and a VerticalRangeSeekBar, all under an OCRCameraLayout root. inflate creates the views
 * and hands the root to bind. bind resolves nine child ids in a fixed order and stops at the first
 * one that is absent. Instances come only from bind, so every public field is non-null.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ml.ui.camera.CameraView;
import br.com.galnevik.partner.ml.ui.camera.OCRCameraLayout;

import com.jaygoo.widget.VerticalRangeSeekBar;

public final class BdOcrTakePictureBinding implements ViewBinding {
  /**
   * Returned by getRoot. Its type is the custom OCRCameraLayout, so code using getRoot() can call
   * that class's own methods without a cast.
   */
  @NonNull
  private final OCRCameraLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView changeCamButton;

  @NonNull
  public final ImageView closeCamButton;

  @NonNull
  public final ImageView lightButton;

  @NonNull
  public final ImageView takePhotoButton;

  @NonNull
  public final TextView tvZoom;

  @NonNull
  public final VerticalRangeSeekBar vrsVertical;

  @NonNull
  public final ImageView zoomIn;

  @NonNull
  public final ImageView zoomOut;

  /**
   * Private, so bind is the only path to an instance, and it passes values that have already been
   * checked for null.
   */
  private BdOcrTakePictureBinding(@NonNull OCRCameraLayout rootView, @NonNull CameraView cameraView,
      @NonNull ImageView changeCamButton, @NonNull ImageView closeCamButton,
      @NonNull ImageView lightButton, @NonNull ImageView takePhotoButton, @NonNull TextView tvZoom,
      @NonNull VerticalRangeSeekBar vrsVertical, @NonNull ImageView zoomIn,
      @NonNull ImageView zoomOut) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.changeCamButton = changeCamButton;
    this.closeCamButton = closeCamButton;
    this.lightButton = lightButton;
    this.takePhotoButton = takePhotoButton;
    this.tvZoom = tvZoom;
    this.vrsVertical = vrsVertical;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
  }

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static BdOcrTakePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent is used only to build layout params, and the explicit
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.bd_ocr_take_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrTakePictureBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block so its id can be reported.
    int id;
    // Lookups run from camera_view to zoom_out. If both tv_zoom and zoom_in were missing, only
    // tv_zoom would be reported.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.change_cam_button;
      ImageView changeCamButton = rootView.findViewById(id);
      if (changeCamButton == null) {
        break missingId;
      }

      id = R.id.close_cam_button;
      ImageView closeCamButton = rootView.findViewById(id);
      if (closeCamButton == null) {
        break missingId;
      }

      id = R.id.light_button;
      ImageView lightButton = rootView.findViewById(id);
      if (lightButton == null) {
        break missingId;
      }

      id = R.id.take_photo_button;
      ImageView takePhotoButton = rootView.findViewById(id);
      if (takePhotoButton == null) {
        break missingId;
      }

      id = R.id.tv_zoom;
      TextView tvZoom = rootView.findViewById(id);
      if (tvZoom == null) {
        break missingId;
      }

      id = R.id.vrs_vertical;
      // The lookup's generic type decides the cast. A view with this id that is not a
      // VerticalRangeSeekBar throws ClassCastException here.
      VerticalRangeSeekBar vrsVertical = rootView.findViewById(id);
      if (vrsVertical == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      ImageView zoomIn = rootView.findViewById(id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      ImageView zoomOut = rootView.findViewById(id);
      if (zoomOut == null) {
        break missingId;
      }

      // The root is cast to OCRCameraLayout only after all nine lookups succeed. A root of another
      // type therefore fails with ClassCastException, not with the missing-view message.
      return new BdOcrTakePictureBinding((OCRCameraLayout) rootView, cameraView, changeCamButton,
          closeCamButton, lightButton, takePhotoButton, tvZoom, vrsVertical, zoomIn, zoomOut);
    }
    // The resource name is resolved from the root's Resources, so the message names the id entry
    // rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
