/*
 * Wraps the step_item_question_operation layout, exposing a RadioGroup and two RadioButtons.
 * inflate creates the tree and calls bind. bind looks up the three views by ID in the order the
 * fields are declared, then either returns a fully populated instance or throws naming the first
 * missing ID. findViewById searches the whole tree from the root, so the buttons are found
 * wherever they sit.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton itemQuestionRadioChangeOperation;

  @NonNull
  public final RadioButton itemQuestionRadioNewChecklist;

  @NonNull
  public final RadioGroup rgAnswer;

  private StepItemQuestionOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton itemQuestionRadioChangeOperation,
      @NonNull RadioButton itemQuestionRadioNewChecklist, @NonNull RadioGroup rgAnswer) {
    this.rootView = rootView;
    this.itemQuestionRadioChangeOperation = itemQuestionRadioChangeOperation;
    this.itemQuestionRadioNewChecklist = itemQuestionRadioNewChecklist;
    this.rgAnswer = rgAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. addView below does the attaching and fails with a null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.step_item_question_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionOperationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that, on a break, it names the view that was not found.
    // The labeled block gives all three checks one shared error path instead of nested ifs.
    missingId: {
      id = R.id.item_question_radio_change_operation;
      RadioButton itemQuestionRadioChangeOperation = rootView.findViewById(id);
      if (itemQuestionRadioChangeOperation == null) {
        break missingId;
      }

      id = R.id.item_question_radio_new_checklist;
      RadioButton itemQuestionRadioNewChecklist = rootView.findViewById(id);
      if (itemQuestionRadioNewChecklist == null) {
        break missingId;
      }

      id = R.id.rg_answer;
      RadioGroup rgAnswer = rootView.findViewById(id);
      if (rgAnswer == null) {
        break missingId;
      }

      return new StepItemQuestionOperationBinding((ConstraintLayout) rootView,
          itemQuestionRadioChangeOperation, itemQuestionRadioNewChecklist, rgAnswer);
    }
    // Example: a tree without rg_answer passes both button lookups and breaks at the third with id
    // equal to R.id.rg_answer. The message then carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
