// Stand-in for stepstone material-stepper (not served by the Maven registry): only what this app calls.
package com.stepstone.stepper.adapter;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

/**
 * What StepperLayout needs from an adapter: the steps, their texts and the pager adapter that
 * shows them.
 */
public interface StepAdapter {

    Step createStep(int position);

    /**
     * The step already created for position, or null.
     */
    @Nullable
    Step findStep(int position);

    StepViewModel getViewModel(int position);

    int getCount();

    PagerAdapter getPagerAdapter();
}
