package br.com.galnevik.partner.ui.base;

/**
 * Single back-press callback; the return value decides whether the press is consumed.
 */
public interface OnBackPressed {

    // Override in the fragments that you need a custom back propagation.
    // Return true if the event was handled
    boolean onBackPressed();

}
