package br.com.galnevik.partner.data;

/**
 * Sticky EventBus event about local work (order sync results, new checklists). type says what
 * happened (ActivityBase shows a toast for 1 and 2), subType carries the order id when there is
 * one, and message is the text to show, or null.
 */
public class LocalEvent {
    private int type;
    private int subType;
    private String message;

    public LocalEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public LocalEvent(int type, int subType, String message) {
        this.type = type;
        this.subType = subType;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public int getSubType() {
        return subType;
    }

    public String getMessage() {
        return message;
    }
}
