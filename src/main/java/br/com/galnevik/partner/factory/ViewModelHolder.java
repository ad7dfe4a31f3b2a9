/*
 * Holds one object of any type in a fragment that asks for retention in onCreate. While the
 * fragment stays attached, whatever createContainer or setViewModel stored is still returned by
 * getViewmodel after the host activity is recreated for a configuration change.
 */
package br.com.galnevik.partner.factory;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class ViewModelHolder<VM> extends Fragment {

    private VM mViewModel;

    public ViewModelHolder() {
    }

    public static <M> ViewModelHolder createContainer(M viewModel) {
        ViewModelHolder vm = new ViewModelHolder();
        vm.setViewModel(viewModel);
        return vm;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public VM getViewmodel() {
        return mViewModel;
    }

    public void setViewModel(VM viewModel) {
        this.mViewModel = viewModel;
    }

}
