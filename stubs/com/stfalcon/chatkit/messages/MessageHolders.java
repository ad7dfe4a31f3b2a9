// Stand-in for stfalcon ChatKit (not served by the Maven registry): only what this app calls.
package com.stfalcon.chatkit.messages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.galnevik.partner.R;

import com.stfalcon.chatkit.commons.ImageLoader;
import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.lang.reflect.Constructor;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Which holder class and layout the messages list uses for incoming/outgoing text and image
 * messages. The holders find their views by the ids of the item_custom_*_message layouts
 * (bubble, messageText, messageTime, messageUserAvatar, messageStatus, image).
 */
public class MessageHolders {

    static final int VIEW_TYPE_INCOMING_TEXT = 1;
    static final int VIEW_TYPE_OUTCOMING_TEXT = 2;
    static final int VIEW_TYPE_INCOMING_IMAGE = 3;
    static final int VIEW_TYPE_OUTCOMING_IMAGE = 4;

    private final HolderConfig[] configs = new HolderConfig[5];

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                int layout, Object payload) {
        configs[VIEW_TYPE_INCOMING_TEXT] = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                int layout) {
        return setIncomingTextConfig(holder, layout, null);
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                 int layout, Object payload) {
        configs[VIEW_TYPE_OUTCOMING_TEXT] = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingTextConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                 int layout) {
        return setOutcomingTextConfig(holder, layout, null);
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                 int layout, Object payload) {
        configs[VIEW_TYPE_INCOMING_IMAGE] = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setIncomingImageConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                 int layout) {
        return setIncomingImageConfig(holder, layout, null);
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                  int layout, Object payload) {
        configs[VIEW_TYPE_OUTCOMING_IMAGE] = new HolderConfig(holder, layout, payload);
        return this;
    }

    public MessageHolders setOutcomingImageConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder,
                                                  int layout) {
        return setOutcomingImageConfig(holder, layout, null);
    }

    /**
     * View type of a message: outgoing when its user id is the sender id, image when it carries
     * an image url.
     */
    int getViewType(IMessage message, String senderId) {
        boolean outgoing = message.getUser() != null && senderId.equals(message.getUser().getId());
        boolean image = message instanceof MessageContentType.Image
                && ((MessageContentType.Image) message).getImageUrl() != null;
        if (image) {
            return outgoing ? VIEW_TYPE_OUTCOMING_IMAGE : VIEW_TYPE_INCOMING_IMAGE;
        }
        return outgoing ? VIEW_TYPE_OUTCOMING_TEXT : VIEW_TYPE_INCOMING_TEXT;
    }

    /**
     * Inflates the configured layout and builds the configured holder with (View, Object payload),
     * or (View) when the holder has no payload constructor.
     */
    BaseMessageViewHolder<?> createHolder(ViewGroup parent, int viewType, ImageLoader imageLoader) {
        HolderConfig config = configs[viewType];
        if (config == null) {
            throw new IllegalStateException("No holder configured for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(config.layout, parent, false);
        BaseMessageViewHolder<?> holder;
        try {
            try {
                Constructor<?> ctor = config.holder.getDeclaredConstructor(View.class, Object.class);
                ctor.setAccessible(true);
                holder = (BaseMessageViewHolder<?>) ctor.newInstance(view, config.payload);
            } catch (NoSuchMethodException e) {
                Constructor<?> ctor = config.holder.getDeclaredConstructor(View.class);
                ctor.setAccessible(true);
                holder = (BaseMessageViewHolder<?>) ctor.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create " + config.holder.getName(), e);
        }
        holder.imageLoader = imageLoader;
        return holder;
    }

    /**
     * Decides whether a message has content of a custom type.
     */
    public interface ContentChecker<MESSAGE extends IMessage> {
        /**
         * Nothing in this stub asks a ContentChecker, so getViewType only ever picks the four text
         * and image types. ChatKit's MessageHolders runs the checkers registered with
         * registerContentType to choose holders for custom content.
         */
        boolean hasContentFor(MESSAGE message, byte type);
    }

    private static class HolderConfig {
        final Class<? extends BaseMessageViewHolder<? extends IMessage>> holder;
        final int layout;
        final Object payload;

        HolderConfig(Class<? extends BaseMessageViewHolder<? extends IMessage>> holder, int layout, Object payload) {
            this.holder = holder;
            this.layout = layout;
            this.payload = payload;
        }
    }

    /**
     * Base of every message holder: keeps the payload given in the config, the image loader of
     * the adapter and whether the item is selected.
     */
    public abstract static class BaseMessageViewHolder<MESSAGE extends IMessage> extends RecyclerView.ViewHolder {

        protected Object payload;
        protected ImageLoader imageLoader;
        boolean isSelected;

        public BaseMessageViewHolder(View itemView, Object payload) {
            super(itemView);
            this.payload = payload;
        }

        public BaseMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        public abstract void onBind(MESSAGE message);

        public boolean isSelected() {
            return isSelected;
        }

        public ImageLoader getImageLoader() {
            return imageLoader;
        }

        static String formatTime(Date date) {
            return date == null ? "" : new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        }
    }

    /**
     * Shows the time of a message.
     */
    public abstract static class BaseMessageTimeViewHolder<MESSAGE extends IMessage> extends BaseMessageViewHolder<MESSAGE> {

        protected TextView time;

        public BaseMessageTimeViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            time = itemView.findViewById(R.id.messageTime);
        }

        @Override
        public void onBind(MESSAGE message) {
            if (time != null) {
                time.setText(formatTime(message.getCreatedAt()));
            }
        }
    }

    /**
     * Incoming message: time plus the sender's avatar, loaded with the image loader when the user
     * has one and hidden otherwise.
     */
    public abstract static class BaseIncomingMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageTimeViewHolder<MESSAGE> {

        protected ImageView userAvatar;

        public BaseIncomingMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            userAvatar = itemView.findViewById(R.id.messageUserAvatar);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (userAvatar != null) {
                String avatar = message.getUser() == null ? null : message.getUser().getAvatar();
                boolean show = imageLoader != null && avatar != null && !avatar.isEmpty();
                userAvatar.setVisibility(show ? View.VISIBLE : View.GONE);
                if (show) {
                    imageLoader.loadImage(userAvatar, avatar, null);
                }
            }
        }
    }

    /**
     * Incoming text bubble.
     */
    public static class IncomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseIncomingMessageViewHolder<MESSAGE> {

        protected ViewGroup bubble;
        protected TextView text;

        public IncomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(R.id.bubble);
            text = itemView.findViewById(R.id.messageText);
        }

        public IncomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (bubble != null) {
                bubble.setSelected(isSelected());
            }
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    /**
     * Outgoing text bubble; statusTime is the delivery status icon beside the time.
     */
    public static class OutcomingTextMessageViewHolder<MESSAGE extends IMessage> extends BaseMessageTimeViewHolder<MESSAGE> {

        protected ViewGroup bubble;
        protected TextView text;
        protected ImageView statusTime;

        public OutcomingTextMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            bubble = itemView.findViewById(R.id.bubble);
            text = itemView.findViewById(R.id.messageText);
            statusTime = itemView.findViewById(R.id.messageStatus);
        }

        public OutcomingTextMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (bubble != null) {
                bubble.setSelected(isSelected());
            }
            if (text != null) {
                text.setText(message.getText());
            }
        }
    }

    /**
     * Incoming image: the image url is loaded with the image loader.
     */
    public static class IncomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image>
            extends BaseIncomingMessageViewHolder<MESSAGE> {

        protected ImageView image;

        public IncomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
        }

        public IncomingImageMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), null);
            }
            itemView.setSelected(isSelected());
        }
    }

    /**
     * Outgoing image: the image url is loaded with the image loader.
     */
    public static class OutcomingImageMessageViewHolder<MESSAGE extends MessageContentType.Image>
            extends BaseMessageTimeViewHolder<MESSAGE> {

        protected ImageView image;

        public OutcomingImageMessageViewHolder(View itemView, Object payload) {
            super(itemView, payload);
            image = itemView.findViewById(R.id.image);
        }

        public OutcomingImageMessageViewHolder(View itemView) {
            this(itemView, null);
        }

        @Override
        public void onBind(MESSAGE message) {
            super.onBind(message);
            if (image != null && imageLoader != null) {
                imageLoader.loadImage(image, message.getImageUrl(), null);
            }
            itemView.setSelected(isSelected());
        }
    }
}
