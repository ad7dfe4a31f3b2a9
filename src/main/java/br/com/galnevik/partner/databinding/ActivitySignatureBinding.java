/*
 * Wraps the signature screen layout, exposing a SignaturePad drawing view, two buttons, a nested
 * ConstraintLayout, an AppCompat Toolbar with its title and subtitle TextViews, and the root as
 * the content view. inflate builds R.layout.activity_signature and passes the tree to bind. bind
 * checks ten ids in a fixed order and throws a NullPointerException naming the first missing one;
 * only a full match reaches the private constructor.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id, whereas clContentActivitySignature is the root itself, cast rather than looked
   * up.
   */
  @NonNull
  public final ConstraintLayout FLSign;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAceptSign;

  @NonNull
  public final Button btnCleanSign;

  @NonNull
  public final ConstraintLayout clContentActivitySignature;

  /**
   * A plain Toolbar view rather than a nested binding, so toolbarTitle and toolbarRightSubtitle
   * are looked up directly from the root and held here as separate fields.
   */
  @NonNull
  public final Toolbar detailToolbar;

  @NonNull
  public final ImageView signatureHere;

  /**
   * The assignment from findViewById casts to SignaturePad, so if the view at signature_pad is
   * some other class, bind throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final RelativeLayout signaturePadContainer;

  @NonNull
  public final TextView toolbarRightSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private ActivitySignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout FLSign, @NonNull AppBarLayout appBar, @NonNull Button btnAceptSign,
      @NonNull Button btnCleanSign, @NonNull ConstraintLayout clContentActivitySignature,
      @NonNull Toolbar detailToolbar, @NonNull ImageView signatureHere,
      @NonNull SignaturePad signaturePad, @NonNull RelativeLayout signaturePadContainer,
      @NonNull TextView toolbarRightSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.FLSign = FLSign;
    this.appBar = appBar;
    this.btnAceptSign = btnAceptSign;
    this.btnCleanSign = btnCleanSign;
    this.clContentActivitySignature = clContentActivitySignature;
    this.detailToolbar = detailToolbar;
    this.signatureHere = signatureHere;
    this.signaturePad = signaturePad;
    this.signaturePadContainer = signaturePadContainer;
    this.toolbarRightSubtitle = toolbarRightSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent afterwards only when asked, so bind
   * always works on the layout root; a null parent with attachToParent true fails in addView.
   */
  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order, starting with FLSign. For example, if btnAceptSign is missing, id
   * holds R.id.btnAceptSign and btnCleanSign is never searched, so only the first gap is reported.
   */
  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.FLSign;
      ConstraintLayout FLSign = rootView.findViewById(id);
      if (FLSign == null) {
        break missingId;
      }

      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAceptSign;
      Button btnAceptSign = rootView.findViewById(id);
      if (btnAceptSign == null) {
        break missingId;
      }

      id = R.id.btnCleanSign;
      Button btnCleanSign = rootView.findViewById(id);
      if (btnCleanSign == null) {
        break missingId;
      }

      // No lookup is needed because the content view is the root; this cast throws
      // ClassCastException when the root is not a ConstraintLayout, after the first four lookups.
      ConstraintLayout clContentActivitySignature = (ConstraintLayout) rootView;

      id = R.id.detail_toolbar;
      Toolbar detailToolbar = rootView.findViewById(id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.signature_here;
      ImageView signatureHere = rootView.findViewById(id);
      if (signatureHere == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.signature_pad_container;
      RelativeLayout signaturePadContainer = rootView.findViewById(id);
      if (signaturePadContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_right_subtitle;
      TextView toolbarRightSubtitle = rootView.findViewById(id);
      if (toolbarRightSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor; the two Buttons, two ConstraintLayouts and two
      // TextViews each share a type, so a swap compiles but binds the wrong view.
      return new ActivitySignatureBinding((ConstraintLayout) rootView, FLSign, appBar, btnAceptSign,
          btnCleanSign, clContentActivitySignature, detailToolbar, signatureHere, signaturePad,
          signaturePadContainer, toolbarRightSubtitle, toolbarTitle);
    }
    // id still names the lookup that failed, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
