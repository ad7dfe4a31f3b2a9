/*
 * Assigns InvoiceActivity's progress bar, result label and period checkbox fields by view id, and
 * sets them back to null on unbind. The one-argument constructor searches the activity window's
 * decor view. findRequiredViewAsType fails when a view is missing or has another type.
 */
package br.com.galnevik.partner.ui.invoice;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.galnevik.partner.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class InvoiceActivity_ViewBinding implements Unbinder {
  private InvoiceActivity target;

  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvLabelResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvLabelResult'", TextView.class);
    target.mCbFilterDate = Utils.findRequiredViewAsType(source, R.id.cb_filter_date, "field 'mCbFilterDate'", CheckBox.class);
  }

  @Override
  public void unbind() {
    InvoiceActivity target = this.target;
    // unbind may run only once; target is set to null, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvLabelResult = null;
    target.mCbFilterDate = null;
  }
}
