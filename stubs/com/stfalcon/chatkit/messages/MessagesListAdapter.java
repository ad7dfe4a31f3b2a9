// Stand-in for stfalcon ChatKit (not served by the Maven registry): only what this app calls.
package com.stfalcon.chatkit.messages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Adapter of MessagesList. Position 0 is the newest message (the list is laid out from the
 * bottom); addToStart adds a new message there, addToEnd appends older ones. Messages whose user
 * id equals senderId are shown with the outgoing holders.
 */
public class MessagesListAdapter<MESSAGE extends IMessage>
        extends RecyclerView.Adapter<MessageHolders.BaseMessageViewHolder<?>> {

    private final String senderId;
    private final MessageHolders holders;
    private final ImageLoader imageLoader;
    private final List<Item<MESSAGE>> items = new ArrayList<>();
    private SelectionListener selectionListener;
    private RecyclerView.LayoutManager layoutManager;

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    @NonNull
    @Override
    public MessageHolders.BaseMessageViewHolder<?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return holders.createHolder(parent, viewType, imageLoader);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull MessageHolders.BaseMessageViewHolder<?> holder, int position) {
        final Item<MESSAGE> item = items.get(position);
        holder.isSelected = item.selected;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionListener != null && getSelectedCount() > 0) {
                    toggle(item);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (selectionListener == null) {
                    return false;
                }
                toggle(item);
                return true;
            }
        });
        ((MessageHolders.BaseMessageViewHolder<MESSAGE>) holder).onBind(item.message);
    }

    @Override
    public int getItemViewType(int position) {
        return holders.getViewType(items.get(position).message, senderId);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Adds a new message at the bottom of the chat (position 0) and scrolls to it when scroll is
     * true.
     */
    public void addToStart(MESSAGE message, boolean scroll) {
        items.add(0, new Item<>(message));
        notifyItemInserted(0);
        if (scroll && layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }

    /**
     * Appends older messages; with reverse true the list is taken in reverse order.
     */
    public void addToEnd(List<MESSAGE> messages, boolean reverse) {
        List<MESSAGE> ordered = new ArrayList<>(messages);
        if (reverse) {
            Collections.reverse(ordered);
        }
        int start = items.size();
        for (MESSAGE message : ordered) {
            items.add(new Item<>(message));
        }
        notifyItemRangeInserted(start, ordered.size());
    }

    /**
     * Replaces the message whose id is oldId with message (new id and status) and rebinds it.
     */
    public void refreshStatus(String oldId, MESSAGE message) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).message.getId().equals(oldId)) {
                items.get(i).message = message;
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Turns on selection: a long click selects a message, then a click toggles messages while
     * any is selected. The listener gets the selected count after each change.
     */
    public void enableSelectionMode(SelectionListener selectionListener) {
        this.selectionListener = selectionListener;
    }

    public void deleteSelectedMessages() {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).selected) {
                items.remove(i);
                notifyItemRemoved(i);
            }
        }
        notifySelectionChanged();
    }

    /**
     * Puts the selected messages, each formatted by formatter (or its text when formatter is
     * null) one per line, on the clipboard, then clears the selection. With reverse true the
     * oldest comes first.
     */
    public void copySelectedMessagesText(Context context, Formatter<MESSAGE> formatter, boolean reverse) {
        List<MESSAGE> selected = new ArrayList<>();
        for (Item<MESSAGE> item : items) {
            if (item.selected) {
                selected.add(item.message);
            }
        }
        if (reverse) {
            Collections.reverse(selected);
        }
        StringBuilder builder = new StringBuilder();
        for (MESSAGE message : selected) {
            if (builder.length() > 0) {
                builder.append("\n\n");
            }
            builder.append(formatter != null ? formatter.format(message) : message.getText());
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(builder.toString(), builder.toString()));
        unselectAllItems();
    }

    public void unselectAllItems() {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected) {
                items.get(i).selected = false;
                notifyItemChanged(i);
            }
        }
        notifySelectionChanged();
    }

    void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    private void toggle(Item<MESSAGE> item) {
        item.selected = !item.selected;
        notifyItemChanged(items.indexOf(item));
        notifySelectionChanged();
    }

    private int getSelectedCount() {
        int count = 0;
        for (Item<MESSAGE> item : items) {
            if (item.selected) {
                count++;
            }
        }
        return count;
    }

    private void notifySelectionChanged() {
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(getSelectedCount());
        }
    }

    private static class Item<MESSAGE> {
        MESSAGE message;
        boolean selected;

        Item(MESSAGE message) {
            this.message = message;
        }
    }

    /**
     * Turns a message into the text copied to the clipboard.
     */
    public interface Formatter<MESSAGE> {
        String format(MESSAGE message);
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    /**
     * Listener for loading older messages (the app implements it but never registers it, so
     * this stand-in has no setter).
     */
    public interface OnLoadMoreListener {
        void onLoadMore(int page, int totalItemsCount);
    }
}
