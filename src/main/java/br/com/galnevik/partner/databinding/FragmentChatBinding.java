/*
 * Binds the chat fragment layout: a ConstraintLayout root with a Button, a RecyclerView, an
 * ImageView, two LinearLayouts, a PtrClassicFrameLayout and a TextView. inflate creates the tree
 * without attaching and adds it to the parent only when asked, then bind looks up all seven
 * children in order. The binding is returned only if every one exists; otherwise a
 * NullPointerException names the first missing id.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class FragmentChatBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; all the public fields are views found inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNewChat;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView emptyViewChat;

  @NonNull
  public final LinearLayout llChatControle;

  @NonNull
  public final LinearLayout llContentChat;

  @NonNull
  public final PtrClassicFrameLayout ptrFrameChat;

  @NonNull
  public final TextView tvChatResult;

  private FragmentChatBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNewChat,
      @NonNull RecyclerView chatList, @NonNull ImageView emptyViewChat,
      @NonNull LinearLayout llChatControle, @NonNull LinearLayout llContentChat,
      @NonNull PtrClassicFrameLayout ptrFrameChat, @NonNull TextView tvChatResult) {
    this.rootView = rootView;
    this.btnNewChat = btnNewChat;
    this.chatList = chatList;
    this.emptyViewChat = emptyViewChat;
    this.llChatControle = llChatControle;
    this.llContentChat = llContentChat;
    this.ptrFrameChat = ptrFrameChat;
    this.tvChatResult = tvChatResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not converted to LayoutParams. Call
    // inflate(inflater, parent, false) to keep them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id carries the current lookup so the failure path below can name it. For example, if
    // ll_content_chat is missing, four lookups succeed first and ptr_frame_chat and tv_chat_result
    // are never checked.
    missingId: {
      id = R.id.btn_new_chat;
      Button btnNewChat = rootView.findViewById(id);
      if (btnNewChat == null) {
        break missingId;
      }

      id = R.id.chat_list;
      RecyclerView chatList = rootView.findViewById(id);
      if (chatList == null) {
        break missingId;
      }

      id = R.id.empty_view_chat;
      ImageView emptyViewChat = rootView.findViewById(id);
      if (emptyViewChat == null) {
        break missingId;
      }

      id = R.id.ll_chat_controle;
      LinearLayout llChatControle = rootView.findViewById(id);
      if (llChatControle == null) {
        break missingId;
      }

      id = R.id.ll_content_chat;
      LinearLayout llContentChat = rootView.findViewById(id);
      if (llContentChat == null) {
        break missingId;
      }

      id = R.id.ptr_frame_chat;
      // The assignment casts whatever view has this id to PtrClassicFrameLayout, so a view of
      // another type with this id throws ClassCastException here.
      PtrClassicFrameLayout ptrFrameChat = rootView.findViewById(id);
      if (ptrFrameChat == null) {
        break missingId;
      }

      id = R.id.tv_chat_result;
      TextView tvChatResult = rootView.findViewById(id);
      if (tvChatResult == null) {
        break missingId;
      }

      return new FragmentChatBinding((ConstraintLayout) rootView, btnNewChat, chatList,
          emptyViewChat, llChatControle, llContentChat, ptrFrameChat, tvChatResult);
    }
    // Callers thus never receive a binding with a null field, and the NullPointerException
    // propagates out of inflate as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
