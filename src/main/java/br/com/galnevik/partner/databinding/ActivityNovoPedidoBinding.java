/*
 * Collects the required views of R.layout.activity_novo_pedido into one immutable object, so
 * callers use typed fields instead of their own lookups. Either inflate overload builds the view
 * tree and hands it to bind, which finds each view by id and calls the private constructor only
 * when all of them are present. The first view that cannot be found stops bind with a
 * NullPointerException naming its id, so a half-filled instance never exists. The included toolbar
 * is exposed as its own ToolbarActivityBinding, and getRoot returns the outer ConstraintLayout.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
import br.com.galnevik.partner.ui.plugins.Searchable.SearchableSpinner;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
public final class ActivityNovoPedidoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Button btnSubmit;

  /**
   * Not looked up by id: bind stores the root view here, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final ConstraintLayout clContentActivityNovoPedido;

  @NonNull
  public final EditText etCelular;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdentificacao;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPlaca;

  @NonNull
  public final RelativeLayout layoutServices;

  @NonNull
  public final LinearLayout llContentNewOrder;

  @NonNull
  public final LinearLayout llContentQuestions;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final SearchableSpinner spService;

  /**
   * Holds a nested binding over the included toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarActivityBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after every view has passed its null check.
   */
  private ActivityNovoPedidoBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clContentActivityNovoPedido,
      @NonNull EditText etCelular, @NonNull EditText etEmail, @NonNull EditText etIdentificacao,
      @NonNull EditText etName, @NonNull EditText etPlaca, @NonNull RelativeLayout layoutServices,
      @NonNull LinearLayout llContentNewOrder, @NonNull LinearLayout llContentQuestions,
      @NonNull LinearLayout llHeader, @NonNull ProgressBar loginProgress,
      @NonNull ScrollView scrollContent, @NonNull SearchableSpinner spService,
      @NonNull ToolbarActivityBinding toolbar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.clContentActivityNovoPedido = clContentActivityNovoPedido;
    this.etCelular = etCelular;
    this.etEmail = etEmail;
    this.etIdentificacao = etIdentificacao;
    this.etName = etName;
    this.etPlaca = etPlaca;
    this.layoutServices = layoutServices;
    this.llContentNewOrder = llContentNewOrder;
    this.llContentQuestions = llContentQuestions;
    this.llHeader = llHeader;
    this.loginProgress = loginProgress;
    this.scrollContent = scrollContent;
    this.spService = spService;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have nothing to build LayoutParams from until
   * the view is added somewhere.
   */
  @NonNull
  public static ActivityNovoPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to inflate only so the root's LayoutParams match it, and adding is done by
   * hand below. Passing attachToParent true with a null parent throws NullPointerException at
   * addView.
   */
  @NonNull
  public static ActivityNovoPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_novo_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order with findViewById, which searches the root and its descendants.
   * Example: if etEmail is absent, appbar, btnSubmit and etCelular are found and id stays
   * R.id.etEmail. No later view is looked up, and the message ends with that id's name, such as
   * ...:id/etEmail.
   */
  @NonNull
  public static ActivityNovoPedidoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This cast throws ClassCastException before any further lookup if the layout's root is not
      // a ConstraintLayout.
      ConstraintLayout clContentActivityNovoPedido = (ConstraintLayout) rootView;

      id = R.id.etCelular;
      EditText etCelular = rootView.findViewById(id);
      if (etCelular == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etIdentificacao;
      EditText etIdentificacao = rootView.findViewById(id);
      if (etIdentificacao == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPlaca;
      EditText etPlaca = rootView.findViewById(id);
      if (etPlaca == null) {
        break missingId;
      }

      id = R.id.layoutServices;
      RelativeLayout layoutServices = rootView.findViewById(id);
      if (layoutServices == null) {
        break missingId;
      }

      id = R.id.ll_content_new_order;
      LinearLayout llContentNewOrder = rootView.findViewById(id);
      if (llContentNewOrder == null) {
        break missingId;
      }

      id = R.id.ll_content_questions;
      LinearLayout llContentQuestions = rootView.findViewById(id);
      if (llContentQuestions == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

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

      id = R.id.spService;
      SearchableSpinner spService = rootView.findViewById(id);
      if (spService == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This is built before tvDescription and tvTitle are checked, so a missing view after it
      // discards this nested binding.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast again for the private field, so it and clContentActivityNovoPedido hold
      // one object.
      return new ActivityNovoPedidoBinding((ConstraintLayout) rootView, appbar, btnSubmit,
          clContentActivityNovoPedido, etCelular, etEmail, etIdentificacao, etName, etPlaca,
          layoutServices, llContentNewOrder, llContentQuestions, llHeader, loginProgress,
          scrollContent, spService, binding_toolbar, tvDescription, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a view breaks at binding time, not at the first use
    // of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
