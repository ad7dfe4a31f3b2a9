// Stand-in for sufficientlysecure html-textview (not served by the Maven registry): only what this app calls.
package org.sufficientlysecure.htmltextview;

import android.view.View;

/**
 * Told when a link (&lt;a href&gt;) of an HtmlTextView is tapped.
 */
public interface OnClickATagListener {

    /**
     * @return true when handled; false lets the link open as usual (ACTION_VIEW on href)
     */
    boolean onClick(View widget, String spannedText, String href);
}
