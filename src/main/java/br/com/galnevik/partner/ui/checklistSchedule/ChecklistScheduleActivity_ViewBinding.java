/*
 * Binds the schedule activity's view fields to the views found under a root view, and sends
 * debounced clicks on the month/year label to onTogglePageClicked. The one-argument constructor
 * uses the window's decor view as that root. Each lookup is a required view, so every id must
 * exist under the root. unbind reverses the work by clearing the fields and the label's listener,
 * and it may run only once.
 */
package br.com.galnevik.partner.ui.checklistSchedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class ChecklistScheduleActivity_ViewBinding implements Unbinder {
  private ChecklistScheduleActivity target;

  private View tvMonthYearView;

  public ChecklistScheduleActivity_ViewBinding(ChecklistScheduleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChecklistScheduleActivity_ViewBinding(final ChecklistScheduleActivity target,
      View source) {
    this.target = target;

    View view;
    target.mCalendarView = Utils.findRequiredViewAsType(source, R.id.mcv_checklist, "field 'mCalendarView'", MaterialCalendarView.class);
    view = Utils.findRequiredView(source, R.id.tv_month_year, "field 'mTvMonthYear' and method 'onTogglePageClicked'");
    target.mTvMonthYear = Utils.castView(view, R.id.tv_month_year, "field 'mTvMonthYear'", TextView.class);
    // The label view is kept here so that unbind can still detach its listener after the target's
    // field has been cleared.
    tvMonthYearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTogglePageClicked();
      }
    });
    target.mRecyclerList = Utils.findRequiredViewAsType(source, R.id.rv_schedule_list, "field 'mRecyclerList'", RecyclerView.class);
    target.mTvScheduleResult = Utils.findRequiredViewAsType(source, R.id.tv_schedule_result, "field 'mTvScheduleResult'", TextView.class);
    target.mShimmerRecycler = Utils.findRequiredViewAsType(source, R.id.rv_shimmer_schedule, "field 'mShimmerRecycler'", ShimmerRecyclerView.class);
  }

  @Override
  public void unbind() {
    ChecklistScheduleActivity target = this.target;
    // The first unbind nulls the target, so a second call throws instead of touching views that
    // were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCalendarView = null;
    target.mTvMonthYear = null;
    target.mRecyclerList = null;
    target.mTvScheduleResult = null;
    target.mShimmerRecycler = null;

    tvMonthYearView.setOnClickListener(null);
    tvMonthYearView = null;
  }
}
