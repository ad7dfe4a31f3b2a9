/*
 * Binds the activity_checklist_stepper_preview layout, whose views are an app bar, a toolbar, two
 * progress bars and a StepperLayout, to typed final fields. The inflate overloads create the views
 * and defer to bind. bind checks each required id in a fixed order and builds the instance through
 * the private constructor. It throws, naming the first absent id, instead of returning a partial
 * binding.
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

public final class ActivityChecklistStepperPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The StepperLayout placed in this layout, looked up under the stepperLayoutP id.
   */
  @NonNull
  public final StepperLayout stepperLayoutP;

  @NonNull
  public final ProgressBar toolbarProgress;

  private ActivityChecklistStepperPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar detailToolbar,
      @NonNull ProgressBar progressBar, @NonNull StepperLayout stepperLayoutP,
      @NonNull ProgressBar toolbarProgress) {
    // Only bind calls this, after all five views have been found.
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
  public static ActivityChecklistStepperPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistStepperPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned; parent only shapes its layout
    // params.
    View root = inflater.inflate(R.layout.activity_checklist_stepper_preview, parent, false);
    // addView requires a non-null parent when attachToParent is true, and it runs before bind, so
    // a bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistStepperPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, and the first null breaks out with it unchanged. If
    // stepperLayoutP is missing, the error names stepperLayoutP, even when toolbar_progress is
    // missing too.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = rootView.findViewById(R.id.detail_toolbar);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.stepperLayoutP;
      StepperLayout stepperLayoutP = rootView.findViewById(R.id.stepperLayoutP);
      if (stepperLayoutP == null) {
        break missingId;
      }

      id = R.id.toolbar_progress;
      ProgressBar toolbarProgress = rootView.findViewById(R.id.toolbar_progress);
      if (toolbarProgress == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every id
      // resolved.
      return new ActivityChecklistStepperPreviewBinding((ConstraintLayout) rootView, appBar,
          detailToolbar, progressBar, stepperLayoutP, toolbarProgress);
    }
    // getResourceName turns the id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
