/*
 * Binds the step layout, a RelativeLayout screen with a toolbar, two progress bars, heading and
 * question labels, and a submit area whose btnSubmit is a TextView. inflate creates the view tree
 * and defers to bind, which resolves seven IDs in order and builds the binding only when every one
 * is found. The first missing ID ends the search and is named in a NullPointerException. The
 * fields are public and final, so callers read views directly and each binding stays tied to one
 * inflated tree.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name matches its resource ID, Pedidoheading, as it stands.
   */
  @NonNull
  public final TextView Pedidoheading;

  /**
   * Typed as TextView, so Button-specific API is not available through this field.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView itemQuestionQuestion;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final ProgressBar loginProgress;

  /**
   * Named after the toobar_progress resource ID, so renaming that ID in the layout changes this
   * field's name.
   */
  @NonNull
  public final ProgressBar toobarProgress;

  /**
   * This is the androidx.appcompat Toolbar. If the layout's toolbar is another class, the implicit
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  private StepBinding(@NonNull RelativeLayout rootView, @NonNull TextView Pedidoheading,
      @NonNull TextView btnSubmit, @NonNull TextView itemQuestionQuestion,
      @NonNull LinearLayout llSubmit, @NonNull ProgressBar loginProgress,
      @NonNull ProgressBar toobarProgress, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.Pedidoheading = Pedidoheading;
    this.btnSubmit = btnSubmit;
    this.itemQuestionQuestion = itemQuestionQuestion;
    this.llSubmit = llSubmit;
    this.loginProgress = loginProgress;
    this.toobarProgress = toobarProgress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.step, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which ID is reported when several are absent: if both btnSubmit and
    // toolbar are missing, only btnSubmit is named.
    missingId: {
      id = R.id.Pedidoheading;
      TextView Pedidoheading = rootView.findViewById(id);
      if (Pedidoheading == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.item_question_question;
      TextView itemQuestionQuestion = rootView.findViewById(id);
      if (itemQuestionQuestion == null) {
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

      id = R.id.toobar_progress;
      ProgressBar toobarProgress = rootView.findViewById(id);
      if (toobarProgress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check, so a root of another type fails here only after
      // every lookup has succeeded.
      return new StepBinding((RelativeLayout) rootView, Pedidoheading, btnSubmit,
          itemQuestionQuestion, llSubmit, loginProgress, toobarProgress, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
