/*
 * Binds MainActivity's navigation view into its mNavigationView field on construction and clears
 * it on unbind. The one-argument constructor searches the activity's decor view. Because unbind
 * nulls target, a second unbind throws.
 */
package br.com.galnevik.partner.ui.home;

import android.view.View;

import br.com.galnevik.partner.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when nav_view is missing or is not a NavigationView, so
        // the layout must contain it before binding.
        target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mNavigationView = null;
    }
}
