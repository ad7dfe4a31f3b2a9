/*
 * Wraps the step_item_question_photo_custom layout, exposing a CameraView, a shutter ImageView, a
 * plain View for the shutter effect and a turn ImageView. bind looks these up in that order and
 * throws on the first absent one, and both inflate overloads end in bind.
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

import com.google.android.cameraview.CameraView;

public final class StepItemQuestionPhotoCustomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView shutter;

  /**
   * Declared as a plain View, so any view type carrying the shutter_effect ID satisfies the
   * lookup.
   */
  @NonNull
  public final View shutterEffect;

  @NonNull
  public final ImageView turn;

  private StepItemQuestionPhotoCustomBinding(@NonNull ConstraintLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView shutter, @NonNull View shutterEffect,
      @NonNull ImageView turn) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.shutter = shutter;
    this.shutterEffect = shutterEffect;
    this.turn = turn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionPhotoCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionPhotoCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build the root's layout params. addView below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.step_item_question_photo_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionPhotoCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Four checks share one error path: each sets id, looks up the view and breaks on null, so on
    // exit id is the first missing view. For example, it names camera_view if the CameraView is
    // absent, even when turn is missing too.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.shutter;
      ImageView shutter = rootView.findViewById(id);
      if (shutter == null) {
        break missingId;
      }

      id = R.id.shutter_effect;
      View shutterEffect = rootView.findViewById(id);
      if (shutterEffect == null) {
        break missingId;
      }

      id = R.id.turn;
      ImageView turn = rootView.findViewById(id);
      if (turn == null) {
        break missingId;
      }

      return new StepItemQuestionPhotoCustomBinding((ConstraintLayout) rootView, cameraView, shutter,
          shutterEffect, turn);
    }
    // The resource name, not the raw number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
