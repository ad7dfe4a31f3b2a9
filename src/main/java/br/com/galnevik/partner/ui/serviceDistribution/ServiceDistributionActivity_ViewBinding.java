/*
 * Binds ServiceDistributionActivity's four views and two click handlers. The constructor finds
 * each required view by id under the given root, stores it in the activity's field, and attaches
 * debounced listeners that call the activity's methods. unbind undoes this once. The one-argument
 * constructor uses the window's decor view as the root.
 */
package br.com.galnevik.partner.ui.serviceDistribution;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * ButterKnife binding of ServiceDistributionActivity's @BindView fields and @OnClick methods
 * (found by ButterKnife.bind by its name).
 */
public class ServiceDistributionActivity_ViewBinding implements Unbinder {
  private ServiceDistributionActivity target;

  /**
   * Kept here so unbind can detach the listener after the activity's field has been cleared.
   */
  private View viewSortList;

  private View viewClearList;

  public ServiceDistributionActivity_ViewBinding(ServiceDistributionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceDistributionActivity_ViewBinding(final ServiceDistributionActivity target, View source) {
    this.target = target;

    View view;
    target.mTvOrderServiceResult = Utils.findRequiredViewAsType(source, R.id.tv_order_service_result, "field 'mTvOrderServiceResult'", TextView.class);
    target.mRvOrderServiceList = Utils.findRequiredViewAsType(source, R.id.rv_order_service_list, "field 'mRvOrderServiceList'", RecyclerView.class);
    // Throws with a message naming the field and method if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.tv_sort_list, "field 'mTvSortList' and method 'onTogglePageClicked'");
    target.mTvSortList = Utils.castView(view, R.id.tv_sort_list, "field 'mTvSortList'", TextView.class);
    viewSortList = view;
    // The debouncing listener drops a rapid repeat click, so a double tap calls
    // onTogglePageClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTogglePageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_list, "field 'mTvClearList' and method 'onClearListClicked'");
    target.mTvClearList = Utils.castView(view, R.id.tv_clear_list, "field 'mTvClearList'", TextView.class);
    viewClearList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClearListClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceDistributionActivity target = this.target;
    // A second unbind throws instead of running again on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderServiceResult = null;
    target.mRvOrderServiceList = null;
    target.mTvSortList = null;
    target.mTvClearList = null;

    // Listeners are removed through the views kept here, because the activity's fields are already
    // null.
    viewSortList.setOnClickListener(null);
    viewSortList = null;
    viewClearList.setOnClickListener(null);
    viewClearList = null;
  }
}
