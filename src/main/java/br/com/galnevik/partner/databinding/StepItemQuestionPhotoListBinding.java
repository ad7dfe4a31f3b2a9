/*
 * Wraps the step_item_question_photo_list layout, exposing an image, a remove icon and the root
 * ConstraintLayout a second time as itemPhotoFileRoot. bind finds the two images by ID and throws
 * naming the first absent one. The inflate overloads create the tree and pass it to bind.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionPhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPhotoFile;

  /**
   * Holds the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout itemPhotoFileRoot;

  @NonNull
  public final ImageView itemPhotoRemove;

  private StepItemQuestionPhotoListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemPhotoFile, @NonNull ConstraintLayout itemPhotoFileRoot,
      @NonNull ImageView itemPhotoRemove) {
    this.rootView = rootView;
    this.itemPhotoFile = itemPhotoFile;
    this.itemPhotoFileRoot = itemPhotoFileRoot;
    this.itemPhotoRemove = itemPhotoRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.step_item_question_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionPhotoListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.item_photo_file;
      ImageView itemPhotoFile = rootView.findViewById(id);
      if (itemPhotoFile == null) {
        break missingId;
      }

      // The root is used directly, so no check is needed. This cast, and the one at construction,
      // throw ClassCastException for a root that is not a ConstraintLayout.
      ConstraintLayout itemPhotoFileRoot = (ConstraintLayout) rootView;

      id = R.id.item_photo_remove;
      ImageView itemPhotoRemove = rootView.findViewById(id);
      if (itemPhotoRemove == null) {
        break missingId;
      }

      return new StepItemQuestionPhotoListBinding((ConstraintLayout) rootView, itemPhotoFile,
          itemPhotoFileRoot, itemPhotoRemove);
    }
    // Example: if only item_photo_remove is absent, item_photo_file passes, id is set to
    // item_photo_remove, and the break reports that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
