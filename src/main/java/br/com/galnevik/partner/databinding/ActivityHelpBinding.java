/*
 * Binds the help form layout: heading and description texts, two plain EditTexts, two Material
 * text input layouts with their edit fields, a submit view, a progress bar, containers, the app
 * bar and the toolbar. Both inflate overloads delegate to bind. bind resolves sixteen ids in a
 * fixed order and fails on the first one that is missing. When every lookup passes, the toolbar
 * view is wrapped in its own ToolbarActivityBinding and all views go to the private constructor. A
 * returned instance therefore holds non-null references to every view, and callers can use its
 * public final fields directly.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Typed as a TextView, matching the type bind looks it up as, so only TextView methods are
   * available on it.
   */
  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText etCompany;

  @NonNull
  public final EditText etNome;

  @NonNull
  public final TextView helpDescription;

  @NonNull
  public final TextView helpHeading;

  @NonNull
  public final TextView helpMailInfo;

  @NonNull
  public final LinearLayout llContentHelp;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ScrollView scrollContent;

  /**
   * tiDescription and tiEmail hold the TextInputLayout containers, while tiEditDescription and
   * tiEditEmail hold TextInputEditText fields; each pair is kept as separate references.
   */
  @NonNull
  public final TextInputLayout tiDescription;

  @NonNull
  public final TextInputEditText tiEditDescription;

  @NonNull
  public final TextInputEditText tiEditEmail;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final ToolbarActivityBinding toolbar;

  /**
   * Takes seventeen arguments in the same order bind passes them; because several share a type,
   * swapping two of the same type would still compile.
   */
  private ActivityHelpBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TextView btnSubmit, @NonNull EditText etCompany, @NonNull EditText etNome,
      @NonNull TextView helpDescription, @NonNull TextView helpHeading,
      @NonNull TextView helpMailInfo, @NonNull LinearLayout llContentHelp,
      @NonNull LinearLayout llSubmit, @NonNull ProgressBar loginProgress,
      @NonNull ScrollView scrollContent, @NonNull TextInputLayout tiDescription,
      @NonNull TextInputEditText tiEditDescription, @NonNull TextInputEditText tiEditEmail,
      @NonNull TextInputLayout tiEmail, @NonNull ToolbarActivityBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.etCompany = etCompany;
    this.etNome = etNome;
    this.helpDescription = helpDescription;
    this.helpHeading = helpHeading;
    this.helpMailInfo = helpMailInfo;
    this.llContentHelp = llContentHelp;
    this.llSubmit = llSubmit;
    this.loginProgress = loginProgress;
    this.scrollContent = scrollContent;
    this.tiDescription = tiDescription;
    this.tiEditDescription = tiEditDescription;
    this.tiEditEmail = tiEditEmail;
    this.tiEmail = tiEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Must stay false: true would make inflate return parent, and bind would then search and cast
    // the parent instead of the help layout root.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      // This line is where attachment happens; a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every lookup assigns id before searching, so breaking out here always leaves id pointing at
    // the view that came back null.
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

      id = R.id.et_company;
      EditText etCompany = rootView.findViewById(id);
      if (etCompany == null) {
        break missingId;
      }

      // If et_nome alone is missing, app_bar, btnSubmit and et_company have already been found, id
      // stays R.id.et_nome, and the message names et_nome.
      id = R.id.et_nome;
      EditText etNome = rootView.findViewById(id);
      if (etNome == null) {
        break missingId;
      }

      id = R.id.help_description;
      TextView helpDescription = rootView.findViewById(id);
      if (helpDescription == null) {
        break missingId;
      }

      id = R.id.help_heading;
      TextView helpHeading = rootView.findViewById(id);
      if (helpHeading == null) {
        break missingId;
      }

      id = R.id.help_mail_info;
      TextView helpMailInfo = rootView.findViewById(id);
      if (helpMailInfo == null) {
        break missingId;
      }

      id = R.id.ll_content_help;
      LinearLayout llContentHelp = rootView.findViewById(id);
      if (llContentHelp == null) {
        break missingId;
      }

      id = R.id.llSubmit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      // Because lookups stop at the first failure, later missing views such as scroll_content are
      // not reported until login_progress is present.
      id = R.id.login_progress;
      ProgressBar loginProgress = rootView.findViewById(id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.scroll_content;
      ScrollView scrollContent = rootView.findViewById(id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.ti_description;
      TextInputLayout tiDescription = rootView.findViewById(id);
      if (tiDescription == null) {
        break missingId;
      }

      id = R.id.ti_edit_description;
      TextInputEditText tiEditDescription = rootView.findViewById(id);
      if (tiEditDescription == null) {
        break missingId;
      }

      id = R.id.ti_edit_email;
      TextInputEditText tiEditEmail = rootView.findViewById(id);
      if (tiEditEmail == null) {
        break missingId;
      }

      id = R.id.ti_email;
      TextInputLayout tiEmail = rootView.findViewById(id);
      if (tiEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is the final lookup, so this nested binding is created only when the other
      // fifteen views exist.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      // The cast to RelativeLayout throws ClassCastException if the layout's root is some other
      // type; it is checked only after all sixteen lookups.
      return new ActivityHelpBinding((RelativeLayout) rootView, appBar, btnSubmit, etCompany, etNome,
          helpDescription, helpHeading, helpMailInfo, llContentHelp, llSubmit, loginProgress,
          scrollContent, tiDescription, tiEditDescription, tiEditEmail, tiEmail, binding_toolbar);
    }
    // Converts the failing numeric id into its full resource name, ending in for example
    // id/llSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
