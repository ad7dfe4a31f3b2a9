package br.com.galnevik.partner.data;

/**
 * One entry of a chat message's Anexos list. It is only carried: Gson reads it from the API and the
 * ChatMessage table stores the list as JSON, and no code reads any of its values, so it declares
 * none.
 */
public class ChatMessageAttachment {
}
