/*
 * Binds the views of R.layout.cardview_menu_dashboard, whose root is a CardView containing a
 * LinearLayout, an ImageView and two TextViews. inflate inflates the layout and calls bind. bind
 * takes the root itself as cvCardView, then resolves the four child ids in order and throws on the
 * first one that is missing.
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

public final class CardviewMenuDashboardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as the root returned by getRoot, because bind fills it with a cast of
   * the root rather than a lookup.
   */
  @NonNull
  public final CardView cvCardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCardView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private CardviewMenuDashboardBinding(@NonNull CardView rootView, @NonNull CardView cvCardView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llCardView,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvCardView = cvCardView;
    this.ivImage = ivImage;
    this.llCardView = llCardView;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardviewMenuDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static CardviewMenuDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. The parent only supplies layout params, and addView below performs
    // the attach.
    View root = inflater.inflate(R.layout.cardview_menu_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardviewMenuDashboardBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block so its id can be reported.
    CardView cvCardView = (CardView) rootView;

    // The cast just above runs before any lookup. A root that is not a CardView therefore throws
    // ClassCastException before any id is checked.
    int id;
    // Checked in order: ivImage, llCardView, tvDescription, tvTitle. Only the first absent id is
    // reported.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCardView;
      LinearLayout llCardView = rootView.findViewById(id);
      if (llCardView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as cvCardView, so both fields refer to
      // the same view.
      return new CardviewMenuDashboardBinding((CardView) rootView, cvCardView, ivImage, llCardView,
          tvDescription, tvTitle);
    }
    // The message carries the full resource name, for example ending in id/tvTitle when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
