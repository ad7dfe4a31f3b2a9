/*
 * Binds R.layout.activity_pedidos_content to final fields: a CoordinatorLayout root holding an app
 * bar, a ViewPager, tabs, a toolbar, a progress bar and a text view. inflate passes the tree to
 * bind, which looks up each view by id on the root in field order. bind either builds the instance
 * or throws NullPointerException naming the first id not found. The toolbar here is an appcompat
 * Toolbar held directly rather than a nested binding, and mainContent is the root itself.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPedidosContentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ViewPager container;

  /**
   * The root view, not a descendant; equal to what getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout mainContent;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ProgressBar toobarProgress;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarLastUpdate;

  private ActivityPedidosContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ViewPager container,
      @NonNull CoordinatorLayout mainContent, @NonNull TabLayout tabLayout,
      @NonNull ProgressBar toobarProgress, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarLastUpdate) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.container = container;
    this.mainContent = mainContent;
    this.tabLayout = tabLayout;
    this.toobarProgress = toobarProgress;
    this.toolbar = toolbar;
    this.toolbarLastUpdate = toolbarLastUpdate;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPedidosContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Set attachToParent only with a non-null parent. Inflation itself never attaches, and addView
   * is called only in that case.
   */
  @NonNull
  public static ActivityPedidosContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pedidos_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if toolbar_last_update is absent, the five looked-up views before it are found and
   * then dropped, and the message names id/toolbar_last_update.
   */
  @NonNull
  public static ActivityPedidosContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.container;
      ViewPager container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a CoordinatorLayout, after appbar and
      // container have already been found.
      CoordinatorLayout mainContent = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toobar_progress;
      ProgressBar toobarProgress = rootView.findViewById(id);
      if (toobarProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // If the view under R.id.toolbar is another type, the implicit cast at this assignment
      // throws ClassCastException.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_last_update;
      TextView toolbarLastUpdate = rootView.findViewById(id);
      if (toolbarLastUpdate == null) {
        break missingId;
      }

      return new ActivityPedidosContentBinding((CoordinatorLayout) rootView, appbar, container,
          mainContent, tabLayout, toobarProgress, toolbar, toolbarLastUpdate);
    }
    // getResourceName yields the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
