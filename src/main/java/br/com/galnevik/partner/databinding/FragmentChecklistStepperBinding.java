/*
 * Binds the views of the checklist stepper fragment layout into one object of final, non-null
 * references, so callers reach each widget without doing their own lookups. Both inflate overloads
 * inflate the layout and pass the new root to bind. Bind looks up every required ID under that
 * root and throws a NullPointerException naming the first one missing; otherwise it hands all
 * views to the private constructor. The root must be a ConstraintLayout, and it is exposed both
 * through getRoot and as clStepperMain.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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
 * A view binding class for the layout: layout/fragment_checklist_stepper.xml
 */
public final class FragmentChecklistStepperBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. It is the same object as clStepperMain,
   * because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout LLHeader;

  @NonNull
  public final LinearLayout LLTitle;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so changes made through this
   * field apply to the whole layout.
   */
  @NonNull
  public final ConstraintLayout clStepperMain;

  @NonNull
  public final TextView csCustomInfo;

  @NonNull
  public final Button csStepCompleteButton;

  @NonNull
  public final Button csStepNextButton;

  @NonNull
  public final ProgressBar csStepPagerProgressBar;

  @NonNull
  public final Button csStepPrevButton;

  @NonNull
  public final TextView descriptionQuestion;

  @NonNull
  public final FrameLayout frameProgress;

  @NonNull
  public final ImageView introImageView;

  @NonNull
  public final ImageView ivButtonStep;

  @NonNull
  public final LinearLayout llContentHeader;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final LinearLayout llMainButtonStepper;

  @NonNull
  public final LinearLayout llMainContentStepper;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final RelativeLayout msBottomNavigation;

  /**
   * Declared as plain View, so the layout may place any view class under this ID without the
   * lookup's implicit cast failing.
   */
  @NonNull
  public final View msStepPagerOverlay;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView requiredQuestion;

  @NonNull
  public final RelativeLayout rlContentChecklists;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final RecyclerView srdList;

  @NonNull
  public final TextView subtitleQuestion;

  @NonNull
  public final TextView titleQuestion;

  @NonNull
  public final TextView tvMainButtonStepper;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, which is what lets
   * each field be final and non-null.
   */
  private FragmentChecklistStepperBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout LLHeader, @NonNull LinearLayout LLTitle,
      @NonNull ConstraintLayout clStepperMain, @NonNull TextView csCustomInfo,
      @NonNull Button csStepCompleteButton, @NonNull Button csStepNextButton,
      @NonNull ProgressBar csStepPagerProgressBar, @NonNull Button csStepPrevButton,
      @NonNull TextView descriptionQuestion, @NonNull FrameLayout frameProgress,
      @NonNull ImageView introImageView, @NonNull ImageView ivButtonStep,
      @NonNull LinearLayout llContentHeader, @NonNull LinearLayout llControls,
      @NonNull LinearLayout llMainButtonStepper, @NonNull LinearLayout llMainContentStepper,
      @NonNull LinearLayout llProgress, @NonNull RelativeLayout msBottomNavigation,
      @NonNull View msStepPagerOverlay, @NonNull ProgressBar progressBar,
      @NonNull TextView requiredQuestion, @NonNull RelativeLayout rlContentChecklists,
      @NonNull ScrollView scrollContent, @NonNull RecyclerView srdList,
      @NonNull TextView subtitleQuestion, @NonNull TextView titleQuestion,
      @NonNull TextView tvMainButtonStepper) {
    this.rootView = rootView;
    this.LLHeader = LLHeader;
    this.LLTitle = LLTitle;
    this.clStepperMain = clStepperMain;
    this.csCustomInfo = csCustomInfo;
    this.csStepCompleteButton = csStepCompleteButton;
    this.csStepNextButton = csStepNextButton;
    this.csStepPagerProgressBar = csStepPagerProgressBar;
    this.csStepPrevButton = csStepPrevButton;
    this.descriptionQuestion = descriptionQuestion;
    this.frameProgress = frameProgress;
    this.introImageView = introImageView;
    this.ivButtonStep = ivButtonStep;
    this.llContentHeader = llContentHeader;
    this.llControls = llControls;
    this.llMainButtonStepper = llMainButtonStepper;
    this.llMainContentStepper = llMainContentStepper;
    this.llProgress = llProgress;
    this.msBottomNavigation = msBottomNavigation;
    this.msStepPagerOverlay = msStepPagerOverlay;
    this.progressBar = progressBar;
    this.requiredQuestion = requiredQuestion;
    this.rlContentChecklists = rlContentChecklists;
    this.scrollContent = scrollContent;
    this.srdList = srdList;
    this.subtitleQuestion = subtitleQuestion;
    this.titleQuestion = titleQuestion;
    this.tvMainButtonStepper = tvMainButtonStepper;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root then gets no layout params from a parent,
   * and the caller must add it to a hierarchy itself, for example by returning getRoot from a
   * fragment's view creation.
   */
  @NonNull
  public static FragmentChecklistStepperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root's layout params are generated from it;
   * attaching is always done by the explicit addView below. With attachToParent true the parent
   * must be non-null, or addView throws a NullPointerException. Either way bind runs on the same
   * new root, so the returned binding does not depend on the flag.
   */
  @NonNull
  public static FragmentChecklistStepperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_checklist_stepper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also wrap an already inflated view, but that view must be this layout's root. It is cast
   * to ConstraintLayout and searched with findViewById, which covers the view itself and all its
   * descendants.
   */
  @NonNull
  public static FragmentChecklistStepperBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break out of the block, it still holds the ID
    // that failed and the message can name it.
    int id;
    // Labeled block used as a forward jump. Any failed lookup breaks here, which skips the
    // constructor call and falls through to the throw below.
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

      // The cast comes before most lookups. A root of another type therefore fails with a
      // ClassCastException rather than the missing-view message, even when views are also missing.
      ConstraintLayout clStepperMain = (ConstraintLayout) rootView;

      id = R.id.cs_custom_info;
      TextView csCustomInfo = rootView.findViewById(id);
      if (csCustomInfo == null) {
        break missingId;
      }

      // findViewById is generic, so assigning its result to Button inserts a cast. A view of
      // another class under this ID throws ClassCastException instead of being treated as missing.
      id = R.id.cs_stepCompleteButton;
      Button csStepCompleteButton = rootView.findViewById(id);
      if (csStepCompleteButton == null) {
        break missingId;
      }

      id = R.id.cs_stepNextButton;
      Button csStepNextButton = rootView.findViewById(id);
      if (csStepNextButton == null) {
        break missingId;
      }

      id = R.id.cs_stepPagerProgressBar;
      ProgressBar csStepPagerProgressBar = rootView.findViewById(id);
      if (csStepPagerProgressBar == null) {
        break missingId;
      }

      id = R.id.cs_stepPrevButton;
      Button csStepPrevButton = rootView.findViewById(id);
      if (csStepPrevButton == null) {
        break missingId;
      }

      id = R.id.description_question;
      TextView descriptionQuestion = rootView.findViewById(id);
      if (descriptionQuestion == null) {
        break missingId;
      }

      id = R.id.frameProgress;
      FrameLayout frameProgress = rootView.findViewById(id);
      if (frameProgress == null) {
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

      id = R.id.ll_controls;
      LinearLayout llControls = rootView.findViewById(id);
      if (llControls == null) {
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

      id = R.id.ll_progress;
      LinearLayout llProgress = rootView.findViewById(id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.ms_bottomNavigation;
      RelativeLayout msBottomNavigation = rootView.findViewById(id);
      if (msBottomNavigation == null) {
        break missingId;
      }

      id = R.id.ms_stepPagerOverlay;
      View msStepPagerOverlay = rootView.findViewById(id);
      if (msStepPagerOverlay == null) {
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

      // Reached only when every lookup returned non-null. The same root object is passed twice: as
      // the private root and as clStepperMain.
      return new FragmentChecklistStepperBinding((ConstraintLayout) rootView, LLHeader, LLTitle,
          clStepperMain, csCustomInfo, csStepCompleteButton, csStepNextButton,
          csStepPagerProgressBar, csStepPrevButton, descriptionQuestion, frameProgress,
          introImageView, ivButtonStep, llContentHeader, llControls, llMainButtonStepper,
          llMainContentStepper, llProgress, msBottomNavigation, msStepPagerOverlay, progressBar,
          requiredQuestion, rlContentChecklists, scrollContent, srdList, subtitleQuestion,
          titleQuestion, tvMainButtonStepper);
    }
    // Reached only through a break, so id is the first missing ID in lookup order, and only that
    // one is reported even if several are absent. getResourceName gives the package:type/entry
    // form. For example, a missing cs_stepNextButton yields a message ending in
    // id/cs_stepNextButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
