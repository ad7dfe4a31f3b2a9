// Stand-in for part of the analytics SDK renamed com.brasario.px.mobile (not served by any
// registry): only what the SDK files in src/main/java call.
package com.brasario.px.mobile;

/** Holds the callback type the SDK's UI helpers (e.g. NativeDomBuilder) report through. */
public final class UIDelegate {

    private UIDelegate() {
    }

    /** Receives one result. */
    public interface Callback<T> {
        void onResponse(T response);
    }
}
