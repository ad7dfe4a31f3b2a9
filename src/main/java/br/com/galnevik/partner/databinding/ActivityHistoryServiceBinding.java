/*
 * Binds the service-history layout: a titled ListView with a progress bar and a cancel button in a
 * button row, under a root RelativeLayout. inflate creates the tree and passes it to bind. bind
 * looks up the five child views in a fixed order. It returns an immutable holder only if all five
 * exist, and otherwise throws with the name of the first missing id. The root also fills the
 * toastlivrohRelativelayoutRoot field, so that field and getRoot share one object.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class ActivityHistoryServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ListView serviceList;

  @NonNull
  public final TextView titleTextView;

  /**
   * Same object as rootView; bind assigns the root to it instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout toastlivrohRelativelayoutRoot;

  private ActivityHistoryServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull Button cancelButton,
      @NonNull ProgressBar progressBar, @NonNull ListView serviceList,
      @NonNull TextView titleTextView, @NonNull RelativeLayout toastlivrohRelativelayoutRoot) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
    this.serviceList = serviceList;
    this.titleTextView = titleTextView;
    this.toastlivrohRelativelayoutRoot = toastlivrohRelativelayoutRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the root through addView after inflation, so the parent must be
    // given in that case.
    View root = inflater.inflate(R.layout.activity_history_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: button_layout first, then cancel_button,
      // progress_bar, service_list and title_text_view.
      id = R.id.button_layout;
      LinearLayout buttonLayout = rootView.findViewById(id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.service_list;
      // A ListView is required here; findViewById's inferred cast throws ClassCastException if the
      // view under service_list has another class.
      ListView serviceList = rootView.findViewById(id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = rootView.findViewById(id);
      if (titleTextView == null) {
        break missingId;
      }

      // No lookup is needed because this field is the root itself, cast to RelativeLayout just
      // like the first constructor argument.
      RelativeLayout toastlivrohRelativelayoutRoot = (RelativeLayout) rootView;

      return new ActivityHistoryServiceBinding((RelativeLayout) rootView, buttonLayout, cancelButton,
          progressBar, serviceList, titleTextView, toastlivrohRelativelayoutRoot);
    }
    // If the list and everything before it are found but title_text_view is not, id still holds
    // R.id.title_text_view, and getResourceName turns it into the readable name shown in the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
