package br.com.galnevik.partner.data;

/**
 * Five int counters with plain accessors and no annotations. Each counter is 0 until it is set.
 */
public class SyncServicesModel {
    /**
     * The capitalized names are the ones any name-based serializer reads and writes.
     */
    private int Checklists,
            Auctions,
            ChecklistsNotification,
            ChatMessages,
            ServicesDistribution;

    public int getChecklistsNotification() {
        return ChecklistsNotification;
    }

    public void setChecklistsNotification(int checklistsNotification) {
        ChecklistsNotification = checklistsNotification;
    }

    public int getChecklists() {
        return Checklists;
    }

    public void setChecklists(int checklists) {
        Checklists = checklists;
    }

    public int getAuctions() {
        return Auctions;
    }

    public void setAuctions(int auctions) {
        Auctions = auctions;
    }

    public int getChatMessages() {
        return ChatMessages;
    }

    public void setChatMessages(int chatMessages) {
        ChatMessages = chatMessages;
    }

    public int getServicesDistribution() {
        return ServicesDistribution;
    }

    public void setServicesDistribution(int servicesDistribution) {
        ServicesDistribution = servicesDistribution;
    }
}
