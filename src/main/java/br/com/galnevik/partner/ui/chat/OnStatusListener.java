package br.com.galnevik.partner.ui.chat;

/**
 * Listener responsável pelo toogle ed Status do Chat
 */
public interface OnStatusListener {

    /**
     * ChatFragment sends 1 or 2 each time its status toggles.
     */
    void onStatusChat(int status);

}
