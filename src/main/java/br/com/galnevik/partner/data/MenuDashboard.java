/*
 * Plain holder for one dashboard menu entry, with every value set through the constructor and no
 * Gson annotations, so it is built in code rather than parsed.
 */
package br.com.galnevik.partner.data;

public class MenuDashboard {

    /**
     * Field names are capitalized, so the setters assign them without this.
     */
    private int Id;
    private int Icon;
    private String Title;
    private String Description;
    private String Color;
    /**
     * Boolean wrapper, so it can be null if the constructor is given null, and getStatus then
     * returns null.
     */
    private Boolean Status;

    public MenuDashboard(int Id, int Icon, String Title, String Description, String Color, Boolean Status) {
        this.Id = Id;
        this.Icon = Icon;
        this.Title = Title;
        this.Description = Description;
        this.Color = Color;
        this.Status = Status;
    }

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getIcon() {
        return Icon;
    }

    public void setIcon(int icon) {
        Icon = icon;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public Boolean getStatus() {
        return Status;
    }

    public void setStatus(Boolean status) {
        Status = status;
    }
}
