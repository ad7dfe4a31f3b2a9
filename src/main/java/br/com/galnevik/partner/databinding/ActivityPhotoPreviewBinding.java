/*
 * Binds R.layout.activity_photo_preview, a ConstraintLayout root with two ImageViews, to final
 * fields. bind checks display_image_view and then iv_close, and throws NullPointerException with
 * the first absent one's name.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ActivityPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView displayImageView;

  @NonNull
  public final ImageView ivClose;

  private ActivityPhotoPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView displayImageView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.displayImageView = displayImageView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent only shapes the root's LayoutParams. The view is added to parent only when
   * attachToParent is true, which then needs parent to be non-null.
   */
  @NonNull
  public static ActivityPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If display_image_view is absent, iv_close is never looked up, and the message names
   * display_image_view even when both are missing.
   */
  @NonNull
  public static ActivityPhotoPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.display_image_view;
      ImageView displayImageView = rootView.findViewById(id);
      if (displayImageView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups, so a root that is not a ConstraintLayout
      // throws ClassCastException last.
      return new ActivityPhotoPreviewBinding((ConstraintLayout) rootView, displayImageView,
          ivClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
