/*
 * Binds the emails_input layout: a ConstraintLayout root with an EditText, a TextView and a view
 * with id item_shiled. The inflate overloads build the tree and optionally attach it, then bind
 * resolves the three children in order. bind throws a NullPointerException with the resource name
 * of the first one absent.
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

public final class EmailsInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText itemQuestionInput;

  @NonNull
  public final TextView itemQuestionQuestion;

  /**
   * Typed as plain View, so any widget with this id satisfies bind, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View itemShiled;

  private EmailsInputBinding(@NonNull ConstraintLayout rootView,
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
  public static EmailsInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmailsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.emails_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmailsInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checked in declaration order. For example, if both item_question_question and item_shiled
    // are absent, the message names only item_question_question, since the break comes at its
    // lookup.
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

      id = R.id.item_shiled;
      View itemShiled = rootView.findViewById(id);
      if (itemShiled == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, else ClassCastException.
      return new EmailsInputBinding((ConstraintLayout) rootView, itemQuestionInput,
          itemQuestionQuestion, itemShiled);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
