/*
 * Binds a list-item layout with a RelativeLayout root and one ImageView. inflate inflates
 * R.layout.layout_sticker_list_item and passes the root to bind. bind looks up the image by the id
 * sticker_image and throws a NullPointerException naming that id if it is absent.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class LayoutStickerListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.sticker_image. Any binding returned by bind holds it non-null.
   */
  @NonNull
  public final ImageView stickerImage;

  private LayoutStickerListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView stickerImage) {
    this.rootView = rootView;
    this.stickerImage = stickerImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the result is the item root, then adds it to parent by
    // hand when asked. A null parent with true throws at addView.
    View root = inflater.inflate(R.layout.layout_sticker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickerListItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Assigning id first lets the code after the block name the missing view.
      id = R.id.sticker_image;
      ImageView stickerImage = rootView.findViewById(id);
      if (stickerImage == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. Another root type throws ClassCastException.
      return new LayoutStickerListItemBinding((RelativeLayout) rootView, stickerImage);
    }
    // Turns the failed id into its resource name, or throws Resources.NotFoundException if these
    // resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
