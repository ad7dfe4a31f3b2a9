/*
 * Wraps the scanner screen layout, exposing its app bar, a RelativeLayout, the root as the content
 * view, and a nested toolbar binding as typed final fields. inflate builds
 * R.layout.activity_scanner and forwards the tree to bind. bind checks three ids in a fixed order
 * and throws a NullPointerException naming the first one absent; otherwise it builds the holder.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clContentActivityScanner;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final ToolbarActivityBinding toolbar;

  private ActivityScannerBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clContentActivityScanner, @NonNull RelativeLayout frameLayout,
      @NonNull ToolbarActivityBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContentActivityScanner = clContentActivityScanner;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root to parent afterwards, so bind
   * receives the layout's own root; a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScannerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The content view is the root itself, cast rather than looked up, so it and getRoot return
      // the same object; a root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clContentActivityScanner = (ConstraintLayout) rootView;

      id = R.id.frameLayout;
      RelativeLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding, and any exception from that bind
      // propagates unchanged.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      return new ActivityScannerBinding((ConstraintLayout) rootView, appBar,
          clContentActivityScanner, frameLayout, binding_toolbar);
    }
    // Reached only through a break, so id names the lookup that failed, for example
    // R.id.frameLayout when app_bar exists but frameLayout does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
