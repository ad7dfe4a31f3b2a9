/*
 * Wraps the layout_report_conciled card layout, keeping only its CardView root. inflate inflates
 * the layout and hands the root to bind, which checks it for null and casts it. No child views are
 * looked up.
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

public final class LayoutReportConciledBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutReportConciledBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReportConciledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReportConciledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attachment happens below, so bind always receives the CardView
    // root.
    View root = inflater.inflate(R.layout.layout_report_conciled, parent, false);
    // Requires a non-null parent when true, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReportConciledBinding bind(@NonNull View rootView) {
    // Needed because nothing else here would fail on null. The cast would return null and the
    // constructor would store it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root other than a CardView throws ClassCastException.
    return new LayoutReportConciledBinding((CardView) rootView);
  }
}
