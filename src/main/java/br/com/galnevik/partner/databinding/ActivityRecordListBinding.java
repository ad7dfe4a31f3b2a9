/*
 * Wraps the record-list screen layout in an object that exposes each required child view as a
 * typed final field, so callers reach them without repeated lookups. Callers either call inflate,
 * which builds R.layout.activity_record_list and hands the new tree to bind, or call bind directly
 * on a tree they already hold. bind resolves every view by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only after every lookup succeeds does
 * it run the private constructor, so a constructed instance never holds a missing view.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances are immutable holders, and the only way to get one is through bind, either directly or
 * through the inflate overloads.
 */
public final class ActivityRecordListBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind also stores this same object in
   * clContentActivityHistory, so the two always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox CBFilterDate;

  @NonNull
  public final CheckBox CBFilterService;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clContentActivityHistory;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final ImageView filterTextRemove;

  @NonNull
  public final LinearLayout filtersLayout;

  @NonNull
  public final RelativeLayout frameLayout;

  @NonNull
  public final TextView historyFilterDateTextView;

  @NonNull
  public final TextView historyFilterQueryTextView;

  @NonNull
  public final TextView historyFilterServiceTextView;

  @NonNull
  public final TextView historyItemsTextView;

  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final LinearLayout llExport;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final LinearLayout lldate;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds a nested binding for the included toolbar rather than a raw view, so the toolbar's
   * children are reached through this field's own members.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  @NonNull
  public final TextView tvExport;

  /**
   * Only stores its arguments; every null check and cast has already been done by bind before this
   * runs.
   */
  private ActivityRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox CBFilterDate, @NonNull CheckBox CBFilterService,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clContentActivityHistory,
      @NonNull LinearLayout filterLayout, @NonNull ImageView filterTextRemove,
      @NonNull LinearLayout filtersLayout, @NonNull RelativeLayout frameLayout,
      @NonNull TextView historyFilterDateTextView, @NonNull TextView historyFilterQueryTextView,
      @NonNull TextView historyFilterServiceTextView, @NonNull TextView historyItemsTextView,
      @NonNull LinearLayout historyLayout, @NonNull LinearLayout llExport,
      @NonNull LinearLayout llService, @NonNull LinearLayout lldate,
      @NonNull ProgressBar progressBar, @NonNull ToolbarActivityBinding toolbar,
      @NonNull TextView tvExport) {
    this.rootView = rootView;
    this.CBFilterDate = CBFilterDate;
    this.CBFilterService = CBFilterService;
    this.appBar = appBar;
    this.clContentActivityHistory = clContentActivityHistory;
    this.filterLayout = filterLayout;
    this.filterTextRemove = filterTextRemove;
    this.filtersLayout = filtersLayout;
    this.frameLayout = frameLayout;
    this.historyFilterDateTextView = historyFilterDateTextView;
    this.historyFilterQueryTextView = historyFilterQueryTextView;
    this.historyFilterServiceTextView = historyFilterServiceTextView;
    this.historyItemsTextView = historyItemsTextView;
    this.historyLayout = historyLayout;
    this.llExport = llExport;
    this.llService = llService;
    this.lldate = lldate;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvExport = tvExport;
  }

  /**
   * Returns the same ConstraintLayout that bind received, so callers get the exact tree the fields
   * point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater builds the root without layout params from a container and
   * attaches it nowhere; the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and attaches by hand afterwards, so the inflater returns the
   * layout's own root rather than the parent, and bind always gets the right tree. Passing parent
   * still lets the inflater build layout params that suit it. When attachToParent is true, parent
   * must not be null, or addView ends in a NullPointerException.
   */
  @NonNull
  public static ActivityRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_record_list, parent, false);
    if (attachToParent) {
      // Adding happens before bind, so if a required view is missing, the tree is already inside
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView, reassigning id before every lookup, so the failing
   * id is always the current one when the block is left. For example, if CB_filter_date is found
   * but CB_filter_service is not, id still holds R.id.CB_filter_service and the message ends with
   * id/CB_filter_service. Views after the first missing one are never looked up, so each call
   * reports exactly one missing id.
   */
  @NonNull
  public static ActivityRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.CB_filter_date;
      CheckBox CBFilterDate = rootView.findViewById(id);
      if (CBFilterDate == null) {
        break missingId;
      }

      id = R.id.CB_filter_service;
      CheckBox CBFilterService = rootView.findViewById(id);
      if (CBFilterService == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // The content view needs no lookup because it is the root itself; this cast throws
      // ClassCastException if the given root is not a ConstraintLayout, after the first three
      // lookups have already run.
      ConstraintLayout clContentActivityHistory = (ConstraintLayout) rootView;

      id = R.id.filter_layout;
      LinearLayout filterLayout = rootView.findViewById(id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.filter_text_remove;
      ImageView filterTextRemove = rootView.findViewById(id);
      if (filterTextRemove == null) {
        break missingId;
      }

      id = R.id.filters_layout;
      LinearLayout filtersLayout = rootView.findViewById(id);
      if (filtersLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      RelativeLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.history_filter_date_text_view;
      TextView historyFilterDateTextView = rootView.findViewById(id);
      if (historyFilterDateTextView == null) {
        break missingId;
      }

      id = R.id.history_filter_query_text_view;
      TextView historyFilterQueryTextView = rootView.findViewById(id);
      if (historyFilterQueryTextView == null) {
        break missingId;
      }

      id = R.id.history_filter_service_text_view;
      TextView historyFilterServiceTextView = rootView.findViewById(id);
      if (historyFilterServiceTextView == null) {
        break missingId;
      }

      id = R.id.history_items_text_view;
      TextView historyItemsTextView = rootView.findViewById(id);
      if (historyItemsTextView == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = rootView.findViewById(id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.llExport;
      LinearLayout llExport = rootView.findViewById(id);
      if (llExport == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = rootView.findViewById(id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.lldate;
      LinearLayout lldate = rootView.findViewById(id);
      if (lldate == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Fetched as a plain View because it only serves as the root for
      // ToolbarActivityBinding.bind; any exception from that call propagates out of this method as
      // is, not through the message built below.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      id = R.id.tv_export;
      TextView tvExport = rootView.findViewById(id);
      if (tvExport == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly; several neighbours
      // share a type (two CheckBoxes, several LinearLayouts and TextViews), so a swap still
      // compiles but binds fields to the wrong views.
      return new ActivityRecordListBinding((ConstraintLayout) rootView, CBFilterDate,
          CBFilterService, appBar, clContentActivityHistory, filterLayout, filterTextRemove,
          filtersLayout, frameLayout, historyFilterDateTextView, historyFilterQueryTextView,
          historyFilterServiceTextView, historyItemsTextView, historyLayout, llExport, llService,
          lldate, progressBar, binding_toolbar, tvExport);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; it
    // runs only after a failed lookup, so a successful bind never touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
