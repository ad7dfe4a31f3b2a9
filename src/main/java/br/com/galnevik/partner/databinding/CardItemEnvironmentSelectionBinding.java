/*
 * Gives typed access to the four views of R.layout.card_item_environment_selection under a
 * ConstraintLayout root: a CardView, two TextViews and an ImageView. inflate inflates the layout
 * and delegates to bind. bind checks each child id in order, either returns an instance or throws
 * on the first id it cannot find.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class CardItemEnvironmentSelectionBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout. The CardView is a separate child found by id, so this field
   * and companyCardView are different objects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView companyCardView;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView companyStatusText;

  @NonNull
  public final ImageView logoImageView;

  private CardItemEnvironmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView companyCardView, @NonNull TextView companyNameText,
      @NonNull TextView companyStatusText, @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.companyCardView = companyCardView;
    this.companyNameText = companyNameText;
    this.companyStatusText = companyStatusText;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemEnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false. Otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static CardItemEnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the attach can happen explicitly below. The parent still shapes
    // the root's layout params.
    View root = inflater.inflate(R.layout.card_item_environment_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemEnvironmentSelectionBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block so its id can be reported.
    int id;
    // The order is company_card_view, company_name_text, company_status_text, logo_image_view. A
    // layout missing several of these reports only the first of them.
    missingId: {
      id = R.id.company_card_view;
      CardView companyCardView = rootView.findViewById(id);
      if (companyCardView == null) {
        break missingId;
      }

      id = R.id.company_name_text;
      TextView companyNameText = rootView.findViewById(id);
      if (companyNameText == null) {
        break missingId;
      }

      id = R.id.company_status_text;
      TextView companyStatusText = rootView.findViewById(id);
      if (companyStatusText == null) {
        break missingId;
      }

      id = R.id.logo_image_view;
      ImageView logoImageView = rootView.findViewById(id);
      if (logoImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens after every lookup has passed. A root of another type
      // throws ClassCastException at this point.
      return new CardItemEnvironmentSelectionBinding((ConstraintLayout) rootView, companyCardView,
          companyNameText, companyStatusText, logoImageView);
    }
    // Reached only through a break, so id is the identifier whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
