// Stand-in for otaliastudios autocomplete (not served by the Maven registry): only what this app calls.
package com.otaliastudios.autocomplete;

import android.text.Editable;

/**
 * Told when a popup item is clicked and when the popup shows or hides.
 */
public interface AutocompleteCallback<T> {

    /**
     * Apply item to the EditText's editable; return true to close the popup.
     */
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
