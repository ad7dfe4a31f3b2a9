/*
 * Gives typed access to the views of the activity_checklist_schedule layout: a calendar, a list, a
 * placeholder list, progress and text views, and the toolbar include. inflate creates the tree and
 * passes its root to bind. bind finds each required id in a fixed order, wraps the toolbar in
 * ToolbarActivityBinding, and builds the instance through the private constructor. If any id is
 * absent, bind throws instead of returning a partly filled binding.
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

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Activity de calendário de checklist
 */

public final class ActivityChecklistScheduleBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RelativeLayout frameLayoutSchedule;

  @NonNull
  public final LinearLayout llContentSchedule;

  @NonNull
  public final LinearLayout llScheduleControle;

  @NonNull
  public final MaterialCalendarView mcvChecklist;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvScheduleList;

  @NonNull
  public final ShimmerRecyclerView rvShimmerSchedule;

  /**
   * A nested binding for the included toolbar, not a raw view.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvScheduleResult;

  /**
   * Reached only from bind once all eleven views have been found, so every field is non-null.
   */
  private ActivityChecklistScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RelativeLayout frameLayoutSchedule,
      @NonNull LinearLayout llContentSchedule, @NonNull LinearLayout llScheduleControle,
      @NonNull MaterialCalendarView mcvChecklist, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvScheduleList, @NonNull ShimmerRecyclerView rvShimmerSchedule,
      @NonNull ToolbarActivityBinding toolbar, @NonNull TextView tvMonthYear,
      @NonNull TextView tvScheduleResult) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.frameLayoutSchedule = frameLayoutSchedule;
    this.llContentSchedule = llContentSchedule;
    this.llScheduleControle = llScheduleControle;
    this.mcvChecklist = mcvChecklist;
    this.progressBar = progressBar;
    this.rvScheduleList = rvScheduleList;
    this.rvShimmerSchedule = rvShimmerSchedule;
    this.toolbar = toolbar;
    this.tvMonthYear = tvMonthYear;
    this.tvScheduleResult = tvScheduleResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChecklistScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so that layout params match the container. attachToRoot is false, so the
    // layout's own root comes back.
    View root = inflater.inflate(R.layout.activity_checklist_schedule, parent, false);
    // addView runs before bind, so if bind throws, the view stays in parent. A null parent with
    // attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistScheduleBinding bind(@NonNull View rootView) {
    // Records the id about to be looked up, so the failure path knows which one was missing.
    int id;
    // The first null lookup breaks out of the block. For example, if mcv_checklist and
    // tv_month_year are both missing, id is left at R.id.mcv_checklist and only that id is
    // reported.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.frameLayoutSchedule;
      // The result is assigned to a RelativeLayout. A view of another type under this id throws
      // ClassCastException rather than the missing-id error.
      RelativeLayout frameLayoutSchedule = rootView.findViewById(R.id.frameLayoutSchedule);
      if (frameLayoutSchedule == null) {
        break missingId;
      }

      id = R.id.ll_content_schedule;
      LinearLayout llContentSchedule = rootView.findViewById(R.id.ll_content_schedule);
      if (llContentSchedule == null) {
        break missingId;
      }

      id = R.id.ll_schedule_controle;
      LinearLayout llScheduleControle = rootView.findViewById(R.id.ll_schedule_controle);
      if (llScheduleControle == null) {
        break missingId;
      }

      id = R.id.mcv_checklist;
      MaterialCalendarView mcvChecklist = rootView.findViewById(R.id.mcv_checklist);
      if (mcvChecklist == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_schedule_list;
      RecyclerView rvScheduleList = rootView.findViewById(R.id.rv_schedule_list);
      if (rvScheduleList == null) {
        break missingId;
      }

      id = R.id.rv_shimmer_schedule;
      ShimmerRecyclerView rvShimmerSchedule = rootView.findViewById(R.id.rv_shimmer_schedule);
      if (rvShimmerSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The found include root is wrapped in its own binding before the remaining lookups
      // continue.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      id = R.id.tv_month_year;
      TextView tvMonthYear = rootView.findViewById(R.id.tv_month_year);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tv_schedule_result;
      TextView tvScheduleResult = rootView.findViewById(R.id.tv_schedule_result);
      if (tvScheduleResult == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException even when every id resolved.
      return new ActivityChecklistScheduleBinding((ConstraintLayout) rootView, appBar,
          frameLayoutSchedule, llContentSchedule, llScheduleControle, mcvChecklist, progressBar,
          rvScheduleList, rvShimmerSchedule, binding_toolbar, tvMonthYear, tvScheduleResult);
    }
    // The numeric id becomes a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
