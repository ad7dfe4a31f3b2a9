/*
 * Holds typed references to the views of the activity_stepper layout under a ConstraintLayout
 * root: an app bar with a toolbar and a toolbar progress bar, a content progress bar and a
 * StepperLayout. Callers get an instance either from an inflate overload, which creates the view
 * tree, or from bind, given a tree that already exists. Both paths end in bind, which looks up
 * every child by ID and throws, naming the first ID it cannot find. The instance keeps only these
 * final references and no other state.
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

public final class ActivityStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clContentActivityStepper;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final StepperLayout stepperLayoutP;

  @NonNull
  public final ProgressBar toolbarProgress;

  /**
   * Private, so bind is the only place that creates instances, and every reference passed here has
   * already been checked as non-null.
   */
  private ActivityStepperBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clContentActivityStepper, @NonNull Toolbar detailToolbar,
      @NonNull ProgressBar progressBar, @NonNull StepperLayout stepperLayoutP,
      @NonNull ProgressBar toolbarProgress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContentActivityStepper = clContentActivityStepper;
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

  /**
   * Same as calling the three-argument overload with no parent and no attaching, so the root view
   * gets no layout params from a parent.
   */
  @NonNull
  public static ActivityStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false and then added by hand, so bind receives
   * the layout's own root rather than parent. Passing parent still lets the inflater build layout
   * params that suit it. If attachToParent is true, parent must not be null, because addView is
   * called on it.
   */
  @NonNull
  public static ActivityStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStepperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so when a search returns null the break
    // leaves id pointing at exactly that view.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The content container is the root view itself, not a child found by ID, so this field and
      // getRoot() hold the same ConstraintLayout object.
      ConstraintLayout clContentActivityStepper = (ConstraintLayout) rootView;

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

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new ActivityStepperBinding((ConstraintLayout) rootView, appBar,
          clContentActivityStepper, detailToolbar, progressBar, stepperLayoutP, toolbarProgress);
    }
    // Only reached through a break, so id holds the first ID that was not found and no later view
    // was searched. For example, a tree without detail_toolbar produces "Missing required view
    // with ID: " followed by a name of the form package:id/detail_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
