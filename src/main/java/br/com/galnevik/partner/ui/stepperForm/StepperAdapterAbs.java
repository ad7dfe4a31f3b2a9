/*
 * Works like StepperAdapter but on stepstone's view-based AbstractStepAdapter: it builds the same
 * StepperFragment argument bundles and button labels, but passes the content type as a String.
 * findStep returns null for every position, and isViewFromObject compares by identity.
 */
package br.com.galnevik.partner.ui.stepperForm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class StepperAdapterAbs extends AbstractStepAdapter {
    /**
     * Same key text as in StepperAdapter, so fragments read their position the same way from
     * either adapter.
     */
    public static final String CURRENT_STEP_POSITION_KEY = "messageResourceId";
    private final int mQuestionId;
    private final int mEntityId;
    private final String mContentType;
    private final int mQuestionsSize;
    private final Context mContext;

    public StepperAdapterAbs(FragmentManager fm, Context context, String contentType, int entityId, int questionsSize, int questionId) {
        super(context);
        mContext = context;
        mQuestionsSize = questionsSize;
        mContentType = contentType;
        mEntityId = entityId;
        mQuestionId = questionId;
    }


    @Override
    public Step createStep(int position) {
        final StepperFragment step = new StepperFragment();
        Bundle b = new Bundle();
        b.putInt(CURRENT_STEP_POSITION_KEY, position);
        b.putInt(StepperActivity.STEP_ENTITY_ID, mEntityId);
        b.putInt(StepperActivity.STEP_QUESTION_ID, mQuestionId);
        // Stored with putString under the same key that StepperAdapter fills with putInt, so code
        // reading this bundle must use getString for the content type.
        b.putString(StepperActivity.STEP_CONTENT_TYPE, mContentType);
        b.putInt(StepperActivity.STEP_QUESTIONS_SIZE, mQuestionsSize);
        step.setArguments(b);
        return step;
    }

    @Override
    public int getCount() {
        return mQuestionsSize;
    }

    @NonNull
    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        //Override this method to set Step title for the Tabs, not necessary for other stepper types
        final StepViewModel.Builder builder = new StepViewModel.Builder(context).setTitle("");

        builder.setBackButtonLabel(setLanguage(R.string.label_step_return));

        // Positions before the last get "next". The final label needs questionId above 0, so a
        // questionId of 0 gives save-and-callback in StepperAdapter but finish here.
        if (position < (mQuestionsSize - 1)) {
            builder.setEndButtonLabel(setLanguage(R.string.label_step_next));
        } else {
            int iLabel = (mQuestionId > 0) ? R.string.label_save_and_callback : R.string.label_step_finish;
            builder.setEndButtonLabel(setLanguage(iLabel));
        }

        return builder.create();
    }


    private String setLanguage(int label) {
        String strLabel;

        // Falls back to the default resources if the localized lookup or the cast to Activity
        // throws.
        try {
            strLabel = LocaleHelper.getResourceLanguage((Activity) mContext).getString(label);
        } catch (Exception e) {
            e.printStackTrace();
            strLabel = mContext.getString(label);
        }

        return strLabel;
    }

    @Nullable
    @Override
    public Step findStep(int position) {
        // No lookup by position: every call returns null.
        return null;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }
}
