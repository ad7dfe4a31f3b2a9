/*
 * Wraps the views of the activity_chat_message layout. inflate builds the tree and optionally
 * attaches it. bind then looks up, in order, the app bar, a Toolbar, the chatkit MessageInput, two
 * LinearLayouts, a time TextView, the MessagesList and a ProgressBar by id. The root itself serves
 * as clContentActivityStepper. Unlike the camera2 and chat bindings, the toolbar here is a plain
 * Toolbar widget rather than a nested binding. The first missing id stops the lookups and raises a
 * NullPointerException naming it.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import com.google.android.material.appbar.AppBarLayout;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

public final class ActivityChatMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as getRoot returns; there is no separate view with this id.
   */
  @NonNull
  public final ConstraintLayout clContentActivityStepper;

  @NonNull
  public final Toolbar detailToolbar;

  /**
   * MessageInput and MessagesList come from the com.stfalcon.chatkit library and are found by id
   * like the platform widgets.
   */
  @NonNull
  public final MessageInput inputChat;

  @NonNull
  public final LinearLayout llChatClosed;

  @NonNull
  public final LinearLayout llContentInputs;

  @NonNull
  public final TextView messageTime;

  @NonNull
  public final MessagesList messagesList;

  @NonNull
  public final ProgressBar toolbarProgress;

  private ActivityChatMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ConstraintLayout clContentActivityStepper,
      @NonNull Toolbar detailToolbar, @NonNull MessageInput inputChat,
      @NonNull LinearLayout llChatClosed, @NonNull LinearLayout llContentInputs,
      @NonNull TextView messageTime, @NonNull MessagesList messagesList,
      @NonNull ProgressBar toolbarProgress) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContentActivityStepper = clContentActivityStepper;
    this.detailToolbar = detailToolbar;
    this.inputChat = inputChat;
    this.llChatClosed = llChatClosed;
    this.llContentInputs = llContentInputs;
    this.messageTime = messageTime;
    this.messagesList = messagesList;
    this.toolbarProgress = toolbarProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind gets the layout's own root; a true attachToParent then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in 'id'.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup. A non-ConstraintLayout root fails here
      // with ClassCastException, after the app bar is found.
      ConstraintLayout clContentActivityStepper = (ConstraintLayout) rootView;

      id = R.id.detail_toolbar;
      // Looked up as androidx Toolbar, so the view under detail_toolbar must be that class or a
      // subclass.
      Toolbar detailToolbar = rootView.findViewById(id);
      if (detailToolbar == null) {
        break missingId;
      }

      id = R.id.input_chat;
      MessageInput inputChat = rootView.findViewById(id);
      if (inputChat == null) {
        break missingId;
      }

      id = R.id.ll_chat_closed;
      LinearLayout llChatClosed = rootView.findViewById(id);
      if (llChatClosed == null) {
        break missingId;
      }

      id = R.id.ll_content_inputs;
      LinearLayout llContentInputs = rootView.findViewById(id);
      if (llContentInputs == null) {
        break missingId;
      }

      id = R.id.messageTime;
      TextView messageTime = rootView.findViewById(id);
      if (messageTime == null) {
        break missingId;
      }

      id = R.id.messagesList;
      MessagesList messagesList = rootView.findViewById(id);
      if (messagesList == null) {
        break missingId;
      }

      id = R.id.toolbar_progress;
      ProgressBar toolbarProgress = rootView.findViewById(id);
      if (toolbarProgress == null) {
        break missingId;
      }

      // Argument order must match the parameter list, since several parameters share a type, such
      // as the two LinearLayouts.
      return new ActivityChatMessageBinding((ConstraintLayout) rootView, appBar,
          clContentActivityStepper, detailToolbar, inputChat, llChatClosed, llContentInputs,
          messageTime, messagesList, toolbarProgress);
    }
    // Only reached through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
