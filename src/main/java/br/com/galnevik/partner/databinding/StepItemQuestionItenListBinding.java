/*
 * Wraps the step_item_question_iten_list layout: minus and plus buttons, an EditText, a quantity
 * TextView, and the root ConstraintLayout exposed again as itemItenRoot. bind finds the four
 * children in order and throws on the first one that is absent. The inflate overloads create the
 * tree and pass it to bind.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionItenListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMinus;

  @NonNull
  public final Button btnPlus;

  @NonNull
  public final EditText itemItenQuestionInput;

  @NonNull
  public final ConstraintLayout itemItenRoot;

  @NonNull
  public final TextView tvQtd;

  private StepItemQuestionItenListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMinus, @NonNull Button btnPlus, @NonNull EditText itemItenQuestionInput,
      @NonNull ConstraintLayout itemItenRoot, @NonNull TextView tvQtd) {
    this.rootView = rootView;
    this.btnMinus = btnMinus;
    this.btnPlus = btnPlus;
    this.itemItenQuestionInput = itemItenQuestionInput;
    this.itemItenRoot = itemItenRoot;
    this.tvQtd = tvQtd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionItenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionItenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.step_item_question_iten_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionItenListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_minus;
      Button btnMinus = rootView.findViewById(id);
      if (btnMinus == null) {
        break missingId;
      }

      id = R.id.btn_plus;
      Button btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.item_iten_question_input;
      EditText itemItenQuestionInput = rootView.findViewById(id);
      if (itemItenQuestionInput == null) {
        break missingId;
      }

      // Taken from the root itself, between the EditText and tv_qtd lookups. It needs no null
      // check, and id is not changed here because this step cannot break.
      ConstraintLayout itemItenRoot = (ConstraintLayout) rootView;

      id = R.id.tv_qtd;
      TextView tvQtd = rootView.findViewById(id);
      if (tvQtd == null) {
        break missingId;
      }

      return new StepItemQuestionItenListBinding((ConstraintLayout) rootView, btnMinus, btnPlus,
          itemItenQuestionInput, itemItenRoot, tvQtd);
    }
    // For example, in a tree where btn_plus and tv_qtd are both absent, the block breaks at
    // btn_plus, so the message names btn_plus only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
