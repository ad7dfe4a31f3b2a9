/*
 * Binds custom_scanner, whose content inflate adds straight into a caller-supplied parent before
 * binding against that parent, so getRoot returns the parent rather than a root of the layout's
 * own. bind collects four ZXing views, an image view, a barcode surface, a status text and a
 * viewfinder, and throws on the first id absent.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.ViewfinderView;

public final class CustomScannerBinding implements ViewBinding {
  /**
   * Plain View with no cast, since it is whatever parent or view was handed in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView zxingBarcodeImageView;

  @NonNull
  public final BarcodeView zxingBarcodeSurface;

  @NonNull
  public final TextView zxingStatusView;

  @NonNull
  public final ViewfinderView zxingViewfinderView;

  private CustomScannerBinding(@NonNull View rootView,
      @NonNull ImageView zxingBarcodeImageView, @NonNull BarcodeView zxingBarcodeSurface,
      @NonNull TextView zxingStatusView, @NonNull ViewfinderView zxingViewfinderView) {
    this.rootView = rootView;
    this.zxingBarcodeImageView = zxingBarcodeImageView;
    this.zxingBarcodeSurface = zxingBarcodeSurface;
    this.zxingStatusView = zxingStatusView;
    this.zxingViewfinderView = zxingViewfinderView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomScannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime, so this check makes a null parent fail
    // with a named exception before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, so there is no attachToParent
    // choice and no unattached form.
    inflater.inflate(R.layout.custom_scanner, parent);
    // Binding against parent means lookups search everything under parent, so a child already
    // there with one of these ids is found before the newly added one.
    return bind(parent);
  }

  @NonNull
  public static CustomScannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zxing_barcode_image_view;
      ImageView zxingBarcodeImageView = rootView.findViewById(id);
      if (zxingBarcodeImageView == null) {
        break missingId;
      }

      id = R.id.zxing_barcode_surface;
      BarcodeView zxingBarcodeSurface = rootView.findViewById(id);
      if (zxingBarcodeSurface == null) {
        break missingId;
      }

      id = R.id.zxing_status_view;
      TextView zxingStatusView = rootView.findViewById(id);
      if (zxingStatusView == null) {
        break missingId;
      }

      id = R.id.zxing_viewfinder_view;
      ViewfinderView zxingViewfinderView = rootView.findViewById(id);
      if (zxingViewfinderView == null) {
        break missingId;
      }

      return new CustomScannerBinding(rootView, zxingBarcodeImageView, zxingBarcodeSurface,
          zxingStatusView, zxingViewfinderView);
    }
    // For example, a parent holding the surface but no zxing_barcode_image_view fails on the first
    // check, so the message names the image view even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
