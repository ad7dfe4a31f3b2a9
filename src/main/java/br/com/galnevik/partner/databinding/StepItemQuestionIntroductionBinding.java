/*
 * Wraps the step_item_question_introduction layout, which binds no child views; the instance only
 * carries its ConstraintLayout root. Both inflate overloads end in bind.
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

public final class StepItemQuestionIntroductionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private StepItemQuestionIntroductionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.step_item_question_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionIntroductionBinding bind(@NonNull View rootView) {
    // With no child lookups there is no ID to report. A null root therefore gets its own
    // NullPointerException carrying the text rootView, not the missing-view message used by the
    // other bind methods.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new StepItemQuestionIntroductionBinding((ConstraintLayout) rootView);
  }
}
