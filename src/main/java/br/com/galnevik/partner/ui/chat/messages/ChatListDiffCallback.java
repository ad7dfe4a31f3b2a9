/*
 * DiffUtil asks for both sizes, then calls areItemsTheSame on pairs of positions, and calls
 * areContentsTheSame only on pairs it has matched as the same chat. The lists are kept as given
 * and read by position, so neither should change while a diff runs.
 */
package br.com.galnevik.partner.ui.chat.messages;

import androidx.recyclerview.widget.DiffUtil;

import br.com.galnevik.partner.data.ChatJoinMensagensData;

import java.util.List;
import java.util.Objects;

/**
 * Diffs two snapshots of the chat list for ChatAdapter. Chats are the same item when their chat
 * ids match; their contents are the same when every field a chat row shows is equal.
 */
public class ChatListDiffCallback extends DiffUtil.Callback {

    private final List<ChatJoinMensagensData> mOldList;
    private final List<ChatJoinMensagensData> mNewList;

    public ChatListDiffCallback(List<ChatJoinMensagensData> oldList, List<ChatJoinMensagensData> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals makes two chats with null ids count as the same item, and it does not
        // throw on a null id.
        return Objects.equals(mOldList.get(oldItemPosition).getChatId(), mNewList.get(newItemPosition).getChatId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ChatJoinMensagensData oldChat = mOldList.get(oldItemPosition);
        ChatJoinMensagensData newChat = mNewList.get(newItemPosition);

        // A difference in any one of these fields reports the row as changed.
        return Objects.equals(getBoard(oldChat), getBoard(newChat))
                && Objects.equals(oldChat.getFlowName(), newChat.getFlowName())
                && Objects.equals(oldChat.getLastMessage(), newChat.getLastMessage())
                && Objects.equals(oldChat.getLastMessageDate(), newChat.getLastMessageDate())
                && oldChat.getNumberMessages() == newChat.getNumberMessages()
                && oldChat.getStatus() == newChat.getStatus();
    }

    /**
     * Gives null for a chat without a car instead of throwing. Two car-less chats therefore match
     * on plate.
     */
    private static String getBoard(ChatJoinMensagensData chat) {
        return chat.getCar() == null ? null : chat.getCar().getBoard();
    }
}
