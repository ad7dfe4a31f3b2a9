/*
 * Wraps the fragment_schedule layout, whose root view is itself the RecyclerView, so bind needs no
 * child lookup.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class FragmentScheduleBinding implements ViewBinding {

	/**
	 * rootView and recyclerView are the same object, because bind passes the one cast root for
	 * both.
	 */
	@NonNull private final RecyclerView rootView;

	@NonNull public final RecyclerView recyclerView;

	private FragmentScheduleBinding(@NonNull RecyclerView rootView,
			@NonNull RecyclerView recyclerView) {
		this.rootView = rootView;
		this.recyclerView = recyclerView;
	}

	@Override
	@NonNull
	public RecyclerView getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is used only to build layout params; addView attaches the root when asked,
		// which then requires a non-null parent.
		View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentScheduleBinding bind(@NonNull View rootView) {
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		// A root of any other type fails this cast with ClassCastException, since there is no id
		// lookup to fall back on.
		RecyclerView recyclerView = (RecyclerView) rootView;

		return new FragmentScheduleBinding((RecyclerView) rootView, recyclerView);
	}
}
