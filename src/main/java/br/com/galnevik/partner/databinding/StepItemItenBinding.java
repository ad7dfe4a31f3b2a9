/*
 * Binds step_item_iten, a ConstraintLayout form with edit fields, labels, a unit Spinner, a
 * RecyclerView list and container layouts. inflate creates the tree, optionally attaches it, and
 * calls bind. bind looks up eleven IDs in a fixed order, reuses the root as clStepItemInput, and
 * builds the binding only if all are found. The first null lookup stops the search and is named in
 * a NullPointerException, so a layout change that drops or renames an ID shows up at bind time
 * rather than at first use.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemItenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddInformation;

  /**
   * The same object as rootView, taken by a cast rather than by ID.
   */
  @NonNull
  public final ConstraintLayout clStepItemInput;

  @NonNull
  public final EditText etLaborValue;

  @NonNull
  public final EditText etStartForecast;

  @NonNull
  public final RecyclerView itemItensList;

  @NonNull
  public final LinearLayout llItemsInformations;

  @NonNull
  public final LinearLayout llListItens;

  @NonNull
  public final Spinner spRepairTimeUnidade;

  @NonNull
  public final TextView tvLaborValue;

  @NonNull
  public final TextView tvRepairTime;

  /**
   * Despite the tv prefix this is an EditText. The type used in bind must match the layout, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final EditText tvRepairTimeNumber;

  @NonNull
  public final TextView tvStartForecast;

  private StepItemItenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddInformation, @NonNull ConstraintLayout clStepItemInput,
      @NonNull EditText etLaborValue, @NonNull EditText etStartForecast,
      @NonNull RecyclerView itemItensList, @NonNull LinearLayout llItemsInformations,
      @NonNull LinearLayout llListItens, @NonNull Spinner spRepairTimeUnidade,
      @NonNull TextView tvLaborValue, @NonNull TextView tvRepairTime,
      @NonNull EditText tvRepairTimeNumber, @NonNull TextView tvStartForecast) {
    this.rootView = rootView;
    this.btnAddInformation = btnAddInformation;
    this.clStepItemInput = clStepItemInput;
    this.etLaborValue = etLaborValue;
    this.etStartForecast = etStartForecast;
    this.itemItensList = itemItensList;
    this.llItemsInformations = llItemsInformations;
    this.llListItens = llListItens;
    this.spRepairTimeUnidade = spRepairTimeUnidade;
    this.tvLaborValue = tvLaborValue;
    this.tvRepairTime = tvRepairTime;
    this.tvRepairTimeNumber = tvRepairTimeNumber;
    this.tvStartForecast = tvStartForecast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemItenBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemItenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind needs for its
    // casts. Attaching is done separately below.
    View root = inflater.inflate(R.layout.step_item_iten, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemItenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_information;
      Button btnAddInformation = rootView.findViewById(id);
      if (btnAddInformation == null) {
        break missingId;
      }

      // The cast sits between lookups. A missing btn_add_information is reported before the root
      // type is checked, and a wrong root type fails here with ClassCastException before any later
      // ID is searched.
      ConstraintLayout clStepItemInput = (ConstraintLayout) rootView;

      id = R.id.et_labor_value;
      EditText etLaborValue = rootView.findViewById(id);
      if (etLaborValue == null) {
        break missingId;
      }

      id = R.id.et_start_forecast;
      EditText etStartForecast = rootView.findViewById(id);
      if (etStartForecast == null) {
        break missingId;
      }

      // Only the view's presence is checked here. No adapter or layout manager is set, so callers
      // must configure the list before it shows items.
      id = R.id.item_itens_list;
      RecyclerView itemItensList = rootView.findViewById(id);
      if (itemItensList == null) {
        break missingId;
      }

      id = R.id.ll_items_informations;
      LinearLayout llItemsInformations = rootView.findViewById(id);
      if (llItemsInformations == null) {
        break missingId;
      }

      id = R.id.ll_list_itens;
      LinearLayout llListItens = rootView.findViewById(id);
      if (llListItens == null) {
        break missingId;
      }

      id = R.id.sp_repair_time_unidade;
      Spinner spRepairTimeUnidade = rootView.findViewById(id);
      if (spRepairTimeUnidade == null) {
        break missingId;
      }

      id = R.id.tv_labor_value;
      TextView tvLaborValue = rootView.findViewById(id);
      if (tvLaborValue == null) {
        break missingId;
      }

      id = R.id.tv_repair_time;
      TextView tvRepairTime = rootView.findViewById(id);
      if (tvRepairTime == null) {
        break missingId;
      }

      // Order matters for reporting: if both tv_repair_time_number and tv_start_forecast are
      // absent, the message names tv_repair_time_number.
      id = R.id.tv_repair_time_number;
      EditText tvRepairTimeNumber = rootView.findViewById(id);
      if (tvRepairTimeNumber == null) {
        break missingId;
      }

      id = R.id.tv_start_forecast;
      TextView tvStartForecast = rootView.findViewById(id);
      if (tvStartForecast == null) {
        break missingId;
      }

      // This root cast repeats the earlier one and cannot fail at this point, because
      // clStepItemInput already passed it.
      return new StepItemItenBinding((ConstraintLayout) rootView, btnAddInformation,
          clStepItemInput, etLaborValue, etStartForecast, itemItensList, llItemsInformations,
          llListItens, spRepairTimeUnidade, tvLaborValue, tvRepairTime, tvRepairTimeNumber,
          tvStartForecast);
    }
    // Reached only after a break. getResourceName maps the int ID to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
