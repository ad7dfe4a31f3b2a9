/*
 * Holds typed references to the views of the item_question_preview_signature layout: a card with
 * the question index, text and answer, a signature image inside a relative layout, and a next
 * button. Either inflate overload inflates the layout and passes the root to bind. bind finds each
 * child by id, fails on the first missing one, and otherwise builds the holder. bind also works on
 * its own with a view already inflated from that layout.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemQuestionPreviewSignatureBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object as the root returned by getRoot, because bind fills both from the one
   * cast.
   */
  @NonNull
  public final CardView cardPreview;

  @NonNull
  public final ImageButton imgBtnNext;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final TextView itemQuestionAnswer;

  @NonNull
  public final TextView itemQuestionIndex;

  @NonNull
  public final TextView itemQuestionQuestion;

  @NonNull
  public final RelativeLayout rlContentSignature;

  private ItemQuestionPreviewSignatureBinding(@NonNull CardView rootView,
      @NonNull CardView cardPreview, @NonNull ImageButton imgBtnNext,
      @NonNull ImageView imgSignature, @NonNull TextView itemQuestionAnswer,
      @NonNull TextView itemQuestionIndex, @NonNull TextView itemQuestionQuestion,
      @NonNull RelativeLayout rlContentSignature) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.imgBtnNext = imgBtnNext;
    this.imgSignature = imgSignature;
    this.itemQuestionAnswer = itemQuestionAnswer;
    this.itemQuestionIndex = itemQuestionIndex;
    this.itemQuestionQuestion = itemQuestionQuestion;
    this.rlContentSignature = rlContentSignature;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPreviewSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated detached, and the root is added by hand only when attachToParent
   * is true; passing parent still lets the inflater build the root's layout params. A null parent
   * with attachToParent true throws NullPointerException at addView.
   */
  @NonNull
  public static ItemQuestionPreviewSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_preview_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPreviewSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // This throws ClassCastException unless the root is a CardView; the card itself needs no id
      // lookup.
      CardView cardPreview = (CardView) rootView;

      // Lookups stop at the first miss: if img_btn_next exists but img_signature does not, id ends
      // as R.id.img_signature and the other four views are never searched.
      id = R.id.img_btn_next;
      ImageButton imgBtnNext = rootView.findViewById(id);
      if (imgBtnNext == null) {
        break missingId;
      }

      id = R.id.img_signature;
      ImageView imgSignature = rootView.findViewById(id);
      if (imgSignature == null) {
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

      id = R.id.rl_content_signature;
      RelativeLayout rlContentSignature = rootView.findViewById(id);
      if (rlContentSignature == null) {
        break missingId;
      }

      return new ItemQuestionPreviewSignatureBinding((CardView) rootView, cardPreview, imgBtnNext,
          imgSignature, itemQuestionAnswer, itemQuestionIndex, itemQuestionQuestion,
          rlContentSignature);
    }
    // getResourceName gives the package:type/entry name, so the message shows the id as written in
    // the layout rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
