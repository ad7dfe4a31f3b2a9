/*
 * Holds typed references to the add_text_dialog layout: a text field, a VerticalSlideColorPicker
 * and the RelativeLayout that contains it, all under a RelativeLayout root. An instance comes from
 * an inflate overload, which inflates the layout and then calls bind, or from bind on an existing
 * tree. bind resolves each child by ID and throws at the first one missing.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.formstep.camera.VerticalSlideColorPicker;

public final class AddTextDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addTextEditText;

  @NonNull
  public final VerticalSlideColorPicker colorPicker;

  @NonNull
  public final RelativeLayout colorPickerContainer;

  /**
   * The root itself, found without any lookup, so it is the same object that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout rlAddText;

  private AddTextDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addTextEditText, @NonNull VerticalSlideColorPicker colorPicker,
      @NonNull RelativeLayout colorPickerContainer, @NonNull RelativeLayout rlAddText) {
    this.rootView = rootView;
    this.addTextEditText = addTextEditText;
    this.colorPicker = colorPicker;
    this.colorPickerContainer = colorPickerContainer;
    this.rlAddText = rlAddText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root is inflated detached and without parent layout params.
   */
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root to parent only on request, so the binding always
   * wraps the layout's own root. attachToParent true needs a non-null parent.
   */
  @NonNull
  public static AddTextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_text_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddTextDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three child lookups run in field order; the first null leaves id on the failing ID and
    // skips the rest.
    missingId: {
      id = R.id.add_text_edit_text;
      EditText addTextEditText = rootView.findViewById(id);
      if (addTextEditText == null) {
        break missingId;
      }

      id = R.id.color_picker;
      VerticalSlideColorPicker colorPicker = rootView.findViewById(id);
      if (colorPicker == null) {
        break missingId;
      }

      id = R.id.color_picker_container;
      RelativeLayout colorPickerContainer = rootView.findViewById(id);
      if (colorPickerContainer == null) {
        break missingId;
      }

      // Taken from the root by a cast, like the constructor's first argument, so both casts throw
      // ClassCastException together if the root is not a RelativeLayout.
      RelativeLayout rlAddText = (RelativeLayout) rootView;

      return new AddTextDialogBinding((RelativeLayout) rootView, addTextEditText, colorPicker,
          colorPickerContainer, rlAddText);
    }
    // Builds the error from the failed ID's resource name, for example package:id/color_picker
    // when the picker view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
