/*
 * Gives typed access to the bd_ocr_crop layout. It has an OCRCameraLayout root with three
 * ImageViews, a MaskView, a CropView, an OCRFrameLayout container and a FrameOverlayView. Either
 * inflate overload inflates the tree and passes its root to bind. Bind finds the seven child views
 * by ID in a fixed order and hands them with the root to the private constructor, so every public
 * field refers to a view in that one tree.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ml.ui.camera.MaskView;
import br.com.galnevik.partner.ml.ui.camera.OCRCameraLayout;
import br.com.galnevik.partner.ml.ui.camera.OCRFrameLayout;
import br.com.galnevik.partner.ml.ui.crop.CropView;
import br.com.galnevik.partner.ml.ui.crop.FrameOverlayView;

public final class BdOcrCropBinding implements ViewBinding {
  /**
   * Returned by getRoot; its declared type is OCRCameraLayout, so bind accepts only roots of that
   * class.
   */
  @NonNull
  private final OCRCameraLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final MaskView cropMaskView;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final OCRFrameLayout cropViewContainer;

  @NonNull
  public final FrameOverlayView overlayView;

  @NonNull
  public final ImageView rotateButton;

  private BdOcrCropBinding(@NonNull OCRCameraLayout rootView, @NonNull ImageView cancelButton,
      @NonNull ImageView confirmButton, @NonNull MaskView cropMaskView, @NonNull CropView cropView,
      @NonNull OCRFrameLayout cropViewContainer, @NonNull FrameOverlayView overlayView,
      @NonNull ImageView rotateButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.cropMaskView = cropMaskView;
    this.cropView = cropView;
    this.cropViewContainer = cropViewContainer;
    this.overlayView = overlayView;
    this.rotateButton = rotateButton;
  }

  @Override
  @NonNull
  public OCRCameraLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is always false here, so inflate returns the layout root rather than the parent;
    // the root is added below only when requested, and a null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.bd_ocr_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BdOcrCropBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the same order as the constructor parameters, and a null result breaks out
    // with id still set. For example, a layout lacking both overlay_view and rotate_button reports
    // only overlay_view, the earlier of the two.
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.crop_mask_view;
      MaskView cropMaskView = rootView.findViewById(id);
      if (cropMaskView == null) {
        break missingId;
      }

      id = R.id.crop_view;
      CropView cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.crop_view_container;
      OCRFrameLayout cropViewContainer = rootView.findViewById(id);
      if (cropViewContainer == null) {
        break missingId;
      }

      id = R.id.overlay_view;
      FrameOverlayView overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.rotate_button;
      ImageView rotateButton = rootView.findViewById(id);
      if (rotateButton == null) {
        break missingId;
      }

      // Reached only when all seven lookups are non-null; the root cast still throws
      // ClassCastException for a root that is not an OCRCameraLayout.
      return new BdOcrCropBinding((OCRCameraLayout) rootView, cancelButton, confirmButton,
          cropMaskView, cropView, cropViewContainer, overlayView, rotateButton);
    }
    // Reached only through a break, so id is the last ID assigned, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
