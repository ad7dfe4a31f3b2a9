/*
 * Binds the step_title_questions layout, whose LinearLayout root holds a single TextView exposed
 * as itemQuestionQuestion. inflate hands the new view to bind, which finds that one child and
 * throws, naming its ID, when it is absent.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepTitleQuestionsBinding implements ViewBinding {
          @NonNull
          private final LinearLayout rootView;
                      
                      @NonNull
                public final TextView itemQuestionQuestion;
                                
                              private StepTitleQuestionsBinding(@NonNull LinearLayout     rootView, @NonNull TextView     itemQuestionQuestion) {
            this.rootView = rootView;
                          this.itemQuestionQuestion = itemQuestionQuestion;
                  }

        
  
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static StepTitleQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the view is returned unattached and without
    // layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepTitleQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.step_title_questions, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static StepTitleQuestionsBinding bind(@NonNull View rootView) {
    // Each lookup's ID is kept so a missing view can be named in the exception.
    int id;
    // There is only one lookup, so item_question_question is the only ID that can reach the
    // exception after this block.
    missingId: {
      id = R.id.item_question_question;
      TextView itemQuestionQuestion = rootView.findViewById(id);
      if (itemQuestionQuestion == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and getRoot returns it with that type.
      return new StepTitleQuestionsBinding((LinearLayout) rootView, itemQuestionQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
