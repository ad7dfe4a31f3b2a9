/*
 * Wraps the bubble, duration and time views of the item_custom_outcoming_voice_message layout.
 * Inflation goes through bind, which finds those three ids in order beneath a RelativeLayout root
 * and returns a binding holding them. If an id is missing, bind throws a NullPointerException
 * naming the first one it could not find.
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

public final class ItemCustomOutcomingVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * There is no avatar field here, unlike the incoming voice binding, so this layout needs only
   * the three ids bind looks up.
   */
  @NonNull
  public final LinearLayout bubble;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView time;

  private ItemCustomOutcomingVoiceMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bubble, @NonNull TextView duration, @NonNull TextView time) {
    this.rootView = rootView;
    this.bubble = bubble;
    this.duration = duration;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomOutcomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomOutcomingVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes LayoutInflater hand back the layout root for bind. Attaching is
    // done afterwards with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_outcoming_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomOutcomingVoiceMessageBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block to report the id last looked up.
    int id;
    missingId: {
      id = R.id.bubble;
      LinearLayout bubble = rootView.findViewById(id);
      if (bubble == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ItemCustomOutcomingVoiceMessageBinding((RelativeLayout) rootView, bubble, duration,
          time);
    }
    // For example, with bubble and duration present but time absent, id holds R.id.time and the
    // message gives its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
