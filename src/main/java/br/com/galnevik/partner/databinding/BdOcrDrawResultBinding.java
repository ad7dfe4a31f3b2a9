/*
 * Gives typed access to the bd_ocr_draw_result layout. Its RelativeLayout root holds five
 * ImageViews, two ImageButtons, seven RelativeLayout containers, a VerticalSlideColorPicker, a
 * ScalingTextureView and a PhotoEditorView. The two inflate overloads build the tree and pass its
 * root to bind. Bind runs seventeen ID lookups, reuses the root as parentLayout, and hands all
 * eighteen views with the root to the private constructor. The fields are final, so every
 * reference stays tied to that one tree.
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
import br.com.galnevik.partner.ui.formstep.camera.ScalingTextureView;
import br.com.galnevik.partner.ui.formstep.camera.VerticalSlideColorPicker;

import ja.burhanrashid52.photoeditor.PhotoEditorView;

public final class BdOcrDrawResultBinding implements ViewBinding {
  /**
   * Returned by getRoot and also stored as parentLayout, so both fields point to the same
   * RelativeLayout.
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
   * Set from the root itself rather than by an ID lookup, unlike every other public field here.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout penContainer;

  @NonNull
  public final PhotoEditorView photoEditorView;

  @NonNull
  public final RelativeLayout saveContainer;

  @NonNull
  public final ImageView saveStillshot;

  @NonNull
  public final RelativeLayout stillshotContainer;

  @NonNull
  public final ScalingTextureView texture;

  @NonNull
  public final RelativeLayout undoContainer;

  @NonNull
  public final ImageView undoIcon;

  /**
   * Called only from bind once all seventeen lookups are non-null. The argument order must match
   * the field list, because many parameters share the RelativeLayout and ImageView types, and a
   * swapped pair would still compile.
   */
  private BdOcrDrawResultBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cancelButton,
      @NonNull RelativeLayout closeStillshotView, @NonNull VerticalSlideColorPicker colorPicker,
      @NonNull RelativeLayout colorPickerContainer, @NonNull ImageView confirmButton,
      @NonNull ImageView displayImageDrawView, @NonNull ImageButton initDrawIcon,
      @NonNull ImageButton initLetterIcon, @NonNull RelativeLayout letterContainer,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout penContainer,
      @NonNull PhotoEditorView photoEditorView, @NonNull RelativeLayout saveContainer,
      @NonNull ImageView saveStillshot, @NonNull RelativeLayout stillshotContainer,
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
    this.photoEditorView = photoEditorView;
    this.saveContainer = saveContainer;
    this.saveStillshot = saveStillshot;
    this.stillshotContainer = stillshotContainer;
    this.texture = texture;
    this.undoContainer = undoContainer;
    this.undoIcon = undoIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BdOcrDrawResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BdOcrDrawResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of the parent; attaching, if
    // asked for, is done by hand below.
    View root = inflater.inflate(R.layout.bd_ocr_draw_result, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Bind runs after any attach, so a missing view throws while the root stays added to the
    // parent.
    return bind(root);
  }

  @NonNull
  public static BdOcrDrawResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each null result breaks out with id holding the ID just tried. For example, if
    // stillshot_container is missing, the thirteen lookups before it succeed and id is
    // R.id.stillshot_container at the break. Texture, undo_container and undo_icon are then never
    // looked up.
    missingId: {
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

      // This cast sits between two lookups. A root that is not a RelativeLayout throws
      // ClassCastException here, before pen_container and the later IDs are checked, instead of
      // the missing-view NullPointerException.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.pen_container;
      RelativeLayout penContainer = rootView.findViewById(id);
      if (penContainer == null) {
        break missingId;
      }

      id = R.id.photoEditorView;
      PhotoEditorView photoEditorView = rootView.findViewById(id);
      if (photoEditorView == null) {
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

      // This root cast repeats the one made for parentLayout, so it cannot throw once that line
      // has passed.
      return new BdOcrDrawResultBinding((RelativeLayout) rootView, cancelButton, closeStillshotView,
          colorPicker, colorPickerContainer, confirmButton, displayImageDrawView, initDrawIcon,
          initLetterIcon, letterContainer, parentLayout, penContainer, photoEditorView,
          saveContainer, saveStillshot, stillshotContainer, texture, undoContainer, undoIcon);
    }
    // Reached only through a break, so id is the last one assigned, which is the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
