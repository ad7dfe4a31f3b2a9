/*
 * Gathers the required views of R.layout.activity_order_service, including a RecyclerView and an
 * included toolbar, into one object with final fields. Inflating leads to bind, which looks up
 * each view by id on the root and builds the instance only when none is null. Otherwise it throws
 * NullPointerException naming the first id not found. The toolbar is wrapped in its own
 * ToolbarActivityBinding, and getRoot returns the outer ConstraintLayout.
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

/**
 * Only the static factories create instances, and each instance keeps the views it was built with
 * for its whole life.
 */
public final class ActivityOrderServiceBinding implements ViewBinding {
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

  @NonNull
  public final RecyclerView rvOrderServiceList;

  /**
   * Wraps the included view found under R.id.toolbar; that view's children are reached through
   * this nested binding.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  @NonNull
  public final TextView tvClearList;

  @NonNull
  public final TextView tvOrderServiceResult;

  @NonNull
  public final TextView tvSortList;

  private ActivityOrderServiceBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * This inflates without a parent, so the root's layout_ attributes are not turned into
   * LayoutParams until a parent adds it.
   */
  @NonNull
  public static ActivityOrderServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false gives LayoutParams of the parent's type
   * without adding the view. addView then runs only when attachToParent is true, which needs
   * parent to be non-null.
   */
  @NonNull
  public static ActivityOrderServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each find searches the root and its descendants, and the first null ends the search. Example:
   * with tv_clear_list absent, the six earlier views and the toolbar binding are obtained and then
   * dropped, and the exception names id/tv_clear_list.
   */
  @NonNull
  public static ActivityOrderServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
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
      // Kept as a plain View, since only the wrapper made next is stored.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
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

      // No field besides rootView holds the root. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and it happens only after all lookups have run.
      return new ActivityOrderServiceBinding((ConstraintLayout) rootView, appBar,
          frameLayoutOrderService, llContentOrderService, llOrderServiceControle, progressBar,
          rvOrderServiceList, binding_toolbar, tvClearList, tvOrderServiceResult, tvSortList);
    }
    // The numeric id is converted to its package:type/entry name, so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
