/*
 * Holds typed references to the views of the item_question_radio layout: a question text and a
 * radio group with yes and no buttons, under a constraint layout root. The inflate overloads
 * inflate that layout and pass its root to bind. bind looks up the four children by id in a fixed
 * order and builds the holder, or throws naming the first id it could not find.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemQuestionRadioBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemQuestionQuestion;

  /**
   * The no button comes before the yes button in both the fields and the lookup order, so if both
   * are missing the message names item_question_radio_no.
   */
  @NonNull
  public final AppCompatRadioButton itemQuestionRadioNo;

  @NonNull
  public final AppCompatRadioButton itemQuestionRadioYes;

  @NonNull
  public final RadioGroup rgAnswer;

  private ItemQuestionRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemQuestionQuestion, @NonNull AppCompatRadioButton itemQuestionRadioNo,
      @NonNull AppCompatRadioButton itemQuestionRadioYes, @NonNull RadioGroup rgAnswer) {
    this.rootView = rootView;
    this.itemQuestionQuestion = itemQuestionQuestion;
    this.itemQuestionRadioNo = itemQuestionRadioNo;
    this.itemQuestionRadioYes = itemQuestionRadioYes;
    this.rgAnswer = rgAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added by hand afterwards,
    // which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_question_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionRadioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.item_question_question;
      TextView itemQuestionQuestion = rootView.findViewById(id);
      if (itemQuestionQuestion == null) {
        break missingId;
      }

      id = R.id.item_question_radio_no;
      AppCompatRadioButton itemQuestionRadioNo = rootView.findViewById(id);
      if (itemQuestionRadioNo == null) {
        break missingId;
      }

      id = R.id.item_question_radio_yes;
      AppCompatRadioButton itemQuestionRadioYes = rootView.findViewById(id);
      if (itemQuestionRadioYes == null) {
        break missingId;
      }

      id = R.id.rgAnswer;
      RadioGroup rgAnswer = rootView.findViewById(id);
      if (rgAnswer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all four lookups have already succeeded.
      return new ItemQuestionRadioBinding((ConstraintLayout) rootView, itemQuestionQuestion,
          itemQuestionRadioNo, itemQuestionRadioYes, rgAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
