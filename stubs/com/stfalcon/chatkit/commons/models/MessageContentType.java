// Stand-in for stfalcon ChatKit (not served by the Maven registry): only what this app calls.
package com.stfalcon.chatkit.commons.models;

/**
 * Marks a message with content other than text. Custom content types are told apart by
 * MessageHolders.ContentChecker.
 */
public interface MessageContentType extends IMessage {

    /**
     * A message carrying an image; the image holders load getImageUrl() with the ImageLoader.
     */
    interface Image extends IMessage {
        String getImageUrl();
    }
}
