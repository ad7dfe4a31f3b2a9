/*
 * Binds the step_item_question_spinner_custom layout, holding its answer RadioGroup, an AppCompat
 * SearchView and a button as final fields. Both inflate overloads end in bind. bind resolves the
 * three children in field order and builds the binding only when every lookup succeeds. Otherwise
 * it throws with the missing ID's resource name.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionSpinnerCustomBinding implements ViewBinding {
          @NonNull
          private final ConstraintLayout rootView;
                      
                      /**
                       * Despite the name, the answer view is a RadioGroup, so code using it works
                       * with RadioGroup methods rather than those of a Spinner.
                       */
                      @NonNull
                public final RadioGroup SPAnswer;
                                
                      /**
                       * This is androidx.appcompat.widget.SearchView, not
                       * android.widget.SearchView. The layout must declare the AppCompat class, or
                       * the assignment in bind fails with ClassCastException.
                       */
                      @NonNull
                public final SearchView SearchSPAnswer;
                                
                      @NonNull
                public final Button btnHiperlink;
                                
                              private StepItemQuestionSpinnerCustomBinding(@NonNull ConstraintLayout     rootView, @NonNull RadioGroup     SPAnswer, @NonNull SearchView     SearchSPAnswer, @NonNull Button     btnHiperlink) {
            this.rootView = rootView;
                          this.SPAnswer = SPAnswer;
                            this.SearchSPAnswer = SearchSPAnswer;
                            this.btnHiperlink = btnHiperlink;
                  }

        
  
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static StepItemQuestionSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionSpinnerCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.step_item_question_spinner_custom, parent, false);
    // Passing attachToParent as true with a null parent throws NullPointerException on this call.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static StepItemQuestionSpinnerCustomBinding bind(@NonNull View rootView) {
    // Each lookup's ID is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.SPAnswer;
      RadioGroup SPAnswer = rootView.findViewById(id);
      if (SPAnswer == null) {
        break missingId;
      }

      id = R.id.SearchSPAnswer;
      SearchView SearchSPAnswer = rootView.findViewById(id);
      if (SearchSPAnswer == null) {
        break missingId;
      }

      id = R.id.btn_hiperlink;
      Button btnHiperlink = rootView.findViewById(id);
      if (btnHiperlink == null) {
        break missingId;
      }

      return new StepItemQuestionSpinnerCustomBinding((ConstraintLayout) rootView, SPAnswer,
          SearchSPAnswer, btnHiperlink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
