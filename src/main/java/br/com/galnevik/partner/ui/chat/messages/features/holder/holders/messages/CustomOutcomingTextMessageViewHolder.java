/*
 * Binds an outgoing text message through the chatkit base holder, then sets the status icon from
 * the message status. Status 1 shows the sent icon; every other value, including 0 or negatives,
 * shows the sending icon.
 */
package br.com.galnevik.partner.ui.chat.messages.features.holder.holders.messages;

import android.view.View;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.ui.chat.messages.data.model.Message;

import com.stfalcon.chatkit.messages.MessageHolders;

public class CustomOutcomingTextMessageViewHolder
        extends MessageHolders.OutcomingTextMessageViewHolder<Message> {

    private String TAG = getClass().getSimpleName();

    public CustomOutcomingTextMessageViewHolder(View itemView, Object payload) {
        super(itemView, payload);
    }

    @Override
    public void onBind(Message message) {
        super.onBind(message);
        time.setText(time.getText());
        statusTime.setImageResource(message.getStatus() == 1 ? R.drawable.ic_sended_24x24 : R.drawable.ic_sending_24x24);
    }
}
