/*
 * Wraps the stepper screen layout in a typed holder of its twelve required views: buttons,
 * progress indicators, a custom pager with an overlay, a tabs container and an info text. inflate
 * places the layout's views directly inside the caller's parent and then hands that parent to
 * bind. bind searches the parent and its descendants for each view id in a fixed order and builds
 * the holder only when every id resolves. Callers keep the returned object and read its final
 * fields instead of repeating lookups, and getRoot hands back the parent that was searched.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.stepstone.stepper.internal.widget.ColorableProgressBar;
import com.stepstone.stepper.internal.widget.DottedProgressBar;
import com.stepstone.stepper.internal.widget.RightNavigationButton;
import com.stepstone.stepper.internal.widget.StepViewPager;
import com.stepstone.stepper.internal.widget.TabsContainer;

public final class MsStepperLayoutBinding implements ViewBinding {
  /**
   * The view bind searched; when created through inflate this is the caller's own parent, not a
   * fresh view, so getRoot returns that container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout msBottomNavigation;

  @NonNull
  public final TextView msCustomInfo;

  @NonNull
  public final RelativeLayout msProgress;

  /**
   * Shares its widget type with msStepNextButton but is resolved from a different id, so the two
   * fields always hold separate lookups.
   */
  @NonNull
  public final RightNavigationButton msStepCompleteButton;

  @NonNull
  public final DottedProgressBar msStepDottedProgressBar;

  @NonNull
  public final RightNavigationButton msStepNextButton;

  @NonNull
  public final StepViewPager msStepPager;

  /**
   * Typed only as View, so any widget class may carry this id without breaking the assignment in
   * bind.
   */
  @NonNull
  public final View msStepPagerOverlay;

  @NonNull
  public final ProgressBar msStepPagerProgressBar;

  @NonNull
  public final Button msStepPrevButton;

  @NonNull
  public final ColorableProgressBar msStepProgressBar;

  @NonNull
  public final TabsContainer msStepTabsContainer;

  /**
   * Private, so instances come only from bind, which calls this after all twelve lookups returned
   * non-null views.
   */
  private MsStepperLayoutBinding(@NonNull View rootView, @NonNull RelativeLayout msBottomNavigation,
      @NonNull TextView msCustomInfo, @NonNull RelativeLayout msProgress,
      @NonNull RightNavigationButton msStepCompleteButton,
      @NonNull DottedProgressBar msStepDottedProgressBar,
      @NonNull RightNavigationButton msStepNextButton, @NonNull StepViewPager msStepPager,
      @NonNull View msStepPagerOverlay, @NonNull ProgressBar msStepPagerProgressBar,
      @NonNull Button msStepPrevButton, @NonNull ColorableProgressBar msStepProgressBar,
      @NonNull TabsContainer msStepTabsContainer) {
    this.rootView = rootView;
    this.msBottomNavigation = msBottomNavigation;
    this.msCustomInfo = msCustomInfo;
    this.msProgress = msProgress;
    this.msStepCompleteButton = msStepCompleteButton;
    this.msStepDottedProgressBar = msStepDottedProgressBar;
    this.msStepNextButton = msStepNextButton;
    this.msStepPager = msStepPager;
    this.msStepPagerOverlay = msStepPagerOverlay;
    this.msStepPagerProgressBar = msStepPagerProgressBar;
    this.msStepPrevButton = msStepPrevButton;
    this.msStepProgressBar = msStepProgressBar;
    this.msStepTabsContainer = msStepTabsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other holders, this has no attach flag: the layout is always added to parent, which
   * is therefore required.
   */
  @NonNull
  public static MsStepperLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, so the error names the argument instead of arising later
    // inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root and no attach flag adds the layout's views to parent; the
    // returned view is ignored because bind searches parent itself.
    inflater.inflate(R.layout.ms_stepper_layout, parent);
    return bind(parent);
  }

  /**
   * Each typed assignment from findViewById casts the result, so a view that exists under the
   * right id but has another class fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public static MsStepperLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so when a lookup fails and breaks out, id still holds
    // that view's id; the success path returns inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.ms_bottomNavigation;
      RelativeLayout msBottomNavigation = rootView.findViewById(id);
      if (msBottomNavigation == null) {
        break missingId;
      }

      id = R.id.ms_custom_info;
      TextView msCustomInfo = rootView.findViewById(id);
      if (msCustomInfo == null) {
        break missingId;
      }

      id = R.id.ms_progress;
      RelativeLayout msProgress = rootView.findViewById(id);
      if (msProgress == null) {
        break missingId;
      }

      id = R.id.ms_stepCompleteButton;
      RightNavigationButton msStepCompleteButton = rootView.findViewById(id);
      if (msStepCompleteButton == null) {
        break missingId;
      }

      id = R.id.ms_stepDottedProgressBar;
      DottedProgressBar msStepDottedProgressBar = rootView.findViewById(id);
      if (msStepDottedProgressBar == null) {
        break missingId;
      }

      id = R.id.ms_stepNextButton;
      RightNavigationButton msStepNextButton = rootView.findViewById(id);
      if (msStepNextButton == null) {
        break missingId;
      }

      id = R.id.ms_stepPager;
      StepViewPager msStepPager = rootView.findViewById(id);
      if (msStepPager == null) {
        break missingId;
      }

      id = R.id.ms_stepPagerOverlay;
      View msStepPagerOverlay = rootView.findViewById(id);
      if (msStepPagerOverlay == null) {
        break missingId;
      }

      id = R.id.ms_stepPagerProgressBar;
      ProgressBar msStepPagerProgressBar = rootView.findViewById(id);
      if (msStepPagerProgressBar == null) {
        break missingId;
      }

      id = R.id.ms_stepPrevButton;
      Button msStepPrevButton = rootView.findViewById(id);
      if (msStepPrevButton == null) {
        break missingId;
      }

      id = R.id.ms_stepProgressBar;
      ColorableProgressBar msStepProgressBar = rootView.findViewById(id);
      if (msStepProgressBar == null) {
        break missingId;
      }

      id = R.id.ms_stepTabsContainer;
      TabsContainer msStepTabsContainer = rootView.findViewById(id);
      if (msStepTabsContainer == null) {
        break missingId;
      }

      return new MsStepperLayoutBinding(rootView, msBottomNavigation, msCustomInfo, msProgress,
          msStepCompleteButton, msStepDottedProgressBar, msStepNextButton, msStepPager,
          msStepPagerOverlay, msStepPagerProgressBar, msStepPrevButton, msStepProgressBar,
          msStepTabsContainer);
    }
    // Turns the numeric id into its resource name for the message; for example, if ms_stepPager is
    // absent but the six earlier ids resolve, the message ends with the package-qualified name
    // ending in id/ms_stepPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
