/*
 * Holds typed references for the help_center_adapter layout, a CardView root whose descendants
 * include an ExpansionLayout, a header indicator image, a LinearLayout, a RecyclerView and a title
 * TextView. inflate creates the tree, optionally attaches it by hand, and delegates to bind. bind
 * resolves the five views by id in a fixed order and either returns a fully populated instance or
 * throws naming the first absent id.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.github.florent37.expansionpanel.ExpansionLayout;

/**
 * Container class for help_center_adapter.xml.
 */
public final class HelpCenterAdapterBinding implements ViewBinding {

	/**
	 * View given to acquire the data.
	 */
	@NonNull private final CardView rootView;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final ExpansionLayout expansionLayout;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final AppCompatImageView headerIndicator;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final LinearLayout llContainerExpansion;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final RecyclerView rvArticles;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView tvCategoryTitle;

	/**
	 * Private, so every instance comes from bind with all five views already found.
	 */
	private HelpCenterAdapterBinding(
			@NonNull CardView rootView,
			@NonNull ExpansionLayout expansionLayout,
			@NonNull AppCompatImageView headerIndicator,
			@NonNull LinearLayout llContainerExpansion,
			@NonNull RecyclerView rvArticles,
			@NonNull TextView tvCategoryTitle) {
		this.rootView = rootView;
		this.expansionLayout = expansionLayout;
		this.headerIndicator = headerIndicator;
		this.llContainerExpansion = llContainerExpansion;
		this.rvArticles = rvArticles;
		this.tvCategoryTitle = tvCategoryTitle;
	}

	@Override
	@NonNull
	public CardView getRoot() {
		return rootView;
	}

	@NonNull
	public static HelpCenterAdapterBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static HelpCenterAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false builds layout params from the parent while returning the
		// inflated root. attachToParent true then requires a non-null parent, since addView is
		// called on it directly.
		View root = inflater.inflate(R.layout.help_center_adapter, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static HelpCenterAdapterBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block, leaving id at the id just tried so the
		// message after the block can name it.
		missingId: {
			id = R.id.expansion_layout;
			// findViewById is generic, so assigning its result to ExpansionLayout inserts a cast.
			// A view with this id but of another class would throw ClassCastException rather than
			// being treated as missing.
			ExpansionLayout expansionLayout = rootView.findViewById(id);
			if (expansionLayout == null) {
				break missingId;
			}

			id = R.id.headerIndicator;
			AppCompatImageView headerIndicator = rootView.findViewById(id);
			if (headerIndicator == null) {
				break missingId;
			}

			id = R.id.ll_container_expansion;
			LinearLayout llContainerExpansion = rootView.findViewById(id);
			if (llContainerExpansion == null) {
				break missingId;
			}

			id = R.id.rv_articles;
			RecyclerView rvArticles = rootView.findViewById(id);
			if (rvArticles == null) {
				break missingId;
			}

			id = R.id.tv_category_title;
			TextView tvCategoryTitle = rootView.findViewById(id);
			if (tvCategoryTitle == null) {
				break missingId;
			}

			// The root must be a CardView, or this cast throws before any instance exists.
			return new HelpCenterAdapterBinding((CardView) rootView, expansionLayout, headerIndicator,
					llContainerExpansion, rvArticles, tvCategoryTitle);
		}
		// Example: if headerIndicator is absent, the expansion_layout lookup passes, id stays
		// R.id.headerIndicator, and that name is reported. The last three lookups never run.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
