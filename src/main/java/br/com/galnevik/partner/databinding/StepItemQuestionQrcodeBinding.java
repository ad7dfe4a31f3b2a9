/*
 * Wraps the step_item_question_qrcode layout, exposing one TextView under a ConstraintLayout root.
 * inflate builds the tree, and bind finds tv_code or throws naming it.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCode;

  private StepItemQuestionQrcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepItemQuestionQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.step_item_question_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepItemQuestionQrcodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup; the root itself is not checked except by the cast at construction, which
      // throws ClassCastException for a root that is not a ConstraintLayout.
      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      return new StepItemQuestionQrcodeBinding((ConstraintLayout) rootView, tvCode);
    }
    // With a single lookup, any failure here is tv_code. Its full name comes from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
