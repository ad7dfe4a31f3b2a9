/*
 * Holds typed references to the views of the item_question_signature layout: a question text, a
 * SignaturePad drawing surface and a button, all under a linear layout root. inflate passes the
 * new root to bind. bind finds the three children by id and builds the holder, or throws naming
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class ItemQuestionSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLimparAssintura;

  @NonNull
  public final TextView itemQuestionQuestion;

  /**
   * This field is typed as the signaturepad library's view, so the signature_pad id in the layout
   * must point at that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SignaturePad signaturePad;

  private ItemQuestionSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLimparAssintura, @NonNull TextView itemQuestionQuestion,
      @NonNull SignaturePad signaturePad) {
    this.rootView = rootView;
    this.btnLimparAssintura = btnLimparAssintura;
    this.itemQuestionQuestion = itemQuestionQuestion;
    this.signaturePad = signaturePad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added by hand when attachToParent is true;
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_question_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The button is searched first, so it is the one reported when every child is missing.
      id = R.id.btnLimparAssintura;
      Button btnLimparAssintura = rootView.findViewById(id);
      if (btnLimparAssintura == null) {
        break missingId;
      }

      id = R.id.item_question_question;
      TextView itemQuestionQuestion = rootView.findViewById(id);
      if (itemQuestionQuestion == null) {
        break missingId;
      }

      id = R.id.signature_pad;
      SignaturePad signaturePad = rootView.findViewById(id);
      if (signaturePad == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even though all three
      // children were found.
      return new ItemQuestionSignatureBinding((LinearLayout) rootView, btnLimparAssintura,
          itemQuestionQuestion, signaturePad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
