/*
 * Wraps the splash screen layout, exposing its image and version text as typed final fields;
 * inflate builds R.layout.activity_splash and passes the tree to bind, which checks both ids in
 * order and throws a NullPointerException naming the first one missing.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView splashImg;

  @NonNull
  public final TextView tvSplashVersion;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView splashImg,
      @NonNull TextView tvSplashVersion) {
    this.rootView = rootView;
    this.splashImg = splashImg;
    this.tvSplashVersion = tvSplashVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only after inflating it unattached, so bind always gets the layout
   * root; attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups in order: if splash_Img is missing, tv_splash_version is never searched and the
   * message names splash_Img.
   */
  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.splash_Img;
      ImageView splashImg = rootView.findViewById(id);
      if (splashImg == null) {
        break missingId;
      }

      id = R.id.tv_splash_version;
      TextView tvSplashVersion = rootView.findViewById(id);
      if (tvSplashVersion == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout passes both lookups
      // and then throws ClassCastException.
      return new ActivitySplashBinding((ConstraintLayout) rootView, splashImg, tvSplashVersion);
    }
    // Reached only through a break, so id is the failed lookup, and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
