/*
 * Binds the schedule info dialog layout's views to typed fields, either by inflating the layout or
 * by wrapping a tree that already exists. Both inflate overloads end in bind. bind looks up each
 * of the nineteen required children by id under the root, in a fixed order, and stops at the first
 * one it cannot find. A binding comes back only when every lookup succeeded; otherwise a
 * NullPointerException names the missing id. getRoot then hands back the root that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class DialogFragmentScheduleInfoBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree, stored as given. getRoot returns this same instance, and
   * every public field is a view found under it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnMainAction;

  @NonNull
  public final Button btnSecondAction;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelCampo01;

  @NonNull
  public final TextView labelCampo02;

  @NonNull
  public final TextView labelConductor;

  @NonNull
  public final TextView labelDateTime;

  @NonNull
  public final TextView labelPlate;

  @NonNull
  public final TextView labelService;

  @NonNull
  public final RelativeLayout llContentBtnsAction;

  @NonNull
  public final LinearLayout llContentProgrammed;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvConductor;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvValor01;

  @NonNull
  public final TextView tvValor02;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores the references.
   */
  private DialogFragmentScheduleInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnMainAction, @NonNull Button btnSecondAction, @NonNull ImageView imgBack,
      @NonNull TextView labelAddress, @NonNull TextView labelCampo01,
      @NonNull TextView labelCampo02, @NonNull TextView labelConductor,
      @NonNull TextView labelDateTime, @NonNull TextView labelPlate,
      @NonNull TextView labelService, @NonNull RelativeLayout llContentBtnsAction,
      @NonNull LinearLayout llContentProgrammed, @NonNull TextView tvAddress,
      @NonNull TextView tvConductor, @NonNull TextView tvDateTime, @NonNull TextView tvPlate,
      @NonNull TextView tvService, @NonNull TextView tvValor01, @NonNull TextView tvValor02) {
    this.rootView = rootView;
    this.btnMainAction = btnMainAction;
    this.btnSecondAction = btnSecondAction;
    this.imgBack = imgBack;
    this.labelAddress = labelAddress;
    this.labelCampo01 = labelCampo01;
    this.labelCampo02 = labelCampo02;
    this.labelConductor = labelConductor;
    this.labelDateTime = labelDateTime;
    this.labelPlate = labelPlate;
    this.labelService = labelService;
    this.llContentBtnsAction = llContentBtnsAction;
    this.llContentProgrammed = llContentProgrammed;
    this.tvAddress = tvAddress;
    this.tvConductor = tvConductor;
    this.tvDateTime = tvDateTime;
    this.tvPlate = tvPlate;
    this.tvService = tvService;
    this.tvValor01 = tvValor01;
    this.tvValor02 = tvValor02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not turned into
    // LayoutParams, and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent, if given, only supplies
    // LayoutParams. Attaching is done below with addView, so the view passed to bind is always the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_schedule_info, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentScheduleInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before looking it up, so a break leaves id naming the first
    // view that was not found, and later ids are never checked. For example, if label_plate is
    // absent, the eight lookups before it succeed, id is R.id.label_plate, and the message names
    // it.
    missingId: {
      id = R.id.btn_main_action;
      // findViewById searches rootView and its descendants and returns null when nothing carries
      // the id. If the view it finds has another type, the implicit cast throws ClassCastException
      // instead of taking the missing-view path.
      Button btnMainAction = rootView.findViewById(id);
      if (btnMainAction == null) {
        break missingId;
      }

      id = R.id.btn_second_action;
      Button btnSecondAction = rootView.findViewById(id);
      if (btnSecondAction == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.label_address;
      TextView labelAddress = rootView.findViewById(id);
      if (labelAddress == null) {
        break missingId;
      }

      id = R.id.label_campo_01;
      TextView labelCampo01 = rootView.findViewById(id);
      if (labelCampo01 == null) {
        break missingId;
      }

      id = R.id.label_campo_02;
      TextView labelCampo02 = rootView.findViewById(id);
      if (labelCampo02 == null) {
        break missingId;
      }

      id = R.id.label_conductor;
      TextView labelConductor = rootView.findViewById(id);
      if (labelConductor == null) {
        break missingId;
      }

      id = R.id.label_date_time;
      TextView labelDateTime = rootView.findViewById(id);
      if (labelDateTime == null) {
        break missingId;
      }

      id = R.id.label_plate;
      TextView labelPlate = rootView.findViewById(id);
      if (labelPlate == null) {
        break missingId;
      }

      id = R.id.label_service;
      TextView labelService = rootView.findViewById(id);
      if (labelService == null) {
        break missingId;
      }

      id = R.id.ll_content_btns_action;
      RelativeLayout llContentBtnsAction = rootView.findViewById(id);
      if (llContentBtnsAction == null) {
        break missingId;
      }

      id = R.id.ll_content_programmed;
      LinearLayout llContentProgrammed = rootView.findViewById(id);
      if (llContentProgrammed == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_conductor;
      TextView tvConductor = rootView.findViewById(id);
      if (tvConductor == null) {
        break missingId;
      }

      id = R.id.tv_date_time;
      TextView tvDateTime = rootView.findViewById(id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tv_valor_01;
      TextView tvValor01 = rootView.findViewById(id);
      if (tvValor01 == null) {
        break missingId;
      }

      id = R.id.tv_valor_02;
      TextView tvValor02 = rootView.findViewById(id);
      if (tvValor02 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast needs the layout's root element
      // to be a ConstraintLayout; any other root type throws ClassCastException here.
      return new DialogFragmentScheduleInfoBinding((ConstraintLayout) rootView, btnMainAction,
          btnSecondAction, imgBack, labelAddress, labelCampo01, labelCampo02, labelConductor,
          labelDateTime, labelPlate, labelService, llContentBtnsAction, llContentProgrammed,
          tvAddress, tvConductor, tvDateTime, tvPlate, tvService, tvValor01, tvValor02);
    }
    // Turns the numeric id into a name of the form package:id/entry, for example
    // br.com.galnevik.partner:id/tv_plate, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, so callers
    // fail at bind time rather than meeting a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
