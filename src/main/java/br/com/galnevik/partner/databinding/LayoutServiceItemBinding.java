/*
 * Binds a list-item layout with a RelativeLayout root and one TextView. inflate inflates
 * R.layout.layout_service_item and delegates to bind. bind finds the text view by the id text_view
 * and throws a NullPointerException naming that id if it is absent.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class LayoutServiceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.text_view. A returned binding always holds a non-null reference here.
   */
  @NonNull
  public final TextView textView;

  private LayoutServiceItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the item root, then attaches manually if
    // attachToParent is true. That requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_service_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // id is set before the lookup so the failure path can report it.
      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, otherwise ClassCastException.
      return new LayoutServiceItemBinding((RelativeLayout) rootView, textView);
    }
    // Reached only through the break. Converts the id to its resource name for the message, or
    // throws Resources.NotFoundException if these resources do not know it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
