/*
 * Wraps the activity_confirm_plate layout, whose root is a CoordinatorLayout holding a
 * plate_container include. inflate builds the tree and calls bind. bind treats the root as the
 * content layout, wraps plate_container in ContentConfirmPlateBinding, and returns the binding. If
 * plate_container is absent, it throws with the id's resource name.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

/**
 * Xml layout da tela de confirmação de placa
 */

public final class ActivityConfirmPlateBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CoordinatorLayout clContentActivityConfirmPlate;

  @NonNull
  public final ContentConfirmPlateBinding plateContainer;

  private ActivityConfirmPlateBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout clContentActivityConfirmPlate,
      @NonNull ContentConfirmPlateBinding plateContainer) {
    this.rootView = rootView;
    this.clContentActivityConfirmPlate = clContentActivityConfirmPlate;
    this.plateContainer = plateContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false returns the layout's own root, with layout params
    // suited to that parent.
    View root = inflater.inflate(R.layout.activity_confirm_plate, parent, false);
    // With attachToParent true, parent must be non-null, and the view is added before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmPlateBinding bind(@NonNull View rootView) {
    // The root view itself is the content coordinator layout.
    final CoordinatorLayout clContentActivityConfirmPlate = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.plate_container;
      // Looked up as a plain View because it is the root of an included layout, not a single
      // widget.
      View platecontainer = rootView.findViewById(id);
      if (platecontainer == null) {
        break missingId;
      }
      // The include gets its own binding, so its children are reached through plateContainer
      // rather than looked up here.
      ContentConfirmPlateBinding binding_plateContainer = ContentConfirmPlateBinding.bind(platecontainer);

      return new ActivityConfirmPlateBinding((CoordinatorLayout) rootView,
          clContentActivityConfirmPlate, binding_plateContainer);
    }
    // Reached only when plate_container is absent. The message carries its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
