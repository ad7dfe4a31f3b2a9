package br.com.galnevik.partner.data;

/**
 * Sticky EventBus event about downloaded entities (car plates). EntityService posts 1 when no
 * plate was stored and 2 when plates were stored; SyncService posts 6 when a forced plate update
 * is flagged and 7 when synced plates were saved.
 */
public class EntityEvent {
    /**
     * S3 bucket for public files, and the folder in it where plate photos are uploaded.
     */
    public static final String BUCKET_PUBLIC_FILES = "rabbot-app-arquivos-publicos";
    public static final String PLATES = "plates";

    private int type;
    private String message;

    public EntityEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
