package br.com.galnevik.partner.ui.chat.messages.data.model;

import com.stfalcon.chatkit.commons.models.MessageContentType;

import java.util.Date;

/**
 * One chat message as the chat screen shows it. A message with an image URL is shown by the image
 * holders; otherwise it is a text message. status follows ChatMessageModel: 1 sent, anything else
 * still sending.
 */
public class Message implements MessageContentType.Image {
    private String id;
    private String text;
    private Date createdAt;
    private User user;
    private String imageUrl;
    private Voice voice;
    private int status;

    /**
     * A message created now, with status 0 (sending).
     */
    public Message(String id, User user, String text) {
        this(id, user, text, new Date(), 0);
    }

    public Message(String id, User user, String text, Date createdAt, int status) {
        this.id = id;
        this.user = user;
        this.text = text;
        this.createdAt = createdAt;
        this.status = status;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    @Override
    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public User getUser() {
        return user;
    }

    /**
     * Null for a message without an image.
     */
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Null for a message without a voice recording.
     */
    public Voice getVoice() {
        return voice;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A voice recording attached to a message.
     */
    public static class Voice {
        private String url;

        public Voice(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }
}
