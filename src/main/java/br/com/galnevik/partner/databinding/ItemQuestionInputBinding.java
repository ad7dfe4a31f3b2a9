/*
 * Binds an item_question_input layout: an EditText, a question TextView and a View named
 * itemShiled under a ConstraintLayout root. The inflate overloads create the tree and delegate to
 * bind. bind resolves the three ids in field order and stops at the first one it cannot find. The
 * resulting object only stores references, and all view state lives in the views themselves.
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

public final class ItemQuestionInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText itemQuestionInput;

  @NonNull
  public final TextView itemQuestionQuestion;

  @NonNull
  public final View itemShiled;

  private ItemQuestionInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText itemQuestionInput, @NonNull TextView itemQuestionQuestion,
      @NonNull View itemShiled) {
    this.rootView = rootView;
    this.itemQuestionInput = itemQuestionInput;
    this.itemQuestionQuestion = itemQuestionQuestion;
    this.itemShiled = itemShiled;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item itself, which bind needs as its root;
    // with attachToParent true a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_question_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionInputBinding bind(@NonNull View rootView) {
    int id;
    // The checks are sequential: if item_question_input is missing, the first break fires and the
    // other two ids are never searched.
    missingId: {
      id = R.id.item_question_input;
      EditText itemQuestionInput = rootView.findViewById(id);
      if (itemQuestionInput == null) {
        break missingId;
      }

      id = R.id.item_question_question;
      TextView itemQuestionQuestion = rootView.findViewById(id);
      if (itemQuestionQuestion == null) {
        break missingId;
      }

      // The lookup accepts any View type under item_shiled, so unlike the other fields, no widget
      // class is enforced for it.
      id = R.id.item_shiled;
      View itemShiled = rootView.findViewById(id);
      if (itemShiled == null) {
        break missingId;
      }

      return new ItemQuestionInputBinding((ConstraintLayout) rootView, itemQuestionInput,
          itemQuestionQuestion, itemShiled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
