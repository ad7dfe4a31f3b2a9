/*
 * Wraps R.layout.activity_pedidos, whose root must be a DrawerLayout holding a NavigationView with
 * id nav_view. bind casts the root, checks that single view, and throws NullPointerException with
 * its name if it is absent.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.navigation.NavigationView;

public final class ActivityPedidosBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * The same object as rootView, exposed publicly under its own name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private ActivityPedidosBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
      @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the root's layout_ attributes have nothing to build LayoutParams from.
   */
  @NonNull
  public static ActivityPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidosBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a DrawerLayout fails with
      // ClassCastException instead of the missing-view error.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // This is the only lookup, so the error below can only name nav_view.
      id = R.id.nav_view;
      NavigationView navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityPedidosBinding((DrawerLayout) rootView, drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
