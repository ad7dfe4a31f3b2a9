/*
 * Holds typed references to the card layout checklist_content: a floating action button, a button,
 * and eighteen text views, all reached from one CardView root. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or from bind directly on a view
 * tree that already exists. bind looks each id up in a fixed order and fails at the first one
 * absent, so an instance exists only when every reference is non-null. The object keeps no other
 * state and stays valid as long as the inflated views do.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ChecklistContentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object as cardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FloatingActionButton btnFloating;

  @NonNull
  public final Button btnInit;

  /**
   * Not looked up by id: bind fills it with the root itself, so it always equals rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView labelAddress;

  @NonNull
  public final TextView labelCampo01;

  @NonNull
  public final TextView labelCampo02;

  @NonNull
  public final TextView labelClient;

  @NonNull
  public final TextView labelDate;

  @NonNull
  public final TextView labelOrder;

  @NonNull
  public final TextView labelPlate;

  @NonNull
  public final TextView labelServices;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvClient;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlate;

  @NonNull
  public final TextView tvServices;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvValor01;

  @NonNull
  public final TextView tvValor02;

  /**
   * Private so instances come only from bind, which has checked every argument for null before
   * calling this.
   */
  private ChecklistContentBinding(@NonNull CardView rootView,
      @NonNull FloatingActionButton btnFloating, @NonNull Button btnInit, @NonNull CardView cardView,
      @NonNull TextView labelAddress, @NonNull TextView labelCampo01,
      @NonNull TextView labelCampo02, @NonNull TextView labelClient, @NonNull TextView labelDate,
      @NonNull TextView labelOrder, @NonNull TextView labelPlate, @NonNull TextView labelServices,
      @NonNull TextView labelTime, @NonNull TextView tvAddress, @NonNull TextView tvClient,
      @NonNull TextView tvDate, @NonNull TextView tvOrder, @NonNull TextView tvPlate,
      @NonNull TextView tvServices, @NonNull TextView tvTime, @NonNull TextView tvValor01,
      @NonNull TextView tvValor02) {
    this.rootView = rootView;
    this.btnFloating = btnFloating;
    this.btnInit = btnInit;
    this.cardView = cardView;
    this.labelAddress = labelAddress;
    this.labelCampo01 = labelCampo01;
    this.labelCampo02 = labelCampo02;
    this.labelClient = labelClient;
    this.labelDate = labelDate;
    this.labelOrder = labelOrder;
    this.labelPlate = labelPlate;
    this.labelServices = labelServices;
    this.labelTime = labelTime;
    this.tvAddress = tvAddress;
    this.tvClient = tvClient;
    this.tvDate = tvDate;
    this.tvOrder = tvOrder;
    this.tvPlate = tvPlate;
    this.tvServices = tvServices;
    this.tvTime = tvTime;
    this.tvValor01 = tvValor01;
    this.tvValor02 = tvValor02;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChecklistContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChecklistContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true, so parent only supplies layout
    // params and the return value is the layout's own root rather than parent; attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.checklist_content, parent, false);
    if (attachToParent) {
      // parent is marked nullable, but passing null together with attachToParent true throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChecklistContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every failed lookup breaks out of this block with id still holding the id being searched
    // for; only a full pass reaches the return.
    missingId: {
      id = R.id.btn_floating;
      FloatingActionButton btnFloating = rootView.findViewById(id);
      if (btnFloating == null) {
        break missingId;
      }

      id = R.id.btnInit;
      Button btnInit = rootView.findViewById(id);
      if (btnInit == null) {
        break missingId;
      }

      // The cast runs after two lookups, so a root that is not a CardView throws
      // ClassCastException only once btn_floating and btnInit have both been found.
      CardView cardView = (CardView) rootView;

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

      id = R.id.label_client;
      TextView labelClient = rootView.findViewById(id);
      if (labelClient == null) {
        break missingId;
      }

      id = R.id.label_date;
      TextView labelDate = rootView.findViewById(id);
      if (labelDate == null) {
        break missingId;
      }

      id = R.id.label_order;
      TextView labelOrder = rootView.findViewById(id);
      if (labelOrder == null) {
        break missingId;
      }

      id = R.id.label_plate;
      TextView labelPlate = rootView.findViewById(id);
      if (labelPlate == null) {
        break missingId;
      }

      id = R.id.label_services;
      TextView labelServices = rootView.findViewById(id);
      if (labelServices == null) {
        break missingId;
      }

      id = R.id.label_time;
      TextView labelTime = rootView.findViewById(id);
      if (labelTime == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_client;
      TextView tvClient = rootView.findViewById(id);
      if (tvClient == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_services;
      TextView tvServices = rootView.findViewById(id);
      if (tvServices == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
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

      // The root is cast again here; it is the same object already stored as cardView.
      return new ChecklistContentBinding((CardView) rootView, btnFloating, btnInit, cardView,
          labelAddress, labelCampo01, labelCampo02, labelClient, labelDate, labelOrder, labelPlate,
          labelServices, labelTime, tvAddress, tvClient, tvDate, tvOrder, tvPlate, tvServices,
          tvTime, tvValor01, tvValor02);
    }
    // id is always one of this layout's own R constants, so the name lookup resolves; e.g. with
    // every earlier view present but tv_plate absent, id is R.id.tv_plate and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so bind and both inflate methods can throw it without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
