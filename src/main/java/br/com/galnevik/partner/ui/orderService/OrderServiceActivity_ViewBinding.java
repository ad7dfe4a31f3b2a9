/*
 * Binds an OrderServiceActivity's views and click handlers from a root view, then releases them.
 * The constructor finds the list, the result text and two clickable text views by id, stores them
 * in the activity's fields, and attaches debounced listeners that call the activity's toggle and
 * clear methods. unbind nulls those fields and detaches the listeners, and may run only once.
 */
package br.com.galnevik.partner.ui.orderService;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OrderServiceActivity_ViewBinding implements Unbinder {
  private OrderServiceActivity target;

  /**
   * Kept so unbind can detach the listener after the activity's field is nulled.
   */
  private View viewSortList;

  private View viewClearList;

  public OrderServiceActivity_ViewBinding(OrderServiceActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OrderServiceActivity_ViewBinding(final OrderServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mRvOrderServiceList = Utils.findRequiredViewAsType(source, R.id.rv_order_service_list, "field 'mRvOrderServiceList'", RecyclerView.class);
    target.mTvOrderServiceResult = Utils.findRequiredViewAsType(source, R.id.tv_order_service_result, "field 'mTvOrderServiceResult'", TextView.class);
    // findRequiredView fails when the id is missing, and the description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_sort_list, "field 'mTvSortList' and method 'onTogglePageClicked'");
    target.mTvSortList = Utils.castView(view, R.id.tv_sort_list, "field 'mTvSortList'", TextView.class);
    viewSortList = view;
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
    OrderServiceActivity target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvOrderServiceList = null;
    target.mTvOrderServiceResult = null;
    target.mTvSortList = null;
    target.mTvClearList = null;

    viewSortList.setOnClickListener(null);
    viewSortList = null;
    viewClearList.setOnClickListener(null);
    viewClearList = null;
  }
}
