/*
 * Binds a layout whose root is itself a RecyclerView, so the holder needs no child lookups and can
 * never report a missing view. inflate creates the list, attaches it on request, and passes it to
 * bind, which casts it and stores it twice.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

public final class NotificationListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView notificationList;

  private NotificationListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView notificationList) {
    this.rootView = rootView;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The list is inflated detached; addView attaches it only when the flag is set, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationListBinding bind(@NonNull View rootView) {
    // The only failure other than a wrong class: there is no id search that could report a missing
    // child.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root carries the list's id, so instead of searching, the root is cast directly; a root
    // of another class throws ClassCastException here.
    RecyclerView notificationList = (RecyclerView) rootView;

    return new NotificationListBinding((RecyclerView) rootView, notificationList);
  }
}
