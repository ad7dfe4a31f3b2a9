/*
 * Callback with one method, onRequestPermission, that answers with a boolean.
 */
package br.com.galnevik.partner.ml.ui.camera;

public interface PermissionCallback {
    boolean onRequestPermission();
}
