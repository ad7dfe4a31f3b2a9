/*
 * Binds an item_question_photo_list layout, which shows one photo with a remove icon, to two
 * ImageView fields plus the root. bind searches for item_photo_file and then item_photo_remove. It
 * reuses the root for itemPhotoFileRoot instead of searching for it. A missing child stops binding
 * with a NullPointerException that carries its resource name.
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

public final class ItemQuestionPhotoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemPhotoFile;

  @NonNull
  public final ConstraintLayout itemPhotoFileRoot;

  @NonNull
  public final ImageView itemPhotoRemove;

  private ItemQuestionPhotoListBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemQuestionPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionPhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the photo item itself; attaching is left to the addView
    // call when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionPhotoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_photo_file;
      ImageView itemPhotoFile = rootView.findViewById(id);
      if (itemPhotoFile == null) {
        break missingId;
      }

      // itemPhotoFileRoot is the root cast rather than a lookup, so it always refers to the same
      // ConstraintLayout that getRoot returns and it can never be reported missing.
      ConstraintLayout itemPhotoFileRoot = (ConstraintLayout) rootView;

      id = R.id.item_photo_remove;
      ImageView itemPhotoRemove = rootView.findViewById(id);
      if (itemPhotoRemove == null) {
        break missingId;
      }

      return new ItemQuestionPhotoListBinding((ConstraintLayout) rootView, itemPhotoFile,
          itemPhotoFileRoot, itemPhotoRemove);
    }
    // Reached only by a break, so id is item_photo_file or item_photo_remove, whichever lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
