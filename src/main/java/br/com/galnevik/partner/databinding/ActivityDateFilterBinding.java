/*
 * Wraps the date-filter screen layout in one object with direct references to its app bar, five
 * filter buttons, frame container and toolbar. Both inflate methods end in bind, and callers
 * holding an already inflated root can call bind directly. bind looks up every required view and
 * throws before building anything if one is absent, so a returned instance never has a null field.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityDateFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button filterCustom;

  @NonNull
  public final Button filterLast15Days;

  @NonNull
  public final Button filterLast30Days;

  @NonNull
  public final Button filterLast7Days;

  @NonNull
  public final Button filterYesterday;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Holds a nested ToolbarActivityBinding built from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityDateFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button filterCustom,
      @NonNull Button filterLast15Days, @NonNull Button filterLast30Days,
      @NonNull Button filterLast7Days, @NonNull Button filterYesterday,
      @NonNull FrameLayout frameLayout, @NonNull ToolbarActivityBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.filterCustom = filterCustom;
    this.filterLast15Days = filterLast15Days;
    this.filterLast30Days = filterLast30Days;
    this.filterLast7Days = filterLast7Days;
    this.filterYesterday = filterYesterday;
    this.frameLayout = frameLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root; with true it would return parent,
    // and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_date_filter, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because this call throws
      // NullPointerException otherwise.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block past the return, reaching the throw below with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.filter_custom;
      Button filterCustom = rootView.findViewById(id);
      if (filterCustom == null) {
        break missingId;
      }

      id = R.id.filter_last_15_days;
      Button filterLast15Days = rootView.findViewById(id);
      if (filterLast15Days == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, only the first is
      // reported: filter_last_15_days is reported before filter_last_30_days.
      id = R.id.filter_last_30_days;
      Button filterLast30Days = rootView.findViewById(id);
      if (filterLast30Days == null) {
        break missingId;
      }

      id = R.id.filter_last_7_days;
      Button filterLast7Days = rootView.findViewById(id);
      if (filterLast7Days == null) {
        break missingId;
      }

      id = R.id.filter_yesterday;
      Button filterYesterday = rootView.findViewById(id);
      if (filterYesterday == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      // The cast throws ClassCastException if the layout root is not a CoordinatorLayout; it runs
      // only after all eight lookups succeed.
      return new ActivityDateFilterBinding((CoordinatorLayout) rootView, appBar, filterCustom,
          filterLast15Days, filterLast30Days, filterLast7Days, filterYesterday, frameLayout,
          binding_toolbar);
    }
    // getResourceName gives the package:type/entry form, so a missing filter_yesterday is reported
    // with a name ending in id/filter_yesterday.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
