/*
 * Wraps the views of the action_bar_white layout in typed fields. inflate builds the tree and
 * hands it to bind, which requires one TextView and a LinearLayout root. Its shape matches
 * ActionBarBinding; only the layout resource differs.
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

public final class ActionBarWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarTextview;

  private ActionBarWhiteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarTextview) {
    this.rootView = rootView;
    this.actionbarTextview = actionbarTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates without a parent, leaving layout parameters unset until
    // the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar_white, parent, false);
    if (attachToParent) {
      // Adding happens after the unattached inflate, so bind still receives the layout's own root
      // rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarWhiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in 'id'.
    int id;
    missingId: {
      id = R.id.actionbar_textview;
      TextView actionbarTextview = rootView.findViewById(id);
      if (actionbarTextview == null) {
        break missingId;
      }

      return new ActionBarWhiteBinding((LinearLayout) rootView, actionbarTextview);
    }
    // Reached only when the TextView lookup failed, so id still holds that view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
