package br.com.galnevik.partner.ui.firebase.Models;

/**
 * The flavors/<flavor> node. FlavorFB offers an update when version is above the installed
 * version code.
 */
public class FlavorModelFB {
    private int version;

    public int getVersion() {
        return version;
    }

    public void setVersion(int value) {
        this.version = value;
    }
}
