/*
 * Binds the environment selection layout, holding its company list, progress bar and a text view.
 * The inflate methods create the layout and pass its root to bind. bind resolves the three views
 * in turn and throws a NullPointerException naming the first one it cannot find.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ActivityEnvironmentSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView companyRecyclerView;

  @NonNull
  public final ProgressBar environmentProgress;

  @NonNull
  public final TextView textView;

  private ActivityEnvironmentSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companyRecyclerView, @NonNull ProgressBar environmentProgress,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.companyRecyclerView = companyRecyclerView;
    this.environmentProgress = environmentProgress;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnvironmentSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the inflated root rather than parent, which is what bind
    // must receive.
    View root = inflater.inflate(R.layout.activity_environment_selection, parent, false);
    if (attachToParent) {
      // Manual attachment replaces the inflater's own, and it requires parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnvironmentSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call, so no partly filled binding is ever
    // created.
    missingId: {
      id = R.id.company_recycler_view;
      RecyclerView companyRecyclerView = rootView.findViewById(id);
      if (companyRecyclerView == null) {
        break missingId;
      }

      id = R.id.environment_progress;
      ProgressBar environmentProgress = rootView.findViewById(id);
      if (environmentProgress == null) {
        break missingId;
      }

      // If only textView is absent, the first two lookups pass, id ends as R.id.textView, and the
      // message names that id.
      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is checked only
      // after the three lookups pass.
      return new ActivityEnvironmentSelectionBinding((ConstraintLayout) rootView,
          companyRecyclerView, environmentProgress, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
