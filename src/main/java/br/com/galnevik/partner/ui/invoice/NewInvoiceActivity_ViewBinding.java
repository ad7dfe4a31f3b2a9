/*
 * Looks up the nine views of a new-invoice screen, writes them into the activity's fields, and
 * clears them again on unbind. The one-argument constructor binds against the window's decor view,
 * so it must run after the activity's content view is set. The two-argument form takes any root
 * view that holds the IDs.
 */
package br.com.galnevik.partner.ui.invoice;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import br.com.galnevik.partner.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewInvoiceActivity_ViewBinding implements Unbinder {
  private NewInvoiceActivity target;

  public NewInvoiceActivity_ViewBinding(NewInvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup goes through findRequiredViewAsType, which throws if the ID is missing or the view
   * has another type. The quoted field name appears only in that error message.
   */
  public NewInvoiceActivity_ViewBinding(NewInvoiceActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mTvPeriod = Utils.findRequiredViewAsType(source, R.id.tv_period, "field 'mTvPeriod'", TextView.class);
    target.mTvServices = Utils.findRequiredViewAsType(source, R.id.tv_services, "field 'mTvServices'", TextView.class);
    target.mTvTotalServices = Utils.findRequiredViewAsType(source, R.id.tv_total_services, "field 'mTvTotalServices'", TextView.class);
    target.mTvTotalValue = Utils.findRequiredViewAsType(source, R.id.tv_total_value, "field 'mTvTotalValue'", TextView.class);
    target.mEmailView = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'mEmailView'", AutoCompleteTextView.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mLlContentBody = Utils.findRequiredViewAsType(source, R.id.ll_content_body, "field 'mLlContentBody'", LinearLayout.class);
    target.mBtnSendForm = Utils.findRequiredViewAsType(source, R.id.btn_send, "field 'mBtnSendForm'", Button.class);
  }

  @Override
  public void unbind() {
    NewInvoiceActivity target = this.target;
    // A second unbind fails here instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mTvPeriod = null;
    target.mTvServices = null;
    target.mTvTotalServices = null;
    target.mTvTotalValue = null;
    target.mEmailView = null;
    target.mEtMessage = null;
    target.mLlContentBody = null;
    target.mBtnSendForm = null;
  }
}
