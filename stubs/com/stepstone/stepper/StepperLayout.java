// Stand-in for stepstone material-stepper (not served by the Maven registry): only what this app calls.
package com.stepstone.stepper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import br.com.galnevik.partner.R;

import com.stepstone.stepper.adapter.StepAdapter;
import com.stepstone.stepper.internal.widget.ColorableProgressBar;
import com.stepstone.stepper.internal.widget.DottedProgressBar;
import com.stepstone.stepper.internal.widget.RightNavigationButton;
import com.stepstone.stepper.internal.widget.StepViewPager;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * Shows the adapter's steps one at a time in a pager, above a bottom bar with Back on the left,
 * Next (or Complete on the last step) on the right, and in the middle a dot per step, a progress
 * bar (hidden until the app shows it) and an info text (ms_custom_info).
 * <p>
 * Next and Complete first ask the current step's verifyStep(): an error goes to the step's and
 * the listener's onError and the stepper stays. Otherwise a BlockingStep gets onNextClicked /
 * onCompleteClicked with a callback that moves on when called; any other step moves on at once.
 * Complete ends in listener.onCompleted. Back on the first step calls listener.onReturn.
 * Whenever a step is shown its onSelected() and listener.onStepSelected(position) are called.
 */
public class StepperLayout extends LinearLayout {

    private StepViewPager pager;
    private AppCompatButton backButton;
    private RightNavigationButton nextButton;
    private RightNavigationButton completeButton;
    private DottedProgressBar dottedProgressBar;
    private ColorableProgressBar progressBar;

    private StepAdapter stepAdapter;
    private StepperListener listener = StepperListener.NULL;
    private int currentStepPosition;

    public StepperLayout(Context context) {
        super(context);
        init(context);
    }

    public StepperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepperLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);

        pager = new StepViewPager(context);
        pager.setId(R.id.ms_stepPager);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        RelativeLayout bottomNavigation = new RelativeLayout(context);
        bottomNavigation.setId(R.id.ms_bottomNavigation);
        bottomNavigation.setPadding(padding, padding, padding, padding);
        addView(bottomNavigation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        backButton = new AppCompatButton(context);
        backButton.setId(R.id.ms_stepPrevButton);
        backButton.setVisibility(INVISIBLE);
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onBack();
            }
        });
        bottomNavigation.addView(backButton, bottomRule(RelativeLayout.ALIGN_PARENT_START));

        nextButton = new RightNavigationButton(context);
        nextButton.setId(R.id.ms_stepNextButton);
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onNext();
            }
        });
        bottomNavigation.addView(nextButton, bottomRule(RelativeLayout.ALIGN_PARENT_END));

        completeButton = new RightNavigationButton(context);
        completeButton.setId(R.id.ms_stepCompleteButton);
        completeButton.setVisibility(GONE);
        completeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onComplete();
            }
        });
        bottomNavigation.addView(completeButton, bottomRule(RelativeLayout.ALIGN_PARENT_END));

        // ms_progress is a RelativeLayout, as the app reads it; its content is stacked vertically.
        RelativeLayout progressContainer = new RelativeLayout(context);
        progressContainer.setId(R.id.ms_progress);
        bottomNavigation.addView(progressContainer, bottomRule(RelativeLayout.CENTER_IN_PARENT));
        LinearLayout progress = new LinearLayout(context);
        progress.setOrientation(VERTICAL);
        progress.setGravity(Gravity.CENTER_HORIZONTAL);
        progressContainer.addView(progress);

        dottedProgressBar = new DottedProgressBar(context);
        dottedProgressBar.setId(R.id.ms_stepDottedProgressBar);
        progress.addView(dottedProgressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        progressBar = new ColorableProgressBar(context);
        progressBar.setId(R.id.ms_stepProgressBar);
        progressBar.setVisibility(GONE);
        progress.addView(progressBar, new LayoutParams((int) (120 * getResources().getDisplayMetrics().density),
                LayoutParams.WRAP_CONTENT));

        TextView customInfo = new TextView(context);
        customInfo.setId(R.id.ms_custom_info);
        customInfo.setGravity(Gravity.CENTER);
        progress.addView(customInfo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static RelativeLayout.LayoutParams bottomRule(int rule) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(rule);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        return params;
    }

    public void setAdapter(StepAdapter stepAdapter) {
        this.stepAdapter = stepAdapter;
        if (currentStepPosition >= stepAdapter.getCount()) {
            currentStepPosition = 0;
        }
        pager.setAdapter(stepAdapter.getPagerAdapter());
        onUpdate(currentStepPosition);
    }

    public void setListener(StepperListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the step at position (no verification).
     */
    public void setCurrentStepPosition(int currentStepPosition) {
        this.currentStepPosition = currentStepPosition;
        onUpdate(currentStepPosition);
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    public void setNextButtonEnabled(boolean enabled) {
        nextButton.setEnabled(enabled);
    }

    public void setCompleteButtonEnabled(boolean enabled) {
        completeButton.setEnabled(enabled);
    }

    private void onUpdate(final int position) {
        pager.setCurrentItem(position, true);
        int count = stepAdapter.getCount();
        if (count > 0) {
            boolean isLast = position == count - 1;
            StepViewModel viewModel = stepAdapter.getViewModel(position);
            backButton.setVisibility(position > 0 ? VISIBLE : INVISIBLE);
            setLabel(backButton, viewModel.getBackButtonLabel());
            nextButton.setVisibility(isLast ? GONE : VISIBLE);
            completeButton.setVisibility(isLast ? VISIBLE : GONE);
            setLabel(isLast ? completeButton : nextButton, viewModel.getEndButtonLabel());
            dottedProgressBar.setDotCount(count);
            dottedProgressBar.setCurrent(position);
            progressBar.setProgress((position + 1) * 100 / count);
        }
        // The step is created by the pager on its next layout, so it is looked up afterwards.
        post(new Runnable() {
            @Override
            public void run() {
                if (position != currentStepPosition) {
                    return;
                }
                Step step = stepAdapter.findStep(position);
                if (step != null) {
                    step.onSelected();
                }
                listener.onStepSelected(position);
            }
        });
    }

    private static void setLabel(TextView button, CharSequence label) {
        if (label != null) {
            button.setText(label);
        }
    }

    /**
     * Verifies the current step; returns it, or null when verification failed (the error has
     * then been reported).
     */
    private boolean verify(Step step) {
        if (step == null) {
            return true;
        }
        VerificationError error = step.verifyStep();
        if (error == null) {
            return true;
        }
        step.onError(error);
        listener.onError(error);
        return false;
    }

    private void onNext() {
        Step step = stepAdapter.findStep(currentStepPosition);
        if (!verify(step)) {
            return;
        }
        OnNextClickedCallback callback = new OnNextClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onNextClicked(callback);
        } else {
            callback.goToNextStep();
        }
    }

    private void onComplete() {
        Step step = stepAdapter.findStep(currentStepPosition);
        if (!verify(step)) {
            return;
        }
        OnCompleteClickedCallback callback = new OnCompleteClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onCompleteClicked(callback);
        } else {
            callback.complete();
        }
    }

    private void onBack() {
        Step step = stepAdapter.findStep(currentStepPosition);
        OnBackClickedCallback callback = new OnBackClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(callback);
        } else {
            callback.goToPrevStep();
        }
    }

    /**
     * Given to BlockingStep.onNextClicked: goToNextStep() shows the next step.
     */
    public class OnNextClickedCallback {
        public void goToNextStep() {
            if (currentStepPosition < stepAdapter.getCount() - 1) {
                setCurrentStepPosition(currentStepPosition + 1);
            }
        }
    }

    /**
     * Given to BlockingStep.onCompleteClicked: complete() ends the stepper (listener.onCompleted).
     */
    public class OnCompleteClickedCallback {
        public void complete() {
            listener.onCompleted(completeButton);
        }
    }

    /**
     * Given to BlockingStep.onBackClicked: goToPrevStep() shows the previous step, or calls
     * listener.onReturn() on the first one.
     */
    public class OnBackClickedCallback {
        public void goToPrevStep() {
            if (currentStepPosition <= 0) {
                listener.onReturn();
            } else {
                setCurrentStepPosition(currentStepPosition - 1);
            }
        }
    }

    public interface StepperListener {

        void onCompleted(View completeButton);

        void onError(VerificationError verificationError);

        void onStepSelected(int newStepPosition);

        void onReturn();

        StepperListener NULL = new StepperListener() {
            @Override
            public void onCompleted(View completeButton) {
            }

            @Override
            public void onError(VerificationError verificationError) {
            }

            @Override
            public void onStepSelected(int newStepPosition) {
            }

            @Override
            public void onReturn() {
            }
        };
    }
}
