/*
 * Wraps the month-grid layout, whose root must be a LinearLayout, and exposes a day container plus
 * six week rows. Each week row is wrapped in its own LayoutCalendarWeekBinding. Callers either
 * call inflate, which inflates R.layout.layout_calendar_month and passes its root to bind, or call
 * bind on a view they already hold. bind looks up each child by id in a fixed order and throws on
 * the first one it cannot find. Because the constructor is private and only reached after every
 * check passes, a returned binding has all eight references set.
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

public final class LayoutCalendarMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDaysContainer;

  /**
   * First of six week rows. Only the row's own view is null-checked, because
   * LayoutCalendarWeekBinding.bind looks up no children and only casts its root to LinearLayout.
   */
  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer1;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer2;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer3;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer4;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer5;

  @NonNull
  public final LayoutCalendarWeekBinding rlDayContainer6;

  private LayoutCalendarMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDaysContainer, @NonNull LayoutCalendarWeekBinding rlDayContainer1,
      @NonNull LayoutCalendarWeekBinding rlDayContainer2,
      @NonNull LayoutCalendarWeekBinding rlDayContainer3,
      @NonNull LayoutCalendarWeekBinding rlDayContainer4,
      @NonNull LayoutCalendarWeekBinding rlDayContainer5,
      @NonNull LayoutCalendarWeekBinding rlDayContainer6) {
    this.rootView = rootView;
    this.llDaysContainer = llDaysContainer;
    this.rlDayContainer1 = rlDayContainer1;
    this.rlDayContainer2 = rlDayContainer2;
    this.rlDayContainer3 = rlDayContainer3;
    this.rlDayContainer4 = rlDayContainer4;
    this.rlDayContainer5 = rlDayContainer5;
    this.rlDayContainer6 = rlDayContainer6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below. The returned view is
    // therefore the layout's own root, which bind needs, while a non-null parent still lets the
    // XML layout params be built for it.
    View root = inflater.inflate(R.layout.layout_calendar_month, parent, false);
    // Passing true with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarMonthBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    // id is reassigned before each lookup. When a break leaves the block, id holds exactly the id
    // that failed, and every break follows an assignment, so id is always set when it is read
    // below.
    missingId: {
      id = R.id.llDaysContainer;
      LinearLayout llDaysContainer = rootView.findViewById(id);
      if (llDaysContainer == null) {
        break missingId;
      }

      id = R.id.rlDayContainer1;
      View rlDayContainer1 = rootView.findViewById(id);
      if (rlDayContainer1 == null) {
        break missingId;
      }
      // Each row is bound right after its null check. If a later id is missing, the row bindings
      // already built are discarded and the method throws.
      LayoutCalendarWeekBinding binding_rlDayContainer1 = LayoutCalendarWeekBinding.bind(rlDayContainer1);

      id = R.id.rlDayContainer2;
      View rlDayContainer2 = rootView.findViewById(id);
      if (rlDayContainer2 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer2 = LayoutCalendarWeekBinding.bind(rlDayContainer2);

      id = R.id.rlDayContainer3;
      View rlDayContainer3 = rootView.findViewById(id);
      if (rlDayContainer3 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer3 = LayoutCalendarWeekBinding.bind(rlDayContainer3);

      id = R.id.rlDayContainer4;
      View rlDayContainer4 = rootView.findViewById(id);
      if (rlDayContainer4 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer4 = LayoutCalendarWeekBinding.bind(rlDayContainer4);

      id = R.id.rlDayContainer5;
      View rlDayContainer5 = rootView.findViewById(id);
      if (rlDayContainer5 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer5 = LayoutCalendarWeekBinding.bind(rlDayContainer5);

      id = R.id.rlDayContainer6;
      View rlDayContainer6 = rootView.findViewById(id);
      if (rlDayContainer6 == null) {
        break missingId;
      }
      LayoutCalendarWeekBinding binding_rlDayContainer6 = LayoutCalendarWeekBinding.bind(rlDayContainer6);

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here instead of the missing-view error.
      return new LayoutCalendarMonthBinding((LinearLayout) rootView, llDaysContainer,
          binding_rlDayContainer1, binding_rlDayContainer2, binding_rlDayContainer3,
          binding_rlDayContainer4, binding_rlDayContainer5, binding_rlDayContainer6);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so a caller that wants to handle a
    // missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
