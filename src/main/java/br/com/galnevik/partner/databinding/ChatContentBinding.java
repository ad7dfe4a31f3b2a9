/*
 * Binds the six child views of R.layout.chat_content under a CardView root, including a
 * CircularTextView. inflate inflates the layout and delegates to bind. bind resolves the ids from
 * iv_status_chat to tv_time in order, then builds an instance or throws naming the first id it
 * could not find. Instances come only from bind, so all fields are non-null.
 */
package br.com.galnevik.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.util.widgets.CircularTextView;

public final class ChatContentBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the card in the dashboard layout, the CardView is used only as
   * this root and is not exposed as a separate field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivStatusChat;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPlate;

  /**
   * A custom TextView subclass. A view with this id but a different type fails the cast in bind
   * with ClassCastException.
   */
  @NonNull
  public final CircularTextView tvQuantityMessage;

  @NonNull
  public final TextView tvTime;

  private ChatContentBinding(@NonNull CardView rootView, @NonNull ImageView ivStatusChat,
      @NonNull TextView tvFlow, @NonNull TextView tvMessage, @NonNull TextView tvPlate,
      @NonNull CircularTextView tvQuantityMessage, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStatusChat = ivStatusChat;
    this.tvFlow = tvFlow;
    this.tvMessage = tvMessage;
    this.tvPlate = tvPlate;
    this.tvQuantityMessage = tvQuantityMessage;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent with a null parent throws NullPointerException at addView. A non-null parent
   * with false only supplies layout params.
   */
  @NonNull
  public static ChatContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatContentBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out of the block so its id can be reported.
    int id;
    // Six lookups in a fixed order. If tv_flow and tv_time were both absent, the error would name
    // tv_flow.
    missingId: {
      id = R.id.iv_status_chat;
      ImageView ivStatusChat = rootView.findViewById(id);
      if (ivStatusChat == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = rootView.findViewById(id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_plate;
      TextView tvPlate = rootView.findViewById(id);
      if (tvPlate == null) {
        break missingId;
      }

      id = R.id.tv_quantity_message;
      // The generic findViewById infers CircularTextView from this assignment, so the type check
      // happens here, not at construction.
      CircularTextView tvQuantityMessage = rootView.findViewById(id);
      if (tvQuantityMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to CardView only after every lookup succeeds. A root of another type
      // throws ClassCastException here.
      return new ChatContentBinding((CardView) rootView, ivStatusChat, tvFlow, tvMessage, tvPlate,
          tvQuantityMessage, tvTime);
    }
    // id still holds the value assigned just before the failed lookup, since nothing reassigns it
    // after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
