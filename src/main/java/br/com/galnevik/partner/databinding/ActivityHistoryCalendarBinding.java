/*
 * Binds the history date-filter layout: a date-range calendar with cancel and filter buttons
 * inside a root RelativeLayout. inflate builds the tree and bind resolves the three child views by
 * id, failing with the name of the first one absent. The root is stored twice, once for getRoot
 * and once as the toastlivrohRelativelayoutRoot field, and both point to the same object.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.historydatefilter.customviews.DateRangeCalendarView;

public final class ActivityHistoryCalendarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DateRangeCalendarView calendar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button filterButton;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout toastlivrohRelativelayoutRoot;

  private ActivityHistoryCalendarBinding(@NonNull RelativeLayout rootView,
      @NonNull DateRangeCalendarView calendar, @NonNull Button cancelButton,
      @NonNull Button filterButton, @NonNull RelativeLayout toastlivrohRelativelayoutRoot) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancelButton = cancelButton;
    this.filterButton = filterButton;
    this.toastlivrohRelativelayoutRoot = toastlivrohRelativelayoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_history_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryCalendarBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.calendar;
      // The result is cast by type inference to the project's DateRangeCalendarView; a view of
      // another class under this id throws ClassCastException rather than breaking out.
      DateRangeCalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.filter_button;
      Button filterButton = rootView.findViewById(id);
      if (filterButton == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it can never trigger the missing-view
      // branch; the cast fails if the root is not a RelativeLayout.
      RelativeLayout toastlivrohRelativelayoutRoot = (RelativeLayout) rootView;

      return new ActivityHistoryCalendarBinding((RelativeLayout) rootView, calendar, cancelButton,
          filterButton, toastlivrohRelativelayoutRoot);
    }
    // With calendar and cancel_button found but filter_button absent, id is R.id.filter_button
    // here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
