package br.com.galnevik.partner.ui.chat.messages.data.model;

import com.stfalcon.chatkit.commons.models.IUser;

/**
 * Author of a chat message as the chat screen shows it. The id is the chat member id as text;
 * the messages adapter compares it with the signed-in user's id to tell own messages apart.
 */
public class User implements IUser {
    private String id;
    private String name;
    private String avatar;
    private boolean online;

    public User(String id, String name, String avatar, boolean online) {
        this.id = id;
        this.name = name;
        this.avatar = avatar;
        this.online = online;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public boolean isOnline() {
        return online;
    }
}
