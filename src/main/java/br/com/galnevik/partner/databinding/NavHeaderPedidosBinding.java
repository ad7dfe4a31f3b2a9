/*
 * Holds typed references to the views of the navigation header layout: an image and three text
 * views under a ConstraintLayout root. Both inflate forms create the layout detached from any
 * parent, optionally add it, and then pass the new root to bind, which resolves the four children
 * by id and throws on the first one missing.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class NavHeaderPedidosBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView navUserMail;

  @NonNull
  public final TextView navUserName;

  @NonNull
  public final TextView pedidosVersion;

  private NavHeaderPedidosBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView navUserMail, @NonNull TextView navUserName,
      @NonNull TextView pedidosVersion) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.navUserMail = navUserMail;
    this.navUserName = navUserName;
    this.pedidosVersion = pedidosVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout attributes that need a parent to be read are not applied to the
    // root.
    return inflate(inflater, null, false);
  }

  /**
   * parent is only used for layout parameters during inflation; attachToRoot is always false and
   * the explicit addView does the attaching, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static NavHeaderPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nav_header_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up image, mail, name and version views in that order; the first null lookup ends the
   * search and is the one reported, even if later ids are also absent.
   */
  @NonNull
  public static NavHeaderPedidosBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nav_user_mail;
      TextView navUserMail = rootView.findViewById(id);
      if (navUserMail == null) {
        break missingId;
      }

      id = R.id.nav_user_name;
      TextView navUserName = rootView.findViewById(id);
      if (navUserName == null) {
        break missingId;
      }

      id = R.id.pedidos_version;
      TextView pedidosVersion = rootView.findViewById(id);
      if (pedidosVersion == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of another class passes the missing-view
      // checks and then fails here with ClassCastException.
      return new NavHeaderPedidosBinding((ConstraintLayout) rootView, imageView, navUserMail,
          navUserName, pedidosVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
