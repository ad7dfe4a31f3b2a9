/*
 * Binds the help center fragment layout's views into final non-null fields, among them a search
 * view, several lists and a ShimmerRecyclerView. The inflate overloads inflate the layout and
 * delegate to bind. Bind looks up each ID in turn under the root and throws a NullPointerException
 * naming the first one missing; otherwise it constructs the binding. The root must be a
 * ConstraintLayout and is reachable only through getRoot.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

/**
 * A view binding class for the layout: layout/fragment_help_center.xml
 */
public final class FragmentHelpCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout. Bind casts it only at the return, after all lookups, so a missing
   * view is reported before a wrong root type surfaces as a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final LinearLayout llChatControle;

  @NonNull
  public final LinearLayout llMainDoubts;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSuggestions;

  @NonNull
  public final RecyclerView rvArticles;

  @NonNull
  public final RecyclerView rvArticlesFiltered;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Typed as the shimmer library's RecyclerView subclass. The view under this ID must be that
   * class, or the implicit cast on findViewById in bind throws.
   */
  @NonNull
  public final ShimmerRecyclerView rvShimmerSchedule;

  /**
   * This is the AppCompat SearchView, not android.widget.SearchView. The layout must use the
   * AppCompat widget for this ID, or the lookup's cast fails.
   */
  @NonNull
  public final SearchView swArticles;

  @NonNull
  public final TextView tvHelpCenterIntro;

  @NonNull
  public final TextView tvMainDoubts;

  @NonNull
  public final TextView tvSuggestions;

  private FragmentHelpCenterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContact,
      @NonNull LinearLayout llChatControle, @NonNull LinearLayout llMainDoubts,
      @NonNull LinearLayout llSearch, @NonNull LinearLayout llSuggestions,
      @NonNull RecyclerView rvArticles, @NonNull RecyclerView rvArticlesFiltered,
      @NonNull RecyclerView rvList, @NonNull ShimmerRecyclerView rvShimmerSchedule,
      @NonNull SearchView swArticles, @NonNull TextView tvHelpCenterIntro,
      @NonNull TextView tvMainDoubts, @NonNull TextView tvSuggestions) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.llChatControle = llChatControle;
    this.llMainDoubts = llMainDoubts;
    this.llSearch = llSearch;
    this.llSuggestions = llSuggestions;
    this.rvArticles = rvArticles;
    this.rvArticlesFiltered = rvArticlesFiltered;
    this.rvList = rvList;
    this.rvShimmerSchedule = rvShimmerSchedule;
    this.swArticles = swArticles;
    this.tvHelpCenterIntro = tvHelpCenterIntro;
    this.tvMainDoubts = tvMainDoubts;
    this.tvSuggestions = tvSuggestions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpCenterBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so the message after the block can name the failing
    // one.
    int id;
    // Any break leaves this block early and skips construction, landing on the throw below.
    missingId: {
      id = R.id.btn_contact;
      Button btnContact = rootView.findViewById(id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.ll_chat_controle;
      LinearLayout llChatControle = rootView.findViewById(id);
      if (llChatControle == null) {
        break missingId;
      }

      id = R.id.ll_main_doubts;
      LinearLayout llMainDoubts = rootView.findViewById(id);
      if (llMainDoubts == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = rootView.findViewById(id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.ll_suggestions;
      LinearLayout llSuggestions = rootView.findViewById(id);
      if (llSuggestions == null) {
        break missingId;
      }

      id = R.id.rv_articles;
      RecyclerView rvArticles = rootView.findViewById(id);
      if (rvArticles == null) {
        break missingId;
      }

      id = R.id.rv_articles_filtered;
      RecyclerView rvArticlesFiltered = rootView.findViewById(id);
      if (rvArticlesFiltered == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_shimmer_schedule;
      ShimmerRecyclerView rvShimmerSchedule = rootView.findViewById(id);
      if (rvShimmerSchedule == null) {
        break missingId;
      }

      id = R.id.sw_articles;
      SearchView swArticles = rootView.findViewById(id);
      if (swArticles == null) {
        break missingId;
      }

      id = R.id.tv_help_center_intro;
      TextView tvHelpCenterIntro = rootView.findViewById(id);
      if (tvHelpCenterIntro == null) {
        break missingId;
      }

      id = R.id.tv_main_doubts;
      TextView tvMainDoubts = rootView.findViewById(id);
      if (tvMainDoubts == null) {
        break missingId;
      }

      id = R.id.tv_suggestions;
      TextView tvSuggestions = rootView.findViewById(id);
      if (tvSuggestions == null) {
        break missingId;
      }

      // Constructed only when all thirteen lookups succeeded, so no field can be null.
      return new FragmentHelpCenterBinding((ConstraintLayout) rootView, btnContact, llChatControle,
          llMainDoubts, llSearch, llSuggestions, rvArticles, rvArticlesFiltered, rvList,
          rvShimmerSchedule, swArticles, tvHelpCenterIntro, tvMainDoubts, tvSuggestions);
    }
    // Reached only by a break, and the message names only the first missing ID in lookup order.
    // For example, if ll_search and rv_list are both absent, only ll_search is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
