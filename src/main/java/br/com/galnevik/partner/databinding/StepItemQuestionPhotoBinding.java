/*
 * Wraps the step_item_question_photo layout, exposing a RecyclerView and a LinearLayout under a
 * ConstraintLayout root. The inflate overloads build the tree and pass it to bind. bind finds both
 * children in order and throws naming the first one missing.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemQuestionRvList;

  @NonNull
  public final LinearLayout llListPhotos;

  private StepItemQuestionPhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemQuestionRvList, @NonNull LinearLayout llListPhotos) {
    this.rootView = rootView;
    this.itemQuestionRvList = itemQuestionRvList;
    this.llListPhotos = llListPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is left to addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.step_item_question_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionPhotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The RecyclerView is checked first, then llListPhotos. id tracks whichever view is being
      // looked up, so the error path below can name it.
      id = R.id.item_question_rv_list;
      RecyclerView itemQuestionRvList = rootView.findViewById(id);
      if (itemQuestionRvList == null) {
        break missingId;
      }

      id = R.id.llListPhotos;
      LinearLayout llListPhotos = rootView.findViewById(id);
      if (llListPhotos == null) {
        break missingId;
      }

      return new StepItemQuestionPhotoBinding((ConstraintLayout) rootView, itemQuestionRvList,
          llListPhotos);
    }
    // getResourceName maps the ID back to its package:type/entry name. A missing view is thrown as
    // a NullPointerException, never returned as null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
