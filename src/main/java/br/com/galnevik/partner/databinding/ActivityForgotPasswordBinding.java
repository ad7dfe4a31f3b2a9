/*
 * Binds the forgot-password layout, holding its email field, send button, progress bar, content
 * container, text view, app bar and toolbar. Inflating goes through bind, which checks each
 * required id in a fixed order and then wraps the toolbar view in its own ToolbarActivityBinding.
 * The instance is built only when all seven lookups succeed. Otherwise a NullPointerException
 * reports the first id that failed.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutoCompleteTextView actEmail;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView sendEmail;

  /**
   * Nested binding created in bind from the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  private ActivityForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView actEmail, @NonNull AppBarLayout appBar, @NonNull Button btnSend,
      @NonNull ProgressBar loginProgress, @NonNull RelativeLayout rlContent,
      @NonNull TextView sendEmail, @NonNull ToolbarActivityBinding toolbar) {
    this.rootView = rootView;
    this.actEmail = actEmail;
    this.appBar = appBar;
    this.btnSend = btnSend;
    this.loginProgress = loginProgress;
    this.rlContent = rlContent;
    this.sendEmail = sendEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root itself; attaching is left to the branch below
    // so bind still gets that root.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks here, and id still holds the last id tried, which the code after the
    // block turns into a name.
    missingId: {
      id = R.id.act_email;
      AutoCompleteTextView actEmail = rootView.findViewById(id);
      if (actEmail == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      // If login_progress is absent, act_email, app_bar and btn_send have already been found, and
      // the message names login_progress.
      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.sendEmail;
      TextView sendEmail = rootView.findViewById(id);
      if (sendEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its view is confirmed non-null; it is the last lookup,
      // so the wrapping happens only when every other view exists.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new ActivityForgotPasswordBinding((ConstraintLayout) rootView, actEmail, appBar,
          btnSend, loginProgress, rlContent, sendEmail, binding_toolbar);
    }
    // Reached only through a break, and turns the numeric id into its package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
