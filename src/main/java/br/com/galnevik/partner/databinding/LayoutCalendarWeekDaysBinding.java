/*
 * Binds the row of seven weekday titles: the root LinearLayout, exposed again as
 * llTitleWeekContainer, and seven CustomTextView children found by id. inflate inflates
 * R.layout.layout_calendar_week_days without attaching through the inflater and passes the root to
 * bind. bind returns a binding with all nine references set, or throws a NullPointerException
 * naming the first missing title id. The fields are final and are assigned once, in the private
 * constructor.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.historydatefilter.customviews.CustomTextView;

public final class LayoutCalendarWeekDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind casts the root instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout llTitleWeekContainer;

  /**
   * The seven title fields match ids tvDayOfWeek1 to tvDayOfWeek7 and are checked in that order.
   */
  @NonNull
  public final CustomTextView tvDayOfWeek1;

  @NonNull
  public final CustomTextView tvDayOfWeek2;

  @NonNull
  public final CustomTextView tvDayOfWeek3;

  @NonNull
  public final CustomTextView tvDayOfWeek4;

  @NonNull
  public final CustomTextView tvDayOfWeek5;

  @NonNull
  public final CustomTextView tvDayOfWeek6;

  @NonNull
  public final CustomTextView tvDayOfWeek7;

  private LayoutCalendarWeekDaysBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llTitleWeekContainer, @NonNull CustomTextView tvDayOfWeek1,
      @NonNull CustomTextView tvDayOfWeek2, @NonNull CustomTextView tvDayOfWeek3,
      @NonNull CustomTextView tvDayOfWeek4, @NonNull CustomTextView tvDayOfWeek5,
      @NonNull CustomTextView tvDayOfWeek6, @NonNull CustomTextView tvDayOfWeek7) {
    this.rootView = rootView;
    this.llTitleWeekContainer = llTitleWeekContainer;
    this.tvDayOfWeek1 = tvDayOfWeek1;
    this.tvDayOfWeek2 = tvDayOfWeek2;
    this.tvDayOfWeek3 = tvDayOfWeek3;
    this.tvDayOfWeek4 = tvDayOfWeek4;
    this.tvDayOfWeek5 = tvDayOfWeek5;
    this.tvDayOfWeek6 = tvDayOfWeek6;
    this.tvDayOfWeek7 = tvDayOfWeek7;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarWeekDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarWeekDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches below, so the view handed to bind is always the
    // layout's root.
    View root = inflater.inflate(R.layout.layout_calendar_week_days, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarWeekDaysBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Runs before any id is assigned and has no break of its own. A root that is not a
      // LinearLayout therefore escapes as ClassCastException rather than as a missing-view error.
      LinearLayout llTitleWeekContainer = (LinearLayout) rootView;

      // Lookup order decides the message. If tvDayOfWeek3 and tvDayOfWeek5 are both absent, the
      // block is left at tvDayOfWeek3 and only that id is named.
      id = R.id.tvDayOfWeek1;
      CustomTextView tvDayOfWeek1 = rootView.findViewById(id);
      if (tvDayOfWeek1 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek2;
      CustomTextView tvDayOfWeek2 = rootView.findViewById(id);
      if (tvDayOfWeek2 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek3;
      CustomTextView tvDayOfWeek3 = rootView.findViewById(id);
      if (tvDayOfWeek3 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek4;
      CustomTextView tvDayOfWeek4 = rootView.findViewById(id);
      if (tvDayOfWeek4 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek5;
      CustomTextView tvDayOfWeek5 = rootView.findViewById(id);
      if (tvDayOfWeek5 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek6;
      CustomTextView tvDayOfWeek6 = rootView.findViewById(id);
      if (tvDayOfWeek6 == null) {
        break missingId;
      }

      id = R.id.tvDayOfWeek7;
      CustomTextView tvDayOfWeek7 = rootView.findViewById(id);
      if (tvDayOfWeek7 == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as llTitleWeekContainer.
      return new LayoutCalendarWeekDaysBinding((LinearLayout) rootView, llTitleWeekContainer,
          tvDayOfWeek1, tvDayOfWeek2, tvDayOfWeek3, tvDayOfWeek4, tvDayOfWeek5, tvDayOfWeek6,
          tvDayOfWeek7);
    }
    // Turns the failed numeric id into its resource name. An id unknown to these resources throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
