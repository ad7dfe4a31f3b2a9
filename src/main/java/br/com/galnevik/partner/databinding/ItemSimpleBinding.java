/*
 * Holds typed references to the item_simple layout: a card root containing a switch and a text
 * view. The inflate overloads inflate the layout and pass the root to bind. bind looks up both
 * children by id and builds the holder, or throws naming the first one missing.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemSimpleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat checkedButton;

  @NonNull
  public final TextView text;

  private ItemSimpleBinding(@NonNull CardView rootView, @NonNull SwitchCompat checkedButton,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.checkedButton = checkedButton;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with attachToParent false only shapes the root's layout params; nothing is added to
    // it.
    View root = inflater.inflate(R.layout.item_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The switch is searched before the text, so if both are missing only checked_button is
      // reported.
      id = R.id.checked_button;
      SwitchCompat checkedButton = rootView.findViewById(id);
      if (checkedButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // Both children were found, but the root itself must be a CardView, or this cast throws
      // ClassCastException.
      return new ItemSimpleBinding((CardView) rootView, checkedButton, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
