/*
 * Binds an item_question_photo layout that shows a question with an image button, a RecyclerView
 * list and a count text under a ConstraintLayout root. The inflate overloads create the tree and
 * pass it to bind. bind finds the four child views in a fixed order, assigning each id before its
 * search. The first id it cannot find ends the search with a NullPointerException naming that
 * resource, and getRoot returns the ConstraintLayout.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemQuestionPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton itemQuestionIvFirst;

  @NonNull
  public final TextView itemQuestionQuestion;

  @NonNull
  public final RecyclerView itemQuestionRvList;

  @NonNull
  public final TextView itemTvCount;

  private ItemQuestionPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton itemQuestionIvFirst, @NonNull TextView itemQuestionQuestion,
      @NonNull RecyclerView itemQuestionRvList, @NonNull TextView itemTvCount) {
    this.rootView = rootView;
    this.itemQuestionIvFirst = itemQuestionIvFirst;
    this.itemQuestionQuestion = itemQuestionQuestion;
    this.itemQuestionRvList = itemQuestionRvList;
    this.itemTvCount = itemTvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the item, not parent; parent only
    // contributes layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.item_question_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order: item_question_iv_first, item_question_question,
    // item_question_rv_list, item_tv_count. If only item_tv_count is absent, the first three
    // searches succeed and the message reports item_tv_count.
    missingId: {
      id = R.id.item_question_iv_first;
      ImageButton itemQuestionIvFirst = rootView.findViewById(id);
      if (itemQuestionIvFirst == null) {
        break missingId;
      }

      id = R.id.item_question_question;
      TextView itemQuestionQuestion = rootView.findViewById(id);
      if (itemQuestionQuestion == null) {
        break missingId;
      }

      id = R.id.item_question_rv_list;
      // The RecyclerView is only located here; no adapter or layout manager is set, so whoever
      // uses this binding must supply both before the list shows items.
      RecyclerView itemQuestionRvList = rootView.findViewById(id);
      if (itemQuestionRvList == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = rootView.findViewById(id);
      if (itemTvCount == null) {
        break missingId;
      }

      return new ItemQuestionPhotoBinding((ConstraintLayout) rootView, itemQuestionIvFirst,
          itemQuestionQuestion, itemQuestionRvList, itemTvCount);
    }
    // id holds whichever lookup broke out of the block, and getResourceName expands it to its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
