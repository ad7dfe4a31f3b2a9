// Stand-in for pratikbutani MultiSelectSpinner / multispinnerfilter (not served by the Maven registry): only what this app calls.
package com.androidbuts.multispinnerfilter;

import java.util.List;

public interface MultiSpinnerListener {

    /**
     * The checked items when the dialog is confirmed (possibly none).
     */
    void onItemsSelected(List<KeyPairBoolData> items);

    /**
     * The dialog was closed without confirming.
     */
    void onCanceled();
}
