/*
 * Two nullable Boolean switches with plain accessors; both stay null until set, so a caller must
 * handle null before unboxing them.
 */
package br.com.galnevik.partner.ui.firebase.Models;

public class DebugProviderModelFB {
    private Boolean DebugApp;
    private Boolean DumpApp;

    public Boolean getDebugApp() {
        return DebugApp;
    }

    public void setDebugApp(Boolean value) {
        this.DebugApp = value;
    }

    public Boolean getDumpApp() {
        return DumpApp;
    }

    public void setDumpApp(Boolean value) {
        this.DumpApp = value;
    }
}
