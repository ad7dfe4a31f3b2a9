/*
 * Binds the fast-scroller bubble TextView and handle ImageView found inside a host view. Unlike
 * the other bindings, inflate takes a required parent, inflates the layout straight into it and
 * then binds the parent, so getRoot returns the caller's container rather than a new view. bind
 * looks up the IDs in order and reports the first one it cannot find.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class RecyclerviewFastscrollerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fastscrollerBubble;

  @NonNull
  public final ImageView fastscrollerHandle;

  private RecyclerviewFastscrollerBinding(@NonNull View rootView,
      @NonNull TextView fastscrollerBubble, @NonNull ImageView fastscrollerHandle) {
    this.rootView = rootView;
    this.fastscrollerBubble = fastscrollerBubble;
    this.fastscrollerHandle = fastscrollerHandle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewFastscrollerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is inflated into it and then used as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent instead of the returned view.
    inflater.inflate(R.layout.recyclerview_fastscroller, parent);
    return bind(parent);
  }

  @NonNull
  public static RecyclerviewFastscrollerBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID last looked up, so a break leaves it on the missing view. If the
    // bubble is found but the handle is not, the message names fastscroller_handle.
    missingId: {
      id = R.id.fastscroller_bubble;
      TextView fastscrollerBubble = rootView.findViewById(id);
      if (fastscrollerBubble == null) {
        break missingId;
      }

      id = R.id.fastscroller_handle;
      ImageView fastscrollerHandle = rootView.findViewById(id);
      if (fastscrollerHandle == null) {
        break missingId;
      }

      return new RecyclerviewFastscrollerBinding(rootView, fastscrollerBubble, fastscrollerHandle);
    }
    // Only reached through a break. getResourceName turns the int ID into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
