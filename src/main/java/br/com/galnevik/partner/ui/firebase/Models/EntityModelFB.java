/*
 * Carries synchronization values as strings, two lists and a nullable flag, and also serves as a
 * holder of constants. The string keys SYNC_LANGUAGE and SYNC_LOGIN spell the same text as two
 * field names, while the nested Types and Hash interfaces hold integer codes. The setters store
 * the given references directly, so a list passed in stays shared with the caller.
 */
package br.com.galnevik.partner.ui.firebase.Models;

import java.util.List;

public class EntityModelFB {
    public static String SYNC_LANGUAGE = "SyncLanguage";
    public static String SYNC_LOGIN = "SyncLogin";

    private String SyncService;
    private String SyncLanguage;
    private String SyncChat;
    private String SyncChecklist;
    private String SyncLogin;
    /**
     * Both lists are null until set; the getters return the stored list itself, so changes made
     * through it appear in this object.
     */
    private List<Integer> SyncRemoveChecklists;
    private List<ChecklistModelFB> SyncChecklistsSincronizados;
    private Boolean Logout1;

    public String getSyncService() {
        return SyncService;
    }

    public void setSyncService(String value) {
        this.SyncService = value;
    }

    public String getSyncLanguage() {
        return SyncLanguage;
    }

    public void setSyncLanguage(String value) {
        this.SyncLanguage = value;
    }

    public String getSyncChat() {
        return SyncChat;
    }

    public void setSyncChat(String value) {
        this.SyncChat = value;
    }

    public String getSyncChecklist() {
        return SyncChecklist;
    }

    public void setSyncChecklist(String value) {
        this.SyncChecklist = value;
    }

    public String getSyncLogin() {
        return SyncLogin;
    }

    public void setSyncLogin(String value) {
        this.SyncLogin = value;
    }

    public List<Integer> getSyncRemoveChecklists() {
        return SyncRemoveChecklists;
    }

    public void setSyncRemoveChecklists(List<Integer> value) {
        this.SyncRemoveChecklists = value;
    }

    public List<ChecklistModelFB> getSyncChecklistsSincronizados() {
        return SyncChecklistsSincronizados;
    }

    public void setSyncChecklistsSincronizados(List<ChecklistModelFB> value) {
        this.SyncChecklistsSincronizados = value;
    }

    public Boolean getLogout1() {
        return Logout1;
    }

    public void setLogout1(Boolean logout) {
        Logout1 = logout;
    }

    /**
     * The codes are distinct but not contiguous: 13 and 14 are unused and the largest is 15, so a
     * switch or an array indexed by these values must not assume a dense range.
     */
    public interface Types{
        int SYNC_SERVICE = 0;
        int SYNC_CHECKLIST = 1;
        int SYNC_CHECKLIST_LASTDATE = 2;
        int SYNC_CHAT = 3;
        int SYNC_AUCTION = 4;
        int SYNC_CARS = 5;
        int SYNC_CHAT_LASTDATE = 6;
        int SYNC_AUCTION_LASTDATE = 7;
        int SYNC_SERVICE_DISTRIBUTION = 8;
        int SYNC_SERVICE_DISTRIBUTION_LASTDATE = 9;
        int SYNC_SERVICE_COMPANY = 10;
        int SYNC_CHECKLIST_COMPANY = 11;
        int SYNC_SHARED_PLATES = 12;
        int SYNC_QUESTIONS = 15;
    }

    /**
     * A separate code space whose values overlap Types (both use 0, 1, 3 and 4) and skip 2, so a
     * Hash code and a Types code cannot share one lookup without confusion.
     */
    public interface Hash{
        int HASH_SERVICE = 0;
        int HASH_CHECKLIST = 1;
        int HASH_CHAT = 3;
        int HASH_AUCTION = 4;
        int HASH_AUCTION_LASTDATE = 5;
        int HASH_LANGUAGE = 6;
        int DATE_SERVICE_SYNC = 7;
    }
}
