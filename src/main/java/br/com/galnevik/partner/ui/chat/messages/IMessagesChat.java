/*
 * Base activity for the chat message screen: it creates the Picasso-backed image loader and the
 * chat view models, and on every onStart it loads stored messages through a callback.
 * updateAdapter turns ChatMessageModel records into ChatKit messages and records every id it shows
 * in mChatMessagesList, so a repeated delivery never adds the same id twice. It also puts this
 * user's confirmed messages into mChatMessageSendedList for the subclass's status observer and
 * marks unread incoming messages read. The selection menu shows delete and copy only while items
 * are selected, and the back key first clears any selection.
 */
package br.com.galnevik.partner.ui.chat.messages;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.source.ChatMessageDataSource;
import br.com.galnevik.partner.data.source.local.HelperSession;
import br.com.galnevik.partner.factory.HelperModelsView;
import br.com.galnevik.partner.ui.base.ActivityBase;
import br.com.galnevik.partner.ui.chat.ChatViewModel;
import br.com.galnevik.partner.ui.chat.messages.data.model.Message;
import br.com.galnevik.partner.ui.chat.messages.data.model.User;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.Util;

import com.squareup.picasso.Picasso;
import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class IMessagesChat extends ActivityBase
        implements MessagesListAdapter.SelectionListener,
        MessagesListAdapter.OnLoadMoreListener {

    /**
     * Paging cap: onLoadMore asks for more only while the adapter holds fewer than 100 items.
     */
    private static final int TOTAL_MESSAGES_COUNT = 100;

    protected Activity mActivity;
    protected String TAG = getClass().getSimpleName();
    protected HelperSession mHelperSession;
    protected ChatViewModel mChatViewModel;
    protected ChatMessageViewModel mChatMessageViewModel;
    /**
     * Defaults until the subclass's onCreate reads the session user id and the Intent chat id.
     */
    protected String mSenderId = "0";
    protected int mEntityId = 0;
    private Menu menu;
    private int selectionCount;
    private Date lastLoadedDate;
    /**
     * Ids of this user's messages already seen with status 1, filled by updateAdapter and read by
     * the subclass.
     */
    protected List<Integer> mChatMessageSendedList = new ArrayList<>();
    /**
     * Every message id already handed to the adapter by updateAdapter, used to drop duplicates.
     */
    protected List<Integer> mChatMessagesList = new ArrayList<>();

    protected MessagesListAdapter<Message> messagesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created here so it exists before the subclass's initAdapter builds the adapter, since
        // the subclass calls super.onCreate first.
        imageLoader = new ImageLoader() {
            @Override
            public void loadImage(ImageView imageView, String url, Object payload) {
                Picasso.get().load(url).into(imageView);
            }
        };

        mHelperSession = new HelperSession(this);
        mChatViewModel = HelperModelsView.obtainViewModelChat(this);
        mChatMessageViewModel = HelperModelsView.obtainViewModelChatMessage(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after the subclass's onCreate has set mEntityId, and it runs again on each return
        // to the screen; already-shown ids are then filtered out by updateAdapter.
        mChatMessageViewModel.getListMessageChatLocalCallBack(mEntityId, mChatMessageCallBack);
    }

    ChatMessageDataSource.ChatMessageListCallBack mChatMessageCallBack = new ChatMessageDataSource.ChatMessageListCallBack() {
        @Override
        public void onSuccess(List<ChatMessageModel> chatMessageList) {
            updateAdapter(chatMessageList, true);
        }

        @Override
        public void onFailure(String error) {
            Log.e(TAG, "99-message: " + error);
        }
    };

    /**
     * With sync true the batch is appended through addToEnd; with false each message is added at
     * the start. Example: if 3 records arrive and 1 id is already in mChatMessagesList, only 2
     * bubbles are added.
     */
    protected void updateAdapter(List<ChatMessageModel> messageList, boolean sync) {
        final List<Message> mListMessages = new ArrayList<>();

        if (messageList.size() > 0) {
            for (ChatMessageModel message : messageList) {
                if (!mChatMessagesList.contains(message.getId())) {
                    mChatMessagesList.add(message.getId());

                    // Only this user's messages with status 1 are recorded, which keeps the status
                    // observer from refreshing them.
                    if (message.getStatus() == 1 && mSenderId.equals(String.valueOf(message.getMemberId()))) {
                        mChatMessageSendedList.add(message.getId());
                    }

                    // An incoming unread message is flagged read on this object and then sent
                    // through the view model's remote-then-local read update.
                    if (!message.isRead()
                            && message.getMemberId() != Integer.parseInt(mSenderId)) {
                        message.setRead(true);
                        mChatMessageViewModel.setReaded(message);
                    }

                    User sender = new User(String.valueOf(message.getMemberId()), message.getSenderName() != null ? message.getSenderName() : "", null, false);
                    Date messageDate = null;

                    // A missing or unparsable date leaves messageDate null, and the message is
                    // still added.
                    try {
                        messageDate = ActivityUtils.parseDate(message.getDateRegister(), "yyyy-MM-dd'T'HH:mm:ss", null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Message msg = new Message(String.valueOf(message.getId()), sender, message.getMessageChat(), messageDate, message.getStatus());
                    mListMessages.add(msg);
                }
            }

            if (mListMessages.size() > 0) {
                // The lists and the read update are handled on the calling thread, which may be a
                // worker thread, so only the adapter change is posted to the UI thread.
                this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (sync) {
                            messagesAdapter.addToEnd(mListMessages, sync);
                        } else {
                            for (Message msg : mListMessages) {
                                messagesAdapter.addToStart(msg, true);
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.menu = menu;
        getMenuInflater().inflate(R.menu.chat_actions_menu, menu);
        // Hides delete and copy at start, since nothing is selected yet.
        onSelectionChanged(0);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                messagesAdapter.deleteSelectedMessages();
                break;
            case R.id.action_copy:
                // The formatter below sets the text of each copied message; the toast then
                // confirms the copy.
                messagesAdapter.copySelectedMessagesText(this, getMessageStringFormatter(), true);
                Util.showToast(this, R.string.copied_message, true);
                break;
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // With items selected, back clears the selection instead of leaving the screen.
        if (selectionCount == 0) {
            super.onBackPressed();
        } else {
            messagesAdapter.unselectAllItems();
        }
    }

    @Override
    public void onLoadMore(int page, int totalItemsCount) {
        if (totalItemsCount < TOTAL_MESSAGES_COUNT) {
            loadMessages();
        }
    }

    protected void loadMessages() {

    }

    @Override
    public void onSelectionChanged(int count) {
        this.selectionCount = count;
        // Uses the menu stored by onCreateOptionsMenu, so the selection listener relies on that
        // method having run.
        menu.findItem(R.id.action_delete).setVisible(count > 0);
        menu.findItem(R.id.action_copy).setVisible(count > 0);
    }

    private MessagesListAdapter.Formatter<Message> getMessageStringFormatter() {
        return new MessagesListAdapter.Formatter<Message>() {
            @Override
            public String format(Message message) {
                // Renders the time with the device locale in the pattern "MMM d, EEE 'at' h:mm a".
                String createdAt = new SimpleDateFormat("MMM d, EEE 'at' h:mm a", Locale.getDefault())
                        .format(message.getCreatedAt());

                String text = message.getText();
                // A message with no text, such as an image, is copied as "[attachment]", giving
                // "name: [attachment] (time)".
                if (text == null) text = "[attachment]";

                return String.format(Locale.getDefault(), "%s: %s (%s)",
                        message.getUser().getName(), text, createdAt);
            }
        };
    }

    protected ImageLoader imageLoader;
}
