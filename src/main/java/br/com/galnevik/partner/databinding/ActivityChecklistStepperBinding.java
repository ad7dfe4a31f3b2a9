/*
 * Exposes the views of the activity_checklist_stepper layout as typed fields: an app bar, a
 * toolbar, a frame container and two progress bars. inflate builds the tree, then bind looks up
 * the five required ids in order and passes them with the root to the private constructor. A
 * missing id makes bind throw, naming that id.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityChecklistStepperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final FrameLayout fragmentFrameStepper;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up under its own id, separate from progressBar, so the two fields refer to different
   * ProgressBar views.
   */
  @NonNull
  public final ProgressBar toolbarProgress;

  private ActivityChecklistStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Toolbar detailToolbar,
      @NonNull FrameLayout fragmentFrameStepper, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar toolbarProgress) {
    // Only bind calls this constructor, and only after all five lookups succeed.
    this.rootView = rootView;
    this.appBar = appBar;
    this.detailToolbar = detailToolbar;
    this.fragmentFrameStepper = fragmentFrameStepper;
    this.progressBar = progressBar;
    this.toolbarProgress = toolbarProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChecklistStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_checklist_stepper, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView. The view is
    // attached before bind can fail.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistStepperBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it at the first missing view. For
    // example, if fragmentFrameStepper is absent, the message names that id even if later views
    // are also absent.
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

      id = R.id.fragmentFrameStepper;
      FrameLayout fragmentFrameStepper = rootView.findViewById(R.id.fragmentFrameStepper);
      if (fragmentFrameStepper == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_progress;
      ProgressBar toolbarProgress = rootView.findViewById(R.id.toolbar_progress);
      if (toolbarProgress == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another type fails with ClassCastException
      // instead of the missing-id message.
      return new ActivityChecklistStepperBinding((ConstraintLayout) rootView, appBar, detailToolbar,
          fragmentFrameStepper, progressBar, toolbarProgress);
    }
    // Converts the failing numeric id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
