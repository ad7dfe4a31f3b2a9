/*
 * Binds an item_question_checkbox layout whose root is a LinearLayout, exposing the question
 * TextView and the llChekboxContainer layout. Callers either inflate the layout here or pass an
 * already inflated root to bind. bind checks both ids in order and throws a NullPointerException
 * naming the first one it cannot find.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemQuestionCheckboxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemQuestionQuestion;

  @NonNull
  public final LinearLayout llChekboxContainer;

  private ItemQuestionCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemQuestionQuestion, @NonNull LinearLayout llChekboxContainer) {
    this.rootView = rootView;
    this.itemQuestionQuestion = itemQuestionQuestion;
    this.llChekboxContainer = llChekboxContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new item rather than parent; attaching, if
    // asked, happens afterwards through addView.
    View root = inflater.inflate(R.layout.item_question_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_question_question;
      TextView itemQuestionQuestion = rootView.findViewById(id);
      if (itemQuestionQuestion == null) {
        break missingId;
      }

      id = R.id.llChekboxContainer;
      LinearLayout llChekboxContainer = rootView.findViewById(id);
      if (llChekboxContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // with ClassCastException rather than at lookup.
      return new ItemQuestionCheckboxBinding((LinearLayout) rootView, itemQuestionQuestion,
          llChekboxContainer);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
