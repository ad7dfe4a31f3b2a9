/*
 * Holds a typed reference to the ViewPager inside the layout_calendar_container layout, whose root
 * is a linear layout. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds the pager by id and builds the holder, or throws a NullPointerException naming the missing
 * id.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import br.com.galnevik.partner.R;

public final class LayoutCalendarContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This can be any descendant with the vpCalendar id; findViewById returns the first match it
   * meets.
   */
  @NonNull
  public final ViewPager vpCalendar;

  private LayoutCalendarContainerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager vpCalendar) {
    this.rootView = rootView;
    this.vpCalendar = vpCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCalendarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCalendarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and the root is added by hand when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_calendar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCalendarContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.vpCalendar;
      ViewPager vpCalendar = rootView.findViewById(id);
      if (vpCalendar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after the pager
      // was found.
      return new LayoutCalendarContainerBinding((LinearLayout) rootView, vpCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
