/*
 * Wraps the step_item_question_radio layout so callers reach its radio group and its two radio
 * buttons through typed fields instead of repeated lookups. Both inflate overloads end in bind.
 * bind finds each child by ID under the root, and the constructor runs only once all three are
 * found. A missing child stops the lookup and throws, so a returned binding never holds a null
 * field.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class StepItemQuestionRadioBinding implements ViewBinding {
          @NonNull
          private final ConstraintLayout rootView;
                      
                      @NonNull
                public final RadioButton itemQuestionRadioNo;
                                
                      @NonNull
                public final RadioButton itemQuestionRadioYes;
                                
                      @NonNull
                public final RadioGroup rgAnswer;
                                
                              private StepItemQuestionRadioBinding(@NonNull ConstraintLayout     rootView, @NonNull RadioButton     itemQuestionRadioNo, @NonNull RadioButton     itemQuestionRadioYes, @NonNull RadioGroup     rgAnswer) {
            this.rootView = rootView;
                          this.itemQuestionRadioNo = itemQuestionRadioNo;
                            this.itemQuestionRadioYes = itemQuestionRadioYes;
                            this.rgAnswer = rgAnswer;
                  }

        
  
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

  @NonNull
  public static StepItemQuestionRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepItemQuestionRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attaching is left
    // to the branch below, and when attachToParent is true the parent must not be null.
    View view = inflater.inflate(R.layout.step_item_question_radio, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static StepItemQuestionRadioBinding bind(@NonNull View rootView) {
    // Each lookup's ID is kept so a missing view can be named in the exception.
    int id;
    // The labeled block is left by break as soon as a lookup comes back null. At that point id
    // still holds that lookup's ID, which the code after the block turns into its resource name
    // for the message.
    missingId: {
      id = R.id.item_question_radio_no;
      RadioButton itemQuestionRadioNo = rootView.findViewById(id);
      if (itemQuestionRadioNo == null) {
        break missingId;
      }

      id = R.id.item_question_radio_yes;
      RadioButton itemQuestionRadioYes = rootView.findViewById(id);
      if (itemQuestionRadioYes == null) {
        break missingId;
      }

      id = R.id.rgAnswer;
      RadioGroup rgAnswer = rootView.findViewById(id);
      if (rgAnswer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new StepItemQuestionRadioBinding((ConstraintLayout) rootView, itemQuestionRadioNo,
          itemQuestionRadioYes, rgAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
