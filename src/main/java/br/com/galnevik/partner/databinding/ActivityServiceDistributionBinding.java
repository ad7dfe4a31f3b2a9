/*
 * Wraps the service-distribution screen layout, exposing its app bar, containers, progress bar, a
 * RecyclerView, three TextViews and a nested toolbar binding as typed final fields. inflate builds
 * R.layout.activity_service_distribution and forwards the tree to bind. bind looks up ten ids in
 * the order the fields are declared and throws a NullPointerException naming the first one
 * missing. Only then does it call the private constructor, so every field of a built instance is
 * non-null.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityServiceDistributionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout frameLayoutOrderService;

  @NonNull
  public final LinearLayout llContentOrderService;

  @NonNull
  public final LinearLayout llOrderServiceControle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Exposed bare; no adapter or layout manager is set here, so the caller must attach them before
   * the list can show items.
   */
  @NonNull
  public final RecyclerView rvOrderServiceList;

  /**
   * A nested binding built from the toolbar view, so the toolbar's children are reached through it
   * rather than through fields of this class.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  @NonNull
  public final TextView tvClearList;

  @NonNull
  public final TextView tvOrderServiceResult;

  @NonNull
  public final TextView tvSortList;

  /**
   * Only stores its arguments. tvClearList, tvOrderServiceResult and tvSortList are adjacent
   * TextView parameters, so swapping any two still compiles but wires the wrong view.
   */
  private ActivityServiceDistributionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout frameLayoutOrderService,
      @NonNull LinearLayout llContentOrderService, @NonNull LinearLayout llOrderServiceControle,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvOrderServiceList,
      @NonNull ToolbarActivityBinding toolbar, @NonNull TextView tvClearList,
      @NonNull TextView tvOrderServiceResult, @NonNull TextView tvSortList) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameLayoutOrderService = frameLayoutOrderService;
    this.llContentOrderService = llContentOrderService;
    this.llOrderServiceControle = llOrderServiceControle;
    this.progressBar = progressBar;
    this.rvOrderServiceList = rvOrderServiceList;
    this.toolbar = toolbar;
    this.tvClearList = tvClearList;
    this.tvOrderServiceResult = tvOrderServiceResult;
    this.tvSortList = tvSortList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDistributionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the inflater returns the layout root, then adds it to
   * parent only when attachToParent is true; parent must not be null in that case. Supplying
   * parent still gives the root layout params that match the container.
   */
  @NonNull
  public static ActivityServiceDistributionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_distribution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id first, so the break leaves the failing id in place. For example, if the
   * first four views exist but progress_bar does not, the RecyclerView and everything after it are
   * never searched, and the message ends with id/progress_bar.
   */
  @NonNull
  public static ActivityServiceDistributionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frameLayoutOrderService;
      RelativeLayout frameLayoutOrderService = rootView.findViewById(id);
      if (frameLayoutOrderService == null) {
        break missingId;
      }

      id = R.id.ll_content_order_service;
      LinearLayout llContentOrderService = rootView.findViewById(id);
      if (llContentOrderService == null) {
        break missingId;
      }

      id = R.id.ll_order_service_controle;
      LinearLayout llOrderServiceControle = rootView.findViewById(id);
      if (llOrderServiceControle == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_order_service_list;
      RecyclerView rvOrderServiceList = rootView.findViewById(id);
      if (rvOrderServiceList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the toolbar view in its own binding happens before the TextView lookups, so an
      // exception from that bind stops the method before tv_clear_list is checked.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      id = R.id.tv_clear_list;
      TextView tvClearList = rootView.findViewById(id);
      if (tvClearList == null) {
        break missingId;
      }

      id = R.id.tv_order_service_result;
      TextView tvOrderServiceResult = rootView.findViewById(id);
      if (tvOrderServiceResult == null) {
        break missingId;
      }

      id = R.id.tv_sort_list;
      TextView tvSortList = rootView.findViewById(id);
      if (tvSortList == null) {
        break missingId;
      }

      // The root is cast here, after all ten lookups; a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view error.
      return new ActivityServiceDistributionBinding((ConstraintLayout) rootView, appBar,
          frameLayoutOrderService, llContentOrderService, llOrderServiceControle, progressBar,
          rvOrderServiceList, binding_toolbar, tvClearList, tvOrderServiceResult, tvSortList);
    }
    // Runs only after a break; getResourceName converts id into its readable package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
