/*
 * Wraps the loading layout, exposing only its RelativeLayout root. inflate inflates
 * R.layout.loading_view and passes the root to bind, which null-checks and casts it. No child
 * views are looked up.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class LoadingViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LoadingViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. The addView below attaches it only
    // when asked.
    View root = inflater.inflate(R.layout.loading_view, parent, false);
    // With attachToParent true, a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingViewBinding bind(@NonNull View rootView) {
    // The only rejection of a null root, since the cast below would let null reach the
    // constructor.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new LoadingViewBinding((RelativeLayout) rootView);
  }
}
