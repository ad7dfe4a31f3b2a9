// Stand-in for stfalcon ChatKit (not served by the Maven registry): only what this app calls.
package com.stfalcon.chatkit.commons.models;

/**
 * Author of a message, as the messages list shows it.
 */
public interface IUser {

    String getId();

    String getName();

    String getAvatar();
}
