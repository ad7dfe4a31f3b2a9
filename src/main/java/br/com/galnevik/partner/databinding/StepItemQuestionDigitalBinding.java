/*
 * Wraps the step_item_question_digital__ layout and exposes its two SurfaceView children, under a
 * ConstraintLayout root. Both inflate overloads build the view tree and hand it to bind. bind
 * finds both children and builds the instance, and it can also be called directly on a tree that
 * is already inflated.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionDigitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SurfaceView surfaceview;

  @NonNull
  public final SurfaceView topSurfaceView;

  private StepItemQuestionDigitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SurfaceView surfaceview, @NonNull SurfaceView topSurfaceView) {
    this.rootView = rootView;
    this.surfaceview = surfaceview;
    this.topSurfaceView = topSurfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionDigitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionDigitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only lets the inflater build layout params for the root, and
    // attaching is left to addView below. That call needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.step_item_question_digital__, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionDigitalBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break leaves the ID of the first
    // missing view. surfaceview is checked before topSurfaceView.
    missingId: {
      id = R.id.surfaceview;
      SurfaceView surfaceview = rootView.findViewById(id);
      if (surfaceview == null) {
        break missingId;
      }

      id = R.id.topSurfaceView;
      SurfaceView topSurfaceView = rootView.findViewById(id);
      if (topSurfaceView == null) {
        break missingId;
      }

      return new StepItemQuestionDigitalBinding((ConstraintLayout) rootView, surfaceview,
          topSurfaceView);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
