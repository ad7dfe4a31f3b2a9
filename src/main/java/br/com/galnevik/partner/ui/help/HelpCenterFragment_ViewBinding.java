/*
 * Finds the required rv_shimmer_schedule view in source, assigns it to the fragment's
 * mShimmerRecycler, and clears that field on unbind.
 */
package br.com.galnevik.partner.ui.help;

import android.view.View;

import br.com.galnevik.partner.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public class HelpCenterFragment_ViewBinding implements Unbinder {
  private HelpCenterFragment target;

  public HelpCenterFragment_ViewBinding(HelpCenterFragment target, View source) {
    this.target = target;

    target.mShimmerRecycler = Utils.findRequiredViewAsType(source, R.id.rv_shimmer_schedule, "field 'mShimmerRecycler'", ShimmerRecyclerView.class);
  }

  @Override
  public void unbind() {
    HelpCenterFragment target = this.target;
    // Because target is cleared afterwards, a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShimmerRecycler = null;
  }
}
