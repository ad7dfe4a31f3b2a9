package br.com.galnevik.partner.ui.chat.messages.features.holder.holders.messages;

import android.view.View;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.chat.messages.data.model.Message;

import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Incoming text bubble that also colours an online indicator from the sender's status. The
 * holder config passes a Payload (ChatMessageActivity).
 */
public class CustomIncomingTextMessageViewHolder
        extends MessageHolders.IncomingTextMessageViewHolder<Message> {

    private View onlineIndicator;

    public CustomIncomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
        // The layout must contain onlineIndicator, or onBind fails on a null view.
        onlineIndicator = itemView.findViewById(R.id.onlineIndicator);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);

        boolean isOnline = message.getUser().isOnline();
        if (isOnline) {
            onlineIndicator.setBackgroundResource(R.drawable.shape_bubble_online);
        } else {
            onlineIndicator.setBackgroundResource(R.drawable.shape_bubble_offline);
        }
    }

    /**
     * Payload handed to every incoming text holder through the holders config. It carries
     * nothing yet.
     */
    public static class Payload {
    }
}
