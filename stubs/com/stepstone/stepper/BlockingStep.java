// Stand-in for stepstone material-stepper (not served by the Maven registry): only what this app calls.
package com.stepstone.stepper;

/**
 * A step that decides itself when the stepper moves: after verification passes, the stepper
 * hands it a callback and moves only when the step calls it.
 */
public interface BlockingStep extends Step {

    void onNextClicked(StepperLayout.OnNextClickedCallback callback);

    void onCompleteClicked(StepperLayout.OnCompleteClickedCallback callback);

    void onBackClicked(StepperLayout.OnBackClickedCallback callback);
}
