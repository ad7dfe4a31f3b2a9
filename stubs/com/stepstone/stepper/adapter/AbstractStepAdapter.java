// Stand-in for stepstone material-stepper (not served by the Maven registry): only what this app calls.
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.stepstone.stepper.Step;

/**
 * Step adapter whose steps are Views (createStep must return a View that implements Step); each
 * step is added to the pager when it is instantiated.
 */
public abstract class AbstractStepAdapter extends PagerAdapter implements StepAdapter {

    protected final Context context;
    private final SparseArray<Step> steps = new SparseArray<>();

    public AbstractStepAdapter(@NonNull Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Step step = createStep(position);
        steps.put(position, step);
        container.addView((View) step);
        return step;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        steps.remove(position);
        container.removeView((View) object);
    }

    @Nullable
    @Override
    public Step findStep(int position) {
        return steps.get(position);
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return this;
    }
}
