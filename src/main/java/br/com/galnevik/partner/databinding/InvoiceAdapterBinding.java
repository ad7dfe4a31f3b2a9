/*
 * Gives typed access to the views of the invoice_adapter layout. Both inflate overloads build that
 * layout and pass its root to bind. bind looks up each required child by id in a fixed order,
 * casts the root to CardView and hands every reference to the private constructor. If any child is
 * absent, the call ends with a NullPointerException naming that id, so a partly filled binding is
 * never returned. After construction the object holds only final references and does no further
 * lookups.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class InvoiceAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so a root of any other
   * class fails in bind with a ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAttach;

  @NonNull
  public final Button btnRemove;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child id.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final ImageView ivButtonRemoveFile;

  @NonNull
  public final ImageView ivButtonStep;

  @NonNull
  public final LinearLayout llButtonFile;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Declared as RelativeLayout, so the lookup of ll_content_btns_pendent in bind throws a
   * ClassCastException if that id names a view of another class.
   */
  @NonNull
  public final RelativeLayout llContentBtnsPendent;

  @NonNull
  public final TextView tvCriationDate;

  @NonNull
  public final TextView tvInvoiceValue;

  @NonNull
  public final TextView tvMainButtonStepper;

  @NonNull
  public final TextView tvNumberInvoice;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSentTo;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalServices;

  private InvoiceAdapterBinding(@NonNull CardView rootView, @NonNull Button btnAttach,
      @NonNull Button btnRemove, @NonNull CardView cvCard, @NonNull ImageView ivButtonRemoveFile,
      @NonNull ImageView ivButtonStep, @NonNull LinearLayout llButtonFile,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout llContentBtnsPendent,
      @NonNull TextView tvCriationDate, @NonNull TextView tvInvoiceValue,
      @NonNull TextView tvMainButtonStepper, @NonNull TextView tvNumberInvoice,
      @NonNull TextView tvPeriod, @NonNull TextView tvSentTo, @NonNull TextView tvService,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalServices) {
    this.rootView = rootView;
    this.btnAttach = btnAttach;
    this.btnRemove = btnRemove;
    this.cvCard = cvCard;
    this.ivButtonRemoveFile = ivButtonRemoveFile;
    this.ivButtonStep = ivButtonStep;
    this.llButtonFile = llButtonFile;
    this.llContent = llContent;
    this.llContentBtnsPendent = llContentBtnsPendent;
    this.tvCriationDate = tvCriationDate;
    this.tvInvoiceValue = tvInvoiceValue;
    this.tvMainButtonStepper = tvMainButtonStepper;
    this.tvNumberInvoice = tvNumberInvoice;
    this.tvPeriod = tvPeriod;
    this.tvSentTo = tvSentTo;
    this.tvService = tvService;
    this.tvStatus = tvStatus;
    this.tvTotalServices = tvTotalServices;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater cannot create layout parameters for the root, so they come
   * from whichever container later adds it.
   */
  @NonNull
  public static InvoiceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root rather than parent, which bind
    // needs; parent, when given, still shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.invoice_adapter, parent, false);
    // Adding the root by hand keeps it as the returned view. parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, as long as it is a CardView holding every required
   * id; findViewById searches the root and all its descendants.
   */
  @NonNull
  public static InvoiceAdapterBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report the id last looked up.
    int id;
    missingId: {
      id = R.id.btn_attach;
      Button btnAttach = rootView.findViewById(id);
      if (btnAttach == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      // The card itself is not looked up: the root is cast directly, so this step never breaks out
      // of the block.
      CardView cvCard = (CardView) rootView;

      id = R.id.iv_button_remove_file;
      ImageView ivButtonRemoveFile = rootView.findViewById(id);
      if (ivButtonRemoveFile == null) {
        break missingId;
      }

      id = R.id.iv_button_step;
      ImageView ivButtonStep = rootView.findViewById(id);
      if (ivButtonStep == null) {
        break missingId;
      }

      id = R.id.ll_button_file;
      LinearLayout llButtonFile = rootView.findViewById(id);
      if (llButtonFile == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_content_btns_pendent;
      RelativeLayout llContentBtnsPendent = rootView.findViewById(id);
      if (llContentBtnsPendent == null) {
        break missingId;
      }

      id = R.id.tv_criation_date;
      TextView tvCriationDate = rootView.findViewById(id);
      if (tvCriationDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_value;
      TextView tvInvoiceValue = rootView.findViewById(id);
      if (tvInvoiceValue == null) {
        break missingId;
      }

      id = R.id.tv_main_button_stepper;
      TextView tvMainButtonStepper = rootView.findViewById(id);
      if (tvMainButtonStepper == null) {
        break missingId;
      }

      id = R.id.tv_number_invoice;
      TextView tvNumberInvoice = rootView.findViewById(id);
      if (tvNumberInvoice == null) {
        break missingId;
      }

      id = R.id.tv_period;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_sent_to;
      TextView tvSentTo = rootView.findViewById(id);
      if (tvSentTo == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_services;
      TextView tvTotalServices = rootView.findViewById(id);
      if (tvTotalServices == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The second cast yields the same object
      // already stored in cvCard.
      return new InvoiceAdapterBinding((CardView) rootView, btnAttach, btnRemove, cvCard,
          ivButtonRemoveFile, ivButtonStep, llButtonFile, llContent, llContentBtnsPendent,
          tvCriationDate, tvInvoiceValue, tvMainButtonStepper, tvNumberInvoice, tvPeriod, tvSentTo,
          tvService, tvStatus, tvTotalServices);
    }
    // Only the first miss in lookup order is reported. For example, if btn_attach is found but
    // btn_remove is not, id still holds R.id.btn_remove when the break lands here, whatever later
    // views are missing. getResourceName then turns that id into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
