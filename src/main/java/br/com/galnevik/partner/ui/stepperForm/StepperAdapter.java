/*
 * Supplies StepperLayout with one StepperFragment per question through stepstone's fragment-based
 * step adapter. Each fragment gets an argument bundle with its position, the entity id, question
 * id, content type and question count, under keys shared with StepperActivity. getViewModel sets
 * the back label and an end-button label that depends on the position, all through localized
 * strings.
 */
package br.com.galnevik.partner.ui.stepperForm;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.home.helper.LocaleHelper;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.adapter.AbstractFragmentStepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;

public class StepperAdapter extends AbstractFragmentStepAdapter {
    /**
     * Argument key under which each fragment receives its 0-based position.
     */
    public static final String CURRENT_STEP_POSITION_KEY = "messageResourceId";
    private String TAG = getClass().getSimpleName();
    private int mQuestionId;
    private int mEntityId;
    private int mContentType;
    private int mQuestionsSize;
    private Context mContext;

    /**
     * questionsSize sets both the step count and which position counts as last; questionId changes
     * only the last step's label and the fragments' arguments.
     */
    public StepperAdapter(FragmentManager fm, Context context, int contentType, int entityId, int questionsSize, int questionId) {
        super(fm, context);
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
        // Every step gets the same values except its position.
        b.putInt(CURRENT_STEP_POSITION_KEY, position);
        b.putInt(StepperActivity.STEP_ENTITY_ID, mEntityId);
        b.putInt(StepperActivity.STEP_QUESTION_ID, mQuestionId);
        b.putInt(StepperActivity.STEP_CONTENT_TYPE, mContentType);
        b.putInt(StepperActivity.STEP_QUESTIONS_SIZE, mQuestionsSize);
        step.setArguments(b);
        return step;
    }

    @Override
    public int getCount() {
        // Zero questions gives a stepper with no steps.
        return mQuestionsSize;
    }

    @NonNull
    @Override
    public StepViewModel getViewModel(@IntRange(from = 0) int position) {
        //Override this method to set Step title for the Tabs, not necessary for other stepper types
        final StepViewModel.Builder builder = new StepViewModel.Builder(context).setTitle("");

        builder.setBackButtonLabel(setLanguage(R.string.label_step_return));

        // Every position before the last gets "next". With 5 questions, positions 0–3 say next and
        // 4 gets the final label: save-and-callback when questionId is 0 or more, finish otherwise.
        if (position < (mQuestionsSize - 1)) {
            builder.setEndButtonLabel(setLanguage(R.string.label_step_next));
        } else {
            int iLabel = (mQuestionId > -1) ? R.string.label_save_and_callback : R.string.label_step_finish;
            builder.setEndButtonLabel(setLanguage(iLabel));
        }

        return builder.create();
    }


    /**
     * The cast to Activity throws if the adapter was built with a context that is not an Activity;
     * the catch then falls back to the default resources.
     */
    private String setLanguage(int label) {
        String strLabel;

        try {
            strLabel = LocaleHelper.getResourceLanguage((Activity) mContext).getString(label);
        } catch (Exception e) {
            e.printStackTrace();
            strLabel = mContext.getString(label);
        }

        return strLabel;
    }
}
