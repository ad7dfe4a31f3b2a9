/*
 * Binds step_item_question_big_input, a ConstraintLayout root that is also exposed as clTypeInput
 * and holds one EditText. bind casts the root, then looks up item_question_input and throws,
 * naming that ID, if it is absent. inflate creates the tree and calls bind on the layout root.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionBigInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, so layout changes on one show on the other.
   */
  @NonNull
  public final ConstraintLayout clTypeInput;

  @NonNull
  public final EditText itemQuestionInput;

  private StepItemQuestionBigInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTypeInput, @NonNull EditText itemQuestionInput) {
    this.rootView = rootView;
    this.clTypeInput = clTypeInput;
    this.itemQuestionInput = itemQuestionInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionBigInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionBigInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below, so bind gets the layout root.
    View root = inflater.inflate(R.layout.step_item_question_big_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionBigInputBinding bind(@NonNull View rootView) {
    // The cast is outside the labeled block, so a wrong root type throws ClassCastException before
    // any lookup.
    ConstraintLayout clTypeInput = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.item_question_input;
      EditText itemQuestionInput = rootView.findViewById(id);
      if (itemQuestionInput == null) {
        break missingId;
      }

      return new StepItemQuestionBigInputBinding((ConstraintLayout) rootView, clTypeInput,
          itemQuestionInput);
    }
    // With a single lookup, this path always names item_question_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
