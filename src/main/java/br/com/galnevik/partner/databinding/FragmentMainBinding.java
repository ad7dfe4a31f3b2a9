/*
 * Holds typed references to the views of the fragment_main layout, whose root is a RelativeLayout.
 * Either inflate overload builds the view tree and hands its root to bind, and bind can also wrap
 * a tree that already exists. bind finds eight views by id in a fixed order and wraps the toolbar
 * view in its own ToolbarActivityBinding. It builds the instance only when every lookup succeeds;
 * otherwise it throws an exception that names the first missing id.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.widgets.FastScroller;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Container class for fragment_main.xml.
 */
public final class FragmentMainBinding implements ViewBinding {

	/**
	 * View given to acquire the data.
	 */
	@NonNull private final RelativeLayout rootView;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final AppBarLayout appbar;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final FastScroller fastscroller;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final LinearLayout llInformation;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final LinearLayout llInformationBody;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final RecyclerView recyclerview;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final ToolbarActivityBinding toolbar;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView tvDashboardDescription;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView tvDashboardTitle;

	/**
	 * Private, so instances come only from bind, which has already checked each view for null;
	 * nothing here checks again.
	 */
	private FragmentMainBinding(
			@NonNull RelativeLayout rootView,
			@NonNull AppBarLayout appbar,
			@NonNull FastScroller fastscroller,
			@NonNull LinearLayout llInformation,
			@NonNull LinearLayout llInformationBody,
			@NonNull RecyclerView recyclerview,
			@NonNull ToolbarActivityBinding toolbar,
			@NonNull TextView tvDashboardDescription,
			@NonNull TextView tvDashboardTitle) {
		this.rootView = rootView;
		this.appbar = appbar;
		this.fastscroller = fastscroller;
		this.llInformation = llInformation;
		this.llInformationBody = llInformationBody;
		this.recyclerview = recyclerview;
		this.toolbar = toolbar;
		this.tvDashboardDescription = tvDashboardDescription;
		this.tvDashboardTitle = tvDashboardTitle;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false lets the inflater build layout params from the parent's type
		// while still returning the inflated root instead of the parent. Attaching is then done by
		// hand, so attachToParent true needs a non-null parent.
		View root = inflater.inflate(R.layout.fragment_main, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentMainBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block with id still holding the id just tried, so
		// the code after the block can name the view that was absent.
		missingId: {
			id = R.id.appbar;
			AppBarLayout appbar = rootView.findViewById(id);
			if (appbar == null) {
				break missingId;
			}

			id = R.id.fastscroller;
			FastScroller fastscroller = rootView.findViewById(id);
			if (fastscroller == null) {
				break missingId;
			}

			id = R.id.ll_information;
			LinearLayout llInformation = rootView.findViewById(id);
			if (llInformation == null) {
				break missingId;
			}

			id = R.id.ll_information_body;
			LinearLayout llInformationBody = rootView.findViewById(id);
			if (llInformationBody == null) {
				break missingId;
			}

			id = R.id.recyclerview;
			RecyclerView recyclerview = rootView.findViewById(id);
			if (recyclerview == null) {
				break missingId;
			}

			id = R.id.toolbar;
			View toolbar = rootView.findViewById(id);
			if (toolbar == null) {
				break missingId;
			}
			// The toolbar view is passed to ToolbarActivityBinding.bind, and callers reach it
			// through that nested binding rather than as a raw View.
			ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

			id = R.id.tv_dashboard_description;
			TextView tvDashboardDescription = rootView.findViewById(id);
			if (tvDashboardDescription == null) {
				break missingId;
			}

			id = R.id.tv_dashboard_title;
			TextView tvDashboardTitle = rootView.findViewById(id);
			if (tvDashboardTitle == null) {
				break missingId;
			}

			// The cast assumes the layout's root is a RelativeLayout; any other root type throws
			// ClassCastException here instead of the missing-id error.
			return new FragmentMainBinding((RelativeLayout) rootView, appbar, fastscroller,
					llInformation, llInformationBody, recyclerview, binding_toolbar,
					tvDashboardDescription, tvDashboardTitle);
		}
		// Example: if recyclerview is absent, the five lookups before it pass and id stays
		// R.id.recyclerview, so its package:type/entry name goes into the message. The later
		// lookups never run, so only the first missing view is reported.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
