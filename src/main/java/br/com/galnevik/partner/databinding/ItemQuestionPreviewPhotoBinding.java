/*
 * Binds an item_question_preview_photo card, which previews a photo question under a CardView
 * root. The card holds a question, an index, an answer, a next button and a photo list in a
 * RecyclerView wrapped by llListPhotos. The inflate overloads hand the new tree to bind. bind uses
 * the root as cardPreview and resolves six child ids in a fixed order, throwing a
 * NullPointerException naming the first missing one. The object only keeps references, so the
 * caller drives the views and any adapter for the list.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemQuestionPreviewPhotoBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView itemQuestionRvList;

  @NonNull
  public final LinearLayout llListPhotos;

  private ItemQuestionPreviewPhotoBinding(@NonNull CardView rootView,
      @NonNull CardView cardPreview, @NonNull ImageButton imgBtnNext,
      @NonNull TextView itemQuestionAnswer, @NonNull TextView itemQuestionIndex,
      @NonNull TextView itemQuestionQuestion, @NonNull RecyclerView itemQuestionRvList,
      @NonNull LinearLayout llListPhotos) {
    this.rootView = rootView;
    this.cardPreview = cardPreview;
    this.imgBtnNext = imgBtnNext;
    this.itemQuestionAnswer = itemQuestionAnswer;
    this.itemQuestionIndex = itemQuestionIndex;
    this.itemQuestionQuestion = itemQuestionQuestion;
    this.itemQuestionRvList = itemQuestionRvList;
    this.llListPhotos = llListPhotos;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the card, so bind's casts apply to the CardView and
    // not to parent; the later addView needs parent non-null.
    View root = inflater.inflate(R.layout.item_question_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // cardPreview comes from casting the root, not from a lookup, so it is never reported
      // missing; a non-CardView root throws ClassCastException here.
      CardView cardPreview = (CardView) rootView;

      // Six lookups follow in this order: img_btn_next, item_question_answer, item_question_index,
      // item_question_question, item_question_rv_list, llListPhotos. If only llListPhotos is
      // absent, five searches succeed and the sixth breaks with id naming it.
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

      id = R.id.item_question_rv_list;
      // The RecyclerView is only located; no adapter or layout manager is attached here.
      RecyclerView itemQuestionRvList = rootView.findViewById(id);
      if (itemQuestionRvList == null) {
        break missingId;
      }

      id = R.id.llListPhotos;
      LinearLayout llListPhotos = rootView.findViewById(id);
      if (llListPhotos == null) {
        break missingId;
      }

      // The root is passed again as rootView, so getRoot and cardPreview return the same CardView.
      return new ItemQuestionPreviewPhotoBinding((CardView) rootView, cardPreview, imgBtnNext,
          itemQuestionAnswer, itemQuestionIndex, itemQuestionQuestion, itemQuestionRvList,
          llListPhotos);
    }
    // id holds the last assigned lookup, which is the one that returned null, and getResourceName
    // turns it into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
