/*
 * Binds the content_confirm_plate layout, whose RelativeLayout root contains three image views, a
 * title text view, seven EditText fields digit1 to digit7, and two layout containers. inflate
 * creates the tree and hands its root to bind; bind may also be applied to a tree that already
 * exists. bind looks the ids up one after another and throws on the first missing one, so no field
 * of a returned binding is null. The seven digit fields are exposed one by one, and the binding
 * neither combines nor checks their text.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ContentConfirmPlateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final ConstraintLayout clOcrPlate;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final ImageView confirmButton;

  /**
   * The digit fields are distinct views with no array over them, so code that walks all of them
   * must name each of the seven.
   */
  @NonNull
  public final EditText digit1;

  @NonNull
  public final EditText digit2;

  @NonNull
  public final EditText digit3;

  @NonNull
  public final EditText digit4;

  @NonNull
  public final EditText digit5;

  @NonNull
  public final EditText digit6;

  @NonNull
  public final EditText digit7;

  @NonNull
  public final ImageView displayPlateImage;

  @NonNull
  public final TextView idTitlePlate;

  /**
   * Not found by id: it is the root cast to RelativeLayout, so it is the same object as rootView
   * and getRoot().
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ContentConfirmPlateBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ConstraintLayout clOcrPlate,
      @NonNull LinearLayout codeLayout, @NonNull ImageView confirmButton, @NonNull EditText digit1,
      @NonNull EditText digit2, @NonNull EditText digit3, @NonNull EditText digit4,
      @NonNull EditText digit5, @NonNull EditText digit6, @NonNull EditText digit7,
      @NonNull ImageView displayPlateImage, @NonNull TextView idTitlePlate,
      @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.clOcrPlate = clOcrPlate;
    this.codeLayout = codeLayout;
    this.confirmButton = confirmButton;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
    this.displayPlateImage = displayPlateImage;
    this.idTitlePlate = idTitlePlate;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConfirmPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConfirmPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation keeps the layout's own root as the return value while still letting
    // parent supply layout params.
    View root = inflater.inflate(R.layout.content_confirm_plate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConfirmPlateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // On each failed lookup control jumps past this block with id holding the missing view's id.
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl_ocr_plate;
      // findViewById is generic, so a view with this id that is not a ConstraintLayout throws
      // ClassCastException at this assignment.
      ConstraintLayout clOcrPlate = rootView.findViewById(id);
      if (clOcrPlate == null) {
        break missingId;
      }

      id = R.id.codeLayout;
      LinearLayout codeLayout = rootView.findViewById(id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      ImageView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.digit1;
      EditText digit1 = rootView.findViewById(id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.digit2;
      EditText digit2 = rootView.findViewById(id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.digit3;
      EditText digit3 = rootView.findViewById(id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.digit4;
      EditText digit4 = rootView.findViewById(id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.digit5;
      EditText digit5 = rootView.findViewById(id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.digit6;
      EditText digit6 = rootView.findViewById(id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.digit7;
      EditText digit7 = rootView.findViewById(id);
      if (digit7 == null) {
        break missingId;
      }

      id = R.id.display_plate_image;
      ImageView displayPlateImage = rootView.findViewById(id);
      if (displayPlateImage == null) {
        break missingId;
      }

      id = R.id.id_title_plate;
      TextView idTitlePlate = rootView.findViewById(id);
      if (idTitlePlate == null) {
        break missingId;
      }

      // This cast happens only after all thirteen lookups pass, so a wrong root type is reported
      // only when every child exists.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new ContentConfirmPlateBinding((RelativeLayout) rootView, cancelButton, clOcrPlate,
          codeLayout, confirmButton, digit1, digit2, digit3, digit4, digit5, digit6, digit7,
          displayPlateImage, idTitlePlate, parentLayout);
    }
    // For example, if digit1 to digit4 exist but digit5 does not, id is R.id.digit5 and the
    // message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
