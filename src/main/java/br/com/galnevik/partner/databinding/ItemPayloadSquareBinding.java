/*
 * Holds direct references into an inflated item_payload_square layout so callers reach its two
 * text views without repeated lookups. Both inflate overloads build the view tree and pass it to
 * bind, which finds desciption and text under the root and fails fast if either is absent. getRoot
 * hands back the ConstraintLayout for the caller to attach or reuse.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ItemPayloadSquareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView desciption;

  @NonNull
  public final AppCompatTextView text;

  private ItemPayloadSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView desciption, @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.desciption = desciption;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayloadSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayloadSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root pointing at the new layout instead of at parent, while parent still
    // supplies layout params; the manual addView below does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_payload_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayloadSquareBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a break fires, id still names the view
    // that was not found and the message below reports it.
    missingId: {
      id = R.id.desciption;
      AppCompatTextView desciption = rootView.findViewById(id);
      if (desciption == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatTextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ItemPayloadSquareBinding((ConstraintLayout) rootView, desciption, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
