/*
 * Binds the help_center_article_adapter layout, a CardView root holding an image, a RelativeLayout
 * and a title TextView, and exposes them as typed fields. inflate creates the tree, attaches it by
 * hand when asked, and hands it to bind. bind looks up the three views in order and throws, naming
 * the first absent id, if any is missing.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

/**
 * Container class for help_center_article_adapter.xml.
 */
public final class HelpCenterArticleAdapterBinding implements ViewBinding {

	/**
	 * View given to acquire the data.
	 */
	@NonNull private final CardView rootView;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final AppCompatImageView imHeaderIndicator;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final RelativeLayout rlSelectArticle;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView tvArticleTitle;

	/**
	 * Private, so only bind creates instances, after every lookup has succeeded.
	 */
	private HelpCenterArticleAdapterBinding(
			@NonNull CardView rootView,
			@NonNull AppCompatImageView imHeaderIndicator,
			@NonNull RelativeLayout rlSelectArticle,
			@NonNull TextView tvArticleTitle) {
		this.rootView = rootView;
		this.imHeaderIndicator = imHeaderIndicator;
		this.rlSelectArticle = rlSelectArticle;
		this.tvArticleTitle = tvArticleTitle;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static HelpCenterArticleAdapterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HelpCenterArticleAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false gives the root layout params from the parent's type while
		// still returning the root. Attaching happens only through addView, which needs a non-null
		// parent.
		View root = inflater.inflate(R.layout.help_center_article_adapter, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HelpCenterArticleAdapterBinding bind(@NonNull View rootView) {
		int id;
		// A null lookup breaks out of this block with id still holding that view's id, for the
		// error built after the block.
		missingId: {
			id = R.id.im_header_indicator;
			AppCompatImageView imHeaderIndicator = rootView.findViewById(id);
			if (imHeaderIndicator == null) {
				break missingId;
			}

			id = R.id.rl_select_article;
			RelativeLayout rlSelectArticle = rootView.findViewById(id);
			if (rlSelectArticle == null) {
				break missingId;
			}

			id = R.id.tv_article_title;
			TextView tvArticleTitle = rootView.findViewById(id);
			if (tvArticleTitle == null) {
				break missingId;
			}

			// The cast requires the layout's root to be a CardView; otherwise ClassCastException
			// is thrown here.
			return new HelpCenterArticleAdapterBinding((CardView) rootView, imHeaderIndicator,
					rlSelectArticle, tvArticleTitle);
		}
		// Example: with rl_select_article missing, im_header_indicator is found, id stays
		// R.id.rl_select_article, and the message names it. tv_article_title is never searched.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
