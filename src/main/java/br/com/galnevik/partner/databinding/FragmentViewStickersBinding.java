/*
 * Binds the fragment_view_stickers layout, a LinearLayout root holding an ImageButton, a
 * RecyclerView and a RelativeLayout, so callers get them as typed fields. inflate creates the
 * tree, attaches it by hand when asked, and delegates to bind. bind finds the three views by id in
 * order and throws, naming the first missing id, if any is absent.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

/**
 * Container class for fragment_view_stickers.xml.
 */
public final class FragmentViewStickersBinding implements ViewBinding {

	/**
	 * View given to acquire the data.
	 */
	@NonNull private final LinearLayout rootView;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final ImageButton initStickerIcon;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final RecyclerView recyclerView;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final RelativeLayout stickerContainer;

	/**
	 * Private, so only bind builds instances, after all three lookups have succeeded.
	 */
	private FragmentViewStickersBinding(
			@NonNull LinearLayout rootView,
			@NonNull ImageButton initStickerIcon,
			@NonNull RecyclerView recyclerView,
			@NonNull RelativeLayout stickerContainer) {
		this.rootView = rootView;
		this.initStickerIcon = initStickerIcon;
		this.recyclerView = recyclerView;
		this.stickerContainer = stickerContainer;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentViewStickersBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentViewStickersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false gives the root layout params from the parent while still
		// returning the root. attachToParent true then needs a non-null parent for addView.
		View root = inflater.inflate(R.layout.fragment_view_stickers, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentViewStickersBinding bind(@NonNull View rootView) {
		int id;
		// A failed lookup breaks out of this block with id still set to the id just tried.
		missingId: {
			id = R.id.init_sticker_icon;
			ImageButton initStickerIcon = rootView.findViewById(id);
			if (initStickerIcon == null) {
				break missingId;
			}

			id = R.id.recycler_view;
			RecyclerView recyclerView = rootView.findViewById(id);
			if (recyclerView == null) {
				break missingId;
			}

			id = R.id.sticker_container;
			RelativeLayout stickerContainer = rootView.findViewById(id);
			if (stickerContainer == null) {
				break missingId;
			}

			// The root must be a LinearLayout, or this cast throws ClassCastException instead of
			// the missing-id error.
			return new FragmentViewStickersBinding((LinearLayout) rootView, initStickerIcon,
					recyclerView, stickerContainer);
		}
		// Example: if sticker_container is missing, the first two lookups pass, id stays
		// R.id.sticker_container, and that resource name goes into the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
