/*
 * Binds the help-center article detail layout: title, body and dependent-articles texts, an
 * HtmlTextView, a RecyclerView of articles, a URL button, containers, the app bar and the toolbar.
 * Inflation always runs through bind, which looks up twelve ids in order. bind wraps the toolbar
 * midway and constructs the binding only if every id resolves. On the first missing view it throws
 * a NullPointerException carrying that view's resource name.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ActivityHelpCenterArticleDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * An HtmlTextView from the htmltextview library, looked up under R.id.html_text.
   */
  @NonNull
  public final HtmlTextView htmlText;

  @NonNull
  public final LinearLayout llContentHelpArticle;

  @NonNull
  public final LinearLayout llOrderServiceControle;

  @NonNull
  public final RelativeLayout rlContentChecklists;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * Nested ToolbarActivityBinding, created in bind after the toolbar view is found.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  @NonNull
  public final TextView tvArticleBody;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvDependentArticles;

  /**
   * Typed as a Button, the type bind looks it up as.
   */
  @NonNull
  public final Button tvUrl;

  /**
   * bind passes the thirteen arguments in this order, with binding_toolbar in the toolbar
   * position.
   */
  private ActivityHelpCenterArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull HtmlTextView htmlText,
      @NonNull LinearLayout llContentHelpArticle, @NonNull LinearLayout llOrderServiceControle,
      @NonNull RelativeLayout rlContentChecklists, @NonNull RecyclerView rvArticles,
      @NonNull ScrollView scrollContent, @NonNull ToolbarActivityBinding toolbar,
      @NonNull TextView tvArticleBody, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvDependentArticles, @NonNull Button tvUrl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.htmlText = htmlText;
    this.llContentHelpArticle = llContentHelpArticle;
    this.llOrderServiceControle = llOrderServiceControle;
    this.rlContentChecklists = rlContentChecklists;
    this.rvArticles = rvArticles;
    this.scrollContent = scrollContent;
    this.toolbar = toolbar;
    this.tvArticleBody = tvArticleBody;
    this.tvArticleTitle = tvArticleTitle;
    this.tvDependentArticles = tvDependentArticles;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root instead of parent, so bind gets the article
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_help_center_article_detail, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any lookup jumps past the constructor to the throw below, with id set to the id
    // that failed.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.html_text;
      HtmlTextView htmlText = rootView.findViewById(id);
      if (htmlText == null) {
        break missingId;
      }

      id = R.id.ll_content_help_article;
      LinearLayout llContentHelpArticle = rootView.findViewById(id);
      if (llContentHelpArticle == null) {
        break missingId;
      }

      id = R.id.ll_order_service_controle;
      LinearLayout llOrderServiceControle = rootView.findViewById(id);
      if (llOrderServiceControle == null) {
        break missingId;
      }

      id = R.id.rl_content_checklists;
      RelativeLayout rlContentChecklists = rootView.findViewById(id);
      if (rlContentChecklists == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = rootView.findViewById(id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Built in the middle of the sequence, so if a later view such as tv_article_body is
      // missing, this binding is created and then discarded when the exception is thrown.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      id = R.id.tv_article_body;
      TextView tvArticleBody = rootView.findViewById(id);
      if (tvArticleBody == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = rootView.findViewById(id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_dependent_articles;
      TextView tvDependentArticles = rootView.findViewById(id);
      if (tvDependentArticles == null) {
        break missingId;
      }

      // When tv_url is the only missing view, the eleven lookups before it pass, id ends as
      // R.id.tv_url, and the message names it.
      id = R.id.tv_url;
      Button tvUrl = rootView.findViewById(id);
      if (tvUrl == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout; this is checked only
      // after all twelve lookups succeed.
      return new ActivityHelpCenterArticleDetailBinding((ConstraintLayout) rootView, appBar,
          htmlText, llContentHelpArticle, llOrderServiceControle, rlContentChecklists, rvArticles,
          scrollContent, binding_toolbar, tvArticleBody, tvArticleTitle, tvDependentArticles, tvUrl);
    }
    // getResourceName yields the package:type/entry form, so the message shows, for example,
    // id/rv_articles at its end.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
