/*
 * Builds a typed handle over the views of the layout R.layout.bd_ocr_draw_result_bkp, which pairs
 * a ScalingTextureView with a DrawableImageView and its surrounding controls. Callers get an
 * instance either from inflate, which inflates the layout and then calls bind, or from bind
 * directly on a view that already exists. bind looks up each child id in a fixed order and stops
 * at the first one that is absent. The private constructor only stores the references, so every
 * public field is non-null once an instance exists.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.formstep.camera.DrawableImageView;
import br.com.galnevik.partner.ui.formstep.camera.ScalingTextureView;
import br.com.galnevik.partner.ui.formstep.camera.VerticalSlideColorPicker;

public final class BdOcrDrawResultBkpBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as parentLayout,
   * because bind casts the root view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cancelButton;

  @NonNull
  public final RelativeLayout closeStillshotView;

  @NonNull
  public final VerticalSlideColorPicker colorPicker;

  @NonNull
  public final RelativeLayout colorPickerContainer;

  @NonNull
  public final ImageView confirmButton;

  @NonNull
  public final ImageView displayImageDrawView;

  @NonNull
  public final ImageButton initDrawIcon;

  @NonNull
  public final ImageButton initLetterIcon;

  @NonNull
  public final RelativeLayout letterContainer;

  /**
   * Never looked up by id. bind assigns the root view itself here, so this field always equals
   * getRoot() and cannot be the cause of a missing-view error.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout penContainer;

  @NonNull
  public final RelativeLayout rlBottomDrawResult;

  @NonNull
  public final RelativeLayout rlTopDrawResult;

  @NonNull
  public final RelativeLayout saveContainer;

  @NonNull
  public final ImageView saveStillshot;

  @NonNull
  public final RelativeLayout stillshotContainer;

  @NonNull
  public final DrawableImageView stillshotImageview;

  @NonNull
  public final ScalingTextureView texture;

  @NonNull
  public final RelativeLayout undoContainer;

  @NonNull
  public final ImageView undoIcon;

  /**
   * Private, so bind is the only way to build an instance. Every argument has already passed a
   * null check or been cast from the root before this runs.
   */
  private BdOcrDrawResultBkpBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView cancelButton, @NonNull RelativeLayout closeStillshotView,
      @NonNull VerticalSlideColorPicker colorPicker,
      @NonNull RelativeLayout colorPickerContainer, @NonNull ImageView confirmButton,
      @NonNull ImageView displayImageDrawView, @NonNull ImageButton initDrawIcon,
      @NonNull ImageButton initLetterIcon, @NonNull RelativeLayout letterContainer,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout penContainer,
      @NonNull RelativeLayout rlBottomDrawResult, @NonNull RelativeLayout rlTopDrawResult,
      @NonNull RelativeLayout saveContainer, @NonNull ImageView saveStillshot,
      @NonNull RelativeLayout stillshotContainer, @NonNull DrawableImageView stillshotImageview,
      @NonNull ScalingTextureView texture, @NonNull RelativeLayout undoContainer,
      @NonNull ImageView undoIcon) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.closeStillshotView = closeStillshotView;
    this.colorPicker = colorPicker;
    this.colorPickerContainer = colorPickerContainer;
    this.confirmButton = confirmButton;
    this.displayImageDrawView = displayImageDrawView;
    this.initDrawIcon = initDrawIcon;
    this.initLetterIcon = initLetterIcon;
    this.letterContainer = letterContainer;
    this.parentLayout = parentLayout;
    this.penContainer = penContainer;
    this.rlBottomDrawResult = rlBottomDrawResult;
    this.rlTopDrawResult = rlTopDrawResult;
    this.saveContainer = saveContainer;
    this.saveStillshot = saveStillshot;
    this.stillshotContainer = stillshotContainer;
    this.stillshotImageview = stillshotImageview;
    this.texture = texture;
    this.undoContainer = undoContainer;
    this.undoIcon = undoIcon;
  }

  /**
   * Satisfies ViewBinding and gives callers the concrete RelativeLayout type, so they don't need
   * to cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the inflater has no parent from which to build layout
   * params for the root.
   */
  @NonNull
  public static BdOcrDrawResultBkpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is optional here, but if attachToParent is true it must not be null, because
   * parent.addView would then throw NullPointerException.
   */
  @NonNull
  public static BdOcrDrawResultBkpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false at this call. Supplying the parent still lets the inflater
    // generate matching layout params for the root, and attaching is done separately just below.
    View root = inflater.inflate(R.layout.bd_ocr_draw_result_bkp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view fails only once the root has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static BdOcrDrawResultBkpBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block so its id can be reported.
    int id;
    // When a break leaves this labeled block, control skips the return and falls through to the
    // error path. At that point id still holds the identifier of the lookup that failed.
    missingId: {
      // id is assigned before each lookup, never after, so a break always reports the id that just
      // returned null.
      id = R.id.cancel_button;
      ImageView cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.close_stillshot_view;
      RelativeLayout closeStillshotView = rootView.findViewById(id);
      if (closeStillshotView == null) {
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

      id = R.id.confirm_button;
      ImageView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.display_image_draw_view;
      ImageView displayImageDrawView = rootView.findViewById(id);
      if (displayImageDrawView == null) {
        break missingId;
      }

      id = R.id.init_draw_icon;
      ImageButton initDrawIcon = rootView.findViewById(id);
      if (initDrawIcon == null) {
        break missingId;
      }

      id = R.id.init_letter_icon;
      ImageButton initLetterIcon = rootView.findViewById(id);
      if (initLetterIcon == null) {
        break missingId;
      }

      id = R.id.letter_container;
      RelativeLayout letterContainer = rootView.findViewById(id);
      if (letterContainer == null) {
        break missingId;
      }

      // The root serves as parent_layout without any search. The cast throws ClassCastException,
      // not the missing-view error, if the layout's root is not a RelativeLayout.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pen_container;
      RelativeLayout penContainer = rootView.findViewById(id);
      if (penContainer == null) {
        break missingId;
      }

      id = R.id.rl_bottom_draw_result;
      RelativeLayout rlBottomDrawResult = rootView.findViewById(id);
      if (rlBottomDrawResult == null) {
        break missingId;
      }

      id = R.id.rl_top_draw_result;
      RelativeLayout rlTopDrawResult = rootView.findViewById(id);
      if (rlTopDrawResult == null) {
        break missingId;
      }

      id = R.id.save_container;
      RelativeLayout saveContainer = rootView.findViewById(id);
      if (saveContainer == null) {
        break missingId;
      }

      id = R.id.save_stillshot;
      ImageView saveStillshot = rootView.findViewById(id);
      if (saveStillshot == null) {
        break missingId;
      }

      id = R.id.stillshot_container;
      RelativeLayout stillshotContainer = rootView.findViewById(id);
      if (stillshotContainer == null) {
        break missingId;
      }

      id = R.id.stillshot_imageview;
      // findViewById is generic, so a view with this id but a type other than DrawableImageView
      // makes this assignment throw ClassCastException rather than returning null.
      DrawableImageView stillshotImageview = rootView.findViewById(id);
      if (stillshotImageview == null) {
        break missingId;
      }

      id = R.id.texture;
      ScalingTextureView texture = rootView.findViewById(id);
      if (texture == null) {
        break missingId;
      }

      id = R.id.undo_container;
      RelativeLayout undoContainer = rootView.findViewById(id);
      if (undoContainer == null) {
        break missingId;
      }

      id = R.id.undo_icon;
      ImageView undoIcon = rootView.findViewById(id);
      if (undoIcon == null) {
        break missingId;
      }

      // Reached only when all 19 lookups found a view. Lookups run in declaration order, so when
      // several views are missing only the earliest one in this sequence is reported.
      return new BdOcrDrawResultBkpBinding((RelativeLayout) rootView, cancelButton,
          closeStillshotView, colorPicker, colorPickerContainer, confirmButton, displayImageDrawView,
          initDrawIcon, initLetterIcon, letterContainer, parentLayout, penContainer,
          rlBottomDrawResult, rlTopDrawResult, saveContainer, saveStillshot, stillshotContainer,
          stillshotImageview, texture, undoContainer, undoIcon);
    }
    // getResourceName returns the full package:type/entry name. For example, if undo_icon were the
    // first absent view, the message would end in id/undo_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. Callers that catch a narrower type will
    // not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
