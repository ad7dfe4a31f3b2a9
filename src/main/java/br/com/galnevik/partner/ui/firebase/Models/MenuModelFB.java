/*
 * Pairs each menu entry with an on/off Boolean and a String title, nine pairs in all. The
 * accessors only read and write the matching field, so nothing keeps a flag and its title
 * consistent: an entry can be enabled with a null title, or carry a title while disabled. Every
 * field starts null.
 */
package br.com.galnevik.partner.ui.firebase.Models;

public class MenuModelFB {
    /**
     * Boxed Booleans: null means the flag was never set. Using one directly in an if statement
     * unboxes it and throws NullPointerException when null, so a caller that wants "off when
     * unset" needs a check such as Boolean.TRUE.equals(getChat()).
     */
    private Boolean Chat;
    private Boolean ReadBoard;
    private Boolean ReadTag;
    private Boolean NewChecklist;
    private Boolean ChecklistCalendar;
    private Boolean Auction;
    private Boolean ServiceDistribution;
    private Boolean SynchronizeChecklist;
    private Boolean Reports;

    /**
     * The titles are declared in a different order from the flags, so match a title to its flag by
     * name, not by position.
     */
    private String ReportsTitle;
    private String SynchronizeChecklistTitle;
    private String AuctionTitle;
    private String ServiceDistributionTitle;
    private String ChecklistCalendarTitle;
    private String ChatTitle;
    private String ReadBoardTitle;
    private String ReadTagTitle;
    private String NewChecklistTitle;

    /**
     * The getters return the stored value with no default applied, so a missing flag reaches the
     * caller as null.
     */
    public Boolean getReports() {
        return Reports;
    }

    public void setReports(Boolean value) {
        this.Reports = value;
    }

    public Boolean getSynchronizeChecklist() {
        return SynchronizeChecklist;
    }

    public void setSynchronizeChecklist(Boolean value) {
        this.SynchronizeChecklist = value;
    }

    public Boolean getAuction() {
        return Auction;
    }

    public void setAuction(Boolean value) {
        this.Auction = value;
    }

    public Boolean getServiceDistribution() {
        return ServiceDistribution;
    }

    public void setServiceDistribution(Boolean value) {
        this.ServiceDistribution = value;
    }

    public Boolean getChecklistCalendar() {
        return ChecklistCalendar;
    }

    public void setChecklistCalendar(Boolean value) {
        this.ChecklistCalendar = value;
    }

    public Boolean getChat() {
        return Chat;
    }

    public void setChat(Boolean value) {
        this.Chat = value;
    }

    public Boolean getReadBoard() {
        return ReadBoard;
    }

    public void setReadBoard(Boolean value) {
        this.ReadBoard = value;
    }

    public Boolean getReadTag() {
        return ReadTag;
    }

    public void setReadTag(Boolean value) {
        this.ReadTag = value;
    }

    public Boolean getNewChecklist() {
        return NewChecklist;
    }

    public void setNewChecklist(Boolean value) {
        this.NewChecklist = value;
    }

    /**
     * The title setters assign without "this." because their parameter is named title, which never
     * clashes with a field name.
     */
    public String getReportsTitle() {
        return ReportsTitle;
    }

    public void setReportsTitle(String title) {
        ReportsTitle = title;
    }

    public String getSynchronizeChecklistTitle() {
        return SynchronizeChecklistTitle;
    }

    public void setSynchronizeChecklistTitle(String title) {
        SynchronizeChecklistTitle = title;
    }

    public String getAuctionTitle() {
        return AuctionTitle;
    }

    public void setAuctionTitle(String title) {
        AuctionTitle = title;
    }

    public String getServiceDistributionTitle() {
        return ServiceDistributionTitle;
    }

    public void setServiceDistributionTitle(String title) {
        ServiceDistributionTitle = title;
    }

    public String getChecklistCalendarTitle() {
        return ChecklistCalendarTitle;
    }

    public void setChecklistCalendarTitle(String title) {
        ChecklistCalendarTitle = title;
    }

    public String getChatTitle() {
        return ChatTitle;
    }

    public void setChatTitle(String title) {
        ChatTitle = title;
    }

    public String getReadBoardTitle() {
        return ReadBoardTitle;
    }

    public void setReadBoardTitle(String title) {
        ReadBoardTitle = title;
    }

    public String getReadTagTitle() {
        return ReadTagTitle;
    }

    public void setReadTagTitle(String title) {
        ReadTagTitle = title;
    }

    /**
     * Like every other title getter, this returns null until its setter has been called.
     */
    public String getNewChecklistTitle() {
        return NewChecklistTitle;
    }

    public void setNewChecklistTitle(String title) {
        NewChecklistTitle = title;
    }

}
