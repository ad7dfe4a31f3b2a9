/*
 * Wraps the views of the activity_chat layout. inflate builds the tree and optionally attaches it
 * to a parent, then bind finds the app bar, two chat containers and the included toolbar by id.
 * The toolbar's root is passed to ToolbarActivityBinding.bind, so its children come as a nested
 * binding. The first absent id ends the lookups in a NullPointerException naming it.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout fragmentFrameChat;

  /**
   * Declared as RelativeLayout, so the view with this id must be a RelativeLayout, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout frameLayoutChat;

  @NonNull
  public final ToolbarActivityBinding toolbar;

  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull FrameLayout fragmentFrameChat, @NonNull RelativeLayout frameLayoutChat,
      @NonNull ToolbarActivityBinding toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.fragmentFrameChat = fragmentFrameChat;
    this.frameLayoutChat = frameLayoutChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in 'id'.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.fragmentFrameChat;
      FrameLayout fragmentFrameChat = rootView.findViewById(id);
      if (fragmentFrameChat == null) {
        break missingId;
      }

      id = R.id.frameLayoutChat;
      RelativeLayout frameLayoutChat = rootView.findViewById(id);
      if (frameLayoutChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wraps the found toolbar root in its own binding; the ToolbarActivityBinding instance, not
      // the raw view, is what gets stored.
      ToolbarActivityBinding binding_toolbar = ToolbarActivityBinding.bind(toolbar);

      // This cast requires the layout's root to be a ConstraintLayout.
      return new ActivityChatBinding((ConstraintLayout) rootView, appBar, fragmentFrameChat,
          frameLayoutChat, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
