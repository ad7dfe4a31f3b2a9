/*
 * Gives typed access to the views of the fragment_step layout, whose root is a ConstraintLayout.
 * inflate builds the tree, attaches it by hand when asked, and passes its root to bind; bind can
 * also wrap an existing tree. bind looks up sixteen views by id in a fixed order and takes
 * clStepperMain from the root itself rather than by lookup. It builds the instance only when every
 * lookup succeeds, and otherwise throws an exception naming the first absent id.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

/**
 * Container class for fragment_step.xml.
 */
public final class FragmentStepBinding implements ViewBinding {

	/**
	 * View given to acquire the data.
	 */
	@NonNull private final ConstraintLayout rootView;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final LinearLayout LLHeader;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final LinearLayout LLTitle;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final ConstraintLayout clStepperMain;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView descriptionQuestion;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final ImageView introImageView;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final ImageView ivButtonStep;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final LinearLayout llContentHeader;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final LinearLayout llMainButtonStepper;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final LinearLayout llMainContentStepper;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final ProgressBar progressBar;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView requiredQuestion;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final RelativeLayout rlContentChecklists;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final ScrollView scrollContent;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final RecyclerView srdList;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView subtitleQuestion;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView titleQuestion;

	/**
	 * View bound to xml's views.
	 */
	@NonNull public final TextView tvMainButtonStepper;

	/**
	 * Private, so the only way in is bind, where every argument has already been found or cast.
	 */
	private FragmentStepBinding(
			@NonNull ConstraintLayout rootView,
			@NonNull LinearLayout LLHeader,
			@NonNull LinearLayout LLTitle,
			@NonNull ConstraintLayout clStepperMain,
			@NonNull TextView descriptionQuestion,
			@NonNull ImageView introImageView,
			@NonNull ImageView ivButtonStep,
			@NonNull LinearLayout llContentHeader,
			@NonNull LinearLayout llMainButtonStepper,
			@NonNull LinearLayout llMainContentStepper,
			@NonNull ProgressBar progressBar,
			@NonNull TextView requiredQuestion,
			@NonNull RelativeLayout rlContentChecklists,
			@NonNull ScrollView scrollContent,
			@NonNull RecyclerView srdList,
			@NonNull TextView subtitleQuestion,
			@NonNull TextView titleQuestion,
			@NonNull TextView tvMainButtonStepper) {
		// Many parameters share a type, such as several LinearLayouts, TextViews and two
		// ImageViews. Swapped arguments in the call from bind would still compile but would store
		// the wrong views in these fields.
		this.rootView = rootView;
		this.LLHeader = LLHeader;
		this.LLTitle = LLTitle;
		this.clStepperMain = clStepperMain;
		this.descriptionQuestion = descriptionQuestion;
		this.introImageView = introImageView;
		this.ivButtonStep = ivButtonStep;
		this.llContentHeader = llContentHeader;
		this.llMainButtonStepper = llMainButtonStepper;
		this.llMainContentStepper = llMainContentStepper;
		this.progressBar = progressBar;
		this.requiredQuestion = requiredQuestion;
		this.rlContentChecklists = rlContentChecklists;
		this.scrollContent = scrollContent;
		this.srdList = srdList;
		this.subtitleQuestion = subtitleQuestion;
		this.titleQuestion = titleQuestion;
		this.tvMainButtonStepper = tvMainButtonStepper;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the root's layout_ attributes have no container to resolve against, and
		// the result stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Passing parent with false builds layout params from the parent's type while returning
		// the inflated root itself. With true, LayoutInflater would return the parent, and bind
		// would then look in the wrong tree.
		View root = inflater.inflate(R.layout.fragment_step, parent, false);
		// addView is called on parent directly, so attachToParent true requires a non-null parent.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FragmentStepBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block with id left at the id just tried, so the
		// code after the block can report it.
		missingId: {
			id = R.id.LLHeader;
			LinearLayout LLHeader = rootView.findViewById(id);
			if (LLHeader == null) {
				break missingId;
			}

			id = R.id.LLTitle;
			LinearLayout LLTitle = rootView.findViewById(id);
			if (LLTitle == null) {
				break missingId;
			}

			// clStepperMain is the root cast to ConstraintLayout, so it is the same object getRoot
			// returns. A root of another type throws ClassCastException here, not the missing-id
			// error.
			ConstraintLayout clStepperMain = (ConstraintLayout) rootView;

			id = R.id.description_question;
			TextView descriptionQuestion = rootView.findViewById(id);
			if (descriptionQuestion == null) {
				break missingId;
			}

			id = R.id.intro_image_view;
			ImageView introImageView = rootView.findViewById(id);
			if (introImageView == null) {
				break missingId;
			}

			id = R.id.iv_button_step;
			ImageView ivButtonStep = rootView.findViewById(id);
			if (ivButtonStep == null) {
				break missingId;
			}

			id = R.id.ll_content_header;
			LinearLayout llContentHeader = rootView.findViewById(id);
			if (llContentHeader == null) {
				break missingId;
			}

			id = R.id.ll_main_button_stepper;
			LinearLayout llMainButtonStepper = rootView.findViewById(id);
			if (llMainButtonStepper == null) {
				break missingId;
			}

			id = R.id.ll_main_content_stepper;
			LinearLayout llMainContentStepper = rootView.findViewById(id);
			if (llMainContentStepper == null) {
				break missingId;
			}

			id = R.id.progress_bar;
			ProgressBar progressBar = rootView.findViewById(id);
			if (progressBar == null) {
				break missingId;
			}

			id = R.id.required_question;
			TextView requiredQuestion = rootView.findViewById(id);
			if (requiredQuestion == null) {
				break missingId;
			}

			id = R.id.rl_content_checklists;
			RelativeLayout rlContentChecklists = rootView.findViewById(id);
			if (rlContentChecklists == null) {
				break missingId;
			}

			id = R.id.scroll_content;
			ScrollView scrollContent = rootView.findViewById(id);
			if (scrollContent == null) {
				break missingId;
			}

			// findViewById searches the root and all its descendants, so a view nested deep inside
			// the scroll content is still found.
			id = R.id.srd_list;
			RecyclerView srdList = rootView.findViewById(id);
			if (srdList == null) {
				break missingId;
			}

			id = R.id.subtitle_question;
			TextView subtitleQuestion = rootView.findViewById(id);
			if (subtitleQuestion == null) {
				break missingId;
			}

			id = R.id.title_question;
			TextView titleQuestion = rootView.findViewById(id);
			if (titleQuestion == null) {
				break missingId;
			}

			id = R.id.tv_main_button_stepper;
			TextView tvMainButtonStepper = rootView.findViewById(id);
			if (tvMainButtonStepper == null) {
				break missingId;
			}

			// The root is cast again here, giving the same object as clStepperMain. The arguments
			// must keep the constructor's parameter order.
			return new FragmentStepBinding((ConstraintLayout) rootView, LLHeader, LLTitle,
					clStepperMain, descriptionQuestion, introImageView, ivButtonStep,
					llContentHeader, llMainButtonStepper, llMainContentStepper, progressBar,
					requiredQuestion, rlContentChecklists, scrollContent, srdList, subtitleQuestion,
					titleQuestion, tvMainButtonStepper);
		}
		// Example: with progress_bar absent, the eight lookups before it pass, id stays
		// R.id.progress_bar, and that resource name goes into the message. requiredQuestion and
		// the later views are never searched, so only the first missing view is named.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
