// Stand-in for stfalcon ChatKit (not served by the Maven registry): only what this app calls.
package com.stfalcon.chatkit.commons.models;

import java.util.Date;

/**
 * A message the messages list shows.
 */
public interface IMessage {

    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
