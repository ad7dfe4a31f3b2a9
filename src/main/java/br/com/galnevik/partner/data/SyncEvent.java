package br.com.galnevik.partner.data;

/**
 * Sticky EventBus event posted by SyncService. type 1 is a failure with a message, 4 one order
 * uploaded and 5 the number of forms to upload; subType is the order id or count. SyncActivity
 * sets subType to -1 once it has counted the event, so a redelivery is not counted again.
 */
public class SyncEvent {
    private int type;
    private int subType;
    private String message;

    public SyncEvent(int type, int subType, String message) {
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

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public String getMessage() {
        return message;
    }
}
