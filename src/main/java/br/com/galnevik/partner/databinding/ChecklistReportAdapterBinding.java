/*
 * Gives typed access to the checklist_report_adapter layout: a CardView root with a checkbox, a
 * linear layout and six text views. inflate builds the layout and passes the root to bind; bind
 * can also be called on a tree inflated elsewhere. bind checks ids in a fixed order and throws on
 * the first absent one, so every public field of a returned instance is non-null.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ChecklistReportAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * Filled with the root itself, not found by id, so it is the same object as rootView.
   */
  @NonNull
  public final CardView cvCard;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvConciliate;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvServiceValue;

  private ChecklistReportAdapterBinding(@NonNull CardView rootView, @NonNull CheckBox cbSelect,
      @NonNull CardView cvCard, @NonNull LinearLayout llSelect, @NonNull TextView tvAddress,
      @NonNull TextView tvBoard, @NonNull TextView tvConciliate, @NonNull TextView tvDatetime,
      @NonNull TextView tvService, @NonNull TextView tvServiceValue) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.cvCard = cvCard;
    this.llSelect = llSelect;
    this.tvAddress = tvAddress;
    this.tvBoard = tvBoard;
    this.tvConciliate = tvConciliate;
    this.tvDatetime = tvDatetime;
    this.tvService = tvService;
    this.tvServiceValue = tvServiceValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistReportAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistReportAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout's root, not parent, is returned; parent only supplies
    // layout params. A null parent with attachToParent true fails on addView below.
    View root = inflater.inflate(R.layout.checklist_report_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistReportAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On a failed lookup control leaves the block with id set to the id being sought.
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      // Runs after cb_select is found; a root that is not a CardView throws ClassCastException
      // here instead of the missing-view error.
      CardView cvCard = (CardView) rootView;

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = rootView.findViewById(id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_conciliate;
      TextView tvConciliate = rootView.findViewById(id);
      if (tvConciliate == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_service_value;
      TextView tvServiceValue = rootView.findViewById(id);
      if (tvServiceValue == null) {
        break missingId;
      }

      return new ChecklistReportAdapterBinding((CardView) rootView, cbSelect, cvCard, llSelect,
          tvAddress, tvBoard, tvConciliate, tvDatetime, tvService, tvServiceValue);
    }
    // For example, a tree with cb_select present but no ll_select reaches here with id equal to
    // R.id.ll_select, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
