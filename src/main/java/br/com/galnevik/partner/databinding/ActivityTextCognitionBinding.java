/*
 * Wraps the activity_text_cognition layout, whose binding exposes only its ConstraintLayout root
 * and no child views, so inflating or binding needs no ID lookups.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ActivityTextCognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityTextCognitionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextCognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches the new root to parent only when attachToParent is true, which requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityTextCognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_text_cognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextCognitionBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null test and the ConstraintLayout cast below are the
    // only checks, and the cast throws ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityTextCognitionBinding((ConstraintLayout) rootView);
  }
}
