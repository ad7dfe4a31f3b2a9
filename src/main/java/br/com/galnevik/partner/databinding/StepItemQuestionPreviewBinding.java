/*
 * Wraps the step_item_question_preview layout, exposing one RecyclerView child and the root
 * ConstraintLayout again as clTypePreview. bind checks only the RecyclerView lookup, and the
 * inflate overloads create the tree and pass it to bind.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final ConstraintLayout clTypePreview;

  @NonNull
  public final RecyclerView rvItemQuestionPreView;

  private StepItemQuestionPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTypePreview, @NonNull RecyclerView rvItemQuestionPreView) {
    this.rootView = rootView;
    this.clTypePreview = clTypePreview;
    this.rvItemQuestionPreView = rvItemQuestionPreView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.step_item_question_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root without a lookup, so it cannot trigger the missing-view path; only
      // rv_item_question_pre_view can.
      ConstraintLayout clTypePreview = (ConstraintLayout) rootView;

      id = R.id.rv_item_question_pre_view;
      RecyclerView rvItemQuestionPreView = rootView.findViewById(id);
      if (rvItemQuestionPreView == null) {
        break missingId;
      }

      return new StepItemQuestionPreviewBinding((ConstraintLayout) rootView, clTypePreview,
          rvItemQuestionPreView);
    }
    // Because only one ID can fail, this message always names rv_item_question_pre_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
