// Stand-in for stepstone material-stepper (not served by the Maven registry): only what this app calls.
package com.stepstone.stepper.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.stepstone.stepper.Step;

/**
 * Step adapter whose steps are Fragments (createStep must return a Fragment that implements
 * Step).
 */
public abstract class AbstractFragmentStepAdapter extends FragmentPagerAdapter implements StepAdapter {

    protected final Context context;
    private final SparseArray<Step> steps = new SparseArray<>();

    @SuppressWarnings("deprecation")
    public AbstractFragmentStepAdapter(@NonNull FragmentManager fm, @NonNull Context context) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.context = context;
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return (Fragment) createStep(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object fragment = super.instantiateItem(container, position);
        steps.put(position, (Step) fragment);
        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        steps.remove(position);
        super.destroyItem(container, position, object);
    }

    @Nullable
    @Override
    public Step findStep(int position) {
        // Only steps that were instantiated and not yet destroyed are found in this stub;
        // material-stepper looks the fragment up by tag in the FragmentManager, which still holds
        // fragments that destroyItem detached.
        return steps.get(position);
    }

    @Override
    public PagerAdapter getPagerAdapter() {
        return this;
    }
}
