/*
 * Binds one notification list item: a CardView root holding an image, a status dot container and
 * title, time and body texts. inflate produces the card detached, attaches it on request, and
 * passes it to bind. bind casts the root to CardView, then resolves the five child ids in order,
 * throwing with the resource name of the first one absent.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class NotificationListContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, because the card's own id matches this field.
   */
  @NonNull
  public final CardView cardView;

  /**
   * All five child fields are guaranteed non-null after bind returns, so item code can use them
   * without checks.
   */
  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout statusDot;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private NotificationListContentBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivImage, @NonNull LinearLayout statusDot, @NonNull TextView tvBody,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivImage = ivImage;
    this.statusDot = statusDot;
    this.tvBody = tvBody;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout attributes that need a parent are not applied; passing
    // the list as parent avoids this.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation uses parent only for layout parameters; attachment, if any, is done by
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.notification_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView throws
      // ClassCastException before a missing child could be reported.
      CardView cardView = (CardView) rootView;

      // The search order is iv_image, statusDot, tv_body, tv_time, tv_title; for instance, with
      // tv_body missing, two lookups succeed and the third breaks out with id set to R.id.tv_body.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.statusDot;
      LinearLayout statusDot = rootView.findViewById(id);
      if (statusDot == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = rootView.findViewById(id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new NotificationListContentBinding((CardView) rootView, cardView, ivImage, statusDot,
          tvBody, tvTime, tvTitle);
    }
    // Reached only by a break; the id left from the failed step is converted to its
    // package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
