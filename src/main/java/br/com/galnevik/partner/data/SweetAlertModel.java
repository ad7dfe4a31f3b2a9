/*
 * Holds the text, buttons, colors and behaviour flags for an alert dialog. The constructor sets
 * the defaults that a caller does not override. No method acts on these values; each getter simply
 * returns what was set.
 */
package br.com.galnevik.partner.data;

import android.graphics.Color;

public class SweetAlertModel {
    private String Title, Body, BtnConfirm, BtnCancel, updateTitle, updateBody;
    /**
     * Boxed Booleans: showBtnCancel is not set in the constructor and stays null, so unboxing it
     * into a boolean throws NullPointerException.
     */
    private Boolean showBtnCancel, cancelable, closeOnTouchOutside;
    /**
     * iconTitle starts at 0, and barColor is a packed color int.
     */
    private int barColor, iconTitle, textAlign;

    /**
     * The dialog starts with textAlign 0 and is both cancelable and closable by an outside touch.
     */
    public SweetAlertModel() {
        this.textAlign = 0;
        this.cancelable = true;
        this.closeOnTouchOutside = true;
        // Color.parseColor turns a #RRGGBB string into a packed int with full alpha, so
        // setBarColor expects a color value, not a resource id.
        this.barColor = Color.parseColor("#A5DC86");
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getBody() {
        return Body;
    }

    public void setBody(String body) {
        Body = body;
    }

    public String getBtnConfirm() {
        return BtnConfirm;
    }

    public void setBtnConfirm(String btnConfirm) {
        BtnConfirm = btnConfirm;
    }

    public Boolean getShowBtnCancel() {
        return showBtnCancel;
    }

    public void setShowBtnCancel(Boolean showBtnCancel) {
        this.showBtnCancel = showBtnCancel;
    }

    public String getBtnCancel() {
        return BtnCancel;
    }

    public void setBtnCancel(String btnCancel) {
        BtnCancel = btnCancel;
    }

    public String getUpdateTitle() {
        return updateTitle;
    }

    public void setUpdateTitle(String updateTitle) {
        this.updateTitle = updateTitle;
    }

    public String getUpdateBody() {
        return updateBody;
    }

    public void setUpdateBody(String updateBody) {
        this.updateBody = updateBody;
    }

    public int getTextAlign() {
        return textAlign;
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
    }

    public int getIconTitle() {
        return iconTitle;
    }

    public void setIconTitle(int iconTitle) {
        this.iconTitle = iconTitle;
    }

    public Boolean getCancelable() {
        return cancelable;
    }

    public void setCancelable(Boolean cancelable) {
        this.cancelable = cancelable;
    }

    public Boolean getCloseOnTouchOutside() {
        return closeOnTouchOutside;
    }

    public void setCloseOnTouchOutside(Boolean closeOnTouchOutside) {
        this.closeOnTouchOutside = closeOnTouchOutside;
    }

    public int getBarColor() {
        return barColor;
    }

    public void setBarColor(int barColor) {
        this.barColor = barColor;
    }
}
