/*
 * Binds the login layout and keeps typed references to its twenty views. These include the email
 * and password fields, an IP field, the remember-me checkbox, the sign-in, single-sign-on and
 * forgot-password buttons, the logo, a progress bar and several container layouts. Both inflate
 * overloads create the tree and pass it to bind. bind resolves every view by id in one fixed order
 * and then calls the private constructor with them all. If any view is absent, bind throws a
 * NullPointerException with that view's resource name, and no binding is returned. There is no
 * nested binding here; every field maps directly to a single view.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * bind casts the given view to ConstraintLayout before storing it, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnForgotPassword;

  @NonNull
  public final Button btnLoginSso;

  /**
   * Typed as TextView, not Button, so only TextView methods are available on it without a cast;
   * bind looks it up under R.id.btnSubmit.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout buttonUpload;

  @NonNull
  public final CheckBox cbRemember;

  @NonNull
  public final LinearLayout centerLayout;

  /**
   * An AutoCompleteTextView rather than a plain EditText, so callers can attach an adapter of
   * suggestions to it.
   */
  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final Button emailSignInButton;

  /**
   * Resolved from R.id.et_ip; like every other field, the layout must contain it or bind fails.
   */
  @NonNull
  public final EditText etIp;

  @NonNull
  public final LinearLayout llContentForgotPassword;

  @NonNull
  public final LinearLayout llContentLogin;

  @NonNull
  public final LinearLayout llRemember;

  @NonNull
  public final RelativeLayout loginLayout;

  @NonNull
  public final ImageView loginLogo;

  @NonNull
  public final TextView loginLogoDesc;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final EditText password;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * Material TextInputLayout found under R.id.tl_password; it is looked up separately from the
   * password EditText, and each must exist on its own.
   */
  @NonNull
  public final TextInputLayout tlPassword;

  @NonNull
  public final RelativeLayout uploadLayout;

  /**
   * Many parameters share a type: five LinearLayouts, three Buttons, two EditTexts, two TextViews
   * and two RelativeLayouts. A swapped argument in the call from bind would therefore compile but
   * wire the wrong view; keep the call in parameter order.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnForgotPassword, @NonNull Button btnLoginSso, @NonNull TextView btnSubmit,
      @NonNull LinearLayout buttonUpload, @NonNull CheckBox cbRemember,
      @NonNull LinearLayout centerLayout, @NonNull AutoCompleteTextView email,
      @NonNull Button emailSignInButton, @NonNull EditText etIp,
      @NonNull LinearLayout llContentForgotPassword, @NonNull LinearLayout llContentLogin,
      @NonNull LinearLayout llRemember, @NonNull RelativeLayout loginLayout,
      @NonNull ImageView loginLogo, @NonNull TextView loginLogoDesc,
      @NonNull ProgressBar loginProgress, @NonNull EditText password,
      @NonNull ScrollView scrollContent, @NonNull TextInputLayout tlPassword,
      @NonNull RelativeLayout uploadLayout) {
    this.rootView = rootView;
    this.btnForgotPassword = btnForgotPassword;
    this.btnLoginSso = btnLoginSso;
    this.btnSubmit = btnSubmit;
    this.buttonUpload = buttonUpload;
    this.cbRemember = cbRemember;
    this.centerLayout = centerLayout;
    this.email = email;
    this.emailSignInButton = emailSignInButton;
    this.etIp = etIp;
    this.llContentForgotPassword = llContentForgotPassword;
    this.llContentLogin = llContentLogin;
    this.llRemember = llRemember;
    this.loginLayout = loginLayout;
    this.loginLogo = loginLogo;
    this.loginLogoDesc = loginLogoDesc;
    this.loginProgress = loginProgress;
    this.password = password;
    this.scrollContent = scrollContent;
    this.tlPassword = tlPassword;
    this.uploadLayout = uploadLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attachment
    // happens only through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups start here and follow the order of the constructor's parameters, and id is updated
      // before each one so a break always carries the id that failed.
      id = R.id.btn_forgot_password;
      Button btnForgotPassword = rootView.findViewById(id);
      if (btnForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_login_sso;
      Button btnLoginSso = rootView.findViewById(id);
      if (btnLoginSso == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.button_upload;
      LinearLayout buttonUpload = rootView.findViewById(id);
      if (buttonUpload == null) {
        break missingId;
      }

      id = R.id.cb_remember;
      CheckBox cbRemember = rootView.findViewById(id);
      if (cbRemember == null) {
        break missingId;
      }

      id = R.id.center_layout;
      LinearLayout centerLayout = rootView.findViewById(id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.email;
      // The inferred cast requires the view under R.id.email to be an AutoCompleteTextView, and
      // any other class throws ClassCastException instead of breaking out.
      AutoCompleteTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.email_sign_in_button;
      Button emailSignInButton = rootView.findViewById(id);
      if (emailSignInButton == null) {
        break missingId;
      }

      id = R.id.et_ip;
      EditText etIp = rootView.findViewById(id);
      if (etIp == null) {
        break missingId;
      }

      id = R.id.ll_content_forgot_password;
      LinearLayout llContentForgotPassword = rootView.findViewById(id);
      if (llContentForgotPassword == null) {
        break missingId;
      }

      id = R.id.ll_content_login;
      LinearLayout llContentLogin = rootView.findViewById(id);
      if (llContentLogin == null) {
        break missingId;
      }

      id = R.id.ll_remember;
      LinearLayout llRemember = rootView.findViewById(id);
      if (llRemember == null) {
        break missingId;
      }

      id = R.id.login_layout;
      RelativeLayout loginLayout = rootView.findViewById(id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.id.login_logo;
      ImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.login_logo_desc;
      TextView loginLogoDesc = rootView.findViewById(id);
      if (loginLogoDesc == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.password;
      // Found by id under the root; nothing here ties it to tlPassword, so both ids must be
      // present.
      EditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.tl_password;
      TextInputLayout tlPassword = rootView.findViewById(id);
      if (tlPassword == null) {
        break missingId;
      }

      id = R.id.upload_layout;
      RelativeLayout uploadLayout = rootView.findViewById(id);
      if (uploadLayout == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed, so every argument is non-null, as the
      // constructor's annotations require.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnForgotPassword, btnLoginSso,
          btnSubmit, buttonUpload, cbRemember, centerLayout, email, emailSignInButton, etIp,
          llContentForgotPassword, llContentLogin, llRemember, loginLayout, loginLogo,
          loginLogoDesc, loginProgress, password, scrollContent, tlPassword, uploadLayout);
    }
    // Only the first missing view in lookup order is reported. If both btn_login_sso and et_ip are
    // absent, the message names btn_login_sso and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
