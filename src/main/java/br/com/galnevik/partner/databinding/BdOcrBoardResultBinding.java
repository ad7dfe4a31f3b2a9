/*
 * Wraps the bd_ocr_board_result layout in an object whose final fields hold typed references to
 * its views: a RelativeLayout root, three ImageViews, a ConstraintLayout, a LinearLayout, seven
 * EditTexts and a TextView. Callers enter through either inflate overload or through bind. Inflate
 * builds the view tree and hands its root to bind, which finds each view by ID and passes them all
 * to the private constructor. The fields are final, so a binding stays tied to the one tree it was
 * built from.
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

public final class BdOcrBoardResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so it accepts only roots of that
   * class.
   */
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
  public final ImageView displayBoardView;

  @NonNull
  public final TextView idAccuracy;

  /**
   * This field is not looked up by ID: bind sets it to the root view itself, so it and getRoot
   * return the same object.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what lets
   * each field be marked NonNull.
   */
  private BdOcrBoardResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelButton, @NonNull ConstraintLayout clOcrPlate,
      @NonNull LinearLayout codeLayout, @NonNull ImageView confirmButton, @NonNull EditText digit1,
      @NonNull EditText digit2, @NonNull EditText digit3, @NonNull EditText digit4,
      @NonNull EditText digit5, @NonNull EditText digit6, @NonNull EditText digit7,
      @NonNull ImageView displayBoardView, @NonNull TextView idAccuracy,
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
    this.displayBoardView = displayBoardView;
    this.idAccuracy = idAccuracy;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrBoardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrBoardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the parent only
    // supplies layout params and inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.bd_ocr_board_result, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing view still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static BdOcrBoardResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each successful lookup falls through to the next, and a null result breaks out of this
    // labeled block with id still holding the ID that was not found. For example, if digit4 is
    // absent, cancel_button through digit3 succeed, id is R.id.digit4 at the break, and the
    // message names that resource.
    missingId: {
      id = R.id.cancel_button;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.cl_ocr_plate;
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

      id = R.id.display_board_view;
      ImageView displayBoardView = rootView.findViewById(id);
      if (displayBoardView == null) {
        break missingId;
      }

      id = R.id.id_accuracy;
      TextView idAccuracy = rootView.findViewById(id);
      if (idAccuracy == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException, and it does so
      // only after all the ID lookups have passed.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new BdOcrBoardResultBinding((RelativeLayout) rootView, cancelButton, clOcrPlate,
          codeLayout, confirmButton, digit1, digit2, digit3, digit4, digit5, digit6, digit7,
          displayBoardView, idAccuracy, parentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
