/*
 * Wraps the item_spinner_drop_down layout, whose root is a single TextView held as both the root
 * and text1. bind does no id lookups, only a null check and a cast.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemSpinnerDropDownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemSpinnerDropDownBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerDropDownBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This throws ClassCastException when the root is any other view type.
    TextView text1 = (TextView) rootView;

    return new ItemSpinnerDropDownBinding((TextView) rootView, text1);
  }
}
