/*
 * Wraps the views of the activity_camera layout. inflate builds the tree and optionally attaches
 * it. bind then finds eight required children by id: the title RelativeLayout, the background
 * view, the CameraView, the flash ImageView, the progress bar, the shutter button, the
 * shutter-effect view and the question text. Lookups stop at the first absent id, which the thrown
 * NullPointerException names. The root must be a ConstraintLayout.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.cameraview.CameraView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RLTitle keeps its name as is, matching the R.id.RLTitle resource it is found by.
   */
  @NonNull
  public final RelativeLayout RLTitle;

  /**
   * Typed as plain View, so only generic View operations are available without a cast.
   */
  @NonNull
  public final View bgBackground;

  /**
   * CameraView comes from the com.google.android.cameraview library and is found like any other
   * child.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView flash;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FloatingActionButton shutter;

  @NonNull
  public final View shutterEffect;

  @NonNull
  public final TextView titleQuestion;

  private ActivityCameraBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout RLTitle,
      @NonNull View bgBackground, @NonNull CameraView cameraView, @NonNull ImageView flash,
      @NonNull ProgressBar progressBar, @NonNull FloatingActionButton shutter,
      @NonNull View shutterEffect, @NonNull TextView titleQuestion) {
    this.rootView = rootView;
    this.RLTitle = RLTitle;
    this.bgBackground = bgBackground;
    this.cameraView = cameraView;
    this.flash = flash;
    this.progressBar = progressBar;
    this.shutter = shutter;
    this.shutterEffect = shutterEffect;
    this.titleQuestion = titleQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so this never returns the parent instead
    // of the layout's root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in 'id'.
    int id;
    missingId: {
      // Lookups run in this order, so if several views are absent the message names the first one
      // reached, here RLTitle.
      id = R.id.RLTitle;
      RelativeLayout RLTitle = rootView.findViewById(id);
      if (RLTitle == null) {
        break missingId;
      }

      id = R.id.bg_background;
      View bgBackground = rootView.findViewById(id);
      if (bgBackground == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.flash;
      ImageView flash = rootView.findViewById(id);
      if (flash == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shutter;
      FloatingActionButton shutter = rootView.findViewById(id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.shutter_effect;
      View shutterEffect = rootView.findViewById(id);
      if (shutterEffect == null) {
        break missingId;
      }

      id = R.id.title_question;
      TextView titleQuestion = rootView.findViewById(id);
      if (titleQuestion == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after all eight lookups succeed.
      return new ActivityCameraBinding((ConstraintLayout) rootView, RLTitle, bgBackground,
          cameraView, flash, progressBar, shutter, shutterEffect, titleQuestion);
    }
    // getResourceName converts the numeric id left from the failed lookup into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
