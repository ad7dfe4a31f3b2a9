/*
 * Looks up each view of the checklist report screen under a root view and stores it in a field of
 * the activity. unbind sets those fields back to null. The one-argument constructor takes the
 * window's decor view as the root. The two-argument constructor does all the lookups. A binding
 * can be unbound only once, because the first unbind drops its reference to the activity.
 */
package br.com.galnevik.partner.ui.checklistReport;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.galnevik.partner.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;

public class ChecklistReportActivity_ViewBinding implements Unbinder {
  private ChecklistReportActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or every lookup below fails.
   */
  public ChecklistReportActivity_ViewBinding(ChecklistReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChecklistReportActivity_ViewBinding(ChecklistReportActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found or the view is not of the given class. The quoted
    // text names the field in that error message.
    target.mTvOrderServiceResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvOrderServiceResult'", TextView.class);
    target.mTvTotalService = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotalService'", TextView.class);
    target.mRlBody = Utils.findRequiredViewAsType(source, R.id.rl_body, "field 'mRlBody'", LinearLayout.class);
    target.mLlBtnEditValue = Utils.findRequiredViewAsType(source, R.id.ll_btn_edit_value, "field 'mLlBtnEditValue'", LinearLayout.class);
    target.mLlContentTotal = Utils.findRequiredViewAsType(source, R.id.ll_content_total, "field 'mLlContentTotal'", LinearLayout.class);
    target.mLlContentActions = Utils.findRequiredViewAsType(source, R.id.ll_action, "field 'mLlContentActions'", LinearLayout.class);
    target.mLlContentConciliate = Utils.findRequiredViewAsType(source, R.id.ll_control_conciliate, "field 'mLlContentConciliate'", LinearLayout.class);
    target.mCbFilterDate = Utils.findRequiredViewAsType(source, R.id.cb_filter_date, "field 'mCbFilterDate'", CheckBox.class);
    target.mLlFilterChecklist = Utils.findRequiredViewAsType(source, R.id.ll_checklist, "field 'mLlFilterChecklist'", LinearLayout.class);
    target.mCbFilterChecklist = Utils.findRequiredViewAsType(source, R.id.cb_filter_checklist, "field 'mCbFilterChecklist'", CheckBox.class);
    target.mLlFilterService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'mLlFilterService'", LinearLayout.class);
    target.mCbFilterService = Utils.findRequiredViewAsType(source, R.id.cb_filter_service, "field 'mCbFilterService'", CheckBox.class);
    target.mMSSSelect = Utils.findRequiredViewAsType(source, R.id.mss_select, "field 'mMSSSelect'", MultiSpinnerSearch.class);
    // The multi-select spinner and the invoice button are looked up the same way, from the same
    // root as the text and layout fields above.
    target.mBtnNewInvoice = Utils.findRequiredViewAsType(source, R.id.btn_new_invoice, "field 'mBtnNewInvoice'", Button.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field. The fields can then still be
    // cleared, and any later call finds null and throws.
    ChecklistReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvOrderServiceResult = null;
    target.mTvTotalService = null;
    target.mRlBody = null;
    target.mLlBtnEditValue = null;
    target.mLlContentTotal = null;
    target.mLlContentActions = null;
    target.mLlContentConciliate = null;
    target.mCbFilterDate = null;
    target.mLlFilterChecklist = null;
    target.mCbFilterChecklist = null;
    target.mLlFilterService = null;
    target.mCbFilterService = null;
    target.mMSSSelect = null;
    target.mBtnNewInvoice = null;
  }
}
