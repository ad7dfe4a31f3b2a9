// Stand-in for stepstone material-stepper (not served by the Maven registry): only what this app calls.
package com.stepstone.stepper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One page of a StepperLayout.
 */
public interface Step {

    /**
     * Checked when Next or Complete is pressed: null lets the stepper move on, an error keeps it
     * on this step and is passed to onError.
     */
    @Nullable
    VerificationError verifyStep();

    /**
     * Called each time this step becomes the shown one.
     */
    void onSelected();

    void onError(@NonNull VerificationError error);
}
