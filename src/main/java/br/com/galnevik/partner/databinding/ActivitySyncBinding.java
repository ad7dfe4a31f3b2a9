/*
 * Holds typed references to the views of the activity_sync layout under a RelativeLayout root: an
 * app bar, a submit text and its container, pending and synced cloud icons, pending and uploaded
 * counters, a progress bar and an included toolbar. An instance comes from one of the inflate
 * overloads, which inflate the layout and then bind it, or from bind on a tree that already
 * exists. bind resolves the views in field order and throws at the first missing ID. The toolbar
 * is held as its own nested binding object rather than as a plain view.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySyncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView cloudPend;

  @NonNull
  public final ImageView cloudSync;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final ProgressBar loginProgress;

  /**
   * A nested binding for the included toolbar layout, so its inner views are reached through this
   * object and not through fields of this class.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvUploaded;

  private ActivitySyncBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView btnSubmit, @NonNull ImageView cloudPend, @NonNull ImageView cloudSync,
      @NonNull LinearLayout llSubmit, @NonNull ProgressBar loginProgress,
      @NonNull ToolbarActivityBinding toolbar, @NonNull TextView tvPending,
      @NonNull TextView tvUploaded) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.cloudPend = cloudPend;
    this.cloudSync = cloudSync;
    this.llSubmit = llSubmit;
    this.loginProgress = loginProgress;
    this.toolbar = toolbar;
    this.tvPending = tvPending;
    this.tvUploaded = tvUploaded;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the new root is returned detached
   * and without parent layout params.
   */
  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches by itself; the root is added to parent only when attachToParent is
   * true, and then parent must not be null. Either way bind gets the layout's own root, so the
   * returned binding wraps that root and not parent.
   */
  @NonNull
  public static ActivitySyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySyncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null leaves the block with id still set to the ID
    // that failed. Views after it are never searched.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cloud_pend;
      ImageView cloudPend = rootView.findViewById(id);
      if (cloudPend == null) {
        break missingId;
      }

      id = R.id.cloud_sync;
      ImageView cloudSync = rootView.findViewById(id);
      if (cloudSync == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as an untyped View and wrapped by
      // ToolbarActivityBinding.bind, which resolves its inner views. This wrapping runs before
      // tvPending and tvUploaded are checked.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      id = R.id.tvPending;
      TextView tvPending = rootView.findViewById(id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvUploaded;
      TextView tvUploaded = rootView.findViewById(id);
      if (tvUploaded == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivitySyncBinding((RelativeLayout) rootView, appBar, btnSubmit, cloudPend,
          cloudSync, llSubmit, loginProgress, binding_toolbar, tvPending, tvUploaded);
    }
    // getResourceName turns the failed integer ID back into its resource name, for example
    // package:id/cloud_sync when the synced cloud icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
