/*
 * Holds typed references to the badge_counter layout: a count text and an icon image inside a
 * RelativeLayout root. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds both children by ID and throws, naming the ID, when either is missing.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class BadgeCounterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countBadge;

  @NonNull
  public final ImageView iconBadge;

  private BadgeCounterBinding(@NonNull RelativeLayout rootView, @NonNull TextView countBadge,
      @NonNull ImageView iconBadge) {
    this.rootView = rootView;
    this.countBadge = countBadge;
    this.iconBadge = iconBadge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, so the badge root comes back detached.
   */
  @NonNull
  public static BadgeCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is added to parent only when attachToParent is true, which requires a non-null
   * parent. The binding always wraps the badge's own RelativeLayout.
   */
  @NonNull
  public static BadgeCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.badge_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // count_badge is checked before icon_badge, so a tree missing both reports count_badge.
    missingId: {
      id = R.id.count_badge;
      TextView countBadge = rootView.findViewById(id);
      if (countBadge == null) {
        break missingId;
      }

      id = R.id.icon_badge;
      ImageView iconBadge = rootView.findViewById(id);
      if (iconBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new BadgeCounterBinding((RelativeLayout) rootView, countBadge, iconBadge);
    }
    // id holds the ID that failed, so a missing icon gives a message ending in
    // package:id/icon_badge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
