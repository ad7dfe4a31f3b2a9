/*
 * Shows one chat conversation: it reads the title, subtitle and chat id from the starting Intent,
 * builds a ChatKit message list keyed by the signed-in user's id, and lets the user type messages.
 * A submitted text appears in the list at once and is handed to the chat message view model. That
 * call's success callback starts SyncService for the chat unless the service is already running.
 * Three LiveData observers keep the screen current: stored sent messages refresh their bubble
 * status, new messages go through the base class's updateAdapter, and the chat record's status
 * chooses between the input bar and the closed-chat note. The first load of stored messages
 * happens in the base class's onStart, after this onCreate has set the chat id.
 */
package br.com.galnevik.partner.ui.chat.messages;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import br.com.galnevik.partner.R;
import br.com.galnevik.partner.app.ClubApplication;
import br.com.galnevik.partner.data.ChatMessageModel;
import br.com.galnevik.partner.data.ChatModel;
import br.com.galnevik.partner.data.source.ChatMessageDataSource;
import br.com.galnevik.partner.service.SyncService;
import br.com.galnevik.partner.ui.chat.messages.data.fixtures.MessagesFixtures;
import br.com.galnevik.partner.ui.chat.messages.data.model.Message;
import br.com.galnevik.partner.ui.chat.messages.data.model.User;
import br.com.galnevik.partner.ui.chat.messages.features.holder.holders.messages.CustomIncomingImageMessageViewHolder;
import br.com.galnevik.partner.ui.chat.messages.features.holder.holders.messages.CustomIncomingTextMessageViewHolder;
import br.com.galnevik.partner.ui.chat.messages.features.holder.holders.messages.CustomOutcomingImageMessageViewHolder;
import br.com.galnevik.partner.ui.chat.messages.features.holder.holders.messages.CustomOutcomingTextMessageViewHolder;
import br.com.galnevik.partner.ui.plugins.Brasario.BrasarioCustom;
import br.com.galnevik.partner.util.ActivityUtils;
import br.com.galnevik.partner.util.ServiceTools;
import br.com.galnevik.partner.util.Util;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.messages.MessagesListAdapter;

import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * The activity is its own listener for text submission, the attachment button, ChatKit's custom
 * content check and the attachment dialog's item clicks.
 */
public class ChatMessageActivity extends IMessagesChat
        implements MessageInput.InputListener,
        MessageInput.AttachmentsListener,
        MessageHolders.ContentChecker<Message>,
        DialogInterface.OnClickListener {

    private Toolbar mToolbar;
    private MessageInput mInputChat;
    private LinearLayout mLlChatEndedNote;
    private MessagesList messagesList;

    /**
     * Intent extra keys read in onCreate; when CHAT_ENTITY_ID is absent the chat id falls back to
     * -1.
     */
    public static String CHAT_TITLE = "chatTitle";
    public static String CHAT_SUBTITLE = "chatSubTitle";
    public static String CHAT_ENTITY_ID = "chatEntityID";
    /**
     * Custom ChatKit content type id; hasContentFor recognises only this type.
     */
    private static final byte CONTENT_TYPE_VOICE = 1;

    /**
     * Starts the screen without extras, so onCreate gets a null title and subtitle and a chat id
     * of -1.
     */
    public static void open(Context context) {
        Intent i = new Intent(context, ChatMessageActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_message);
        mToolbar = findViewById(R.id.detail_toolbar);

        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        Objects.requireNonNull(getSupportActionBar()).setTitle(getIntent().getStringExtra(CHAT_TITLE));
        mToolbar.setSubtitle(getIntent().getStringExtra(CHAT_SUBTITLE));
        mEntityId = getIntent().getIntExtra(CHAT_ENTITY_ID, -1);

        // mSenderId must be set before initAdapter, because ChatKit's adapter compares each
        // message's user id with it to choose the outgoing or incoming layout.
        mSenderId = String.valueOf(mHelperSession.getUserIdSP());
        messagesList = findViewById(R.id.messagesList);
        initAdapter();
        mInputChat = (MessageInput) findViewById(R.id.input_chat);
        mLlChatEndedNote = findViewById(R.id.ll_chat_closed);

        mInputChat.setInputListener(this);
        mInputChat.setAttachmentsListener(this);

        // The status observer is registered at once, while the observers for new messages and the
        // chat record start after the delay below.
        observerMessagesStatus();

        // After 500 ms the initial load begun in onStart may already have filled
        // mChatMessagesList, and updateAdapter then skips those ids when the new-message observer
        // delivers them.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                observerNewMessages();
                observerChatEntity();
            }
        }, 500);
    }

    /**
     * Returning true tells MessageInput the text was accepted; false is returned for null, blank
     * input or a non-positive user id.
     */
    @Override
    public boolean onSubmit(CharSequence input) {
        String senderName = "";
        boolean isSended = false;
        String mMessageChat;

        if (input != null) {
            mMessageChat = input.toString().trim();
            int mMemberId = Integer.parseInt(mSenderId);

            // Input such as "   " trims to empty and is rejected, and a session user id of 0 also
            // blocks sending.
            if (!mMessageChat.isEmpty() && mMemberId > 0) {
                BrasarioCustom.getInstance(this).registerEvent(BrasarioCustom.CLICK_CHAT_SEND_MESSAGE, 1);
                User senderUser = new User(mSenderId, senderName, null, false);
                // The negated random id is stored as both id and oldId, so refreshStatus can later
                // find this bubble by oldId even after the stored id changes.
                int msgId = -Util.generateRandomIdInteger();
                Message message = new Message(String.valueOf(msgId), senderUser, mMessageChat);
                ChatMessageModel chatMessage = new ChatMessageModel();
                chatMessage.setId(msgId);
                chatMessage.setOldId(msgId);
                chatMessage.setChatId(mEntityId);
                chatMessage.setMemberId(mMemberId);
                chatMessage.setType(1);
                chatMessage.setRead(false);
                chatMessage.setActive(true);
                chatMessage.setStatus(0);
                chatMessage.setMessageChat(mMessageChat);
                // Uses the same pattern that updateAdapter uses to parse dateRegister back into a
                // Date.
                chatMessage.setDateRegister(ActivityUtils.formatDate(new Date(), "yyyy-MM-dd'T'HH:mm:ss", null));
                mChatMessageViewModel.addChatMessage(chatMessage, chatMessageCallBack);
                // The bubble is added before the store reports back, so it shows even if
                // addChatMessage later fails.
                messagesAdapter.addToStart(message, true);
                isSended = true;
            }
        }

        return isSended;
    }

    /**
     * Receives the result of addChatMessage; the id passed to onSuccess is forwarded to
     * SyncService as the chat to sync.
     */
    ChatMessageDataSource.ChatMessageCallBack chatMessageCallBack = new ChatMessageDataSource.ChatMessageCallBack() {
        @Override
        public void onSuccess(int Idchat) {
            // A sync request is only started when SyncService is not already running.
            if (!ServiceTools.isServiceRunning(ClubApplication.getContext(), SyncService.ServiceName)) {
                SyncService.startActionSyncChatMessage(ClubApplication.getContext(), Idchat);
            }
        }

        @Override
        public void onFailure(String error) {
        }
    };

    @Override
    public void onAddAttachments() {
        // The dialog lists the items of R.array.view_types_dialog, and this activity's onClick
        // handles the chosen index.
        AlertDialog.Builder builder = new AlertDialog.Builder(ChatMessageActivity.this);
        builder.setItems(R.array.view_types_dialog, this);
        builder.show();
    }

    @Override
    public boolean hasContentFor(Message message, byte type) {
        // Only the voice type is checked; it counts as present when the voice has a non-empty URL,
        // and every other type returns false.
        switch (type) {
            case CONTENT_TYPE_VOICE:
                return message.getVoice() != null
                        && message.getVoice().getUrl() != null
                        && !message.getVoice().getUrl().isEmpty();
        }
        return false;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Index 0 adds an image message and index 1 a voice message from MessagesFixtures; any
        // other index does nothing.
        switch (which) {
            case 0:
                messagesAdapter.addToStart(MessagesFixtures.getImageMessage(), true);
                break;
            case 1:
                messagesAdapter.addToStart(MessagesFixtures.getVoiceMessage(), true);
                break;
        }
    }

    /**
     * Maps incoming and outgoing text and image messages to custom holders and layouts; the
     * payload object is passed only to the incoming text holder.
     */
    private void initAdapter() {
        CustomIncomingTextMessageViewHolder.Payload payload = new CustomIncomingTextMessageViewHolder.Payload();
        MessageHolders holdersConfig = new MessageHolders()
                .setIncomingTextConfig(
                        CustomIncomingTextMessageViewHolder.class,
                        R.layout.item_custom_incoming_text_message,
                        payload)
                .setOutcomingTextConfig(
                        CustomOutcomingTextMessageViewHolder.class,
                        R.layout.item_custom_outcoming_text_message)
                .setIncomingImageConfig(
                        CustomIncomingImageMessageViewHolder.class,
                        R.layout.item_custom_incoming_image_message)
                .setOutcomingImageConfig(
                        CustomOutcomingImageMessageViewHolder.class,
                        R.layout.item_custom_outcoming_image_message);

        // imageLoader is created in the base class's onCreate, which runs before this method.
        messagesAdapter = new MessagesListAdapter<>(mSenderId, holdersConfig, imageLoader);
        // Selection events go to onSelectionChanged in the base class, which shows or hides the
        // delete and copy actions.
        messagesAdapter.enableSelectionMode(this);
        messagesList.setAdapter(messagesAdapter);
    }

    /**
     * Rebuilds the message from the stored record and replaces the adapter entry whose id equals
     * oldId. This is how a bubble added in onSubmit under its temporary id gets the stored id and
     * status.
     */
    private void refreshStatus(ChatMessageModel messageModel) {
        User senderUser = new User(String.valueOf(messageModel.getMemberId()), messageModel.getSenderName(), null, false);
        Message message = new Message(String.valueOf(messageModel.getId()), senderUser, messageModel.getMessageChat());
        message.setStatus(messageModel.getStatus());
        messagesAdapter.refreshStatus(String.valueOf(messageModel.getOldId()), message);
    }

    //the android back button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();

            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Watches this user's sent messages in the chat and refreshes the bubble of each one that is
     * not yet known to be confirmed.
     */
    private void observerMessagesStatus() {
        mChatMessageViewModel.getListMessageChatSendedLocal(mEntityId, Integer.parseInt(mSenderId)).observe(this, new Observer<List<ChatMessageModel>>() {
            @Override
            public void onChanged(List<ChatMessageModel> messageList) {
                if (messageList.size() > 0) {
                    for (ChatMessageModel message : messageList) {
                        // mChatMessageSendedList holds ids that updateAdapter saw with status 1
                        // from this user, so those are not refreshed again.
                        if (!mChatMessageSendedList.contains(message.getId())) {
                            refreshStatus(message);
                        }
                    }
                }
            }
        });
    }

    private void observerChatEntity() {
        mChatViewModel.getChatById(mEntityId).observe(this, new Observer<ChatModel>() {
            @Override
            public void onChanged(final ChatModel chatModel) {
                // Only status 1 keeps the input bar visible; a null record or any other status
                // hides it and shows the closed-chat note.
                if (chatModel != null && chatModel.getStatus() == 1) {
                    mInputChat.setVisibility(View.VISIBLE);
                    mLlChatEndedNote.setVisibility(View.GONE);
                } else {
                    mInputChat.setVisibility(View.GONE);
                    mLlChatEndedNote.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void observerNewMessages() {
        mChatMessageViewModel.getListNewMessageChat(mEntityId, Integer.parseInt(mSenderId)).observe(this, new Observer<List<ChatMessageModel>>() {
            @Override
            public void onChanged(List<ChatMessageModel> messageList) {
                // updateAdapter runs on a new worker thread for each delivery and posts its
                // adapter changes back to the UI thread. Passing false makes it add each new
                // message at the start of the list.
                Thread thread = new Thread(new Runnable() {
                    public void run() {
                        try {
                            updateAdapter(messageList, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                thread.start();
            }
        });
    }
}
