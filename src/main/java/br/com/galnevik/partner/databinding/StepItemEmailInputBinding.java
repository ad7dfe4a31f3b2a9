/*
 * Binds the step_item_email_input layout: a ConstraintLayout root, an EditText for the address and
 * four Buttons named after mail domains. bind treats the root itself as clStepEmailInput and
 * searches for the other five views by ID in order. Any null lookup stops the search and throws,
 * naming that ID. inflate builds the tree, attaches it to parent only when asked, and then calls
 * bind on the layout root.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemEmailInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout clStepEmailInput;

  @NonNull
  public final Button gmailInput;

  @NonNull
  public final Button hotmailInput;

  @NonNull
  public final EditText itemEmailQuestionInput;

  @NonNull
  public final Button outlookBrInput;

  @NonNull
  public final Button outlookInput;

  private StepItemEmailInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStepEmailInput, @NonNull Button gmailInput,
      @NonNull Button hotmailInput, @NonNull EditText itemEmailQuestionInput,
      @NonNull Button outlookBrInput, @NonNull Button outlookInput) {
    this.rootView = rootView;
    this.clStepEmailInput = clStepEmailInput;
    this.gmailInput = gmailInput;
    this.hotmailInput = hotmailInput;
    this.itemEmailQuestionInput = itemEmailQuestionInput;
    this.outlookBrInput = outlookBrInput;
    this.outlookInput = outlookInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemEmailInputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root has no layout params until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemEmailInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_item_email_input, parent, false);
    // Adding after inflation keeps bind working on the layout root rather than on the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemEmailInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-ID error.
      ConstraintLayout clStepEmailInput = (ConstraintLayout) rootView;

      // Each lookup stores its ID first. For example, if gmail_input and hotmail_input are found
      // but item_email_question_input is not, the break leaves id on that ID and the thrown
      // message names it.
      id = R.id.gmail_input;
      Button gmailInput = rootView.findViewById(id);
      if (gmailInput == null) {
        break missingId;
      }

      id = R.id.hotmail_input;
      Button hotmailInput = rootView.findViewById(id);
      if (hotmailInput == null) {
        break missingId;
      }

      id = R.id.item_email_question_input;
      EditText itemEmailQuestionInput = rootView.findViewById(id);
      if (itemEmailQuestionInput == null) {
        break missingId;
      }

      id = R.id.outlook_br_input;
      Button outlookBrInput = rootView.findViewById(id);
      if (outlookBrInput == null) {
        break missingId;
      }

      id = R.id.outlook_input;
      Button outlookInput = rootView.findViewById(id);
      if (outlookInput == null) {
        break missingId;
      }

      return new StepItemEmailInputBinding((ConstraintLayout) rootView, clStepEmailInput,
          gmailInput, hotmailInput, itemEmailQuestionInput, outlookBrInput, outlookInput);
    }
    // Only reached through a break, so id is the one lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
