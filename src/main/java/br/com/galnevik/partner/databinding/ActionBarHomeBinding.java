/*
 * Wraps the views of the action_bar_home layout in typed fields. inflate builds the tree,
 * optionally adds it to a parent, and passes it to bind. bind finds the subtitle and title
 * TextViews by id and stores them with the root. Lookups run subtitle first, so when both are
 * absent the error names the subtitle's id.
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

public final class ActionBarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionbarSubtitle;

  @NonNull
  public final TextView actionbarTitle;

  private ActionBarHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionbarSubtitle, @NonNull TextView actionbarTitle) {
    this.rootView = rootView;
    this.actionbarSubtitle = actionbarSubtitle;
    this.actionbarTitle = actionbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.action_bar_home, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in 'id'.
    int id;
    missingId: {
      id = R.id.actionbar_subtitle;
      TextView actionbarSubtitle = rootView.findViewById(id);
      if (actionbarSubtitle == null) {
        break missingId;
      }

      // Reusing id for each lookup lets the code after the block report whichever view was
      // missing.
      id = R.id.actionbar_title;
      TextView actionbarTitle = rootView.findViewById(id);
      if (actionbarTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActionBarHomeBinding((LinearLayout) rootView, actionbarSubtitle, actionbarTitle);
    }
    // getResourceName gives the full package:type/name form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
