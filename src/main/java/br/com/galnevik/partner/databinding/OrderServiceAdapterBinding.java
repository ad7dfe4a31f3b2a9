/*
 * Binds one order card layout to twenty-five typed fields: two buttons, expansion widgets, nine
 * LinearLayout containers and eleven text views, with the CardView root exposed both as the root
 * and as cvCard. inflate creates the card detached, adds it to parent when asked, and hands it to
 * bind. bind runs twenty-four id lookups in field order, casts the root between them, and builds
 * the holder only when all succeed; otherwise it throws naming the first missing id. Each holder
 * corresponds to one inflated card, so code that reuses cards can keep its holder with the card.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.github.florent37.expansionpanel.ExpansionHeader;
import com.github.florent37.expansionpanel.ExpansionLayout;

public final class OrderServiceAdapterBinding implements ViewBinding {
  /**
   * Same object as cvCard; bind casts the one root view for both.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnViewPhotos;

  @NonNull
  public final CardView cvCard;

  /**
   * ExpansionLayout and ExpansionHeader come from the expansion panel library; bind requires both
   * ids, so the card cannot be bound without them.
   */
  @NonNull
  public final ExpansionLayout expansionLayout;

  /**
   * Typed as AppCompatImageView, so the view with this id must be of that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView headerIndicator;

  @NonNull
  public final LinearLayout llContentBtnsActions;

  /**
   * The field keeps the spelling of its id, ll_content_dinamic_inputs; renaming the id in the
   * layout would also rename this field.
   */
  @NonNull
  public final LinearLayout llContentDinamicInputs;

  @NonNull
  public final LinearLayout llContentExpansion;

  @NonNull
  public final LinearLayout llContentFixedInputs;

  @NonNull
  public final LinearLayout llContentIdentify;

  @NonNull
  public final LinearLayout llContentMoment;

  @NonNull
  public final LinearLayout llContentPhotos;

  @NonNull
  public final LinearLayout llContentStatus;

  @NonNull
  public final LinearLayout llContentView;

  @NonNull
  public final ExpansionHeader sampleHeader;

  @NonNull
  public final TextView tvAuctionId;

  @NonNull
  public final TextView tvBoard;

  @NonNull
  public final TextView tvDatetime;

  @NonNull
  public final TextView tvLabelBoard;

  @NonNull
  public final TextView tvLabelDatetime;

  @NonNull
  public final TextView tvLabelView;

  @NonNull
  public final TextView tvMoment;

  @NonNull
  public final TextView tvMomentLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusLabel;

  /**
   * Private; bind is the only caller, and it passes rootView twice, once as the root and once as
   * cvCard.
   */
  private OrderServiceAdapterBinding(@NonNull CardView rootView, @NonNull Button btnAccept,
      @NonNull Button btnViewPhotos, @NonNull CardView cvCard,
      @NonNull ExpansionLayout expansionLayout, @NonNull AppCompatImageView headerIndicator,
      @NonNull LinearLayout llContentBtnsActions, @NonNull LinearLayout llContentDinamicInputs,
      @NonNull LinearLayout llContentExpansion, @NonNull LinearLayout llContentFixedInputs,
      @NonNull LinearLayout llContentIdentify, @NonNull LinearLayout llContentMoment,
      @NonNull LinearLayout llContentPhotos, @NonNull LinearLayout llContentStatus,
      @NonNull LinearLayout llContentView, @NonNull ExpansionHeader sampleHeader,
      @NonNull TextView tvAuctionId, @NonNull TextView tvBoard, @NonNull TextView tvDatetime,
      @NonNull TextView tvLabelBoard, @NonNull TextView tvLabelDatetime,
      @NonNull TextView tvLabelView, @NonNull TextView tvMoment, @NonNull TextView tvMomentLabel,
      @NonNull TextView tvStatus, @NonNull TextView tvStatusLabel) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnViewPhotos = btnViewPhotos;
    this.cvCard = cvCard;
    this.expansionLayout = expansionLayout;
    this.headerIndicator = headerIndicator;
    this.llContentBtnsActions = llContentBtnsActions;
    this.llContentDinamicInputs = llContentDinamicInputs;
    this.llContentExpansion = llContentExpansion;
    this.llContentFixedInputs = llContentFixedInputs;
    this.llContentIdentify = llContentIdentify;
    this.llContentMoment = llContentMoment;
    this.llContentPhotos = llContentPhotos;
    this.llContentStatus = llContentStatus;
    this.llContentView = llContentView;
    this.sampleHeader = sampleHeader;
    this.tvAuctionId = tvAuctionId;
    this.tvBoard = tvBoard;
    this.tvDatetime = tvDatetime;
    this.tvLabelBoard = tvLabelBoard;
    this.tvLabelDatetime = tvLabelDatetime;
    this.tvLabelView = tvLabelView;
    this.tvMoment = tvMoment;
    this.tvMomentLabel = tvMomentLabel;
    this.tvStatus = tvStatus;
    this.tvStatusLabel = tvStatusLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderServiceAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the card's layout attributes that require a parent are not
    // applied; passing the list as parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderServiceAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the new card is returned rather than parent; attaching is
    // left to addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.order_service_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants; each typed assignment also casts, so a
   * view under the right id but of another class fails with ClassCastException rather than the
   * missing-view message.
   */
  @NonNull
  public static OrderServiceAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only the success path returns inside this block, so leaving it always means a lookup failed
    // and id holds the failing view's id.
    missingId: {
      // First check: if btn_accept is missing, no other view is examined and the message names
      // btn_accept even if more ids are absent.
      id = R.id.btn_accept;
      Button btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_view_photos;
      Button btnViewPhotos = rootView.findViewById(id);
      if (btnViewPhotos == null) {
        break missingId;
      }

      // The root is cast after the two button lookups, so a missing button is reported before a
      // non-CardView root causes a ClassCastException.
      CardView cvCard = (CardView) rootView;

      id = R.id.expansion_layout;
      ExpansionLayout expansionLayout = rootView.findViewById(id);
      if (expansionLayout == null) {
        break missingId;
      }

      id = R.id.headerIndicator;
      AppCompatImageView headerIndicator = rootView.findViewById(id);
      if (headerIndicator == null) {
        break missingId;
      }

      // The nine LinearLayout containers are checked one after another in alphabetical order of
      // their ids; none is optional.
      id = R.id.ll_content_btns_actions;
      LinearLayout llContentBtnsActions = rootView.findViewById(id);
      if (llContentBtnsActions == null) {
        break missingId;
      }

      id = R.id.ll_content_dinamic_inputs;
      LinearLayout llContentDinamicInputs = rootView.findViewById(id);
      if (llContentDinamicInputs == null) {
        break missingId;
      }

      id = R.id.ll_content_expansion;
      LinearLayout llContentExpansion = rootView.findViewById(id);
      if (llContentExpansion == null) {
        break missingId;
      }

      id = R.id.ll_content_fixed_inputs;
      LinearLayout llContentFixedInputs = rootView.findViewById(id);
      if (llContentFixedInputs == null) {
        break missingId;
      }

      id = R.id.ll_content_identify;
      LinearLayout llContentIdentify = rootView.findViewById(id);
      if (llContentIdentify == null) {
        break missingId;
      }

      id = R.id.ll_content_moment;
      LinearLayout llContentMoment = rootView.findViewById(id);
      if (llContentMoment == null) {
        break missingId;
      }

      id = R.id.ll_content_photos;
      LinearLayout llContentPhotos = rootView.findViewById(id);
      if (llContentPhotos == null) {
        break missingId;
      }

      id = R.id.ll_content_status;
      LinearLayout llContentStatus = rootView.findViewById(id);
      if (llContentStatus == null) {
        break missingId;
      }

      id = R.id.ll_content_view;
      LinearLayout llContentView = rootView.findViewById(id);
      if (llContentView == null) {
        break missingId;
      }

      // A failure here means the thirteen earlier lookups succeeded; id is left at
      // R.id.sampleHeader for the message.
      id = R.id.sampleHeader;
      ExpansionHeader sampleHeader = rootView.findViewById(id);
      if (sampleHeader == null) {
        break missingId;
      }

      id = R.id.tv_auction_id;
      TextView tvAuctionId = rootView.findViewById(id);
      if (tvAuctionId == null) {
        break missingId;
      }

      // Example: with tv_board absent and everything before it present, fifteen lookups succeed,
      // this one breaks out, and the message ends with the package-qualified name ending in
      // id/tv_board.
      id = R.id.tv_board;
      TextView tvBoard = rootView.findViewById(id);
      if (tvBoard == null) {
        break missingId;
      }

      id = R.id.tv_datetime;
      TextView tvDatetime = rootView.findViewById(id);
      if (tvDatetime == null) {
        break missingId;
      }

      id = R.id.tv_label_board;
      TextView tvLabelBoard = rootView.findViewById(id);
      if (tvLabelBoard == null) {
        break missingId;
      }

      id = R.id.tv_label_datetime;
      TextView tvLabelDatetime = rootView.findViewById(id);
      if (tvLabelDatetime == null) {
        break missingId;
      }

      id = R.id.tv_label_view;
      TextView tvLabelView = rootView.findViewById(id);
      if (tvLabelView == null) {
        break missingId;
      }

      id = R.id.tv_moment;
      TextView tvMoment = rootView.findViewById(id);
      if (tvMoment == null) {
        break missingId;
      }

      id = R.id.tv_moment_label;
      TextView tvMomentLabel = rootView.findViewById(id);
      if (tvMomentLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last of the twenty-four lookups; passing it means every field for the constructor is
      // non-null.
      id = R.id.tv_status_label;
      TextView tvStatusLabel = rootView.findViewById(id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      return new OrderServiceAdapterBinding((CardView) rootView, btnAccept, btnViewPhotos, cvCard,
          expansionLayout, headerIndicator, llContentBtnsActions, llContentDinamicInputs,
          llContentExpansion, llContentFixedInputs, llContentIdentify, llContentMoment,
          llContentPhotos, llContentStatus, llContentView, sampleHeader, tvAuctionId, tvBoard,
          tvDatetime, tvLabelBoard, tvLabelDatetime, tvLabelView, tvMoment, tvMomentLabel, tvStatus,
          tvStatusLabel);
    }
    // getResourceName turns the numeric id left from the failed step into its package-qualified
    // name, so the message points to the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
