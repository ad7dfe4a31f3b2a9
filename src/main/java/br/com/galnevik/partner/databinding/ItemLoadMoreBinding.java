/*
 * Wraps the root FrameLayout of the item_load_more layout. Since there are no child views to look
 * up, bind only checks the root and casts it.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemLoadMoreBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime. Without this check, a null root would pass the cast and
    // produce a binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException if the root is not a FrameLayout.
    return new ItemLoadMoreBinding((FrameLayout) rootView);
  }
}
