/*
 * Binds an item_question_preview_input card, which shows a question with its index, an answer and
 * a next button inside a CardView root. Both inflate overloads hand the inflated tree to bind.
 * bind takes cardPreview straight from the root and looks up the four remaining children in order.
 * It throws a NullPointerException naming the first child it cannot find, and getRoot returns the
 * same CardView held in cardPreview.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemQuestionPreviewInputBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final ImageButton imgBtnNext;

  @NonNull
  public final TextView itemQuestionAnswer;

  @NonNull
  public final TextView itemQuestionIndex;

  @NonNull
  public final TextView itemQuestionQuestion;

  private ItemQuestionPreviewInputBinding(@NonNull CardView rootView,
      @NonNull CardView cardPreview, @NonNull ImageButton imgBtnNext,
      @NonNull TextView itemQuestionAnswer, @NonNull TextView itemQuestionIndex,
      @NonNull TextView itemQuestionQuestion) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.imgBtnNext = imgBtnNext;
    this.itemQuestionAnswer = itemQuestionAnswer;
    this.itemQuestionIndex = itemQuestionIndex;
    this.itemQuestionQuestion = itemQuestionQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPreviewInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPreviewInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the card itself, so the cast in bind sees a
    // CardView and not parent.
    View root = inflater.inflate(R.layout.item_question_preview_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPreviewInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardPreview is the root cast, so it cannot be missing and gets no id; the first id is
      // assigned before any break, which keeps id definitely assigned on the error path.
      CardView cardPreview = (CardView) rootView;

      // The remaining lookups run img_btn_next, item_question_answer, item_question_index,
      // item_question_question; for example, a layout lacking only the index view fails on the
      // third search.
      id = R.id.img_btn_next;
      ImageButton imgBtnNext = rootView.findViewById(id);
      if (imgBtnNext == null) {
        break missingId;
      }

      id = R.id.item_question_answer;
      TextView itemQuestionAnswer = rootView.findViewById(id);
      if (itemQuestionAnswer == null) {
        break missingId;
      }

      id = R.id.item_question_index;
      TextView itemQuestionIndex = rootView.findViewById(id);
      if (itemQuestionIndex == null) {
        break missingId;
      }

      id = R.id.item_question_question;
      TextView itemQuestionQuestion = rootView.findViewById(id);
      if (itemQuestionQuestion == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so rootView and cardPreview refer
      // to one object.
      return new ItemQuestionPreviewInputBinding((CardView) rootView, cardPreview, imgBtnNext,
          itemQuestionAnswer, itemQuestionIndex, itemQuestionQuestion);
    }
    // getResourceName expands the failing int id into its qualified resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
