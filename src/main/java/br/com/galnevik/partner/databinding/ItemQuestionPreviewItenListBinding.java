/*
 * Binds an item_question_preview_iten_list layout, a ConstraintLayout root with one photo
 * ImageView and one remove ImageView. Callers inflate through this class or bind an existing root.
 * bind looks up the two images in order and reuses the root as itemPhotoFileRoot. The first image
 * it cannot find ends binding with a NullPointerException naming its resource.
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

public final class ItemQuestionPreviewItenListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPhotoFile;

  @NonNull
  public final ConstraintLayout itemPhotoFileRoot;

  @NonNull
  public final ImageView itemPhotoRemove;

  private ItemQuestionPreviewItenListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemQuestionPreviewItenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPreviewItenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item layout rather than parent, which is the
    // view bind expects as its root.
    View root = inflater.inflate(R.layout.item_question_preview_iten_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPreviewItenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_photo_file;
      ImageView itemPhotoFile = rootView.findViewById(id);
      if (itemPhotoFile == null) {
        break missingId;
      }

      // No search is made for itemPhotoFileRoot: the root itself is cast, so this field and
      // getRoot always point at the same ConstraintLayout.
      ConstraintLayout itemPhotoFileRoot = (ConstraintLayout) rootView;

      // id is reassigned before this search, so a miss here reports item_photo_remove and not the
      // earlier item_photo_file.
      id = R.id.item_photo_remove;
      ImageView itemPhotoRemove = rootView.findViewById(id);
      if (itemPhotoRemove == null) {
        break missingId;
      }

      return new ItemQuestionPreviewItenListBinding((ConstraintLayout) rootView, itemPhotoFile,
          itemPhotoFileRoot, itemPhotoRemove);
    }
    // Only a break reaches this point, and id then holds the resource whose lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
