/*
 * Holds typed references to the autocomplete_popup_car layout: two text views, board and modelcar,
 * inside a LinearLayout root. The inflate overloads inflate the layout and then pass its root to
 * bind. bind finds both text views by ID and throws, naming the ID, if either is missing.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class AutocompletePopupCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView board;

  @NonNull
  public final TextView modelcar;

  private AutocompletePopupCarBinding(@NonNull LinearLayout rootView, @NonNull TextView board,
      @NonNull TextView modelcar) {
    this.rootView = rootView;
    this.board = board;
    this.modelcar = modelcar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and attaches nothing, so the new row is returned detached.
   */
  @NonNull
  public static AutocompletePopupCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only when asked, and parent must not be null in that case. Inflating with
   * attachToRoot false keeps the row's own root as the view given to bind.
   */
  @NonNull
  public static AutocompletePopupCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.autocomplete_popup_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutocompletePopupCarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // board is searched before modelcar, so if both are missing the error names board only.
    missingId: {
      id = R.id.board;
      TextView board = rootView.findViewById(id);
      if (board == null) {
        break missingId;
      }

      id = R.id.modelcar;
      TextView modelcar = rootView.findViewById(id);
      if (modelcar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new AutocompletePopupCarBinding((LinearLayout) rootView, board, modelcar);
    }
    // Turns the failed ID into a name such as package:id/modelcar for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
