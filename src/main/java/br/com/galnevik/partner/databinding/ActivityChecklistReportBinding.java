/*
 * Holds typed references to the views of the activity_checklist_report layout, so callers reach
 * them through fields instead of repeated lookups. Both inflate overloads build the view tree and
 * then hand it to bind, which is the only caller of the private constructor. bind resolves every
 * required id under the given root and wraps the toolbar include in its own binding. It then
 * either returns a fully populated instance or throws, naming the first id it could not find.
 * Apart from these view references, an instance holds no state.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.androidbuts.multispinnerfilter.MultiSpinnerSearch;
import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Each field is final and assigned once in the constructor, so a binding keeps the views it was
 * built with for its whole lifetime.
 */
public final class ActivityChecklistReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnNewInvoice;

  @NonNull
  public final CheckBox cbFilterChecklist;

  @NonNull
  public final CheckBox cbFilterDate;

  @NonNull
  public final CheckBox cbFilterService;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llBtnEditValue;

  @NonNull
  public final LinearLayout llChecklist;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentTotal;

  @NonNull
  public final LinearLayout llControlConciliate;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final MultiSpinnerSearch mssSelect;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rlBody;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final ShimmerRecyclerView rvListShimmer;

  /**
   * Stores the nested binding built from the included toolbar view rather than the view itself, so
   * the include's children are reached as toolbar fields.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  @NonNull
  public final TextView tvLabelTotal;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTotal;

  private ActivityChecklistReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnNewInvoice,
      @NonNull CheckBox cbFilterChecklist, @NonNull CheckBox cbFilterDate,
      @NonNull CheckBox cbFilterService, @NonNull CheckBox cbSelectAll,
      @NonNull LinearLayout llAction, @NonNull LinearLayout llBtnEditValue,
      @NonNull LinearLayout llChecklist, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentTotal, @NonNull LinearLayout llControlConciliate,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llResult,
      @NonNull LinearLayout llSelectAll, @NonNull LinearLayout llService,
      @NonNull MultiSpinnerSearch mssSelect, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout rlBody, @NonNull LinearLayout rlContent,
      @NonNull ShimmerRecyclerView rvListShimmer, @NonNull ToolbarActivityBinding toolbar,
      @NonNull TextView tvLabelTotal, @NonNull TextView tvPrice, @NonNull TextView tvResult,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnNewInvoice = btnNewInvoice;
    this.cbFilterChecklist = cbFilterChecklist;
    this.cbFilterDate = cbFilterDate;
    this.cbFilterService = cbFilterService;
    this.cbSelectAll = cbSelectAll;
    this.llAction = llAction;
    this.llBtnEditValue = llBtnEditValue;
    this.llChecklist = llChecklist;
    this.llContent = llContent;
    this.llContentTotal = llContentTotal;
    this.llControlConciliate = llControlConciliate;
    this.llDate = llDate;
    this.llResult = llResult;
    this.llSelectAll = llSelectAll;
    this.llService = llService;
    this.mssSelect = mssSelect;
    this.progressBar = progressBar;
    this.rlBody = rlBody;
    this.rlContent = rlContent;
    this.rvListShimmer = rvListShimmer;
    this.toolbar = toolbar;
    this.tvLabelTotal = tvLabelTotal;
    this.tvPrice = tvPrice;
    this.tvResult = tvResult;
    this.tvTotal = tvTotal;
  }

  /**
   * Returns the same root object bind received; no lookup is repeated.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and the caller places
   * getRoot() itself.
   */
  @NonNull
  public static ActivityChecklistReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChecklistReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Parent is still passed so that the root's layout params are generated for that
    // container.
    View root = inflater.inflate(R.layout.activity_checklist_report, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so a bind failure leaves it
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChecklistReportBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up. The labeled block exits with it still set, so the
    // code after the block can name exactly the id that failed.
    int id;
    // Lookups run in a fixed order and stop at the first null, so when several views are absent
    // only the first one in this order is reported. For example, if ll_date and tv_total are both
    // missing, id stays at R.id.ll_date and only that name reaches the exception.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(R.id.app_bar);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_new_invoice;
      Button btnNewInvoice = rootView.findViewById(R.id.btn_new_invoice);
      if (btnNewInvoice == null) {
        break missingId;
      }

      id = R.id.cb_filter_checklist;
      CheckBox cbFilterChecklist = rootView.findViewById(R.id.cb_filter_checklist);
      if (cbFilterChecklist == null) {
        break missingId;
      }

      id = R.id.cb_filter_date;
      CheckBox cbFilterDate = rootView.findViewById(R.id.cb_filter_date);
      if (cbFilterDate == null) {
        break missingId;
      }

      id = R.id.cb_filter_service;
      CheckBox cbFilterService = rootView.findViewById(R.id.cb_filter_service);
      if (cbFilterService == null) {
        break missingId;
      }

      id = R.id.cb_select_all;
      CheckBox cbSelectAll = rootView.findViewById(R.id.cb_select_all);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(R.id.ll_action);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_btn_edit_value;
      LinearLayout llBtnEditValue = rootView.findViewById(R.id.ll_btn_edit_value);
      if (llBtnEditValue == null) {
        break missingId;
      }

      id = R.id.ll_checklist;
      LinearLayout llChecklist = rootView.findViewById(R.id.ll_checklist);
      if (llChecklist == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_total;
      LinearLayout llContentTotal = rootView.findViewById(R.id.ll_content_total);
      if (llContentTotal == null) {
        break missingId;
      }

      id = R.id.ll_control_conciliate;
      LinearLayout llControlConciliate = rootView.findViewById(R.id.ll_control_conciliate);
      if (llControlConciliate == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(R.id.ll_date);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(R.id.ll_result);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_select_all;
      LinearLayout llSelectAll = rootView.findViewById(R.id.ll_select_all);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = rootView.findViewById(R.id.ll_service);
      if (llService == null) {
        break missingId;
      }

      id = R.id.mss_select;
      MultiSpinnerSearch mssSelect = rootView.findViewById(R.id.mss_select);
      if (mssSelect == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_body;
      // The result is assigned to a LinearLayout. If the view under rl_body is another type, this
      // line throws ClassCastException instead of the missing-id error.
      LinearLayout rlBody = rootView.findViewById(R.id.rl_body);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.rl_content;
      LinearLayout rlContent = rootView.findViewById(R.id.rl_content);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_list_shimmer;
      ShimmerRecyclerView rvListShimmer = rootView.findViewById(R.id.rv_list_shimmer);
      if (rvListShimmer == null) {
        break missingId;
      }

      // The toolbar id marks an included layout, so it is fetched as a plain View and handed to
      // ToolbarActivityBinding.bind. Whatever that call does with the include's own children
      // happens here, before the remaining views are looked up.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      id = R.id.tv_label_total;
      TextView tvLabelTotal = rootView.findViewById(R.id.tv_label_total);
      if (tvLabelTotal == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(R.id.tv_price);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(R.id.tv_result);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = rootView.findViewById(R.id.tv_total);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast to ConstraintLayout
      // here, so a root of another type throws ClassCastException even when all ids are present.
      return new ActivityChecklistReportBinding((ConstraintLayout) rootView, appBar, btnNewInvoice,
          cbFilterChecklist, cbFilterDate, cbFilterService, cbSelectAll, llAction, llBtnEditValue,
          llChecklist, llContent, llContentTotal, llControlConciliate, llDate, llResult,
          llSelectAll, llService, mssSelect, progressBar, rlBody, rlContent, rvListShimmer,
          binding_toolbar, tvLabelTotal, tvPrice, tvResult, tvTotal);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a failed tv_price
    // lookup yields a message ending in id/tv_price. This is the only way out of bind that does
    // not return a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
