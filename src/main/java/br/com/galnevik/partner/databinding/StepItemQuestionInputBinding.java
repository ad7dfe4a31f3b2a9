/*
 * Wraps the step_item_question_input layout and exposes a TextInputLayout, an EditText and a
 * validation TextView. It also exposes the root ConstraintLayout a second time as clTypeInput.
 * Inflation always ends in bind, which finds the three children by ID and throws if any is absent,
 * so an instance never holds a missing view.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.textfield.TextInputLayout;

public final class StepItemQuestionInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTypeInput;

  @NonNull
  public final TextInputLayout inputLayoutQuestion;

  @NonNull
  public final EditText itemQuestionInput;

  @NonNull
  public final TextView labelInstructionValidation;

  private StepItemQuestionInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTypeInput, @NonNull TextInputLayout inputLayoutQuestion,
      @NonNull EditText itemQuestionInput, @NonNull TextView labelInstructionValidation) {
    this.rootView = rootView;
    this.clTypeInput = clTypeInput;
    this.inputLayoutQuestion = inputLayoutQuestion;
    this.itemQuestionInput = itemQuestionInput;
    this.labelInstructionValidation = labelInstructionValidation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params, and addView below does the attaching. A
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.step_item_question_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Needs no lookup, so it cannot take the missing-view path. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout clTypeInput = (ConstraintLayout) rootView;

      // Lookups run in the order input layout, EditText, label. If both the EditText and the label
      // are missing, id holds item_question_input at the break, so only that one is named.
      id = R.id.input_layout_question;
      TextInputLayout inputLayoutQuestion = rootView.findViewById(id);
      if (inputLayoutQuestion == null) {
        break missingId;
      }

      id = R.id.item_question_input;
      EditText itemQuestionInput = rootView.findViewById(id);
      if (itemQuestionInput == null) {
        break missingId;
      }

      id = R.id.label_instruction_validation;
      TextView labelInstructionValidation = rootView.findViewById(id);
      if (labelInstructionValidation == null) {
        break missingId;
      }

      return new StepItemQuestionInputBinding((ConstraintLayout) rootView, clTypeInput,
          inputLayoutQuestion, itemQuestionInput, labelInstructionValidation);
    }
    // The numeric ID is mapped back to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
