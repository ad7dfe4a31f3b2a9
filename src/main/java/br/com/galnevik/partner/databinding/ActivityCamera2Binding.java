/*
 * Wraps the views of the activity_camera2 layout. inflate builds the tree, optionally adds it to a
 * parent, and passes it to bind, which looks up each required child by id in a fixed order. The
 * app bar and progress bar are kept as plain views. The four OCR containers and the toolbar are
 * included layouts, and each found root view is handed to that layout's own bind method, producing
 * nested bindings. The root itself doubles as clContentActivityCamera. Any missing id stops the
 * lookups and raises a NullPointerException naming it.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCamera2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Holds the same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout clContentActivityCamera;

  /**
   * Nested binding for the included confirm-result layout; its child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final BdOcrConfirmResultBinding confirmResultContainer;

  @NonNull
  public final BdOcrCropBinding cropContainer;

  @NonNull
  public final BdOcrDrawResultBinding drawResultContainer;

  @NonNull
  public final ProgressBar progressBarCamera;

  @NonNull
  public final BdOcrTakePictureBinding takePictureContainer;

  @NonNull
  public final ToolbarActivityBinding toolbar;

  private ActivityCamera2Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clContentActivityCamera,
      @NonNull BdOcrConfirmResultBinding confirmResultContainer,
      @NonNull BdOcrCropBinding cropContainer, @NonNull BdOcrDrawResultBinding drawResultContainer,
      @NonNull ProgressBar progressBarCamera,
      @NonNull BdOcrTakePictureBinding takePictureContainer, @NonNull ToolbarActivityBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContentActivityCamera = clContentActivityCamera;
    this.confirmResultContainer = confirmResultContainer;
    this.cropContainer = cropContainer;
    this.drawResultContainer = drawResultContainer;
    this.progressBarCamera = progressBarCamera;
    this.takePictureContainer = takePictureContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamera2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_camera2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCamera2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in 'id'.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // No lookup happens here: the content layout is the root view itself, so this step needs no
      // id and cannot hit the missing-view path.
      ConstraintLayout clContentActivityCamera = (ConstraintLayout) rootView;

      id = R.id.confirm_result_container;
      View confirmResultContainer = rootView.findViewById(id);
      if (confirmResultContainer == null) {
        break missingId;
      }
      // Delegates to the included layout's own bind, so that layout's children are resolved there
      // before the next container is looked up.
      BdOcrConfirmResultBinding binding_confirmResultContainer = BdOcrConfirmResultBinding.bind(confirmResultContainer);

      id = R.id.crop_container;
      View cropContainer = rootView.findViewById(id);
      if (cropContainer == null) {
        break missingId;
      }
      BdOcrCropBinding binding_cropContainer = BdOcrCropBinding.bind(cropContainer);

      id = R.id.draw_result_container;
      View drawResultContainer = rootView.findViewById(id);
      if (drawResultContainer == null) {
        break missingId;
      }
      BdOcrDrawResultBinding binding_drawResultContainer = BdOcrDrawResultBinding.bind(drawResultContainer);

      id = R.id.progress_bar_camera;
      ProgressBar progressBarCamera = rootView.findViewById(id);
      if (progressBarCamera == null) {
        break missingId;
      }

      id = R.id.take_picture_container;
      View takePictureContainer = rootView.findViewById(id);
      if (takePictureContainer == null) {
        break missingId;
      }
      BdOcrTakePictureBinding binding_takePictureContainer = BdOcrTakePictureBinding.bind(takePictureContainer);

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as an included layout, so its views are reached through
      // ToolbarActivityBinding rather than a Toolbar field.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      // The cast repeats the one done for clContentActivityCamera, which would already have thrown
      // ClassCastException for a non-ConstraintLayout root.
      return new ActivityCamera2Binding((ConstraintLayout) rootView, appBar,
          clContentActivityCamera, binding_confirmResultContainer, binding_cropContainer,
          binding_drawResultContainer, progressBarCamera, binding_takePictureContainer,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
