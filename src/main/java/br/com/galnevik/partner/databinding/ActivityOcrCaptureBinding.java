/*
 * Binds R.layout.activity_ocr_capture to typed fields. inflate builds the tree, and bind checks
 * each required view by id, then either builds the instance or throws NullPointerException with
 * the first absent id's name. getRoot and topLayout both return the root LinearLayout.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ml.ocr.ui.camera.CameraSourcePreview;
import br.com.galnevik.partner.ml.ocr.ui.camera.GraphicOverlay;

public final class ActivityOcrCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final RelativeLayout rlContentTitle;

  /**
   * Holds the root itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityOcrCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull GraphicOverlay graphicOverlay, @NonNull CameraSourcePreview preview,
      @NonNull RelativeLayout rlContentTitle, @NonNull LinearLayout topLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
    this.rlContentTitle = rlContentTitle;
    this.topLayout = topLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOcrCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because addView is called on it after inflating
   * with attachToRoot false.
   */
  @NonNull
  public static ActivityOcrCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ocr_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order graphicOverlay, preview, rl_content_title, tv_title. If preview is
   * absent, graphicOverlay has already been found, id stays R.id.preview, and tv_title is never
   * searched.
   */
  @NonNull
  public static ActivityOcrCaptureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.graphicOverlay;
      GraphicOverlay graphicOverlay = rootView.findViewById(id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.preview;
      CameraSourcePreview preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rl_content_title;
      RelativeLayout rlContentTitle = rootView.findViewById(id);
      if (rlContentTitle == null) {
        break missingId;
      }

      // There is no lookup for this field: the root is cast, which throws ClassCastException if it
      // is not a LinearLayout.
      LinearLayout topLayout = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityOcrCaptureBinding((LinearLayout) rootView, graphicOverlay, preview,
          rlContentTitle, topLayout, tvTitle);
    }
    // The id reaching here is always the one whose lookup returned null, since each break follows
    // that id's assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
