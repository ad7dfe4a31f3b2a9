/*
 * Binds R.layout.activity_question_preview to final fields: an app bar, a toolbar, two separate
 * progress bars and a StepperLayout from the com.stepstone stepper library, all under a
 * ConstraintLayout root. inflate hands the tree to bind, which finds each view by id on the root.
 * It builds the instance only when all five are present, and otherwise throws NullPointerException
 * naming the first id not found.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;
import com.stepstone.stepper.StepperLayout;

public final class ActivityQuestionPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar detailToolbar;

  /**
   * Looked up by R.id.progress_bar, which is distinct from toolbarProgress's
   * R.id.toolbar_progress.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StepperLayout stepperLayoutP;

  @NonNull
  public final ProgressBar toolbarProgress;

  private ActivityQuestionPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar detailToolbar,
      @NonNull ProgressBar progressBar, @NonNull StepperLayout stepperLayoutP,
      @NonNull ProgressBar toolbarProgress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.detailToolbar = detailToolbar;
    this.progressBar = progressBar;
    this.stepperLayoutP = stepperLayoutP;
    this.toolbarProgress = toolbarProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added with addView after
   * inflating with attachToRoot false.
   */
  @NonNull
  public static ActivityQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_question_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with detail_toolbar absent, app_bar is found and id stays R.id.detail_toolbar. The
   * three remaining lookups are skipped, and the message names id/detail_toolbar.
   */
  @NonNull
  public static ActivityQuestionPreviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = rootView.findViewById(id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The layout's view under this id must be a StepperLayout, or the implicit cast at this
      // assignment throws ClassCastException.
      id = R.id.stepperLayoutP;
      StepperLayout stepperLayoutP = rootView.findViewById(id);
      if (stepperLayoutP == null) {
        break missingId;
      }

      id = R.id.toolbar_progress;
      ProgressBar toolbarProgress = rootView.findViewById(id);
      if (toolbarProgress == null) {
        break missingId;
      }

      // The root is cast only at this point, after all five lookups have succeeded.
      return new ActivityQuestionPreviewBinding((ConstraintLayout) rootView, appBar, detailToolbar,
          progressBar, stepperLayoutP, toolbarProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
