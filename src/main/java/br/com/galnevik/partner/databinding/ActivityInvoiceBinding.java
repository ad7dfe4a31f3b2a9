/*
 * Binds the invoice layout and keeps typed references to its app bar, date-filter checkbox, nested
 * containers, progress bar, shimmer list, toolbar and result text. The inflate overloads build the
 * view tree, and bind then walks twelve ids in a fixed order. The included toolbar is wrapped in
 * its own ToolbarActivityBinding as soon as its view is found. Only when every view is present
 * does bind call the private constructor; otherwise it throws a NullPointerException with the
 * first missing id's resource name. The fields are final and public, so callers read views
 * directly from the returned holder.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Resolved from R.id.cb_filter_date; the inferred cast means a non-CheckBox view under that id
   * throws ClassCastException.
   */
  @NonNull
  public final CheckBox cbFilterDate;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBody;

  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Type from the com.cooltechworks shimmer library; bind requires the view under rv_list_shimmer
   * to be of this class.
   */
  @NonNull
  public final ShimmerRecyclerView rvListShimmer;

  @NonNull
  public final ToolbarActivityBinding toolbar;

  @NonNull
  public final TextView tvResult;

  /**
   * Four parameters are LinearLayouts and two are RelativeLayouts, so swapping two of them in the
   * call from bind would still compile but bind the wrong views; keep the argument order matching
   * the parameter order.
   */
  private ActivityInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull CheckBox cbFilterDate, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llResult, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlBody, @NonNull RelativeLayout rlContent,
      @NonNull ShimmerRecyclerView rvListShimmer, @NonNull ToolbarActivityBinding toolbar,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.cbFilterDate = cbFilterDate;
    this.llAction = llAction;
    this.llContent = llContent;
    this.llDate = llDate;
    this.llResult = llResult;
    this.progressBar = progressBar;
    this.rlBody = rlBody;
    this.rlContent = rlContent;
    this.rvListShimmer = rvListShimmer;
    this.toolbar = toolbar;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so its layout params reach the root, and the optional
    // attach is done separately below.
    View root = inflater.inflate(R.layout.activity_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cb_filter_date;
      CheckBox cbFilterDate = rootView.findViewById(id);
      if (cbFilterDate == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = rootView.findViewById(id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_body;
      RelativeLayout rlBody = rootView.findViewById(id);
      if (rlBody == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rv_list_shimmer;
      ShimmerRecyclerView rvListShimmer = rootView.findViewById(id);
      if (rvListShimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before tv_result is checked, so if tv_result is missing this nested
      // binding is simply dropped when the exception is thrown.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, since getRoot is
      // typed to return one.
      return new ActivityInvoiceBinding((ConstraintLayout) rootView, appBar, cbFilterDate,
          llAction, llContent, llDate, llResult, progressBar, rlBody, rlContent, rvListShimmer,
          binding_toolbar, tvResult);
    }
    // id holds whichever lookup broke out; with everything found up to rv_list_shimmer but toolbar
    // absent, the message names R.id.toolbar, and tv_result is never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
