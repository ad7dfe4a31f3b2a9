package br.com.galnevik.partner.data;

/**
 * One row of the chat list query in ChatDao: a Chat joined with its number of unread messages
 * and its last message. Not an entity; Room fills it from the query's column aliases (chatId,
 * flowName, car, status, numberMessages, IdMessage, lastMessage, lastMessageDate).
 */
public class ChatJoinMensagensData {
    private int chatId;
    private String flowName;
    private Car car;
    private int status;
    /**
     * Unread messages sent by other users; 0 when the chat has none.
     */
    private int numberMessages;
    private int idMessage;
    private String lastMessage;
    private String lastMessageDate;

    public int getChatId() {
        return chatId;
    }

    public void setChatId(int chatId) {
        this.chatId = chatId;
    }

    public String getFlowName() {
        return flowName;
    }

    public void setFlowName(String flowName) {
        this.flowName = flowName;
    }

    public Car getCar() {
        return car;
    }

    public void setCar(Car car) {
        this.car = car;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNumberMessages() {
        return numberMessages;
    }

    public void setNumberMessages(int numberMessages) {
        this.numberMessages = numberMessages;
    }

    public int getIdMessage() {
        return idMessage;
    }

    public void setIdMessage(int idMessage) {
        this.idMessage = idMessage;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public String getLastMessageDate() {
        return lastMessageDate;
    }

    public void setLastMessageDate(String lastMessageDate) {
        this.lastMessageDate = lastMessageDate;
    }
}
