// Stand-in for part of the analytics SDK renamed com.brasario.px.mobile (not served by any
// registry). The names are the SDK's obfuscated ones that NativeDomBuilder uses.
package com.brasario.px.mobile;

import android.app.Activity;

/** Holds the listener type for changes of the current (resumed) activity. */
final class k0 {

    private k0() {
    }

    /** Told about the activity that became current. */
    interface c {
        void a(Activity activity);
    }
}
