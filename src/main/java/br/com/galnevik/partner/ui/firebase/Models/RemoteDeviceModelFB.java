/*
 * Holds only the two screen-sharing Boolean switches that ProviderModelFB also carries, each null
 * until set, with plain get and set access.
 */
package br.com.galnevik.partner.ui.firebase.Models;

public class RemoteDeviceModelFB {
    private Boolean ShareScreen;
    private Boolean MenuShareScreen;

    public Boolean getShareScreen() {
        return ShareScreen;
    }

    public void setShareScreen(Boolean value) {
        this.ShareScreen = value;
    }

    public Boolean getMenuShareScreen() {
        return MenuShareScreen;
    }

    public void setMenuShareScreen(Boolean value) {
        MenuShareScreen = value;
    }
}
