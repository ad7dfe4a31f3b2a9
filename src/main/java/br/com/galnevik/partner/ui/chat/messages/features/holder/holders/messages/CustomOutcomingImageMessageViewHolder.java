package br.com.galnevik.partner.ui.chat.messages.features.holder.holders.messages;

import android.view.View;

import br.com.galnevik.partner.ui.chat.messages.data.model.Message;

import com.stfalcon.chatkit.messages.MessageHolders;

/**
 * Outgoing image bubble. The base holder loads the image and shows the time; the layout has no
 * avatar or status icon.
 */
public class CustomOutcomingImageMessageViewHolder
        extends MessageHolders.OutcomingImageMessageViewHolder<Message> {

    public CustomOutcomingImageMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }
}
