/*
 * Gives typed access to the history_list_content layout, a CardView root holding ten TextViews.
 * bind takes cardView from the root itself and looks up the ten text views by id in a fixed order.
 * It builds the instance only when all are found, and otherwise throws with the first missing id's
 * name. inflate creates the tree, attaches it by hand when asked, and goes through the same bind.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

/**
 * Container class for history_list_content.xml.
 */
public final class HistoryListContentBinding implements ViewBinding {

	/**
	 * View given to acquire the data.
	 */
	@NonNull private final CardView rootView;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final CardView cardView;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryCarroLabel;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryCarroStatus;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryTvDate;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryTvDateLabel;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryTvOrder;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryTvOrderLabel;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryTvService;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryTvServiceLabel;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryTvStatus;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView itemHistoryTvStatusLabel;

	/**
	 * After the root come eleven parameters, cardView and ten TextViews. Because they share types,
	 * swapped arguments in the call from bind would still compile but would fill the wrong fields.
	 */
	private HistoryListContentBinding(
			@NonNull CardView rootView,
			@NonNull CardView cardView,
			@NonNull TextView itemHistoryCarroLabel,
			@NonNull TextView itemHistoryCarroStatus,
			@NonNull TextView itemHistoryTvDate,
			@NonNull TextView itemHistoryTvDateLabel,
			@NonNull TextView itemHistoryTvOrder,
			@NonNull TextView itemHistoryTvOrderLabel,
			@NonNull TextView itemHistoryTvService,
			@NonNull TextView itemHistoryTvServiceLabel,
			@NonNull TextView itemHistoryTvStatus,
			@NonNull TextView itemHistoryTvStatusLabel) {
		this.rootView = rootView;
		this.cardView = cardView;
		this.itemHistoryCarroLabel = itemHistoryCarroLabel;
		this.itemHistoryCarroStatus = itemHistoryCarroStatus;
		this.itemHistoryTvDate = itemHistoryTvDate;
		this.itemHistoryTvDateLabel = itemHistoryTvDateLabel;
		this.itemHistoryTvOrder = itemHistoryTvOrder;
		this.itemHistoryTvOrderLabel = itemHistoryTvOrderLabel;
		this.itemHistoryTvService = itemHistoryTvService;
		this.itemHistoryTvServiceLabel = itemHistoryTvServiceLabel;
		this.itemHistoryTvStatus = itemHistoryTvStatus;
		this.itemHistoryTvStatusLabel = itemHistoryTvStatusLabel;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		// Returns the same CardView object held in cardView, since bind passes the one root for
		// both.
		return rootView;
	}

	@NonNull
	public static HistoryListContentBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HistoryListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false builds layout params from the parent's type but returns the
		// inflated root, not the parent, which is what bind needs.
		View root = inflater.inflate(R.layout.history_list_content, parent, false);
		// addView is called on parent directly, so attachToParent true requires a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HistoryListContentBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block with id left at the id just tried, so the
		// code after the block knows which view was missing.
		missingId: {
			// cardView is the root cast to CardView, not a lookup, so a root of another type
			// throws ClassCastException here. It comes before the first id assignment, but no
			// break can occur before id is set, so id is always assigned where it is read after
			// the block.
			CardView cardView = (CardView) rootView;

			id = R.id.item_history_carro_label;
			TextView itemHistoryCarroLabel = rootView.findViewById(id);
			if (itemHistoryCarroLabel == null) {
				break missingId;
			}

			id = R.id.item_history_carro_status;
			TextView itemHistoryCarroStatus = rootView.findViewById(id);
			if (itemHistoryCarroStatus == null) {
				break missingId;
			}

			id = R.id.item_history_tv_date;
			TextView itemHistoryTvDate = rootView.findViewById(id);
			if (itemHistoryTvDate == null) {
				break missingId;
			}

			id = R.id.item_history_tv_date_label;
			TextView itemHistoryTvDateLabel = rootView.findViewById(id);
			if (itemHistoryTvDateLabel == null) {
				break missingId;
			}

			id = R.id.item_history_tv_order;
			TextView itemHistoryTvOrder = rootView.findViewById(id);
			if (itemHistoryTvOrder == null) {
				break missingId;
			}

			id = R.id.item_history_tv_order_label;
			TextView itemHistoryTvOrderLabel = rootView.findViewById(id);
			if (itemHistoryTvOrderLabel == null) {
				break missingId;
			}

			id = R.id.item_history_tv_service;
			TextView itemHistoryTvService = rootView.findViewById(id);
			if (itemHistoryTvService == null) {
				break missingId;
			}

			id = R.id.item_history_tv_service_label;
			TextView itemHistoryTvServiceLabel = rootView.findViewById(id);
			if (itemHistoryTvServiceLabel == null) {
				break missingId;
			}

			id = R.id.item_history_tv_status;
			TextView itemHistoryTvStatus = rootView.findViewById(id);
			if (itemHistoryTvStatus == null) {
				break missingId;
			}

			id = R.id.item_history_tv_status_label;
			TextView itemHistoryTvStatusLabel = rootView.findViewById(id);
			if (itemHistoryTvStatusLabel == null) {
				break missingId;
			}

			// The root is cast again here and is the same object as cardView. The arguments must
			// follow the constructor's parameter order.
			return new HistoryListContentBinding((CardView) rootView, cardView,
					itemHistoryCarroLabel, itemHistoryCarroStatus, itemHistoryTvDate,
					itemHistoryTvDateLabel, itemHistoryTvOrder, itemHistoryTvOrderLabel,
					itemHistoryTvService, itemHistoryTvServiceLabel, itemHistoryTvStatus,
					itemHistoryTvStatusLabel);
		}
		// Example: if item_history_tv_service is missing, the six lookups before it succeed, id
		// remains R.id.item_history_tv_service, and getResourceName turns it into the
		// package:type/entry name used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		// Only the first missing view is reported; the three lookups after the failing one are
		// never attempted, so more missing views show up only on later runs.
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
