/*
 * Wraps the report card layout, whose root is a CardView, and exposes only that root. inflate
 * inflates R.layout.layout_report and passes the root to bind, which only null-checks and casts
 * it.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class LayoutReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutReportBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root by hand when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing rejecting a null root, since the cast
    // below would pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new LayoutReportBinding((CardView) rootView);
  }
}
