/*
 * Binds the step_item_question_signature layout, exposing its open-sign button, its sign-again
 * views, its signature image and their containers as typed fields. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing root to bind. Both paths end
 * in bind, which looks up the seven children in a fixed order. The first child not found aborts
 * binding with an exception naming its ID, and the root must be a ConstraintLayout.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionSignatureBinding implements ViewBinding {
          @NonNull
          private final ConstraintLayout rootView;
                      
                      @NonNull
                public final Button btnOpenSign;
                                
                      /**
                       * Although its name suggests a button, this is a LinearLayout, so it is
                       * looked up, cast and exposed as a container view.
                       */
                      @NonNull
                public final LinearLayout btnSignAgain;
                                
                      @NonNull
                public final LinearLayout clSignAgain;
                                
                      @NonNull
                public final ImageView imgSignature;
                                
                      @NonNull
                public final LinearLayout llOpenSign;
                                
                      @NonNull
                public final RelativeLayout rlContentSignature;
                                
                      @NonNull
                public final TextView txtSignAgain;
                                
                              private StepItemQuestionSignatureBinding(@NonNull ConstraintLayout     rootView, @NonNull Button     btnOpenSign, @NonNull LinearLayout     btnSignAgain, @NonNull LinearLayout     clSignAgain, @NonNull ImageView     imgSignature, @NonNull LinearLayout     llOpenSign, @NonNull RelativeLayout     rlContentSignature, @NonNull TextView     txtSignAgain) {
            this.rootView = rootView;
                          this.btnOpenSign = btnOpenSign;
                            this.btnSignAgain = btnSignAgain;
                            this.clSignAgain = clSignAgain;
                            this.imgSignature = imgSignature;
                            this.llOpenSign = llOpenSign;
                            this.rlContentSignature = rlContentSignature;
                            this.txtSignAgain = txtSignAgain;
                  }

        
  
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static StepItemQuestionSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere. The caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that inflate returns the layout root rather than the
    // parent. bind needs that root, and the branch below does any attaching.
    View view = inflater.inflate(R.layout.step_item_question_signature, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static StepItemQuestionSignatureBinding bind(@NonNull View rootView) {
    // Each lookup's ID is kept so a missing view can be named in the exception.
    int id;
    // Lookups run in field order. If several children are missing, only the first in this order is
    // reported; for example, with btnOpenSign and txtSignAgain both absent, the message names
    // btnOpenSign.
    missingId: {
      id = R.id.btnOpenSign;
      Button btnOpenSign = rootView.findViewById(id);
      if (btnOpenSign == null) {
        break missingId;
      }

      id = R.id.btnSignAgain;
      LinearLayout btnSignAgain = rootView.findViewById(id);
      if (btnSignAgain == null) {
        break missingId;
      }

      id = R.id.clSignAgain;
      LinearLayout clSignAgain = rootView.findViewById(id);
      if (clSignAgain == null) {
        break missingId;
      }

      id = R.id.img_signature;
      ImageView imgSignature = rootView.findViewById(id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.llOpenSign;
      LinearLayout llOpenSign = rootView.findViewById(id);
      if (llOpenSign == null) {
        break missingId;
      }

      id = R.id.rl_content_signature;
      RelativeLayout rlContentSignature = rootView.findViewById(id);
      if (rlContentSignature == null) {
        break missingId;
      }

      id = R.id.txtSignAgain;
      TextView txtSignAgain = rootView.findViewById(id);
      if (txtSignAgain == null) {
        break missingId;
      }

      return new StepItemQuestionSignatureBinding((ConstraintLayout) rootView, btnOpenSign,
          btnSignAgain, clSignAgain, imgSignature, llOpenSign, rlContentSignature, txtSignAgain);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. The
    // thrown type is NullPointerException, so a caller that catches that type also catches a
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
