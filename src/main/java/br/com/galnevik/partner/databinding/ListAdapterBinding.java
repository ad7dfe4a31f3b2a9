/*
 * Binds a layout whose root is a single CheckedTextView, exposed both as the root and as text1.
 * inflate inflates R.layout.list_adapter and passes the root to bind, which null-checks and casts
 * it without any id lookup.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ListAdapterBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  /**
   * Same object as rootView, taken from the root cast rather than found by id.
   */
  @NonNull
  public final CheckedTextView text1;

  private ListAdapterBinding(@NonNull CheckedTextView rootView, @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the CheckedTextView itself. Attachment, if
    // requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListAdapterBinding bind(@NonNull View rootView) {
    // Explicit check, since the casts below would pass a null root through unchanged.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CheckedTextView. The same cast value fills
    // both fields.
    CheckedTextView text1 = (CheckedTextView) rootView;
    return new ListAdapterBinding((CheckedTextView) rootView, text1);
  }
}
