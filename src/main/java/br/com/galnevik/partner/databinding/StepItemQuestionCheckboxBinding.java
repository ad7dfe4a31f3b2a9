/*
 * Binds step_item_question_checkbox: a LinearLayout root holding one LinearLayout container,
 * llChekboxContainer, which is found by ID. inflate builds the tree and delegates to bind. bind
 * throws, naming the ID, when the container is missing; otherwise it casts the root and returns
 * the binding.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChekboxContainer;

  private StepItemQuestionCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChekboxContainer) {
    this.rootView = rootView;
    this.llChekboxContainer = llChekboxContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_item_question_checkbox, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llChekboxContainer;
      LinearLayout llChekboxContainer = rootView.findViewById(id);
      if (llChekboxContainer == null) {
        break missingId;
      }

      // The root cast happens only after the lookup, so a root that is not a LinearLayout fails
      // with ClassCastException rather than the missing-ID message.
      return new StepItemQuestionCheckboxBinding((LinearLayout) rootView, llChekboxContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable when the single lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
