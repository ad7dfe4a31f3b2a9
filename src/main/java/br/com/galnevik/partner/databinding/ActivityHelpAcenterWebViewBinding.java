/*
 * Binds the help-center article screen that shows its content in an AdvancedWebView below an app
 * bar and toolbar. bind looks up the three views, wraps the toolbar in a ToolbarActivityBinding,
 * and returns an instance only when all three are present. Otherwise it throws a
 * NullPointerException naming the missing id.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityHelpAcenterWebViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ToolbarActivityBinding toolbar;

  /**
   * The web view for the article, resolved last in bind.
   */
  @NonNull
  public final AdvancedWebView wvArticle;

  private ActivityHelpAcenterWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ToolbarActivityBinding toolbar,
      @NonNull AdvancedWebView wvArticle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.toolbar = toolbar;
    this.wvArticle = wvArticle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpAcenterWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpAcenterWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated root itself, not parent, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_help_acenter_web_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpAcenterWebViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the wv_article lookup, so if wv_article is missing, this toolbar binding is
      // built and then dropped when the exception is thrown.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      id = R.id.wv_article;
      AdvancedWebView wvArticle = rootView.findViewById(id);
      if (wvArticle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ActivityHelpAcenterWebViewBinding((ConstraintLayout) rootView, appBar,
          binding_toolbar, wvArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Message ends with the entry name of the missing id, for example id/wv_article.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
