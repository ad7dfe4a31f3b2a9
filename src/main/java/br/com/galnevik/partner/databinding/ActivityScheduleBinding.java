/*
 * Wraps the schedule screen layout, exposing its app bar, a FrameLayout, a RelativeLayout and a
 * nested toolbar binding as typed final fields. inflate builds R.layout.activity_schedule and
 * passes the tree to bind. bind checks four ids in order, app_bar, fragmentFrameSchedule,
 * frameLayoutSchedule and then toolbar, and throws a NullPointerException naming the first one
 * absent before any instance exists.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Looked up by id, unlike the root, which this class exposes only through getRoot and not as a
   * separate content field.
   */
  @NonNull
  public final FrameLayout fragmentFrameSchedule;

  @NonNull
  public final RelativeLayout frameLayoutSchedule;

  @NonNull
  public final ToolbarActivityBinding toolbar;

  private ActivityScheduleBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout fragmentFrameSchedule, @NonNull RelativeLayout frameLayoutSchedule,
      @NonNull ToolbarActivityBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentFrameSchedule = fragmentFrameSchedule;
    this.frameLayoutSchedule = frameLayoutSchedule;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only when asked, so bind always gets
   * the layout root; attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view. For example, if app_bar and fragmentFrameSchedule are found
   * but frameLayoutSchedule is not, the toolbar is never looked up and the message names
   * frameLayoutSchedule.
   */
  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragmentFrameSchedule;
      FrameLayout fragmentFrameSchedule = rootView.findViewById(id);
      if (fragmentFrameSchedule == null) {
        break missingId;
      }

      id = R.id.frameLayoutSchedule;
      RelativeLayout frameLayoutSchedule = rootView.findViewById(id);
      if (frameLayoutSchedule == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as its own nested binding; exceptions from that bind propagate
      // unchanged.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      // The root cast happens only here, so a root that is not a ConstraintLayout passes every
      // lookup and then fails with ClassCastException.
      return new ActivityScheduleBinding((ConstraintLayout) rootView, appBar, fragmentFrameSchedule,
          frameLayoutSchedule, binding_toolbar);
    }
    // id still holds the value set just before the failed lookup, which gives its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
