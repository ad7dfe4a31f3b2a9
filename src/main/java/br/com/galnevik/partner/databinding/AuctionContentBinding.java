/*
 * Holds typed references to the views of the auction_content layout, a CardView root holding an
 * auction entry. The entry has accept and remove buttons, several LinearLayout sections for
 * content, actions, gallery, removal, status and a line, and text views for the auction ID, a
 * moment, two statuses and a photo link. An instance comes from an inflate overload, which
 * inflates the layout and hands the new root to bind, or from bind on an existing tree. bind looks
 * up the fourteen children by ID in field order and throws at the first one missing. Apart from
 * these final references the object has no state.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class AuctionContentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAcept;

  @NonNull
  public final Button btnRemove;

  @NonNull
  public final LinearLayout clContentAuction;

  @NonNull
  public final LinearLayout llContentAuctions;

  @NonNull
  public final LinearLayout llContentBtnsActions;

  @NonNull
  public final LinearLayout llContentGallery;

  @NonNull
  public final LinearLayout llContentRemove;

  @NonNull
  public final LinearLayout llContentStatus;

  @NonNull
  public final LinearLayout llLine;

  @NonNull
  public final TextView tvAuctionId;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvStatusAuction;

  @NonNull
  public final TextView tvStatusRemove;

  @NonNull
  public final TextView tvViewPhotos;

  /**
   * Private, so only bind builds instances, after each of the fourteen child references has been
   * found non-null.
   */
  private AuctionContentBinding(@NonNull CardView rootView, @NonNull Button btnAcept,
      @NonNull Button btnRemove, @NonNull LinearLayout clContentAuction,
      @NonNull LinearLayout llContentAuctions, @NonNull LinearLayout llContentBtnsActions,
      @NonNull LinearLayout llContentGallery, @NonNull LinearLayout llContentRemove,
      @NonNull LinearLayout llContentStatus, @NonNull LinearLayout llLine,
      @NonNull TextView tvAuctionId, @NonNull TextView tvMoment, @NonNull TextView tvStatusAuction,
      @NonNull TextView tvStatusRemove, @NonNull TextView tvViewPhotos) {
    this.rootView = rootView;
    this.btnAcept = btnAcept;
    this.btnRemove = btnRemove;
    this.clContentAuction = clContentAuction;
    this.llContentAuctions = llContentAuctions;
    this.llContentBtnsActions = llContentBtnsActions;
    this.llContentGallery = llContentGallery;
    this.llContentRemove = llContentRemove;
    this.llContentStatus = llContentStatus;
    this.llLine = llLine;
    this.tvAuctionId = tvAuctionId;
    this.tvMoment = tvMoment;
    this.tvStatusAuction = tvStatusAuction;
    this.tvStatusRemove = tvStatusRemove;
    this.tvViewPhotos = tvViewPhotos;
  }

  /**
   * Returns the CardView, which is the outermost view of the layout and the one to add to a
   * container or pass to bind again.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with a null parent and no attaching, so the root is
   * returned detached and without parent layout params.
   */
  @NonNull
  public static AuctionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false so that bind gets the CardView root instead of
   * parent. The root is then added to parent only when attachToParent is true, which needs a
   * non-null parent. A non-null parent also lets the inflater derive layout params for the card.
   */
  @NonNull
  public static AuctionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auction_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuctionContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its ID into id before searching, so a break leaves id naming the failing
    // view. Lookups stop at the first miss; a tree lacking both btn_remove and tv_moment reports
    // only btn_remove, because btn_remove is searched earlier.
    missingId: {
      id = R.id.btn_acept;
      Button btnAcept = rootView.findViewById(id);
      if (btnAcept == null) {
        break missingId;
      }

      id = R.id.btn_remove;
      Button btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.cl_content_auction;
      // Declared and looked up as a LinearLayout, so the view with this ID in the layout has to be
      // a LinearLayout or a subclass of it.
      LinearLayout clContentAuction = rootView.findViewById(id);
      if (clContentAuction == null) {
        break missingId;
      }

      id = R.id.ll_content_auctions;
      LinearLayout llContentAuctions = rootView.findViewById(id);
      if (llContentAuctions == null) {
        break missingId;
      }

      id = R.id.ll_content_btns_actions;
      LinearLayout llContentBtnsActions = rootView.findViewById(id);
      if (llContentBtnsActions == null) {
        break missingId;
      }

      id = R.id.ll_content_gallery;
      LinearLayout llContentGallery = rootView.findViewById(id);
      if (llContentGallery == null) {
        break missingId;
      }

      id = R.id.ll_content_remove;
      LinearLayout llContentRemove = rootView.findViewById(id);
      if (llContentRemove == null) {
        break missingId;
      }

      id = R.id.ll_content_status;
      LinearLayout llContentStatus = rootView.findViewById(id);
      if (llContentStatus == null) {
        break missingId;
      }

      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.tv_auction_id;
      TextView tvAuctionId = rootView.findViewById(id);
      if (tvAuctionId == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = rootView.findViewById(id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_status_auction;
      TextView tvStatusAuction = rootView.findViewById(id);
      if (tvStatusAuction == null) {
        break missingId;
      }

      id = R.id.tv_status_remove;
      TextView tvStatusRemove = rootView.findViewById(id);
      if (tvStatusRemove == null) {
        break missingId;
      }

      id = R.id.tv_view_photos;
      TextView tvViewPhotos = rootView.findViewById(id);
      if (tvViewPhotos == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException if the root of the given tree is of another
      // type. This happens only after all the child lookups have passed.
      return new AuctionContentBinding((CardView) rootView, btnAcept, btnRemove, clContentAuction,
          llContentAuctions, llContentBtnsActions, llContentGallery, llContentRemove,
          llContentStatus, llLine, tvAuctionId, tvMoment, tvStatusAuction, tvStatusRemove,
          tvViewPhotos);
    }
    // getResourceName maps the failed integer back to a name such as package:id/tv_status_remove,
    // and that name is appended to the fixed message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
