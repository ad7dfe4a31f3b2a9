/*
 * Holds typed references to the item_question_spinner layout: a question text and a CustomSpinner
 * under a constraint layout root. The inflate overloads inflate that layout and hand the root to
 * bind. bind finds both children by id in order and builds the holder, or throws a
 * NullPointerException naming the first id absent from the tree.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.custom.CustomSpinner;

public final class ItemQuestionSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemQuestionQuestion;

  /**
   * The view with this id in the layout must be a CustomSpinner or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CustomSpinner itemQuestionSpinner;

  private ItemQuestionSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemQuestionQuestion, @NonNull CustomSpinner itemQuestionSpinner) {
    this.rootView = rootView;
    this.itemQuestionQuestion = itemQuestionQuestion;
    this.itemQuestionSpinner = itemQuestionSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are dropped, so use the three-argument
    // form when adding the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSpinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_question_question;
      TextView itemQuestionQuestion = rootView.findViewById(id);
      if (itemQuestionQuestion == null) {
        break missingId;
      }

      id = R.id.item_question_spinner;
      CustomSpinner itemQuestionSpinner = rootView.findViewById(id);
      if (itemQuestionSpinner == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed, so a wrong root type shows up as
      // ClassCastException rather than a missing-view message.
      return new ItemQuestionSpinnerBinding((ConstraintLayout) rootView, itemQuestionQuestion,
          itemQuestionSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
